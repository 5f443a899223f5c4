/*
 * Draws five blue bars along the bottom edge, each driven by its own endlessly reversing animator
 * between 0 and 150 px. Each animator gets a random duration and start delay, so the bars move out
 * of step. Each update stores a bar's height and invalidates the view, and onDraw reads those
 * heights. Animators start on attach and are cancelled on detach.
 */
package tm.belet.filmstv.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class WaveAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Sizes are raw pixels, not dp: five 15 px bars with 15 px gaps span 135 px of width.
     */
    private val barsCount = 5
    private val barsWidth = 15f // Width of each bar
    private val barsMaxHeight = 150f // Maximum height of bars
    private val spaceBetweenBars = 15f
    private val barsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
    }
    /**
     * Each bar shows 75 px until its animator begins, then jumps to 0 and starts rising.
     */
    private val barsHeight = MutableList(barsCount) { barsMaxHeight / 2 }
    private val animators = mutableListOf<ValueAnimator>()

    init {
        repeat(barsCount) { index ->
            val animator = ValueAnimator.ofFloat(0f, barsMaxHeight).apply {
                // Durations fall between 500 and 1500 ms inclusive. REVERSE with INFINITE makes
                // each bar rise and fall forever.
                duration = (500 .. 1500).random().toLong()
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { animation ->
                    barsHeight[index] = animation.animatedValue as Float
                    invalidate()
                }
                startDelay = (0..500).random().toLong()

            }
            animators.add(animator)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // start() on a re-attach replays each animator from 0, including its start delay.
        animators.forEach { it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animators.forEach { it.cancel() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        repeat(barsCount) { index ->
            // Bars grow upwards from the bottom edge of the view
            val startX =  index.toFloat() * (spaceBetweenBars + barsWidth)
            val startY = height.toFloat()

            canvas.drawRect(
                startX,
                height - barsHeight[index],
                startX + barsWidth,
                startY,
                barsPaint
            )
        }
    }
}
