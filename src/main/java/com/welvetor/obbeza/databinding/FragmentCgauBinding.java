/*
 * Abstract binding for the fragment_cgau layout, exposing its only bound view, a WebView. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_cgau. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public abstract class FragmentCgauBinding extends ViewDataBinding {
  @NonNull
  public final WebView CGAUWebview;

  /**
   * _localFieldCount sizes the base class's observable slots; the concrete subclass passes 0.
   */
  protected FragmentCgauBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView CGAUWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CGAUWebview = CGAUWebview;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCgauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentCgauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCgauBinding>inflateInternal(inflater, R.layout.fragment_cgau, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentCgauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCgauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCgauBinding>inflateInternal(inflater, R.layout.fragment_cgau, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_cgau, since the result is cast to this binding type.
   */
  public static FragmentCgauBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCgauBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCgauBinding)bind(component, view, R.layout.fragment_cgau);
  }
}
