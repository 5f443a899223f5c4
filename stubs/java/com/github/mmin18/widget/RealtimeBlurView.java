// Stand-in for com.github.mmin18.widget.RealtimeBlurView (com.github.mmin18:realtimeblurview),
// which is not served here. Written from the project's callers: the layouts place it (blur_layout)
// and no code calls its members, so it is a plain View that draws no blur.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
