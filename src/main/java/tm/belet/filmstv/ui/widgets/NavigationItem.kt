/*
 * Side-navigation entry that inflates a text-and-icon layout and animates the width of its root
 * between 52 and 170 dp as the menu opens and closes. Opening restores focusability only when the
 * widening ends, and closing hides the text and drops focusability as soon as the narrowing
 * starts. changeStyle() picks the background and colours from the current focus and selection
 * state. It runs from the XML setup, on every focus change and on every selection change.
 */
package tm.belet.filmstv.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils

class NavigationItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val root: FrameLayout
    private val textView: TextView
    private val icon: ImageView

    /**
     * Tracks the most recently requested state, not the animated width; the end listener in open()
     * reads it.
     */
    private var isOpen: Boolean = false


    init {
        inflate(context, R.layout.item_navigation, this)

        root = findViewById(R.id.root)
        textView = findViewById(R.id.text)
        icon = findViewById(R.id.icon)

        // Styling and the initial close() run only when the view comes from XML; a view built in
        // code keeps the inflated layout's defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.NavigationItem, defStyle, 0
            )

            val title = typedArray.getString(R.styleable.NavigationItem_itemText)
            val drawable = typedArray.getDrawable(R.styleable.NavigationItem_icon)
            setText(title)
            setDrawable(drawable)

            // isOpen is still false at this point, so close() always runs, animating from 170 down
            // to 52 dp and making the item unfocusable.
            if(isOpen){
                open()
            }else{
                close()
            }
            // Setting isSelected passes the selection down to child views through
            // dispatchSetSelected and restyles. The text and icon selection is then set to the
            // focus state instead.
            isSelected = typedArray.getBoolean(R.styleable.NavigationItem_isSelected, false)
            root.isSelected = isSelected
            textView.isSelected = isFocused
            icon.isSelected = isFocused
            changeStyle()
            typedArray.recycle()
        }


    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Text and icon selection mirror focus, not the item's own selection.
        textView.isSelected = gainFocus
        icon.isSelected = gainFocus
        changeStyle()
    }

    /**
     * Reached from setSelected, so the style follows programmatic selection changes as well as
     * focus.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        changeStyle()
    }

    fun setText(text: CharSequence?) {
        // A null title falls back to the literal "Text".
        textView.text = text ?: "Text"
    }

    fun setDrawable(drawable: Drawable?) {
        // A missing icon falls back to icon_home.
        icon.setImageDrawable(drawable ?: resources.getDrawable(R.drawable.icon_home))
    }

    fun open() {
        isOpen = true
        // Widens root over 200 ms. The item stays unfocusable and its text stays invisible until
        // the end callback runs.
        val animator = ValueAnimator.ofInt(Utils.dpToPx(context, 52), Utils.dpToPx(context, 170))
        animator.addUpdateListener { valueAnimator ->
            val width = valueAnimator.animatedValue as Int
            // The cast assumes root's parent is a FrameLayout. Reassigning layoutParams triggers
            // the relayout for each frame.
            val params = root.layoutParams as LayoutParams
            params.width = width
            root.layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // A close() that came meanwhile leaves the item closed
                if (!isOpen) return
                textView.alpha = 1f
                isFocusable = true
                root.isFocusable = true
                isFocusableInTouchMode = true
                root.isFocusableInTouchMode = true
                requestLayout()
                invalidate()
            }
        })
        animator.duration = 200
        animator.start()
    }

    /**
     * Starts a narrowing animation without cancelling a running open(); the isOpen check in
     * open()'s end callback keeps the closed state.
     */
    fun close() {
        isOpen = false
        val animator = ValueAnimator.ofInt(Utils.dpToPx(context, 170), Utils.dpToPx(context, 52))
        animator.addUpdateListener { valueAnimator ->
            val width = valueAnimator.animatedValue as Int
            val params = root.layoutParams as LayoutParams
            params.width = width
            root.layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Hiding the text and removing focusability at the start means a closed item never
            // holds focus while it shrinks.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                textView.alpha = 0f
                isFocusable = false
                root.isFocusable = false
                isFocusableInTouchMode = false
                root.isFocusableInTouchMode = false
                requestLayout()
                invalidate()
            }
        })
        animator.duration = 200
        animator.start()
    }

    /**
     * Focus takes priority over selection: a focused item uses category_selected with black text
     * and icon, a selected but unfocused item uses category_focused with white, and any other item
     * gets a transparent background with white.
     */
    private fun changeStyle() {
        when {
            isFocused -> {
                root.background =
                    resources.getDrawable(R.drawable.category_selected, resources.newTheme())
                textView.setTextColor(resources.getColor(R.color.black, resources.newTheme()))
                icon.setColorFilter(resources.getColor(R.color.black, resources.newTheme()))
            }

            isSelected -> {
                root.background =
                    resources.getDrawable(R.drawable.category_focused, resources.newTheme())
                textView.setTextColor(resources.getColor(R.color.white, resources.newTheme()))
                icon.setColorFilter(resources.getColor(R.color.white, resources.newTheme()))
            }

            else -> {
                root.background = Utils.createDrawable(context, R.color.transparent, R.dimen.dp_6)
                textView.setTextColor(resources.getColor(R.color.white, resources.newTheme()))
                icon.setColorFilter(resources.getColor(R.color.white, resources.newTheme()))
            }
        }
    }

    companion object {
        const val TAG = "NavigationItem"
    }
}
