/*
 * Keeps the login views and a LoginFragmentViewModel in sync in both directions. Each of eight
 * observable view-model fields is registered in a local slot 0–7. A change sets that slot's bit in
 * mDirtyFlags, and executeBindings snapshots and clears the flags, re-reads only the dirty fields
 * and pushes text, visibility and the password eye drawable into the views. Text typed into the
 * email and password inputs flows back through two InverseBindingListener instances into
 * viewModel.login and viewModel.password. Clicks on the sign-in and forgotten-password views reach
 * _internalCallbackOnClick with source ids 1 and 2. Bit 0x100 marks a new view model and bit 0x200
 * a full rebind.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

/**
 * Implementing the Listener lets each OnClickListener built with this binding and an id route its
 * clicks to _internalCallbackOnClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * Null because the login layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their index in the bindings
     * array. Indexes 8–13 come from here, while indexes 0–7 hold the views that carry binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.scrollView4, 9);
        sViewsWithIds.put(R.id.login_frag_layout_form, 10);
        sViewsWithIds.put(R.id.login_frag_title, 11);
        sViewsWithIds.put(R.id.textInputLayout, 12);
        sViewsWithIds.put(R.id.textInputLayout118, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Sign-in click handler, id 1; mCallback2, id 2, serves the forgotten-password view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root hierarchy and fills a 14-slot array (indexes 0–13) that the
     * private constructor casts into the typed fields.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed as the local field count must cover slots 0–7 used by updateRegistration and
     * onFieldChange. Each cast index must match where mapBindings placed that view.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clears the tags mapBindings used to find the bound views, so those tags do not linger on
        // the views. setRootTag then records this binding on the root, so a later bind on the same
        // view can find it.
        this.FragmentLogin.setTag(null);
        this.LoginActivityBadCredentialValueError.setTag(null);
        this.LoginActivityBtnForgottenPwd.setTag(null);
        this.LoginActivityBtnSignIn.setTag(null);
        this.LoginActivityConnectionError.setTag(null);
        this.LoginActivityInputEmail.setTag(null);
        this.LoginActivityInputPassword.setTag(null);
        this.loginProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, views show only what the layout
        // itself sets.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x200 alone. That is enough for a full refresh because
     * every field block's mask includes 0x200, and 0x200 alone also gates the one-time listener
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use. It is true while any bit is pending, including
     * the all-ones initial value before the constructor's invalidateAll.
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
     * Returns false for any id other than 12, so a generic caller learns that the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.connect.login.LoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every field block's mask, so the next pass re-reads all eight fields from
     * the new model and moves each slot registration off the old model's observables.
     * notifyPropertyChanged(12) informs anyone observing this binding's viewModel property.
     */
    public void setViewModel(@Nullable com.welvetor.obbeza.views.connect.login.LoginFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. Each handler accepts only fieldId 0,
     * which signals that the observable's whole value changed. Returning true lets the base class
     * schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowProgressBarChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowErrorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPasswordHideChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onBadCredentialErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onShowBadCredentialErrorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onLoginChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: viewModel.showProgressBar.set(true) arrives as slot 0 and fieldId 0, sets bit 0x1,
     * and the next executeBindings runs only the 0x301 block and the loginProgress setter.
     */
    private boolean onShowProgressBarChanged(androidx.databinding.ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowErrorChanged(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; this drives the text of LoginActivityConnectionError.
     */
    private boolean onErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; this drives the end drawable of the password input.
     */
    private boolean onPasswordHideChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadCredentialErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBadCredentialError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowBadCredentialErrorChanged(androidx.databinding.ObservableBoolean ViewModelShowBadCredentialError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; it also fires when the email watcher writes typed text back into
     * viewModel.login.
     */
    private boolean onLoginChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the needed values from the view model for each dirty
     * group and refreshes registrations, then it applies only the view setters whose masks
     * intersect the snapshot. With a null view model, every boolean stays false (views GONE) and
     * every string stays null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being set
        // adds fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showProgressBarVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowProgressBar = null;
        int showErrorVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        com.welvetor.obbeza.views.connect.login.LoginFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadCredentialError = null;
        java.lang.String viewModelErrorGet = null;
        java.lang.String viewModelPasswordGet = null;
        android.graphics.drawable.Drawable passwordToggleDrawable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPasswordHide = null;
        java.lang.String viewModelBadCredentialErrorGet = null;
        androidx.databinding.ObservableBoolean viewModelShowBadCredentialError = null;
        int showBadCredentialErrorVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
        java.lang.String viewModelLoginGet = null;
        androidx.databinding.ObservableBoolean viewModelShowError = null;
        boolean viewModelShowProgressBarGet = false;
        boolean viewModelShowErrorGet = false;
        boolean viewModelPasswordHideGet = false;
        boolean viewModelShowBadCredentialErrorGet = false;

        // 0x3ff covers bits 0–9, the eight field slots plus the new-model and full-rebind bits, so
        // at least one read block below can apply.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is slot 0 plus the new-model and full-rebind bits, so the progress flag is
            // re-read when it changes, when the model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.showProgressBar;
                    }
                    // Moves the slot-0 listener onto the current observable, or drops it when
                    // null, so observables of a replaced view model stop marking this binding
                    // dirty.
                    updateRegistration(0, viewModelShowProgressBar);


                    if (viewModelShowProgressBar != null) {
                        // read viewModel.showProgressBar.get()
                        viewModelShowProgressBarGet = viewModelShowProgressBar.get();
                    }
                // Records in the local copy which branch of the visibility choice was taken; only
                // mDirtyFlags is shared state, and it is not touched here.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelShowProgressBarGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                    showProgressBarVisibility = ((viewModelShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.showError;
                    }
                    updateRegistration(1, viewModelShowError);


                    if (viewModelShowError != null) {
                        // read viewModel.showError.get()
                        viewModelShowErrorGet = viewModelShowError.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelShowErrorGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                    showErrorVisibility = ((viewModelShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
            }
            // The password text flows both ways; the read here feeds setText on the password input
            // below.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing model or an unset value
            // therefore selects eye_shut, and true selects eye_open.
            if ((dirtyFlags & 0x310L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isPasswordHide()
                        viewModelPasswordHide = viewModel.isPasswordHide();
                    }
                    updateRegistration(4, viewModelPasswordHide);


                    // read viewModel.isPasswordHide().get()
                    viewModelPasswordHideGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordHide != null ? viewModelPasswordHide.get() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelPasswordHideGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.isPasswordHide().get() ? @drawable/eye_open : @drawable/eye_shut
                passwordToggleDrawable = ((viewModelPasswordHideGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(LoginActivityInputPassword.getContext(), R.drawable.eye_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(LoginActivityInputPassword.getContext(), R.drawable.eye_shut)));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badCredentialError
                        viewModelBadCredentialError = viewModel.getBadCredentialError();
                    }
                    updateRegistration(5, viewModelBadCredentialError);


                    if (viewModelBadCredentialError != null) {
                        // read viewModel.badCredentialError.get()
                        viewModelBadCredentialErrorGet = viewModelBadCredentialError.get();
                    }
            }
            // Slot 6 chooses VISIBLE or GONE for the bad-credential message, while slot 5 above
            // supplies its text independently.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBadCredentialError
                        viewModelShowBadCredentialError = viewModel.showBadCredentialError;
                    }
                    updateRegistration(6, viewModelShowBadCredentialError);


                    if (viewModelShowBadCredentialError != null) {
                        // read viewModel.showBadCredentialError.get()
                        viewModelShowBadCredentialErrorGet = viewModelShowBadCredentialError.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelShowBadCredentialErrorGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.showBadCredentialError.get() ? View.VISIBLE : View.GONE
                    showBadCredentialErrorVisibility = ((viewModelShowBadCredentialErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.login;
                    }
                    updateRegistration(7, viewModelLogin);


                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLoginGet = viewModelLogin.get();
                    }
            }
        }
        // Each setter is guarded by the same mask as its read block, so a variable stays at its
        // default only when its setter is also skipped.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LoginActivityBadCredentialValueError, viewModelBadCredentialErrorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.LoginActivityBadCredentialValueError.setVisibility(showBadCredentialErrorVisibility);
        }
        // Runs only on a full rebind, so click listeners and text watchers are attached once after
        // invalidateAll and not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.LoginActivityBtnForgottenPwd.setOnClickListener(mCallback2);
            this.LoginActivityBtnSignIn.setOnClickListener(mCallback1);
            // Only the final argument is non-null, so the watcher reports every text change
            // through loginActivityInputEmailTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.LoginActivityInputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginActivityInputEmailTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.LoginActivityInputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginActivityInputPasswordTextChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LoginActivityConnectionError, viewModelErrorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.LoginActivityConnectionError.setVisibility(showErrorVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Writing viewModel.login here can trigger the email watcher, which writes back into
            // viewModel.login. TextViewBindingAdapter.setText skips text that is unchanged, which
            // stops that round trip from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LoginActivityInputEmail, viewModelLoginGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Uses the drawable chosen above from the password input's own context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.LoginActivityInputPassword, passwordToggleDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LoginActivityInputPassword, viewModelPasswordGet);
        }
        // Example: with showProgressBar false, showProgressBarVisibility is View.GONE, so the
        // progress bar takes no layout space.
        if ((dirtyFlags & 0x301L) != 0) {

            this.loginProgress.setVisibility(showProgressBarVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (mViewModel) != (null);
        // viewModel
        com.welvetor.obbeza.views.connect.login.LoginFragmentViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel.onSignInClick()
                if ((viewModel) != null) {
                    viewModel.onSignInClick();
                }
                break;
            }
            case 2: {
                // viewModel.onResetPasswordClick()
                if (viewModelNotNull) {


                    viewModel.onResetPasswordClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginActivityInputEmailTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login.get()
            //         is viewModel.login.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginActivityInputEmail);
            // viewModel
            com.welvetor.obbeza.views.connect.login.LoginFragmentViewModel viewModel = mViewModel;
            // viewModel.login
            androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
            // viewModel.login != null
            boolean viewModelLoginNotNull = false;



            viewModelLoginNotNull = (viewModel) != (null);
            if (viewModelLoginNotNull) {




                viewModelLogin = viewModel.login;

                viewModelLoginNotNull = (viewModelLogin) != (null);
                if (viewModelLoginNotNull) {




                    // This set notifies slot 7, marking bit 0x80. The resulting rebind writes the
                    // same text back, and setText ignores it because the text is unchanged.
                    viewModelLogin.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same flow as the email listener, targeting viewModel.password so the next pass sees slot 3
     * (bit 0x8) dirty.
     */
    private androidx.databinding.InverseBindingListener loginActivityInputPasswordTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginActivityInputPassword);
            // viewModel.password != null
            boolean viewModelPasswordNotNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.welvetor.obbeza.views.connect.login.LoginFragmentViewModel viewModel = mViewModel;



            viewModelPasswordNotNull = (viewModel) != (null);
            if (viewModelPasswordNotNull) {




                viewModelPassword = viewModel.password;

                viewModelPasswordNotNull = (viewModelPassword) != (null);
                if (viewModelPasswordNotNull) {




                    viewModelPassword.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): viewModel.showError
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.isPasswordHide()
        flag 5 (0x20L): viewModel.badCredentialError
        flag 6 (0x40L): viewModel.showBadCredentialError
        flag 7 (0x80L): viewModel.login
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.showError.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showError.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isPasswordHide().get() ? @drawable/eye_open : @drawable/eye_shut
        flag 15 (0x8000L): viewModel.isPasswordHide().get() ? @drawable/eye_open : @drawable/eye_shut
        flag 16 (0x10000L): viewModel.showBadCredentialError.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showBadCredentialError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
