/*
 * Gives typed access to the views of the dialog_map_options layout and holds the
 * OptionsDialogViewModel that the layout binds against. The static inflate helpers build an
 * instance from that layout resource, and the bind helpers wrap a view already inflated from it.
 * The overloads without a component argument pass the library's default component. setViewModel is
 * left to the implementation in this package, which stores the model in mViewModel; getViewModel
 * reads that field back.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel;

/**
 * Each view field is final and non-null, fixed once at construction from the views the
 * implementation maps out of the layout.
 */
public abstract class DialogMapOptionsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat optionCyclePaths;

  @NonNull
  public final SwitchCompat optionFakeGps;

  @NonNull
  public final SwitchCompat optionLimitBounds;

  @NonNull
  public final SwitchCompat optionNavigationLocation;

  @NonNull
  public final SwitchCompat optionOffLine;

  @NonNull
  public final SwitchCompat optionPredictiveInfo;

  /**
   * The only plain TextView here; the other six fields are switches whose checked changes the
   * implementation forwards to the view model.
   */
  @NonNull
  public final TextView optionPredictiveInfoTitle;

  @Bindable
  protected OptionsDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects to track; the implementation
   * passes 1.
   */
  protected DialogMapOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat optionCyclePaths, SwitchCompat optionFakeGps, SwitchCompat optionLimitBounds,
      SwitchCompat optionNavigationLocation, SwitchCompat optionOffLine,
      SwitchCompat optionPredictiveInfo, TextView optionPredictiveInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCyclePaths = optionCyclePaths;
    this.optionFakeGps = optionFakeGps;
    this.optionLimitBounds = optionLimitBounds;
    this.optionNavigationLocation = optionNavigationLocation;
    this.optionOffLine = optionOffLine;
    this.optionPredictiveInfo = optionPredictiveInfo;
    this.optionPredictiveInfoTitle = optionPredictiveInfoTitle;
  }

  public abstract void setViewModel(@Nullable OptionsDialogViewModel viewModel);

  @Nullable
  public OptionsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMapOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, and attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMapOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapOptionsBinding>inflateInternal(inflater, R.layout.dialog_map_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMapOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<DialogMapOptionsBinding>inflateInternal(inflater, R.layout.dialog_map_options, null, false, component);
  }

  public static DialogMapOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast assumes the view came from
    // dialog_map_options.
    return (DialogMapOptionsBinding)bind(component, view, R.layout.dialog_map_options);
  }
}
