/*
 * Adds vertical space to RecyclerView items: below every item, and also above the item at layout
 * position 0. The spacing comes either from a dp value scaled by the system display density or
 * from a dimension resource in pixels.
 */
package com.welvetor.obbeza.views.global;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    //// VARIABLES //////////////////////////////////////////////////////////////////////////////////
    private int spacing;


    //// CONSTRUCTOR ////////////////////////////////////////////////////////////////////////////////
    /**
     * Default constructor.
     * @param spacingDp the spacing.
     */
    public SpaceItemDecoration(float spacingDp) {
        Resources r = Resources.getSystem();
        // Converts dp to pixels and truncates. For example, 8 dp at density 2.5 gives 20 px.
        this.spacing = (int) (spacingDp * r.getDisplayMetrics().density);
    }

    public SpaceItemDecoration(Context context, int spaceResId) {
        // Reads the given dimension resource in pixels and truncates it to an int.
        this.spacing = (int) context.getResources().getDimension(spaceResId);
    }


    //// DECORATION OVERRIDES ////////////////////////////////////////////////////////////////////////
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the first laid-out item also gets top spacing, so the list starts with a gap and
        // each later item gets space only below it.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
            outRect.set(0, spacing, 0, spacing);
        }else {
            outRect.set(0, 0, 0, spacing);
        }
    }
}
