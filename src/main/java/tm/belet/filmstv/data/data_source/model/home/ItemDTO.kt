/*
 * Holds one category row with its movies and maps it to one of four domain types: ItemRow,
 * ContinueWatch, ItemFav or Header. Each mapper copies the same nine fields and converts every
 * movie through toMovie, keeping list order. The caller decides which type is built.
 */
package tm.belet.filmstv.data.data_source.model.home

import tm.belet.filmstv.domain.model.ContinueWatch
import tm.belet.filmstv.domain.model.Header
import tm.belet.filmstv.domain.model.ItemFav
import tm.belet.filmstv.domain.model.ItemRow

/**
 * None of the mappers read item_size, so it is lost on conversion.
 */
data class ItemDTO(
    val category_id: Int?,
    val category_type: String?,
    val content_type_id: Int?,
    val item_size: Int?,
    val movies: List<MovieDTO>?,
    val sort: String?,
    val title: String?,
    val title_ru: String?,
    val title_tk: String?,
    val type: String?,
) {
    /**
     * A null movies list stays null rather than becoming empty.
     */
    fun toItemRow(): ItemRow {
        return ItemRow(
            category_id = category_id,
            category_type = category_type,
            content_type_id = content_type_id,
            sort = sort,
            movies = movies?.map { it.toMovie() },
            title = title,
            title_ru = title_ru,
            title_tk = title_tk,
            type = type,
        )
    }

    /**
     * Same copy as toItemRow, producing a ContinueWatch.
     */
    fun toContinueWatch(): ContinueWatch {
        return ContinueWatch(
            category_id = category_id,
            category_type = category_type,
            content_type_id = content_type_id,
            sort = sort,
            movies = movies?.map { it.toMovie() },
            title = title,
            title_ru = title_ru,
            title_tk = title_tk,
            type = type,
        )
    }

    /**
     * Same copy again, producing an ItemFav.
     */
    fun toItemFav(): ItemFav {
        return ItemFav(
            category_id = category_id,
            category_type = category_type,
            content_type_id = content_type_id,
            sort = sort,
            movies = movies?.map { it.toMovie() },
            title = title,
            title_ru = title_ru,
            title_tk = title_tk,
            type = type,
        )
    }

    /**
     * Same copy, producing a Header.
     */
    fun toItemHeader(): Header {
        return Header(
            category_id = category_id,
            category_type = category_type,
            content_type_id = content_type_id,
            sort = sort,
            movies = movies?.map { it.toMovie() },
            title = title,
            title_ru = title_ru,
            title_tk = title_tk,
            type = type,
        )
    }
}
