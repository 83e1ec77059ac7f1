/*
 * Keeps the dashboard subscription-info layout in step with a SubscriptionInfoViewModel. During a
 * binding pass, each of ten observables on the view model is registered in its own slot. A change
 * reported on slot n then sets bit 1 << n in mDirtyFlags, setting the view model sets 0x400, and
 * invalidateAll sets 0x800; each path asks for a rebind. executeBindings later takes and clears
 * those flags under the lock, reads only the observables whose masks match, and pushes text,
 * visibility and enabled state into the views. Five click listeners, created once with ids 1 to 5,
 * call back into _internalCallbackOnClick, which routes each click to the view model current at
 * click time.
 */
package com.welvetor.obbeza.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.generated.callback.OnClickListener;
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionInfoViewModel;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;

/**
 * Implements the callback Listener so each OnClickListener wrapper can report its numeric source
 * id back to this binding instead of holding its own logic.
 */
public class ViewDashboardSubscriptionInfoBindingImpl extends ViewDashboardSubscriptionInfoBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; each value is that
        // view's index in the bindings array, 15 to 26, after the bound views at 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView23, 15);
        sViewsWithIds.put(R.id.dashboard_subscription, 16);
        sViewsWithIds.put(R.id.dashboard_subscription_bail, 17);
        sViewsWithIds.put(R.id.dashboard_subscription_bonus_time, 18);
        sViewsWithIds.put(R.id.dashboard_subscription_overflow, 19);
        sViewsWithIds.put(R.id.linearLayout2, 20);
        sViewsWithIds.put(R.id.textViewDeposit, 21);
        sViewsWithIds.put(R.id.imageDeposit, 22);
        sViewsWithIds.put(R.id.linearLayout15, 23);
        sViewsWithIds.put(R.id.upgradePromoTitle1TextView, 24);
        sViewsWithIds.put(R.id.upgradePromoTitle2TextView, 25);
        sViewsWithIds.put(R.id.upgradePromoMsgTextView, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener promocodeClickListener;
    /**
     * Each listener field wraps this binding with a fixed source id assigned in the constructor;
     * the id alone decides which view-model method a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener upgradeOfferClickListener;
    @Nullable
    private final android.view.View.OnClickListener overflowInfoClickListener;
    @Nullable
    private final android.view.View.OnClickListener upgradeOfferTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener offerDetailsClickListener;

    /**
     * Public entry point: mapBindings walks the inflated tree into a 27-slot array, using
     * sViewsWithIds for the id-only views, and passes it to the private constructor.
     */
    public ViewDashboardSubscriptionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewDashboardSubscriptionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable registration slots, matching localFieldId 0 to 9 in
        // onFieldChange; the array slots are cast in the order the base class takes its view
        // fields.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Each bound view's tag is cleared once the view has been located; the root gets its own
        // tag through setRootTag below.
        this.bonusTimeLayout.setTag(null);
        this.buttonOfferDetails.setTag(null);
        this.buttonUpgradeOffer.setTag(null);
        this.dashboardPromocodeActivated.setTag(null);
        this.dashboardSubscriptionBailDisp.setTag(null);
        this.dashboardSubscriptionBonusValue.setTag(null);
        this.dashboardSubscriptionDisp.setTag(null);
        this.dashboardSubscriptionMaxBike.setTag(null);
        this.dashboardSubscriptionMaxBikeDisp.setTag(null);
        this.dashboardSubscriptionOverflowDisp.setTag(null);
        this.dashboardSubscriptionOverflowIconInfo.setTag(null);
        this.dashboardUpgradePromoExtra.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewUpgradeOffer.setTag(null);
        this.upgradePromoConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        promocodeClickListener = new OnClickListener(this, 1);
        // Source ids: 1 promo code text, 2 overflow info icon, 3 offer-details button, 4 upgrade
        // button, 5 upgrade text; _internalCallbackOnClick switches on these numbers, so changing
        // one here means changing it there too.
        upgradeOfferClickListener = new OnClickListener(this, 4);
        overflowInfoClickListener = new OnClickListener(this, 2);
        upgradeOfferTextClickListener = new OnClickListener(this, 5);
        offerDetailsClickListener = new OnClickListener(this, 3);
        // Forces the first pass to wire the listeners and read the observables, since listener
        // wiring runs only on the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so this single bit enters
                // every branch, including the listener block that checks for it alone.
                mDirtyFlags = 0x800L;
        }
        // The rebind is scheduled outside the lock; only the flag write needs to be synchronized.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is not handled and false is returned.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.subscription.SubscriptionInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.subscription.SubscriptionInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every per-observable mask, so the next pass rereads and re-registers
            // the observables it needs from the new view model.
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding's own viewModel property, id 12, see the swap.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each slot's
        // handler sets bit 1 << slot, e.g. slot 6, the payment method, sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onDepositPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubscriptionChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Subscription>) object, fieldId);
            case 2 :
                return onUpgradePromoVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCouponDescChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onMaxOfferChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onShowBonusTimeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPaymentMethodChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.payments.PaymentMethod>) object, fieldId);
            case 7 :
                return onBonusTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onOfferUpgradableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onOfferUpgradeInProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Slot 0, deposit price: bit 0x1, tested via mask 0xc01 to refresh the deposit text.
     */
    private boolean onDepositPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDepositPrice, int fieldId) {
        // Only fieldId 0 is treated as a change; the boolean tells the base class whether the
        // binding now needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, subscription: bit 0x2, mask 0xc02, drives the title, max-bike views and overflow
     * text.
     */
    private boolean onSubscriptionChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Subscription> ViewModelSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4, mask 0xc04, drives the visibility of both upgrade-promo views.
     */
    private boolean onUpgradePromoVisibleChanged(androidx.databinding.ObservableBoolean ViewModelIsUpgradePromoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8, mask 0xc08, drives the promo code text and its visibility.
     */
    private boolean onCouponDescChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelCoupondesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10, part of masks 0xc50 and 0xf10, so it affects both the upgrade button's
     * enabled state and its visibility.
     */
    private boolean onMaxOfferChanged(androidx.databinding.ObservableBoolean ViewModelIsMaxOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20, mask 0xc20, drives the bonus-time layout visibility.
     */
    private boolean onShowBonusTimeChanged(androidx.databinding.ObservableBoolean ViewModelShowBonusTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40, part of 0xc50 and 0xd40, feeding the button's enabled state and the
     * upgrade text visibility.
     */
    private boolean onPaymentMethodChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.payments.PaymentMethod> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80, mask 0xc80, drives the bonus value text.
     */
    private boolean onBonusTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBonusTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100, part of 0xf10 and 0xd40, feeding the button visibility and the upgrade
     * text visibility.
     */
    private boolean onOfferUpgradableChanged(androidx.databinding.ObservableBoolean ViewModelIsOfferUpgradable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200, part of 0xf10 only, since it can only change the button visibility.
     */
    private boolean onOfferUpgradeInProgressChanged(androidx.databinding.ObservableBoolean ViewModelIsOfferUpgradeInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass works on one instance; a null view model
        // leaves every value at the defaults declared below.
        SubscriptionInfoViewModel viewModel = mViewModel;
        String viewModelDepositPriceGet = null;
        String viewModelBonusTimeGet = null;
        String viewModelSubscriptionTitle = null;
        String viewModelSubscriptionOverflowText = null;
        String viewModelSubscriptionNbVeloText = null;
        SpannableString viewModelCoupondescGet = null;
        PaymentMethod viewModelPaymentMethodGet = null;
        ObservableBoolean viewModelIsMaxOffer = null;
        ObservableField<PaymentMethod> viewModelPaymentMethod = null;
        // Visibility ints start at 0, which is View.VISIBLE, but each one is assigned under the
        // same mask that later applies it.
        int viewModelSubscriptionNbVeloVisibility = 0;
        int viewModelCoupondescVisibility = 0;
        int viewModelIsUpgradePromoVisibleVisibility = 0;
        int viewModelShowBonusTimeVisibility = 0;
        int viewModelPaymentMethodIsOfferUpgradableVisibility = 0;
        boolean viewModelIsOfferUpgradableGet = false;
        boolean viewModelIsMaxOfferGet = false;
        boolean viewModelPaymentMethodIsNull = false;

        // 0xfff covers the twelve low bits: ten observable slots plus 0x400 and 0x800. Bits from
        // 0x1000 up are never set by the handlers; the pass sets them in its local copy to record
        // which side of each condition was taken.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is one or more observable bits plus 0x400 and 0x800, so a new view model
            // or invalidateAll enters every block of this form.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read viewModel.depositPrice
                ObservableField<String> viewModelDepositPrice = null;
                if (viewModel != null) {
                    viewModelDepositPrice = viewModel.getDepositPrice();
                }
                // Called whether or not the observable is null, so slot 0 follows whatever the
                // current view model supplies.
                updateRegistration(0, viewModelDepositPrice);
                if (viewModelDepositPrice != null) {
                    viewModelDepositPriceGet = viewModelDepositPrice.get();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                // read viewModel.subscription
                ObservableField<Subscription> viewModelSubscription = null;
                Subscription viewModelSubscriptionGet = null;
                boolean viewModelSubscriptionOverflow = false;
                int viewModelSubscriptionNbVelo = 0;
                if (viewModel != null) {
                    viewModelSubscription = viewModel.getSubscription();
                }
                updateRegistration(1, viewModelSubscription);
                if (viewModelSubscription != null) {
                    viewModelSubscriptionGet = viewModelSubscription.get();
                }
                // A null subscription leaves overflow false, bike count 0 and title null, which
                // shows the not-available overflow text and hides both max-bike views.
                if (viewModelSubscriptionGet != null) {
                    viewModelSubscriptionOverflow = viewModelSubscriptionGet.isOverflow();
                    viewModelSubscriptionNbVelo = viewModelSubscriptionGet.getNbVelo();
                    viewModelSubscriptionTitle = viewModelSubscriptionGet.getTitle();
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelSubscriptionOverflow) {
                            // Records the overflow branch in the local flags; each condition in
                            // this pass gets such a true/false bit pair.
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // read viewModel.subscription.overflow ? @string/overflow_available : @string/overflow_not_available
                viewModelSubscriptionOverflowText = this.dashboardSubscriptionOverflowDisp.getResources().getString(viewModelSubscriptionOverflow ? R.string.overflow_available : R.string.overflow_not_available);
                // Example: 3 bikes gives the text "3" and VISIBLE; 0 bikes still gives "0", but
                // both max-bike views become GONE.
                viewModelSubscriptionNbVeloText = String.valueOf(viewModelSubscriptionNbVelo);
                boolean viewModelSubscriptionHasBikes = viewModelSubscriptionNbVelo != 0;
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelSubscriptionHasBikes) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                viewModelSubscriptionNbVeloVisibility = viewModelSubscriptionHasBikes ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                // read viewModel.isUpgradePromoVisible
                ObservableBoolean viewModelIsUpgradePromoVisible = null;
                boolean viewModelIsUpgradePromoVisibleGet = false;
                if (viewModel != null) {
                    viewModelIsUpgradePromoVisible = viewModel.getIsUpgradePromoVisible();
                }
                updateRegistration(2, viewModelIsUpgradePromoVisible);
                if (viewModelIsUpgradePromoVisible != null) {
                    viewModelIsUpgradePromoVisibleGet = viewModelIsUpgradePromoVisible.get();
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelIsUpgradePromoVisibleGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                viewModelIsUpgradePromoVisibleVisibility = viewModelIsUpgradePromoVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                // read viewModel.coupondesc
                ObservableField<SpannableString> viewModelCoupondesc = null;
                if (viewModel != null) {
                    viewModelCoupondesc = viewModel.getCoupondesc();
                }
                updateRegistration(3, viewModelCoupondesc);
                if (viewModelCoupondesc != null) {
                    viewModelCoupondescGet = viewModelCoupondesc.get();
                }
                // Only null hides the promo code view; an empty SpannableString still counts as
                // present and is shown.
                boolean viewModelCoupondescIsNull = viewModelCoupondescGet == null;
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelCoupondescIsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.coupondesc == null ? View.GONE : View.VISIBLE
                viewModelCoupondescVisibility = viewModelCoupondescIsNull ? View.GONE : View.VISIBLE;
            }

            // 0xc50 is the mask of the button's enabled state, which needs isMaxOffer whenever the
            // view model, isMaxOffer or the payment method changes; the value read here also feeds
            // the button visibility.
            if ((dirtyFlags & 0xc50L) != 0) {
                // read viewModel.isMaxOffer
                if (viewModel != null) {
                    viewModelIsMaxOffer = viewModel.getIsMaxOffer();
                }
                updateRegistration(4, viewModelIsMaxOffer);
                if (viewModelIsMaxOffer != null) {
                    viewModelIsMaxOfferGet = viewModelIsMaxOffer.get();
                }
                if ((dirtyFlags & 0xc50L) != 0) {
                    if (viewModelIsMaxOfferGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                // read viewModel.showBonusTime
                ObservableBoolean viewModelShowBonusTime = null;
                boolean viewModelShowBonusTimeGet = false;
                if (viewModel != null) {
                    viewModelShowBonusTime = viewModel.getShowBonusTime();
                }
                updateRegistration(5, viewModelShowBonusTime);
                if (viewModelShowBonusTime != null) {
                    viewModelShowBonusTimeGet = viewModelShowBonusTime.get();
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelShowBonusTimeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                viewModelShowBonusTimeVisibility = viewModelShowBonusTimeGet ? View.VISIBLE : View.GONE;
            }

            // 0xd40 takes the payment method and isOfferUpgradable bits because the upgrade text
            // view depends on both.
            if ((dirtyFlags & 0xd40L) != 0) {
                // read viewModel.paymentMethod
                if (viewModel != null) {
                    viewModelPaymentMethod = viewModel.getPaymentMethod();
                }
                updateRegistration(6, viewModelPaymentMethod);
                if (viewModelPaymentMethod != null) {
                    viewModelPaymentMethodGet = viewModelPaymentMethod.get();
                }
                // read viewModel.paymentMethod == null
                viewModelPaymentMethodIsNull = viewModelPaymentMethodGet == null;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                // read viewModel.bonusTime
                ObservableField<String> viewModelBonusTime = null;
                if (viewModel != null) {
                    viewModelBonusTime = viewModel.getBonusTime();
                }
                updateRegistration(7, viewModelBonusTime);
                if (viewModelBonusTime != null) {
                    viewModelBonusTimeGet = viewModelBonusTime.get();
                }
            }

            // 0xf50 joins the two masks that need isOfferUpgradable: 0xf10 for the button
            // visibility and 0xd40 for the upgrade text visibility.
            if ((dirtyFlags & 0xf50L) != 0) {
                // read viewModel.isOfferUpgradable
                ObservableBoolean viewModelIsOfferUpgradable = null;
                if (viewModel != null) {
                    viewModelIsOfferUpgradable = viewModel.getIsOfferUpgradable();
                }
                updateRegistration(8, viewModelIsOfferUpgradable);
                if (viewModelIsOfferUpgradable != null) {
                    viewModelIsOfferUpgradableGet = viewModelIsOfferUpgradable.get();
                }
                if ((dirtyFlags & 0xf10L) != 0) {
                    if (viewModelIsOfferUpgradableGet) {
                            // Bit 0x40000, set when isOfferUpgradable is false, is the only case
                            // in which isOfferUpgradeInProgress is read further down.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                if ((dirtyFlags & 0xd40L) != 0) {
                    // read viewModel.paymentMethod == null && viewModel.isOfferUpgradable
                    boolean viewModelPaymentMethodIsNullAndIsOfferUpgradable = viewModelPaymentMethodIsNull & viewModelIsOfferUpgradableGet;
                    if ((dirtyFlags & 0xd40L) != 0) {
                        if (viewModelPaymentMethodIsNullAndIsOfferUpgradable) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    viewModelPaymentMethodIsOfferUpgradableVisibility = viewModelPaymentMethodIsNullAndIsOfferUpgradable ? View.VISIBLE : View.GONE;
                }
            }
        }

        boolean viewModelIsOfferUpgradeInProgressGet = false;
        // Mirrors the ?: below: isOfferUpgradeInProgress is read, and slot 9 re-registered, only
        // when isOfferUpgradable was found false in this pass.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewModel.isOfferUpgradeInProgress
            ObservableBoolean viewModelIsOfferUpgradeInProgress = null;
            if (viewModel != null) {
                viewModelIsOfferUpgradeInProgress = viewModel.getIsOfferUpgradeInProgress();
            }
            updateRegistration(9, viewModelIsOfferUpgradeInProgress);
            if (viewModelIsOfferUpgradeInProgress != null) {
                viewModelIsOfferUpgradeInProgressGet = viewModelIsOfferUpgradeInProgress.get();
            }
        }
        boolean viewModelIsOfferUpgradableOrInProgress = false;
        if ((dirtyFlags & 0xf10L) != 0) {
            // read viewModel.isOfferUpgradable ? true : viewModel.isOfferUpgradeInProgress
            viewModelIsOfferUpgradableOrInProgress = viewModelIsOfferUpgradableGet ? true : viewModelIsOfferUpgradeInProgressGet;
            if ((dirtyFlags & 0xf10L) != 0) {
                if (viewModelIsOfferUpgradableOrInProgress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // With neither upgrade flag true, visibility falls through to isMaxOffer, read here
        // because the 0xc50 block is skipped when only bits 0x100 or 0x200 changed.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.isMaxOffer
            if (viewModel != null) {
                viewModelIsMaxOffer = viewModel.getIsMaxOffer();
            }
            updateRegistration(4, viewModelIsMaxOffer);
            if (viewModelIsMaxOffer != null) {
                viewModelIsMaxOfferGet = viewModelIsMaxOffer.get();
            }
            if ((dirtyFlags & 0xc50L) != 0) {
                if (viewModelIsMaxOfferGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        int upgradeOfferButtonVisibility = 0;
        if ((dirtyFlags & 0xf10L) != 0) {
            // read (viewModel.isOfferUpgradable || viewModel.isOfferUpgradeInProgress || viewModel.isMaxOffer) ? View.VISIBLE : View.GONE
            boolean showUpgradeOfferButton = viewModelIsOfferUpgradableOrInProgress ? true : viewModelIsMaxOfferGet;
            if ((dirtyFlags & 0xf10L) != 0) {
                if (showUpgradeOfferButton) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            upgradeOfferButtonVisibility = showUpgradeOfferButton ? View.VISIBLE : View.GONE;
        }
        // Bit 0x100000 marks isMaxOffer as false, the only case where the payment method decides
        // the enabled state; it is read here because the 0xd40 block is skipped when only
        // isMaxOffer changed.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read viewModel.paymentMethod == null
            if (viewModel != null) {
                viewModelPaymentMethod = viewModel.getPaymentMethod();
            }
            updateRegistration(6, viewModelPaymentMethod);
            // Without a payment-method observable, the value read earlier in this pass is tested,
            // which is null if none was read.
            viewModelPaymentMethodIsNull = (viewModelPaymentMethod != null ? viewModelPaymentMethod.get() : viewModelPaymentMethodGet) == null;
        }
        boolean upgradeOfferButtonEnabled = false;
        if ((dirtyFlags & 0xc50L) != 0) {
            // read !(viewModel.isMaxOffer || viewModel.paymentMethod == null)
            if (viewModelIsMaxOfferGet) {
                viewModelPaymentMethodIsNull = true;
            }
            if ((dirtyFlags & 0xc50L) != 0) {
                if (viewModelPaymentMethodIsNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            upgradeOfferButtonEnabled = !viewModelPaymentMethodIsNull;
        }

        // Each setter below runs under the same mask its value was computed under, so values from
        // skipped blocks, still at their defaults, are never applied.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.bonusTimeLayout.setVisibility(viewModelShowBonusTimeVisibility);
        }
        // Listeners are attached only on the invalidateAll bit; they reach mViewModel at click
        // time, so a view model swap needs no re-wiring.
        if ((dirtyFlags & 0x800L) != 0) {
            this.buttonOfferDetails.setOnClickListener(offerDetailsClickListener);
            this.buttonUpgradeOffer.setOnClickListener(upgradeOfferClickListener);
            this.dashboardPromocodeActivated.setOnClickListener(promocodeClickListener);
            this.dashboardSubscriptionOverflowIconInfo.setOnClickListener(overflowInfoClickListener);
            this.textViewUpgradeOffer.setOnClickListener(upgradeOfferTextClickListener);
        }
        if ((dirtyFlags & 0xc50L) != 0) {
            this.buttonUpgradeOffer.setEnabled(upgradeOfferButtonEnabled);
        }
        if ((dirtyFlags & 0xf10L) != 0) {
            this.buttonUpgradeOffer.setVisibility(upgradeOfferButtonVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.dashboardPromocodeActivated.setVisibility(viewModelCoupondescVisibility);
            TextViewBindingAdapter.setText(this.dashboardPromocodeActivated, viewModelCoupondescGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardSubscriptionBailDisp, viewModelDepositPriceGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardSubscriptionBonusValue, viewModelBonusTimeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // All five subscription-derived updates share mask 0xc02, so any subscription change
            // rewrites the title, bike count and overflow text together.
            TextViewBindingAdapter.setText(this.dashboardSubscriptionDisp, viewModelSubscriptionTitle);
            this.dashboardSubscriptionMaxBike.setVisibility(viewModelSubscriptionNbVeloVisibility);
            TextViewBindingAdapter.setText(this.dashboardSubscriptionMaxBikeDisp, viewModelSubscriptionNbVeloText);
            this.dashboardSubscriptionMaxBikeDisp.setVisibility(viewModelSubscriptionNbVeloVisibility);
            TextViewBindingAdapter.setText(this.dashboardSubscriptionOverflowDisp, viewModelSubscriptionOverflowText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // One promo flag drives both the extra text and its container, so they always show or
            // hide together.
            this.dashboardUpgradePromoExtra.setVisibility(viewModelIsUpgradePromoVisibleVisibility);
            this.upgradePromoConstraintLayout.setVisibility(viewModelIsUpgradePromoVisibleVisibility);
        }
        if ((dirtyFlags & 0xd40L) != 0) {
            // Visible only when no payment method is set and the offer is upgradable, as computed
            // under the same 0xd40 mask.
            this.textViewUpgradeOffer.setVisibility(viewModelPaymentMethodIsOfferUpgradableVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        SubscriptionInfoViewModel viewModel = mViewModel;
        // The view model is read once per click; with none set, the click does nothing. Ids 1, 2
        // and 5 all reach onClick with the clicked view, which is how the view model tells them
        // apart.
        switch (sourceId) {
            case 1:
            case 2:
            case 5:
                if (viewModel != null) {
                    viewModel.onClick(callbackView);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onDetailOfferClick();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onUpgradeOfferClick();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
