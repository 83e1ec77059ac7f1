/*
 * Creates the binding for the selected_station layout through the inflate and bind overloads, each
 * of which resolves R.layout.selected_station through ViewDataBinding. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so callers only choose the parent and
 * whether to attach to it.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Binding for the selected_station layout. Nothing in the tree reads a view of it, so it holds
 * only its root.
 */
public abstract class SelectedStationBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, the root and a local field count are passed
   * up.
   */
  protected SelectedStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectedStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<SelectedStationBinding>inflateInternal(inflater, R.layout.selected_station, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and the caller attaches it.
    return ViewDataBinding.<SelectedStationBinding>inflateInternal(inflater, R.layout.selected_station, null, false, component);
  }

  public static SelectedStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of a selected_station layout, cast to this
    // type.
    return (SelectedStationBinding)bind(component, view, R.layout.selected_station);
  }
}
