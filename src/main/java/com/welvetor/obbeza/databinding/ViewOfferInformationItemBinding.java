/*
 * Typed holder for an information item row: a text view, an image view, and a bindable
 * OfferSubscriptionViewModel reference. The subclass decides how setViewModel stores the model,
 * and getViewModel returns mViewModel, which is null until something assigns it. Instances come
 * from the static inflate or bind methods with R.layout.view_offer_information_item.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.OfferSubscriptionViewModel;

public abstract class ViewOfferInformationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentOffreDetailInformationItem;

  @NonNull
  public final ImageView imageView13;

  @Bindable
  protected OfferSubscriptionViewModel mViewModel;

  /**
   * Stores the two views. The subclass decides which mapped view fills each parameter.
   */
  protected ViewOfferInformationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentOffreDetailInformationItem, ImageView imageView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOffreDetailInformationItem = fragmentOffreDetailInformationItem;
    this.imageView13 = imageView13;
  }

  /**
   * Abstract so the concrete binding can apply the same logic when the value arrives through
   * setVariable. The argument may be null.
   */
  public abstract void setViewModel(@Nullable OfferSubscriptionViewModel viewModel);

  @Nullable
  public OfferSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOfferInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOfferInformationItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides the binding class, which is why the cast is valid.
    return ViewDataBinding.<ViewOfferInformationItemBinding>inflateInternal(inflater, R.layout.view_offer_information_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOfferInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ViewOfferInformationItemBinding>inflateInternal(inflater, R.layout.view_offer_information_item, null, false, component);
  }

  @Deprecated
  public static ViewOfferInformationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from view_offer_information_item, since that id picks the binding type.
    return (ViewOfferInformationItemBinding)bind(component, view, R.layout.view_offer_information_item);
  }
}
