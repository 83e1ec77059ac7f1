/*
 * Declares typed access to the twenty views of the fragment_crc_form layout and to two bound
 * variables, a FormHelper and a CrcViewModel. Callers get an instance through the static inflate
 * or bind overloads. These pass the fragment_crc_form resource id to ViewDataBinding and cast the
 * result. Both setters are abstract, so the concrete subclass decides how the protected fields
 * read by the getters are filled and whether setting them triggers a rebind.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

import fr.jalterix.corelibrary.errors.FormHelper;

public abstract class FragmentCrcFormBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final TextView byEmail;

  @NonNull
  public final TextView byPhone;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ConstraintLayout crc;

  @NonNull
  public final Button crcPhoneCallButton;

  @NonNull
  public final ScrollView crcScroll;

  /**
   * Declared as a TextView, so this field exposes only the TextView API.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText hardwareIdentifier;

  @NonNull
  public final TextView hardwareIdentifierTxt;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView object;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final Spinner spinnerSubCategory;

  @NonNull
  public final TextView surtaxFreeNumberTxt;

  /**
   * Read by getForm and written only through the subclass's setForm.
   */
  @Bindable
  protected FormHelper mForm;

  @Bindable
  protected CrcViewModel mViewModel;

  /**
   * Parameters follow the alphabetical field order. Swapping two arguments of the same type, such
   * as two EditTexts, would still compile but would store the wrong view in each field.
   */
  protected FragmentCrcFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, TextView byEmail, TextView byPhone, EditText comment,
      ConstraintLayout crc, Button crcPhoneCallButton, ScrollView crcScroll, TextView editText,
      EditText email, EditText firstName, Guideline guideline, EditText hardwareIdentifier,
      TextView hardwareIdentifierTxt, EditText lastName, TextView message, TextView object,
      Spinner spinnerCategory, Spinner spinnerItem, Spinner spinnerSubCategory,
      TextView surtaxFreeNumberTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.byEmail = byEmail;
    this.byPhone = byPhone;
    this.comment = comment;
    this.crc = crc;
    this.crcPhoneCallButton = crcPhoneCallButton;
    this.crcScroll = crcScroll;
    this.editText = editText;
    this.email = email;
    this.firstName = firstName;
    this.guideline = guideline;
    this.hardwareIdentifier = hardwareIdentifier;
    this.hardwareIdentifierTxt = hardwareIdentifierTxt;
    this.lastName = lastName;
    this.message = message;
    this.object = object;
    this.spinnerCategory = spinnerCategory;
    this.spinnerItem = spinnerItem;
    this.spinnerSubCategory = spinnerSubCategory;
    this.surtaxFreeNumberTxt = surtaxFreeNumberTxt;
  }

  public abstract void setForm(@Nullable FormHelper form);

  /**
   * Returns whatever mForm holds, or null while no form has been set.
   */
  @Nullable
  public FormHelper getForm() {
    return mForm;
  }

  public abstract void setViewModel(@Nullable CrcViewModel viewModel);

  /**
   * Returns the current mViewModel, or null while none has been set.
   */
  @Nullable
  public CrcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the tree is not added to it.
   */
  @NonNull
  public static FragmentCrcFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentCrcFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The path every parent-taking inflate overload reaches. The fixed layout id ties the result to
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentCrcFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrcFormBinding>inflateInternal(inflater, R.layout.fragment_crc_form, root, attachToRoot, component);
  }

  /**
   * Same as the parent-less overload but with an explicit component, passing null and false for
   * root and attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentCrcFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrcFormBinding>inflateInternal(inflater, R.layout.fragment_crc_form, null, false, component);
  }

  /**
   * Binds an already inflated fragment_crc_form tree rather than creating a new one.
   */
  public static FragmentCrcFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding to build for the view. The result is then
   * cast to this type.
   */
  @Deprecated
  public static FragmentCrcFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrcFormBinding)bind(component, view, R.layout.fragment_crc_form);
  }
}
