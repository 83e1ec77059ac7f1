/*
 * Typed holder for the bike-count layout: a label, a count, minus and plus text views, and a
 * ConstraintLayout Group, whose visibility applies to all the views it references. Instances come
 * from the static inflate or bind methods, which pass R.layout.view_offer_details_nb_bikes to the
 * data binding library. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public abstract class ViewOfferDetailsNbBikesBinding extends ViewDataBinding {
  @NonNull
  public final Group gButtons;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNbBikes;

  @NonNull
  public final TextView tvNbBikesLabel;

  @NonNull
  public final TextView tvPlus;

  /**
   * Stores each view in its matching final field. The caller fixes which mapped view lands in
   * which parameter.
   */
  protected ViewOfferDetailsNbBikesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group gButtons, TextView tvMinus, TextView tvNbBikes,
      TextView tvNbBikesLabel, TextView tvPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gButtons = gButtons;
    this.tvMinus = tvMinus;
    this.tvNbBikes = tvNbBikes;
    this.tvNbBikesLabel = tvNbBikesLabel;
    this.tvPlus = tvPlus;
  }

  @NonNull
  public static ViewOfferDetailsNbBikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferDetailsNbBikesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOfferDetailsNbBikesBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailsNbBikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what makes the cast to this binding type valid.
    return ViewDataBinding.<ViewOfferDetailsNbBikesBinding>inflateInternal(inflater, R.layout.view_offer_details_nb_bikes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailsNbBikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ViewOfferDetailsNbBikesBinding>inflateInternal(inflater, R.layout.view_offer_details_nb_bikes, null, false, component);
  }

  @Deprecated
  public static ViewOfferDetailsNbBikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from view_offer_details_nb_bikes, since that layout id selects the
    // binding class.
    return (ViewOfferDetailsNbBikesBinding)bind(component, view, R.layout.view_offer_details_nb_bikes);
  }
}
