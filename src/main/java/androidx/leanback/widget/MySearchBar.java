package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search bar of lb_search_fragment. SearchBar inflates lb_search_bar, which the project
 * replaces with its own layout: leanback's text field, badge and orb plus the on-screen keyboard
 * that SearchFragment drives.
 */
public class MySearchBar extends SearchBar {

    public MySearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
