/*
 * Declares the typed view holder for the trip details screen: one final field for each view found
 * in the activity_trip_details layout, including two included layouts, plus the bindable
 * TripDetailsViewModel slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout id, and bind casts the binding found for an existing view. The shorter overloads
 * only fill in DataBindingUtil's default component. setViewModel is left abstract so that the
 * concrete binding can mark itself dirty and refresh.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel;

public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final MapView mapShareImageView;

  @NonNull
  public final ImageView pinLocationImageView;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Nested binding for the included view_trip_details layout; the concrete binding passes it the
   * same view model.
   */
  @NonNull
  public final ViewTripDetailsBinding shareTripContainer;

  /**
   * Nested binding for the included view_trip_details_share layout, which also gets the same view
   * model.
   */
  @NonNull
  public final ViewTripDetailsShareBinding shareTripNetworkContainer;

  @NonNull
  public final ConstraintLayout shareUsage;

  /**
   * Holds the view model that getViewModel returns; it is written through setViewModel.
   */
  @Bindable
  protected TripDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; each view argument is stored unchanged.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout2, Guideline guideline, View header, ImageView mapImageView,
      MapView mapShareImageView, ImageView pinLocationImageView, ScrollView scrollView5,
      ImageButton shareButton, ViewTripDetailsBinding shareTripContainer,
      ViewTripDetailsShareBinding shareTripNetworkContainer, ConstraintLayout shareUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.guideline = guideline;
    this.header = header;
    this.mapImageView = mapImageView;
    this.mapShareImageView = mapShareImageView;
    this.pinLocationImageView = pinLocationImageView;
    this.scrollView5 = scrollView5;
    this.shareButton = shareButton;
    this.shareTripContainer = shareTripContainer;
    this.shareTripNetworkContainer = shareTripNetworkContainer;
    this.shareUsage = shareUsage;
  }

  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_trip_details and returns its binding; following LayoutInflater's rule, the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied and the root view stays
    // detached.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_trip_details; the
    // cast holds only for a view from that layout.
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
