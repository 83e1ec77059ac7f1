/*
 * Binds a subscription validity panel to a SubscriptionValidityViewModel. Three text views show
 * the begin date, end date and time left. A nested layout, mboundView4, is shown only when
 * showPairingMessage is true, the subscription id is non-null and the subscription is not short.
 * Five observables each own a bit in mDirtyFlags, with 0x20 for the model and 0x40 for a full
 * refresh. executeBindings takes and clears the bits under the lock, re-reads the matching
 * observables, registers them and writes the views. The subscription is read only on branches
 * opened by showPairingMessage being true.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionValidityViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Subscription;

public class ViewDashboardSubscriptionValidityInfoBindingImpl extends ViewDashboardSubscriptionValidityInfoBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views go in slots 5 to 10. Slot 0 is the root, and slots 1 to 4 hold the tagged
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView24, 5);
        sViewsWithIds.put(R.id.dashboard_subscription_begin_date, 6);
        sViewsWithIds.put(R.id.dashboard_subscription_end_date, 7);
        sViewsWithIds.put(R.id.dashboard_subscription_time_left, 8);
        sViewsWithIds.put(R.id.dashboard_subscription_valid_access_code, 9);
        sViewsWithIds.put(R.id.dashboard_subscription_valid_access_code_disp, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;

    public ViewDashboardSubscriptionValidityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the four bound views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDashboardSubscriptionValidityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables watched, matching localFieldId 0 to 4. The casts
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 5
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            );
        // Only the views this class writes carry binding tags, so only their tags are cleared.
        this.dashboardSubscriptionBeginDateDisp.setTag(null);
        this.dashboardSubscriptionEndDateDisp.setTag(null);
        this.dashboardSubscriptionTimeLeftDisp.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass therefore writes every text and the container visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((SubscriptionValidityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionValidityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowPairingMessageChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSubscriptionTimeLeftChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubscriptionChanged((ObservableField<Subscription>) object, fieldId);
            case 3 :
                return onSubscriptionEndDateChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSubscriptionBeginDateChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowPairingMessageChanged(ObservableBoolean ViewModelShowPairingMessage, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the bit; any other field id returns
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscriptionTimeLeftChanged(ObservableField<String> ViewModelSubscriptionTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscriptionChanged(ObservableField<Subscription> ViewModelSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscriptionEndDateChanged(ObservableField<String> ViewModelSubscriptionEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscriptionBeginDateChanged(ObservableField<String> ViewModelSubscriptionBeginDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a change during this pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelShowPairingMessageGet = false;
        // With no model, the texts get null and the container ends GONE. The flag stays false, so
        // the checks below clear both intermediate results.
        String viewModelSubscriptionTimeLeftGet = null;
        SubscriptionValidityViewModel viewModel = mViewModel;
        String viewModelSubscriptionEndDateGet = null;
        ObservableBoolean viewModelShowPairingMessage = null;
        ObservableField<String> viewModelSubscriptionBeginDate = null;
        ObservableField<Subscription> viewModelSubscription = null;
        ObservableField<String> viewModelSubscriptionEndDate = null;
        String viewModelSubscriptionBeginDateGet = null;
        ObservableField<String> viewModelSubscriptionTimeLeft = null;
        Offer viewModelSubscriptionGet = null;
        boolean viewModelShowPairingMessageAndSubscriptionHasId = false;
        boolean viewModelSubscriptionHasIdAndNotShort = false;
        int viewModelSubscriptionHasIdAndNotShortViewVISIBLEViewGONE = View.VISIBLE;

        // 0x7f covers the seven mapped bits; when none is set, this whole block is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 groups showPairingMessage, subscription, the model and a full refresh, which
            // are the inputs of the container visibility.
            if ((dirtyFlags & 0x65L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showPairingMessage
                        viewModelShowPairingMessage = viewModel.getShowPairingMessage();
                    }
                updateRegistration(0, viewModelShowPairingMessage);


                if (viewModelShowPairingMessage != null) {
                    // read viewModel.showPairingMessage.get()
                    viewModelShowPairingMessageGet = viewModelShowPairingMessage.get();
                }
                if((dirtyFlags & 0x65L) != 0) {
                    // True sets 0x1000, which opens the subscription read below. False sets 0x800,
                    // and the subscription is neither read nor registered in this pass.
                    if(viewModelShowPairingMessageGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Each text block reacts only to its own field, the model or a full refresh: 0x62 for
            // time left, 0x68 for end date, 0x70 for begin date.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subscriptionTimeLeft
                        viewModelSubscriptionTimeLeft = viewModel.getSubscriptionTimeLeft();
                    }
                updateRegistration(1, viewModelSubscriptionTimeLeft);


                if (viewModelSubscriptionTimeLeft != null) {
                    // read viewModel.subscriptionTimeLeft.get()
                    viewModelSubscriptionTimeLeftGet = viewModelSubscriptionTimeLeft.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subscriptionEndDate
                        viewModelSubscriptionEndDate = viewModel.getSubscriptionEndDate();
                    }
                updateRegistration(3, viewModelSubscriptionEndDate);


                if (viewModelSubscriptionEndDate != null) {
                    // read viewModel.subscriptionEndDate.get()
                    viewModelSubscriptionEndDateGet = viewModelSubscriptionEndDate.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subscriptionBeginDate
                        viewModelSubscriptionBeginDate = viewModel.getSubscriptionBeginDate();
                    }
                updateRegistration(4, viewModelSubscriptionBeginDate);


                if (viewModelSubscriptionBeginDate != null) {
                    // read viewModel.subscriptionBeginDate.get()
                    viewModelSubscriptionBeginDateGet = viewModelSubscriptionBeginDate.get();
                }
            }
        }
        // This runs only when showPairingMessage was true. The result is true when the
        // subscription value and its id are both non-null; a null value gives false.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();
                }
            updateRegistration(2, viewModelSubscription);


            if (viewModelSubscription != null) {
                // read viewModel.subscription.get()
                viewModelSubscriptionGet = viewModelSubscription.get();
            }


                // read viewModel.subscription.get().getId() != null
                viewModelShowPairingMessageAndSubscriptionHasId = (viewModelSubscriptionGet != null ? viewModelSubscriptionGet.getId() : null) != null;
        }
        // Forces false when the message is hidden, so the value means message shown and id
        // present. It then selects 0x400 or 0x200.
        if ((dirtyFlags & 0x65L) != 0) {
                // read viewModel.showPairingMessage.get() ? viewModel.subscription.get().getId() != null : false
                if (!viewModelShowPairingMessageGet) {
                    viewModelShowPairingMessageAndSubscriptionHasId = false;
                }
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelShowPairingMessageAndSubscriptionHasId) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Falls back to the field read in the 0x1000 block when there is no model. Slot 2 is
            // registered again before isShort is read.
            ObservableField<Subscription> subscriptionField = viewModel != null ? viewModel.getSubscription() : viewModelSubscription;
            updateRegistration(2, subscriptionField);


            // A null value is treated as not short, so the negation yields true.
            if (subscriptionField != null) {
                // read viewModel.subscription.get()
                viewModelSubscriptionGet = subscriptionField.get();
            }


                // read !viewModel.subscription.get().isShort()
                viewModelSubscriptionHasIdAndNotShort = !(viewModelSubscriptionGet != null ? viewModelSubscriptionGet.isShort() : false);
        }
        // Clears the result when the message is hidden or the id is missing. Traces: message
        // shown, id present and isShort false gives VISIBLE; isShort true gives GONE; message
        // hidden gives GONE whatever the subscription holds.
        if ((dirtyFlags & 0x65L) != 0) {
                if (!viewModelShowPairingMessageAndSubscriptionHasId) {
                    viewModelSubscriptionHasIdAndNotShort = false;
                }
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelSubscriptionHasIdAndNotShort) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                viewModelSubscriptionHasIdAndNotShortViewVISIBLEViewGONE = ((viewModelSubscriptionHasIdAndNotShort) ? (View.VISIBLE) : (View.GONE));
        }
        // The begin date text receives null when the model or the field is absent; the other two
        // texts behave the same under their own masks.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.dashboardSubscriptionBeginDateDisp, viewModelSubscriptionBeginDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.dashboardSubscriptionEndDateDisp, viewModelSubscriptionEndDateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.dashboardSubscriptionTimeLeftDisp, viewModelSubscriptionTimeLeftGet);
        }
        // The nested layout is updated only when one of the 0x65 inputs changed.
        if ((dirtyFlags & 0x65L) != 0) {

            this.mboundView4.setVisibility(viewModelSubscriptionHasIdAndNotShortViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPairingMessage
        flag 1 (0x2L): viewModel.subscriptionTimeLeft
        flag 2 (0x4L): viewModel.subscription
        flag 3 (0x8L): viewModel.subscriptionEndDate
        flag 4 (0x10L): viewModel.subscriptionBeginDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
