/*
 * Binds a SubscribeSupportViewModel to the support layout. Seven observable booleans on the view
 * model set the visibility of seven views, and two observable fields supply the text of two views.
 * Each observable owns one registration slot n and dirty bit 1<<n; its change handler sets that
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views whose mask contains a set bit. The view-model bit 0x200 and the
 * full-refresh bit 0x400 are in every mask, so setting the view model or calling invalidateAll
 * refreshes every bound view.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.synthesis.SubscribeSupportViewModel;

import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.User;

public class ViewSynthesisSupportBindingImpl extends ViewSynthesisSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.FragmentSynthesis_type_txt, 8);
        sViewsWithIds.put(R.id.CodeLayout, 9);
        sViewsWithIds.put(R.id.CardLayout, 10);
        sViewsWithIds.put(R.id.linearLayoutCardActivation, 11);
        sViewsWithIds.put(R.id.textViewDeposit, 12);
        sViewsWithIds.put(R.id.imageDeposit, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewSynthesisSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup array has 14 slots: slots 0 to 7 hold the tagged views that carry
        // expressions, and slots 8 to 13 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private ViewSynthesisSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves observable slots 0 to 8, matching the onFieldChange cases. Arguments
        // follow the parent constructor's parameter order, not the array order; for example,
        // CardLayout comes from bindings[10].
        super(bindingComponent, root, 9
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[8]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Only the tagged views at indices 0 to 7 get their tags cleared; the id-located views 8
        // to 13 are left as they are.
        this.imageViewLock.setTag(null);
        this.imageViewSubscribeCards.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayout2.setTag(null);
        this.textViewSupportCode.setTag(null);
        this.textViewSupportCodeDisp.setTag(null);
        this.textViewSupportSubscribeCards.setTag(null);
        this.tvNfcUsed.setTag(null);
        setRootTag(root);
        // The first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x400 alone. This bit is inside every mask in executeBindings, so each of
            // the nine writes runs on the next pass.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((SubscribeSupportViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscribeSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every mask, so a new model re-reads all nine observables and moves every
            // registration onto them.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed, before the views
        // refresh.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings and the flag order
        // listed beside mDirtyFlags; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCode8Digits((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowPairingMessage((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowCodeImg((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCardName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNfcUsed((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowCodeName((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelUserInformation((ObservableField<User>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCardName((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowCardImg((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShowCode8Digits(ObservableBoolean ViewModelShowCode8Digits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot n sets bit 1<<n, here 0x1. Every handler below follows the same pattern
                    // and returns true only when the whole field changed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPairingMessage(ObservableBoolean ViewModelShowPairingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCodeImg(ObservableBoolean ViewModelShowCodeImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardName(ObservableField<String> ViewModelCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNfcUsed(ObservableBoolean ViewModelNfcUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCodeName(ObservableBoolean ViewModelShowCodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nothing is registered on the User or its customer details, so only a new value in this field
     * sets 0x40 and refreshes the access id text.
     */
    private boolean onChangeViewModelUserInformation(ObservableField<User> ViewModelUserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCardName(ObservableBoolean ViewModelShowCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCardImg(ObservableBoolean ViewModelShowCardImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change during the pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeSupportViewModel viewModel = mViewModel;
        ObservableBoolean ViewModelShowCode8Digits = null;
        ObservableBoolean ViewModelShowPairingMessage = null;
        ObservableBoolean ViewModelShowCodeImg = null;
        ObservableField<String> ViewModelCardName = null;
        ObservableBoolean ViewModelNfcUsed = null;
        ObservableBoolean ViewModelShowCodeName = null;
        ObservableField<User> ViewModelUserInformation = null;
        ObservableBoolean ViewModelShowCardName = null;
        ObservableBoolean ViewModelShowCardImg = null;
        boolean viewModelShowCode8Digits = false;
        boolean viewModelShowPairingMessage = false;
        boolean viewModelShowCodeImg = false;
        boolean viewModelNfcUsed = false;
        boolean viewModelShowCodeName = false;
        boolean viewModelShowCardName = false;
        boolean viewModelShowCardImg = false;
        User viewModelUserInformation = null;
        CustomerDetails viewModelUserInformationCustomerDetails = null;
        String viewModelUserInformationGetAccessId = null;
        String viewModelCardName = null;
        int showCode8DigitsVisibility = 0;
        int showPairingMessageVisibility = 0;
        int showCodeImgVisibility = 0;
        int nfcUsedVisibility = 0;
        int showCodeNameVisibility = 0;
        int showCardNameVisibility = 0;
        int showCardImgVisibility = 0;

        // 0x7ff covers bits 0 to 10: every observable bit plus the view-model and full-refresh
        // bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the showCode8Digits bit plus 0x200 and 0x400. For example, flags 0x1 enter
            // only this block; the other locals keep their defaults but are never written, because
            // their masks fail.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCode8Digits
                        ViewModelShowCode8Digits = viewModel.getShowCode8Digits();
                    }
                    // Re-registers slot 0 on the current observable. When there is no view model
                    // this passes null, which drops the earlier listener.
                    updateRegistration(0, ViewModelShowCode8Digits);


                    if (ViewModelShowCode8Digits != null) {
                        // read viewModel.showCode8Digits.get()
                        viewModelShowCode8Digits = ViewModelShowCode8Digits.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelShowCode8Digits) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // A null view model or a null observable leaves the boolean false, so the view
                    // becomes GONE. With no view model, all seven visibility-driven views are
                    // hidden and both texts are set to null.
                    showCode8DigitsVisibility = viewModelShowCode8Digits ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPairingMessage
                        ViewModelShowPairingMessage = viewModel.getShowPairingMessage();
                    }
                    updateRegistration(1, ViewModelShowPairingMessage);


                    if (ViewModelShowPairingMessage != null) {
                        // read viewModel.showPairingMessage.get()
                        viewModelShowPairingMessage = ViewModelShowPairingMessage.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelShowPairingMessage) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    showPairingMessageVisibility = viewModelShowPairingMessage ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCodeImg
                        ViewModelShowCodeImg = viewModel.getShowCodeImg();
                    }
                    updateRegistration(2, ViewModelShowCodeImg);


                    if (ViewModelShowCodeImg != null) {
                        // read viewModel.showCodeImg.get()
                        viewModelShowCodeImg = ViewModelShowCodeImg.get();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelShowCodeImg) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    showCodeImgVisibility = viewModelShowCodeImg ? View.VISIBLE : View.GONE;
            }
            // The card name only feeds text; no visibility is derived from it.
            if((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardName
                        ViewModelCardName = viewModel.getCardName();
                    }
                    updateRegistration(3, ViewModelCardName);


                    if (ViewModelCardName != null) {
                        // read viewModel.cardName.get()
                        viewModelCardName = ViewModelCardName.get();
                    }
            }
            if((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nfcUsed
                        ViewModelNfcUsed = viewModel.getNfcUsed();
                    }
                    updateRegistration(4, ViewModelNfcUsed);


                    if (ViewModelNfcUsed != null) {
                        // read viewModel.nfcUsed.get()
                        viewModelNfcUsed = ViewModelNfcUsed.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelNfcUsed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    nfcUsedVisibility = viewModelNfcUsed ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCodeName
                        ViewModelShowCodeName = viewModel.getShowCodeName();
                    }
                    updateRegistration(5, ViewModelShowCodeName);


                    if (ViewModelShowCodeName != null) {
                        // read viewModel.showCodeName.get()
                        viewModelShowCodeName = ViewModelShowCodeName.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelShowCodeName) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    showCodeNameVisibility = viewModelShowCodeName ? View.VISIBLE : View.GONE;
            }
            // Walks the user, then its customer details, then the access id, checking each link
            // for null.
            if((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInformation
                        ViewModelUserInformation = viewModel.getUserInformation();
                    }
                    updateRegistration(6, ViewModelUserInformation);


                    if (ViewModelUserInformation != null) {
                        // read viewModel.userInformation.get()
                        viewModelUserInformation = ViewModelUserInformation.get();
                    }


                    if (viewModelUserInformation != null) {
                        // read viewModel.userInformation.get().customerDetails
                        viewModelUserInformationCustomerDetails = viewModelUserInformation.getCustomerDetails();
                    }


                    // If the user or its customer details are null, the access id stays null and
                    // the code text is cleared.
                    if (viewModelUserInformationCustomerDetails != null) {
                        // read viewModel.userInformation.get().customerDetails.accessId
                        viewModelUserInformationGetAccessId = viewModelUserInformationCustomerDetails.getAccessId();
                    }
            }
            if((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCardName
                        ViewModelShowCardName = viewModel.getShowCardName();
                    }
                    updateRegistration(7, ViewModelShowCardName);


                    if (ViewModelShowCardName != null) {
                        // read viewModel.showCardName.get()
                        viewModelShowCardName = ViewModelShowCardName.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelShowCardName) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    showCardNameVisibility = viewModelShowCardName ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCardImg
                        ViewModelShowCardImg = viewModel.getShowCardImg();
                    }
                    updateRegistration(8, ViewModelShowCardImg);


                    if (ViewModelShowCardImg != null) {
                        // read viewModel.showCardImg.get()
                        viewModelShowCardImg = ViewModelShowCardImg.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelShowCardImg) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    showCardImgVisibility = viewModelShowCardImg ? View.VISIBLE : View.GONE;
            }
        }
        // Each write runs only when its own mask matches, so views untouched by the changed bits
        // keep their current state.
        if ((dirtyFlags & 0x601L) != 0) {

            // This view takes its visibility from showCode8Digits, while its text comes from the
            // access id under the 0x640 test.
            this.textViewSupportCodeDisp.setVisibility(showCode8DigitsVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.relativeLayout2.setVisibility(showPairingMessageVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.imageViewLock.setVisibility(showCodeImgVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A card name change (0x8) rewrites this text without touching the view's visibility,
            // which showCardName sets separately under 0x680.
            TextViewBindingAdapter.setText(this.textViewSupportSubscribeCards, viewModelCardName);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.tvNfcUsed.setVisibility(nfcUsedVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.textViewSupportCode.setVisibility(showCodeNameVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.textViewSupportCodeDisp, viewModelUserInformationGetAccessId);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Same view as the card name text, but this write is driven by showCardName's bit
            // 0x80.
            this.textViewSupportSubscribeCards.setVisibility(showCardNameVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.imageViewSubscribeCards.setVisibility(showCardImgVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x400, because
     * field initializers run before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCode8Digits
        flag 1 (0x2L): viewModel.showPairingMessage
        flag 2 (0x4L): viewModel.showCodeImg
        flag 3 (0x8L): viewModel.cardName
        flag 4 (0x10L): viewModel.nfcUsed
        flag 5 (0x20L): viewModel.showCodeName
        flag 6 (0x40L): viewModel.userInformation
        flag 7 (0x80L): viewModel.showCardName
        flag 8 (0x100L): viewModel.showCardImg
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flags 11 and up: the visible / gone branch taken for each boolean
    flag mapping end*/
}
