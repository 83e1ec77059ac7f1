/*
 * Follows the top sheet's movement and keeps the screen in step with it. It records each new sheet
 * state in the activity's HomeActivityViewModel, fades the filter container out while the sheet
 * opens and back in when it closes, and applies a pending content change once the sheet reaches
 * the hidden state. TopSheetManager stores that pending change through setContentChangeListener
 * just before hiding the sheet.
 */
package com.welvetor.obbeza.views.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.global.TopSheetBehavior;

public class TopCallback extends TopSheetBehavior.TopSheetCallback {

    private AppCompatActivity activity;
    private HomeActivityViewModel viewModel;
    private CoordinatorLayout layout;
    private TopSheetBehavior topSheetBehavior;
    private View filterContainer;


    private ContentChangeListener contentChangeListener;

    public TopCallback(AppCompatActivity activity, CoordinatorLayout layout) {
        this.activity = activity;
        this.layout = layout;
        // Fetches the activity-scoped view model, so the recorded sheet state is shared with
        // everything else using that activity's model.
        viewModel = ViewModelProviders.of(activity).get(HomeActivityViewModel.class);
        topSheetBehavior = TopSheetBehavior.from(layout.findViewById(R.id.top_sheet_layout));
        filterContainer = layout.findViewById(R.id.filter_container);

    }

    /**
     * Forwards to BottomCallback.setContent with the same layout and listener.
     */
    public static void setContent(CoordinatorLayout layout, ContentChangeListener contentChangeListener) {
        BottomCallback.setContent(layout, contentChangeListener);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {


        // A positive offset means the sheet is opening; the fade-out waits until the sheet has
        // been laid out with a height.
        if (slideOffset > 0) {


            if (bottomSheet.getHeight() > 0) {
                filterContainer.animate().alpha(0);
            }
        } else {
            filterContainer.animate().alpha(1);
        }

    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        viewModel.setTopSheetState(newState);
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Swap the pending content once the sheet has finished hiding
            bottomSheet.post(new Runnable() {
                @Override
                public void run() {
                    // Clearing right after applying means a stored change runs once; a later hide
                    // with no new listener forwards null.
                    setContent(layout, contentChangeListener);
                    contentChangeListener = null;
                }
            });
            filterContainer.animate().alpha(1);
        } else if (bottomSheet.getHeight() > 0) {
            filterContainer.animate().alpha(0);
        }
    }

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

}
