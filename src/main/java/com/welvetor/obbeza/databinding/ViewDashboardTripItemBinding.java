/*
 * Declares the typed view holder for the dashboard trip item layout. It exposes the layout's views
 * as final fields, keeps the Trip and TripViewModel that feed them, and offers static inflate and
 * bind factories. ViewDashboardTripItemBindingImpl supplies the setters and the code that writes
 * values into the views. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so every path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.view_dashboard_trip_item.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.trip.TripViewModel;

import fr.jalterix.corelibrary.data.trip.Trip;

@SuppressWarnings("unchecked")
public abstract class ViewDashboardTripItemBinding extends ViewDataBinding {
  /**
   * Shows the formatted date that the view model derives from the trip.
   */
  @NonNull
  public final TextView TripInfoDateText;

  @NonNull
  public final LinearLayout TripInfoLayout;

  @NonNull
  public final ConstraintLayout bikeAndPriceLayout;

  @NonNull
  public final LinearLayout bonusAndDioxideInfosLayout;

  @NonNull
  public final LinearLayout bonusAndDioxideLayout;

  /**
   * Shows the bonus time saved; it is VISIBLE only while the view model reports an earned bonus
   * for the trip, and GONE otherwise.
   */
  @NonNull
  public final TextView bonusText;

  /**
   * Shows the bonus time lost; it is VISIBLE only while the view model reports a used bonus, and
   * GONE otherwise.
   */
  @NonNull
  public final TextView bonusTime;

  @NonNull
  public final TextView dioxideText;

  /**
   * Its visibility follows the same earned-bonus flag as bonusText, so the two appear and
   * disappear together.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView7;

  /**
   * Receives a mechanical or an electric bike drawable, chosen from the trip's isMeca value.
   */
  @NonNull
  public final ImageView ivBike;

  /**
   * Shows the formatted bike type and id.
   */
  @NonNull
  public final TextView textView12;

  /**
   * Shows the formatted price of the trip.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final LinearLayout timeAndDistanceLayout;

  /**
   * Holds the last Trip passed to setTrip, which may be null; each rebind reads it from here.
   */
  @Bindable
  protected Trip mTrip;

  @Bindable
  protected TripViewModel mViewModel;

  protected ViewDashboardTripItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TripInfoDateText, LinearLayout TripInfoLayout, ConstraintLayout bikeAndPriceLayout,
      LinearLayout bonusAndDioxideInfosLayout, LinearLayout bonusAndDioxideLayout,
      TextView bonusText, TextView bonusTime, TextView dioxideText, ImageView imageView12,
      ImageView imageView17, ImageView imageView7, ImageView ivBike, TextView textView12,
      TextView textView17, LinearLayout timeAndDistanceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TripInfoDateText = TripInfoDateText;
    this.TripInfoLayout = TripInfoLayout;
    this.bikeAndPriceLayout = bikeAndPriceLayout;
    this.bonusAndDioxideInfosLayout = bonusAndDioxideInfosLayout;
    this.bonusAndDioxideLayout = bonusAndDioxideLayout;
    this.bonusText = bonusText;
    this.bonusTime = bonusTime;
    this.dioxideText = dioxideText;
    this.imageView12 = imageView12;
    this.imageView17 = imageView17;
    this.imageView7 = imageView7;
    this.ivBike = ivBike;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.timeAndDistanceLayout = timeAndDistanceLayout;
  }

  /**
   * Stores the trip and schedules a rebind; the views change only once bindings execute.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true, the root view is added
   * to root.
   */
  @NonNull
  public static ViewDashboardTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ViewDashboardTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardTripItemBinding>inflateInternal(inflater, R.layout.view_dashboard_trip_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDashboardTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardTripItemBinding>inflateInternal(inflater, R.layout.view_dashboard_trip_item, root, attachToRoot, component);
  }

  /**
   * Binds an existing root view of R.layout.view_dashboard_trip_item using the default component.
   */
  public static ViewDashboardTripItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardTripItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDashboardTripItemBinding)bind(component, view, R.layout.view_dashboard_trip_item);
  }
}
