/*
 * Wraps the view_placemark_address_item layout. It exposes the icon and two text views and keeps
 * three bindable inputs: a geocoding result (CarmenFeature), a Boolean that chooses the icon, and
 * the search-result view model. The concrete subclass implements the three setters so that each
 * stores its value and schedules a rebind. The static inflate and bind methods create or attach
 * the binding, and the overloads without a component use DataBindingUtil's default component.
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

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel;

public abstract class ViewPlacemarkAddressItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView TripDetailsInfoDistanceImage;

    @NonNull
    public final TextView placemarkSubTitle;

    @NonNull
    public final TextView placemarkTitle;

    @Bindable
    protected CarmenFeature mPlacemark;

    /**
     * Boxed so that it can hold null; the implementation unboxes null as false.
     */
    @Bindable
    protected Boolean mCacheIcon;

    @Bindable
    protected SearchResultFragmentViewModel mViewModel;

    /**
     * Only stores the views found by the subclass. The implementation passes 0 for
     * _localFieldCount, because none of these inputs is observed field by field.
     */
    protected ViewPlacemarkAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView TripDetailsInfoDistanceImage,
                                              TextView placemarkSubTitle,
                                              TextView placemarkTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TripDetailsInfoDistanceImage = TripDetailsInfoDistanceImage;
        this.placemarkSubTitle = placemarkSubTitle;
        this.placemarkTitle = placemarkTitle;
    }

    /**
     * The setters are abstract so the implementation can mark its own dirty bit for each input.
     * Null is allowed for all three.
     */
    public abstract void setPlacemark(@Nullable CarmenFeature placemark);

    @Nullable
    public CarmenFeature getPlacemark() {
        return mPlacemark;
    }

    public abstract void setCacheIcon(@Nullable Boolean cacheIcon);

    @Nullable
    public Boolean getCacheIcon() {
        return mCacheIcon;
    }

    public abstract void setViewModel(@Nullable SearchResultFragmentViewModel viewModel);

    @Nullable
    public SearchResultFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewPlacemarkAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlacemarkAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlacemarkAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with the fixed layout id. The two-argument
        // overload below passes no parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_placemark_address_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPlacemarkAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_placemark_address_item, null, false, component);
    }

    public static ViewPlacemarkAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlacemarkAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_placemark_address_item.
        return ((ViewPlacemarkAddressItemBinding)bind(component, view, R.layout.view_placemark_address_item));
    }
}
