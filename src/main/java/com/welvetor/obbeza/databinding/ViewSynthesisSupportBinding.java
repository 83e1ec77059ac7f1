/*
 * Declares the support layout's views as public final fields, plus a @Bindable view model slot,
 * and offers static inflate and bind factories for that layout. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one. Those
 * overloads inflate R.layout.view_synthesis_support through ViewDataBinding.inflateInternal, and
 * bind does the same for an already inflated view. Subclasses receive the looked-up views through
 * the constructor and must implement setViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.synthesis.SubscribeSupportViewModel;

public abstract class ViewSynthesisSupportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout CardLayout;

  @NonNull
  public final LinearLayout CodeLayout;

  @NonNull
  public final TextView FragmentSynthesisTypeTxt;

  @NonNull
  public final ImageView imageDeposit;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewSubscribeCards;

  @NonNull
  public final LinearLayout linearLayoutCardActivation;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textViewDeposit;

  @NonNull
  public final TextView textViewSupportCode;

  @NonNull
  public final TextView textViewSupportCodeDisp;

  @NonNull
  public final TextView textViewSupportSubscribeCards;

  @NonNull
  public final TextView tvNfcUsed;

  /**
   * Read by getViewModel; ViewSynthesisSupportBindingImpl.setViewModel assigns it and schedules
   * the views to refresh.
   */
  @Bindable
  protected SubscribeSupportViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass will
   * register. The views arrive already cast, in whatever order the subclass picks from its lookup
   * array.
   */
  protected ViewSynthesisSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout CardLayout, LinearLayout CodeLayout, TextView FragmentSynthesisTypeTxt,
      ImageView imageDeposit, ImageView imageViewLock, ImageView imageViewSubscribeCards,
      LinearLayout linearLayoutCardActivation, RelativeLayout relativeLayout2,
      TextView textViewDeposit, TextView textViewSupportCode, TextView textViewSupportCodeDisp,
      TextView textViewSupportSubscribeCards, TextView tvNfcUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardLayout = CardLayout;
    this.CodeLayout = CodeLayout;
    this.FragmentSynthesisTypeTxt = FragmentSynthesisTypeTxt;
    this.imageDeposit = imageDeposit;
    this.imageViewLock = imageViewLock;
    this.imageViewSubscribeCards = imageViewSubscribeCards;
    this.linearLayoutCardActivation = linearLayoutCardActivation;
    this.relativeLayout2 = relativeLayout2;
    this.textViewDeposit = textViewDeposit;
    this.textViewSupportCode = textViewSupportCode;
    this.textViewSupportCodeDisp = textViewSupportCodeDisp;
    this.textViewSupportSubscribeCards = textViewSupportSubscribeCards;
    this.tvNfcUsed = tvNfcUsed;
  }

  /**
   * An implementation must store the model in mViewModel and arrange a rebind; the abstract class
   * does neither itself.
   */
  public abstract void setViewModel(@Nullable SubscribeSupportViewModel viewModel);

  @Nullable
  public SubscribeSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSynthesisSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSynthesisSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSynthesisSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no layout parameters from a parent
    // and is not attached to one.
    return ViewDataBinding.<ViewSynthesisSupportBinding>inflateInternal(inflater, R.layout.view_synthesis_support, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewSynthesisSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSynthesisSupportBinding>inflateInternal(inflater, R.layout.view_synthesis_support, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from view_synthesis_support, using the default component.
   */
  public static ViewSynthesisSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSynthesisSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind the view as the view_synthesis_support layout, then casts the
    // result to this type.
    return (ViewSynthesisSupportBinding)bind(component, view, R.layout.view_synthesis_support);
  }
}
