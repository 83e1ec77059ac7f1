/*
 * Typed view holder for the activity_tutorials layout, which exposes a single FrameLayout and no
 * bindable variables. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and the shorter ones add DataBindingUtil's default component. bind casts the binding
 * found for a view that is already inflated.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public abstract class ActivityTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tutorialsActivityFragmentContainer;

  /**
   * _localFieldCount reserves observable slots in the base class; the concrete binding passes 0.
   */
  protected ActivityTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tutorialsActivityFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialsActivityFragmentContainer = tutorialsActivityFragmentContainer;
  }

  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialsBinding>inflateInternal(inflater, R.layout.activity_tutorials, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityTutorialsBinding>inflateInternal(inflater, R.layout.activity_tutorials, null, false, component);
  }

  public static ActivityTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_tutorials.
    return (ActivityTutorialsBinding)bind(component, view, R.layout.activity_tutorials);
  }
}
