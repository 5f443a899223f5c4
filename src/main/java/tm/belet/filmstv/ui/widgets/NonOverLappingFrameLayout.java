/*
 * A FrameLayout that reports no overlapping rendering. When alpha is applied, Android can then
 * draw each child with that alpha directly, without an offscreen buffer.
 */
package tm.belet.filmstv.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NonOverLappingFrameLayout extends FrameLayout {
    public NonOverLappingFrameLayout(Context context) {
        // Chains to the two-argument constructor, which passes a default style attribute of 0.
        this(context, null);
    }

    public NonOverLappingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public NonOverLappingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
