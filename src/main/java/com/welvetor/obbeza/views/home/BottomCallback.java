/*
 * Reacts to the home screen's footer bottom sheet. While the sheet slides up, the location and
 * sound buttons hide. When it is hidden, the rent-bike view fades in and the action button returns
 * to its options look. In other laid-out states, the action button takes the look stored as the
 * expanded state. Sheet state, expanded button state and sound-button visibility live in the
 * activity-scoped HomeActivityViewModel, so other views read the same values. Content swaps go
 * through setContent: a listener handed to setContentChangeListener waits until the sheet reports
 * STATE_HIDDEN, is applied then, and is cleared.
 */
package com.welvetor.obbeza.views.home;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.global.FabState;

public class BottomCallback extends BottomSheetBehavior.BottomSheetCallback {

    private AppCompatActivity activity;
    private HomeActivityViewModel viewModel;
    private BottomSheetBehavior sheetBehavior;

    private CoordinatorLayout coordinatorLayout;
    /**
     * Pending content swap. It is applied and cleared the next time the sheet reports
     * STATE_HIDDEN.
     */
    private ContentChangeListener contentListener;
    private FloatingActionButton actionButton, locationButton, soundButton;
    private View rentBikeView;

    public BottomCallback(AppCompatActivity activity, CoordinatorLayout coordinatorLayout) {
        this.activity = activity;
        this.coordinatorLayout = coordinatorLayout;
        // Scoped to the activity, so this is the same HomeActivityViewModel instance the activity
        // and its other views use.
        this.viewModel = ViewModelProviders.of(activity).get(HomeActivityViewModel.class);

        // Behavior of the footer sheet in this layout. Here it is only read for its current state.
        sheetBehavior = BottomSheetBehavior.from(coordinatorLayout.findViewById(R.id.footer_sheet_layout));

        this.actionButton = coordinatorLayout.findViewById(R.id.fab_action);
        this.locationButton = coordinatorLayout.findViewById(R.id.fab_location);
        this.soundButton = coordinatorLayout.findViewById(R.id.fab_sound);
        this.rentBikeView = coordinatorLayout.findViewById(R.id.rent_bike);
    }

    /**
     * Maps each FabState to the action button's tint, icon and clickability. Option and any
     * unlisted state share the white options look.
     */
    private void updateFabState(FabState state) {
        switch (state) {
            case Option:
                actionButton.setEnabled(true);
                actionButton.setClickable(true);
                actionButton.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.white_text_color)));
                actionButton.setImageResource(R.drawable.map_options_off);
                break;
            case Itinerary:
                actionButton.setEnabled(true);
                actionButton.setClickable(true);
                actionButton.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.colorAccent)));
                actionButton.setImageResource(R.drawable.icon_navigation);
                break;
            case NavigationStart:
                actionButton.setEnabled(true);
                actionButton.setClickable(true);
                actionButton.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.map_bike_meca)));
                actionButton.setImageResource(R.drawable.btn_go);
                break;
            case NavigationStartDisable:
                // Stays enabled but not clickable and is tinted with the hint colour, so the go
                // icon shows without reacting to taps.
                actionButton.setEnabled(true);
                actionButton.setClickable(false);
                actionButton.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.default_hint)));
                actionButton.setImageResource(R.drawable.btn_go);
                break;
            case NavigationStop:
                actionButton.setEnabled(true);
                actionButton.setClickable(true);
                actionButton.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.red_incident)));
                actionButton.setImageResource(R.drawable.btn_stop);
                break;
            default:
                actionButton.setEnabled(true);
                actionButton.setClickable(true);
                actionButton.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.white_text_color)));
                actionButton.setImageResource(R.drawable.map_options_off);
                break;
        }
    }

    /**
     * Registers a one-shot layout listener, then calls contentChange synchronously, which performs
     * the swap. If that returns true, or there is no listener, a layout is requested so
     * onContentChanged runs once the new content has been laid out. The layout listener removes
     * itself on its first call, so each setContent call notifies at most once.
     */
    public static void setContent(CoordinatorLayout coordinatorLayout, ContentChangeListener contentListener) {
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (contentListener != null)
                    contentListener.onContentChanged();
                coordinatorLayout.removeOnLayoutChangeListener(this);
            }
        });
        // Request a new layout unless the listener reports that nothing changed
        if (contentListener == null || contentListener.contentChange()) {
            // Handler() binds to the calling thread's Looper, so setContent must run on a looper
            // thread such as the main thread. Posting defers the layout request to a later
            // message.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    coordinatorLayout.requestLayout();
                }
            });
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // The behavior reports offsets from -1 (hidden) through 0 (collapsed) to 1 (expanded). Any
        // upward offset hides the floating buttons; zero or below shows them again. The sound
        // button is touched only when the view model allows it.
        if (slideOffset > 0) {
            locationButton.hide();
            if (this.viewModel.isSoundButtonShow())
                soundButton.hide();
        } else {
            if (this.viewModel.isSoundButtonShow())
                soundButton.show();
            locationButton.show();
        }
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, final int newState) {
        // Every state, including dragging and settling, is stored so other readers of the view
        // model see it.
        viewModel.setBottomSheetState(newState);
        switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
                // Posted so the swap runs after the behavior finishes dispatching this state. The
                // pending listener is cleared afterwards so a later hide does not replay it. With
                // no pending listener, setContent still requests a layout.
                bottomSheet.post(new Runnable() {
                    @Override
                    public void run() {
                        setContent(coordinatorLayout, contentListener);
                        BottomCallback.this.contentListener = null;
                    }
                });
                locationButton.show();
                if (this.viewModel.isSoundButtonShow())
                    soundButton.show();
                viewModel.setRentBikeButtonAlpha(1f);
                rentBikeView.animate().alpha(1f);
                updateFabState(FabState.Option);

                break;
            default:
                // A zero height means the sheet has not been laid out yet, so the rent-bike view
                // and action button are left unchanged.
                if (bottomSheet.getHeight() > 0) {
                    viewModel.setRentBikeButtonAlpha(0f);
                    rentBikeView.animate().alpha(0f);
                    updateFabState(viewModel.getExpandedState());
                }
                break;
        }
    }

    public void setContentChangeListener(ContentChangeListener contentListener) {
        this.contentListener = contentListener;
    }

    /**
     * The state is always saved as the expanded look. It is applied at once only while the sheet
     * is visible; otherwise onStateChanged applies it when the sheet next leaves STATE_HIDDEN with
     * a non-zero height.
     */
    public void setActionButtonState(FabState state) {
        viewModel.setExpandedState(state);
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            updateFabState(state);
        }
    }

    /**
     * Unboxing requires a non-null soundState. The flag is stored, and the button is tinted
     * primary with the on icon, or white with the off icon.
     */
    public void setSoundButtonState(Boolean soundState) {
        viewModel.setSoundButtonState(soundState);
        if (soundState) {
            soundButton.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.colorPrimary)));
            soundButton.setImageResource(R.drawable.btn_sound_on);
        } else {
            soundButton.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.white_text_color)));
            soundButton.setImageResource(R.drawable.btn_sound_off);
        }
    }


    /**
     * Stores whether the sound button may appear. When allowed, it is shown unless the sheet is
     * fully expanded, and onSlide then keeps it in step as the sheet moves. When not allowed, it
     * is hidden regardless of sheet state.
     */
    public void soundButtoncanBeShown(Boolean soundButtonState) {
        viewModel.setSoundButtonShow(soundButtonState);
        if (soundButtonState) {
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                soundButton.show();
            } else {
                soundButton.hide();
            }
        } else {
            soundButton.hide();
        }


    }
}
