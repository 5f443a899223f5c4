/*
 * Holds an icon id and two title strings, and always reports TYPE_ITEM_SETTINGS as its item type.
 */
package tm.belet.filmstv.domain.model

data class Settings(
    val iconId: Int,
    val titleTm: String,
    val titleRu: String
) : itemTypes {
    override val typeItem: String
        get() = TYPE_ITEM_SETTINGS
}
