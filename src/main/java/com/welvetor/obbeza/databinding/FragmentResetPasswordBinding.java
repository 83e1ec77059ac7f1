/*
 * Holds typed references to the views of the reset-password layout and a slot for its view model,
 * together with static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding, which builds the concrete subclass for R.layout.fragment_reset_password.
 * setViewModel is left to that subclass, which stores the model and schedules a refresh of the
 * views.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.connect.reset.ResetPasswordFragmentViewModel;

/**
 * Each view field is final and is filled once, through the constructor, from the views found in
 * the layout.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout FragmentLogin;
    @NonNull
    public final Button LoginActivityBtnRegister;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout loginResetFragLayoutForm;
    @NonNull
    public final TextView loginResetFragLayoutTitle;
    @NonNull
    public final TextView loginResetFragPromptForgottenPasswordTitle;
    @NonNull
    public final ProgressBar loginResetProgress;
    @NonNull
    public final AppCompatEditText loginToReset;
    @NonNull
    public final TextInputLayout textInputLayout;
    /**
     * Written by the subclass's setViewModel and read by its binding pass, its text watcher and
     * its click handler; null until a model is set.
     */
    @Bindable
    protected ResetPasswordFragmentViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass may register
     * listeners on.
     */
    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout FragmentLogin, Button LoginActivityBtnRegister, View header,
        LinearLayout loginResetFragLayoutForm, TextView loginResetFragLayoutTitle,
        TextView loginResetFragPromptForgottenPasswordTitle, ProgressBar loginResetProgress,
        AppCompatEditText loginToReset, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FragmentLogin = FragmentLogin;
        this.LoginActivityBtnRegister = LoginActivityBtnRegister;
        this.header = header;
        this.loginResetFragLayoutForm = loginResetFragLayoutForm;
        this.loginResetFragLayoutTitle = loginResetFragLayoutTitle;
        this.loginResetFragPromptForgottenPasswordTitle = loginResetFragPromptForgottenPasswordTitle;
        this.loginResetProgress = loginResetProgress;
        this.loginToReset = loginToReset;
        this.textInputLayout = textInputLayout;
    }

    @Nullable
    public ResetPasswordFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In FragmentResetPasswordBindingImpl this also marks the model as changed and requests a
     * rebind, so the views follow the new model.
     */
    public abstract void setViewModel(@Nullable ResetPasswordFragmentViewModel viewModel);

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a FragmentResetPasswordBinding.
        return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, null, false, bindingComponent);
    }

    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_reset_password layout for the cast in the
        // overload below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks the binding up by layout id; a view from any other layout does not yield this
        // type.
        return (FragmentResetPasswordBinding)bind(bindingComponent, view, R.layout.fragment_reset_password);
    }
}
