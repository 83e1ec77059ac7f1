/*
 * Holds typed references to the views of the fragment_offer_subscription layout, a form with
 * identity, login, password, phone and civility inputs, plus two bindable variables: a FormHelper
 * and a UserInformationFragmentViewModel. Callers get instances through the static inflate and
 * bind factories. These pass the layout id and the default DataBindingUtil component to the
 * inherited ViewDataBinding helpers and cast the result back to this type. The setters are
 * abstract, so a subclass stores the variables and decides how bound expressions react, while the
 * getters read the protected fields directly.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.widget.PasswordEditText;
import com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel;

import fr.jalterix.corelibrary.errors.FormHelper;

/**
 * Abstract because setForm and setViewModel have no body here, so only a concrete subclass can be
 * instantiated, and its constructor must route every view reference through the protected
 * constructor below.
 */
public abstract class FragmentOfferSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout FragmentOfferSubscription;

  @NonNull
  public final Button NbBikeChoiceFragmentBtnRegister;

  @NonNull
  public final Button OfferSubscriptionActivityBtnCancel;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputBirthdate;

  @NonNull
  public final Spinner OfferSubscriptionActivityInputCivilitySpinner;

  @NonNull
  public final PasswordEditText OfferSubscriptionActivityInputEmail;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputIndPhone;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputLogin;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputName;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputOtherIndPhone;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputOtherPhone;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputPassword;

  @NonNull
  public final PasswordEditText OfferSubscriptionActivityInputPasswordConfirmation;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputPhone;

  @NonNull
  public final AppCompatEditText OfferSubscriptionActivityInputSurname;

  @NonNull
  public final TextView OfferSubscriptionActivityInputTextViewCivility;

  @NonNull
  public final LinearLayout OfferSubscriptionActivityLinearCivilityForm;

  @NonNull
  public final LinearLayout OfferSubscriptionActivityMobile;

  @NonNull
  public final TextView OfferSubscriptionActivityOfferTitle;

  @NonNull
  public final LinearLayout OfferSubscriptionActivityPhone;

  @NonNull
  public final LinearLayout OfferSubscriptionActivityPhoneInfo;

  @NonNull
  public final TextView OfferSubscriptionActivityPlusOtherPhone;

  @NonNull
  public final TextView OfferSubscriptionActivityPlusOtherPhoneInfo;

  @NonNull
  public final TextView OfferSubscriptionActivityPlusPhone;

  @NonNull
  public final TextView fragmentOfferSubscriptionHintPrefix;

  @NonNull
  public final TextView fragmentOfferSubscriptionHintSuffix;

  @NonNull
  public final TextView fragmentOfferSubscriptionMandatoryFields;

  @NonNull
  public final TextView fragmentOfferSubscriptionPasswordFields;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout subscribeOfferLayoutForm;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout20;

  @NonNull
  public final TextInputLayout textInputLayout21;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout8;

  /**
   * Backing field for the form variable; it stays null until the subclass's setForm writes it, and
   * getForm hands it back as is.
   */
  @Bindable
  protected FormHelper mForm;

  /**
   * Backing field for the view model variable; it is protected so the subclass that implements
   * setViewModel can write it, and it is null until then.
   */
  @Bindable
  protected UserInformationFragmentViewModel mViewModel;

  /**
   * Arguments are positional and many share a type, such as the seven TextInputLayout slots in a
   * row. Swapping two of the same type still compiles but binds the wrong view to a field.
   * _localFieldCount is passed to the superclass unchanged.
   */
  protected FragmentOfferSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout FragmentOfferSubscription,
      Button NbBikeChoiceFragmentBtnRegister, Button OfferSubscriptionActivityBtnCancel,
      AppCompatEditText OfferSubscriptionActivityInputBirthdate,
      Spinner OfferSubscriptionActivityInputCivilitySpinner,
      PasswordEditText OfferSubscriptionActivityInputEmail,
      AppCompatEditText OfferSubscriptionActivityInputIndPhone,
      AppCompatEditText OfferSubscriptionActivityInputLogin,
      AppCompatEditText OfferSubscriptionActivityInputName,
      AppCompatEditText OfferSubscriptionActivityInputOtherIndPhone,
      AppCompatEditText OfferSubscriptionActivityInputOtherPhone,
      AppCompatEditText OfferSubscriptionActivityInputPassword,
      PasswordEditText OfferSubscriptionActivityInputPasswordConfirmation,
      AppCompatEditText OfferSubscriptionActivityInputPhone,
      AppCompatEditText OfferSubscriptionActivityInputSurname,
      TextView OfferSubscriptionActivityInputTextViewCivility,
      LinearLayout OfferSubscriptionActivityLinearCivilityForm,
      LinearLayout OfferSubscriptionActivityMobile, TextView OfferSubscriptionActivityOfferTitle,
      LinearLayout OfferSubscriptionActivityPhone, LinearLayout OfferSubscriptionActivityPhoneInfo,
      TextView OfferSubscriptionActivityPlusOtherPhone,
      TextView OfferSubscriptionActivityPlusOtherPhoneInfo,
      TextView OfferSubscriptionActivityPlusPhone,
      TextView fragmentOfferSubscriptionHintPrefix,
      TextView fragmentOfferSubscriptionHintSuffix,
      TextView fragmentOfferSubscriptionMandatoryFields,
      TextView fragmentOfferSubscriptionPasswordFields, Guideline guideline5,
      LinearLayout subscribeOfferLayoutForm, TextInputLayout textInputLayout,
      TextInputLayout textInputLayout2, TextInputLayout textInputLayout20,
      TextInputLayout textInputLayout21, TextInputLayout textInputLayout4,
      TextInputLayout textInputLayout6, TextInputLayout textInputLayout8) {
    // Java requires the super call first, so the view fields below are still unset while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, with no null check, so the @NonNull on these fields
    // holds only if the caller supplies real views.
    this.FragmentOfferSubscription = FragmentOfferSubscription;
    this.NbBikeChoiceFragmentBtnRegister = NbBikeChoiceFragmentBtnRegister;
    this.OfferSubscriptionActivityBtnCancel = OfferSubscriptionActivityBtnCancel;
    this.OfferSubscriptionActivityInputBirthdate = OfferSubscriptionActivityInputBirthdate;
    this.OfferSubscriptionActivityInputCivilitySpinner = OfferSubscriptionActivityInputCivilitySpinner;
    this.OfferSubscriptionActivityInputEmail = OfferSubscriptionActivityInputEmail;
    this.OfferSubscriptionActivityInputIndPhone = OfferSubscriptionActivityInputIndPhone;
    this.OfferSubscriptionActivityInputLogin = OfferSubscriptionActivityInputLogin;
    this.OfferSubscriptionActivityInputName = OfferSubscriptionActivityInputName;
    this.OfferSubscriptionActivityInputOtherIndPhone = OfferSubscriptionActivityInputOtherIndPhone;
    this.OfferSubscriptionActivityInputOtherPhone = OfferSubscriptionActivityInputOtherPhone;
    this.OfferSubscriptionActivityInputPassword = OfferSubscriptionActivityInputPassword;
    this.OfferSubscriptionActivityInputPasswordConfirmation = OfferSubscriptionActivityInputPasswordConfirmation;
    this.OfferSubscriptionActivityInputPhone = OfferSubscriptionActivityInputPhone;
    this.OfferSubscriptionActivityInputSurname = OfferSubscriptionActivityInputSurname;
    this.OfferSubscriptionActivityInputTextViewCivility = OfferSubscriptionActivityInputTextViewCivility;
    this.OfferSubscriptionActivityLinearCivilityForm = OfferSubscriptionActivityLinearCivilityForm;
    this.OfferSubscriptionActivityMobile = OfferSubscriptionActivityMobile;
    this.OfferSubscriptionActivityOfferTitle = OfferSubscriptionActivityOfferTitle;
    this.OfferSubscriptionActivityPhone = OfferSubscriptionActivityPhone;
    this.OfferSubscriptionActivityPhoneInfo = OfferSubscriptionActivityPhoneInfo;
    this.OfferSubscriptionActivityPlusOtherPhone = OfferSubscriptionActivityPlusOtherPhone;
    this.OfferSubscriptionActivityPlusOtherPhoneInfo = OfferSubscriptionActivityPlusOtherPhoneInfo;
    this.OfferSubscriptionActivityPlusPhone = OfferSubscriptionActivityPlusPhone;
    this.fragmentOfferSubscriptionHintPrefix = fragmentOfferSubscriptionHintPrefix;
    this.fragmentOfferSubscriptionHintSuffix = fragmentOfferSubscriptionHintSuffix;
    this.fragmentOfferSubscriptionMandatoryFields = fragmentOfferSubscriptionMandatoryFields;
    this.fragmentOfferSubscriptionPasswordFields = fragmentOfferSubscriptionPasswordFields;
    this.guideline5 = guideline5;
    this.subscribeOfferLayoutForm = subscribeOfferLayoutForm;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout20 = textInputLayout20;
    this.textInputLayout21 = textInputLayout21;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout8 = textInputLayout8;
  }

  /**
   * Has no body here. Whatever the subclass writes to mForm is what getForm later reports, and any
   * refresh of bound expressions happens only in that implementation.
   */
  public abstract void setForm(@Nullable FormHelper form);

  @Nullable
  public FormHelper getForm() {
    // Returns the last value the subclass stored, or null if nothing has been stored yet.
    return mForm;
  }

  /**
   * Works like setForm, but for mViewModel, which getViewModel reads back.
   */
  public abstract void setViewModel(@Nullable UserInformationFragmentViewModel viewModel);

  @Nullable
  public UserInformationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and defers to the two-argument overload. That overload inflates
    // with a null parent and attachToRoot false, so the returned root view is detached and gets no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and fills in the default component, so callers of
    // this overload never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument inflate calls it, so removing it breaks that overload.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
    // Inflates R.layout.fragment_offer_subscription. With attachToRoot true the new view is added
    // to root; with false, a non-null root only supplies layout params. The explicit type argument
    // gives the result this binding's type.
    return ViewDataBinding.<FragmentOfferSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_offer_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false; this is the path the one-argument inflate
    // ends up on.
    return ViewDataBinding.<FragmentOfferSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_offer_subscription, null, false, component);
  }

  public static FragmentOfferSubscriptionBinding bind(@NonNull View view) {
    // Supplies the default component and leaves the work to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id without inflating anything, then casts
    // the returned ViewDataBinding to this type. The view is expected to be the root of
    // fragment_offer_subscription.
    return (FragmentOfferSubscriptionBinding)bind(component, view, R.layout.fragment_offer_subscription);
  }
}
