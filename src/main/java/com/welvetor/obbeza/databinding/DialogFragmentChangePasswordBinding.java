/*
 * Declares the view references and bindable variables for the change-password dialog layout, plus
 * the static entry points that create a binding for it. Every inflate and bind overload resolves
 * to R.layout.dialog_fragment_change_password, either through inflateInternal or through a cast of
 * the binding found for an existing view. The overloads without a component pass the global
 * default from DataBindingUtil. Subclasses supply setForm and setViewModel, so that assigning a
 * variable can schedule the bind pass that reads it.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.widget.PasswordEditText;
import com.welvetor.obbeza.views.dialogs.password.ChangePasswordDialogViewModel;

import fr.jalterix.corelibrary.errors.FormHelper;

public abstract class DialogFragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView FragmentOfferDurationTitle;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText hiddenLogin;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputLayout newPasswordConfirmation;

  @NonNull
  public final PasswordEditText newPasswordConfirmationValue;

  @NonNull
  public final PasswordEditText newPasswordValue;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final ProgressBar progressBar2;

  @Bindable
  protected FormHelper mForm;

  @Bindable
  protected ChangePasswordDialogViewModel mViewModel;

  protected DialogFragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView FragmentOfferDurationTitle, TextView error,
      EditText hiddenLogin, TextInputLayout newPassword, TextInputLayout newPasswordConfirmation,
      PasswordEditText newPasswordConfirmationValue, PasswordEditText newPasswordValue,
      TextView passwordHint, ProgressBar progressBar2) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners. The view arguments are stored unchanged in the public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentOfferDurationTitle = FragmentOfferDurationTitle;
    this.error = error;
    this.hiddenLogin = hiddenLogin;
    this.newPassword = newPassword;
    this.newPasswordConfirmation = newPasswordConfirmation;
    this.newPasswordConfirmationValue = newPasswordConfirmationValue;
    this.newPasswordValue = newPasswordValue;
    this.passwordHint = passwordHint;
    this.progressBar2 = progressBar2;
  }

  @Nullable
  public FormHelper getForm() {
    return mForm;
  }

  public abstract void setForm(@Nullable FormHelper form);

  @Nullable
  public ChangePasswordDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChangePasswordDialogViewModel viewModel);

  @NonNull
  public static DialogFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's meaning: when it is true and root is non-null, the
    // inflated view is added to root.
    return ViewDataBinding.<DialogFragmentChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned binding's root view to
    // a hierarchy itself.
    return ViewDataBinding.<DialogFragmentChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_password, null, false, component);
  }

  public static DialogFragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this dialog's layout id, and its result is cast to this binding type.
    return (DialogFragmentChangePasswordBinding)bind(component, view, R.layout.dialog_fragment_change_password);
  }
}
