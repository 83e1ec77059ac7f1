/*
 * Binds the contact-address form to a ContactFragmentViewModel and a FormHelper. Four LiveData
 * values from the model drive the register button's enabled state, the title and both address
 * fields. etAddress2 also writes back to additionalAddress through an inverse text listener. Each
 * setter or LiveData change sets one bit in mDirtyFlags; executeBindings takes a copy of the
 * flags, clears them, and re-reads only the groups whose masks match. The two buttons call the
 * model's next and cancel handlers through _internalCallbackOnClick.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welvetor.obbeza.R;

public class FragmentContactSubscriptionBindingImpl extends FragmentContactSubscriptionBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no expression take slots 6 to 11, after the bound views in slots 0 to 5,
        // giving the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 6);
        sViewsWithIds.put(R.id.subscribe_offer_layout_form, 7);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_offer_consigne, 8);
        sViewsWithIds.put(R.id.til_address1, 9);
        sViewsWithIds.put(R.id.til_address2, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mNextCallback;
    @Nullable
    private final android.view.View.OnClickListener mCancelCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener mAdditionalAddressListener = new InverseBindingListener() {
        // Runs when etAddress2's text changes and copies the text into
        // viewModel.additionalAddress; a null model or null LiveData drops the edit. The setValue
        // fires onChangeViewModelAdditionalAddress, so executeBindings writes the text back to
        // etAddress2. TextViewBindingAdapter.setText skips text that is equal to the current text,
        // which ends the loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.additionalAddress.value
            java.lang.String additionalAddressValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress2);
            // viewModel.additionalAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAdditionalAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welvetor.obbeza.views.tunnel.address.ContactFragmentViewModel viewModel = mViewModel;
            // viewModel.additionalAddress != null
            boolean viewModelAdditionalAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdditionalAddress = viewModel.getAdditionalAddress();

                viewModelAdditionalAddressJavaLangObjectNull = (viewModelAdditionalAddress) != (null);
                if (viewModelAdditionalAddressJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; the text watcher calls
                    // this from the view's thread.
                    viewModelAdditionalAddress.setValue(((java.lang.String) additionalAddressValue));
                }
            }
        }
    };

    public FragmentContactSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContactSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 nextButtonEnable, 1 additionalAddress, 2 offerTitle, 3
        // fullAddress. Note that slot 5 is the cancel button and slot 4 the register button,
        // matching the superclass parameter order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        this.FragmentContactSubscription.setTag(null);
        this.OfferSubscriptionActivityBtnCancel.setTag(null);
        this.OfferSubscriptionActivityBtnRegister.setTag(null);
        this.OfferSubscriptionActivityOfferTitle.setTag(null);
        this.etAddress1.setTag(null);
        this.etAddress2.setTag(null);
        setRootTag(root);
        // listeners
        mNextCallback = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        mCancelCallback = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask used in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x50), so a full invalidation re-reads every value and re-attaches the
                // listeners.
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
        // Variable id 3 is the form and 12 is the view model; other ids return false and change
        // nothing.
        boolean variableSet = true;
        // 3: form variable id, 12: viewModel variable id
        if (3 == variableId) {
            setForm((fr.jalterix.corelibrary.errors.FormHelper) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.tunnel.address.ContactFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable fr.jalterix.corelibrary.errors.FormHelper Form) {
        this.mForm = Form;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x50, so a new form re-runs just the etAddress1
            // validators.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.address.ContactFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61 to 0x68, so a new model re-reads and re-registers all four
            // LiveData; it is absent from 0x50, so the validators are not re-run.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the first argument of an updateLiveDataRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAdditionalAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOfferTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFullAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0: change of the whole observable
    private boolean onChangeViewModelNextButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdditionalAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelOfferTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means changes made during the pass set fresh bits for
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNextButtonEnableGetValue = null;
        java.lang.String viewModelAdditionalAddressGetValue = null;
        com.welvetor.obbeza.views.tunnel.address.ContactFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOfferTitle = null;
        java.lang.String viewModelOfferTitleGetValue = null;
        fr.jalterix.corelibrary.errors.FormHelper form = mForm;
        java.lang.String viewModelFullAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAdditionalAddress = null;

        // Example: nextButtonEnable emits, which sets 0x1; 0x1 & 0x61 is nonzero, but 0x62, 0x64
        // and 0x68 do not match, so only the register button's enabled state is recomputed.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextButtonEnable
                    viewModelNextButtonEnable = viewModel.getNextButtonEnable();
                }
                // LiveData changes reach onFieldChange only while the binding has a lifecycle
                // owner; passing null clears slot 0.
                updateLiveDataRegistration(0, viewModelNextButtonEnable);


                if (viewModelNextButtonEnable != null) {
                    // read viewModel.nextButtonEnable.getValue()
                    viewModelNextButtonEnableGetValue = viewModelNextButtonEnable.getValue();
                }
            if((dirtyFlags & 0x61L) != 0) {
                // safeUnbox turns a null Boolean into false, so the register button stays disabled
                // while the value is unset or the model is null. Bits 0x100 and 0x80 only record
                // the branch taken.
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnableGetValue)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.additionalAddress
                    viewModelAdditionalAddress = viewModel.getAdditionalAddress();
                }
                updateLiveDataRegistration(1, viewModelAdditionalAddress);


                if (viewModelAdditionalAddress != null) {
                    // read viewModel.additionalAddress.getValue()
                    viewModelAdditionalAddressGetValue = viewModelAdditionalAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.offerTitle
                    viewModelOfferTitle = viewModel.getOfferTitle();
                }
                updateLiveDataRegistration(2, viewModelOfferTitle);


                if (viewModelOfferTitle != null) {
                    // read viewModel.offerTitle.getValue()
                    viewModelOfferTitleGetValue = viewModelOfferTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fullAddress
                    viewModelFullAddress = viewModel.getFullAddress();
                }
                updateLiveDataRegistration(3, viewModelFullAddress);


                if (viewModelFullAddress != null) {
                    // read viewModel.fullAddress.getValue()
                    viewModelFullAddressGetValue = viewModelFullAddress.getValue();
                }
        }
        // The click listeners and the text watcher carrying mAdditionalAddressListener are
        // installed only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.OfferSubscriptionActivityBtnCancel.setOnClickListener(mCancelCallback);
            this.OfferSubscriptionActivityBtnRegister.setOnClickListener(mNextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAdditionalAddressListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.OfferSubscriptionActivityBtnRegister.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnableGetValue));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityOfferTitle, viewModelOfferTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // etAddress1 is bound one way only: it has no inverse listener, so text typed into it
            // never reaches fullAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress1, viewModelFullAddressGetValue);
        }
        // This runs only on a form change or full invalidation; error messages come from string
        // resources of etAddress1's context.
        if ((dirtyFlags & 0x50L) != 0) {

            fr.jalterix.corelibrary.errors.BindingError.bindingEmptyField(this.etAddress1, form, this.etAddress1.getResources().getString(R.string.input_error_empty), true);
            fr.jalterix.corelibrary.errors.BindingError.bindingPostalAddressFormat(this.etAddress1, form, this.etAddress1.getResources().getString(R.string.input_error_address));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes additionalAddress into etAddress2, completing the two-way pair with
            // mAdditionalAddressListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress2, viewModelAdditionalAddressGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 1 is the register button and source 2 is the cancel button; the model is read at
        // click time and a null model ignores the click.
        if (sourceId == 1) {
            // localize variables for thread safety
            // viewModel
            com.welvetor.obbeza.views.tunnel.address.ContactFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onNextClick();
            }
        }
        else if(sourceId == 2) {
            // viewModel
            com.welvetor.obbeza.views.tunnel.address.ContactFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onCancelClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextButtonEnable
        flag 1 (0x2L): viewModel.additionalAddress
        flag 2 (0x4L): viewModel.offerTitle
        flag 3 (0x8L): viewModel.fullAddress
        flag 4 (0x10L): form
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.nextButtonEnable.getValue() is false
        flag 8 (0x100L): viewModel.nextButtonEnable.getValue() is true
    */
}
