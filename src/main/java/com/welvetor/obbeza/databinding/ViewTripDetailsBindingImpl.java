/*
 * Keeps the trip details views in step with a TripDetailsViewModel and routes the incident
 * button's clicks to it. The view model setter and the four observables the model exposes (trip,
 * arrival station, departure station, in-progress flag) each set a bit in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * values whose bits are set, and writes texts, visibilities and the bike image. The observables
 * are registered during each pass, so a later change to one of them reaches onFieldChange, sets
 * its bit and triggers the next pass.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel;

import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.trip.Trip;

/**
 * Implements the click listener interface so that button clicks arrive through
 * _internalCallbackOnClick with the callback's id.
 */
public class ViewTripDetailsBindingImpl extends ViewTripDetailsBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no expressions to array slots 18 to 28, after slots 0 to 17,
     * which hold the root and the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 18);
        sViewsWithIds.put(R.id.PinGreenImageView, 19);
        sViewsWithIds.put(R.id.PinRedImageView, 20);
        sViewsWithIds.put(R.id.TripStatsConstraintLayout, 21);
        sViewsWithIds.put(R.id.TripTimeImageView, 22);
        sViewsWithIds.put(R.id.TripDistanceImageView, 23);
        sViewsWithIds.put(R.id.TripSpeedImageView, 24);
        sViewsWithIds.put(R.id.TripCarbonImageView, 25);
        sViewsWithIds.put(R.id.bikeRateContainer, 26);
        sViewsWithIds.put(R.id.rateMsg, 27);
        sViewsWithIds.put(R.id.ratingBar, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags: bits 0-3 observed fields, bit 4 view model, bit 5 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once and returns a 29-slot array, indexed by the
     * layout's binding tags and by sViewsWithIds.
     */
    public ViewTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable slots, matching updateRegistration ids 0
     * to 3 and the cases in onFieldChange. Each array index must agree with the slot the layout
     * and sViewsWithIds assigned; a mismatch hands a wrong view to a field or throws
     * ClassCastException.
     */
    private ViewTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RatingBar) bindings[28]
            , (android.widget.Button) bindings[17]
            , (android.view.View) bindings[18]
            );
        // The views have been found, so the tags mapBindings used to locate them are cleared.
        this.TripBikeNumberTextView.setTag(null);
        this.TripCarbonTextView.setTag(null);
        this.TripCostTextView.setTag(null);
        this.TripDateText.setTag(null);
        this.TripDistanceTextView.setTag(null);
        this.TripEarnBonusImageView.setTag(null);
        this.TripEarnBonusTextView.setTag(null);
        this.TripEndStationName.setTag(null);
        this.TripEndTime.setTag(null);
        this.TripLostBonusTextView.setTag(null);
        this.TripRoadConstraintLayout.setTag(null);
        this.TripSpeedTextView.setTag(null);
        this.TripStartStationName.setTag(null);
        this.TripStartTime.setTag(null);
        this.TripTimeTextView.setTag(null);
        this.ivBike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tripIncidentButton.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view returns it
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 alone is enough because every mask tested in executeBindings includes it,
        // except 0x80, which is derived during the pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by an observable change not yet bound, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, as the view model; any other id returns false to report
        // it was not handled.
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
        // The model is stored before bit 0x10 is set, so the pass that sees the bit reads this
        // model; every value taken from the model is then re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 trip, 1
        // arrival station, 2 departure station, 3 in-progress.
        switch (localFieldId) {
            case 0 :
                return onTripChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.trip.Trip>) object, fieldId);
            case 1 :
                return onArrivalStationChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station>) object, fieldId);
            case 2 :
                return onDepartureStationChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station>) object, fieldId);
            case 3 :
                return onInProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot is reported as not handled and causes no rebind.
        return false;
    }
    private boolean onTripChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.trip.Trip> Trip, int fieldId) {
        // Only fieldId 0, the notice sent when the observable's whole value changes, marks bit 0x1
        // and returns true; any other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrivalStationChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> ArrivalStation, int fieldId) {
        // Same rule as the trip, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepartureStationChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> DepartureStation, int fieldId) {
        // Same rule, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onInProgressChanged(androidx.databinding.ObservableBoolean InProgress, int fieldId) {
        // Same rule, marking bit 0x8.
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
        // Snapshot and clear inside the lock, so a change that arrives while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        TripDetailsViewModel viewModel = mViewModel;
        String viewModelFormattedAverageSpeed = null;
        String viewModelTripBonusTimeSaved = null;
        String viewModelFormattedDistance = null;
        String viewModelFormattedDioxideSaved = null;
        String viewModelFormattedDuration = null;
        String viewModelFormattedPrice = null;
        String viewModelFormattedBikeTypeAndId = null;
        String viewModelTripBonusTimeLoss = null;
        boolean viewModelShowEarnedBonus = false;
        boolean viewModelShowUsedBonus = false;
        int earnedBonusVisibility = 0;
        int usedBonusVisibility = 0;
        ObservableField<Trip> trip = null;
        Trip tripValue = null;
        Boolean tripIsMeca = null;
        long tripDate = 0;
        long tripEndDate = 0;
        long tripStartDate = 0;
        boolean tripIsMecaUnboxed = false;
        String formattedTripDate = null;
        String formattedEndTime = null;
        String formattedStartTime = null;
        Drawable bikeDrawable = null;
        ObservableField<Station> arrivalStation = null;
        Station arrivalStationValue = null;
        boolean arrivalStationNotNull = false;
        String arrivalStationName = null;
        ObservableField<Station> departureStation = null;
        Station departureStationValue = null;
        String departureStationName = null;
        ObservableBoolean inProgress = null;
        boolean showTripRoad = false;
        int tripRoadVisibility = 0;

        // Each block below is guarded by a mask of the bits it depends on; for example 0x31 is
        // trip (0x1), model (0x10) and full rebind (0x20).
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {
                    // With a null model the texts stay null and both flags stay false, so the
                    // earned and used bonus views become GONE.
                    if (viewModel != null) {
                        // read viewModel.formattedAverageSpeed
                        viewModelFormattedAverageSpeed = viewModel.getFormattedAverageSpeed();
                        // read viewModel.tripBonusTimeSaved
                        viewModelTripBonusTimeSaved = viewModel.getTripBonusTimeSaved();
                        // read viewModel.formattedDistance
                        viewModelFormattedDistance = viewModel.getFormattedDistance();
                        // read viewModel.formattedDioxideSaved
                        viewModelFormattedDioxideSaved = viewModel.getFormattedDioxideSaved();
                        // read viewModel.showEarnedBonus()
                        viewModelShowEarnedBonus = viewModel.showEarnedBonus();
                        // read viewModel.formattedDuration
                        viewModelFormattedDuration = viewModel.getFormattedDuration();
                        // read viewModel.formattedPrice
                        viewModelFormattedPrice = viewModel.getFormattedPrice();
                        // read viewModel.formattedBikeTypeAndId
                        viewModelFormattedBikeTypeAndId = viewModel.getFormattedBikeTypeAndId();
                        // read viewModel.tripBonusTimeLoss
                        viewModelTripBonusTimeLoss = viewModel.getTripBonusTimeLoss();
                        // read viewModel.showUsedBonus()
                        viewModelShowUsedBonus = viewModel.showUsedBonus();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelShowEarnedBonus) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelShowUsedBonus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showEarnedBonus()  ? VISIBLE : GONE
                    earnedBonusVisibility = ((viewModelShowEarnedBonus) ? (View.VISIBLE) : (View.GONE));

                    // read viewModel.showUsedBonus()  ? VISIBLE : GONE
                    usedBonusVisibility = ((viewModelShowUsedBonus) ? (View.VISIBLE) : (View.GONE));
                }
            // Re-registering slot 0 on each pass moves the listener to whichever ObservableField
            // the model now returns; with a null model or null field the slot ends up
            // unregistered.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.trip
                    trip = viewModel != null ? viewModel.getTrip() : null;
                    updateRegistration(0, trip);


                    // read viewModel.trip.get()
                    tripValue = (trip != null) ? trip.get() : null;


                    // With no trip the three dates stay 0 and isMeca stays null; the 0 values
                    // still go to getFormattedDate below, so what appears then depends on that
                    // method.
                    if (tripValue != null) {
                        // read viewModel.trip.get().isMeca()
                        tripIsMeca = tripValue.isMeca();
                        // read viewModel.trip.get().getDate()
                        tripDate = tripValue.getDate();
                        // read viewModel.trip.get().getEndDate()
                        tripEndDate = tripValue.getEndDate();
                        // read viewModel.trip.get().getStartDate()
                        tripStartDate = tripValue.getStartDate();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing trip or a null
                    // isMeca shows the new_bike_elec drawable.
                    tripIsMecaUnboxed = ViewDataBinding.safeUnbox(tripIsMeca);
                if((dirtyFlags & 0x31L) != 0) {
                    if(tripIsMecaUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Formatting needs a non-null model; the boolean is true only for the trip date
                // line and false for the start and end times.
                if (viewModel != null) {
                    // read viewModel.getFormattedDate(viewModel.trip.get().getDate(), true)
                    formattedTripDate = viewModel.getFormattedDate(tripDate, true);
                    // read viewModel.getFormattedDate(viewModel.trip.get().getEndDate(), false)
                    formattedEndTime = viewModel.getFormattedDate(tripEndDate, false);
                    // read viewModel.getFormattedDate(viewModel.trip.get().getStartDate(), false)
                    formattedStartTime = viewModel.getFormattedDate(tripStartDate, false);
                }


                    // read viewModel.trip.get().isMeca() ? new_bike_meca : new_bike_elec
                    bikeDrawable = AppCompatResources.getDrawable(ivBike.getContext(), tripIsMecaUnboxed ? R.drawable.new_bike_meca : R.drawable.new_bike_elec);
            }
            // Mask 0x3a is arrival (0x2), in-progress (0x8), model and full rebind. The
            // in-progress bit is in it so that a change of that flag repeats the arrival check the
            // road visibility depends on.
            if ((dirtyFlags & 0x3aL) != 0) {


                    // read viewModel.arrivalStation
                    arrivalStation = viewModel != null ? viewModel.getArrivalStation() : null;
                    updateRegistration(1, arrivalStation);


                    // read viewModel.arrivalStation.get()
                    arrivalStationValue = arrivalStation != null ? arrivalStation.get() : null;


                    // read viewModel.arrivalStation.get() != null
                    arrivalStationNotNull = (arrivalStationValue) != null;
                // Bit 0x80 records that an arrival station exists; it gates reading inProgress
                // below, so the in-progress flag is observed only while an arrival station is set.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(arrivalStationNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The arrival name depends only on mask 0x32, without the in-progress bit; a null
                // station leaves the name null.
                if((dirtyFlags & 0x32L) != 0) {

                        if (arrivalStationValue != null) {
                            // read viewModel.arrivalStation.get().getName()
                            arrivalStationName = arrivalStationValue.getName();
                        }
                }
            }
            // Mask 0x34 is departure (0x4), model and full rebind; slot 2 is re-registered the
            // same way as the trip.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.departureStation
                    departureStation = viewModel != null ? viewModel.getDepartureStation() : null;
                    updateRegistration(2, departureStation);


                    // read viewModel.departureStation.get()
                    departureStationValue = (departureStation != null) ? departureStation.get() : null;


                        if (departureStationValue != null) {
                            // read viewModel.departureStation.get().getName()
                            departureStationName = departureStationValue.getName();
                        }
            }
        }
        // Example: with inProgress true, showTripRoad becomes false; with inProgress false, or no
        // observable at all, it becomes true.
        if ((dirtyFlags & 0x80L) != 0) {


                // read viewModel.inProgress
                inProgress = viewModel != null ? viewModel.getInProgress() : null;
                updateRegistration(3, inProgress);


                // read !viewModel.inProgress.get()
                showTripRoad = !(inProgress != null ? inProgress.get() : false);
        }
        // With no arrival station, showTripRoad is forced to false even though inProgress was not
        // read, so the road section is GONE.
        if ((dirtyFlags & 0x3aL) != 0) {


                // read viewModel.arrivalStation.get() != null && !viewModel.inProgress.get()
                if (!arrivalStationNotNull) {
                    showTripRoad = false;
                }
            if((dirtyFlags & 0x3aL) != 0) {
                // With an arrival station set and inProgress false, the road section is VISIBLE;
                // any other combination gives GONE.
                if(showTripRoad) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.arrivalStation.get() != null && !viewModel.inProgress.get() ? VISIBLE : GONE
                tripRoadVisibility = ((showTripRoad) ? (View.VISIBLE) : (View.GONE));
        }
        // Values read from the model's getters; the earned-bonus icon and text share one
        // visibility, and the lost-bonus text uses the other.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.TripBikeNumberTextView, viewModelFormattedBikeTypeAndId);
            TextViewBindingAdapter.setText(this.TripCarbonTextView, viewModelFormattedDioxideSaved);
            TextViewBindingAdapter.setText(this.TripCostTextView, viewModelFormattedPrice);
            TextViewBindingAdapter.setText(this.TripDistanceTextView, viewModelFormattedDistance);
            this.TripEarnBonusImageView.setVisibility(earnedBonusVisibility);
            TextViewBindingAdapter.setText(this.TripEarnBonusTextView, viewModelTripBonusTimeSaved);
            this.TripEarnBonusTextView.setVisibility(earnedBonusVisibility);
            TextViewBindingAdapter.setText(this.TripLostBonusTextView, viewModelTripBonusTimeLoss);
            this.TripLostBonusTextView.setVisibility(usedBonusVisibility);
            TextViewBindingAdapter.setText(this.TripSpeedTextView, viewModelFormattedAverageSpeed);
            TextViewBindingAdapter.setText(this.TripTimeTextView, viewModelFormattedDuration);
        }
        // Dates and bike image follow the trip observable and the model.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.TripDateText, formattedTripDate);
            TextViewBindingAdapter.setText(this.TripEndTime, formattedEndTime);
            TextViewBindingAdapter.setText(this.TripStartTime, formattedStartTime);
            ImageViewBindingAdapter.setImageDrawable(this.ivBike, bikeDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.TripEndStationName, arrivalStationName);
        }
        // Uses the visibility combined from the arrival station and inProgress.
        if ((dirtyFlags & 0x3aL) != 0) {

            this.TripRoadConstraintLayout.setVisibility(tripRoadVisibility);
        }
        // A null departure station leaves the start station text null.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.TripStartStationName, departureStationName);
        }
        // The listener is attached only on a full rebind, because mCallback1 is fixed for this
        // binding's life and reads the current model at click time; swapping models needs no new
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tripIncidentButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsViewModel viewModel = mViewModel;

        // sourceId is not checked, since the only callback is id 1; a click with no model set does
        // nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {



            // Passes the clicked view through to the model.
            viewModel.onButtonClicked(callbackArg_0);
        }
    }

}
