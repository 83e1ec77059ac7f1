/*
 * Implements the subscription dashboard binding. It maps the layout's eight views, three of them
 * nested include bindings, and watches the view model's observables. On each rebind it turns them
 * into the no-subscription text, the offer title, and the visibility of the detail containers and
 * renewal settings. State is shared through mDirtyFlags, a bit mask in which each observable or
 * variable owns one bit: setters and onFieldChange set bits under the object lock and request a
 * rebind, while executeBindings takes and clears the mask and recomputes only the blocks whose
 * bits are set. The constructor must end with invalidateAll so the first pass computes every
 * block.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;

public class FragmentDashboardSubscriptionBindingImpl extends FragmentDashboardSubscriptionBinding {

    /**
     * Describes the includes inside bindings slot 1: the three named layouts fill slots 5, 6 and 7
     * of the eight-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_dashboard_subscription_info", "view_dashboard_subscription_validity_info", "view_dashboard_subscription_renew"},
            new int[] {5, 6, 7},
            new int[] {R.layout.view_dashboard_subscription_info, R.layout.view_dashboard_subscription_validity_info,
                R.layout.view_dashboard_subscription_renew});
        // null: no slot is filled by id lookup; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout in slot 1 that hosts the three includes; it has no public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 sepa wording, 0x2 info include, 0x4 subscription, 0x8 renew include, 0x10 validity
     * include, 0x20 inProgress, 0x80 viewModel, 0x100 full refresh. Bits above 0x100 are only set
     * on the local copy inside executeBindings. The initial all-ones value is replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-slot array, using sIncludes to create the
        // nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 swipe refresh (the root), 1 inner ConstraintLayout, 2 relativeLayout, 3
        // textView3, 4 textView19, 5 info include, 6 validity include, 7 renew include. The 6 is
        // the number of observed slots, ids 0 to 5, that onFieldChange handles.
        super(bindingComponent, root, 6
            , (ViewDashboardSubscriptionRenewBinding) bindings[7]
            , (RelativeLayout) bindings[2]
            , (ViewDashboardSubscriptionInfoBinding) bindings[5]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ViewDashboardSubscriptionValidityInfoBinding) bindings[6]
            );
        setContainedBinding(this.dashboardSettings);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.relativeLayout.setTag(null);
        setContainedBinding(this.subscriptionInfoContainer);
        this.swipeRefresh.setTag(null);
        this.textView19.setTag(null);
        this.textView3.setTag(null);
        setContainedBinding(this.validityInfoContainer);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Every mask in executeBindings contains 0x100, so this makes the first pass compute all
        // blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone selects every block in
                // executeBindings and other pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too; their own passes run through executeBindingsOn at the
        // end of this binding's pass.
        subscriptionInfoContainer.invalidateAll();
        validityInfoContainer.invalidateAll();
        dashboardSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters use; then each include is asked in turn, and
            // any one pending makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (validityInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (dashboardSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the generic variable ids 6 and 12 to the typed setters. Any other id returns
        // false and changes nothing. A value of the wrong type for id 6 or 12 throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setPaymentStatut((PaymentMethod.STATUS) variable);
        }
        else if (12 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentStatut(@Nullable PaymentMethod.STATUS PaymentStatut) {
        this.mPaymentStatut = PaymentStatut;
    }
    @Override
    public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask (0x181, 0x184, 0x1a4), so all three blocks re-read
            // and re-register the new instance's observables.
            mDirtyFlags |= 0x80L;
        }
        // 12 is the same id that setVariable routes here, so listeners of this property see the
        // swap.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner down to each include as well.
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionInfoContainer.setLifecycleOwner(lifecycleOwner);
        validityInfoContainer.setLifecycleOwner(lifecycleOwner);
        dashboardSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 sepa wording, 2 subscription, 5
        // inProgress) or the slot of an include (1, 3, 4). Returning true reports that the binding
        // became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSepaAwaitingWording((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSubscriptionInfoContainer((ViewDashboardSubscriptionInfoBinding) object, fieldId);
            case 2 :
                return onChangeSubscription((ObservableField<Subscription>) object, fieldId);
            case 3 :
                return onChangeDashboardSettings((ViewDashboardSubscriptionRenewBinding) object, fieldId);
            case 4 :
                return onChangeValidityInfoContainer((ViewDashboardSubscriptionValidityInfoBinding) object, fieldId);
            case 5 :
                return onChangeInProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSepaAwaitingWording(ObservableField<Boolean> ShowSepaAwaitingWording, int fieldId) {
        // In every handler below, fieldId 0 means the whole observable changed; any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionInfoContainer(ViewDashboardSubscriptionInfoBinding SubscriptionInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscription(ObservableField<Subscription> Subscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardSettings(ViewDashboardSubscriptionRenewBinding DashboardSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidityInfoContainer(ViewDashboardSubscriptionValidityInfoBinding ValidityInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInProgress(ObservableBoolean InProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionViewModel viewModel = mViewModel;
        String offerId = null;
        String noSubscription = null;
        ObservableField<Subscription> subscription = null;
        Offer offer = null;
        String offerTitle = null;
        boolean inProgressValue = false;
        boolean notInProgress = false;

        // 0x1a5 is the union of the three source masks below. Each block also fires on 0x80 (new
        // view model) or 0x100 (full refresh).
        if ((dirtyFlags & 0x1a5L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Boolean> showSepaAwaitingWording = null;
                    if (viewModel != null) {
                        // read viewModel.showSepaAwaitingWording
                        showSepaAwaitingWording = viewModel.getShowSepaAwaitingWording();
                    }
                    // Moves slot 0 onto the current observable, or to null when the view model or
                    // field is null, so later changes arrive as onFieldChange case 0.
                    updateRegistration(0, showSepaAwaitingWording);


                // read ViewDataBinding.safeUnbox(viewModel.showSepaAwaitingWording.get())
                boolean showSepaAwaitingWordingValue = ViewDataBinding.safeUnbox(
                        showSepaAwaitingWording != null ? showSepaAwaitingWording.get() : null);
                // The 0x10000 and 0x8000 bits only record the branch taken; no later mask tests
                // them.
                if((dirtyFlags & 0x181L) != 0) {
                    if(showSepaAwaitingWordingValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: a true wording flag selects no_active_subscription_iban_awaiting.
                // False, or a null observable unboxed to false, selects no_abo.
                noSubscription = textView19.getResources().getString(showSepaAwaitingWordingValue
                        ? R.string.no_active_subscription_iban_awaiting : R.string.no_abo);
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subscription
                        subscription = viewModel.getSubscription();
                    }
                    // Slot 2 now follows the current subscription field, so a new value fires case
                    // 2 and bit 0x4.
                    updateRegistration(2, subscription);


                    if (subscription != null) {
                        // read viewModel.subscription.get()
                        offer = subscription.get();
                    }


                    // A null view model, field or value leaves offerTitle null, and that null is
                    // what setText receives for textView3.
                    if (offer != null) {
                        // read viewModel.subscription.get().getTitle()
                        offerTitle = offer.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                    ObservableBoolean inProgress = null;

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        inProgress = viewModel.getInProgress();
                    }
                    // Slot 5 tracks inProgress; a null observable leaves inProgressValue false,
                    // which counts as loading finished.
                    updateRegistration(5, inProgress);


                    if (inProgress != null) {
                        // read viewModel.inProgress.get()
                        inProgressValue = inProgress.get();
                    }
                // The bits 0x800 and 0x20000 (not in progress) and 0x100000 (notInProgress) are
                // the ones the offer-id block tests. The bits 0x1000, 0x40000 and 0x80000 only
                // record the in-progress case.
                if((dirtyFlags & 0x1a4L) != 0) {
                    if(inProgressValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                notInProgress = !inProgressValue;
                if((dirtyFlags & 0x1a4L) != 0) {
                    if(notInProgress) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        boolean offerIdNull = false;
        boolean offerIdNonNull = false;
        // Any bit of 0x120800 is set only when not in progress, so the offer id is read only after
        // loading ends; while loading, both offerId flags stay false.
        if((dirtyFlags & 0x120800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscription
                    subscription = viewModel.getSubscription();
                }
                // Read and registered again because this block can run when the title block did
                // not. For example, an inProgress change alone sets only 0x20, which is outside
                // 0x184.
                updateRegistration(2, subscription);

                if (subscription != null) {
                    // read viewModel.subscription.get()
                    offer = subscription.get();
                }

            if (offer != null) {
                // read viewModel.subscription.get().getId()
                offerId = offer.getId();
            }

            // offerIdNull needs 0x20000 and offerIdNonNull needs 0x100800; both were set above
            // only in the not-in-progress branch.
            offerIdNull = (dirtyFlags & 0x20000L) != 0 && offerId == null;
            offerIdNonNull = (dirtyFlags & 0x100800L) != 0 && offerId != null;
        }

        int textView19Visibility = 0;
        int subscriptionContainersVisibility = 0;
        int dashboardSettingsVisibility = 0;
        if((dirtyFlags & 0x1a4L) != 0) {
            // the "no subscription" text is hidden while loading or when a subscription exists
            boolean hideNoSubscription = inProgressValue ? true : offerIdNonNull;
            // the subscription details are hidden while loading or when there is no subscription
            boolean hideSubscriptionContainers = inProgressValue ? true : offerIdNull;
            // the renewal settings are shown only after loading and when a subscription exists
            boolean showDashboardSettings = notInProgress ? offerIdNonNull : false;
            // The bit pairs 0x4000/0x2000, 0x400000/0x200000 and 0x400/0x200 only record these
            // outcomes; no later mask tests them.
            if((dirtyFlags & 0x1a4L) != 0) {
                if(hideNoSubscription) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1a4L) != 0) {
                if(hideSubscriptionContainers) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1a4L) != 0) {
                if(showDashboardSettings) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: not in progress with no offer id
            // gives textView19 0, the three subscription views 8 and the settings 8. With an id
            // present, these invert.
            textView19Visibility = hideNoSubscription ? 8 : 0;
            subscriptionContainersVisibility = hideSubscriptionContainers ? 8 : 0;
            dashboardSettingsVisibility = showDashboardSettings ? 0 : 8;
        }

        // relativeLayout and both info includes share one value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.dashboardSettings.getRoot().setVisibility(dashboardSettingsVisibility);
            this.relativeLayout.setVisibility(subscriptionContainersVisibility);
            this.subscriptionInfoContainer.getRoot().setVisibility(subscriptionContainersVisibility);
            this.textView19.setVisibility(textView19Visibility);
            this.validityInfoContainer.getRoot().setVisibility(subscriptionContainersVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Uses the sepa-wording mask, so a wording change updates this text without touching
            // any visibility.
            TextViewBindingAdapter.setText(this.textView19, noSubscription);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, offerTitle);
        }
        // Only a full refresh hides textView3; later passes update its text through the 0x184
        // block but never its visibility.
        if ((dirtyFlags & 0x100L) != 0) {
            this.textView3.setVisibility(8);
        }
        // Nested bindings run last, after this pass has set their roots' visibility.
        executeBindingsOn(subscriptionInfoContainer);
        executeBindingsOn(validityInfoContainer);
        executeBindingsOn(dashboardSettings);
    }
}
