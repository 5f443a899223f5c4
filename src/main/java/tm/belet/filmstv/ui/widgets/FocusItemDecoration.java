/*
 * Fades RecyclerView items by their vertical distance from the list's center. The item offsets are
 * left as the superclass sets them, so the spacing does not change.
 */
package tm.belet.filmstv.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FocusItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int width = parent.getWidth();
        final int height = parent.getHeight();
        // The halves use integer division before widening, so a height of 1001 gives a center of
        // 500.
        float parentCenterX = width / 2;
        float parentCenterY = height / 2;
        float viewCenterX = (view.getLeft() + view.getRight()) / 2;
        float viewCenterY = (view.getTop() + view.getBottom()) / 2;
        // Worked example: parent height 1000 gives a center of 500, and a child spanning 700 to
        // 900 has its center at 800, giving a distance of 300 and an alpha of 0.7.
        float heightDiff = Math.abs(viewCenterY - parentCenterY);

        // Items fade out the further their vertical center is from the parent's center
        float alpha = Math.max(0, 1f - heightDiff / parentCenterY);
        view.setAlpha(alpha);
    }
}
