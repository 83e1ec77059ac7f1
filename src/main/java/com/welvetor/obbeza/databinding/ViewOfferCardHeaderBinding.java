/*
 * Exposes the header TextView of the view_offer_card_header layout and offers static inflate and
 * bind entry points for that layout. The inflate overloads without a component fill in
 * DataBindingUtil's default component and then reach inflateInternal with this layout id. bind
 * goes through the base class with the same id and casts the result to this type. The class has no
 * bindable variables, so it only gives typed access to one view.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public abstract class ViewOfferCardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * The header view is stored once here and never reassigned.
   */
  protected ViewOfferCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ViewOfferCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false leaves it detached, with root only
    // supplying layout parameters.
    return ViewDataBinding.<ViewOfferCardHeaderBinding>inflateInternal(inflater, R.layout.view_offer_card_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewOfferCardHeaderBinding>inflateInternal(inflater, R.layout.view_offer_card_header, null, false, component);
  }

  public static ViewOfferCardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferCardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_offer_card_header layout, since the lookup is keyed by
    // that layout id.
    return (ViewOfferCardHeaderBinding)bind(component, view, R.layout.view_offer_card_header);
  }
}
