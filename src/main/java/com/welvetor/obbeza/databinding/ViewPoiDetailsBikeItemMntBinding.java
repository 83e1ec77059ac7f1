/*
 * Declares the typed view holder for the bike list item layout: one final field per view the
 * binding addresses, plus the BikesListViewModel slot the subclass reads when it refreshes those
 * views. Callers get an instance through inflate, which builds the view tree from
 * R.layout.view_poi_details_bike_item_mnt, or through bind, which wraps a tree that already
 * exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract so the subclass can record
 * what must be refreshed before the next rebind.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.details.BikesListViewModel;

public abstract class ViewPoiDetailsBikeItemMntBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBike2;
    @NonNull
    public final ImageView imageDiapason2;
    @NonNull
    public final ImageView imageOverflow;
    @NonNull
    public final ImageView ivRating;
    @NonNull
    public final ConstraintLayout layoutBikePos;
    @NonNull
    public final ConstraintLayout layoutBikeRate;
    @NonNull
    public final TextView textLastReview;
    @NonNull
    public final TextView textNum2;
    @NonNull
    public final TextView textNumBike2;
    @Bindable
    protected BikesListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields it must track listeners
     * for; the view arguments are stored as given and, being final, never reassigned.
     */
    protected ViewPoiDetailsBikeItemMntBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageBike2, ImageView imageDiapason2, ImageView imageOverflow, ImageView ivRating,
            ConstraintLayout layoutBikePos, ConstraintLayout layoutBikeRate, TextView textLastReview,
            TextView textNum2, TextView textNumBike2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBike2 = imageBike2;
        this.imageDiapason2 = imageDiapason2;
        this.imageOverflow = imageOverflow;
        this.ivRating = ivRating;
        this.layoutBikePos = layoutBikePos;
        this.layoutBikeRate = layoutBikeRate;
        this.textLastReview = textLastReview;
        this.textNum2 = textNum2;
        this.textNumBike2 = textNumBike2;
    }

    @Nullable
    public BikesListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model and mark it dirty so the next executeBindings pass
     * re-reads every value taken from it.
     */
    public abstract void setViewModel(@Nullable BikesListViewModel viewModel);

    /**
     * With attachToRoot false, root only supplies layout parameters to the inflated tree; with
     * true the tree is also added to root.
     */
    @NonNull
    public static ViewPoiDetailsBikeItemMntBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPoiDetailsBikeItemMntBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewPoiDetailsBikeItemMntBinding>inflateInternal(inflater, R.layout.view_poi_details_bike_item_mnt, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * the caller adds it somewhere.
     */
    @NonNull
    public static ViewPoiDetailsBikeItemMntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPoiDetailsBikeItemMntBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewPoiDetailsBikeItemMntBinding>inflateInternal(inflater, R.layout.view_poi_details_bike_item_mnt, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view from this layout instead of inflating a new one.
     */
    public static ViewPoiDetailsBikeItemMntBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPoiDetailsBikeItemMntBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewPoiDetailsBikeItemMntBinding)bind(bindingComponent, view, R.layout.view_poi_details_bike_item_mnt);
    }
}
