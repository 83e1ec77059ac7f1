/*
 * Typed holder for the price-list layout: six radio buttons, two RadioGroups, each of which allows
 * only one checked child radio button at a time, and three text views. Callers get an instance
 * from the static inflate or bind methods with R.layout.view_offer_details_price_list. The short
 * overloads add DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public abstract class ViewOfferDetailsPriceListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnMonthly;

  @NonNull
  public final RadioButton btnNormalPrice;

  @NonNull
  public final RadioButton btnOptionSenior;

  @NonNull
  public final RadioButton btnOptionSolidarity;

  @NonNull
  public final RadioButton btnOptionYoung;

  @NonNull
  public final RadioButton btnYearly;

  /**
   * Read the checked choice with getCheckedRadioButtonId, which returns -1 when nothing is
   * checked. The same holds for rgPriceList.
   */
  @NonNull
  public final RadioGroup rgPriceFrequency;

  @NonNull
  public final RadioGroup rgPriceList;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvSelectedPriceDesc;

  /**
   * Each argument is kept unchanged in the final field of the same name. The subclass decides
   * which mapped view fills each parameter.
   */
  protected ViewOfferDetailsPriceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnMonthly, RadioButton btnNormalPrice,
      RadioButton btnOptionSenior, RadioButton btnOptionSolidarity, RadioButton btnOptionYoung,
      RadioButton btnYearly, RadioGroup rgPriceFrequency, RadioGroup rgPriceList, TextView tvPayment,
      TextView tvPrices, TextView tvSelectedPriceDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMonthly = btnMonthly;
    this.btnNormalPrice = btnNormalPrice;
    this.btnOptionSenior = btnOptionSenior;
    this.btnOptionSolidarity = btnOptionSolidarity;
    this.btnOptionYoung = btnOptionYoung;
    this.btnYearly = btnYearly;
    this.rgPriceFrequency = rgPriceFrequency;
    this.rgPriceList = rgPriceList;
    this.tvPayment = tvPayment;
    this.tvPrices = tvPrices;
    this.tvSelectedPriceDesc = tvSelectedPriceDesc;
  }

  @NonNull
  public static ViewOfferDetailsPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only provides layout parameters and does
    // not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferDetailsPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOfferDetailsPriceListBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailsPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id tells the library which binding to create, which is why the cast is
    // valid.
    return ViewDataBinding.<ViewOfferDetailsPriceListBinding>inflateInternal(inflater, R.layout.view_offer_details_price_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailsPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ViewOfferDetailsPriceListBinding>inflateInternal(inflater, R.layout.view_offer_details_price_list, null, false, component);
  }

  @Deprecated
  public static ViewOfferDetailsPriceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should belong to view_offer_details_price_list, since that id picks the binding
    // type.
    return (ViewOfferDetailsPriceListBinding)bind(component, view, R.layout.view_offer_details_price_list);
  }
}
