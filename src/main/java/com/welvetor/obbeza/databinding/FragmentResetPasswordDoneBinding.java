/*
 * Holds typed references to the views of the reset-password confirmation layout and a slot for its
 * view model, together with static factories that inflate or bind that layout. Each factory ends
 * in ViewDataBinding, which builds the concrete subclass for
 * R.layout.fragment_reset_password_done. The subclass supplies setViewModel, which stores the
 * model and asks for the views to be refreshed.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.connect.done.ResetPasswordDoneFragmentViewModel;

/**
 * The view fields are final and are filled once, through the constructor, from views found in the
 * layout.
 */
public abstract class FragmentResetPasswordDoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout FragmentLogin;
    @NonNull
    public final Button LoginActivityBtnResetPasswordDone;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout loginResetFragLayoutForm;
    @NonNull
    public final TextView loginResetFragPromptForgottenPasswordTitle;
    @NonNull
    public final TextView loginResetFragPromptForgottenPasswordTitle2;
    @NonNull
    public final ProgressBar loginResetProgress;
    /**
     * Written by the subclass's setViewModel and read by its binding pass and click handler; null
     * until a model is set.
     */
    @Bindable
    protected ResetPasswordDoneFragmentViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass may register
     * listeners on.
     */
    protected FragmentResetPasswordDoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout FragmentLogin, Button LoginActivityBtnResetPasswordDone,
        View header, LinearLayout loginResetFragLayoutForm,
        TextView loginResetFragPromptForgottenPasswordTitle,
        TextView loginResetFragPromptForgottenPasswordTitle2, ProgressBar loginResetProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FragmentLogin = FragmentLogin;
        this.LoginActivityBtnResetPasswordDone = LoginActivityBtnResetPasswordDone;
        this.header = header;
        this.loginResetFragLayoutForm = loginResetFragLayoutForm;
        this.loginResetFragPromptForgottenPasswordTitle = loginResetFragPromptForgottenPasswordTitle;
        this.loginResetFragPromptForgottenPasswordTitle2 = loginResetFragPromptForgottenPasswordTitle2;
        this.loginResetProgress = loginResetProgress;
    }

    @Nullable
    public ResetPasswordDoneFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In FragmentResetPasswordDoneBindingImpl this also marks the model as changed and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ResetPasswordDoneFragmentViewModel viewModel);

    @NonNull
    public static FragmentResetPasswordDoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordDoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a FragmentResetPasswordDoneBinding.
        return (FragmentResetPasswordDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password_done, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentResetPasswordDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordDoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same inflation as above with a null parent and attachToRoot false.
        return (FragmentResetPasswordDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password_done, null, false, bindingComponent);
    }

    public static FragmentResetPasswordDoneBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_reset_password_done layout for the cast below to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResetPasswordDoneBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks the binding up by layout id; a view from another layout does not yield this type.
        return (FragmentResetPasswordDoneBinding)bind(bindingComponent, view, R.layout.fragment_reset_password_done);
    }
}
