/*
 * Declares the typed view handles and the view-model slot for the invoice dashboard layout, plus
 * the static entry points that create or attach a binding for R.layout.fragment_dashboard_invoice.
 * The inflate overloads without a component forward to the overloads that take
 * DataBindingUtil.getDefaultComponent(). Those overloads pass the layout to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated. The
 * concrete subclass fills the final view fields through the protected constructor and implements
 * setViewModel, so the model reaches the views only through that setter.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel;

public abstract class FragmentDashboardInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button DashboardActivityBillShowNextBtn;

  @NonNull
  public final Button DashboardActivityBillShowPreviousBtn;

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView19;

  /**
   * Holds the model set through setViewModel; getViewModel returns it as stored, so it is null
   * until a model is set.
   */
  @Bindable
  protected InvoiceViewModel mViewModel;

  protected FragmentDashboardInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button DashboardActivityBillShowNextBtn,
      Button DashboardActivityBillShowPreviousBtn, RecyclerView billList, Guideline guideline3,
      SwipeRefreshLayout swipeRefresh, TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DashboardActivityBillShowNextBtn = DashboardActivityBillShowNextBtn;
    this.DashboardActivityBillShowPreviousBtn = DashboardActivityBillShowPreviousBtn;
    this.billList = billList;
    this.guideline3 = guideline3;
    this.swipeRefresh = swipeRefresh;
    this.textView19 = textView19;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  @Nullable
  public InvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the invoice layout into root, attaching it only when attachToRoot is true, and
    // returns the binding made for it under the given component.
    return ViewDataBinding.<FragmentDashboardInvoiceBinding>inflateInternal(inflater, R.layout.fragment_dashboard_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentDashboardInvoiceBinding>inflateInternal(inflater, R.layout.fragment_dashboard_invoice, null, false, component);
  }

  public static FragmentDashboardInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the existing view.
    return (FragmentDashboardInvoiceBinding)bind(component, view, R.layout.fragment_dashboard_invoice);
  }
}
