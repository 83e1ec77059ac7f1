/*
 * Holds typed references to the views of the trip details layout, together with the
 * TripDetailsViewModel bound to it. The static inflate methods build the layout from
 * R.layout.view_trip_details, and the bind methods attach to a view that is already inflated. Both
 * routes go through ViewDataBinding and return an instance whose subclass fills every field
 * through the protected constructor. Callers then hand a view model to setViewModel, which the
 * subclass implements, and can read it back with getViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel;

/**
 * Abstract, so that binding logic, change tracking and the view model setter live in the subclass
 * while callers depend only on these fields and static methods.
 */
public abstract class ViewTripDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and public, assigned exactly once in the constructor from the views
   * the subclass looked up, so it is never null after construction.
   */
  @NonNull
  public final ImageView PinGreenImageView;

  @NonNull
  public final ImageView PinRedImageView;

  @NonNull
  public final TextView TripBikeNumberTextView;

  @NonNull
  public final ImageView TripCarbonImageView;

  @NonNull
  public final TextView TripCarbonTextView;

  @NonNull
  public final TextView TripCostTextView;

  @NonNull
  public final TextView TripDateText;

  @NonNull
  public final ImageView TripDistanceImageView;

  @NonNull
  public final TextView TripDistanceTextView;

  @NonNull
  public final ImageView TripEarnBonusImageView;

  @NonNull
  public final TextView TripEarnBonusTextView;

  @NonNull
  public final TextView TripEndStationName;

  @NonNull
  public final TextView TripEndTime;

  @NonNull
  public final TextView TripLostBonusTextView;

  /**
   * The subclass shows this section only when an arrival station is set and the trip is not in
   * progress; otherwise it is GONE.
   */
  @NonNull
  public final ConstraintLayout TripRoadConstraintLayout;

  @NonNull
  public final ImageView TripSpeedImageView;

  @NonNull
  public final TextView TripSpeedTextView;

  @NonNull
  public final TextView TripStartStationName;

  @NonNull
  public final TextView TripStartTime;

  @NonNull
  public final ConstraintLayout TripStatsConstraintLayout;

  @NonNull
  public final ImageView TripTimeImageView;

  @NonNull
  public final TextView TripTimeTextView;

  @NonNull
  public final ConstraintLayout bikeRateContainer;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final TextView rateMsg;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The subclass routes clicks on this button to the view model's onButtonClicked.
   */
  @NonNull
  public final Button tripIncidentButton;

  @NonNull
  public final View view8;

  @Bindable
  protected TripDetailsViewModel mViewModel;

  /**
   * The third argument tells the base class how many observable fields the subclass registers. The
   * view arguments are stored positionally, so swapping two parameters of the same type would bind
   * the wrong view without any error.
   */
  protected ViewTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView PinGreenImageView, ImageView PinRedImageView, TextView TripBikeNumberTextView,
      ImageView TripCarbonImageView, TextView TripCarbonTextView, TextView TripCostTextView,
      TextView TripDateText, ImageView TripDistanceImageView, TextView TripDistanceTextView,
      ImageView TripEarnBonusImageView, TextView TripEarnBonusTextView, TextView TripEndStationName,
      TextView TripEndTime, TextView TripLostBonusTextView,
      ConstraintLayout TripRoadConstraintLayout, ImageView TripSpeedImageView,
      TextView TripSpeedTextView, TextView TripStartStationName, TextView TripStartTime,
      ConstraintLayout TripStatsConstraintLayout, ImageView TripTimeImageView,
      TextView TripTimeTextView, ConstraintLayout bikeRateContainer, ImageView ivBike,
      TextView rateMsg, RatingBar ratingBar, Button tripIncidentButton, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PinGreenImageView = PinGreenImageView;
    this.PinRedImageView = PinRedImageView;
    this.TripBikeNumberTextView = TripBikeNumberTextView;
    this.TripCarbonImageView = TripCarbonImageView;
    this.TripCarbonTextView = TripCarbonTextView;
    this.TripCostTextView = TripCostTextView;
    this.TripDateText = TripDateText;
    this.TripDistanceImageView = TripDistanceImageView;
    this.TripDistanceTextView = TripDistanceTextView;
    this.TripEarnBonusImageView = TripEarnBonusImageView;
    this.TripEarnBonusTextView = TripEarnBonusTextView;
    this.TripEndStationName = TripEndStationName;
    this.TripEndTime = TripEndTime;
    this.TripLostBonusTextView = TripLostBonusTextView;
    this.TripRoadConstraintLayout = TripRoadConstraintLayout;
    this.TripSpeedImageView = TripSpeedImageView;
    this.TripSpeedTextView = TripSpeedTextView;
    this.TripStartStationName = TripStartStationName;
    this.TripStartTime = TripStartTime;
    this.TripStatsConstraintLayout = TripStatsConstraintLayout;
    this.TripTimeImageView = TripTimeImageView;
    this.TripTimeTextView = TripTimeTextView;
    this.bikeRateContainer = bikeRateContainer;
    this.ivBike = ivBike;
    this.rateMsg = rateMsg;
    this.ratingBar = ratingBar;
    this.tripIncidentButton = tripIncidentButton;
    this.view8 = view8;
  }

  /**
   * Implementations store the model, mark it stale and schedule a rebind, so the views change
   * later rather than inside this call.
   */
  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    // Returns null until a view model has been set, or after it was set to null.
    return mViewModel;
  }

  @NonNull
  public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil holds, possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ViewTripDetailsBinding>inflateInternal(inflater, R.layout.view_trip_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the returned root view gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<ViewTripDetailsBinding>inflateInternal(inflater, R.layout.view_trip_details, null, false, bindingComponent);
  }

  public static ViewTripDetailsBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from R.layout.view_trip_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTripDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's layout is R.layout.view_trip_details; a view from another layout
    // does not yield this binding type.
    return (ViewTripDetailsBinding)bind(bindingComponent, view, R.layout.view_trip_details);
  }
}
