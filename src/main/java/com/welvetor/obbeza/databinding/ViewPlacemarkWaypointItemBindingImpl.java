/*
 * Binds a Waypoint and a Boolean to the waypoint list item: the waypoint's title fills
 * placemarkTitle, and the Boolean picks the history or poi_search drawable for
 * TripDetailsInfoDistanceImage. Each setter stores its value, sets a bit in mDirtyFlags under the
 * instance lock, notifies listeners and requests a rebind. executeBindings takes and clears the
 * bits, then refreshes only the views whose masks match. Bit 0x1 stands for cacheIcon, 0x4 for
 * waypoint and 0x8 for a full invalidation.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPlacemarkWaypointItemBindingImpl extends ViewPlacemarkWaypointItemBinding  {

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

    public ViewPlacemarkWaypointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root ConstraintLayout at slot 0, the ImageView at
        // slot 1 and the TextView at slot 2, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPlacemarkWaypointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that was used to locate the view.
        this.TripDetailsInfoDistanceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placemarkTitle.setTag(null);
        setRootTag(root);
        // Everything is marked dirty, so the icon and the title are both filled on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setCacheIcon((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel) variable);
        }
        else if (13 == variableId) {
            setWaypoint((fr.nornetor.core.engine.Waypoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCacheIcon(@Nullable java.lang.Boolean CacheIcon) {
        this.mCacheIcon = CacheIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel ViewModel) {
        // The view model is only stored: no dirty bit, no notification and no rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setWaypoint(@Nullable fr.nornetor.core.engine.Waypoint Waypoint) {
        this.mWaypoint = Waypoint;
        synchronized(this) {
            // Bit 0x4 is what the 0xc mask in executeBindings tests before it reloads the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setCacheIcon(true) alone, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so the
        // history drawable is loaded and set; 0x1 & 0xc is zero, so the title stays. After
        // invalidateAll, 0x8 matches both masks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cacheIcon = mCacheIcon;
        fr.nornetor.core.engine.Waypoint waypoint = mWaypoint;
        boolean cacheIconBoolean = false;
        java.lang.String waypointTitle = null;
        android.graphics.drawable.Drawable cacheIconDrawable = null;

        // safeUnbox gives false for null, so a null cacheIcon shows poi_search.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon)
                cacheIconBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon);
            if((dirtyFlags & 0x9L) != 0) {
                if(cacheIconBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read cacheIcon ? @drawable/history : @drawable/poi_search
                cacheIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(TripDetailsInfoDistanceImage.getContext(), cacheIconBoolean ? com.welvetor.obbeza.R.drawable.history : com.welvetor.obbeza.R.drawable.poi_search);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null waypoint leaves the title null, which clears the text.
                if (waypoint != null) {
                    // read waypoint.title
                    waypointTitle = waypoint.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.TripDetailsInfoDistanceImage, cacheIconDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placemarkTitle, waypointTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cacheIcon
        flag 2 (0x4L): waypoint
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(cacheIcon) is true
    flag mapping end*/
}
