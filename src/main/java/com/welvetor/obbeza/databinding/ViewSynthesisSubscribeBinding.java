/*
 * Holds the typed handle for the view_synthesis_subscribe layout, exposing the subscription title
 * and validity TextViews and a SubscribeValidityViewModel slot. Instances come from the inflate
 * overloads, which parse the layout with or without a parent, or from bind on a tree already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which delegate to ViewDataBinding. The subclass that
 * implements setViewModel decides how and when the model reaches the two text views.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.synthesis.SubscribeValidityViewModel;

public abstract class ViewSynthesisSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView FragmentSynthesisSubscriptionTitle;

  @NonNull
  public final TextView FragmentSynthesisSubscriptionValidity;

  /**
   * Null until a setViewModel implementation stores a model; getViewModel returns whatever is
   * held.
   */
  @Bindable
  protected SubscribeValidityViewModel mViewModel;

  /**
   * Both TextViews are located by the subclass before this constructor stores them; the fields are
   * final, so the binding keeps the same views for its whole life.
   */
  protected ViewSynthesisSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FragmentSynthesisSubscriptionTitle, TextView FragmentSynthesisSubscriptionValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentSynthesisSubscriptionTitle = FragmentSynthesisSubscriptionTitle;
    this.FragmentSynthesisSubscriptionValidity = FragmentSynthesisSubscriptionValidity;
  }

  public abstract void setViewModel(@Nullable SubscribeValidityViewModel viewModel);

  @Nullable
  public SubscribeValidityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the caller adds
   * the view itself.
   */
  @NonNull
  public static ViewSynthesisSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSynthesisSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSynthesisSubscribeBinding>inflateInternal(inflater, R.layout.view_synthesis_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSynthesisSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with a null parent and no attachment, but lets the caller
   * choose the binding component.
   */
  @NonNull
  @Deprecated
  public static ViewSynthesisSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSynthesisSubscribeBinding>inflateInternal(inflater, R.layout.view_synthesis_subscribe, null, 
          false, component);
  }

  public static ViewSynthesisSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; view should be the root of a tree
   * inflated from view_synthesis_subscribe.
   */
  @Deprecated
  public static ViewSynthesisSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSynthesisSubscribeBinding)bind(component, view, R.layout.view_synthesis_subscribe);
  }
}
