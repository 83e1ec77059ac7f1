/*
 * Shows the reset-password confirmation screen from a ResetPasswordDoneFragmentViewModel, with
 * updates going only from the model to the views. Dirty bits mark what changed: 0x1 for the
 * observable progress flag, 0x2 for the observable login, 0x4 for a new model and 0x8 for a full
 * pass from invalidateAll. executeBindings reads and clears them, builds the prompt from a string
 * resource followed by the login, and shows or hides the progress bar. The button's clicks go
 * through _internalCallbackOnClick to the model's onResetPasswordDone.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class FragmentResetPasswordDoneBindingImpl extends FragmentResetPasswordDoneBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views found by id only; slots 0 to 3 are the root, the prompt text,
        // the button and the progress bar.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.login_reset_frag_layout_form, 5);
        sViewsWithIds.put(R.id.login_reset_frag_prompt_forgotten_password_title2, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    // State for data binding
    private long dirtyFlags = 0xffffffffffffffffL;
    public FragmentResetPasswordDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, up to the highest index used by the constructor and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the two observables registered later: showProgressBar in local field 0 and
        // login in local field 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the layout's binding tags from the four views that carry expressions.
        this.FragmentLogin.setTag(null);
        this.LoginActivityBtnResetPasswordDone.setTag(null);
        this.loginResetFragPromptForgottenPasswordTitle.setTag(null);
        this.loginResetProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests, so on its own it refreshes
                // every view and wires the button.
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
            setViewModel((com.welvetor.obbeza.views.connect.done.ResetPasswordDoneFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.connect.done.ResetPasswordDoneFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new model refreshes the prompt and the
            // progress bar and moves both listeners to its observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the first argument of updateRegistration in executeBindings; any other
        // id returns false.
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
        // Bit 0x2 touches only the prompt text path in executeBindings.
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
            // sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLoginGet = null;
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        com.welvetor.obbeza.views.connect.done.ResetPasswordDoneFragmentViewModel viewModel = mViewModel;
        boolean viewModelShowProgressBarGetBoolean420 = false;
        androidx.databinding.ObservableBoolean viewModelShowProgressBar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means the progress flag changed, a new model was set or a full pass is due; a
            // login-only change skips this block.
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
                            // These bits go only into the local copy and never reach
                            // this.dirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressBarViewVISIBLEViewGONE = ((viewModelShowProgressBarGetBoolean420) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe means the login changed, a new model was set or a full pass is due; the prompt
            // depends on the login only.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.login;
                    }
                    // Runs with null when there is no model, which drops the listener from any
                    // earlier login observable.
                    updateRegistration(1, viewModelLogin);


                    // The same variable is then reused for the whole prompt: with a login of
                    // "user1", the text becomes the send_email_description_1 string, a space, then
                    // "user1".
                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLoginGet = viewModelLogin.get();
                    }


                    // read @string/send_email_description_1 + " "
                    viewModelLoginGet = loginResetFragPromptForgottenPasswordTitle.getResources().getString(R.string.send_email_description_1) + " "
                        + viewModelLoginGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is set on a full pass only.
            this.LoginActivityBtnResetPasswordDone.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask as the block that built the prompt, so the text is only
            // written when it was just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginResetFragPromptForgottenPasswordTitle, viewModelLoginGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the 0xd mask of the block that chose the visibility.
            this.loginResetProgress.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welvetor.obbeza.views.connect.done.ResetPasswordDoneFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {



            // Neither the clicked view nor sourceId is passed on.
            viewModel.onResetPasswordDone();
        }
    }
}
