/*
 * Plain value pair of a title and a nullable click listener.
 */
package tm.belet.filmstv.ui.custom

import android.view.View

class DialogButton(val title: String, val onClick: View.OnClickListener?)
