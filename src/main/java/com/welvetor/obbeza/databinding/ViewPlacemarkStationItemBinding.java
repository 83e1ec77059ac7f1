/*
 * Wraps view_placemark_station_item. It exposes the icon and title views and keeps three bindable
 * inputs: a Station, a Boolean for the icon choice, and the search-result view model. The setters
 * are abstract so a concrete subclass can store each value and schedule a rebind; the getters only
 * return what the fields hold. Instances come from the static inflate methods, which inflate the
 * fixed layout resource, or from bind, which attaches to a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component.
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
import com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel;

import fr.jalterix.corelibrary.data.station.Station;

public abstract class ViewPlacemarkStationItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView TripDetailsInfoDistanceImage;

    @NonNull
    public final TextView placemarkTitle;

    @Bindable
    protected Station mStation;

    @Bindable
    protected Boolean mCacheIcon;

    @Bindable
    protected SearchResultFragmentViewModel mViewModel;

    /**
     * Only copies the two views handed over by the subclass. _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    protected ViewPlacemarkStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView TripDetailsInfoDistanceImage,
                                              TextView placemarkTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TripDetailsInfoDistanceImage = TripDetailsInfoDistanceImage;
        this.placemarkTitle = placemarkTitle;
    }

    /**
     * Null is accepted for the station, as it is for the other two inputs.
     */
    public abstract void setStation(@Nullable Station station);

    @Nullable
    public Station getStation() {
        return mStation;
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
    public static ViewPlacemarkStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlacemarkStationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlacemarkStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the new hierarchy is not added to root, though a non-null
        // root still supplies layout parameters for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_placemark_station_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPlacemarkStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the result stands alone until the caller
        // adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_placemark_station_item, null, false, component);
    }

    public static ViewPlacemarkStationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlacemarkStationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_placemark_station_item.
        return ((ViewPlacemarkStationItemBinding)bind(component, view, R.layout.view_placemark_station_item));
    }
}
