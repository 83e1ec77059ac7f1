/*
 * Fills the trip-details share views from a TripDetailsViewModel and keeps them current, recording
 * which inputs changed as bits in mDirtyFlags. When the binding runs, it recomputes only the texts
 * and visibilities that depend on the set bits. Setting a new view model marks everything that
 * reads it. Changes to the model's three observable fields arrive through onFieldChange and mark
 * only their own views. executeBindings takes and clears the flags under the lock, reads the
 * model, re-registers the observables it read so later changes keep arriving, and then writes the
 * views.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel;

import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.trip.Trip;

public class ViewTripDetailsShareBindingImpl extends ViewTripDetailsShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 11 to 24 hold views found by id.
     * Slots 0 to 10 hold the root and the views carrying expressions, which mapBindings finds by
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapShareNetworkImageView, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.pinLocationImageView, 13);
        sViewsWithIds.put(R.id.TripRoadConstraintLayout, 14);
        sViewsWithIds.put(R.id.view8, 15);
        sViewsWithIds.put(R.id.PinGreenImageView, 16);
        sViewsWithIds.put(R.id.PinRedImageView, 17);
        sViewsWithIds.put(R.id.TripStatsConstraintLayout, 18);
        sViewsWithIds.put(R.id.linearLayout18, 19);
        sViewsWithIds.put(R.id.TripTimeImageView, 20);
        sViewsWithIds.put(R.id.TripDistanceImageView, 21);
        sViewsWithIds.put(R.id.TripSpeedImageView, 22);
        sViewsWithIds.put(R.id.TripCarbonImageView, 23);
        sViewsWithIds.put(R.id.linearLayout13, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootConstraintLayout;
    // dirty flags: 0x1 trip, 0x2 arrival station, 0x4 departure station, 0x8 view model, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 25 is the size of the bindings array, one more than the highest slot, 24, used in
     * sViewsWithIds.
     */
    public ViewTripDetailsShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * 3 observable slots, matching updateRegistration slots 0, 1 and 2 in executeBindings and the
     * cases handled in onFieldChange.
     */
    private ViewTripDetailsShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[23]
            , (TextView) bindings[10]
            , (ImageView) bindings[21]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[20]
            , (TextView) bindings[6]
            , (Guideline) bindings[12]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (View) bindings[15]
            );
        // Clears the tags mapBindings used to locate the expression views, slots 0 to 10. The
        // views located by id need no clearing.
        this.TripCarbonTextView.setTag(null);
        this.TripDistanceTextView.setTag(null);
        this.TripEarnBonusImageView.setTag(null);
        this.TripEarnBonusTextView.setTag(null);
        this.TripEndStationName.setTag(null);
        this.TripEndTime.setTag(null);
        this.TripSpeedTextView.setTag(null);
        this.TripStartStationName.setTag(null);
        this.TripStartTime.setTag(null);
        this.TripTimeTextView.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single 0x10 bit satisfies every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c), so the next pass recomputes and writes
                // every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, although the constructor
            // replaces that through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is taken, as the view model. Any other id returns false and leaves
        // the binding unchanged.
        if (12 == variableId) {
            setViewModel((TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TripDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside every mask in executeBindings, so a new model, or null, refreshes all
            // bound views. With null, every text becomes null and both bonus views become GONE.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, then asks for a rebind so that executeBindings runs
        // later.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the trip field, 1 the
        // arrival station, 2 the departure station. An unknown slot returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeTrip((ObservableField<Trip>) object, fieldId);
            case 1 :
                return onChangeArrivalStation((ObservableField<Station>) object, fieldId);
            case 2 :
                return onChangeDepartureStation((ObservableField<Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrip(ObservableField<Trip> Trip, int fieldId) {
        // Only a notification with field id 0 sets the trip bit. Returning true makes the base
        // class schedule a rebind, while false drops the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArrivalStation(ObservableField<Station> ArrivalStation, int fieldId) {
        // Same rule as onChangeTrip, applied to the arrival-station bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepartureStation(ObservableField<Station> DepartureStation, int fieldId) {
        // Same rule as onChangeTrip, applied to the departure-station bit.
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
            // Copying and then clearing under the lock means a change that lands while views are
            // being written sets bits in the cleared field. That change then gets its own later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripDetailsViewModel viewModel = mViewModel;
        String viewModelTripBonusTimeSaved = null;
        String viewModelGetFormattedDistance = null;
        boolean viewModelShowEarnedBonus = false;
        String viewModelGetFormattedDioxideSaved = null;
        String viewModelGetFormattedAverageSpeed = null;
        String viewModelGetFormattedDuration = null;
        Trip viewModelTrip = null;
        String viewModelFormattedStartDate = null;
        String viewModelFormattedEndDate = null;
        ObservableField<Trip> viewModelTrip1 = null;
        ObservableField<Station> viewModelArrivalStation = null;
        int viewModelShowEarnedBonusViewVISIBLEViewGONE = 0;
        ObservableField<Station> viewModelDepartureStation = null;
        long viewModelTripStartDate = 0L;
        long viewModelTripEndDate = 0L;
        Station viewModelArrivalStationGet = null;
        String viewModelArrivalStationName = null;
        Station viewModelDepartureStationGet = null;
        String viewModelDepartureStationName = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: if only the trip field changed, dirtyFlags is 0x1. This block and both
            // station blocks are skipped, and only the two date texts are rewritten further down.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedAverageSpeed
                    viewModelGetFormattedAverageSpeed = viewModel.getFormattedAverageSpeed();
                    // read viewModel.tripBonusTimeSaved
                    viewModelTripBonusTimeSaved = viewModel.getTripBonusTimeSaved();
                    // read viewModel.formattedDistance
                    viewModelGetFormattedDistance = viewModel.getFormattedDistance();
                    // read viewModel.formattedDioxideSaved
                    viewModelGetFormattedDioxideSaved = viewModel.getFormattedDioxideSaved();
                    // read viewModel.showEarnedBonus()
                    viewModelShowEarnedBonus = viewModel.showEarnedBonus();
                    // read viewModel.formattedDuration
                    viewModelGetFormattedDuration = viewModel.getFormattedDuration();
                }
                if(viewModelShowEarnedBonus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read viewModel.showEarnedBonus() ? View.VISIBLE : View.GONE
                viewModelShowEarnedBonusViewVISIBLEViewGONE = ((viewModelShowEarnedBonus) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trip
                    viewModelTrip1 = viewModel.getTrip();
                }
                // Points slot 0 at the current trip field so that a later set on it reaches
                // onChangeTrip. With a null model, the slot gets null and no trip field is
                // observed.
                updateRegistration(0, viewModelTrip1);

                if (viewModelTrip1 != null) {
                    // read viewModel.trip.get()
                    viewModelTrip = viewModelTrip1.get();
                }

                // When there is no trip value, both dates stay 0L and are still passed to
                // getFormattedDate. The start and end texts then show whatever the model formats
                // for 0.
                if (viewModelTrip != null) {
                    // read viewModel.trip.get().endDate
                    viewModelTripEndDate = viewModelTrip.getEndDate();
                    // read viewModel.trip.get().startDate
                    viewModelTripStartDate = viewModelTrip.getStartDate();
                }

                if (viewModel != null) {
                    viewModelFormattedEndDate = viewModel.getFormattedDate(viewModelTripEndDate, false);
                    viewModelFormattedStartDate = viewModel.getFormattedDate(viewModelTripStartDate, false);
                }
            }
            // Runs for an arrival-station, view-model or full invalidation. A missing field, value
            // or name leaves the end-station text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.arrivalStation
                    viewModelArrivalStation = viewModel.getArrivalStation();
                }
                updateRegistration(1, viewModelArrivalStation);

                if (viewModelArrivalStation != null) {
                    // read viewModel.arrivalStation.get()
                    viewModelArrivalStationGet = viewModelArrivalStation.get();
                }

                if (viewModelArrivalStationGet != null) {
                    // read viewModel.arrivalStation.get().name
                    viewModelArrivalStationName = viewModelArrivalStationGet.getName();
                }
            }
            // Same steps as the arrival block, for the departure station and slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.departureStation
                    viewModelDepartureStation = viewModel.getDepartureStation();
                }
                updateRegistration(2, viewModelDepartureStation);

                if (viewModelDepartureStation != null) {
                    // read viewModel.departureStation.get()
                    viewModelDepartureStationGet = viewModelDepartureStation.get();
                }

                if (viewModelDepartureStationGet != null) {
                    // read viewModel.departureStation.get().name
                    viewModelDepartureStationName = viewModelDepartureStationGet.getName();
                }
            }
        }
        // The writes repeat the masks of the read phase, so a view is written only when its inputs
        // were just recomputed. For example, 0x2 alone rewrites only TripEndStationName.
        if ((dirtyFlags & 0x18L) != 0) {
            // The bonus image and text share one visibility. It is VISIBLE when showEarnedBonus()
            // is true and GONE otherwise, including when the model is null.
            this.TripEarnBonusImageView.setVisibility(viewModelShowEarnedBonusViewVISIBLEViewGONE);
            this.TripEarnBonusTextView.setVisibility(viewModelShowEarnedBonusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.TripCarbonTextView, viewModelGetFormattedDioxideSaved);
            TextViewBindingAdapter.setText(this.TripDistanceTextView, viewModelGetFormattedDistance);
            TextViewBindingAdapter.setText(this.TripEarnBonusTextView, viewModelTripBonusTimeSaved);
            TextViewBindingAdapter.setText(this.TripSpeedTextView, viewModelGetFormattedAverageSpeed);
            TextViewBindingAdapter.setText(this.TripTimeTextView, viewModelGetFormattedDuration);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.TripEndStationName, viewModelArrivalStationName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.TripEndTime, viewModelFormattedEndDate);
            TextViewBindingAdapter.setText(this.TripStartTime, viewModelFormattedStartDate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.TripStartStationName, viewModelDepartureStationName);
        }
    }
}
