/*
 * Exposes the activity_splash layout as an ImageView field, a ProgressBar field and a bindable
 * SplashActivityViewModel. The constructor stores the two views it receives. A subclass implements
 * setViewModel, and getViewModel returns the stored model. Each inflate and bind overload without
 * a component hands DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so every
 * path uses R.layout.activity_splash.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.splash.SplashActivityViewModel;

/**
 * Binding for the activity_splash layout: the splash image and the progress bar, with a
 * SplashActivityViewModel variable.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, as is progressBar7.
   */
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar progressBar7;

  /**
   * Starts null and holds whatever setViewModel last stored.
   */
  @Bindable
  protected SplashActivityViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView21,
      ProgressBar progressBar7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView21 = imageView21;
    this.progressBar7 = progressBar7;
  }

  /**
   * Implemented by a subclass; this class only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable SplashActivityViewModel viewModel);

  @Nullable
  public SplashActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_splash under the given parent and returns the
    // binding cast to this type.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false: the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the activity_splash binding of the given view and narrows it to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
