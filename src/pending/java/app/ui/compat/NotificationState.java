/*
 * One accessibility delegate serves seven kinds of target, and every override switches on type to
 * pick the cast and behaviour. Type 0 is a BottomSheetDialog, 1 a drag handle, 2 a side sheet, 3 a
 * CheckableImageButton, 4 a navigation menu item, 5 a transient bottom bar and 6 a ViewPager. A
 * mismatched pair throws ClassCastException at the first cast. Node info and action handling are
 * kept consistent. Types 0, 2 and 5 advertise dismiss and also perform it, and type 6 advertises
 * each scroll direction only when the pager can move that way, then performs the move.
 */
package app.ui.compat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/** Accessibility delegate shared by several views and dialogs; {@link #type} selects what {@link #target} is. */
public final class NotificationState extends AccessibilityDelegateCompat {
    /**
     * Values the code does not handle just defer to the base delegate. Type 1 only changes event
     * population, and type 4 only changes node info.
     */
    public final int type;
    public final Object target;

    public NotificationState(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.type) {
            case 1:
                super.onPopulateAccessibilityEvent(host, event);
                // TYPE_VIEW_CLICKED
                if (event.getEventType() == 1) {
                    BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) this.target;
                    int ignored = BottomSheetDragHandleView.r;
                    // Runs after the base class has filled the event, and only for click events on
                    // the drag handle.
                    dragHandle.a();
                }
                return;
            default:
                super.onPopulateAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Dismiss is offered only while p is true, and the matching check in
                // performAccessibilityAction stops the action from running when p is false.
                if (((BottomSheetDialog) this.target).p) {
                    // ACTION_DISMISS
                    info.addAction(1048576);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Same rule as the bottom sheet, gated on the side sheet's o flag.
                if (((com.google.android.material.sidesheet.a_2) this.target).o) {
                    info.addAction(1048576);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(host, info);
                CheckableImageButton button = (CheckableImageButton) this.target;
                // Both flags are copied on every node refresh, so the node follows the button's
                // current state.
                info.setCheckable(button.isCheckable());
                info.setChecked(button.isChecked());
                return;
            case 4:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(((NavigationMenuItemView) this.target).B);
                return;
            case 5:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The bar is always dismissable, and performAccessibilityAction dismisses it
                // without any further check.
                info.addAction(1048576);
                info.setDismissable(true);
                return;
            case 6:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(ViewPager.class.getName());
                ViewPager pager = (ViewPager) this.target;
                PagerAdapter adapter = pager.j_2;
                // A null adapter or a single page gives false; three pages give true.
                info.setScrollable(adapter != null && adapter.getCount() > 1);
                // ACTION_SCROLL_FORWARD
                if (pager.canScrollHorizontally(1)) {
                    info.addAction(4096);
                }
                // ACTION_SCROLL_BACKWARD
                if (pager.canScrollHorizontally(-1)) {
                    info.addAction(8192);
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.type) {
            case 3:
                super.onInitializeAccessibilityEvent(host, event);
                // Keeps the event's checked state in line with the node info above.
                event.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            case 6:
                ViewPager pager = (ViewPager) this.target;
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(ViewPager.class.getName());
                PagerAdapter adapter = pager.j_2;
                boolean scrollable = adapter != null && adapter.getCount() > 1;
                event.setScrollable(scrollable);
                // TYPE_VIEW_SCROLLED
                if (event.getEventType() == 4096) {
                    PagerAdapter currentAdapter = pager.j_2;
                    if (currentAdapter != null) {
                        event.setItemCount(currentAdapter.getCount());
                        // From and to are both set to k, so the event reports a single position;
                        // with no adapter, no counts are set.
                        event.setFromIndex(pager.k);
                        event.setToIndex(pager.k);
                    }
                }
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.type) {
            case 0:
                if (action == 1048576) {
                    BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                    // When p is false the call falls through to the base delegate instead of
                    // cancelling.
                    if (dialog.p) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            case 2:
                if (action == 1048576) {
                    com.google.android.material.sidesheet.a_2 sheet = (com.google.android.material.sidesheet.a_2) this.target;
                    if (sheet.o) {
                        sheet.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            case 5:
                // Dismisses unconditionally, matching the dismissable flag always set in node
                // info.
                if (action == 1048576) {
                    ((BaseTransientBottomBar) this.target).dismiss();
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            case 6:
                ViewPager pager = (ViewPager) this.target;
                // The base delegate gets first chance; the scroll actions are handled here only if
                // it declines.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                if (action == 4096) {
                    boolean canScrollForward = pager.canScrollHorizontally(1);
                    if (canScrollForward) {
                        // With k = 2 this moves to item 3, and only when horizontal forward scroll
                        // is possible.
                        pager.setCurrentItem(pager.k + 1);
                    }
                    // The return value reports whether the action was handled, so it is false at
                    // the last page.
                    return canScrollForward;
                }
                if (action == 8192) {
                    boolean canScrollBackward = pager.canScrollHorizontally(-1);
                    if (canScrollBackward) {
                        pager.setCurrentItem(pager.k - 1);
                    }
                    return canScrollBackward;
                }
                // Any other action the base declined is reported as unhandled.
                return false;
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
