/*
 * Binds a station detail view model to the landscape bike-availability panel: mechanical and
 * electric bike counts, free docks, payment support, the overflow block, and an incident or works
 * notice with its due date. The six observables read from the view model each get their own slot.
 * A change to one of them sets a single bit in mDirtyFlags through onFieldChange, while
 * setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings takes and clears those bits
 * under the lock, recomputes only the groups whose masks they hit, and adds branch bits to its
 * local copy to track which conditional values apply. It then writes only the views tied to the
 * dirty groups, so untouched views keep their earlier content.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel;

import fr.jalterix.corelibrary.data.station.Sponsor;
import fr.jalterix.corelibrary.data.station.Station;

/**
 * Works as a bit-set state machine: the low bits name changed sources (0x1 showInfo, 0x2
 * isIncident, 0x4 dueDate, 0x8 isOffline, 0x10 station, 0x20 the second due-date slot, 0x80 view
 * model, 0x100 full invalidation). Every mask tested in executeBindings includes 0x180, so a new
 * view model or an invalidation refreshes all groups.
 */
public class FragmentPoiDetailsBikeAvailabilityBindingLandImpl extends FragmentPoiDetailsBikeAvailabilityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 26 of the bindings array, which the constructor casts into
        // the base-class view fields. Slots 0 to 12 hold the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomsheet_station_info_open, 13);
        sViewsWithIds.put(R.id.layout_bike_meca, 14);
        sViewsWithIds.put(R.id.textView4, 15);
        sViewsWithIds.put(R.id.imageView14, 16);
        sViewsWithIds.put(R.id.layout_bike_elec, 17);
        sViewsWithIds.put(R.id.textView11, 18);
        sViewsWithIds.put(R.id.imageView15, 19);
        sViewsWithIds.put(R.id.layout_free_dock, 20);
        sViewsWithIds.put(R.id.textView13, 21);
        sViewsWithIds.put(R.id.imageView16, 22);
        sViewsWithIds.put(R.id.layout_payment_overflow, 23);
        sViewsWithIds.put(R.id.station_plus_icon, 24);
        sViewsWithIds.put(R.id.text_station_plus, 25);
        sViewsWithIds.put(R.id.station_info_title, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentPoiDetailsBikeAvailabilityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 27-slot array, enough for the highest index 26 used in
        // sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPoiDetailsBikeAvailabilityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        // Arguments passed as null give those base-class view fields no view in this layout, so
        // any code using them here sees null.
        super(bindingComponent, root, 6
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[23]
            , null
            , (ImageView) bindings[7]
            , null
            , null
            , null
            , null
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , null
            , (TextView) bindings[26]
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , null
            , (TextView) bindings[15]
            );
        // Resets the tags of the views this binding writes to once their references are held,
        // leaving setRootTag as the only tag link from the views to this binding.
        this.bikeElecNumber.setTag(null);
        this.bikeMecaNumber.setTag(null);
        this.bottomsheetStationInfoIncident.setTag(null);
        this.freeDockNumber.setTag(null);
        this.layoutOverflowActivated.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.paymentIcon.setTag(null);
        this.stationIncidentIcon.setTag(null);
        this.stationInfoDescription.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the root
        // view.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because bit 0x100 is part of every
        // mask there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the single full-invalidation bit. That bit alone
                // already selects every group in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a source change or an invalidation, counts as pending work.
            // Only zero after a bind reports none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 9 goes to setSponsor and 12 to setViewModel. Any other id
        // leaves the binding unchanged and returns false, so the caller can tell the variable does
        // not belong to this layout.
        if (9 == variableId) {
            setSponsor((Sponsor) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSponsor(@Nullable Sponsor sponsor) {
        this.mSponsor = sponsor;
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 forces every group to re-read its observables from the new model, including
            // re-registering them. With a null model, all values fall back to their defaults.
            mDirtyFlags |= 0x80L;
        }
        // Reports the viewModel property under id 12, the same id setVariable routes here, so
        // listeners of this binding hear about the swap.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings. Returning
        // true tells the library to schedule a rebind, while an unknown slot returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShowInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsIncident((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStation((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station>) object, fieldId);
            case 5 :
                return onChangeDueDateProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowInfo(androidx.databinding.ObservableBoolean ShowInfo, int fieldId) {
        // Only field id 0, the whole-object change that ObservableBoolean and ObservableField
        // report on set, marks the slot dirty. Each of the six handlers follows this pattern with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsIncident(androidx.databinding.ObservableBoolean IsIncident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDueDate(androidx.databinding.ObservableField<java.lang.String> DueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOffline(androidx.databinding.ObservableBoolean IsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStation(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> Station, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The station bit 0x10 lies inside both the station mask 0x190 and the offline
                    // mask 0x198, so a new station also re-runs the offline check and the
                    // free-dock text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDueDateProgress(androidx.databinding.ObservableField<java.lang.String> DueDateProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so a change that arrives mid-bind
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every group in this pass uses the same model even if
        // setViewModel runs concurrently.
        PoiDetailsFragmentViewModel viewModel = mViewModel;
        int nbFreeDock = 0;
        String bikeMecaText = null;
        String stationPlusText = null;
        String paymentText = null;
        String bikeElecText = null;
        String dueDateText = null;
        int incidentVisibility = 0;
        int infoVisibility = 0;
        int dueDateVisibility = 0;
        int overflowVisibility = 0;
        int stationPlusVisibility = 0;
        int rootVisibility = 0;
        int maxBikeOverflow = 0;
        int nbBikeOverflow = 0;
        int nbEBikeOverflow = 0;
        int overflowFreeDocks = 0;
        boolean overflowActivation = false;
        boolean viewModelIsOffline = false;
        Station station = null;
        ObservableField<Station> stationField = null;
        Drawable incidentDrawable = null;
        Drawable paymentDrawable = null;

        // Mask 0x1bf covers every source bit except 0x40, plus the view model and invalidation
        // bits.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableBoolean showInfo = null;
                    boolean viewModelShowInfo = false;
                    if (viewModel != null) {
                        // read viewModel.showInfo
                        showInfo = viewModel.getShowInfo();
                    }
                    // Re-subscribes slot 0 to whatever observable the model now returns, so later
                    // set calls reach onChangeShowInfo. With a null observable, the slot listens
                    // to nothing.
                    updateRegistration(0, showInfo);

                    if (showInfo != null) {
                        // read viewModel.showInfo.get()
                        viewModelShowInfo = showInfo.get();
                    }

                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelShowInfo) {
                                // These branch bits only record which side of the condition was
                                // taken in this pass.
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read viewModel.showInfo.get() ? View.GONE : View.VISIBLE
                    incidentVisibility = ((viewModelShowInfo) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.showInfo.get() ? View.VISIBLE : View.GONE
                    infoVisibility = ((viewModelShowInfo) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableBoolean isIncident = null;
                    boolean viewModelIsIncident = false;
                    if (viewModel != null) {
                        // read viewModel.isIncident
                        isIncident = viewModel.getIsIncident();
                    }
                    updateRegistration(1, isIncident);

                    if (isIncident != null) {
                        // read viewModel.isIncident.get()
                        viewModelIsIncident = isIncident.get();
                    }

                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelIsIncident) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Picks the large incident marker when isIncident is true and the works marker
                    // otherwise, resolved through the icon's own context. A null model or
                    // observable counts as false and shows the works marker.
                    incidentDrawable = ((viewModelIsIncident) ? (AppCompatResources.getDrawable(stationIncidentIcon.getContext(), R.drawable.marker_incident_large)) : (AppCompatResources.getDrawable(stationIncidentIcon.getContext(), R.drawable.marker_works_large)));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> dueDate = null;
                    String viewModelDueDate = null;
                    boolean dueDateEmpty = false;
                    if (viewModel != null) {
                        // read viewModel.dueDate
                        dueDate = viewModel.getDueDate();
                    }
                    updateRegistration(2, dueDate);
                    if (dueDate != null) {
                        // read viewModel.dueDate.get()
                        viewModelDueDate = dueDate.get();
                    }
                    // A null due date leaves dueDateEmpty false, so the description stays VISIBLE.
                    // Only an empty string hides it.
                    if (viewModelDueDate != null) {
                        dueDateEmpty = viewModelDueDate.isEmpty();
                    }

                    if((dirtyFlags & 0x184L) != 0) {
                        if(dueDateEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read viewModel.dueDate.get().isEmpty() ? View.GONE : View.VISIBLE
                    dueDateVisibility = ((dueDateEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Runs for station changes too (bit 0x10), because the free-dock text below depends on
            // both the offline flag and the station counts.
            if ((dirtyFlags & 0x198L) != 0) {
                    ObservableBoolean isOffline = null;
                    if (viewModel != null) {
                        // read viewModel.isOffline
                        isOffline = viewModel.getIsOffline();
                    }
                    updateRegistration(3, isOffline);

                    if (isOffline != null) {
                        // read viewModel.isOffline.get()
                        viewModelIsOffline = isOffline.get();
                    }

                    if((dirtyFlags & 0x198L) != 0) {
                        // Offline sets 0x100000 and online sets 0x80000. Only the online bit lets
                        // the free-dock count be computed from the station.
                        if(viewModelIsOffline) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    boolean stationPlusActivation = false;
                    boolean creditCard = false;
                    int nbBike = 0;
                    int nbEbike = 0;
                    if (viewModel != null) {
                        // read viewModel.station
                        stationField = viewModel.getStation();
                    }
                    updateRegistration(4, stationField);

                    if (stationField != null) {
                        // read viewModel.station.get()
                        station = stationField.get();
                    }

                    // With no station, every count stays 0 and every flag stays false, so the text
                    // shows "0" and the overflow and payment-available states are off.
                    if (station != null) {
                        maxBikeOverflow = station.getMaxBikeOverflow();
                        stationPlusActivation = station.isOverflowActivation();
                        nbBikeOverflow = station.getNbBikeOverflow();
                        nbEbike = station.getNbEbike();
                        // Both the overflow-label flag and the overflow-layout flag come from
                        // isOverflowActivation, so the two views always share visibility.
                        overflowActivation = station.isOverflowActivation();
                        nbEBikeOverflow = station.getNbEBikeOverflow();
                        creditCard = station.isCreditCard();
                        nbBike = station.getNbBike();
                    }

                    if((dirtyFlags & 0x190L) != 0) {
                        if(stationPlusActivation) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(overflowActivation) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // This test can only pass when the offline block has already run in this pass,
                    // which the 0x198 mask guarantees because it contains 0x190. It chooses
                    // whether free docks include overflow docks (0x40000000) or not (0x20000000).
                    if((dirtyFlags & 0x80000L) != 0) {
                        if(overflowActivation) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(creditCard) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(station == null) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    stationPlusVisibility = ((stationPlusActivation) ? (View.VISIBLE) : (View.GONE));
                    overflowVisibility = ((overflowActivation) ? (View.VISIBLE) : (View.GONE));
                    paymentDrawable = ((creditCard) ? (AppCompatResources.getDrawable(paymentIcon.getContext(), R.drawable.filter_paiement2)) : (AppCompatResources.getDrawable(paymentIcon.getContext(), R.drawable.filter_non_paiement2)));
                    // Switches between the available and not-available payment strings together
                    // with the matching icon drawable above.
                    paymentText = textView14.getResources().getString((creditCard) ? (R.string.station_paiement_available) : (R.string.station_paiement_not_available));
                    // read viewModel.station.get() == null ? View.GONE : View.VISIBLE
                    rootVisibility = ((station == null) ? (View.GONE) : (View.VISIBLE));
                    // Electric total adds regular and overflow e-bikes. For example, 4 docked plus
                    // 1 in overflow gives "5".
                    bikeElecText = String.valueOf(nbEbike + nbEBikeOverflow);
                    // docks left for overflow bikes
                    overflowFreeDocks = maxBikeOverflow - (nbBikeOverflow + nbEBikeOverflow);
                    bikeMecaText = String.valueOf(nbBike + nbBikeOverflow);
                    // Formats the overflow free-place string with the value computed just above,
                    // for example 5.
                    stationPlusText = textView15.getResources().getString(R.string.station_plus_free_park, overflowFreeDocks);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> dueDateProgress = null;
                    String viewModelDueDateProgress = null;
                    if (viewModel != null) {
                        // read viewModel.dueDate
                        dueDateProgress = viewModel.getDueDate();
                    }
                    updateRegistration(5, dueDateProgress);

                    if (dueDateProgress != null) {
                        viewModelDueDateProgress = dueDateProgress.get();
                    }
                    // Joins the in-progress label, a space and the due date. By Java string
                    // concatenation, a null date is appended as the text null.
                    dueDateText = stationInfoDescription.getResources().getString(R.string.station_in_progress_text_2) + " " + viewModelDueDateProgress;
            }
        }
        // Runs whenever the station is online, including passes where only isOffline changed and
        // the station block was skipped. It re-reads the station so that overflowActivation and
        // the branch bits are correct for the free-dock text.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                // read viewModel.station
                stationField = viewModel.getStation();
            }
            updateRegistration(4, stationField);
            if (stationField != null) {
                station = stationField.get();
            }
            if (station != null) {
                overflowActivation = station.isOverflowActivation();
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (overflowActivation) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (overflowActivation) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Recomputes the overflow free places from the station for the overflow-active case, since
        // the station block may not have run in this pass.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (station != null) {
                maxBikeOverflow = station.getMaxBikeOverflow();
                nbBikeOverflow = station.getNbBikeOverflow();
                nbEBikeOverflow = station.getNbEBikeOverflow();
            }
            overflowFreeDocks = maxBikeOverflow - (nbBikeOverflow + nbEBikeOverflow);
        }
        String freeDockText = null;
        String freeDockWithoutOverflowText = null;
        // Either branch bit means the station is online, so the dock counts are read. For example,
        // 4 regular plus 1 electric free docks gives freeDocks 5.
        if ((dirtyFlags & 0x60000000L) != 0) {
            int nbFreeEDock = 0;
            if (station != null) {
                nbFreeDock = station.getNbFreeDock();
                nbFreeEDock = station.getNbFreeEDock();
            }
            int freeDocks = nbFreeDock + nbFreeEDock;
            if ((dirtyFlags & 0x40000000L) != 0) {
                // With overflow active, this adds the overflow places. For example, 5 free docks
                // plus 5 overflow places gives "10".
                freeDockText = String.valueOf(freeDocks + overflowFreeDocks);
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                freeDockWithoutOverflowText = String.valueOf(freeDocks);
            }
        }
        // Online with overflow off uses the plain count, online with overflow on keeps the total
        // from above, and offline clears the text before the dash replaces it.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (!overflowActivation) {
                freeDockText = freeDockWithoutOverflowText;
            }
        }
        else {
            freeDockText = null;
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // offline stations show a dash instead of the free dock count
            if (viewModelIsOffline) {
                freeDockText = freeDockNumber.getResources().getString(R.string.minus);
            }
        }
        else {
            // With no offline, station or model change, the value is discarded, and the write
            // below is skipped so freeDockNumber keeps its current text.
            freeDockText = null;
        }
        // Station-derived values are written only when the station, the model or an invalidation
        // is dirty.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.bikeElecNumber, bikeElecText);
            TextViewBindingAdapter.setText(this.bikeMecaNumber, bikeMecaText);
            this.layoutOverflowActivated.setVisibility(overflowVisibility);
            this.mboundView0.setVisibility(rootVisibility);
            // The payment icon gets its drawable as a background rather than as image content.
            ViewBindingAdapter.setBackground(this.paymentIcon, paymentDrawable);
            TextViewBindingAdapter.setText(this.textView14, paymentText);
            TextViewBindingAdapter.setText(this.textView15, stationPlusText);
            this.textView15.setVisibility(stationPlusVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.bottomsheetStationInfoIncident.setVisibility(incidentVisibility);
            this.mboundView1.setVisibility(infoVisibility);
            this.mboundView4.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // Shows the offline dash, the overflow-inclusive count or the plain count, whichever
            // the steps above settled on.
            TextViewBindingAdapter.setText(this.freeDockNumber, freeDockText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stationIncidentIcon, incidentDrawable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The description's text follows the second due-date slot (0x1a0), while its
            // visibility below follows the first (0x184), so each updates independently.
            TextViewBindingAdapter.setText(this.stationInfoDescription, dueDateText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.stationInfoDescription.setVisibility(dueDateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
