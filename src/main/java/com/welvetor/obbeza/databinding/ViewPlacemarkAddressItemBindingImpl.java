/*
 * Fills a search-result row from three inputs. The view model formats the title and subtitle from
 * the placemark, and the cacheIcon flag chooses between the history and poi_search drawables for
 * the image. Each setter stores its input, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed. None of the inputs is observable, so onFieldChange never asks for a rebind.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ViewPlacemarkAddressItemBindingImpl extends ViewPlacemarkAddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because no view here is looked up by resource id; the constructor reads all four of
     * its views from slots 0 to 3 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPlacemarkAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPlacemarkAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.TripDetailsInfoDistanceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placemarkSubTitle.setTag(null);
        this.placemarkTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is in both masks used by executeBindings (0xd
                // and 0xa), so the next pass refreshes the icon and both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 2 and 12 are the same ids the matching setters pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (8 == variableId) {
            setPlacemark((com.mapbox.api.geocoding.v5.models.CarmenFeature) variable);
        }
        else if (2 == variableId) {
            setCacheIcon((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlacemark(@Nullable com.mapbox.api.geocoding.v5.models.CarmenFeature Placemark) {
        this.mPlacemark = Placemark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCacheIcon(@Nullable java.lang.Boolean CacheIcon) {
        this.mCacheIcon = CacheIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelCacheIconThisTripDetailsInfoDistanceImageAndroidxAppcompatContentResResourcesGetDrawableThisTripDetailsInfoDistanceImageContextHistoryAndroidxAppcompatContentResResourcesGetDrawableThisTripDetailsInfoDistanceImageContextPoi_search = null;
        java.lang.String viewModelGetFormattedSubTitleViewModelPlacemark = null;
        boolean viewModelCacheIcon = false;
        java.lang.String viewModelGetFormattedTitleViewModelPlacemark = null;
        com.mapbox.api.geocoding.v5.models.CarmenFeature placemark = mPlacemark;
        java.lang.Boolean cacheIcon = mCacheIcon;
        com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel viewModel = mViewModel;

        // Mask 0xd covers placemark (0x1), viewModel (0x4) and invalidate-all. cacheIcon's bit 0x2
        // is not in it, so toggling the icon leaves the texts alone. Without a view model, both
        // strings stay null and null is what the text views receive.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFormattedSubTitle(placemark)
                    viewModelGetFormattedSubTitleViewModelPlacemark = viewModel.getFormattedSubTitle(placemark);
                    // read viewModel.getFormattedTitle(placemark)
                    viewModelGetFormattedTitleViewModelPlacemark = viewModel.getFormattedTitle(placemark);
                }


        }
        // Mask 0xa covers cacheIcon and invalidate-all. safeUnbox turns a null cacheIcon into
        // false, so null shows poi_search and true shows history.
        if ((dirtyFlags & 0xaL) != 0) {



                // read cacheIcon
                viewModelCacheIcon = androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon);
            // Records the chosen drawable in the local flags, using the bits listed in the mapping
            // below.
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelCacheIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read cacheIcon ? @drawable/history : @drawable/poi_search
                viewModelCacheIconThisTripDetailsInfoDistanceImageAndroidxAppcompatContentResResourcesGetDrawableThisTripDetailsInfoDistanceImageContextHistoryAndroidxAppcompatContentResResourcesGetDrawableThisTripDetailsInfoDistanceImageContextPoi_search = ((viewModelCacheIcon) ? (AppCompatResources.getDrawable(TripDetailsInfoDistanceImage.getContext(), R.drawable.history)) : (AppCompatResources.getDrawable(TripDetailsInfoDistanceImage.getContext(), R.drawable.poi_search)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The drawable was loaded through AppCompatResources with the image view's own
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.TripDetailsInfoDistanceImage, viewModelCacheIconThisTripDetailsInfoDistanceImageAndroidxAppcompatContentResResourcesGetDrawableThisTripDetailsInfoDistanceImageContextHistoryAndroidxAppcompatContentResResourcesGetDrawableThisTripDetailsInfoDistanceImageContextPoi_search);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placemarkSubTitle, viewModelGetFormattedSubTitleViewModelPlacemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placemarkTitle, viewModelGetFormattedTitleViewModelPlacemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placemark
        flag 1 (0x2L): cacheIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): cacheIcon is false, @drawable/poi_search
        flag 5 (0x20L): cacheIcon is true, @drawable/history
    flag mapping end*/
}
