/*
 * Exposes the single TextView tvAssociateSmp of the view_nfc_eligible layout and offers static
 * inflate and bind entry points for it. The shorter inflate overloads fill in DataBindingUtil's
 * default component and then reach inflateInternal with this layout id. bind checks the view
 * against the same id through the base class and casts the result to this type. There are no
 * bindable variables.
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

public abstract class ViewNfcEligibleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAssociateSmp;

  /**
   * The view is stored once here and never reassigned.
   */
  protected ViewNfcEligibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAssociateSmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssociateSmp = tvAssociateSmp;
  }

  @NonNull
  public static ViewNfcEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNfcEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false leaves attaching to the caller.
    return ViewDataBinding.<ViewNfcEligibleBinding>inflateInternal(inflater, R.layout.view_nfc_eligible, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNfcEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNfcEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ViewNfcEligibleBinding>inflateInternal(inflater, R.layout.view_nfc_eligible, null, false, component);
  }

  public static ViewNfcEligibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNfcEligibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_nfc_eligible layout, because the lookup is keyed by that
    // layout id.
    return (ViewNfcEligibleBinding)bind(component, view, R.layout.view_nfc_eligible);
  }
}
