/*
 * Shows or hides the included no-favorite-stations view from two ObservableBoolean fields of
 * StationsViewModel and keeps that child binding in step with this one. setViewModel,
 * invalidateAll and changes in the registered observables set bits in mDirtyFlags and request a
 * rebind. executeBindings reads showEmptyFavStations, reads inProgress only when that flag is
 * true, and sets the include root's visibility. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the include.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class FragmentDashboardStationBindingImpl extends FragmentDashboardStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has four slots. view_dashboard_no_favorite_stations is included under the root
        // (slot 0) and its binding lands in slot 1. swipe_refresh and fav_station_recyclerview are
        // placed by id in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard_no_favorite_stations"},
            new int[] {1},
            new int[] {com.welvetor.obbeza.R.layout.view_dashboard_no_favorite_stations});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.fav_station_recyclerview, 3);
    }

    public FragmentDashboardStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the include, 1 for showEmptyFavStations and 2 for inProgress,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.welvetor.obbeza.databinding.ViewDashboardNoFavoriteStationsBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.DashboardStation.setTag(null);
        // Makes the include a contained binding of this one; its pending work is then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 12 is the id that setViewModel reports through notifyPropertyChanged; any other id returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.station.StationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the model reference as changed. With a null model no observable is read, so
     * both flags count as false and the include is GONE.
     */
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.station.StationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.welvetor.obbeza.databinding.ViewDashboardNoFavoriteStationsBinding) object, fieldId);
            case 1 :
                return onShowEmptyFavStationsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onInProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.welvetor.obbeza.databinding.ViewDashboardNoFavoriteStationsBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowEmptyFavStationsChanged(androidx.databinding.ObservableBoolean ViewModelShowEmptyFavStations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInProgressChanged(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowEmptyFavStationsViewGONE = 0;
        com.welvetor.obbeza.views.dashboard.station.StationsViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyFavStationsAndNotInProgress = false;
        boolean viewModelShowEmptyFavStationsGet = false;
        ObservableBoolean viewModelInProgress = null;
        ObservableBoolean viewModelShowEmptyFavStations = null;

        if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showEmptyFavStations
                        viewModelShowEmptyFavStations = viewModel.getShowEmptyFavStations();
                    }
                    updateRegistration(1, viewModelShowEmptyFavStations);


                    if (viewModelShowEmptyFavStations != null) {
                        // read viewModel.showEmptyFavStations.get()
                        viewModelShowEmptyFavStationsGet = viewModelShowEmptyFavStations.get();
                    }
                    if ((dirtyFlags & 0x1eL) != 0) {
                        if (viewModelShowEmptyFavStationsGet) {
                                // 0x40 marks showEmptyFavStations as true; inProgress is read only
                                // then.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
        }
        // The right-hand side of showEmptyFavStations && !inProgress. A null inProgress counts as
        // false, so the empty view can still show.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                updateRegistration(2, viewModelInProgress);


                // read !viewModel.inProgress.get()
                viewModelShowEmptyFavStationsAndNotInProgress = !(viewModelInProgress != null ? viewModelInProgress.get() : false);
        }
        // A false showEmptyFavStations forces the result to false. Example: true with inProgress
        // false gives VISIBLE; true with inProgress true gives GONE; false gives GONE whatever
        // inProgress is.
        if ((dirtyFlags & 0x1eL) != 0) {

            // read viewModelShowEmptyFavStations ? !viewModelInProgress : false
            if (!viewModelShowEmptyFavStationsGet) {
                viewModelShowEmptyFavStationsAndNotInProgress = false;
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelShowEmptyFavStationsAndNotInProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            viewModelShowEmptyFavStationsViewGONE = viewModelShowEmptyFavStationsAndNotInProgress ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            // Only the include's root visibility is set here; its inner views are bound by the
            // include itself.
            this.include.getRoot().setVisibility(viewModelShowEmptyFavStationsViewGONE);
        }

        // Runs the include's pending bindings on every pass, whether or not any bit here was
        // dirty.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
