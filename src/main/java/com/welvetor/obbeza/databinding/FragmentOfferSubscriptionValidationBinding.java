/*
 * Typed holder for the views of the fragment_offer_subscription_validation layout plus its single
 * bindable variable, a ValidateCgauFragmentViewModel. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete subclass and hands it the located views
 * through the protected constructor. Callers then supply the model through setViewModel, which the
 * subclass implements to store it and schedule a refresh. View references never change after
 * construction, so mViewModel is the only mutable state here.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel;

/**
 * Abstract so that view-model handling lives in the subclass; code holding this type reaches views
 * through its public final fields and the model through getViewModel.
 */
public abstract class FragmentOfferSubscriptionValidationBinding extends ViewDataBinding {
  @NonNull
  public final TextView OfferSubscriptionValidationActivityCgauConsigne;

  @NonNull
  public final TextView OfferSubscriptionValidationActivityConsigne;

  @NonNull
  public final TextView OfferSubscriptionValidationActivityConsigneMailInfoService;

  @NonNull
  public final TextView OfferSubscriptionValidationActivityConsigneMailMarketing;

  @NonNull
  public final TextView OfferSubscriptionValidationActivityOfferTitle;

  @NonNull
  public final SwitchCompat OfferSubscriptionValidationActivitySwitchCgau;

  @NonNull
  public final SwitchCompat OfferSubscriptionValidationActivitySwitchMailInfoService;

  @NonNull
  public final SwitchCompat OfferSubscriptionValidationActivitySwitchMailMarketing;

  @NonNull
  public final TextView OfferSubscriptionValidationActivityTitle;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Button fragmentOfferSubcriptionValidationButtonCancel;

  @NonNull
  public final Button fragmentOfferSubcriptionValidationButtonCgau;

  @NonNull
  public final Button fragmentOfferSubcriptionValidationButtonNext;

  @NonNull
  public final TextView fragmentOfferSubscriptionMandatoryFields;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout pinLayout;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel and the binding pass;
   * null until a model is supplied.
   */
  @Bindable
  protected ValidateCgauFragmentViewModel mViewModel;

  /**
   * The subclass passes the views it located in the inflated hierarchy, one per field, and
   * _localFieldCount as the number of observable slots it tracks.
   */
  protected FragmentOfferSubscriptionValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView OfferSubscriptionValidationActivityCgauConsigne,
      TextView OfferSubscriptionValidationActivityConsigne,
      TextView OfferSubscriptionValidationActivityConsigneMailInfoService,
      TextView OfferSubscriptionValidationActivityConsigneMailMarketing,
      TextView OfferSubscriptionValidationActivityOfferTitle,
      SwitchCompat OfferSubscriptionValidationActivitySwitchCgau,
      SwitchCompat OfferSubscriptionValidationActivitySwitchMailInfoService,
      SwitchCompat OfferSubscriptionValidationActivitySwitchMailMarketing,
      TextView OfferSubscriptionValidationActivityTitle,
      ConstraintLayout constraintLayout3,
      Button fragmentOfferSubcriptionValidationButtonCancel,
      Button fragmentOfferSubcriptionValidationButtonCgau,
      Button fragmentOfferSubcriptionValidationButtonNext,
      TextView fragmentOfferSubscriptionMandatoryFields, Guideline guideline5,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, ConstraintLayout pinLayout) {
    // The base constructor must run first; it records the component, the root view and the
    // observable slot count before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.OfferSubscriptionValidationActivityCgauConsigne = OfferSubscriptionValidationActivityCgauConsigne;
    this.OfferSubscriptionValidationActivityConsigne = OfferSubscriptionValidationActivityConsigne;
    this.OfferSubscriptionValidationActivityConsigneMailInfoService = OfferSubscriptionValidationActivityConsigneMailInfoService;
    this.OfferSubscriptionValidationActivityConsigneMailMarketing = OfferSubscriptionValidationActivityConsigneMailMarketing;
    this.OfferSubscriptionValidationActivityOfferTitle = OfferSubscriptionValidationActivityOfferTitle;
    this.OfferSubscriptionValidationActivitySwitchCgau = OfferSubscriptionValidationActivitySwitchCgau;
    this.OfferSubscriptionValidationActivitySwitchMailInfoService = OfferSubscriptionValidationActivitySwitchMailInfoService;
    this.OfferSubscriptionValidationActivitySwitchMailMarketing = OfferSubscriptionValidationActivitySwitchMailMarketing;
    this.OfferSubscriptionValidationActivityTitle = OfferSubscriptionValidationActivityTitle;
    this.constraintLayout3 = constraintLayout3;
    this.fragmentOfferSubcriptionValidationButtonCancel = fragmentOfferSubcriptionValidationButtonCancel;
    this.fragmentOfferSubcriptionValidationButtonCgau = fragmentOfferSubcriptionValidationButtonCgau;
    this.fragmentOfferSubcriptionValidationButtonNext = fragmentOfferSubcriptionValidationButtonNext;
    this.fragmentOfferSubscriptionMandatoryFields = fragmentOfferSubscriptionMandatoryFields;
    this.guideline5 = guideline5;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.pinLayout = pinLayout;
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and request a rebind; null is
   * accepted and resets the bound views to their empty values.
   */
  public abstract void setViewModel(@Nullable ValidateCgauFragmentViewModel viewModel);

  @Nullable
  public ValidateCgauFragmentViewModel getViewModel() {
    // Returns null before the first setViewModel call or after null was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentOfferSubscriptionValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferSubscriptionValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so layout_ attributes on the layout's root
    // are not resolved against any parent and the caller must add the returned root to a container
    // itself.
    return (FragmentOfferSubscriptionValidationBinding)
        ViewDataBinding.<FragmentOfferSubscriptionValidationBinding>inflateInternal(inflater, R.layout.fragment_offer_subscription_validation, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentOfferSubscriptionValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component the same way as the LayoutInflater-only overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferSubscriptionValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When root is given it supplies the layout parameters for the inflated root, and attachToRoot
    // true also adds the view to it.
    return (FragmentOfferSubscriptionValidationBinding)
        ViewDataBinding.<FragmentOfferSubscriptionValidationBinding>inflateInternal(inflater, R.layout.fragment_offer_subscription_validation, root, attachToRoot, _bindingComponent);
  }

  public static FragmentOfferSubscriptionValidationBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferSubscriptionValidationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds to the existing views instead of inflating new ones, passing this layout id so the
    // base class can select the matching binding class.
    return (FragmentOfferSubscriptionValidationBinding)bind(_bindingComponent, view, R.layout.fragment_offer_subscription_validation);
  }
}
