/*
 * Keeps the trip details screen in step with its TripDetailsViewModel. The arrival station
 * observable decides whether the map and pin images show, and together with the inProgress
 * observable it decides whether the share button and frameLayout2 show. Setters and the four
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * those bits, reads the observables again, applies visibilities, hands the view model to both
 * included bindings and then runs their bindings. Share-button clicks arrive through mCallback1
 * and are forwarded to the view model's onButtonClicked.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has twelve slots. view_trip_details_share is included inside slot 0
        // (the root) and its binding is stored in slot 8; view_trip_details is included inside
        // slot 2 (the LinearLayout) and its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_trip_details_share"},
            new int[] {8},
            new int[] {R.layout.view_trip_details_share});
        sIncludes.setIncludes(2, 
            new String[] {"view_trip_details"},
            new int[] {7},
            new int[] {R.layout.view_trip_details});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id; slots 1, 3, 4 and 5 are found through their layout tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.scrollView5, 9);
        sViewsWithIds.put(R.id.mapShareImageView, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 and 1 for the two included bindings, 2 for
        // arrivalStation and 3 for inProgress, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (com.welvetor.obbeza.databinding.ViewTripDetailsBinding) bindings[7]
            , (com.welvetor.obbeza.databinding.ViewTripDetailsShareBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.frameLayout2.setTag(null);
        this.mapImageView.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pinLocationImageView.setTag(null);
        this.shareButton.setTag(null);
        setContainedBinding(this.shareTripContainer);
        setContainedBinding(this.shareTripNetworkContainer);
        this.shareUsage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is set by every full invalidation and is part of every mask tested
                // against the incoming bits, so all views refresh and the click listener is
                // attached. Both included bindings are invalidated as well.
                mDirtyFlags = 0x20L;
        }
        shareTripContainer.invalidateAll();
        shareTripNetworkContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs their
        // bindings.
        if (shareTripContainer.hasPendingBindings()) {
            return true;
        }
        if (shareTripNetworkContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls within masks 0x3c, 0x34 and 0x30, so a new view model refreshes every
            // visibility and is passed to both included bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to both included bindings so that they use it too.
        shareTripContainer.setLifecycleOwner(lifecycleOwner);
        shareTripNetworkContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bits for each slot are 0x1 and 0x2 for the included bindings, 0x4 for arrivalStation
        // and 0x8 for inProgress; setting any of them makes hasPendingBindings return true.
        switch (localFieldId) {
            case 0 :
                return onShareTripContainerChanged((com.welvetor.obbeza.databinding.ViewTripDetailsBinding) object, fieldId);
            case 1 :
                return onShareTripNetworkContainerChanged((com.welvetor.obbeza.databinding.ViewTripDetailsShareBinding) object, fieldId);
            case 2 :
                return onArrivalStationChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station>) object, fieldId);
            case 3 :
                return onInProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShareTripContainerChanged(com.welvetor.obbeza.databinding.ViewTripDetailsBinding ShareTripContainer, int fieldId) {
        // Field id 0 is the catch-all change id; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShareTripNetworkContainerChanged(com.welvetor.obbeza.databinding.ViewTripDetailsShareBinding ShareTripNetworkContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrivalStationChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> ViewModelArrivalStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onInProgressChanged(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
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
            // Taken and cleared together under the lock, so a change made during binding schedules
            // a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean viewModelArrivalStationNull = false;
        boolean viewModelArrivalStationNotNull = false;
        boolean viewModelInProgressNot = false;
        boolean shareButtonShown = false;
        boolean frameLayout2Hidden = false;
        int viewModelArrivalStationNullViewGONEViewVISIBLE = 0;
        int shareButtonVisibility = 0;
        int frameLayout2Visibility = 0;
        // local variable declarations
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> viewModelArrivalStation = null;
        fr.jalterix.corelibrary.data.station.Station viewModelArrivalStationGet = null;
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel viewModel = mViewModel;

        // Mask 0x3c covers arrivalStation, inProgress, a new view model and full invalidation. A
        // change to inProgress also reads the arrival station again, because both feed the share
        // button and frameLayout2.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.arrivalStation
                    viewModelArrivalStation = viewModel.getArrivalStation();
                }
                // Registering slot 2 on each pass keeps the listener on the observable held by the
                // current view model.
                updateRegistration(2, viewModelArrivalStation);


                if (viewModelArrivalStation != null) {
                    // read viewModel.arrivalStation.get()
                    viewModelArrivalStationGet = viewModelArrivalStation.get();
                }


                // read viewModel.arrivalStation.get() == null
                viewModelArrivalStationNull = (viewModelArrivalStationGet) == (null);
                // read viewModel.arrivalStation.get() != null
                viewModelArrivalStationNotNull = (viewModelArrivalStationGet) != (null);
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelArrivalStationNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelArrivalStationNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelArrivalStationNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Mask 0x34 leaves out the inProgress bit, because the map and pin visibility depends
            // only on the station.
            if((dirtyFlags & 0x34L) != 0) {
                // read viewModel.arrivalStation.get() == null ? View.GONE : View.VISIBLE
                viewModelArrivalStationNullViewGONEViewVISIBLE = ((viewModelArrivalStationNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Bit 0x800 is set when the station is null and 0x80 when it is present, so one of them is
        // set whenever the block above ran. This block therefore reads inProgress every time the
        // share button or frameLayout2 visibility is recomputed.
        if ((dirtyFlags & 0x880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                // Slot 3 follows the inProgress observable of the current view model.
                updateRegistration(3, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }


                // read !(viewModel.inProgress.get())
                viewModelInProgressNot = !(viewModelInProgressGet);
        }

        // Example: station present and inProgress false gives a VISIBLE share button and a VISIBLE
        // frameLayout2. Station null and inProgress false makes both GONE. Station null and
        // inProgress true makes the share button GONE and frameLayout2 VISIBLE. A null view model
        // reads as station null and inProgress false, which hides both.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read viewModel.arrivalStation.get() != null ? !viewModel.inProgress.get() : false
                shareButtonShown = ((viewModelArrivalStationNotNull) ? (viewModelInProgressNot) : (false));
                // read viewModel.arrivalStation.get() == null ? !viewModel.inProgress.get() : false
                frameLayout2Hidden = ((viewModelArrivalStationNull) ? (viewModelInProgressNot) : (false));
            if((dirtyFlags & 0x3cL) != 0) {
                if(shareButtonShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(frameLayout2Hidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                shareButtonVisibility = ((shareButtonShown) ? (View.VISIBLE) : (View.GONE));
                frameLayout2Visibility = ((frameLayout2Hidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.frameLayout2.setVisibility(frameLayout2Visibility);
            this.shareButton.setVisibility(shareButtonVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The map and pin images show only when an arrival station is set.
            this.mapImageView.setVisibility(viewModelArrivalStationNullViewGONEViewVISIBLE);
            this.pinLocationImageView.setVisibility(viewModelArrivalStationNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full invalidation because the listener object never changes.
            this.shareButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a new view model or a full invalidation, so both included layouts are given
            // the same view model as this one.
            this.shareTripContainer.setViewModel(viewModel);
            this.shareTripNetworkContainer.setViewModel(viewModel);
        }
        // The included bindings run their pending bindings last, after receiving the view model
        // above.
        executeBindingsOn(shareTripContainer);
        executeBindingsOn(shareTripNetworkContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model at click time and does nothing when none is set; sourceId is not
        // checked because mCallback1 is the only callback.
        com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onButtonClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
