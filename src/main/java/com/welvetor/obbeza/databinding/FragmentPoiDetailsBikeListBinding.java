/*
 * Declares the binding type for the bike-list layout, holding one RecyclerView and an optional
 * view model. Concrete subclasses supply setViewModel and the bind logic. The static inflate and
 * bind overloads without a component fill in the default component from DataBindingUtil and
 * forward to the deprecated overloads, which inflate or bind
 * R.layout.fragment_poi_details_bike_list. Callers get the view through recyclerviewBikes and the
 * model through getViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel;

public abstract class FragmentPoiDetailsBikeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewBikes;

    @Bindable
    protected PoiDetailsFragmentViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots to track for this
     * binding.
     */
    protected FragmentPoiDetailsBikeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewBikes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewBikes = recyclerviewBikes;
    }

    public abstract void setViewModel(@Nullable PoiDetailsFragmentViewModel viewModel);

    @Nullable
    public PoiDetailsFragmentViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentPoiDetailsBikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPoiDetailsBikeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the bike-list layout, since binding goes through that layout id.
     */
    public static FragmentPoiDetailsBikeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPoiDetailsBikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the library so the view tree and its binding are created together.
        // attachToRoot decides whether the result is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentPoiDetailsBikeListBinding>inflateInternal(inflater, R.layout.fragment_poi_details_bike_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPoiDetailsBikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPoiDetailsBikeListBinding>inflateInternal(inflater, R.layout.fragment_poi_details_bike_list, null, false, component);
    }
    @Deprecated
    public static FragmentPoiDetailsBikeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library produces this type for the given view and bike-list layout.
        return (FragmentPoiDetailsBikeListBinding)bind(component, view, R.layout.fragment_poi_details_bike_list);
    }
}
