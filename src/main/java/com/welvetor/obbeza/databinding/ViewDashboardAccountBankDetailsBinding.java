/*
 * Declares the view references and two bindable variables, a payment card and a bank-details view
 * model, for the layout view_dashboard_account_bank_details. Static factories either inflate that
 * layout or bind a view already inflated from it. The constructor only stores the views it is
 * given. ViewDashboardAccountBankDetailsBindingImpl locates them in the layout and implements the
 * two setters, which is where a change of variable is acted on. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated ones that take an explicit component.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.account.BankDetailsViewModel;

import fr.jalterix.corelibrary.data.payments.PaymentMethod;

public abstract class ViewDashboardAccountBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dashboardAccountCardHolder;

  @NonNull
  public final TextView dashboardAccountCardHolderDisp;

  @NonNull
  public final TextView dashboardAccountCardNumber;

  @NonNull
  public final TextView dashboardAccountCardNumberDisp;

  @NonNull
  public final TextView dashboardAccountCardType;

  @NonNull
  public final TextView dashboardAccountCardTypeDisp;

  @NonNull
  public final TextView dashboardAccountExpirationDate;

  @NonNull
  public final TextView dashboardAccountExpirationDateDisp;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageViewBankDetailsWarning;

  @NonNull
  public final LinearLayout linearLayoutBankWarning;

  @NonNull
  public final TextView tvBankDetailsWarning;

  /**
   * Stored by setPaymentCard; getPaymentCard returns it unchanged.
   */
  @Bindable
  protected PaymentMethod mPaymentCard;

  /**
   * This view model's observables supply the texts, visibilities and click action that the
   * subclass binds.
   */
  @Bindable
  protected BankDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is handed
   * straight to ViewDataBinding. Each view argument is stored in the final field of the same name.
   */
  protected ViewDashboardAccountBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dashboardAccountCardHolder,
      TextView dashboardAccountCardHolderDisp, TextView dashboardAccountCardNumber,
      TextView dashboardAccountCardNumberDisp, TextView dashboardAccountCardType,
      TextView dashboardAccountCardTypeDisp, TextView dashboardAccountExpirationDate,
      TextView dashboardAccountExpirationDateDisp, ImageView imageView18,
      ImageView imageViewBankDetailsWarning, LinearLayout linearLayoutBankWarning,
      TextView tvBankDetailsWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardAccountCardHolder = dashboardAccountCardHolder;
    this.dashboardAccountCardHolderDisp = dashboardAccountCardHolderDisp;
    this.dashboardAccountCardNumber = dashboardAccountCardNumber;
    this.dashboardAccountCardNumberDisp = dashboardAccountCardNumberDisp;
    this.dashboardAccountCardType = dashboardAccountCardType;
    this.dashboardAccountCardTypeDisp = dashboardAccountCardTypeDisp;
    this.dashboardAccountExpirationDate = dashboardAccountExpirationDate;
    this.dashboardAccountExpirationDateDisp = dashboardAccountExpirationDateDisp;
    this.imageView18 = imageView18;
    this.imageViewBankDetailsWarning = imageViewBankDetailsWarning;
    this.linearLayoutBankWarning = linearLayoutBankWarning;
    this.tvBankDetailsWarning = tvBankDetailsWarning;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever it last stored in mPaymentCard.
   */
  public abstract void setPaymentCard(@Nullable PaymentMethod paymentCard);

  @Nullable
  public PaymentMethod getPaymentCard() {
    return mPaymentCard;
  }

  public abstract void setViewModel(@Nullable BankDetailsViewModel viewModel);

  @Nullable
  public BankDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardAccountBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardAccountBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on to inflateInternal with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardAccountBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with a null root and attachToRoot false, and uses the given component.
    return ViewDataBinding.<ViewDashboardAccountBankDetailsBinding>inflateInternal(inflater, R.layout.view_dashboard_account_bank_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDashboardAccountBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above with the same layout id, so the
    // result is always a binding for view_dashboard_account_bank_details.
    return ViewDataBinding.<ViewDashboardAccountBankDetailsBinding>inflateInternal(inflater, R.layout.view_dashboard_account_bank_details, root, attachToRoot, component);
  }

  public static ViewDashboardAccountBankDetailsBinding bind(@NonNull View view) {
    // The view must be the root of view_dashboard_account_bank_details, since bind is given that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardAccountBankDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ViewDashboardAccountBankDetailsBinding)bind(component, view, R.layout.view_dashboard_account_bank_details);
  }
}
