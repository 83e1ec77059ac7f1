/*
 * Holds typed references to every view of the login layout plus the bound LoginFragmentViewModel,
 * and offers the static factories that create or attach such a binding. Every factory resolves the
 * layout as R.layout.fragment_login. The inflate variants end in ViewDataBinding.inflateInternal,
 * and the bind variants end in ViewDataBinding.bind. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the view fields through the
 * protected constructor and implements setViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
import com.welvetor.obbeza.views.connect.login.LoginFragmentViewModel;

/**
 * Abstract so that the concrete binding can add the change tracking and view updates, while
 * callers depend only on these public view fields and the factories.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout FragmentLogin;

  @NonNull
  public final TextView LoginActivityBadCredentialValueError;

  @NonNull
  public final TextView LoginActivityBtnForgottenPwd;

  @NonNull
  public final Button LoginActivityBtnSignIn;

  @NonNull
  public final TextView LoginActivityConnectionError;

  @NonNull
  public final AppCompatEditText LoginActivityInputEmail;

  @NonNull
  public final AppCompatEditText LoginActivityInputPassword;

  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout loginFragLayoutForm;

  @NonNull
  public final TextView loginFragTitle;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout118;

  @Bindable
  protected LoginFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the login
   * implementation passes 8, one per observed view-model field. Every view argument is stored
   * as-is in a final field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout FragmentLogin, TextView LoginActivityBadCredentialValueError,
      TextView LoginActivityBtnForgottenPwd, Button LoginActivityBtnSignIn,
      TextView LoginActivityConnectionError, AppCompatEditText LoginActivityInputEmail,
      AppCompatEditText LoginActivityInputPassword, View header, LinearLayout loginFragLayoutForm,
      TextView loginFragTitle, ProgressBar loginProgress, ScrollView scrollView4,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout118) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentLogin = FragmentLogin;
    this.LoginActivityBadCredentialValueError = LoginActivityBadCredentialValueError;
    this.LoginActivityBtnForgottenPwd = LoginActivityBtnForgottenPwd;
    this.LoginActivityBtnSignIn = LoginActivityBtnSignIn;
    this.LoginActivityConnectionError = LoginActivityConnectionError;
    this.LoginActivityInputEmail = LoginActivityInputEmail;
    this.LoginActivityInputPassword = LoginActivityInputPassword;
    this.header = header;
    this.loginFragLayoutForm = loginFragLayoutForm;
    this.loginFragTitle = loginFragTitle;
    this.loginProgress = loginProgress;
    this.scrollView4 = scrollView4;
    this.textInputLayout = textInputLayout;
    this.textInputLayout118 = textInputLayout118;
  }

  /**
   * The implementation both stores the model and schedules a rebind, so views refresh on the next
   * frame and not immediately.
   */
  public abstract void setViewModel(@Nullable LoginFragmentViewModel viewModel);

  @Nullable
  public LoginFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view hierarchy that was already inflated from fragment_login, instead
   * of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with an explicit binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The cast holds because the base bind call is keyed to R.layout.fragment_login, which maps to
   * this binding type.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
