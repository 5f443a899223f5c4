/*
 * Carries one result record and its movie list, and toResultResp turns it into the domain
 * ResultResp by copying every scalar field unchanged.
 */
package tm.belet.filmstv.data.data_source.model.home

import tm.belet.filmstv.domain.model.ResultResp

data class ResultRespDTO(
    val id: Int,
    val title: String?,
    val title_tk: String?,
    val title_ru: String?,
    val type: String,
    val category_type: String,
    val category_id: Int,
    val sort: String?,
    val content_type_id: Int,
    val item_size: Int,
    val position: Int,
    val movies: List<MovieRespDTO>?
){
    /**
     * Each movie is converted with this record's category_type, its type and its zero-based list
     * index, so the third movie gets index 2. A null movies list stays null rather than becoming
     * empty.
     */
    fun toResultResp(): ResultResp{
        return ResultResp(
            id = id,
            title = title,
            title_tk = title_tk,
            title_ru = title_ru,
            type = type,
            category_type = category_type,
            category_id = category_id,
            sort = sort,
            content_type_id = content_type_id,
            item_size = item_size,
            position = position,
            movies = movies?.mapIndexed { index, movieRespDTO ->
                movieRespDTO.toMovieResp(category_type, type, index)
            }
        )
    }
}
