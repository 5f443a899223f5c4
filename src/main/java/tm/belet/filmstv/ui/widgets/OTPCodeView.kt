/*
 * Builds one cell of a one-time-code input: a 40 by 50 dp inner frame holding centered white 16 sp
 * text in Inter Regular. Once construction ends, every background assignment goes to the inner
 * frame instead of this view, so the state methods recolour only the cell. setOtpText and
 * removeOtpText change the shown digit, and the four state methods each replace the cell
 * background with a drawable from Utils.createDrawable.
 */
package tm.belet.filmstv.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils

class OTPCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // Null while the base constructor runs, which may already call setBackground
    private val otpContainer: FrameLayout?
    private val otpText: TextView

    init {
        // Building the container sets otpContainer, and from then on setBackground redirects to
        // it.
        otpContainer = FrameLayout(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(
                Utils.dpToPx(context, 40), Utils.dpToPx(context,50)
            )
        }

        otpText = TextView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 16f
            typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
        }

        // The text is placed in the container before the container is attached, giving a single
        // nested chain: this view, then the container, then the text.
        otpContainer.addView(otpText)
        addView(otpContainer)
    }

    /**
     * Property assignments such as background = … in the state methods below arrive here.
     */
    override fun setBackground(background: Drawable?) {
        // A background from the layout comes before otpContainer exists and stays on this view.
        if (otpContainer == null) super.setBackground(background) else otpContainer.background = background
    }



    fun setOtpText(otp: String) {
        otpText.text = otp
    }

    fun removeOtpText(){
        // Clears the digit but leaves the current background untouched; callers reset the look
        // separately with clearView or setActive.
        otpText.text = ""
    }

    /**
     * Each state method replaces the whole cell background, so the most recent call decides the
     * look. The drawable is built from the passed context rather than the view's own.
     */
    fun whenError(context: Context) {
        background = Utils.createDrawable(context, R.color.dark_red, 8, 2, R.color.light_red)
    }

    fun clearView(context: Context) {
        background = Utils.createDrawable(context, R.color.mirage, 8, 1, R.color.inverse)
    }

    fun codeEntered(context: Context) {
        // Unlike the other states, this one is created without stroke arguments.
        background = Utils.createDrawable(context, R.color.primary10, 8)
    }

    fun setActive(context: Context) {
        background =
            Utils.createDrawable(context, R.color.mirage, 8, 2, R.color.white)
    }
}
