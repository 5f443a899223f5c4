/*
 * Groups the nullable horizontal, vertical and name image variants of one item.
 */
package tm.belet.filmstv.domain.model

data class Images(
    val horizontal_with_name: image?,
    val horizontal_without_name: image?,
    val nameImage: NameImage?,
    val vertical: image?
)
