/*
 * Keeps a station's availability panel in step with a PoiDetailsFragmentViewModel. It shows either
 * the real-time group or the predictive group, and it fills the mechanical-bike, e-bike,
 * predictive-bike and free-dock counts, writing the minus string into each count while the model
 * reports offline. Setting the model, or a change in any of its five observables, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the observables the set bits call for, and registers them in slots 0-4 so that
 * their changes come back through onFieldChange. It then updates only the views whose inputs
 * changed, outside the lock.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class ViewPoiDetailsAvailabilityBindingImpl extends ViewPoiDetailsAvailabilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by their id, with no binding expression, go to slots 7-10 of the bindings
     * array; slots 0-6 hold the views that the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bike_meca, 7);
        sViewsWithIds.put(R.id.iv_bike_elec, 8);
        sViewsWithIds.put(R.id.iv_predictive_bike, 9);
        sViewsWithIds.put(R.id.tv_dock, 10);
    }

    /**
     * Scans root once into an 11-slot array (indexes 0-10), which the private constructor then
     * passes, cast by slot, to the base class.
     */
    public ViewPoiDetailsAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPoiDetailsAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching registrations 0-4 in executeBindings;
        // for example, slot 0 becomes clAvailabilityData and slot 10 becomes tvDock.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags that mapBindings used to locate these bound views; the views in
        // slots 7-10 were found by id and carry no such tag.
        this.clAvailabilityData.setTag(null);
        this.freeDockNumber.setTag(null);
        this.gPredictiveAvailability.setTag(null);
        this.gRealTimeAvailability.setTag(null);
        this.tvBikeElecNumber.setTag(null);
        this.tvBikeMecaNumber.setTag(null);
        this.tvPredictiveBikeNumber.setTag(null);
        // Links the root view to this binding; invalidateAll then makes the first executeBindings
        // pass compute every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every base mask tested in executeBindings (0x61, 0x7e, 0x66,
                // 0x6a, 0x72), so the next pass recomputes everything; the assignment replaces any
                // pending bits rather than adding to them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but not yet applied, because executeBindings
            // resets the flags to 0 when it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12, the same id reported through notifyPropertyChanged in setViewModel,
        // is accepted; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel ViewModel) {
        // The field is written before the bit is set so that the next pass reads the new model;
        // 0x20 is inside every base mask, so a new model, or null, rebinds every view and
        // re-registers all five observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 predictiveData, 1 isOffline, 2
        // station, 3 predictiveNbBikes, 4 nbDocks. Returning true tells the base class that a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPredictiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelPredictiveNbBikes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNbDocks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPredictiveData(androidx.databinding.ObservableBoolean ViewModelPredictiveData, int fieldId) {
        // Only fieldId 0, the id carried by a whole-value change notification, sets the slot's
        // bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOffline(androidx.databinding.ObservableBoolean ViewModelIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNbDocks(androidx.databinding.ObservableField<java.lang.String> ViewModelNbDocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPredictiveNbBikes(androidx.databinding.ObservableField<java.lang.String> ViewModelPredictiveNbBikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNbDocksGet = null;
        boolean viewModelPredictiveDataGet = false;
        int viewModelPredictiveDataGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelPredictiveData = null;
        com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline = false;
        java.lang.String viewModelStationGetNbBikeOverflowViewModelStationGetNbBike = null;
        androidx.databinding.ObservableBoolean viewModelIsOffline = null;
        java.lang.String viewModelPredictiveNbBikesGet = null;
        java.lang.String viewModelStationGetNbEbikeOverflowViewModelStationGetNbEbike = null;
        int viewModelPredictiveDataGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> viewModelStation = null;
        fr.jalterix.corelibrary.data.station.Station viewModelStationGet = null;
        int viewModelStationGetNbBikeOverflow = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPredictiveNbBikes = null;
        int viewModelStationGetNbEbikeOverflow = 0;
        int viewModelStationGetNbEbike = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNbDocks = null;
        int viewModelStationGetNbBike = 0;

        // Mask 0x61 recomputes the real-time/predictive switch when predictiveData, the model or
        // everything changed.
        if ((dirtyFlags & 0x61L) != 0) {



                // A null model leaves the observable null, so predictiveData reads as false and
                // the real-time group is shown.
                if (viewModel != null) {
                    // read viewModel.predictiveData
                    viewModelPredictiveData = viewModel.isPredictiveData();
                }
                // Re-registering slot 0 moves the change listener to whatever observable the model
                // holds now, or removes it when that is null.
                updateRegistration(0, viewModelPredictiveData);


                if (viewModelPredictiveData != null) {
                    // read viewModel.predictiveData.get()
                    viewModelPredictiveDataGet = viewModelPredictiveData.get();
                }
            if ((dirtyFlags & 0x61L) != 0) {
                if(viewModelPredictiveDataGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.predictiveData.get() ? View.GONE : View.VISIBLE
                viewModelPredictiveDataGetViewGONEViewVISIBLE = ((viewModelPredictiveDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.predictiveData.get() ? View.VISIBLE : View.GONE
                viewModelPredictiveDataGetViewVISIBLEViewGONE = ((viewModelPredictiveDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x7e includes every input of the three offline-guarded count expressions, so
        // isOffline is read whenever any of them may need recomputing.
        if ((dirtyFlags & 0x7eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOffline
                    viewModelIsOffline = viewModel.getIsOffline();
                }
                updateRegistration(1, viewModelIsOffline);


                if (viewModelIsOffline != null) {
                    // read viewModel.isOffline.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline = viewModelIsOffline.get();
                }
            // For the bike counts (mask 0x66), offline sets 0x400 and 0x4000 and online sets 0x200
            // and 0x2000; only the online bits lead to reading the station.
            if ((dirtyFlags & 0x66L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // For the predictive count, 0x10000 marks offline and 0x8000 online; only 0x8000 leads
            // to reading predictiveNbBikes.
            if ((dirtyFlags & 0x6aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // For the free-dock count, 0x40000 marks offline and 0x20000 online; only 0x20000
            // leads to reading nbDocks.
            if ((dirtyFlags & 0x72L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // The station is read only when the online branch is chosen for either bike count, so
        // while offline its observable is neither read nor re-registered.
        if ((dirtyFlags & 0x2200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.getStation();
                }
                updateRegistration(2, viewModelStation);


                // A null station leaves both count parts at 0, which gives the text "0".
                if (viewModelStation != null) {
                    // read viewModel.station.get()
                    viewModelStationGet = viewModelStation.get();
                }


            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModelStationGet != null) {
                        // read viewModel.station.get().nbBikeOverflow
                        viewModelStationGetNbBikeOverflow = viewModelStationGet.getNbBikeOverflow();
                        // read viewModel.station.get().nbBike
                        viewModelStationGetNbBike = viewModelStationGet.getNbBike();
                    }

                // read String.valueOf(viewModel.station.get().nbBike + viewModel.station.get().nbBikeOverflow)
                viewModelStationGetNbBikeOverflowViewModelStationGetNbBike = java.lang.String.valueOf(viewModelStationGetNbBike + viewModelStationGetNbBikeOverflow);
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (viewModelStationGet != null) {
                        // read viewModel.station.get().nbEbike
                        viewModelStationGetNbEbike = viewModelStationGet.getNbEbike();
                        // read viewModel.station.get().nbEBikeOverflow
                        viewModelStationGetNbEbikeOverflow = viewModelStationGet.getNbEBikeOverflow();
                    }

                // read String.valueOf(viewModel.station.get().nbEbike + viewModel.station.get().nbEBikeOverflow)
                viewModelStationGetNbEbikeOverflowViewModelStationGetNbEbike = java.lang.String.valueOf(viewModelStationGetNbEbike + viewModelStationGetNbEbikeOverflow);
            }
        }
        // Reached only on the online branch of the predictive count, so the observable is not read
        // while offline.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.predictiveNbBikes
                    viewModelPredictiveNbBikes = viewModel.getPredictiveNbBikes();
                }
                updateRegistration(3, viewModelPredictiveNbBikes);


                if (viewModelPredictiveNbBikes != null) {
                    // read viewModel.predictiveNbBikes.get()
                    viewModelPredictiveNbBikesGet = viewModelPredictiveNbBikes.get();
                }
        }
        // Reached only on the online branch of the free-dock count.
        if ((dirtyFlags & 0x20000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nbDocks
                    viewModelNbDocks = viewModel.getNbDocks();
                }
                updateRegistration(4, viewModelNbDocks);


                if (viewModelNbDocks != null) {
                    // read viewModel.nbDocks.get()
                    viewModelNbDocksGet = viewModelNbDocks.get();
                }
        }

        // Within mask 0x66, offline replaces both station counts with the minus string, looked up
        // through each TextView's resources. Outside the mask both are reset to null, but the
        // matching setText below is then skipped as well.
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewModel.isOffline.get() ? @string/minus : bike counts of viewModel.station.get()
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline) {
                    viewModelStationGetNbBikeOverflowViewModelStationGetNbBike = tvBikeMecaNumber.getResources().getString(R.string.minus);
                }
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline) {
                    viewModelStationGetNbEbikeOverflowViewModelStationGetNbEbike = tvBikeElecNumber.getResources().getString(R.string.minus);
                }
        }
        else {
                viewModelStationGetNbEbikeOverflowViewModelStationGetNbEbike = null;
                viewModelStationGetNbBikeOverflowViewModelStationGetNbBike = null;
        }
        // The same offline substitution for the predictive count, guarded by its own mask 0x6a.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read viewModel.isOffline.get() ? @string/minus : viewModel.predictiveNbBikes.get()
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline) {
                    viewModelPredictiveNbBikesGet = tvPredictiveBikeNumber.getResources().getString(R.string.minus);
                }
        }
        else {
                viewModelPredictiveNbBikesGet = null;
        }
        // The same offline substitution for the free-dock count, guarded by mask 0x72.
        if ((dirtyFlags & 0x72L) != 0) {

                // read viewModel.isOffline.get() ? @string/minus : viewModel.nbDocks.get()
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffline) {
                    viewModelNbDocksGet = freeDockNumber.getResources().getString(R.string.minus);
                }
        }
        else {
                viewModelNbDocksGet = null;
        }
        // The free-dock text is written only when isOffline, nbDocks, the model or everything
        // changed.
        if ((dirtyFlags & 0x72L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeDockNumber, viewModelNbDocksGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applies the complementary visibilities computed under mask 0x61.
            this.gPredictiveAvailability.setVisibility(viewModelPredictiveDataGetViewVISIBLEViewGONE);
            this.gRealTimeAvailability.setVisibility(viewModelPredictiveDataGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Both bike counts share mask 0x66, so a station or offline change always refreshes
            // the two texts together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeElecNumber, viewModelStationGetNbEbikeOverflowViewModelStationGetNbEbike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeMecaNumber, viewModelStationGetNbBikeOverflowViewModelStationGetNbBike);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPredictiveBikeNumber, viewModelPredictiveNbBikesGet);
        }
    }
    // dirty flag
    // bits 0-4: predictiveData, isOffline, station, predictiveNbBikes, nbDocks; bit 5: viewModel; bit 6: invalidateAll;
    // higher bits record which branch of each conditional expression is needed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
