/*
 * Swaps the fragment in the top sheet's header container, hiding the sheet first when it is
 * visible and animation is wanted. setFragment wraps the caller's OnChangeListener in a
 * FragmentContentChangeListener. It then either applies it at once through TopCallback.setContent
 * or hands it to the TopCallback, which applies it after the sheet reports the hidden state. The
 * wrapper creates the header fragment only when none with the tag exists and updates the fragment
 * manager synchronously. The OnChangeListener then decides whether content changed and reacts
 * afterwards.
 */
package com.welvetor.obbeza.views.home;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.global.TopSheetBehavior;

public class TopSheetManager<T extends Fragment> {


    private AppCompatActivity activity;
    private TopSheetBehavior topSheetBehavior;
    private TopCallback topCallback;
    private CoordinatorLayout contentLayout;

    /**
     * Registering the TopCallback here routes every sheet state change to the view model and to
     * any pending content change.
     */
    public TopSheetManager(AppCompatActivity activity, TopSheetBehavior topSheetBehavior) {
        this.activity = activity;
        this.topSheetBehavior = topSheetBehavior;
        contentLayout = activity.findViewById(R.id.content_frame);
        topCallback = new TopCallback(activity, contentLayout);
        topSheetBehavior.setTopSheetCallback(topCallback);
    }

    /**
     * Returns false when there is nothing to do: no fragment to remove, or the same instance
     * already in the container. Otherwise it removes, adds or replaces and returns true.
     */
    private boolean updateFragment(Fragment fragment, @IdRes int id, String fragment_tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(id);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            if (currentFragment == null) {
                return false;
            } else {
                fragmentTransaction.remove(currentFragment);
            }
        } else {
            if (currentFragment == null) {
                fragmentTransaction.add(id, fragment, fragment_tag);
            } else if (fragment == currentFragment) {
                return false;
            } else {

                fragmentTransaction.replace(id, fragment, fragment_tag);
            }
        }
        fragmentTransaction.commit();
        // Executing at once leaves the header fragment attached by the time the listener's
        // onContentChange runs.
        fragmentManager.executePendingTransactions();
        return true;
    }

    public TopCallback getCallback() {
        return topCallback;
    }

    public void setFragment(OnChangeListener<T> onChangeListener, String fragment_tag) {
        setFragment(onChangeListener, fragment_tag, true);
    }

    public void setFragment(OnChangeListener<T> onChangeListener, String fragment_tag, boolean animate) {
        // When the sheet is already hidden or animation is off, the content is applied immediately
        // with no hide step.
        if (topSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN || !animate) {
            TopCallback.setContent(contentLayout, new FragmentContentChangeListener<>(onChangeListener, fragment_tag));
        } else {
            // Hide the sheet first; the callback applies the content once it is hidden
            topCallback.setContentChangeListener(new FragmentContentChangeListener<>(onChangeListener, fragment_tag));
            // Setting the state to hidden makes TopCallback.onStateChanged apply the listener
            // stored just above.
            topSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

    }

    private class FragmentContentChangeListener<T extends Fragment> implements ContentChangeListener {
        private FragmentContentChangeListener(OnChangeListener<T> onChangeListener, String fragment_tag) {
            this.listener = onChangeListener;
            this.tag = fragment_tag;
        }

        private OnChangeListener listener;
        private String tag;

        @Override
        public boolean contentChange() {
            boolean contentChanged = false;
            // Example: if a fragment with this tag already exists, no transaction happens and
            // contentChanged stays false, but that fragment is still passed to onContentChange.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A null listener clears whatever fragment is in the header container.
            if (listener == null) {
                contentChanged = updateFragment(null, R.id.header_container, null);
            } else {
                if (fragment == null) {
                    fragment = listener.createHeaderFragment(TopSheetManager.this);
                    contentChanged = updateFragment(fragment, R.id.header_container, tag);
                }
            }
            if (listener != null) {
                // The listener's result replaces the transaction result, so it has the final say
                // on whether content changed.
                contentChanged = listener.onContentChange(TopSheetManager.this, fragment, contentChanged);
            }
            return contentChanged;
        }

        @Override
        public void onContentChanged() {
            if (listener != null) {
                listener.contentChanged(TopSheetManager.this);
            }
        }
    }

    public interface OnChangeListener<T extends Fragment> {
        T createHeaderFragment(TopSheetManager topSheetManager);

        boolean onContentChange(TopSheetManager topSheetManager, T topFragment, boolean newContent);

        void contentChanged(TopSheetManager topSheetManager);

    }
}
