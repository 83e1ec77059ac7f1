/*
 * Abstract binding for the activity_current_trip layout: public final fields expose the layout's
 * views and mViewModel holds the one bindable variable. The static inflate and bind factories pass
 * R.layout.activity_current_trip to ViewDataBinding to obtain the concrete binding. setViewModel
 * is abstract so the implementation can flag its dirty state and rebind.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.currentTrip.CurrentTripViewModel;

public abstract class ActivityCurrentTripBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  /**
   * The root ConstraintLayout of the layout, which is bindings[0] in the implementation.
   */
  @NonNull
  public final ConstraintLayout currentTrip;

  @NonNull
  public final TextView currentTripTitle;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView scheduleMsg;

  @NonNull
  public final LinearLayout tripWarningLinearLayout;

  /**
   * Read by executeBindings and the click callback in the implementation.
   */
  @Bindable
  protected CurrentTripViewModel mViewModel;

  /**
   * The implementation passes 3 local fields, one per observed ViewModel string, and views already
   * looked up from the inflated hierarchy.
   */
  protected ActivityCurrentTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton, ConstraintLayout currentTrip, TextView currentTripTitle, View header,
      LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12,
      LinearLayout linearLayout8, TextView scheduleMsg, LinearLayout tripWarningLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.currentTrip = currentTrip;
    this.currentTripTitle = currentTripTitle;
    this.header = header;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout8 = linearLayout8;
    this.scheduleMsg = scheduleMsg;
    this.tripWarningLinearLayout = tripWarningLinearLayout;
  }

  /**
   * The implementation stores the value, marks its dirty bit and queues a rebind.
   */
  public abstract void setViewModel(@Nullable CurrentTripViewModel viewModel);

  @Nullable
  public CurrentTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCurrentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads take a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurrentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrentTripBinding>inflateInternal(inflater, R.layout.activity_current_trip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCurrentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityCurrentTripBinding>inflateInternal(inflater, R.layout.activity_current_trip, null, false, component);
  }

  public static ActivityCurrentTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id selects which binding the base class builds.
    return (ActivityCurrentTripBinding)bind(component, view, R.layout.activity_current_trip);
  }
}
