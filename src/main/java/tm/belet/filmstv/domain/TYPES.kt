/*
 * String tags for kinds of row or item, and four platform labels ending in a space.
 */
package tm.belet.filmstv.domain

const val ICON = "ICON"
const val ITEM = "BY_CATEGORY"
const val HEADER = "HEADER"
const val TOP = "TOP"
const val ITEM_FAV = "FAVORITE"
const val CONTINUE = "CONTINUE"
const val RECOMMENDATION = "RECOMMENDATION"
const val tv = "TV "
const val android = "Android "
const val apple = "Apple "
const val web = "Web "
