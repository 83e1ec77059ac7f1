/*
 * Holds typed references to the eleven views of the view_poi_details_availability layout (one
 * ConstraintLayout, two Groups, three ImageViews and five TextViews) plus a bindable
 * PoiDetailsFragmentViewModel. The static inflate and bind factories go to ViewDataBinding helpers
 * for that layout. An implementing subclass supplies setViewModel and the binding logic.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel;

public abstract class ViewPoiDetailsAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvailabilityData;

  @NonNull
  public final TextView freeDockNumber;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references, so each of these
   * two can show or hide a set of views in one call.
   */
  @NonNull
  public final Group gPredictiveAvailability;

  @NonNull
  public final Group gRealTimeAvailability;

  @NonNull
  public final ImageView ivBikeElec;

  @NonNull
  public final ImageView ivBikeMeca;

  @NonNull
  public final ImageView ivPredictiveBike;

  @NonNull
  public final TextView tvBikeElecNumber;

  @NonNull
  public final TextView tvBikeMecaNumber;

  @NonNull
  public final TextView tvDock;

  @NonNull
  public final TextView tvPredictiveBikeNumber;

  /**
   * This stays null until setViewModel is called on the implementation, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected PoiDetailsFragmentViewModel mViewModel;

  /**
   * The views must arrive in this parameter order. Swapping two of the same type, such as the two
   * Groups or two TextViews, compiles but assigns the wrong views to the fields.
   */
  protected ViewPoiDetailsAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAvailabilityData, TextView freeDockNumber,
      Group gPredictiveAvailability, Group gRealTimeAvailability, ImageView ivBikeElec,
      ImageView ivBikeMeca, ImageView ivPredictiveBike, TextView tvBikeElecNumber,
      TextView tvBikeMecaNumber, TextView tvDock, TextView tvPredictiveBikeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvailabilityData = clAvailabilityData;
    this.freeDockNumber = freeDockNumber;
    this.gPredictiveAvailability = gPredictiveAvailability;
    this.gRealTimeAvailability = gRealTimeAvailability;
    this.ivBikeElec = ivBikeElec;
    this.ivBikeMeca = ivBikeMeca;
    this.ivPredictiveBike = ivPredictiveBike;
    this.tvBikeElecNumber = tvBikeElecNumber;
    this.tvBikeMecaNumber = tvBikeMecaNumber;
    this.tvDock = tvDock;
    this.tvPredictiveBikeNumber = tvPredictiveBikeNumber;
  }

  public abstract void setViewModel(@Nullable PoiDetailsFragmentViewModel ViewModel);

  @Nullable
  public PoiDetailsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPoiDetailsAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed along so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPoiDetailsAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPoiDetailsAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewPoiDetailsAvailabilityBinding>inflateInternal(inflater, R.layout.view_poi_details_availability, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewPoiDetailsAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ViewPoiDetailsAvailabilityBinding>inflateInternal(inflater, R.layout.view_poi_details_availability, root, attachToRoot, component);
  }

  public static ViewPoiDetailsAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPoiDetailsAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This reuses a view that was already inflated, and the cast expects it to come from
    // view_poi_details_availability.
    return (ViewPoiDetailsAvailabilityBinding)bind(component, view, R.layout.view_poi_details_availability);
  }
}
