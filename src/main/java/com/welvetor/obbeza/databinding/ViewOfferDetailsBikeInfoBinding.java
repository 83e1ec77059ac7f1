/*
 * Exposes typed handles to the views of the bike-info offer layout: two image views and eight text
 * views for classic and electric bikes, plus a Barrier and two Guidelines that only position other
 * views inside the ConstraintLayout. A subclass fills every field through the protected
 * constructor once the layout has been inflated and its views mapped. Callers get an instance from
 * the static inflate or bind methods, and each of them reaches the data binding library with the
 * layout id R.layout.view_offer_details_bike_info. The short overloads differ from the deprecated
 * ones only in passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public abstract class ViewOfferDetailsBikeInfoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bClassicBike;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final ImageView ivBikeClassic;

  @NonNull
  public final ImageView ivBikeElectric;

  @NonNull
  public final TextView tvClassicFirstPeriod;

  @NonNull
  public final TextView tvClassicFirstPeriodPrice;

  @NonNull
  public final TextView tvClassicOtherPeriod;

  @NonNull
  public final TextView tvClassicOtherPeriodPrice;

  @NonNull
  public final TextView tvElectricFirstPeriod;

  @NonNull
  public final TextView tvElectricFirstPeriodPrice;

  @NonNull
  public final TextView tvElectricOtherPeriod;

  @NonNull
  public final TextView tvElectricOtherPeriodPrice;

  /**
   * Each argument is stored as is in the final field of the same name. The subclass decides which
   * mapped view goes into which parameter, and _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ViewOfferDetailsBikeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bClassicBike, Guideline guidelineOne, Guideline guidelineTwo, ImageView ivBikeClassic,
      ImageView ivBikeElectric, TextView tvClassicFirstPeriod, TextView tvClassicFirstPeriodPrice,
      TextView tvClassicOtherPeriod, TextView tvClassicOtherPeriodPrice, TextView tvElectricFirstPeriod,
      TextView tvElectricFirstPeriodPrice, TextView tvElectricOtherPeriod,
      TextView tvElectricOtherPeriodPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bClassicBike = bClassicBike;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.ivBikeClassic = ivBikeClassic;
    this.ivBikeElectric = ivBikeElectric;
    this.tvClassicFirstPeriod = tvClassicFirstPeriod;
    this.tvClassicFirstPeriodPrice = tvClassicFirstPeriodPrice;
    this.tvClassicOtherPeriod = tvClassicOtherPeriod;
    this.tvClassicOtherPeriodPrice = tvClassicOtherPeriodPrice;
    this.tvElectricFirstPeriod = tvElectricFirstPeriod;
    this.tvElectricFirstPeriodPrice = tvElectricFirstPeriodPrice;
    this.tvElectricOtherPeriod = tvElectricOtherPeriod;
    this.tvElectricOtherPeriodPrice = tvElectricOtherPeriodPrice;
  }

  @NonNull
  public static ViewOfferDetailsBikeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. When attachToRoot is false, LayoutInflater uses root
    // only to build layout parameters and does not add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferDetailsBikeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOfferDetailsBikeInfoBinding bind(@NonNull View view) {
    // Builds the binding around a view already inflated from this layout instead of creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailsBikeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding implementation the library creates, so the cast to this
    // type holds only because this id is fixed here.
    return ViewDataBinding.<ViewOfferDetailsBikeInfoBinding>inflateInternal(inflater, R.layout.view_offer_details_bike_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailsBikeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ViewOfferDetailsBikeInfoBinding>inflateInternal(inflater, R.layout.view_offer_details_bike_info, null, false, component);
  }

  @Deprecated
  public static ViewOfferDetailsBikeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Component goes first in the base call. The layout id decides the binding type returned, so
    // the view should come from view_offer_details_bike_info.
    return (ViewOfferDetailsBikeInfoBinding)bind(component, view, R.layout.view_offer_details_bike_info);
  }
}
