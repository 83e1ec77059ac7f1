/*
 * Declares the typed view holder for the supporting-documents layout. It exposes the root
 * constraint layout, a cancel and a register button, a guideline and a list as final fields. The
 * bindable mViewModel field holds a SupportDocViewModel that subclasses assign in setViewModel and
 * read when binding. Instances come from the static inflate and bind methods, which hand the
 * support document layout id to the data binding library and cast what it returns.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.supporting.SupportDocViewModel;

public abstract class FragmentSupportDocBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout FragmentSupportDoc;

  @NonNull
  public final Button OfferSubscriptionActivityBtnCancel;

  @NonNull
  public final Button OfferSubscriptionActivityBtnRegister;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final RecyclerView recyclerviewSupport;

  /**
   * May be null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected SupportDocViewModel mViewModel;

  protected FragmentSupportDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout FragmentSupportDoc, Button OfferSubscriptionActivityBtnCancel,
      Button OfferSubscriptionActivityBtnRegister, Guideline guideline6,
      RecyclerView recyclerviewSupport) {
    // Runs before the field assignments, as Java requires. The count tells the base class how many
    // observables can be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentSupportDoc = FragmentSupportDoc;
    this.OfferSubscriptionActivityBtnCancel = OfferSubscriptionActivityBtnCancel;
    this.OfferSubscriptionActivityBtnRegister = OfferSubscriptionActivityBtnRegister;
    this.guideline6 = guideline6;
    this.recyclerviewSupport = recyclerviewSupport;
  }

  public abstract void setViewModel(@Nullable SupportDocViewModel viewModel);

  @Nullable
  public SupportDocViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSupportDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root gives layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the library returns a binding of another type for this layout.
    return (FragmentSupportDocBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_doc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return (FragmentSupportDocBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_doc, null, false, component);
  }

  public static FragmentSupportDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportDocBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return (FragmentSupportDocBinding)ViewDataBinding.bind(component, view, R.layout.fragment_support_doc);
  }
}
