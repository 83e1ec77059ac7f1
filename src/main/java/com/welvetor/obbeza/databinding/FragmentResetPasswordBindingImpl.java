/*
 * Keeps the reset-password form and a ResetPasswordFragmentViewModel in step in both directions.
 * Dirty bits record what changed: 0x1 for the observable progress flag, 0x2 for the observable
 * login text, 0x4 for a new model and 0x8 for a full pass from invalidateAll. executeBindings
 * reads and clears them, shows or hides the progress bar and writes the login into the edit text,
 * while loginTextWatcher copies typed text back into the model's login field. A click on the
 * button reaches the model's onSendResetPasswordConfirmation through _internalCallbackOnClick.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold views found by id only; slots 0 to 3 are the root, the edit text, the
        // button and the progress bar, which carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.login_reset_frag_layout_form, 5);
        sViewsWithIds.put(R.id.login_reset_frag_layout_title, 6);
        sViewsWithIds.put(R.id.login_reset_frag_prompt_forgotten_password_title, 7);
        sViewsWithIds.put(R.id.textInputLayout, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login.get()
            //         is viewModel.login.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginToReset);
            // viewModel.login
            androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
            // viewModel.login != null
            boolean viewModelLoginJavaLangObjectNull = false;
            // viewModel
            com.welvetor.obbeza.views.connect.reset.ResetPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no model or no login field, the typed text is dropped without error.
            if (viewModelJavaLangObjectNull) {


                viewModelLogin = viewModel.login;

                viewModelLoginJavaLangObjectNull = (viewModelLogin) != (null);
                if (viewModelLoginJavaLangObjectNull) {




                    // Setting login fires onChangeViewModelLogin, which marks 0x2 and rebinds; the
                    // same text is then written back, and the setText adapter leaves the view
                    // alone when the text is unchanged, so the two directions do not trigger each
                    // other without end.
                    viewModelLogin.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // State for data binding
    private long dirtyFlags = 0xffffffffffffffffL;
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, up to the highest index used by the constructor and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the two observables this binding registers: showProgressBar in local field
        // 0 and login in local field 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the layout's binding tags from the four views that carry expressions.
        this.FragmentLogin.setTag(null);
        this.LoginActivityBtnRegister.setTag(null);
        this.loginResetProgress.setTag(null);
        this.loginToReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xf, 0xd, 0xe and 0x8), so on
                // its own it refreshes every view and wires the listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the one setViewModel announces; any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.connect.reset.ResetPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.connect.reset.ResetPasswordFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new model refreshes the progress bar
            // and the login text and moves both listeners to its observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the first argument of updateRegistration in executeBindings; any other
        // id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        // Only field id 0 marks the progress bar dirty; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableField<java.lang.String> ViewModelLogin, int fieldId) {
        // Bit 0x2 touches only the login text path in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that lands during this pass
            // sets a fresh bit and is handled by another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLoginGet = null;
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        com.welvetor.obbeza.views.connect.reset.ResetPasswordFragmentViewModel viewModel = mViewModel;
        boolean viewModelShowProgressBarGetBoolean420 = false;
        androidx.databinding.ObservableBoolean viewModelShowProgressBar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means the progress flag changed, a new model was set or a full pass is due; a
            // login-only change skips this block and the bar keeps its state.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.showProgressBar;
                    }
                    // Runs with null when there is no model, which drops the listener from any
                    // earlier observable.
                    updateRegistration(0, viewModelShowProgressBar);


                    // read viewModel.showProgressBar.get()
                    viewModelShowProgressBarGetBoolean420 = viewModelShowProgressBar != null ? viewModelShowProgressBar.get() : false;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowProgressBarGetBoolean420) {
                            // These bits go only into the local copy, so they never reach
                            // this.dirtyFlags or hasPendingBindings.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressBarViewVISIBLEViewGONE = ((viewModelShowProgressBarGetBoolean420) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe means the login text changed, a new model was set or a full pass is due.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.login;
                    }
                    updateRegistration(1, viewModelLogin);


                    // With no model or no login field, viewModelLoginGet stays null and null is
                    // passed to setText.
                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLoginGet = viewModelLogin.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener and the text watcher never change, so they are set on a full pass
            // only.
            this.LoginActivityBtnRegister.setOnClickListener(mCallback18);
            // Only the after-change slot gets a listener; the before-change and on-change slots
            // are given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginToReset, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginTextWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loginResetProgress.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the model's login into the field, the direction opposite to loginTextWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginToReset, viewModelLoginGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welvetor.obbeza.views.connect.reset.ResetPasswordFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {



            // Neither the clicked view nor sourceId is passed on.
            viewModel.onSendResetPasswordConfirmation();
        }
    }
}
