/*
 * Exposes the views of the bike-availability section of the point-of-interest details screen as
 * typed fields, plus a Sponsor and a PoiDetailsFragmentViewModel as binding variables. Callers
 * obtain an instance through inflate or bind, which all resolve to the
 * fragment_poi_details_bike_availability layout and a binding component. They then hand data in
 * through setSponsor and setViewModel, whose bodies live in a concrete subclass. The view fields
 * are fixed once at construction, while the two variables change through those setters.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

/**
 * Abstract, so every instance comes from the static factories below, and the setters are supplied
 * by the concrete subclass that ViewDataBinding's inflation returns.
 */
public abstract class FragmentPoiDetailsBikeAvailabilityBinding extends ViewDataBinding {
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
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RelativeLayout layoutBikeElec;

  @NonNull
  public final RelativeLayout layoutBikeMeca;

  @NonNull
  public final RelativeLayout layoutFreeDock;

  /**
   * Marked nullable, unlike most fields here, so callers must null-check it and the other nullable
   * views before touching them rather than assume the view is in every variant of the layout.
   */
  @Nullable
  public final LinearLayout layoutOverflowActivated;

  @NonNull
  public final LinearLayout layoutPaymentOverflow;

  @Nullable
  public final LinearLayout layoutStationPlus;

  @NonNull
  public final ImageView paymentIcon;

  @Nullable
  public final ProgressBar progressBarSponsor;

  @Nullable
  public final ConstraintLayout sponsoringLayout;

  @Nullable
  public final ImageView sponsorshipImage;

  @Nullable
  public final TextView sponsorshipTv;

  @NonNull
  public final ImageView stationIncidentIcon;

  @NonNull
  public final TextView stationInfoDescription;

  @Nullable
  public final TextView stationInfoState;

  @Nullable
  public final TextView stationInfoTitle;

  @NonNull
  public final ImageView stationPlusIcon;

  @Nullable
  public final TextView textStationPlus;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @Nullable
  public final TextView textView17;

  @NonNull
  public final TextView textView4;

  /**
   * Backs getSponsor and is written only by the subclass's setSponsor; it stays null until a
   * sponsor is set.
   */
  @Bindable
  protected Sponsor mSponsor;

  /**
   * Backs getViewModel and, like mSponsor, stays null until setViewModel is called.
   */
  @Bindable
  protected PoiDetailsFragmentViewModel mViewModel;

  /**
   * Receives every view already looked up by the caller, so the fields are final and never
   * re-resolved; argument order must match the field order exactly, since mismatched positions
   * would silently assign the wrong view.
   */
  protected FragmentPoiDetailsBikeAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bikeElecNumber, TextView bikeMecaNumber,
      ConstraintLayout bottomsheetStationInfoIncident, LinearLayout bottomsheetStationInfoOpen,
      TextView freeDockNumber, ImageView imageView14, ImageView imageView15, ImageView imageView16,
      RelativeLayout layoutBikeElec, RelativeLayout layoutBikeMeca, RelativeLayout layoutFreeDock,
      LinearLayout layoutOverflowActivated, LinearLayout layoutPaymentOverflow,
      LinearLayout layoutStationPlus, ImageView paymentIcon, ProgressBar progressBarSponsor,
      ConstraintLayout sponsoringLayout, ImageView sponsorshipImage, TextView sponsorshipTv,
      ImageView stationIncidentIcon, TextView stationInfoDescription, TextView stationInfoState,
      TextView stationInfoTitle, ImageView stationPlusIcon, TextView textStationPlus,
      TextView textView11, TextView textView13, TextView textView14, TextView textView15,
      TextView textView17, TextView textView4) {
    // The superclass must be set up with the component, root view and local field count before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeElecNumber = bikeElecNumber;
    this.bikeMecaNumber = bikeMecaNumber;
    this.bottomsheetStationInfoIncident = bottomsheetStationInfoIncident;
    this.bottomsheetStationInfoOpen = bottomsheetStationInfoOpen;
    this.freeDockNumber = freeDockNumber;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.layoutBikeElec = layoutBikeElec;
    this.layoutBikeMeca = layoutBikeMeca;
    this.layoutFreeDock = layoutFreeDock;
    this.layoutOverflowActivated = layoutOverflowActivated;
    this.layoutPaymentOverflow = layoutPaymentOverflow;
    this.layoutStationPlus = layoutStationPlus;
    this.paymentIcon = paymentIcon;
    this.progressBarSponsor = progressBarSponsor;
    this.sponsoringLayout = sponsoringLayout;
    this.sponsorshipImage = sponsorshipImage;
    this.sponsorshipTv = sponsorshipTv;
    this.stationIncidentIcon = stationIncidentIcon;
    this.stationInfoDescription = stationInfoDescription;
    this.stationInfoState = stationInfoState;
    this.stationInfoTitle = stationInfoTitle;
    this.stationPlusIcon = stationPlusIcon;
    this.textStationPlus = textStationPlus;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView4 = textView4;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mSponsor so getSponsor
   * can return it.
   */
  public abstract void setSponsor(@Nullable Sponsor sponsor);

  /**
   * Reads the field directly, so it reflects only what the last setSponsor call stored, or null
   * before any call.
   */
  @Nullable
  public Sponsor getSponsor() {
    return mSponsor;
  }

  public abstract void setViewModel(@Nullable PoiDetailsFragmentViewModel viewModel);

  @Nullable
  public PoiDetailsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater, where
   * root supplies layout parameters and attachToRoot adds the inflated view to it.
   */
  @NonNull
  public static FragmentPoiDetailsBikeAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the component overload with a null root and attachToRoot false, so the view is
   * not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentPoiDetailsBikeAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsBikeAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentPoiDetailsBikeAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_poi_details_bike_availability, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsBikeAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the no-parent overloads detach the result.
    return ViewDataBinding.<FragmentPoiDetailsBikeAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_poi_details_bike_availability, null, false, component);
  }

  /**
   * The view must be the root of a fragment_poi_details_bike_availability inflation for the cast
   * in the component overload to yield this type.
   */
  public static FragmentPoiDetailsBikeAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoiDetailsBikeAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast converts the ViewDataBinding returned for this layout id to this type; the layout
    // id is the same constant the inflate overloads use.
    return (FragmentPoiDetailsBikeAvailabilityBinding)bind(component, view, R.layout.fragment_poi_details_bike_availability);
  }
}
