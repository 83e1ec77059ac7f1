/*
 * Base binding for the bike list item layout view_poi_details_bike_item. It holds final references
 * to ten of the layout's views and the BikesListViewModel variable, and it offers static factories
 * that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default
 * DataBindingComponent when none is passed. How setViewModel updates the views is left to the
 * subclass.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welvetor.obbeza.views.map.poi.details.BikesListViewModel;

public abstract class ViewPoiDetailsBikeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBike;

  @NonNull
  public final ImageView imageDiapason;

  @NonNull
  public final ImageView imageOverflow;

  @NonNull
  public final ConstraintLayout layoutBikePos;

  @NonNull
  public final ConstraintLayout layoutBikeRate;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textNumBike;

  @NonNull
  public final TextView textRatingDate;

  @NonNull
  public final ConstraintLayout viewRatingDate;

  @Bindable
  protected BikesListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already looked up and are stored exactly as passed.
   */
  protected ViewPoiDetailsBikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBike, ImageView imageDiapason, ImageView imageOverflow,
      ConstraintLayout layoutBikePos, ConstraintLayout layoutBikeRate, RatingBar rbRating,
      TextView textNum, TextView textNumBike, TextView textRatingDate,
      ConstraintLayout viewRatingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBike = imageBike;
    this.imageDiapason = imageDiapason;
    this.imageOverflow = imageOverflow;
    this.layoutBikePos = layoutBikePos;
    this.layoutBikeRate = layoutBikeRate;
    this.rbRating = rbRating;
    this.textNum = textNum;
    this.textNumBike = textNumBike;
    this.textRatingDate = textRatingDate;
    this.viewRatingDate = viewRatingDate;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable BikesListViewModel viewModel);

  @Nullable
  public BikesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPoiDetailsBikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPoiDetailsBikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPoiDetailsBikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for the layout id passed here.
    return ((ViewPoiDetailsBikeItemBinding)ViewDataBinding.<ViewPoiDetailsBikeItemBinding>inflateInternal(inflater, R.layout.view_poi_details_bike_item, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewPoiDetailsBikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ((ViewPoiDetailsBikeItemBinding)ViewDataBinding.<ViewPoiDetailsBikeItemBinding>inflateInternal(inflater, R.layout.view_poi_details_bike_item, null, false, component));
  }

  public static ViewPoiDetailsBikeItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPoiDetailsBikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_poi_details_bike_item, since the result is cast to this binding
    // type.
    return (ViewPoiDetailsBikeItemBinding)bind(component, view, R.layout.view_poi_details_bike_item);
  }
}
