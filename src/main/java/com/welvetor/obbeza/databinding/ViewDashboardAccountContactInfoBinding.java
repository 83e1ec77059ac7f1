/*
 * Gives typed access to the views of the view_dashboard_account_contact_info layout, plus the two
 * bindable variables the layout reads: a FormHelper and a ContactInfoViewModel. A caller gets an
 * instance from one of the static inflate or bind methods, all of which reach ViewDataBinding with
 * this one layout id. The caller then passes the variables in through setForm and setViewModel.
 * Those setters are abstract, so a concrete subclass decides how a value is stored and applied,
 * while the getters only read the protected fields. Each view field is final and is assigned
 * exactly once, in the constructor.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.account.ContactInfoViewModel;

import fr.jalterix.corelibrary.errors.FormHelper;

/**
 * Abstract, so an instance can only be a concrete subclass, which the static factories return
 * through ViewDataBinding.
 */
public abstract class ViewDashboardAccountContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button ContactInfoCancel;

  @NonNull
  public final Button ContactInfoValidate;

  @NonNull
  public final LinearLayout addressEdit;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final AppCompatEditText dashboardAccountAdditionalAddressEdit;

  @NonNull
  public final AppCompatEditText dashboardAccountAddress;

  @NonNull
  public final AppCompatEditText dashboardAccountAddressEdit;

  @NonNull
  public final AppCompatEditText dashboardAccountCellIndOtherPhone;

  @NonNull
  public final AppCompatEditText dashboardAccountCellIndPhone;

  @NonNull
  public final AppCompatEditText dashboardAccountCellOtherPhone;

  @NonNull
  public final AppCompatEditText dashboardAccountCellPhone;

  @NonNull
  public final TextView dashboardAccountCellPlusOtherPhone;

  @NonNull
  public final TextView dashboardAccountCellPlusPhone;

  @NonNull
  public final AppCompatEditText dashboardAccountCity;

  @NonNull
  public final AppCompatEditText dashboardAccountCountry;

  @NonNull
  public final AppCompatEditText dashboardAccountZipCode;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView viewDashboardAccountContactHintPrefix;

  @NonNull
  public final TextView viewDashboardAccountContactHintSuffix;

  @NonNull
  public final LinearLayout viewDashboardAccountContactPhoneInfo;

  @NonNull
  public final TextView viewDashboardAccountContactPlusOtherPhoneInfo;

  /**
   * A ViewSwitcher shows one of at most two children at a time, so code that flips it changes
   * which child is visible without inflating anything new.
   */
  @NonNull
  public final ViewSwitcher vsAddress;

  /**
   * Null until assigned, and getForm returns it unchanged, so a caller that reads it before
   * setForm must cope with null.
   */
  @Bindable
  protected FormHelper mForm;

  /**
   * Follows the same rule as mForm: getViewModel returns null until a view model has been stored
   * here.
   */
  @Bindable
  protected ContactInfoViewModel mViewModel;

  /**
   * Stores views that were already located in the inflated hierarchy. Many parameters share a type
   * (nine AppCompatEditText, four TextView), so swapping two arguments would still compile but
   * would bind the wrong widgets; the call order must match this list exactly.
   */
  protected ViewDashboardAccountContactInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ContactInfoCancel, Button ContactInfoValidate,
      LinearLayout addressEdit, LinearLayout addressView,
      AppCompatEditText dashboardAccountAdditionalAddressEdit,
      AppCompatEditText dashboardAccountAddress, AppCompatEditText dashboardAccountAddressEdit,
      AppCompatEditText dashboardAccountCellIndOtherPhone,
      AppCompatEditText dashboardAccountCellIndPhone,
      AppCompatEditText dashboardAccountCellOtherPhone,
      AppCompatEditText dashboardAccountCellPhone, TextView dashboardAccountCellPlusOtherPhone,
      TextView dashboardAccountCellPlusPhone, AppCompatEditText dashboardAccountCity,
      AppCompatEditText dashboardAccountCountry, AppCompatEditText dashboardAccountZipCode,
      ImageView imageView15, ImageView imageView19, TextView viewDashboardAccountContactHintPrefix,
      TextView viewDashboardAccountContactHintSuffix,
      LinearLayout viewDashboardAccountContactPhoneInfo,
      TextView viewDashboardAccountContactPlusOtherPhoneInfo, ViewSwitcher vsAddress) {
    // Java requires this call first. The base class keeps the root view and uses the local field
    // count to size its tracking of observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ContactInfoCancel = ContactInfoCancel;
    this.ContactInfoValidate = ContactInfoValidate;
    this.addressEdit = addressEdit;
    this.addressView = addressView;
    this.dashboardAccountAdditionalAddressEdit = dashboardAccountAdditionalAddressEdit;
    this.dashboardAccountAddress = dashboardAccountAddress;
    this.dashboardAccountAddressEdit = dashboardAccountAddressEdit;
    this.dashboardAccountCellIndOtherPhone = dashboardAccountCellIndOtherPhone;
    this.dashboardAccountCellIndPhone = dashboardAccountCellIndPhone;
    this.dashboardAccountCellOtherPhone = dashboardAccountCellOtherPhone;
    this.dashboardAccountCellPhone = dashboardAccountCellPhone;
    this.dashboardAccountCellPlusOtherPhone = dashboardAccountCellPlusOtherPhone;
    this.dashboardAccountCellPlusPhone = dashboardAccountCellPlusPhone;
    this.dashboardAccountCity = dashboardAccountCity;
    this.dashboardAccountCountry = dashboardAccountCountry;
    this.dashboardAccountZipCode = dashboardAccountZipCode;
    this.imageView15 = imageView15;
    this.imageView19 = imageView19;
    this.viewDashboardAccountContactHintPrefix = viewDashboardAccountContactHintPrefix;
    this.viewDashboardAccountContactHintSuffix = viewDashboardAccountContactHintSuffix;
    this.viewDashboardAccountContactPhoneInfo = viewDashboardAccountContactPhoneInfo;
    this.viewDashboardAccountContactPlusOtherPhoneInfo = viewDashboardAccountContactPlusOtherPhoneInfo;
    this.vsAddress = vsAddress;
  }

  /**
   * Abstract: the subclass chooses how a new form is kept and when the views refresh. Null is
   * accepted, for example to clear the form.
   */
  public abstract void setForm(@Nullable FormHelper form);

  @Nullable
  public FormHelper getForm() {
    return mForm;
  }

  public abstract void setViewModel(@Nullable ContactInfoViewModel viewModel);

  @Nullable
  public ContactInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewDashboardAccountContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Example trace: this calls the two-argument overload with the default component, which calls
   * inflateInternal with a null root and attachToRoot false. The result is a detached view with no
   * parent layout parameters.
   */
  @NonNull
  public static ViewDashboardAccountContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardAccountContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardAccountContactInfoBinding>inflateInternal(inflater, R.layout.view_dashboard_account_contact_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewDashboardAccountContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end here or at the previous inflateInternal call, so the layout id
    // appears only in these two calls and in bind.
    return ViewDataBinding.<ViewDashboardAccountContactInfoBinding>inflateInternal(inflater, R.layout.view_dashboard_account_contact_info, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from this layout by other means; it uses the default
   * component, like the non-deprecated inflate overloads.
   */
  public static ViewDashboardAccountContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardAccountContactInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the cast narrows the result to this layout's
    // binding class.
    return (ViewDashboardAccountContactInfoBinding)bind(component, view, R.layout.view_dashboard_account_contact_info);
  }
}
