/*
 * Gives typed, final references to the views of fragment_bike_rate_bottomsheet and holds the
 * BikeRateBottomSheetViewModel that the layout binds to. Instances come from the static inflate
 * overloads, which inflate that layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component use the library default. setViewModel is left to the
 * implementation, while getViewModel returns mViewModel as last stored.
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
import com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel;

public abstract class FragmentBikeRateBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bikeImg;

  @NonNull
  public final TextView bikeNumber;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView rateMessage;

  @NonNull
  public final RatingBar ratingBar3;

  /**
   * Typed as ConstraintLayout; the implementation in this package fills it with the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout sendButton;

  @NonNull
  public final TextView starMsg;

  @NonNull
  public final Button tripIncidentButton2;

  @Bindable
  protected BikeRateBottomSheetViewModel mViewModel;

  /**
   * The views arrive already cast from the implementation's mapped slots. The base constructor
   * receives the binding component, the root and the number of observed fields.
   */
  protected FragmentBikeRateBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bikeImg, TextView bikeNumber, Button closeBtn,
      TextView rateMessage, RatingBar ratingBar3, ConstraintLayout sendButton, TextView starMsg,
      Button tripIncidentButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeImg = bikeImg;
    this.bikeNumber = bikeNumber;
    this.closeBtn = closeBtn;
    this.rateMessage = rateMessage;
    this.ratingBar3 = ratingBar3;
    this.sendButton = sendButton;
    this.starMsg = starMsg;
    this.tripIncidentButton2 = tripIncidentButton2;
  }

  public abstract void setViewModel(@Nullable BikeRateBottomSheetViewModel viewModel);

  @Nullable
  public BikeRateBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBikeRateBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated view is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBikeRateBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeRateBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBikeRateBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_bike_rate_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBikeRateBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<FragmentBikeRateBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_bike_rate_bottomsheet, null, false, component);
  }

  public static FragmentBikeRateBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikeRateBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_bike_rate_bottomsheet.
    return (FragmentBikeRateBottomsheetBinding)bind(component, view, R.layout.fragment_bike_rate_bottomsheet);
  }
}
