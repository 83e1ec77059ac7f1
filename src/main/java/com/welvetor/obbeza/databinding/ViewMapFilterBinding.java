/*
 * Holds typed references to the views of the map filter layout, which holds image and text filter
 * buttons, a group and a radio group with three radio buttons. It also offers static entry points
 * that either inflate that layout or attach to a view that has already been inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_map_filter. Both
 * bind overloads go through the base class bind with the same layout id and cast the result to
 * this type. The fields are final and set once in the constructor, and there are no bindable
 * variables, so the class only exposes views.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public abstract class ViewMapFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFilterAllBikeTypes;

  @NonNull
  public final ImageView btnFilterElec;

  @NonNull
  public final TextView btnFilterFreePlace;

  @NonNull
  public final ImageView btnFilterMeca;

  @NonNull
  public final ConstraintLayout clMapFilters;

  @NonNull
  public final Group gBikeTypes;

  @NonNull
  public final RadioButton rbPredictive30min;

  @NonNull
  public final RadioButton rbPredictive60min;

  @NonNull
  public final RadioButton rbRealTime;

  @NonNull
  public final RadioGroup rgPredictiveOption;

  /**
   * Subclasses pass in views they have already located; each argument is stored unchanged in the
   * field of the same name, so the argument order must match the subclass's super call exactly.
   */
  protected ViewMapFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFilterAllBikeTypes, ImageView btnFilterElec, TextView btnFilterFreePlace,
      ImageView btnFilterMeca, ConstraintLayout clMapFilters, Group gBikeTypes,
      RadioButton rbPredictive30min, RadioButton rbPredictive60min, RadioButton rbRealTime,
      RadioGroup rgPredictiveOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterAllBikeTypes = btnFilterAllBikeTypes;
    this.btnFilterElec = btnFilterElec;
    this.btnFilterFreePlace = btnFilterFreePlace;
    this.btnFilterMeca = btnFilterMeca;
    this.clMapFilters = clMapFilters;
    this.gBikeTypes = gBikeTypes;
    this.rbPredictive30min = rbPredictive30min;
    this.rbPredictive60min = rbPredictive60min;
    this.rbRealTime = rbRealTime;
    this.rgPredictiveOption = rgPredictiveOption;
  }

  /**
   * Fills in DataBindingUtil's default component, which stays null unless the app has set one, and
   * then defers to the four-argument overload.
   */
  @NonNull
  public static ViewMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ViewMapFilterBinding>inflateInternal(inflater, R.layout.view_map_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default-component route as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout with no parent, so the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewMapFilterBinding>inflateInternal(inflater, R.layout.view_map_filter, null, false, component);
  }

  public static ViewMapFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_map_filter layout, since the base lookup is keyed by
    // that layout id; the result is cast to this type.
    return (ViewMapFilterBinding)bind(component, view, R.layout.view_map_filter);
  }
}
