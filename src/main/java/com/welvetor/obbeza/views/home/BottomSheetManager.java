/*
 * Swaps the title and details fragments of the home screen's footer sheet and installs
 * BottomCallback on the sheet's behavior. setFragment either hides a visible, hideable sheet first
 * and lets the callback perform the swap once it is hidden, or performs the swap at once through
 * BottomCallback.setContent. The swap is a FragmentContentListener. It creates missing fragments
 * through the caller's OnChangeListener, commits them synchronously, and lets the caller decide
 * whether a change happened. After the following layout, the caller's contentChanged is notified.
 */
package com.welvetor.obbeza.views.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welvetor.obbeza.R;

public class BottomSheetManager<T extends Fragment, D extends Fragment> {
    private AppCompatActivity activity;

    private BottomSheetBehavior sheetBehavior;
    private CoordinatorLayout contentFrame;
    private BottomCallback callback;

    public BottomSheetManager(AppCompatActivity activity, BottomSheetBehavior sheetBehavior) {
        this.activity = activity;
        this.sheetBehavior = sheetBehavior;

        // Coordinator layout that BottomCallback searches for the sheet, floating buttons and
        // rent-bike view.
        this.contentFrame = activity.findViewById(R.id.content_frame);

        callback = new BottomCallback(activity, contentFrame);
        // setBottomSheetCallback replaces any callback previously set on this behavior.
        sheetBehavior.setBottomSheetCallback(callback);
    }

    /**
     * Returns true only when a transaction was committed, which is what contentChange reports as a
     * change. commitNow throws once the activity has saved its state, so this must run before that
     * point.
     */
    private boolean commitFragment(Fragment fragment, int container, String tagFragment) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            // The activity can no longer handle fragment transactions
            return false;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(container);
        // On the early returns below, this transaction is never committed and is simply dropped.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (fragment == null) {
            // No new fragment to display, is there an old one?
            if (currentFragment == null) // no, nothing changed
                return false;
            else {
                // yes, remove it
                transaction.remove(currentFragment);
            }
        }
        // Is there an old fragment?
        else if (currentFragment == null) {
            // No, directly add the new one
            transaction.add(container, fragment, tagFragment);
        }
        // Is it the same as the current displayed?
        else if (fragment == currentFragment) {
            // Yes, nothing changed
            return false;
        }
        // Different, replace it with the new one
        else
            transaction.replace(container, fragment, tagFragment);

        // Runs synchronously, so findFragmentByTag sees the result immediately afterwards.
        transaction.commitNow();
        // Also flushes any other transactions still queued on this manager.
        fragmentManager.executePendingTransactions();

        return true;
    }

    public BottomCallback getCallback() {
        return callback;
    }

    /**
     * Defaults to animating the swap through a hide of the sheet.
     */
    public void setFragment(OnChangeListener<T, D> listener, final String titleTag, final String detailsTag) {
        setFragment(listener, titleTag, detailsTag, true);
    }

    public void setFragment(final OnChangeListener<T, D> listener, final String titleTag, final String detailsTag, boolean animation) {
        // The hide-then-swap path is taken only when the sheet is shown, may be hidden, and
        // animation is requested. Otherwise the swap runs immediately.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN && sheetBehavior.isHideable() && animation) {
            // The listener waits in the callback until onStateChanged reports STATE_HIDDEN.
            callback.setContentChangeListener(new FragmentContentListener<>(listener, titleTag, detailsTag));
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            BottomCallback.setContent(contentFrame, new FragmentContentListener<>(listener, titleTag, detailsTag));
        }
    }

    /**
     * Inner rather than static, so it can reach commitFragment and the host activity's fragment
     * manager. Its listener is held raw, so the created fragments are passed back untyped.
     */
    private class FragmentContentListener<T extends Fragment, D extends Fragment> implements ContentChangeListener {
        private OnChangeListener listener;
        private String titleTag, detailsTag;

        private FragmentContentListener(OnChangeListener listener, String titleTag, String detailsTag) {
            this.listener = listener;
            this.titleTag = titleTag;
            this.detailsTag = detailsTag;
        }

        @Override
        public void onContentChanged() {
            if (listener != null)
                listener.contentChanged(BottomSheetManager.this);
        }

        @Override
        public boolean contentChange() {
            // A null listener clears both containers. Otherwise a fragment is created and
            // committed only when none is found under its tag, so an existing one is reused.
            // Example: title tag found and details tag missing gives hasTitle false and hasDetail
            // true, so change is true before the caller may override it.
            boolean change;
            boolean hasTitle = false, hasDetail = false;

            Fragment currentTitleFragment = activity.getSupportFragmentManager().findFragmentByTag(titleTag);
            Fragment currentDetailFragment = activity.getSupportFragmentManager().findFragmentByTag(detailsTag);

            if (listener == null)
                hasTitle = commitFragment(null, R.id.footer_title_container, null);
            else if (currentTitleFragment == null) {
                currentTitleFragment = listener.createTitleFragment(BottomSheetManager.this);
                hasTitle = commitFragment(currentTitleFragment, R.id.footer_title_container, titleTag);
            }

            if (listener == null)
                hasDetail = commitFragment(null, R.id.footer_details_container, null);
            else if (currentDetailFragment == null) {
                currentDetailFragment = listener.createDetailsFragment(BottomSheetManager.this);
                hasDetail = commitFragment(currentDetailFragment, R.id.footer_details_container, detailsTag);
            }

            change = hasTitle || hasDetail;

            // The caller receives both fragments, new or existing, and its return value replaces
            // change. That decides whether setContent requests a layout.
            if (listener != null)
                change = listener.onContentChange(BottomSheetManager.this, currentTitleFragment, currentDetailFragment, change);

            return change;
        }
    }

    /**
     * Implemented by callers of setFragment. The create methods run only when no fragment exists
     * under the matching tag. onContentChange can override the change flag. contentChanged runs
     * after the next layout of the content frame.
     */
    public interface OnChangeListener<T extends Fragment, D extends Fragment> {
        T createTitleFragment(BottomSheetManager bottomSheetManager);

        D createDetailsFragment(BottomSheetManager bottomSheetManager);

        void contentChanged(BottomSheetManager bottomSheetManager);

        boolean onContentChange(BottomSheetManager bottomSheetManager, T title, D details, boolean changed);
    }
}
