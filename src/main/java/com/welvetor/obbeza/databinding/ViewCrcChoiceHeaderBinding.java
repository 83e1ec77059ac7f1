/*
 * Creates the binding for the view_crc_choice_header layout, which has no view fields. Each
 * inflate overload ends in inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the header row of the report reasons list (view_crc_choice_header). It holds only
 * its root.
 */
public abstract class ViewCrcChoiceHeaderBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count are passed up; the subclass supplies
   * the rest.
   */
  protected ViewCrcChoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCrcChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCrcChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params; attachToRoot decides whether the view is also added to
    // it.
    return ViewDataBinding.<ViewCrcChoiceHeaderBinding>inflateInternal(inflater, R.layout.view_crc_choice_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCrcChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCrcChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ViewCrcChoiceHeaderBinding>inflateInternal(inflater, R.layout.view_crc_choice_header, null, false, component);
  }

  public static ViewCrcChoiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCrcChoiceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view_crc_choice_header layout; the binding found is
    // cast to this type.
    return (ViewCrcChoiceHeaderBinding)bind(component, view, R.layout.view_crc_choice_header);
  }
}
