/*
 * Binds a Station and a Boolean to a list-item layout that has a ConstraintLayout root, an
 * ImageView and a TextView. Each setter stores its value, sets a bit in mDirtyFlags and asks the
 * data binding runtime for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The station's name goes to placemarkTitle, and the Boolean
 * picks the history or dock_search drawable for TripDetailsInfoDistanceImage. mDirtyFlags is
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings, and each of them
 * reads or writes it under the instance lock.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPlacemarkStationItemBindingImpl extends ViewPlacemarkStationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPlacemarkStationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: slot 0 is the root
        // ConstraintLayout, slot 1 the ImageView and slot 2 the TextView, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPlacemarkStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.TripDetailsInfoDistanceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placemarkTitle.setTag(null);
        setRootTag(root);
        // This sets only the invalidate-all bit, so the first executeBindings fills both the icon
        // and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and both masks in executeBindings (0x9 and 0xa)
                // include it, so every view is refreshed.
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
        if (10 == variableId) {
            setStation((fr.jalterix.corelibrary.data.station.Station) variable);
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

    @Override
    public void setStation(@Nullable fr.jalterix.corelibrary.data.station.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 10 are notified before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCacheIcon(@Nullable java.lang.Boolean CacheIcon) {
        this.mCacheIcon = CacheIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel ViewModel) {
        // The view model is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next pass. Example: after only setStation, dirtyFlags is 0x1; 0x1 &
        // 0x9 is nonzero so the title is set, and 0x1 & 0xa is zero so the drawable is left
        // unchanged.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fr.jalterix.corelibrary.data.station.Station station = mStation;
        java.lang.Boolean cacheIcon = mCacheIcon;
        java.lang.String stationStationName = null;
        boolean cacheIconBoolean = false;
        android.graphics.drawable.Drawable cacheIconDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null station leaves the name null, which clears the title text.
                if (station != null) {
                    // read station.name
                    stationStationName = station.getName();
                }
        }
        // safeUnbox turns a null Boolean into false, so a null cacheIcon shows dock_search.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon)
                cacheIconBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon);
            if((dirtyFlags & 0xaL) != 0) {
                if(cacheIconBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read cacheIcon ? @drawable/history : @drawable/dock_search
                cacheIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(TripDetailsInfoDistanceImage.getContext(), cacheIconBoolean ? com.welvetor.obbeza.R.drawable.history : com.welvetor.obbeza.R.drawable.dock_search);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.TripDetailsInfoDistanceImage, cacheIconDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placemarkTitle, stationStationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): cacheIcon
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon) is true
    flag mapping end*/
}
