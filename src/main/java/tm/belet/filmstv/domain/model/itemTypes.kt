/*
 * Declares an item's type string and a settings type whose getter always returns "ICON".
 */
package tm.belet.filmstv.domain.model

interface itemTypes {
    val typeItem: String
    var TYPE_ITEM_SETTINGS: String
        get() {
            return "ICON"
        }
        set(value) {
            TODO()
        }
}
