/*
 * Gives typed access to the views of the fragment_poi_details layout and holds two bindable
 * values, a Sponsor and a PoiDetailsFragmentViewModel. The static inflate and bind overloads all
 * pass the same layout id to ViewDataBinding's inflateInternal or bind. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass, reached
 * through those casts, implements the two abstract setters, and the getters read back the
 * protected fields those setters fill.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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

public abstract class FragmentPoiDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomsheetStationInfoIncident;

  @NonNull
  public final View bottomsheetStationInfoOpen;

  @NonNull
  public final ViewPoiDetailsAvailabilityBinding clAvailabilityData;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentPoiDetailsBikeListBinding fragmentListBikes;

  @NonNull
  public final LinearLayout layoutPaymentOverflow;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final ProgressBar progressBarSponsor;

  /**
   * Unlike the other view fields, this one is marked nullable, so callers must check it for null
   * before use.
   */
  @Nullable
  public final ScrollView scrollViewBikes;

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
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  /**
   * getSponsor returns this field unchanged, so it stays null until a concrete setSponsor stores a
   * value here.
   */
  @Bindable
  protected Sponsor mSponsor;

  @Bindable
  protected PoiDetailsFragmentViewModel mViewModel;

  /**
   * The superclass receives the binding component, root view and local field count before any view
   * reference is stored. Each remaining argument is assigned as-is to the final field of the same
   * name, so callers must pass the views in exactly this parameter order.
   */
  protected FragmentPoiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomsheetStationInfoIncident, View bottomsheetStationInfoOpen,
      ViewPoiDetailsAvailabilityBinding clAvailabilityData, View divider,
      FragmentPoiDetailsBikeListBinding fragmentListBikes, LinearLayout layoutPaymentOverflow,
      ImageView paymentIcon, ProgressBar progressBarSponsor, ScrollView scrollViewBikes,
      ConstraintLayout sponsoringLayout, ImageView sponsorshipImage, TextView sponsorshipTv,
      ImageView stationIncidentIcon, TextView stationInfoDescription, TextView stationInfoState,
      ImageView stationPlusIcon, TextView textView14, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetStationInfoIncident = bottomsheetStationInfoIncident;
    this.bottomsheetStationInfoOpen = bottomsheetStationInfoOpen;
    this.clAvailabilityData = clAvailabilityData;
    this.divider = divider;
    this.fragmentListBikes = fragmentListBikes;
    this.layoutPaymentOverflow = layoutPaymentOverflow;
    this.paymentIcon = paymentIcon;
    this.progressBarSponsor = progressBarSponsor;
    this.scrollViewBikes = scrollViewBikes;
    this.sponsoringLayout = sponsoringLayout;
    this.sponsorshipImage = sponsorshipImage;
    this.sponsorshipTv = sponsorshipTv;
    this.stationIncidentIcon = stationIncidentIcon;
    this.stationInfoDescription = stationInfoDescription;
    this.stationInfoState = stationInfoState;
    this.stationPlusIcon = stationPlusIcon;
    this.textView14 = textView14;
    this.textView17 = textView17;
  }

  /**
   * The implementation is expected to write mSponsor, since getSponsor reads only that field.
   */
  public abstract void setSponsor(@Nullable Sponsor sponsor);

  @Nullable
  public Sponsor getSponsor() {
    return mSponsor;
  }

  /**
   * As with setSponsor, getViewModel reflects this call only if the implementation stores the
   * value in mViewModel.
   */
  public abstract void setViewModel(@Nullable PoiDetailsFragmentViewModel viewModel);

  @Nullable
  public PoiDetailsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static FragmentPoiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_poi_details, the layout id passed along
    // with the component.
    return (FragmentPoiDetailsBinding)bind(component, view, R.layout.fragment_poi_details);
  }

  @NonNull
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here, with the layout id fixed to fragment_poi_details.
    return (FragmentPoiDetailsBinding)inflateInternal(inflater, R.layout.fragment_poi_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag produce a detached root view, which the caller must add
    // to a hierarchy.
    return (FragmentPoiDetailsBinding)inflateInternal(inflater, R.layout.fragment_poi_details, null, false, component);
  }

  public static FragmentPoiDetailsBinding bind(@NonNull View view) {
    // Delegates to the component-taking bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
