/*
 * Exposes the views of the view_dashboard_account_perso_info layout as final fields, together with
 * two bindable variables: a FormHelper and a PersoInfoViewModel. Instances come from the static
 * inflate and bind methods. The non-deprecated ones delegate to the deprecated ones with the
 * default component, and those pass this layout's id to ViewDataBinding. After creation, setForm
 * and setViewModel hand data to the layout. Because they are abstract, storage and refresh happen
 * in a concrete subclass, and the getters just return the protected fields.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel;

import fr.jalterix.corelibrary.errors.FormHelper;

/**
 * Abstract, so callers always receive a concrete subclass from the factories below and never
 * construct this type directly.
 */
public abstract class ViewDashboardAccountPersoInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button PersonalInfoCancel;

  @NonNull
  public final Button PersonalInfoValidate;

  @NonNull
  public final LinearLayout dashboardAccountCivilityForm;

  /**
   * A Spinner, unlike the edit fields, offers a fixed set of entries, so its selection comes from
   * its adapter rather than from typed text.
   */
  @NonNull
  public final Spinner dashboardAccountCivilitySpinner;

  @NonNull
  public final TextView dashboardAccountCivilityString;

  @NonNull
  public final TextView dashboardAccountCivilityTitle;

  @NonNull
  public final AppCompatEditText dashboardAccountEmail;

  @NonNull
  public final AppCompatEditText dashboardAccountFirstName;

  @NonNull
  public final AppCompatEditText dashboardAccountLastName;

  @NonNull
  public final TextView dashboardAccountLogin;

  /**
   * An ImageButton, so it can take click listeners like the Button fields while showing an image
   * instead of text.
   */
  @NonNull
  public final ImageButton dashboardAccountLoginIconInfo;

  @NonNull
  public final TextView dashboardAccountOccasionalAccessCode;

  @NonNull
  public final TextView dashboardAccountOccasionalAccessCodeDisp;

  @NonNull
  public final ImageButton dashboardAccountOccasionalAccessCodeIconInfo;

  @NonNull
  public final TextView dashboardAccountPassword;

  @NonNull
  public final TextView dashboardAccountPasswordDisp;

  @NonNull
  public final ImageView imageViewPersoInfoWarning;

  @NonNull
  public final LinearLayout linearLayoutPersoWarning;

  @NonNull
  public final Button persoInfoEditButton;

  @NonNull
  public final TextView persoInfoTitle;

  @NonNull
  public final ImageView persoInfoTitleIcon;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvPersoWarning;

  /**
   * Starts as null and stays null until a value is stored; getForm exposes exactly this field.
   */
  @Bindable
  protected FormHelper mForm;

  /**
   * Read back through getViewModel; null until a view model is stored.
   */
  @Bindable
  protected PersoInfoViewModel mViewModel;

  /**
   * Assigns each already-found view to its final field. The list holds eight TextView and three
   * AppCompatEditText parameters, so arguments of the same type can be swapped without a compile
   * error; their order must follow this signature exactly.
   */
  protected ViewDashboardAccountPersoInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button PersonalInfoCancel, Button PersonalInfoValidate,
      LinearLayout dashboardAccountCivilityForm, Spinner dashboardAccountCivilitySpinner,
      TextView dashboardAccountCivilityString, TextView dashboardAccountCivilityTitle,
      AppCompatEditText dashboardAccountEmail, AppCompatEditText dashboardAccountFirstName,
      AppCompatEditText dashboardAccountLastName, TextView dashboardAccountLogin,
      ImageButton dashboardAccountLoginIconInfo, TextView dashboardAccountOccasionalAccessCode,
      TextView dashboardAccountOccasionalAccessCodeDisp,
      ImageButton dashboardAccountOccasionalAccessCodeIconInfo, TextView dashboardAccountPassword,
      TextView dashboardAccountPasswordDisp, ImageView imageViewPersoInfoWarning,
      LinearLayout linearLayoutPersoWarning, Button persoInfoEditButton, TextView persoInfoTitle,
      ImageView persoInfoTitleIcon, TextView textView5, TextView tvPersoWarning) {
    // Required first in Java. The base class records the root view, and the count sizes the slots
    // it uses for observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.PersonalInfoCancel = PersonalInfoCancel;
    this.PersonalInfoValidate = PersonalInfoValidate;
    this.dashboardAccountCivilityForm = dashboardAccountCivilityForm;
    this.dashboardAccountCivilitySpinner = dashboardAccountCivilitySpinner;
    this.dashboardAccountCivilityString = dashboardAccountCivilityString;
    this.dashboardAccountCivilityTitle = dashboardAccountCivilityTitle;
    this.dashboardAccountEmail = dashboardAccountEmail;
    this.dashboardAccountFirstName = dashboardAccountFirstName;
    this.dashboardAccountLastName = dashboardAccountLastName;
    this.dashboardAccountLogin = dashboardAccountLogin;
    this.dashboardAccountLoginIconInfo = dashboardAccountLoginIconInfo;
    this.dashboardAccountOccasionalAccessCode = dashboardAccountOccasionalAccessCode;
    this.dashboardAccountOccasionalAccessCodeDisp = dashboardAccountOccasionalAccessCodeDisp;
    this.dashboardAccountOccasionalAccessCodeIconInfo = dashboardAccountOccasionalAccessCodeIconInfo;
    this.dashboardAccountPassword = dashboardAccountPassword;
    this.dashboardAccountPasswordDisp = dashboardAccountPasswordDisp;
    this.imageViewPersoInfoWarning = imageViewPersoInfoWarning;
    this.linearLayoutPersoWarning = linearLayoutPersoWarning;
    this.persoInfoEditButton = persoInfoEditButton;
    this.persoInfoTitle = persoInfoTitle;
    this.persoInfoTitleIcon = persoInfoTitleIcon;
    this.textView5 = textView5;
    this.tvPersoWarning = tvPersoWarning;
  }

  /**
   * Null is allowed, for example to detach a form. The concrete subclass defines what happens to
   * the stored value and the views.
   */
  public abstract void setForm(@Nullable FormHelper form);

  @Nullable
  public FormHelper getForm() {
    return mForm;
  }

  /**
   * Abstract like setForm. Whatever the subclass keeps is what getViewModel will return.
   */
  public abstract void setViewModel(@Nullable PersoInfoViewModel viewModel);

  @Nullable
  public PersoInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters; with true, the inflated
   * root is added to it. Either way, the default component is used.
   */
  @NonNull
  public static ViewDashboardAccountPersoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Example trace: this calls inflate(inflater, default component), which calls
   * inflateInternal(inflater, layout id, null, false, component), giving a view with no parent.
   */
  @NonNull
  public static ViewDashboardAccountPersoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardAccountPersoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardAccountPersoInfoBinding>inflateInternal(inflater, R.layout.view_dashboard_account_perso_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewDashboardAccountPersoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the previous overload; only the root and attach choice differ, as passed
    // in by the caller.
    return ViewDataBinding.<ViewDashboardAccountPersoInfoBinding>inflateInternal(inflater, R.layout.view_dashboard_account_perso_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and uses the
   * default component.
   */
  public static ViewDashboardAccountPersoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardAccountPersoInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this layout's binding type.
    return (ViewDashboardAccountPersoInfoBinding)bind(component, view, R.layout.view_dashboard_account_perso_info);
  }
}
