/*
 * Binds a BankDetailsViewModel to the bank-details panel. Four observables of the model drive the
 * card holder, number and type texts, the panel shown only when a card exists, the expiration
 * date, the edit button's visibility and a warning message. A change in an observable sets its bit
 * in mDirtyFlags, replacing the model sets 0x20, and invalidateAll sets 0x40. executeBindings
 * reads only the affected observables from that snapshot and writes only the dependent views. A
 * click on the edit button calls the model's edit() through mCallback1, which is attached on a
 * full pass.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class ViewDashboardAccountBankDetailsBindingImpl extends ViewDashboardAccountBankDetailsBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by a tag are placed in fixed slots 8 to 14 of
        // the bindings array. The tagged views occupy slots 1 to 7 and the root occupies slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 8);
        sViewsWithIds.put(R.id.linearLayoutBankWarning, 9);
        sViewsWithIds.put(R.id.imageView_bank_details_warning, 10);
        sViewsWithIds.put(R.id.dashboard_account_card_type, 11);
        sViewsWithIds.put(R.id.dashboard_account_card_number, 12);
        sViewsWithIds.put(R.id.dashboard_account_expiration_date, 13);
        sViewsWithIds.put(R.id.dashboard_account_card_holder, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewDashboardAccountBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots in total: 0 to 7 are the tagged views cleared in the private constructor, and 8
        // to 14 are the id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewDashboardAccountBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 paymentCard, 1 cardExpirationDateString, 2 editablePaymentMethod,
        // 3 advertMessage.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.dashboardAccountCardHolderDisp.setTag(null);
        this.dashboardAccountCardNumberDisp.setTag(null);
        this.dashboardAccountCardTypeDisp.setTag(null);
        this.dashboardAccountExpirationDateDisp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBankDetailsWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x40, so the first pass reads everything and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every read mask, and it is the only bit that attaches
                // mCallback1.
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
        // Returns false for ids other than 5 and 12.
        boolean variableSet = true;
        // 5 is the id of the paymentCard variable, 12 the id of the viewModel variable
        if (5 == variableId) {
            setPaymentCard((fr.jalterix.corelibrary.data.payments.PaymentMethod) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.account.BankDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentCard(@Nullable fr.jalterix.corelibrary.data.payments.PaymentMethod PaymentCard) {
        // Only stores the card: no flag is set and no rebind is requested. executeBindings reads
        // the card from viewModel.paymentCard, not from this field.
        this.mPaymentCard = PaymentCard;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and ObservableField
        // reports set() with fieldId 0. Example: advertMessage.set(...) reaches case 3 and sets
        // 0x8. Of the write masks, only 0x68 contains 0x8, so the next pass rewrites only
        // tvBankDetailsWarning.
        switch (localFieldId) {
            case 0 :
                return onPaymentCardChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.payments.PaymentMethod>) object, fieldId);
            case 1 :
                return onCardExpirationDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEditablePaymentMethodChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onAdvertMessageChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onPaymentCardChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.payments.PaymentMethod> ViewModelPaymentCard, int fieldId) {
        // Any other fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardExpirationDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCardExpirationDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditablePaymentMethodChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditablePaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdvertMessageChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAdvertMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.account.BankDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read all four observables from the new model and
            // move the registrations onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set while this pass runs survive in mDirtyFlags and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model, an observable or the card is null: null texts and
        // false for editable.
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.payments.PaymentMethod> ViewModelPaymentCard = null;
        fr.jalterix.corelibrary.data.payments.PaymentMethod ViewModelPaymentCardGet = null;
        java.lang.String ViewModelPaymentCardCardType = null;
        java.lang.String viewModelCardExpirationDateStringGet = null;
        boolean ViewModelEditablePaymentMethodGet = false;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAdvertMessage = null;
        java.lang.String ViewModelPaymentCardFormatted = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCardExpirationDateString = null;
        int ViewModelPaymentCardEditPaymentFragmentPaymentCardVisibilityPaymentDetailsLayoutAndroidViewVisibleViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditablePaymentMethod = null;
        android.text.SpannableString ViewModelAdvertMessageGet = null;
        java.lang.String ViewModelPaymentCardOwner = null;
        com.welvetor.obbeza.views.dashboard.account.BankDetailsViewModel ViewModel = mViewModel;
        int editButtonVisibility = 0;

        // 0x6f is the union of the four read masks below: 0x61 | 0x62 | 0x64 | 0x68.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is paymentCard bit 0x1 plus model bit 0x20 plus invalidate bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.paymentCard
                        ViewModelPaymentCard = ViewModel.getPaymentCard();
                    }
                    // Moves slot 0 onto the current paymentCard observable, or releases it when
                    // there is none.
                    updateRegistration(0, ViewModelPaymentCard);


                    if (ViewModelPaymentCard != null) {
                        // read ViewModel.paymentCard.get()
                        ViewModelPaymentCardGet = ViewModelPaymentCard.get();
                    }



                // Without a card, owner, formatted number and card type stay null and the three
                // texts are cleared, and mboundView3 becomes GONE. With a card, mboundView3 is
                // VISIBLE.
                if (ViewModelPaymentCardGet != null) {
                    // read PaymentCard.cardType
                    ViewModelPaymentCardCardType = ViewModelPaymentCardGet.getCardType();
                    // read PaymentCard.owner
                    ViewModelPaymentCardOwner = ViewModelPaymentCardGet.getOwner();
                    // read PaymentCard.formatted
                    ViewModelPaymentCardFormatted = ViewModelPaymentCardGet.getFormatted();
                }

                    // read PaymentCard != null
                    boolean PaymentCard1 = (ViewModelPaymentCardGet) != (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(PaymentCard1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read PaymentCard != null ? View.VISIBLE : View.GONE
                    ViewModelPaymentCardEditPaymentFragmentPaymentCardVisibilityPaymentDetailsLayoutAndroidViewVisibleViewGONE = ((PaymentCard1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 is the expiration-date bit 0x2 with the model and invalidate bits. The
            // observable is read from a field of the model rather than through a getter.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cardExpirationDateString
                        ViewModelCardExpirationDateString = ViewModel.cardExpirationDateString;
                    }
                    updateRegistration(1, ViewModelCardExpirationDateString);


                    if (ViewModelCardExpirationDateString != null) {
                        // read ViewModel.cardExpirationDateString.get()
                        viewModelCardExpirationDateStringGet = ViewModelCardExpirationDateString.get();
                    }
            }
            // 0x64 is the editable bit 0x4 with the model and invalidate bits. safeUnbox turns a
            // null Boolean into false, so the edit button is GONE unless the value is true.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.editablePaymentMethod
                        ViewModelEditablePaymentMethod = ViewModel.getEditablePaymentMethod();
                    }
                    updateRegistration(2, ViewModelEditablePaymentMethod);


                    if (ViewModelEditablePaymentMethod != null) {
                        // read ViewModel.editablePaymentMethod.get()
                        ViewModelEditablePaymentMethodGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEditablePaymentMethod.get());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(ViewModelEditablePaymentMethodGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.editablePaymentMethod.get() ? View.VISIBLE : View.GONE
                    editButtonVisibility = ((ViewModelEditablePaymentMethodGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 is the advert bit 0x8 with the model and invalidate bits; the SpannableString
            // is passed to setText as it is.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.advertMessage
                        ViewModelAdvertMessage = ViewModel.getAdvertMessage();
                    }
                    updateRegistration(3, ViewModelAdvertMessage);


                    if (ViewModelAdvertMessage != null) {
                        // read ViewModel.advertMessage.get()
                        ViewModelAdvertMessageGet = ViewModelAdvertMessage.get();
                    }
            }
        }
        // The three card texts and the card panel share one mask, so they always change together.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardAccountCardHolderDisp, ViewModelPaymentCardOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardAccountCardNumberDisp, ViewModelPaymentCardFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardAccountCardTypeDisp, ViewModelPaymentCardCardType);
            this.mboundView3.setVisibility(ViewModelPaymentCardEditPaymentFragmentPaymentCardVisibilityPaymentDetailsLayoutAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardAccountExpirationDateDisp, viewModelCardExpirationDateStringGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setVisibility(editButtonVisibility);
        }
        // Only invalidateAll sets 0x40, so the listener is attached on the first pass and after
        // any later invalidateAll, but not on ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankDetailsWarning, ViewModelAdvertMessageGet);
        }
    }
    /**
     * sourceId is not checked; mCallback1, with id 1, is the only callback this class creates. If
     * no view model is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvetor.obbeza.views.dashboard.account.BankDetailsViewModel ViewModel = mViewModel;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.edit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentCard
        flag 1 (0x2L): viewModel.cardExpirationDateString
        flag 2 (0x4L): viewModel.editablePaymentMethod
        flag 3 (0x8L): viewModel.advertMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.editablePaymentMethod.get() is false
        flag 8 (0x100L): viewModel.editablePaymentMethod.get() is true
        flag 9 (0x200L): viewModel.paymentCard.get() is null
        flag 10 (0x400L): viewModel.paymentCard.get() is not null
    flag mapping end*/
}
