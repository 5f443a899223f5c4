/*
 * Category and sort fields with defaults, Serializable so an instance can be written whole.
 */
package tm.belet.filmstv.ui.list

import java.io.Serializable

data class Sort (
    var catId:Int = -123,
    var catType:String = "BY_CATEGORY",
    var categoryType:String = "",
    var catName:String = "",
    var catSort:String = ""
): Serializable
