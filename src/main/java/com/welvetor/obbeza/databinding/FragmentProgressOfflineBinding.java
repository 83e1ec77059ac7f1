/*
 * Declares the four view fields and the viewModel slot for the fragment_progress_offline layout,
 * plus static factories. Every inflate overload ends in inflateInternal with that layout id, and
 * both bind overloads end in the base class bind, with the result cast to this type. Subclasses
 * supply setViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.offlineMode.ProgressBarFragmentViewModel;

public abstract class FragmentProgressOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final TextView titleTv;

  /**
   * Only subclasses write this field, through setViewModel; getViewModel returns it as is,
   * possibly null.
   */
  @Bindable
  protected ProgressBarFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class; the four views are stored exactly as passed.
   */
  protected FragmentProgressOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCancel, ProgressBar progressBar, TextView progressPercentage,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable ProgressBarFragmentViewModel viewModel);

  @Nullable
  public ProgressBarFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgressOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgressOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; the overload below
    // always passes a null parent and false.
    return ViewDataBinding.<FragmentProgressOfflineBinding>inflateInternal(inflater, R.layout.fragment_progress_offline, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProgressOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressOfflineBinding>inflateInternal(inflater, R.layout.fragment_progress_offline, null, false, component);
  }

  public static FragmentProgressOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from fragment_progress_offline.
    return (FragmentProgressOfflineBinding)bind(component, view, R.layout.fragment_progress_offline);
  }
}
