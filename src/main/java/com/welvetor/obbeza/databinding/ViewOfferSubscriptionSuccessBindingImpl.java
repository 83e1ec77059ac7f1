/*
 * Turns the subscription-success view model into screen content: bold HTML for the access-code and
 * pin-code lines, one of two strings for textView, and a rule that hides textView in one case.
 * Setting the model, or changing one of its three observable fields (bike number, offer, user
 * information), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and recomputes only the views whose inputs are marked.
 * Bits 0 to 4 record inputs; higher bits are set only on the local copy during a pass, to record
 * which branch was taken.
 */
package com.welvetor.obbeza.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.User;

public class ViewOfferSubscriptionSuccessBindingImpl extends ViewOfferSubscriptionSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id. Each entry gives the slot in
        // the 11-element bindings array where mapBindings puts that view, so the index casts in
        // the constructor must agree with these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.OfferViewSubscriptionSuccess_linearlayout1, 4);
        sViewsWithIds.put(R.id.button1, 5);
        sViewsWithIds.put(R.id.OfferViewSubscriptionSuccess_description, 6);
        sViewsWithIds.put(R.id.OfferViewSubscriptionSuccess_linearlayout2, 7);
        sViewsWithIds.put(R.id.button2, 8);
        sViewsWithIds.put(R.id.OfferViewSubscriptionSuccess_linearlayout3, 9);
        sViewsWithIds.put(R.id.button3, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOfferSubscriptionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewOfferSubscriptionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to. It matches local field
        // ids 0 to 2, as used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.OfferViewSubscriptionSuccessPinCodeMessage.setTag(null);
        this.OfferViewSubscriptionSuccessUnlockMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get content even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Each input mask tested in executeBindings (0x1f,
                // 0x1b, 0x1a, 0x1c) contains it, so the next pass recomputes every view. This also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a field change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id this class routes to setViewModel and also passes to notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 is
        // bikeNumber, 1 is offer and 2 is userInformation. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onBikeNumberChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onOfferChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer>) object, fieldId);
            case 2 :
                return onUserInformationChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User>) object, fieldId);
        }
        return false;
    }
    private boolean onBikeNumberChanged(androidx.databinding.ObservableInt ViewModelGetBikeNumber, int fieldId) {
        // Only fieldId 0 marks the input dirty, here and in the two handlers below. Any other
        // fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOfferChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer> ViewModelGetOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserInformationChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> ViewModelGetUserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b, 0x1a and 0x1c. A new model therefore makes the next pass
            // reread the offer and the user information, and the bike number too when the offer is
            // short. The pass also moves the listeners onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferSubscriptionSuccessFragmentViewModel viewModel = mViewModel;
        int textViewVisibility = 0;
        boolean viewModelOfferIsShort = false;
        String viewModelOfferIsShortMessage = null;
        Spanned unlockMessageHtml = null;
        Spanned pinCodeMessageHtml = null;
        boolean viewModelBikeNumberLessThanOne = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Entered for bit 0x1, 0x2, 0x8 or 0x10. If the model, the offer field or the offer
            // value is missing, isShort stays false. updateRegistration moves the slot 1 listener
            // onto the current offer field.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<Offer> viewModelOffer = null;
                if (viewModel != null) {
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                }
                updateRegistration(1, viewModelOffer);

                Offer viewModelOfferGet = null;
                if (viewModelOffer != null) {
                    // read viewModel.offer.get()
                    viewModelOfferGet = viewModelOffer.get();
                }

                if (viewModelOfferGet != null) {
                    // read viewModel.offer.get().isShort
                    viewModelOfferIsShort = viewModelOfferGet.isShort();
                }
                // Records the branch only in the local flags. Bit 0x40 is what later allows the
                // bike number to be read.
                if (viewModelOfferIsShort) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // 0x1a leaves out the bike-number bit. For example, with only 0x1 set, the 0x1b
                // block still recomputes isShort for the visibility, but this string is not
                // reloaded and textView's text stays as it was.
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelOfferIsShort ? 0x400L : 0x200L;
                    // read viewModel.offer.get().isShort ? @string/success_ingenico_multi_bike_msg : @string/success_ingenico_additional_msg
                    viewModelOfferIsShortMessage = textView.getResources().getString(viewModelOfferIsShort
                            ? R.string.success_ingenico_multi_bike_msg : R.string.success_ingenico_additional_msg);
                }
            }
            // Entered for bit 0x4, 0x8 or 0x10. A null at any link (model, field, user or customer
            // details) leaves both the access id and the pin code null.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<User> viewModelUserInformation = null;
                if (viewModel != null) {
                    // read viewModel.userInformation
                    viewModelUserInformation = viewModel.getUserInformation();
                }
                updateRegistration(2, viewModelUserInformation);

                User viewModelUserInformationGet = null;
                if (viewModelUserInformation != null) {
                    // read viewModel.userInformation.get()
                    viewModelUserInformationGet = viewModelUserInformation.get();
                }

                CustomerDetails viewModelCustomerDetails = null;
                if (viewModelUserInformationGet != null) {
                    // read viewModel.userInformation.get().customerDetails
                    viewModelCustomerDetails = viewModelUserInformationGet.getCustomerDetails();
                }

                String viewModelAccessId = null;
                String viewModelPinCode = null;
                if (viewModelCustomerDetails != null) {
                    viewModelAccessId = viewModelCustomerDetails.getAccessId();
                    viewModelPinCode = viewModelCustomerDetails.getPinCode();
                }

                // The value is appended after the resource string inside bold HTML tags, which
                // Html.fromHtml renders as bold. A null access id or pin code is appended as the
                // word null, so that word appears in bold.
                String unlockMessage = OfferViewSubscriptionSuccessUnlockMessage.getResources()
                        .getString(R.string.access_code_message) + "<B> " + viewModelAccessId + "</B>";
                String pinCodeMessage = OfferViewSubscriptionSuccessPinCodeMessage.getResources()
                        .getString(R.string.pin_code_message) + "<B> " + viewModelPinCode + "</B>";
                unlockMessageHtml = Html.fromHtml(unlockMessage);
                pinCodeMessageHtml = Html.fromHtml(pinCodeMessage);
            }
        }
        // The bike number is read, and its slot 0 listener registered, only when this pass found
        // the offer short. Otherwise viewModelBikeNumberLessThanOne stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableInt viewModelBikeNumber = null;
            if (viewModel != null) {
                // read viewModel.bikeNumber
                viewModelBikeNumber = viewModel.getBikeNumber();
            }
            updateRegistration(0, viewModelBikeNumber);

            int viewModelBikeNumberGet = 0;
            if (viewModelBikeNumber != null) {
                // read viewModel.bikeNumber.get()
                viewModelBikeNumberGet = viewModelBikeNumber.get();
            }
            // A missing model or field counts as 0 bikes, which is less than one.
            viewModelBikeNumberLessThanOne = viewModelBikeNumberGet < 1;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // the text view is hidden for a short offer without any bike
            boolean hideTextView = viewModelOfferIsShort && viewModelBikeNumberLessThanOne;
            dirtyFlags |= hideTextView ? 0x100L : 0x80L;
            // Example: a short offer with 0 bikes gives View.GONE. A short offer with 2 bikes, or
            // any offer that is not short, keeps the default 0, which is View.VISIBLE.
            if (hideTextView) {
                textViewVisibility = View.GONE;
            }
        }
        // Each write uses the same mask as the computation that produced its value, so a view is
        // only set from values computed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.OfferViewSubscriptionSuccessPinCodeMessage, pinCodeMessageHtml);
            TextViewBindingAdapter.setText(this.OfferViewSubscriptionSuccessUnlockMessage, unlockMessageHtml);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelOfferIsShortMessage);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.textView.setVisibility(textViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bikeNumber
        flag 1 (0x2L): viewModel.offer
        flag 2 (0x4L): viewModel.userInformation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.offer.get().isShort is false
        flag 6 (0x40L): viewModel.offer.get().isShort is true
        flag 7 (0x80L): textView stays visible
        flag 8 (0x100L): textView is gone
        flag 9 (0x200L): @string/success_ingenico_additional_msg
        flag 10 (0x400L): @string/success_ingenico_multi_bike_msg
    flag mapping end*/
}
