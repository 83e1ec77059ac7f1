/*
 * Declares the binding for the invoice group header layout: two view fields, the Invoice and
 * InvoiceViewModel variables with their getters, and static factories. The inflate methods load
 * view_dashboard_invoice_group through ViewDataBinding.inflateInternal, while bind attaches to a
 * view that is already inflated. The overloads without a component use DataBindingUtil's default
 * component. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel;

import fr.jalterix.corelibrary.data.invoice.Invoice;

public abstract class ViewDashboardInvoiceGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView DashboardInvoiceGroupIndicator;

  @NonNull
  public final TextView textView7;

  /**
   * Marked bindable so a change to it can be announced through notifyPropertyChanged.
   */
  @Bindable
  protected Invoice mInvoice;

  @Bindable
  protected InvoiceViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks.
   */
  protected ViewDashboardInvoiceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView DashboardInvoiceGroupIndicator, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DashboardInvoiceGroupIndicator = DashboardInvoiceGroupIndicator;
    this.textView7 = textView7;
  }

  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    // Returns the protected field as it stands; nothing in this class writes it.
    return mInvoice;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  @Nullable
  public InvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardInvoiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardInvoiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ViewDashboardInvoiceGroupBinding>inflateInternal(inflater, R.layout.view_dashboard_invoice_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardInvoiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardInvoiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new view is not attached to anything.
    return ViewDataBinding.<ViewDashboardInvoiceGroupBinding>inflateInternal(inflater, R.layout.view_dashboard_invoice_group, null, false, component);
  }

  public static ViewDashboardInvoiceGroupBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view under this layout's id, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardInvoiceGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDashboardInvoiceGroupBinding)bind(component, view, R.layout.view_dashboard_invoice_group);
  }
}
