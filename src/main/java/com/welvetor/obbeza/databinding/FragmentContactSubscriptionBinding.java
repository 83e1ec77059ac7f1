/*
 * Abstract binding for the contact/address subscription form. It exposes twelve views from
 * fragment_contact_subscription and holds two bindable variables, a ContactFragmentViewModel and a
 * FormHelper. The variable setters are abstract: the subclass stores the value and marks it dirty,
 * while the getters here return the stored fields. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with this layout, using DataBindingUtil's default
 * component unless one is supplied.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.address.ContactFragmentViewModel;

import fr.jalterix.corelibrary.errors.FormHelper;

public abstract class FragmentContactSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout FragmentContactSubscription;

  @NonNull
  public final Button OfferSubscriptionActivityBtnCancel;

  @NonNull
  public final Button OfferSubscriptionActivityBtnRegister;

  @NonNull
  public final TextView OfferSubscriptionActivityOfferConsigne;

  @NonNull
  public final TextView OfferSubscriptionActivityOfferTitle;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final LinearLayout subscribeOfferLayoutForm;

  @NonNull
  public final TextInputLayout tilAddress1;

  @NonNull
  public final TextInputLayout tilAddress2;

  /**
   * Written only through setViewModel in the subclass; it stays null until set, and the subclass's
   * click and text handlers skip their work while it is null.
   */
  @Bindable
  protected ContactFragmentViewModel mViewModel;

  /**
   * Written only through setForm; the subclass passes it to the address validators each time the
   * form changes.
   */
  @Bindable
  protected FormHelper mForm;

  /**
   * The view arguments arrive already cast from the subclass's mapBindings array, in the exact
   * order of this parameter list; _localFieldCount sizes the observable slots, and the subclass
   * passes 4.
   */
  protected FragmentContactSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout FragmentContactSubscription,
      Button OfferSubscriptionActivityBtnCancel, Button OfferSubscriptionActivityBtnRegister,
      TextView OfferSubscriptionActivityOfferConsigne, TextView OfferSubscriptionActivityOfferTitle,
      EditText etAddress1, EditText etAddress2, Guideline guideline6, ScrollView scrollView3,
      LinearLayout subscribeOfferLayoutForm, TextInputLayout tilAddress1,
      TextInputLayout tilAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentContactSubscription = FragmentContactSubscription;
    this.OfferSubscriptionActivityBtnCancel = OfferSubscriptionActivityBtnCancel;
    this.OfferSubscriptionActivityBtnRegister = OfferSubscriptionActivityBtnRegister;
    this.OfferSubscriptionActivityOfferConsigne = OfferSubscriptionActivityOfferConsigne;
    this.OfferSubscriptionActivityOfferTitle = OfferSubscriptionActivityOfferTitle;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.guideline6 = guideline6;
    this.scrollView3 = scrollView3;
    this.subscribeOfferLayoutForm = subscribeOfferLayoutForm;
    this.tilAddress1 = tilAddress1;
    this.tilAddress2 = tilAddress2;
  }

  /**
   * Implementations must store the model and request a rebind so every view that reads it is
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ContactFragmentViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null before the first call.
   */
  @Nullable
  public ContactFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the helper and request a rebind of the validation bindings.
   */
  public abstract void setForm(@Nullable FormHelper mform);

  /**
   * Returns the last helper passed to setForm, or null before the first call.
   */
  @Nullable
  public FormHelper getForm() {
    return mForm;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentContactSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_contact_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentContactSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_contact_subscription, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_contact_subscription, since the result is cast to this
   * binding type.
   */
  public static FragmentContactSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContactSubscriptionBinding)bind(component, view, R.layout.fragment_contact_subscription);
  }
}
