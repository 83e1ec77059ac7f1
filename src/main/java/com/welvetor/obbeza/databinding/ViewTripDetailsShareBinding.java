/*
 * Holds direct references to the views of the trip-details share layout and to the
 * TripDetailsViewModel they show, and creates instances either by inflating that layout or by
 * attaching to a view that already holds it. The inflate and bind overloads without a component
 * take the default component from DataBindingUtil and forward to the overloads that take one.
 * Those pass R.layout.view_trip_details_share to ViewDataBinding, and the library resolves that id
 * to the concrete binding class. Subclasses receive every view through the constructor and must
 * implement setViewModel, which is the only way data gets in.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel;

public abstract class ViewTripDetailsShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView PinGreenImageView;

  @NonNull
  public final ImageView PinRedImageView;

  @NonNull
  public final ImageView TripCarbonImageView;

  @NonNull
  public final TextView TripCarbonTextView;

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
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final ImageView mapShareNetworkImageView;

  @NonNull
  public final ImageView pinLocationImageView;

  @NonNull
  public final View view8;

  @Bindable
  protected TripDetailsViewModel mViewModel;

  /**
   * Stores each view the subclass has already located in its final field. _localFieldCount tells
   * the base class how many observable slots the subclass will register, so it must match the slot
   * ids the subclass uses.
   */
  protected ViewTripDetailsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView PinGreenImageView, ImageView PinRedImageView, ImageView TripCarbonImageView,
      TextView TripCarbonTextView, ImageView TripDistanceImageView, TextView TripDistanceTextView,
      ImageView TripEarnBonusImageView, TextView TripEarnBonusTextView, TextView TripEndStationName,
      TextView TripEndTime, ConstraintLayout TripRoadConstraintLayout,
      ImageView TripSpeedImageView, TextView TripSpeedTextView, TextView TripStartStationName,
      TextView TripStartTime, ConstraintLayout TripStatsConstraintLayout,
      ImageView TripTimeImageView, TextView TripTimeTextView, Guideline guideline,
      LinearLayout linearLayout13, LinearLayout linearLayout18,
      ImageView mapShareNetworkImageView, ImageView pinLocationImageView, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PinGreenImageView = PinGreenImageView;
    this.PinRedImageView = PinRedImageView;
    this.TripCarbonImageView = TripCarbonImageView;
    this.TripCarbonTextView = TripCarbonTextView;
    this.TripDistanceImageView = TripDistanceImageView;
    this.TripDistanceTextView = TripDistanceTextView;
    this.TripEarnBonusImageView = TripEarnBonusImageView;
    this.TripEarnBonusTextView = TripEarnBonusTextView;
    this.TripEndStationName = TripEndStationName;
    this.TripEndTime = TripEndTime;
    this.TripRoadConstraintLayout = TripRoadConstraintLayout;
    this.TripSpeedImageView = TripSpeedImageView;
    this.TripSpeedTextView = TripSpeedTextView;
    this.TripStartStationName = TripStartStationName;
    this.TripStartTime = TripStartTime;
    this.TripStatsConstraintLayout = TripStatsConstraintLayout;
    this.TripTimeImageView = TripTimeImageView;
    this.TripTimeTextView = TripTimeTextView;
    this.guideline = guideline;
    this.linearLayout13 = linearLayout13;
    this.linearLayout18 = linearLayout18;
    this.mapShareNetworkImageView = mapShareNetworkImageView;
    this.pinLocationImageView = pinLocationImageView;
    this.view8 = view8;
  }

  /**
   * Implementations store the model in mViewModel. getViewModel returns whatever was last stored,
   * or null before the first call.
   */
  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated view, and when attachToRoot is true root also
   * becomes its parent.
   */
  @NonNull
  public static ViewTripDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the null-root overload below.
   */
  @NonNull
  public static ViewTripDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, so the result is always the binding for
   * view_trip_details_share. component, which may be null, is passed straight through.
   */
  @NonNull
  @Deprecated
  public static ViewTripDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTripDetailsShareBinding>inflateInternal(inflater, R.layout.view_trip_details_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTripDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTripDetailsShareBinding>inflateInternal(inflater, R.layout.view_trip_details_share, null, false, component);
  }

  /**
   * Binds to a view that already contains this layout. The cast in the two-argument overload
   * assumes the view was inflated from view_trip_details_share.
   */
  public static ViewTripDetailsShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTripDetailsShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTripDetailsShareBinding)bind(component, view, R.layout.view_trip_details_share);
  }
}
