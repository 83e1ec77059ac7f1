/*
 * Holds typed references to the views of the fragment_offer_subscription_success layout, plus one
 * bindable OfferSubscriptionSuccessFragmentViewModel. The views are buttons, message texts, a
 * progress bar, an NfcAssociationView and a nested ViewOfferSubscriptionSuccessBinding. The static
 * inflate and bind factories pass the layout id and default component to the inherited
 * ViewDataBinding helpers and cast the result back. setViewModel is abstract and left to a
 * subclass, while getViewModel reads the protected field.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.feature.nfc.presentation.view.NfcAssociationView;
import com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel;

public abstract class FragmentOfferSubscriptionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button OfferSubscriptionSuccessBtnBackHomepage;

  @NonNull
  public final Button OfferSubscriptionSuccessBtnMyAccount;

  @NonNull
  public final TextView OfferSubscriptionSuccessPaymentSuccess;

  @NonNull
  public final TextView OfferSubscriptionSuccessPinCodeErrorMessage;

  @NonNull
  public final TextView OfferSubscriptionSuccessTitle;

  @NonNull
  public final ConstraintLayout clSupportInfo;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Holds another binding object rather than a View, so the views inside it are reached through
   * that binding's own fields, not directly from this class.
   */
  @NonNull
  public final ViewOfferSubscriptionSuccessBinding successPaymentInfoContainer;

  @NonNull
  public final TextView UpgradeSuccessMsg1;

  @NonNull
  public final TextView UpgradeSucessMsg2;

  @NonNull
  public final NfcAssociationView viewNfc;
  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns whatever is here.
   */
  @Bindable
  protected OfferSubscriptionSuccessFragmentViewModel mViewModel;

  /**
   * Parameter order differs from field order: UpgradeSuccessMsg1 and UpgradeSucessMsg2 follow
   * OfferSubscriptionSuccessTitle here, giving five TextView slots in a row. Callers must follow
   * this list, since swapping two of them still compiles.
   */
  protected FragmentOfferSubscriptionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button OfferSubscriptionSuccessBtnBackHomepage,
      Button OfferSubscriptionSuccessBtnMyAccount, TextView OfferSubscriptionSuccessPaymentSuccess,
      TextView OfferSubscriptionSuccessPinCodeErrorMessage, TextView OfferSubscriptionSuccessTitle,
      TextView UpgradeSuccessMsg1, TextView UpgradeSucessMsg2, ConstraintLayout clSupportInfo,
      Guideline guideline6, ProgressBar pbLoading,
      ViewOfferSubscriptionSuccessBinding successPaymentInfoContainer,
      NfcAssociationView viewNfc) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored as passed, without null checks, so the @NonNull fields depend on the
    // caller.
    this.OfferSubscriptionSuccessBtnBackHomepage = OfferSubscriptionSuccessBtnBackHomepage;
    this.OfferSubscriptionSuccessBtnMyAccount = OfferSubscriptionSuccessBtnMyAccount;
    this.OfferSubscriptionSuccessPaymentSuccess = OfferSubscriptionSuccessPaymentSuccess;
    this.OfferSubscriptionSuccessPinCodeErrorMessage = OfferSubscriptionSuccessPinCodeErrorMessage;
    this.OfferSubscriptionSuccessTitle = OfferSubscriptionSuccessTitle;
    this.UpgradeSuccessMsg1 = UpgradeSuccessMsg1;
    this.UpgradeSucessMsg2 = UpgradeSucessMsg2;
    this.clSupportInfo = clSupportInfo;
    this.guideline6 = guideline6;
    this.pbLoading = pbLoading;
    this.successPaymentInfoContainer = successPaymentInfoContainer;
    this.viewNfc = viewNfc;
  }

  /**
   * No body here; the subclass writes mViewModel and decides how bound expressions respond.
   */
  public abstract void setViewModel(@Nullable OfferSubscriptionSuccessFragmentViewModel viewModel);

  @Nullable
  public OfferSubscriptionSuccessFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfferSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument overload, which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object component) {
    // Inflates R.layout.fragment_offer_subscription_success. With attachToRoot true the view is
    // added to root; otherwise root, if non-null, only supplies layout params.
    return ViewDataBinding.<FragmentOfferSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.fragment_offer_subscription_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfferSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false for the one-argument inflate path.
    return ViewDataBinding.<FragmentOfferSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.fragment_offer_subscription_success, null, false, component);
  }

  public static FragmentOfferSubscriptionSuccessBinding bind(@NonNull View view) {
    // Adds the default component and defers to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferSubscriptionSuccessBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
    // Binds an existing view under this layout id without inflating, then casts the returned
    // ViewDataBinding to this type.
    return (FragmentOfferSubscriptionSuccessBinding)bind(component, view, R.layout.fragment_offer_subscription_success);
  }
}
