/*
 * Declares the binding for one invoice item row: fields for the amount and payment texts, a
 * guideline, an image button and a plain view, plus the Invoice and InvoiceViewModel variables. A
 * concrete subclass implements setInvoice and setViewModel, and the getters return the protected
 * fields as stored. The static inflate and bind methods create or attach the binding for
 * view_dashboard_invoice_item. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel;

import fr.jalterix.corelibrary.data.invoice.Invoice;

public abstract class ViewDashboardInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView DashboardInvoiceItemAmount;

  @NonNull
  public final TextView DashboardInvoiceItemAmountDisp;

  @NonNull
  public final TextView DashboardInvoiceItemPayment;

  @NonNull
  public final TextView DashboardInvoiceItemPaymentDisp;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageButton imageView27;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View linearLayout;

  @Bindable
  protected Invoice mInvoice;

  @Bindable
  protected InvoiceViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field; _localFieldCount goes to the superclass as
   * the number of observed fields.
   */
  protected ViewDashboardInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DashboardInvoiceItemAmount, TextView DashboardInvoiceItemAmountDisp,
      TextView DashboardInvoiceItemPayment, TextView DashboardInvoiceItemPaymentDisp, Guideline guideline9,
      ImageButton imageView27, View linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DashboardInvoiceItemAmount = DashboardInvoiceItemAmount;
    this.DashboardInvoiceItemAmountDisp = DashboardInvoiceItemAmountDisp;
    this.DashboardInvoiceItemPayment = DashboardInvoiceItemPayment;
    this.DashboardInvoiceItemPaymentDisp = DashboardInvoiceItemPaymentDisp;
    this.guideline9 = guideline9;
    this.imageView27 = imageView27;
    this.linearLayout = linearLayout;
  }

  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    // Returns mInvoice as it stands; nothing in this class assigns it.
    return mInvoice;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  @Nullable
  public InvoiceViewModel getViewModel() {
    // Returns mViewModel as it stands, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_dashboard_invoice_item and returns the binding cast to this type.
    return ViewDataBinding.<ViewDashboardInvoiceItemBinding>inflateInternal(inflater, R.layout.view_dashboard_invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view starts unattached.
    return ViewDataBinding.<ViewDashboardInvoiceItemBinding>inflateInternal(inflater, R.layout.view_dashboard_invoice_item, null, false, component);
  }

  public static ViewDashboardInvoiceItemBinding bind(@NonNull View view) {
    // Finds the binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardInvoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding under this layout's id and casts it to this type.
    return (ViewDashboardInvoiceItemBinding)bind(component, view, R.layout.view_dashboard_invoice_item);
  }
}
