/*
 * Declares the abstract binding for the POI bike rating layout. It holds final references to that
 * layout's text, image, rating, progress and container views, plus two bindable variables, a
 * Sponsor and a PoiDetailsFragmentViewModel. A concrete subclass supplies the setters and passes
 * every view into the constructor in a fixed order. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_poi_details_bike_rating. Overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel;

import fr.jalterix.corelibrary.data.station.Sponsor;

public abstract class FragmentPoiDetailsBikeRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bikeElecNumber;

  @NonNull
  public final TextView bikeMecaNumber;

  @NonNull
  public final ConstraintLayout bottomsheetStationInfoIncident;

  @NonNull
  public final LinearLayout bottomsheetStationInfoOpen;

  @NonNull
  public final TextView freeDockNumber;

  @NonNull
  public final ImageView imageBike;

  @NonNull
  public final ImageView imageBike2;

  @NonNull
  public final ImageView imageDiapason;

  @NonNull
  public final ImageView imageDiapason2;

  @NonNull
  public final ImageView imageMaintenance;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout layoutBikeElec;

  @NonNull
  public final LinearLayout layoutBikeMeca;

  @NonNull
  public final LinearLayout layoutBikeRate;

  @NonNull
  public final LinearLayout layoutDock;

  @NonNull
  public final LinearLayout layoutMaintenance;

  @NonNull
  public final LinearLayout layoutPaymentOverflow;

  @NonNull
  public final LinearLayout layoutStationPlus;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final ProgressBar progressBarSponsor;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final ConstraintLayout sponsoringLayout;

  @NonNull
  public final ImageView sponsorshipImage;

  @NonNull
  public final TextView sponsorshipTv;

  @NonNull
  public final ImageView stationIncidentIcon;

  @NonNull
  public final TextView stationInfoDescription;

  @NonNull
  public final TextView stationInfoState;

  @NonNull
  public final ImageView stationPlusIcon;

  @NonNull
  public final TextView textLastReview;

  @NonNull
  public final TextView textMaintenance;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNumBike;

  @NonNull
  public final TextView textNumBike2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  /**
   * Written by the subclass's setSponsor and returned unchanged by getSponsor, so it is null until
   * a sponsor is set.
   */
  @Bindable
  protected Sponsor mSponsor;

  /**
   * Same pattern as mSponsor: set through the abstract setViewModel, read through getViewModel.
   */
  @Bindable
  protected PoiDetailsFragmentViewModel mViewModel;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this parameter order.
   * Swapping two arguments of the same type, such as textNum and textNum2, compiles but wires the
   * wrong view.
   */
  protected FragmentPoiDetailsBikeRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bikeElecNumber, TextView bikeMecaNumber,
      ConstraintLayout bottomsheetStationInfoIncident, LinearLayout bottomsheetStationInfoOpen,
      TextView freeDockNumber, ImageView imageBike, ImageView imageBike2, ImageView imageDiapason,
      ImageView imageDiapason2, ImageView imageMaintenance, ImageView imageView14,
      ImageView imageView15, ImageView imageView16, LinearLayout layoutBikeElec,
      LinearLayout layoutBikeMeca, LinearLayout layoutBikeRate, LinearLayout layoutDock,
      LinearLayout layoutMaintenance, LinearLayout layoutPaymentOverflow,
      LinearLayout layoutStationPlus, ImageView paymentIcon, ProgressBar progressBarSponsor,
      RatingBar ratingBar2, ConstraintLayout sponsoringLayout, ImageView sponsorshipImage,
      TextView sponsorshipTv, ImageView stationIncidentIcon, TextView stationInfoDescription,
      TextView stationInfoState, ImageView stationPlusIcon, TextView textLastReview,
      TextView textMaintenance, TextView textNum, TextView textNum2, TextView textNumBike,
      TextView textNumBike2, TextView textView14, TextView textView17) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeElecNumber = bikeElecNumber;
    this.bikeMecaNumber = bikeMecaNumber;
    this.bottomsheetStationInfoIncident = bottomsheetStationInfoIncident;
    this.bottomsheetStationInfoOpen = bottomsheetStationInfoOpen;
    this.freeDockNumber = freeDockNumber;
    this.imageBike = imageBike;
    this.imageBike2 = imageBike2;
    this.imageDiapason = imageDiapason;
    this.imageDiapason2 = imageDiapason2;
    this.imageMaintenance = imageMaintenance;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.layoutBikeElec = layoutBikeElec;
    this.layoutBikeMeca = layoutBikeMeca;
    this.layoutBikeRate = layoutBikeRate;
    this.layoutDock = layoutDock;
    this.layoutMaintenance = layoutMaintenance;
    this.layoutPaymentOverflow = layoutPaymentOverflow;
    this.layoutStationPlus = layoutStationPlus;
    this.paymentIcon = paymentIcon;
    this.progressBarSponsor = progressBarSponsor;
    this.ratingBar2 = ratingBar2;
    this.sponsoringLayout = sponsoringLayout;
    this.sponsorshipImage = sponsorshipImage;
    this.sponsorshipTv = sponsorshipTv;
    this.stationIncidentIcon = stationIncidentIcon;
    this.stationInfoDescription = stationInfoDescription;
    this.stationInfoState = stationInfoState;
    this.stationPlusIcon = stationPlusIcon;
    this.textLastReview = textLastReview;
    this.textMaintenance = textMaintenance;
    this.textNum = textNum;
    this.textNum2 = textNum2;
    this.textNumBike = textNumBike;
    this.textNumBike2 = textNumBike2;
    this.textView14 = textView14;
    this.textView17 = textView17;
  }

  /**
   * Abstract, so the subclass decides whether assigning a sponsor also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setSponsor(@Nullable Sponsor sponsor);

  @Nullable
  public Sponsor getSponsor() {
    return mSponsor;
  }

  public abstract void setViewModel(@Nullable PoiDetailsFragmentViewModel viewModel);

  @Nullable
  public PoiDetailsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPoiDetailsBikeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. If attachToRoot is true,
    // the inflated view is added to root; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsBikeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a view tree for
    // fragment_poi_details_bike_rating and a binding of this type.
    return ViewDataBinding.<FragmentPoiDetailsBikeRatingBinding>inflateInternal(inflater, R.layout.fragment_poi_details_bike_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoiDetailsBikeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component; it routes through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsBikeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the inflated root is not attached to
    // anything. Its layout params are not resolved against a parent, so the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentPoiDetailsBikeRatingBinding>inflateInternal(inflater, R.layout.fragment_poi_details_bike_rating, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentPoiDetailsBikeRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoiDetailsBikeRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating a binding for the given layout id, which
    // here is always this layout.
    return (FragmentPoiDetailsBikeRatingBinding)bind(component, view, R.layout.fragment_poi_details_bike_rating);
  }
}
