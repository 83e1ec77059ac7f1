/*
 * Keeps the change-password dialog's views in step with a ChangePasswordDialogViewModel and a
 * FormHelper, and pushes typed passwords back into the view model. Each observable the bind pass
 * reads is registered in one of nine listener slots. A change routes through onFieldChange to a
 * handler that sets that slot's bit in mDirtyFlags, while setForm, setViewModel and invalidateAll
 * set bits 0x200, 0x400 and 0x800. executeBindings takes and clears that mask under the lock,
 * re-reads only the observables whose bits are selected, then writes only the affected views. Two
 * inverse listeners, attached on a full-refresh pass, copy edited text from the password fields
 * into the view model.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.widget.PasswordEditText;
import com.welvetor.obbeza.views.dialogs.password.ChangePasswordDialogViewModel;

import fr.jalterix.corelibrary.errors.BindingError;
import fr.jalterix.corelibrary.errors.FormHelper;

public class DialogFragmentChangePasswordBindingImpl extends DialogFragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs when the confirmation field's text changes: it reads the current text and stores it in
     * viewModel.newPasswordConfirmation. If the view model or that field is null, the text is not
     * stored anywhere.
     */
    private InverseBindingListener newPasswordConfirmationValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirmation.get()
            //         is viewModel.newPasswordConfirmation.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordConfirmationValue);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordConfirmation
            ObservableField<String> viewModelNewPasswordConfirmation = null;
            // viewModel
            ChangePasswordDialogViewModel viewModel = mViewModel;
            // viewModel.newPasswordConfirmation != null
            boolean viewModelNewPasswordConfirmationJavaLangObjectNull = false;

            // The null checks use the local copy taken from mViewModel above, so a setViewModel
            // call in between cannot change which model is checked and then written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPasswordConfirmation = viewModel.getNewPasswordConfirmation();

                viewModelNewPasswordConfirmationJavaLangObjectNull = (viewModelNewPasswordConfirmation) != (null);
                if (viewModelNewPasswordConfirmationJavaLangObjectNull) {

                    // Setting the field notifies its listeners, which marks bit 0x80 through slot
                    // 7 and schedules a pass that writes this same text back to
                    // newPasswordConfirmationValue.
                    viewModelNewPasswordConfirmation.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the confirmation listener, but for the new-password field: its text
     * goes into viewModel.newPassword, and nothing is stored when the view model or that field is
     * null.
     */
    private InverseBindingListener newPasswordValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordValue);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordDialogViewModel viewModel = mViewModel;
            // viewModel.newPassword
            ObservableField<String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    // The set notifies slot 4, so bit 0x10 is set and the next pass rewrites
                    // newPasswordValue from the field.
                    viewModelNewPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per change source. Bits 0x1 to 0x100 match listener slots 0 to 8, 0x200 is the
     * form, 0x400 the view model and 0x800 a full refresh. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll sets the mask to 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogFragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root RelativeLayout in slot 0 and nine views located by their
        // binding tags. sViewsWithIds is null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable listener slots, one for each view-model field that
        // executeBindings reads.
        super(bindingComponent, root, 9
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (EditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (PasswordEditText) bindings[6]
            , (PasswordEditText) bindings[4]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[9]
            );
        // The tags were only needed to place each view in the bindings array. Clearing them leaves
        // each view's tag free once mapping is done.
        this.FragmentOfferDurationTitle.setTag(null);
        this.error.setTag(null);
        this.hiddenLogin.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordConfirmation.setTag(null);
        this.newPasswordConfirmationValue.setTag(null);
        this.newPasswordValue.setTag(null);
        this.passwordHint.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        // Requests the first bind pass with only the full-refresh bit set. Every view-writing mask
        // in executeBindings contains 0x800, so all views get written and the text watchers get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it, because 0x800 alone already
                // selects every view-writing branch.
                mDirtyFlags = 0x800L;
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
        // Returns false for any id other than form or viewModel, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 3: form, 12: viewModel
        if (3 == variableId) {
            setForm((FormHelper) variable);
        }
        else if (12 == variableId) {
            setViewModel((ChangePasswordDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable FormHelper Form) {
        // The field is assigned before the bit is set, so the pass this call requests reads the
        // new form.
        this.mForm = Form;
        synchronized(this) {
            // 0x200 is the form bit. Together with 0x800 it forms mask 0xa00, which reruns only
            // the four BindingError rules and none of the view-model reads.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePasswordDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 appears in every view-model mask, so a new view model causes all nine
            // observables to be re-read and each slot to be re-registered on the new model's
            // fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and the cast
        // matches the observable type registered in that slot. Unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsForcePasswordUpdate((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPasswordSent((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNewPasswordError((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPasswordHide((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLogin((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsConfirmPasswordHide((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPasswordConfirmation((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelInProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsForcePasswordUpdate(ObservableField<Boolean> ViewModelIsForcePasswordUpdate, int fieldId) {
        // fieldId 0 is the notification that set() on an ObservableField or ObservableBoolean
        // sends for a whole-value change. Returning true makes the base class schedule a rebind;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 maps to bit 0x1. Each handler below follows the same pattern, with
                    // slot n setting bit 1 << n, up to slot 8 and bit 0x100.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordSent(ObservableBoolean ViewModelNewPasswordSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordError(ObservableField<String> ViewModelNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordHide(ObservableField<Boolean> ViewModelIsPasswordHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(ObservableField<String> ViewModelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmPasswordHide(ObservableField<Boolean> ViewModelIsConfirmPasswordHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordConfirmation(ObservableField<String> ViewModelNewPasswordConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The inProgress bit feeds both progressBar2 and the error visibility, through
                    // masks 0xd00 and 0xd04.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the mask and zeroing it under the lock means a change arriving during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works on one form and one view model even
        // if a setter runs meanwhile.
        FormHelper formFinal = mForm;
        ChangePasswordDialogViewModel viewModel = mViewModel;
        int viewModelIsForcePasswordUpdateViewVISIBLEViewGONE = 0;
        int viewModelNewPasswordSentViewGONEViewVISIBLE = 0;
        String viewModelNewPasswordErrorGet = null;
        boolean viewModelNewPasswordErrorIsEmpty = false;
        Drawable viewModelIsPasswordHideTrueNewPassword = null;
        String viewModelNewPasswordGet = null;
        String viewModelLoginGet = null;
        Drawable viewModelIsConfirmPasswordHideTrueNewPasswordConfirmationValueEyeOpenNewPasswordConfirmationValueEyeShut = null;
        String viewModelNewPasswordConfirmationGet = null;
        int viewModelInProgressViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        int viewModelNewPasswordErrorIsEmptyViewGONEViewNewPasswordError = 0;

        // 0xdff is every bit except the form bit 0x200, so a form change alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xdffL) != 0) {

                // Each block runs when its own slot bit, the view-model bit 0x400 or the
                // full-refresh bit 0x800 is set; 0xc01 is those two bits plus slot 0. safeUnbox
                // below turns a null Boolean into false, so a missing field or value hides the
                // title.
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField<Boolean> viewModelIsForcePasswordUpdate = null;
                        if (viewModel != null) {
                            // read viewModel.isForcePasswordUpdate
                            viewModelIsForcePasswordUpdate = viewModel.isForcePasswordUpdate();
                        }
                        // Registering in slot 0 moves the listener onto the current observable.
                        // With a null view model, null is registered and the slot stops listening.
                        updateRegistration(0, viewModelIsForcePasswordUpdate);

                        // read viewModel.isForcePasswordUpdate.get()
                        boolean viewModelIsForcePasswordUpdateGet = ViewDataBinding.safeUnbox(((viewModelIsForcePasswordUpdate) != null) ? viewModelIsForcePasswordUpdate.get() : null);

                        // Bits from 0x1000 upward are set only on the local copy, to record which
                        // branch was taken; they never reach mDirtyFlags.
                        if((dirtyFlags & 0xc01L) != 0) {
                            if(viewModelIsForcePasswordUpdateGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                    // read viewModel.isForcePasswordUpdate.get() ? View.VISIBLE : View.GONE
                    viewModelIsForcePasswordUpdateViewVISIBLEViewGONE = ((viewModelIsForcePasswordUpdateGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableBoolean viewModelNewPasswordSent = null;
                        if (viewModel != null) {
                            // read viewModel.newPasswordSent
                            viewModelNewPasswordSent = viewModel.getNewPasswordSent();
                        }
                        updateRegistration(1, viewModelNewPasswordSent);

                        // read viewModel.newPasswordSent.get()
                        boolean viewModelNewPasswordSentGet = false;
                        // A null view model or field reads as false, so the two input layouts and
                        // the hint stay VISIBLE until newPasswordSent becomes true.
                        if (viewModelNewPasswordSent != null) {
                            viewModelNewPasswordSentGet = viewModelNewPasswordSent.get();
                        }

                        if((dirtyFlags & 0xc02L) != 0) {
                            if(viewModelNewPasswordSentGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                    // read viewModel.newPasswordSent.get() ? View.GONE : View.VISIBLE
                    viewModelNewPasswordSentViewGONEViewVISIBLE = ((viewModelNewPasswordSentGet) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xd04 includes the inProgress bit 0x100 because the error's visibility also
                // depends on inProgress, so this read reruns when only inProgress changes.
                if ((dirtyFlags & 0xd04L) != 0) {
                        ObservableField<String> viewModelNewPasswordError = null;
                        if (viewModel != null) {
                            // read viewModel.newPasswordError
                            viewModelNewPasswordError = viewModel.getNewPasswordError();
                        }
                        updateRegistration(2, viewModelNewPasswordError);

                        // read viewModel.newPasswordError.get()
                        if (viewModelNewPasswordError != null) {
                            viewModelNewPasswordErrorGet = viewModelNewPasswordError.get();
                        }
                        // read TextUtils.isEmpty(viewModel.newPasswordError.get())
                        viewModelNewPasswordErrorIsEmpty = TextUtils.isEmpty(viewModelNewPasswordErrorGet);

                        if((dirtyFlags & 0xd04L) != 0) {
                            if(viewModelNewPasswordErrorIsEmpty) {
                                    // TextUtils.isEmpty is true for both null and "", so a missing
                                    // error counts as no error. 0x8000 marks an empty error;
                                    // 0x4000 marks a non-empty one and triggers the inProgress
                                    // read after this block.
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                // The eye icon is chosen on each pass using the field's own context: true shows
                // eye_open, while false or null shows eye_shut.
                if ((dirtyFlags & 0xc08L) != 0) {
                        ObservableField<Boolean> viewModelIsPasswordHide = null;
                        if (viewModel != null) {
                            // read viewModel.isPasswordHide
                            viewModelIsPasswordHide = viewModel.isPasswordHide();
                        }
                        updateRegistration(3, viewModelIsPasswordHide);

                        // read viewModel.isPasswordHide.get()
                        boolean viewModelIsPasswordHideGet = ViewDataBinding.safeUnbox(((viewModelIsPasswordHide) != null) ? viewModelIsPasswordHide.get() : null);

                        if((dirtyFlags & 0xc08L) != 0) {
                            if(viewModelIsPasswordHideGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        // read viewModel.isPasswordHide.get() ? @drawable/eye_open : @drawable/eye_shut
                        viewModelIsPasswordHideTrueNewPassword = ((viewModelIsPasswordHideGet) ? (AppCompatResources.getDrawable(newPasswordValue.getContext(), R.drawable.eye_open)) : (AppCompatResources.getDrawable(newPasswordValue.getContext(), R.drawable.eye_shut)));
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableField<String> viewModelNewPassword = null;
                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.getNewPassword();
                        }
                        updateRegistration(4, viewModelNewPassword);

                        // read viewModel.newPassword.get()
                        if (viewModelNewPassword != null) {
                            viewModelNewPasswordGet = viewModelNewPassword.get();
                        }
                }
                // login only feeds hiddenLogin's text, which one of the form rules for
                // newPasswordValue refers to through R.id.hidden_login.
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<String> viewModelLogin = null;
                        if (viewModel != null) {
                            // read viewModel.login
                            viewModelLogin = viewModel.getLogin();
                        }
                        updateRegistration(5, viewModelLogin);

                        // read viewModel.login.get()
                        if (viewModelLogin != null) {
                            viewModelLoginGet = viewModelLogin.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField<Boolean> viewModelIsConfirmPasswordHide = null;
                        if (viewModel != null) {
                            // read viewModel.isConfirmPasswordHide
                            viewModelIsConfirmPasswordHide = viewModel.isConfirmPasswordHide();
                        }
                        updateRegistration(6, viewModelIsConfirmPasswordHide);

                        // read viewModel.isConfirmPasswordHide.get()
                        boolean viewModelIsConfirmPasswordHideGet = ViewDataBinding.safeUnbox(((viewModelIsConfirmPasswordHide) != null) ? viewModelIsConfirmPasswordHide.get() : null);

                        if((dirtyFlags & 0xc40L) != 0) {
                            if(viewModelIsConfirmPasswordHideGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read viewModel.isConfirmPasswordHide.get() ? @drawable/eye_open : @drawable/eye_shut
                        viewModelIsConfirmPasswordHideTrueNewPasswordConfirmationValueEyeOpenNewPasswordConfirmationValueEyeShut = ((viewModelIsConfirmPasswordHideGet) ? (AppCompatResources.getDrawable(newPasswordConfirmationValue.getContext(), R.drawable.eye_open)) : (AppCompatResources.getDrawable(newPasswordConfirmationValue.getContext(), R.drawable.eye_shut)));
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField<String> viewModelNewPasswordConfirmation = null;
                        if (viewModel != null) {
                            // read viewModel.newPasswordConfirmation
                            viewModelNewPasswordConfirmation = viewModel.getNewPasswordConfirmation();
                        }
                        updateRegistration(7, viewModelNewPasswordConfirmation);

                        // read viewModel.newPasswordConfirmation.get()
                        if (viewModelNewPasswordConfirmation != null) {
                            viewModelNewPasswordConfirmationGet = viewModelNewPasswordConfirmation.get();
                        }
                }
                // Unlike the blocks above, viewModelInProgress is declared at method level so the
                // 0x4000 block below can reuse it.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inProgress
                            viewModelInProgress = viewModel.getInProgress();
                        }
                        updateRegistration(8, viewModelInProgress);

                        // read viewModel.inProgress.get()
                        if (viewModelInProgress != null) {
                            viewModelInProgressGet = viewModelInProgress.get();
                        }

                        if((dirtyFlags & 0xd00L) != 0) {
                            if(viewModelInProgressGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                    // read viewModel.inProgress.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelInProgressViewVISIBLEViewINVISIBLE = ((viewModelInProgressGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // a non-empty error still needs viewModel.inProgress to decide its visibility
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: only the error changed (mask 0x4) to a non-empty text. The 0xd00 block did
            // not run, so inProgress is read here; without this read, viewModelInProgressGet would
            // stay false and the error would show during progress.
            if (viewModel != null) {
                // read viewModel.inProgress
                viewModelInProgress = viewModel.getInProgress();
            }
            // Registering slot 8 again here keeps inProgress watched even on passes where the
            // 0xd00 block was skipped.
            updateRegistration(8, viewModelInProgress);

            // read viewModel.inProgress.get()
            if (viewModelInProgress != null) {
                viewModelInProgressGet = viewModelInProgress.get();
            }

            // With only bit 0x4 set this test is false, so no branch marker is recorded, but the
            // value read above is still used below.
            if((dirtyFlags & 0xd00L) != 0) {
                if(viewModelInProgressGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0xd04L) != 0) {
            // read TextUtils.isEmpty(viewModel.newPasswordError.get()) ? true : viewModel.inProgress.get()
            boolean viewModelNewPasswordErrorIsEmptyOrInProgress = viewModelNewPasswordErrorIsEmpty ? true : viewModelInProgressGet;

            if((dirtyFlags & 0xd04L) != 0) {
                if(viewModelNewPasswordErrorIsEmptyOrInProgress) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Worked values: an empty error gives GONE; error "x" with inProgress true gives GONE;
            // error "x" with inProgress false gives VISIBLE.
            viewModelNewPasswordErrorIsEmptyViewGONEViewNewPasswordError = ((viewModelNewPasswordErrorIsEmptyOrInProgress) ? (View.GONE) : (View.VISIBLE));
        }
        // Each write below runs only when its mask matched, so views whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.FragmentOfferDurationTitle.setVisibility(viewModelIsForcePasswordUpdateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The text is written whenever the error field changes, even while the view is GONE.
            TextViewBindingAdapter.setText(this.error, viewModelNewPasswordErrorGet);
        }
        if ((dirtyFlags & 0xd04L) != 0) {

            this.error.setVisibility(viewModelNewPasswordErrorIsEmptyViewGONEViewNewPasswordError);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.hiddenLogin, viewModelLoginGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // One visibility value hides both input layouts and the hint together once the
            // password is sent.
            this.newPassword.setVisibility(viewModelNewPasswordSentViewGONEViewVISIBLE);
            this.newPasswordConfirmation.setVisibility(viewModelNewPasswordSentViewGONEViewVISIBLE);
            this.passwordHint.setVisibility(viewModelNewPasswordSentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.newPasswordConfirmationValue, viewModelIsConfirmPasswordHideTrueNewPasswordConfirmationValueEyeOpenNewPasswordConfirmationValueEyeShut);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // This is also where text the user typed comes back, after the inverse listener has
            // set the field.
            TextViewBindingAdapter.setText(this.newPasswordConfirmationValue, viewModelNewPasswordConfirmationGet);
        }
        // 0xa00 is the form bit plus the full-refresh bit. The validation rules are therefore
        // attached on the first pass and again on each setForm, but not when the view model
        // changes.
        if ((dirtyFlags & 0xa00L) != 0) {

            // Each rule gets formFinal, which may be null, and a message from resources. Two rules
            // also get the id of another view in this layout: the confirmation rule gets the
            // new-password field, and the login rule gets the hidden login field.
            BindingError.bindingConfirmPasswordFormat(this.newPasswordConfirmationValue, formFinal, this.newPasswordConfirmationValue.getResources().getString(R.string.input_error_confirm_password), R.id.new_password_value);
            BindingError.bindingEmptyField(this.newPasswordValue, formFinal, this.newPasswordValue.getResources().getString(R.string.input_error_empty), true);
            BindingError.bindingPasswordDiffLoginFormat(this.newPasswordValue, formFinal, this.newPasswordValue.getResources().getString(R.string.input_error_password_login), R.id.hidden_login);
            BindingError.bindingPasswordFormat(this.newPasswordValue, formFinal, this.newPasswordValue.getResources().getString(R.string.input_error_password));
        }
        // 0x800 is set only by invalidateAll, so the inverse listeners are attached on the first
        // pass and on later full refreshes, not on every field change.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.newPasswordConfirmationValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordConfirmationValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.newPasswordValue, viewModelIsPasswordHideTrueNewPassword);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.newPasswordValue, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // INVISIBLE rather than GONE keeps the bar's space in the layout while nothing is in
            // progress.
            this.progressBar2.setVisibility(viewModelInProgressViewVISIBLEViewINVISIBLE);
        }
    }
}
