/*
 * Keeps a station's bike-availability panel in step with a PoiDetailsFragmentViewModel and a
 * Sponsor, showing bike and dock counts, payment, overflow, incident state and sponsor image.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the current values and rewrites only
 * the views whose inputs changed. Each observable the view model exposes is registered under a
 * local field id, so its later changes come back through onFieldChange as one dirty bit. Low bits
 * mark what changed, and higher bits, set during a pass, record which branch each condition took
 * so later steps read only the values that branch needs.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel;

import fr.jalterix.corelibrary.data.station.Sponsor;
import fr.jalterix.corelibrary.data.station.Station;

/**
 * Flag layout: 0x1 to 0x80 are the eight observed view-model fields, in local-field-id order 0 to
 * 7; 0x100 is the sponsor, 0x200 the view model and 0x400 a full invalidation. Every group mask
 * below includes 0x400, so a full invalidation redraws everything.
 */
public class FragmentPoiDetailsBikeAvailabilityBindingImpl extends FragmentPoiDetailsBikeAvailabilityBinding {

    /**
     * Null because this layout pulls in no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to fixed slots 16 to 28 in the
        // bindings array; slots 0 to 15 come from the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bike_meca, 16);
        sViewsWithIds.put(R.id.textView4, 17);
        sViewsWithIds.put(R.id.imageView14, 18);
        sViewsWithIds.put(R.id.layout_bike_elec, 19);
        sViewsWithIds.put(R.id.textView11, 20);
        sViewsWithIds.put(R.id.imageView15, 21);
        sViewsWithIds.put(R.id.layout_free_dock, 22);
        sViewsWithIds.put(R.id.textView13, 23);
        sViewsWithIds.put(R.id.imageView16, 24);
        sViewsWithIds.put(R.id.layout_payment_overflow, 25);
        sViewsWithIds.put(R.id.station_plus_icon, 26);
        sViewsWithIds.put(R.id.textView17, 27);
        sViewsWithIds.put(R.id.sponsorship_tv, 28);
    }
    /**
     * The root ConstraintLayout, held here because the parent class has no field for it; its
     * visibility follows whether a station is present.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPoiDetailsBikeAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 29 views in one walk of the tree; 29 is the slot count, 16 tagged views plus
        // 13 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPoiDetailsBikeAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching the ids 0 to 7 handled in
        // onFieldChange; three view slots are passed null.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , null
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.ImageView) bindings[26]
            , null
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags that the view lookup relied on, so these views keep no leftover
        // tag once they are bound.
        this.bikeElecNumber.setTag(null);
        this.bikeMecaNumber.setTag(null);
        this.bottomsheetStationInfoIncident.setTag(null);
        this.bottomsheetStationInfoOpen.setTag(null);
        this.freeDockNumber.setTag(null);
        this.layoutStationPlus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentIcon.setTag(null);
        this.progressBarSponsor.setTag(null);
        this.sponsoringLayout.setTag(null);
        this.sponsorshipImage.setTag(null);
        this.stationIncidentIcon.setTag(null);
        this.stationInfoDescription.setTag(null);
        this.stationInfoState.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        // Marks the root as owned by this binding, so the binding can later be fetched from the
        // root view.
        setRootTag(root);
        // Makes the first pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (9 == variableId) {
            setSponsor((fr.jalterix.corelibrary.data.station.Sponsor) variable);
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
    public void setSponsor(@Nullable fr.jalterix.corelibrary.data.station.Sponsor Sponsor) {
        this.mSponsor = Sponsor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsIncident((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStation((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDueDateDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSponsorVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShowInfo(androidx.databinding.ObservableBoolean ViewModelShowInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every handler here, sets the single bit for its slot (slot n sets 1 shifted left by n)
     * and returns true so the base class schedules a rebind; a change to only one property of the
     * observable is ignored.
     */
    private boolean onChangeViewModelIsIncident(androidx.databinding.ObservableBoolean ViewModelIsIncident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOffline(androidx.databinding.ObservableBoolean ViewModelIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDateDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelDueDateDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSponsorVisibility(androidx.databinding.ObservableInt ViewModelSponsorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the two variables once, so the whole pass works from one sponsor and one view
        // model even if a setter runs at the same time.
        Sponsor sponsor = mSponsor;
        PoiDetailsFragmentViewModel viewModel = mViewModel;
        String sponsorIconUrl = null;
        // Runs on a full invalidation or a new sponsor; a null sponsor leaves the URL null.
        if ((dirtyFlags & 0x500L) != 0 && sponsor != null) {
            // read sponsor.iconUrl
            sponsorIconUrl = sponsor.getIconUrl();
        }
        // Defaults for a null view model or station: counts 0, flags false, and visibilities 0,
        // which equals View.VISIBLE.
        Station station = null;
        ObservableField<Station> viewModelStation = null;
        int stationMaxBikeOverflow = 0;
        int stationNbBikeOverflow = 0;
        int stationNbEBikeOverflow = 0;
        boolean stationIsOverflowActivation = false;
        boolean viewModelIsIncidentGet = false;
        boolean viewModelIsOfflineGet = false;
        int incidentVisibility = 0;
        int openVisibility = 0;
        int descriptionVisibility = 0;
        int rootVisibility = 0;
        int layoutStationPlusVisibility = 0;
        int textView15Visibility = 0;
        int progressBarSponsorVisibility = 0;
        int sponsorshipImageVisibility = 0;
        int viewModelSponsorVisibilityGet = 0;
        int freeOverflowDocks = 0;
        Drawable stationIncidentIconDrawable = null;
        Drawable paymentIconDrawable = null;
        String stationInfoStateText = null;
        String paymentText = null;
        String freeParkText = null;

        // 0x6ff is every view-model-related bit, so a pass caused only by a new sponsor skips this
        // whole stage.
        if ((dirtyFlags & 0x6ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                ObservableBoolean viewModelShowInfo = null;
                boolean viewModelShowInfoGet = false;

                    if (viewModel != null) {
                        // read viewModel.showInfo
                        viewModelShowInfo = viewModel.getShowInfo();
                    }
                    // Registering null drops any listener left in slot 0 from an earlier view
                    // model; registering the observable makes its later changes arrive as bit 0x1.
                    updateRegistration(0, viewModelShowInfo);

                    if (viewModelShowInfo != null) {
                        // read viewModel.showInfo.get()
                        viewModelShowInfoGet = viewModelShowInfo.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelShowInfoGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read viewModel.showInfo.get() ? View.GONE : View.VISIBLE
                    incidentVisibility = ((viewModelShowInfoGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.showInfo.get() ? View.VISIBLE : View.GONE
                    openVisibility = ((viewModelShowInfoGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x642 adds the due-date slot-6 bit to the isIncident bit, because the description
            // text built later depends on both.
            if ((dirtyFlags & 0x642L) != 0) {
                ObservableBoolean viewModelIsIncident = null;

                    if (viewModel != null) {
                        // read viewModel.isIncident
                        viewModelIsIncident = viewModel.getIsIncident();
                    }
                    updateRegistration(1, viewModelIsIncident);

                    if (viewModelIsIncident != null) {
                        // read viewModel.isIncident.get()
                        viewModelIsIncidentGet = viewModelIsIncident.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelIsIncidentGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // 0x4000000 (incident) or 0x2000000 (no incident) chooses which of the two
                // description texts the second stage builds.
                if((dirtyFlags & 0x642L) != 0) {
                    if(viewModelIsIncidentGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // The icon and state label depend only on isIncident, so they use the narrower
                    // 0x602 mask and are not rebuilt when only the due date changes.
                    if ((dirtyFlags & 0x602L) != 0) {
                        stationIncidentIconDrawable = ((viewModelIsIncidentGet) ? (AppCompatResources.getDrawable(stationIncidentIcon.getContext(), R.drawable.marker_incident_large)) : (AppCompatResources.getDrawable(stationIncidentIcon.getContext(), R.drawable.marker_works_large)));
                        stationInfoStateText = stationInfoState.getResources().getString(((viewModelIsIncidentGet) ? (R.string.station_temporary_close_text) : (R.string.station_under_work)));
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelDueDate = null;
                String viewModelDueDateGet = null;
                boolean viewModelDueDateGetEmpty = false;

                    if (viewModel != null) {
                        // read viewModel.dueDate
                        viewModelDueDate = viewModel.getDueDate();
                    }
                    updateRegistration(2, viewModelDueDate);

                    if (viewModelDueDate != null) {
                        // read viewModel.dueDate.get()
                        viewModelDueDateGet = viewModelDueDate.get();
                    }

                    // A null due date leaves the empty flag false, so the description stays
                    // visible; only an empty string hides it.
                    if (viewModelDueDateGet != null) {
                        // read viewModel.dueDate.get().isEmpty()
                        viewModelDueDateGetEmpty = viewModelDueDateGet.isEmpty();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelDueDateGetEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read viewModel.dueDate.get().isEmpty() ? View.GONE : View.VISIBLE
                    descriptionVisibility = ((viewModelDueDateGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Also runs on a station change (0x10), because the branch bits set here decide which
            // station counts the second stage computes.
            if ((dirtyFlags & 0x618L) != 0) {
                ObservableBoolean viewModelIsOffline = null;

                    if (viewModel != null) {
                        // read viewModel.isOffline
                        viewModelIsOffline = viewModel.getIsOffline();
                    }
                    updateRegistration(3, viewModelIsOffline);

                    if (viewModelIsOffline != null) {
                        // read viewModel.isOffline.get()
                        viewModelIsOfflineGet = viewModelIsOffline.get();
                    }
                // When online, 0x800 asks for the electric count, 0x2000000000 for the mechanical
                // count and 0x8000000 for the free-dock choice; when offline none of these is set,
                // so no counts are computed and dashes are shown.
                if((dirtyFlags & 0x618L) != 0) {
                    if(viewModelIsOfflineGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                boolean textView15OverflowActivation = false;
                boolean stationIsCreditCard = false;

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.getStation();
                    }
                    updateRegistration(4, viewModelStation);

                    if (viewModelStation != null) {
                        // read viewModel.station.get()
                        station = viewModelStation.get();
                    }

                    // With no station every value keeps its default, so overflow and credit card
                    // read false and the counts read 0.
                    if (station != null) {
                        stationMaxBikeOverflow = station.getMaxBikeOverflow();
                        textView15OverflowActivation = station.isOverflowActivation();
                        stationNbBikeOverflow = station.getNbBikeOverflow();
                        stationIsOverflowActivation = station.isOverflowActivation();
                        stationNbEBikeOverflow = station.getNbEBikeOverflow();
                        stationIsCreditCard = station.isCreditCard();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(textView15OverflowActivation) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(stationIsOverflowActivation) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Only for an online station: chooses between a free-dock total that includes
                // overflow places (0x100000000000) and the plain free-dock count (0x80000000000).
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(stationIsOverflowActivation) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(stationIsCreditCard) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // A null station hides the whole panel root rather than showing zeros.
                boolean stationIsNull = station == null;
                if((dirtyFlags & 0x610L) != 0) {
                    if(stationIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    textView15Visibility = ((textView15OverflowActivation) ? (View.VISIBLE) : (View.GONE));
                    layoutStationPlusVisibility = ((stationIsOverflowActivation) ? (View.VISIBLE) : (View.GONE));
                    paymentIconDrawable = stationIsCreditCard ? AppCompatResources.getDrawable(paymentIcon.getContext(), R.drawable.filter_paiement2) : AppCompatResources.getDrawable(paymentIcon.getContext(), R.drawable.filter_non_paiement2);
                    paymentText = textView14.getResources().getString(stationIsCreditCard ? R.string.station_paiement_available : R.string.station_paiement_not_available);
                    rootVisibility = ((stationIsNull) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.station.maxBikeOverflow - (viewModel.station.nbBikeOverflow + viewModel.station.nbEBikeOverflow)
                    freeOverflowDocks = stationMaxBikeOverflow - (stationNbBikeOverflow + stationNbEBikeOverflow);
                    // The free-place count is passed as a format argument to the
                    // station_plus_free_park string.
                    freeParkText = textView15.getResources().getString(R.string.station_plus_free_park, freeOverflowDocks);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingGet = false;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(5, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    sponsorshipImageVisibility = ((viewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    progressBarSponsorVisibility = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The int is later applied as-is as the sponsoring layout's visibility; with no view
            // model it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelSponsorVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.sponsorVisibility
                        viewModelSponsorVisibility = viewModel.getSponsorVisibility();
                    }
                    updateRegistration(7, viewModelSponsorVisibility);

                    if (viewModelSponsorVisibility != null) {
                        // read viewModel.sponsorVisibility.get()
                        viewModelSponsorVisibilityGet = viewModelSponsorVisibility.get();
                    }
            }
        }
        String bikeMecaCount = null;
        String bikeElecCount = null;
        String inProgressText = null;
        String maintenanceText = null;
        // Second stage: computes only the values on the branches chosen above, namely online
        // counts, the free-dock choice and the description texts.
        if ((dirtyFlags & 0x200e000800L) != 0) {

            if ((dirtyFlags & 0x2008000800L) != 0) {
                // Fetches the station again because an isOffline-only change skips the station
                // block and leaves station unset; this registration also keeps slot 4 listening.
                ObservableField<Station> stationField = viewModel != null ? viewModel.getStation() : viewModelStation;
                updateRegistration(4, stationField);

                    if (stationField != null) {
                        station = stationField.get();
                    }

                // Mechanical count shown is dock bikes plus overflow bikes, for example 7 + 3
                // gives "10".
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    int stationNbBike = 0;
                    if (station != null) {
                        stationNbBikeOverflow = station.getNbBikeOverflow();
                        stationNbBike = station.getNbBike();
                    }
                    // read String.valueOf(viewModel.station.nbBike + viewModel.station.nbBikeOverflow)
                    bikeMecaCount = String.valueOf(stationNbBike + stationNbBikeOverflow);
                }
                // Electric count is built the same way, for example 4 docked plus 1 in overflow
                // gives "5".
                if ((dirtyFlags & 0x800L) != 0) {
                    int stationNbEbike = 0;
                    if (station != null) {
                        stationNbEbike = station.getNbEbike();
                        stationNbEBikeOverflow = station.getNbEBikeOverflow();
                    }
                    // read String.valueOf(viewModel.station.nbEbike + viewModel.station.nbEBikeOverflow)
                    bikeElecCount = String.valueOf(stationNbEbike + stationNbEBikeOverflow);
                }
                // Repeats the overflow branch choice for passes where the station block did not
                // run, so the free-dock choice below still has a branch bit to read.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (station != null) {
                        stationIsOverflowActivation = station.isOverflowActivation();
                    }
                    if((dirtyFlags & 0x610L) != 0) {
                        if(stationIsOverflowActivation) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x8000000L) != 0) {
                        if(stationIsOverflowActivation) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x6000000L) != 0) {
                ObservableField<String> viewModelDueDateDetail = null;
                String viewModelDueDateDetailGet = null;

                    if (viewModel != null) {
                        // read viewModel.dueDate
                        viewModelDueDateDetail = viewModel.getDueDate();
                    }
                    // Slot 6 holds the same due-date getter as slot 2, so one change sets both 0x4
                    // and 0x40, updating description visibility and description text.
                    updateRegistration(6, viewModelDueDateDetail);

                    if (viewModelDueDateDetail != null) {
                        // read viewModel.dueDate.get()
                        viewModelDueDateDetailGet = viewModelDueDateDetail.get();
                    }

                    if ((dirtyFlags & 0x2000000L) != 0) {
                        // The label and the due date are joined with one space, for example the
                        // in-progress label followed by the due-date string.
                        inProgressText = stationInfoDescription.getResources().getString(R.string.station_in_progress_text_2) + " " + viewModelDueDateDetailGet;
                    }
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        maintenanceText = stationInfoDescription.getResources().getString(R.string.station_maintenance_txt) + " " + viewModelDueDateDetailGet;
                    }
            }
        }
        // Offline or station changes (0x618) are the only cases where the three count texts are
        // written.
        long offlineFlags = dirtyFlags & 0x618L;
        String bikeMecaText = null;
        if (offlineFlags != 0) {
            // offline stations show a dash instead of counts
            if (viewModelIsOfflineGet) {
                bikeElecCount = bikeElecNumber.getResources().getString(R.string.minus);
            }
            // Offline replaces both bike counts with the minus string; online shows the computed
            // sums.
            bikeMecaText = viewModelIsOfflineGet ? bikeMecaNumber.getResources().getString(R.string.minus) : bikeMecaCount;
        }
        else {
            // Nothing is written when offlineFlags is zero, so this value is never shown.
            bikeElecCount = null;
        }
        long descriptionFlags = dirtyFlags & 0x642L;
        // With no incident the in-progress text is shown, with an incident the maintenance text;
        // null means the description is not rewritten.
        String descriptionText = descriptionFlags != 0 ? (!viewModelIsIncidentGet ? inProgressText : maintenanceText) : null;
        // Recomputes the free overflow places, because the station block that first computed them
        // may not have run in this pass.
        long overflowFreeDockFlags = dirtyFlags & 0x100000000000L;
        if (overflowFreeDockFlags != 0) {
            if (station != null) {
                stationMaxBikeOverflow = station.getMaxBikeOverflow();
                stationNbBikeOverflow = station.getNbBikeOverflow();
                stationNbEBikeOverflow = station.getNbEBikeOverflow();
            }
            freeOverflowDocks = stationMaxBikeOverflow - (stationNbBikeOverflow + stationNbEBikeOverflow);
        }
        String freeDockValue = null;
        String freeDockCount = null;
        if ((dirtyFlags & 0x180000000000L) != 0) {
            int stationNbFreeDock = 0;
            int stationNbFreeEDock = 0;
            if (station != null) {
                stationNbFreeDock = station.getNbFreeDock();
                stationNbFreeEDock = station.getNbFreeEDock();
            }
            // For example 4 free docks plus 1 free e-dock gives 5; with the overflow branch and 5
            // free overflow places the value shown becomes "10".
            int totalFreeDocks = stationNbFreeDock + stationNbFreeEDock;
            freeDockValue = overflowFreeDockFlags != 0 ? String.valueOf(totalFreeDocks + freeOverflowDocks) : null;
            if ((dirtyFlags & 0x80000000000L) != 0) {
                freeDockCount = String.valueOf(totalFreeDocks);
            }
        }
        // Online without overflow activation uses the plain count; offline clears the value, which
        // then gives way to the minus string.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (!stationIsOverflowActivation) {
                freeDockValue = freeDockCount;
            }
        }
        else {
            freeDockValue = null;
        }
        // Offline shows the minus string, online the chosen free-dock value.
        String freeDockText = offlineFlags != 0 ? (viewModelIsOfflineGet ? freeDockNumber.getResources().getString(R.string.minus) : freeDockValue) : null;

        // From here each group of views is written only when its own mask is dirty, so unchanged
        // views are left untouched.
        if (offlineFlags != 0) {
            TextViewBindingAdapter.setText(this.bikeElecNumber, bikeElecCount);
            TextViewBindingAdapter.setText(this.bikeMecaNumber, bikeMecaText);
            TextViewBindingAdapter.setText(this.freeDockNumber, freeDockText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                this.bottomsheetStationInfoIncident.setVisibility(incidentVisibility);
                this.bottomsheetStationInfoOpen.setVisibility(openVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.layoutStationPlus.setVisibility(layoutStationPlusVisibility);
            // Hides the whole panel when no station is loaded, even though the other station views
            // are still written.
            this.mboundView0.setVisibility(rootVisibility);
            ViewBindingAdapter.setBackground(this.paymentIcon, paymentIconDrawable);
            TextViewBindingAdapter.setText(this.textView14, paymentText);
            TextViewBindingAdapter.setText(this.textView15, freeParkText);
            this.textView15.setVisibility(textView15Visibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                this.progressBarSponsor.setVisibility(progressBarSponsorVisibility);
                this.sponsorshipImage.setVisibility(sponsorshipImageVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The view model's int is used directly as the sponsoring layout's visibility.
            this.sponsoringLayout.setVisibility(viewModelSponsorVisibilityGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Applied on a full invalidation or a new sponsor, loading the image from the
            // sponsor's icon URL.
            ImageViewBindingAdapter.setImageUri(this.sponsorshipImage, sponsorIconUrl);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stationIncidentIcon, stationIncidentIconDrawable);
            TextViewBindingAdapter.setText(this.stationInfoState, stationInfoStateText);
        }
        if (descriptionFlags != 0) {
                // Text follows isIncident and the slot-6 due date, while the visibility below
                // follows whether the slot-2 due date is empty.
                TextViewBindingAdapter.setText(this.stationInfoDescription, descriptionText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.stationInfoDescription.setVisibility(descriptionVisibility);
        }
    }
    /**
     * Starts with every bit set so everything counts as dirty until the constructor's
     * invalidateAll narrows it to 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
