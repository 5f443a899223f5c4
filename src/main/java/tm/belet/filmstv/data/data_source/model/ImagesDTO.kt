/*
 * Groups the optional image kinds of an item and converts them together into the domain Images
 * model.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.Images

data class ImagesDTO(
    val horizontal_with_name: HorizontalWithNameDTO?,
    val horizontal_without_name: HorizontalWithoutNameDTO?,
    val name: NameDTO?,
    val vertical: VerticalDTO?
) {
    /**
     * A missing image kind stays null in the result instead of failing the whole conversion; name
     * maps to NameImage, the others through toimage.
     */
    fun toImage(): Images {
        return Images(
            horizontal_with_name = this.horizontal_with_name?.toimage(),
            horizontal_without_name = this.horizontal_without_name?.toimage(),
            nameImage = this.name?.toNameImage(),
            vertical = this.vertical?.toimage()
        )
    }
}
