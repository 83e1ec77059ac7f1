/*
 * Binds a layout that sums up an offer to a DormeDexFragmentViewModel and keeps its texts,
 * visibilities and click handlers in step with the view model. Each change to a watched observable
 * reaches onFieldChange, which sets that observable's bit in mDirtyFlags and returns true. The
 * bound view then calls executeBindings, which takes and clears those bits, reads only the
 * view-model values the set bits need and pushes the results into the views. Clicks come back
 * through _internalCallbackOnClick, which sends each one to the current view model.
 */
package com.welvetor.obbeza.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.quotation.DormeDexFragmentViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.offer.Quotation;

/**
 * Binds the offer sum-up layout to an DormeDexFragmentViewModel. Each observable the view model
 * exposes owns one bit of mDirtyFlags, and executeBindings refreshes only the views whose bits are
 * set. Bits 0x1 to 0x1000 are the thirteen observables, in the same order as the onFieldChange
 * cases. 0x2000 means the view model itself was replaced, and 0x4000 means a full rebind.
 */
public class FragmentDormeDexBindingImpl extends FragmentDormeDexBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * bind in nested form.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id, each with its index
     * in the bindings array. The constructor reads the views at indices 21 to 28 from here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root and 1 to 20 are views that carry binding expressions. The indices
        // here follow those, which is why mapBindings is asked for 29 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DormeDexFragment_scrollView, 21);
        sViewsWithIds.put(R.id.sum_up_layout, 22);
        sViewsWithIds.put(R.id.upgradePromoTextView, 23);
        sViewsWithIds.put(R.id.imageView_offer_sumup_warning1, 24);
        sViewsWithIds.put(R.id.layout_promocode, 25);
        sViewsWithIds.put(R.id.upgradePromoExtraTextView, 26);
        sViewsWithIds.put(R.id.imageView_offer_sumup_warning, 27);
        sViewsWithIds.put(R.id.DormeDexFragment_guideline, 28);
    }
    /**
     * Holds the pending work, one bit per reason to rebind. It starts with every bit set, and
     * invalidateAll in the constructor replaces that with the full-rebind bit alone. Every read
     * and write is made while holding the lock on this object, because observable callbacks may
     * set bits while executeBindings is taking them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that have a binding expression but no id live only in these fields. The base class
     * does not expose them. They are filled from fixed indices of the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView18;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener holds this binding and a numeric id. On a click it calls
     * _internalCallbackOnClick with that id. The listeners are created once and attached to the
     * buttons only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Inflation entry point. mapBindings walks the view tree under root and fills a 29-slot array:
     * tagged views go by the layout's own indices, views with ids go by sViewsWithIds. The private
     * constructor then takes the views out of that array.
     */
    public FragmentDormeDexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the base class in the order its constructor expects. It keeps the
     * views the base class does not take, creates the click listeners and marks everything dirty.
     * The casts fail at run time if the layout puts a different widget at an index.
     */
    private FragmentDormeDexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable fields this binding can listen to at once: local
        // field ids 0 to 12, matching the cases in onFieldChange. The array indices below must
        // stay in step with the constructor of FragmentDormeDexBinding and with the layout.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        // The tags that let mapBindings find these views are cleared now that the views are held
        // in fields. This leaves the tag free for other code.
        this.DormeDexFragmentBikeNumber.setTag(null);
        this.DormeDexFragmentBtnCancel.setTag(null);
        this.DormeDexFragmentBtnNext.setTag(null);
        this.DormeDexFragmentContainer.setTag(null);
        this.DormeDexFragmentLegalDescription.setTag(null);
        this.DormeDexFragmentOfferTitle.setTag(null);
        this.DormeDexFragmentTotalPrice.setTag(null);
        this.layoutPromocodeActivated.setTag(null);
        this.linearLayout2.setTag(null);
        // Index 0 is the root ConstraintLayout. It, and the other views kept only here, get their
        // tag cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (android.widget.ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.offersumupfragmentAddPromocode.setTag(null);
        this.promoActivatedUpgradeLinearLayout.setTag(null);
        this.textView6.setTag(null);
        this.textviewPromocodeActivated.setTag(null);
        this.textviewPromocodeDelete.setTag(null);
        this.upgradePromoLinearLayout.setTag(null);
        this.upgradePromoTitleTextView.setTag(null);
        // Ties this binding to the root view so that the root can later be mapped back to this
        // object.
        setRootTag(root);
        // listeners
        mCallback8 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on, and it does not match the number in the field name. mCallback6 sends 1
        // (add-promocode view), mCallback8 sends 2 (activated-promocode text), mCallback9 sends 3
        // (delete text), mCallback7 sends 4 (next button), mCallback5 sends 5 (cancel button).
        mCallback6 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        // The full-rebind bit must be set before the first frame. Without it the listeners would
        // never be attached and no view would get its first value.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. This is enough because the full-rebind bit 0x4000 is
     * part of every mask executeBindings tests, so each value is recomputed and each view is
     * written. It also drops the all-ones start value to a single bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. This covers a changed observable, a new view model and a full
     * rebind, all of which are cleared together only at the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id. Id 12 is the view model and
     * goes through setViewModel. Any other id is ignored and reported as not set, and the value is
     * left untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.tunnel.quotation.DormeDexFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the flag is set. A rebind started by another thread then sees
     * either the old bits or the new view model together with its bit. Bit 0x2000 is in every
     * computation mask, so every value is read again from the new object, and every observable is
     * registered again from the new object. A null view model is accepted: all values fall back to
     * null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.quotation.DormeDexFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding's own properties that variable 12 changed, then asks for
        // a frame. No work is done until executeBindings runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings used when it registered an observable
     * with updateRegistration. Each slot maps to one handler and one dirty bit, 1 shifted left by
     * the slot number. An unknown slot returns false, which tells the caller no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPromoCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFinalTotalPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onOfferChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer>) object, fieldId);
            case 3 :
                return onPromoDescChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onPromotionUpgradeMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIsOfferPromoCaseChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onLegalMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSelectedPlanChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan>) object, fieldId);
            case 8 :
                return onBikeNumberChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onIsUpgradePromoCaseChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onQuotationResponseChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Quotation>) object, fieldId);
            case 11 :
                return onAdvertMessageChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 12 :
                return onInProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this only reacts when fieldId is 0. That is the value the
     * observable types here report for a change of their whole value. Any other field id returns
     * false and leaves the flags alone.
     */
    private boolean onPromoCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFinalTotalPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFinalTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onOfferChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer> ViewModelOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPromoDescChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPromoDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPromotionUpgradeMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPromotionUpgradeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsOfferPromoCaseChanged(androidx.databinding.ObservableBoolean ViewModelIsOfferPromoCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLegalMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLegalMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedPlanChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan> ViewModelSelectedPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsUpgradePromoCaseChanged(androidx.databinding.ObservableBoolean ViewModelIsUpgradePromoCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listed after the slot-9 handler, yet it sets 0x100 because bike number is slot 8. The bit
     * always follows the slot, not the position in the file.
     */
    private boolean onBikeNumberChanged(androidx.databinding.ObservableInt ViewModelBikeNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuotationResponseChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Quotation> ViewModelQuotationResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdvertMessageChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAdvertMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onInProgressChanged(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes over a local copy of the flags. The first pass reads the observables
     * that changed and records, in bits above 0x4000, which side of each condition was taken. The
     * second pass uses those extra bits to fetch only the values that the chosen sides need. Then
     * each view is written when any bit in its mask is set. The extra bits never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change that arrives while
        // views are being written sets a fresh bit. That change is then handled by the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single view model, even if setViewModel runs at the
        // same time on another thread.
        DormeDexFragmentViewModel viewModel = mViewModel;
        ObservableField<String> viewModelFinalTotalPrice = null;
        String viewModelFinalTotalPriceGet = null;
        ObservableField<Offer> viewModelOffer = null;
        Offer viewModelOfferGet = null;
        PeriodicPaymentType viewModelPeriodicPaymentType = null;
        boolean viewModelPeriodicPaymentTypeMonthly = false;
        boolean viewModelOfferIsShort = false;
        int viewModelOfferIsShortViewVisibleViewGone = 0;
        String viewModelOfferPromoSumUpLabel = null;
        String viewModelPromocodeOfferPlan = null;
        ObservableField<SpannableString> viewModelPromoDesc = null;
        SpannableString viewModelPromoDescGet = null;
        ObservableField<String> viewModelPromotionUpgradeMessage = null;
        String viewModelPromotionUpgradeMessageGet = null;
        ObservableBoolean viewModelIsOfferPromoCase = null;
        boolean viewModelIsOfferPromoCaseGet = false;
        int viewModelIsOfferPromoCaseViewGoneViewVisible = 0;
        String viewModelIsOfferPromoCaseActivatedText = null;
        ObservableField<String> viewModelLegalMessage = null;
        String viewModelLegalMessageGet = null;
        ObservableField<Plan> viewModelSelectedPlan = null;
        Plan viewModelSelectedPlanGet = null;
        boolean viewModelSelectedPlanGetNotNull = false;
        ObservableInt viewModelBikeNumber = null;
        String viewModelBikeNumberPlusVlibe = null;
        ObservableBoolean viewModelIsUpgradePromoCase = null;
        boolean viewModelIsUpgradePromoCaseGet = false;
        boolean notViewModelIsUpgradePromoCaseGet = false;
        ObservableField<Quotation> viewModelQuotationResponse = null;
        boolean viewModelQuotationResponseGetNull = false;
        boolean viewModelQuotationResponseGetNotNull = false;
        ObservableField<SpannableString> viewModelAdvertMessage = null;
        SpannableString viewModelAdvertMessageGet = null;
        ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        boolean notViewModelInProgressGet = false;
        int viewModelInProgressViewGoneViewVisible = 0;
        int viewModelInProgressViewVisibleViewGone = 0;
        String viewModelSelectedPlanName = null;
        ObservableField<String> viewModelPromoCode = null;
        String viewModelPromoCodeGet = null;
        boolean viewModelPromoCodeGetNull = false;
        boolean viewModelPromoCodeGetNotNull = false;
        String viewModelOfferTitle = null;
        boolean showPromoActivatedUpgrade = false;
        int promoActivatedUpgradeVisibility = 0;
        String offerTitleText = null;
        boolean offerPromoMonthly = false;
        int mboundView6Visibility = 0;
        boolean viewModelOfferTitleEqualsVLibre = false;
        boolean showPromocodeActivated = false;
        boolean showAddPromocode = false;
        int layoutPromocodeActivatedVisibility = 0;
        int addPromocodeVisibility = 0;
        boolean isPreAuthVisible = false;
        boolean viewModelPeriodicPaymentTypeYearly = false;
        boolean viewModelAdvertMessageEmpty = false;
        int linearLayout2Visibility = 0;
        int mboundView7Visibility = 0;
        int upgradePromoLinearLayoutVisibility = 0;

        // 0x7fff covers the thirteen observable bits plus 0x2000 and 0x4000. If none is set, the
        // first pass is skipped and the second pass works only on the default values.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each section's mask is its own observable bit plus 0x6000, so it runs when that
            // observable fired, the view model was replaced or a full rebind was asked for.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        viewModelFinalTotalPrice = viewModel.getFinalTotalPrice();
                    }
                    // Registers this binding on the observable in slot 1, so a later change comes
                    // back through onFieldChange as slot 1. With a null view model, null is passed
                    // and nothing is watched in that slot.
                    updateRegistration(1, viewModelFinalTotalPrice);


                    if (viewModelFinalTotalPrice != null) {
                        viewModelFinalTotalPriceGet = viewModelFinalTotalPrice.get();
                    }
            }
            // Offer changes drive the bike-count visibility, the offer-title fallback and the
            // monthly/yearly line. The payment type is a plain getter, so it is read again only
            // here and in the later offer-promo branch.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        viewModelOffer = viewModel.getOffer();
                        viewModelPeriodicPaymentType = viewModel.getPeriodicPaymentType();
                    }
                    updateRegistration(2, viewModelOffer);


                    if (viewModelOffer != null) {
                        viewModelOfferGet = viewModelOffer.get();
                    }


                    viewModelPeriodicPaymentTypeMonthly = (viewModelPeriodicPaymentType) == (PeriodicPaymentType.monthly);
                // Records which side was taken. 0x1000000000000000 marks monthly;
                // 0x800000000000000 marks not monthly, which later makes the offer title be
                // checked against "V-Libre".
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelPeriodicPaymentTypeMonthly) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                    if (viewModelOfferGet != null) {
                        viewModelOfferIsShort = viewModelOfferGet.isShort();
                    }
                // These two bits record the isShort result. Nothing later in this method tests
                // them.
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelOfferIsShort) {
                            dirtyFlags |= 18014398509481984L;
                    }
                    else {
                            dirtyFlags |= 9007199254740992L;
                    }
                }
                    // The bike-count text is shown only for a short offer. A missing observable or
                    // a null offer counts as not short, so the text is hidden.
                    viewModelOfferIsShortViewVisibleViewGone = ((viewModelOfferIsShort) ? (View.VISIBLE) : (View.GONE));
            }
            // The promo label is a plain getter and is not observed. This text is rebuilt only
            // when the view model is set or everything is rebound.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        viewModelOfferPromoSumUpLabel = viewModel.getOfferPromoSumUpLabel();
                    }


                    // Joins, with single spaces, the promo_offer_subscription_label string, the
                    // view model's label and the per_month_promo string. For a label L the result
                    // reads as subscription label, then L, then per month.
                    viewModelPromocodeOfferPlan = ((((((mboundView6.getResources().getString(R.string.promo_offer_subscription_label)) + (" ")) + (viewModelOfferPromoSumUpLabel)) + (" ")) + (mboundView6.getResources().getString(R.string.per_month_promo))));
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        viewModelPromoDesc = viewModel.getPromoDesc();
                    }
                    updateRegistration(3, viewModelPromoDesc);


                    if (viewModelPromoDesc != null) {
                        viewModelPromoDescGet = viewModelPromoDesc.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        viewModelPromotionUpgradeMessage = viewModel.getPromotionUpgradeMessage();
                    }
                    updateRegistration(4, viewModelPromotionUpgradeMessage);


                    if (viewModelPromotionUpgradeMessage != null) {
                        viewModelPromotionUpgradeMessageGet = viewModelPromotionUpgradeMessage.get();
                    }
            }
            // When this offer-promo flag is true, three later lookups are requested: the payment
            // type (0x10000000000) and two bits nothing later reads. When false, the opposite
            // three bits are set.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        viewModelIsOfferPromoCase = viewModel.getIsOfferPromoCase();
                    }
                    updateRegistration(5, viewModelIsOfferPromoCase);


                    if (viewModelIsOfferPromoCase != null) {
                        viewModelIsOfferPromoCaseGet = viewModelIsOfferPromoCase.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelIsOfferPromoCaseGet) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 288230376151711744L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 144115188075855872L;
                    }
                }
                    // The delete text is hidden in the offer-promo case and shown otherwise. A
                    // null observable counts as false, which shows it.
                    viewModelIsOfferPromoCaseViewGoneViewVisible = ((viewModelIsOfferPromoCaseGet) ? (View.GONE) : (View.VISIBLE));
                    // Picks one of two strings by the same flag. A true flag shows the
                    // offer_promo_activated string; false, or a null observable, shows
                    // promocode_activated.
                    viewModelIsOfferPromoCaseActivatedText = mboundView11.getResources().getString((viewModelIsOfferPromoCaseGet) ? (R.string.offer_promo_activated) : (R.string.promocode_activated));
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        viewModelLegalMessage = viewModel.getLegalMessage();
                    }
                    updateRegistration(6, viewModelLegalMessage);


                    if (viewModelLegalMessage != null) {
                        viewModelLegalMessageGet = viewModelLegalMessage.get();
                    }
            }
            // 0x6084 also includes the offer bit. The title falls back to the offer title, so an
            // offer change alone has to run this section again.
            if ((dirtyFlags & 0x6084L) != 0) {

                    if (viewModel != null) {
                        viewModelSelectedPlan = viewModel.getSelectedPlan();
                    }
                    updateRegistration(7, viewModelSelectedPlan);


                    if (viewModelSelectedPlan != null) {
                        viewModelSelectedPlanGet = viewModelSelectedPlan.get();
                    }


                    viewModelSelectedPlanGetNotNull = (viewModelSelectedPlanGet) != (null);
                // A selected plan sets 0x100000 so its name is fetched later. No plan sets 0x80000
                // so the offer title is fetched instead.
                if((dirtyFlags & 0x6084L) != 0) {
                    if(viewModelSelectedPlanGetNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Builds the bike-count text whenever the count, the view model or the whole binding
            // changes.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        viewModelBikeNumber = viewModel.getBikeNumber();
                    }
                    updateRegistration(8, viewModelBikeNumber);


                    // A missing observable counts as 0. The count is followed by two spaces and
                    // the fixed bike label, so a count of 2 gives 2, two spaces, then the label.
                    viewModelBikeNumberPlusVlibe = ((viewModelBikeNumber != null) ? (viewModelBikeNumber.get()) : (0)) + ("  v\u00e9lib'");
            }
            // Runs on promo-code (0x1), upgrade-promo (0x200) or in-progress (0x1000) changes,
            // because the promocode views combine all three. The upgrade flag itself is still read
            // from the view model each time.
            if ((dirtyFlags & 0x7201L) != 0) {

                    if (viewModel != null) {
                        viewModelIsUpgradePromoCase = viewModel.getIsUpgradePromoCase();
                    }
                    updateRegistration(9, viewModelIsUpgradePromoCase);


                    if (viewModelIsUpgradePromoCase != null) {
                        viewModelIsUpgradePromoCaseGet = viewModelIsUpgradePromoCase.get();
                    }
                // Only on an upgrade case (0x10000) is in-progress fetched later for the
                // activated-upgrade layout. Otherwise 0x8000 is set, and nothing later reads it.
                if((dirtyFlags & 0x7200L) != 0) {
                    if(viewModelIsUpgradePromoCaseGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    notViewModelIsUpgradePromoCaseGet = !(viewModelIsUpgradePromoCaseGet);
                // Outside the upgrade case, 0x40000 and 0x40000000 ask for the promo code to be
                // fetched, so its null and non-null tests can run. Inside the upgrade case the
                // promo code is not read.
                if((dirtyFlags & 0x7201L) != 0) {
                    if(notViewModelIsUpgradePromoCaseGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // The quotation is observed only to learn whether one exists; its contents are not
            // used here.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        viewModelQuotationResponse = viewModel.getQuotationResponse();
                    }
                    updateRegistration(10, viewModelQuotationResponse);


                    // A missing observable and an empty observable both give true here, which ends
                    // up disabling the next button.
                    viewModelQuotationResponseGetNull = ((viewModelQuotationResponse != null) ? (viewModelQuotationResponse.get()) : (null)) == (null);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelQuotationResponseGetNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    viewModelQuotationResponseGetNotNull = !(viewModelQuotationResponseGetNull);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        viewModelAdvertMessage = viewModel.getAdvertMessage();
                    }
                    updateRegistration(11, viewModelAdvertMessage);


                    if (viewModelAdvertMessage != null) {
                        viewModelAdvertMessageGet = viewModelAdvertMessage.get();
                    }
            }
            // 0x7800 adds the advert-message bit because the advert layout's visibility depends on
            // both values. The inner masks split the work: 0x7000 for views that depend only on
            // progress, 0x7800 for the advert layout.
            if ((dirtyFlags & 0x7800L) != 0) {

                    if (viewModel != null) {
                        viewModelInProgress = viewModel.getInProgress();
                    }
                    updateRegistration(12, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
                // 0x1000000/0x400000000 and 0x800000/0x200000000 record the progress state.
                // Nothing later reads these bits.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelInProgressGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // When not in progress, 0x200000000000 is set so the advert message is fetched and
                // checked for emptiness. While in progress that check is skipped, since the layout
                // is hidden anyway.
                if((dirtyFlags & 0x7800L) != 0) {
                    if(viewModelInProgressGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // In progress, the content views are hidden and the progress bar is shown;
                // otherwise the reverse. When not in progress, 0x4000000000000 asks for the
                // pre-auth flag to be read.
                if ((dirtyFlags & 0x7000L) != 0) {
                        viewModelInProgressViewGoneViewVisible = ((viewModelInProgressGet) ? (View.GONE) : (View.VISIBLE));
                        notViewModelInProgressGet = !(viewModelInProgressGet);
                        viewModelInProgressViewVisibleViewGone = ((viewModelInProgressGet) ? (View.VISIBLE) : (View.GONE));
                    if((dirtyFlags & 0x7000L) != 0) {
                        if(notViewModelInProgressGet) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                }
            }
        }
        // The plan name is read only when a plan exists, as recorded by 0x100000 in the first
        // pass.
        if ((dirtyFlags & 0x100000L) != 0) {

            if (viewModelSelectedPlanGet != null) {
                viewModelSelectedPlanName = viewModelSelectedPlanGet.getName();
            }
        }
        // Either of the two promo-code lookups asks for the read. The code is registered in slot 0
        // only here, so its changes are watched only after the upgrade flag has been found false.
        if ((dirtyFlags & 0x40040000L) != 0) {

                if (viewModel != null) {
                    viewModelPromoCode = viewModel.getPromoCode();
                }
                updateRegistration(0, viewModelPromoCode);


                if (viewModelPromoCode != null) {
                    viewModelPromoCodeGet = viewModelPromoCode.get();
                }
            // Each null test is computed only for the bit that asked for it. The other test keeps
            // its false default until it is combined with the upgrade flag.
            if((dirtyFlags & 0x40000000L) != 0) {

                    viewModelPromoCodeGetNull = (viewModelPromoCodeGet) == (null);
            }
            if((dirtyFlags & 0x40000L) != 0) {

                    viewModelPromoCodeGetNotNull = (viewModelPromoCodeGet) != (null);
            }
        }
        // No plan is selected, so the offer is read again and registered again in slot 2 for its
        // title. With a null offer the title stays null.
        if ((dirtyFlags & 0x80000L) != 0) {

            if (viewModel != null) {
                viewModelOffer = viewModel.getOffer();
            }
            updateRegistration(2, viewModelOffer);


            if (viewModelOffer != null) {
                viewModelOfferGet = viewModelOffer.get();
            }
            if (viewModelOfferGet != null) {
                viewModelOfferTitle = viewModelOfferGet.getTitle();
            }
        }
        // Reached when the offer-promo flag is true, for example when only that flag changed and
        // the offer section did not run. The payment type is then read again so the monthly test
        // is current.
        if ((dirtyFlags & 0x10000000000L) != 0) {

            if (viewModel != null) {
                viewModelPeriodicPaymentType = viewModel.getPeriodicPaymentType();
            }
            viewModelPeriodicPaymentTypeMonthly = (viewModelPeriodicPaymentType) == (PeriodicPaymentType.monthly);
            // The inner mask stays 0x6004, so the monthly/not-monthly bits are set again only if
            // the offer section was due anyway. When only the offer-promo flag changed, these bits
            // stay clear.
            if((dirtyFlags & 0x6004L) != 0) {
                if(viewModelPeriodicPaymentTypeMonthly) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
        }
        // Upgrade case: in-progress is needed to decide the activated-upgrade layout, so it is
        // read and registered in slot 12 even if its own section did not run.
        if ((dirtyFlags & 0x10000L) != 0) {

            if (viewModel != null) {
                viewModelInProgress = viewModel.getInProgress();
            }
            updateRegistration(12, viewModelInProgress);


            if (viewModelInProgress != null) {
                viewModelInProgressGet = viewModelInProgress.get();
            }
            if((dirtyFlags & 0x7000L) != 0) {
                if(viewModelInProgressGet) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x7800L) != 0) {
                if(viewModelInProgressGet) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                notViewModelInProgressGet = !(viewModelInProgressGet);
            if((dirtyFlags & 0x7000L) != 0) {
                if(notViewModelInProgressGet) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // The upgrade layout is visible only when the upgrade flag is true and no request is in
        // progress. For example, upgrade true while loading gives GONE.
        if((dirtyFlags & 0x7200L) != 0) {
                showPromoActivatedUpgrade = ((viewModelIsUpgradePromoCaseGet) ? (notViewModelInProgressGet) : (false));
            if((dirtyFlags & 0x7200L) != 0) {
                if(showPromoActivatedUpgrade) {
                        dirtyFlags |= 4294967296L;
                }
                else {
                        dirtyFlags |= 2147483648L;
                }
            }
                promoActivatedUpgradeVisibility = ((showPromoActivatedUpgrade) ? (View.VISIBLE) : (View.GONE));
        }
        // Outside the upgrade case the promo-code tests pass through unchanged; inside it both are
        // forced false. The result is that neither promocode view is shown during an upgrade.
        if((dirtyFlags & 0x7201L) != 0) {
                viewModelPromoCodeGetNotNull = ((notViewModelIsUpgradePromoCaseGet) ? (viewModelPromoCodeGetNotNull) : (false));
                viewModelPromoCodeGetNull = ((notViewModelIsUpgradePromoCaseGet) ? (viewModelPromoCodeGetNull) : (false));
            if((dirtyFlags & 0x7201L) != 0) {
                if(viewModelPromoCodeGetNotNull) {
                        dirtyFlags |= 4503599627370496L;
                }
                else {
                        dirtyFlags |= 2251799813685248L;
                }
            }
            if((dirtyFlags & 0x7201L) != 0) {
                if(viewModelPromoCodeGetNull) {
                        dirtyFlags |= 72057594037927936L;
                }
                else {
                        dirtyFlags |= 36028797018963968L;
                }
            }
        }
        else {
                // Both tests need a fresh value whenever they are used, so when their mask is not
                // set they are cleared here.
                viewModelPromoCodeGetNotNull = false;
                viewModelPromoCodeGetNull = false;
        }
        // A selected plan's name wins over the offer title. With neither one the title text is
        // null.
        if((dirtyFlags & 0x6084L) != 0) {
                offerTitleText = ((viewModelSelectedPlanGetNotNull) ? (viewModelSelectedPlanName) : (viewModelOfferTitle));
        }
        // The promo-plan text is shown only for an offer promo on monthly payments. If the payment
        // type is null, the monthly test is false and the text is hidden.
        if((dirtyFlags & 0x6020L) != 0) {
                offerPromoMonthly = ((viewModelIsOfferPromoCaseGet) ? (viewModelPeriodicPaymentTypeMonthly) : (false));
            if((dirtyFlags & 0x6020L) != 0) {
                if(offerPromoMonthly) {
                        dirtyFlags |= 67108864L;
                }
                else {
                        dirtyFlags |= 33554432L;
                }
            }
                mboundView6Visibility = ((offerPromoMonthly) ? (View.VISIBLE) : (View.GONE));
        }
        // Not monthly, so the offer title decides instead. With a null offer or title, the test
        // stays false.
        if((dirtyFlags & 0x800000000000000L) != 0) {

                    if (viewModelOfferGet != null) {
                        viewModelOfferTitle = viewModelOfferGet.getTitle();
                    }


                    if (viewModelOfferTitle != null) {
                        // Exact, case-sensitive comparison against the literal "V-Libre".
                        viewModelOfferTitleEqualsVLibre = viewModelOfferTitle.equals("V-Libre");
                    }
        }
        // Either promo-code test being true means a promocode view may be shown, which needs the
        // in-progress value. So in-progress is read and registered here if no earlier step did it.
        if((dirtyFlags & 0x110000000000000L) != 0) {

            if (viewModel != null) {
                viewModelInProgress = viewModel.getInProgress();
            }
            updateRegistration(12, viewModelInProgress);


            if (viewModelInProgress != null) {
                viewModelInProgressGet = viewModelInProgress.get();
            }
            if((dirtyFlags & 0x7000L) != 0) {
                if(viewModelInProgressGet) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x7800L) != 0) {
                if(viewModelInProgressGet) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                notViewModelInProgressGet = !(viewModelInProgressGet);
            if((dirtyFlags & 0x7000L) != 0) {
                if(notViewModelInProgressGet) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Exactly one of the two views can be visible at once: the activated layout for a known
        // code, the add button for no code. Both are hidden outside the upgrade-free,
        // not-in-progress case. For example, code "ABC", no upgrade, idle shows the activated
        // layout and hides the add button.
        if((dirtyFlags & 0x7201L) != 0) {
                showPromocodeActivated = ((viewModelPromoCodeGetNotNull) ? (notViewModelInProgressGet) : (false));
                showAddPromocode = ((viewModelPromoCodeGetNull) ? (notViewModelInProgressGet) : (false));
            if((dirtyFlags & 0x7201L) != 0) {
                if(showPromocodeActivated) {
                        dirtyFlags |= 4398046511104L;
                }
                else {
                        dirtyFlags |= 2199023255552L;
                }
            }
            if((dirtyFlags & 0x7201L) != 0) {
                if(showAddPromocode) {
                        dirtyFlags |= 268435456L;
                }
                else {
                        dirtyFlags |= 134217728L;
                }
            }
                layoutPromocodeActivatedVisibility = ((showPromocodeActivated) ? (View.VISIBLE) : (View.GONE));
                addPromocodeVisibility = ((showAddPromocode) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1000000000000 marks the case where the monthly line is shown without looking further.
        // 0x800000000000 marks the case where the yearly type still has to be tested.
        if((dirtyFlags & 0x6004L) != 0) {
                // monthly payments or the V-Libre offer
                viewModelOfferTitleEqualsVLibre = ((viewModelPeriodicPaymentTypeMonthly) ? (true) : (viewModelOfferTitleEqualsVLibre));
            if((dirtyFlags & 0x6004L) != 0) {
                if(viewModelOfferTitleEqualsVLibre) {
                        dirtyFlags |= 281474976710656L;
                }
                else {
                        dirtyFlags |= 140737488355328L;
                }
            }
        }
        else {
                // Cleared because the offer and payment inputs were not read in this pass.
                viewModelOfferTitleEqualsVLibre = false;
        }
        // The pre-auth flag is a plain getter read only when not in progress, as marked in the
        // first pass. If it changes alone, nothing is redrawn until another watched value changes.
        if ((dirtyFlags & 0x4000000000000L) != 0 && viewModel != null) {
                isPreAuthVisible = viewModel.getIsPreAuthVisible();
        }
        // The yearly test runs only when neither monthly nor V-Libre already decided the answer. A
        // null payment type is not yearly.
        viewModelPeriodicPaymentTypeYearly = (dirtyFlags & 0x800000000000L) != 0 && (viewModelPeriodicPaymentType) == (PeriodicPaymentType.yearly);
        // The advert counts as empty when it is null, when it is missing or when it has zero
        // length.
        if((dirtyFlags & 0x200000000000L) != 0) {

            if (viewModel != null) {
                viewModelAdvertMessage = viewModel.getAdvertMessage();
            }
            updateRegistration(11, viewModelAdvertMessage);


            if (viewModelAdvertMessage != null) {
                viewModelAdvertMessageGet = viewModelAdvertMessage.get();
            }
                viewModelAdvertMessageEmpty = ((viewModelAdvertMessageGet != null) ? (viewModelAdvertMessageGet.length()) : (0)) == 0;
        }
        // The advert layout is hidden while in progress or when the message is empty. Otherwise it
        // is shown.
        if((dirtyFlags & 0x7800L) != 0) {
                viewModelAdvertMessageEmpty = ((viewModelInProgressGet) ? (true) : (viewModelAdvertMessageEmpty));
            if((dirtyFlags & 0x7800L) != 0) {
                if(viewModelAdvertMessageEmpty) {
                        dirtyFlags |= 4194304L;
                }
                else {
                        dirtyFlags |= 2097152L;
                }
            }
                linearLayout2Visibility = ((viewModelAdvertMessageEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The trailing line is shown for monthly, for the V-Libre title or for yearly payments.
        // Any other case, including a null type, hides it.
        if((dirtyFlags & 0x6004L) != 0) {
                viewModelPeriodicPaymentTypeYearly = ((viewModelOfferTitleEqualsVLibre) ? (true) : (viewModelPeriodicPaymentTypeYearly));
            if((dirtyFlags & 0x6004L) != 0) {
                if(viewModelPeriodicPaymentTypeYearly) {
                        dirtyFlags |= 4611686018427387904L;
                }
                else {
                        dirtyFlags |= 2305843009213693952L;
                }
            }
                mboundView7Visibility = ((viewModelPeriodicPaymentTypeYearly) ? (View.VISIBLE) : (View.GONE));
        }
        // The upgrade-promo block is shown only when idle and the pre-auth getter returned true.
        if((dirtyFlags & 0x7000L) != 0) {
                isPreAuthVisible = ((notViewModelInProgressGet) ? (isPreAuthVisible) : (false));
            if((dirtyFlags & 0x7000L) != 0) {
                if(isPreAuthVisible) {
                        dirtyFlags |= 274877906944L;
                }
                else {
                        dirtyFlags |= 137438953472L;
                }
            }
                upgradePromoLinearLayoutVisibility = ((isPreAuthVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The first write in the second pass. From here on, each view is written only when its
        // section's mask is set, so views whose inputs did not change are left as they are.
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.DormeDexFragmentBikeNumber, viewModelBikeNumberPlusVlibe);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.DormeDexFragmentBikeNumber.setVisibility(viewModelOfferIsShortViewVisibleViewGone);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // Listeners go on only during a full rebind. A new view model does not need new ones,
        // because each click reads mViewModel at the time it happens.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.DormeDexFragmentBtnCancel.setOnClickListener(mCallback5);
            this.DormeDexFragmentBtnNext.setOnClickListener(mCallback7);
            this.offersumupfragmentAddPromocode.setOnClickListener(mCallback6);
            this.textviewPromocodeActivated.setOnClickListener(mCallback8);
            this.textviewPromocodeDelete.setOnClickListener(mCallback9);
        }
        // The next button is enabled only once a quotation is present.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.DormeDexFragmentBtnNext.setEnabled(viewModelQuotationResponseGetNotNull);
        }
        // One progress flag drives five views: three content views and the progress bar swap
        // visibility, and the upgrade-promo block also needs the pre-auth result.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.DormeDexFragmentContainer.setVisibility(viewModelInProgressViewGoneViewVisible);
            this.DormeDexFragmentLegalDescription.setVisibility(viewModelInProgressViewGoneViewVisible);
            this.DormeDexFragmentTotalPrice.setVisibility(viewModelInProgressViewGoneViewVisible);
            this.mboundView18.setVisibility(viewModelInProgressViewVisibleViewGone);
            this.upgradePromoLinearLayout.setVisibility(upgradePromoLinearLayoutVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.DormeDexFragmentLegalDescription, viewModelLegalMessageGet);
        }
        if ((dirtyFlags & 0x6084L) != 0) {

            TextViewBindingAdapter.setText(this.DormeDexFragmentOfferTitle, offerTitleText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.DormeDexFragmentTotalPrice, viewModelFinalTotalPriceGet);
        }
        // Both promocode views are written together so they always reflect the same promo, upgrade
        // and progress state.
        if ((dirtyFlags & 0x7201L) != 0) {

            this.layoutPromocodeActivated.setVisibility(layoutPromocodeActivatedVisibility);
            this.offersumupfragmentAddPromocode.setVisibility(addPromocodeVisibility);
        }
        if ((dirtyFlags & 0x7800L) != 0) {

            this.linearLayout2.setVisibility(linearLayout2Visibility);
        }
        // The activated text, the promo-plan line and the delete text all follow the offer-promo
        // flag.
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelIsOfferPromoCaseActivatedText);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.textviewPromocodeDelete.setVisibility(viewModelIsOfferPromoCaseViewGoneViewVisible);
        }
        // The text is written on every view-model or full rebind, even while the line is hidden by
        // the offer-promo visibility.
        if ((dirtyFlags & 0x6000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPromocodeOfferPlan);
        }
        if ((dirtyFlags & 0x7200L) != 0) {

            this.promoActivatedUpgradeLinearLayout.setVisibility(promoActivatedUpgradeVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.textView6, viewModelAdvertMessageGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.textviewPromocodeActivated, viewModelPromoDescGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.upgradePromoTitleTextView, viewModelPromotionUpgradeMessageGet);
        }
    }
    /**
     * Called by the listeners created in the constructor, with the id each one carries. Ids 1 to 3
     * pass the clicked view to the view model's general onClick, so the view model tells them
     * apart by the view. Ids 4 and 5 call dedicated methods.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welvetor.obbeza.views.tunnel.quotation.DormeDexFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click that arrives while no view model is set does nothing. An id outside 1 to 5 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The add-promocode view's click, sent with the view itself as the argument.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The next button only works while enabled, which requires a quotation.
                    viewModel.onNextClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The cancel button uses id 5 and ends the switch.
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
