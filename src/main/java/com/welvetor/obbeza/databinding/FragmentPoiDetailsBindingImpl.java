/*
 * Binds the POI details screen's views to a station-details view model and a sponsor, and keeps
 * two included sub-layouts in step with them. Setters and observable-change callbacks only set
 * bits in a shared dirty mask under the object's lock and then request a rebind. executeBindings
 * later takes and clears that mask, reads the view model's observables, re-registers listeners on
 * them, and derives visibilities, texts and drawables. It then applies only the groups whose bits
 * are set. Bit 0x2000 (full invalidation), 0x1000 (view model) and 0x800 (sponsor) sit above the
 * per-observable bits 0x1 to 0x400. Bits from 0x4000 up are set only in the local copy during a
 * pass.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel;

import fr.jalterix.corelibrary.data.station.Bike;
import fr.jalterix.corelibrary.data.station.Sponsor;
import fr.jalterix.corelibrary.data.station.Station;

import java.util.List;

public class FragmentPoiDetailsBindingImpl extends FragmentPoiDetailsBinding  {

    /**
     * Describes which binding slots are filled by included layouts. It is static, so it is built
     * once and shared by all instances.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total number of binding slots, indices 0 to 18, the same count that
        // mapBindings receives in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 holds an include of the availability layout, whose binding lands in
        // slot 14.
        sIncludes.setIncludes(1, 
            new String[] {"view_poi_details_availability"},
            new int[] {14},
            new int[] {R.layout.view_poi_details_availability});
        // The view in slot 2, the root linear layout, holds the bike-list include, whose binding
        // lands in slot 15.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_poi_details_bike_list"},
            new int[] {15},
            new int[] {R.layout.fragment_poi_details_bike_list});
        // Views that have ids but no bound expressions are still located, in slots 16 to 18,
        // because the base constructor receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.layout_payment_overflow, 17);
        sViewsWithIds.put(R.id.sponsorship_tv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Kept here rather than in the base class; this is the parent view of the bike-list include.
     */
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * mapBindings walks the view tree from root and fills a 19-slot array using the include and id
     * tables, then hands the array to the private constructor.
     */
    public FragmentPoiDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPoiDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields this binding can watch, matching cases 0 to
        // 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (com.welvetor.obbeza.databinding.ViewPoiDetailsAvailabilityBinding) bindings[14]
            , (android.view.View) bindings[16]
            , (com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeListBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the layout's binding markers from the views that carry
        // expressions, before the root gets its own tag.
        this.bottomsheetStationInfoIncident.setTag(null);
        this.bottomsheetStationInfoOpen.setTag(null);
        // Links the included bindings as children; changes reported from them are handled as local
        // fields 7 and 9 in onFieldChange.
        setContainedBinding(this.clAvailabilityData);
        setContainedBinding(this.fragmentListBikes);
        // Slots 0 and 2 are this layout's own containers; the base constructor does not receive
        // them.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLinearLayout.setTag(null);
        this.paymentIcon.setTag(null);
        this.progressBarSponsor.setTag(null);
        this.sponsoringLayout.setTag(null);
        this.sponsorshipImage.setTag(null);
        this.stationIncidentIcon.setTag(null);
        this.stationInfoDescription.setTag(null);
        this.stationInfoState.setTag(null);
        this.stationPlusIcon.setTag(null);
        this.textView14.setTag(null);
        this.textView17.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind and replaces the initial -1 mask with 0x2000; until that
        // bind runs, no view shows model data.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding with the single full-invalidation bit 0x2000, which every
     * group mask in executeBindings includes. It then invalidates both includes before making one
     * rebind request.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as the other writers and executeBindings, so a bit set here is not
        // lost when a pass clears the mask.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        clAvailabilityData.invalidateAll();
        fragmentListBikes.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include still has unapplied changes; the own mask is
     * checked first under the lock, and the includes are asked afterwards outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clAvailabilityData.hasPendingBindings()) {
            return true;
        }
        if (fragmentListBikes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 9 goes to setSponsor and 12 to setViewModel. Any other id
     * leaves state untouched and returns false, telling the caller this layout has no such
     * variable.
     */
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

    /**
     * Stores the sponsor and marks 0x800, which only the sponsor icon group (mask 0x2800) tests.
     * It then notifies listeners of property 9 and asks for a rebind; null is accepted, in which
     * case no icon URL is read and the image URI is set to null.
     */
    @Override
    public void setSponsor(@Nullable fr.jalterix.corelibrary.data.station.Sponsor Sponsor) {
        this.mSponsor = Sponsor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks 0x1000, which every view-model group mask (0x3xxx) includes. A new model therefore
     * recomputes everything derived from it and re-registers all its observables on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner to both includes so that their observables follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clAvailabilityData.setLifecycleOwner(lifecycleOwner);
        fragmentListBikes.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a watched local field id to a handler that sets that field's bit.
     * Returning true makes the base class rebind, while false ignores the change. Ids 6 and 10
     * both come from the view model's dueDate observable, which is registered twice in
     * executeBindings, so each registration marks its own bit (0x40 or 0x400).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWithOverflow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsIncident((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStation((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPredictiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeClAvailabilityData((com.welvetor.obbeza.databinding.ViewPoiDetailsAvailabilityBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSponsorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFragmentListBikes((com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeListBinding) object, fieldId);
            case 10 :
                return onChangeViewModelDueDateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to property id 0, the whole-value change that ObservableBoolean, ObservableInt
     * and ObservableField send on set. It sets this field's bit (0x1) and returns true; the
     * handlers below follow the same pattern with bits 0x2 to 0x400.
     */
    private boolean onChangeViewModelIsWithOverflow(androidx.databinding.ObservableBoolean ViewModelIsWithOverflow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInfo(androidx.databinding.ObservableBoolean ViewModelShowInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIncident(androidx.databinding.ObservableBoolean ViewModelIsIncident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPredictiveData(androidx.databinding.ObservableBoolean ViewModelPredictiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The availability include reports as field 7. The rebind this triggers reaches the include
     * through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeClAvailabilityData(com.welvetor.obbeza.databinding.ViewPoiDetailsAvailabilityBinding ClAvailabilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSponsorVisibility(androidx.databinding.ObservableInt ViewModelSponsorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bike-list include reports as field 9, marking 0x200 and triggering a rebind in the same
     * way as field 7.
     */
    private boolean onChangeFragmentListBikes(com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeListBinding FragmentListBikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 sets 0x400, which drives the description visibility group (mask 0x3400); field 6
     * (0x40) drives the description text.
     */
    private boolean onChangeViewModelDueDateValue(androidx.databinding.ObservableField<java.lang.String> ViewModelDueDateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three phases: it computes values for each dirty group, resolves
     * branch-dependent values, then writes to the views and executes the includes.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and cause another rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running concurrently cannot change
        // them partway through the pass.
        Sponsor sponsor = mSponsor;
        PoiDetailsFragmentViewModel viewModel = mViewModel;
        // These are the defaults when a group is not recomputed; such values are never applied,
        // because each apply block tests the same mask as its compute block.
        String sponsorIconUrl = null;
        Drawable paymentDrawable = null;
        String stationStateText = null;
        boolean isIncident = false;
        int stationVisibility = 0;
        int openVisibility = 0;
        int progressVisibility = 0;
        PoiDetailsFragmentViewModel viewModel2 = null;
        int dueDateVisibility = 0;
        int sponsorshipImageVisibility = 0;
        String paymentText = null;
        boolean bikesEmpty = false;
        int incidentVisibility = 0;
        Drawable incidentDrawable = null;
        int sponsorVisibility = 0;
        int overflowVisibility = 0;

        // Recomputed on a sponsor change or a full invalidation (0x2800); a null sponsor leaves
        // the URL null.
        if (((dirtyFlags & 0x2800L) != 0) && (sponsor != null)) {
            // read sponsor.iconUrl
            sponsorIconUrl = sponsor.getIconUrl();
        }

        // 0x357f is the union of every view-model group mask (bits 0x1 to 0x40, 0x100, 0x400,
        // 0x1000 and 0x2000). The whole section is skipped when only the sponsor or an include
        // changed.
        if ((dirtyFlags & 0x357fL) != 0) {

            // Overflow group: a null model or observable counts as false, which gives GONE for the
            // plus icon and its label.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean viewModelIsWithOverflow = null;
                boolean isWithOverflow = false;
                if (viewModel != null) {
                    // read viewModel.isWithOverflow
                    viewModelIsWithOverflow = viewModel.getIsWithOverflow();
                }
                // Re-registers local field 0 with the observable returned now, so that later
                // changes to it reach onChangeViewModelIsWithOverflow even after the view model
                // was swapped.
                updateRegistration(0, viewModelIsWithOverflow);
                if (viewModelIsWithOverflow != null) {
                    isWithOverflow = viewModelIsWithOverflow.get();
                }
                // Branch bits from 0x4000 up record which side of a condition was taken, and they
                // live only in the local copy. Of these, 0x1000000000, 0x2000000000 and
                // 0x10000000000 are tested later in this pass.
                if (isWithOverflow) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
                overflowVisibility = isWithOverflow ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableBoolean viewModelShowInfo = null;
                boolean showInfo = false;
                if (viewModel != null) {
                    // read viewModel.showInfo
                    viewModelShowInfo = viewModel.getShowInfo();
                }
                updateRegistration(1, viewModelShowInfo);
                if (viewModelShowInfo != null) {
                    showInfo = viewModelShowInfo.get();
                }
                if (showInfo) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000L;
                }
                // showInfo switches between the two bottom-sheet panels. True shows the open panel
                // and hides the incident one, false does the reverse, and a null observable
                // behaves as false, so the incident panel shows.
                openVisibility = showInfo ? View.VISIBLE : View.GONE;
                incidentVisibility = showInfo ? View.GONE : View.VISIBLE;
            }
            // The incident value feeds both the state text and icon (0x3004) and the description
            // text (0x3044, which also fires on a dueDate change through field 6), so it is read
            // under the wider mask.
            if ((dirtyFlags & 0x3044L) != 0) {
                ObservableBoolean viewModelIsIncident = null;
                if (viewModel != null) {
                    // read viewModel.isIncident
                    viewModelIsIncident = viewModel.getIsIncident();
                }
                updateRegistration(2, viewModelIsIncident);
                if (viewModelIsIncident != null) {
                    isIncident = viewModelIsIncident.get();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (isIncident) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // These bits choose the description text further down: 0x2000000000 selects
                // maintenance when isIncident is true, 0x1000000000 selects in-progress otherwise,
                // and only the chosen string is built.
                if ((dirtyFlags & 0x3044L) != 0) {
                    if (isIncident) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // True gives the temporary-close text with the incident marker, false the
                // under-work text with the works marker. Resources come from each target view's
                // own context.
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (isIncident) {
                        stationStateText = stationInfoState.getResources().getString(R.string.station_temporary_close_text);
                        incidentDrawable = AppCompatResources.getDrawable(stationIncidentIcon.getContext(), R.drawable.marker_incident_large);
                    }
                    else {
                        stationStateText = stationInfoState.getResources().getString(R.string.station_under_work);
                        incidentDrawable = AppCompatResources.getDrawable(stationIncidentIcon.getContext(), R.drawable.marker_works_large);
                    }
                }
            }
            // The station group reruns on a station change (0x8) and also on a predictive-data
            // change (0x20), because the bike list visibility below depends on both.
            if ((dirtyFlags & 0x3028L) != 0) {
                ObservableField<Station> viewModelStation = null;
                Station station = null;
                List<Bike> bikes = null;
                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.getStation();
                }
                updateRegistration(3, viewModelStation);
                if (viewModelStation != null) {
                    station = viewModelStation.get();
                }
                // Payment and root visibility depend only on the station (mask 0x3008), so a
                // predictive-data change alone skips them.
                if ((dirtyFlags & 0x3008L) != 0) {
                    boolean stationIsNull = station == null;
                    if (stationIsNull) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                    // With no station, hasCreditCard stays false, so the non-payment drawable and
                    // the unavailable text are chosen while the root layout is set to GONE.
                    boolean hasCreditCard = false;
                    if (station != null) {
                        // read viewModel.station.get().isCreditCard()
                        hasCreditCard = station.isCreditCard();
                    }
                    if (hasCreditCard) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    stationVisibility = stationIsNull ? View.GONE : View.VISIBLE;
                    paymentDrawable = AppCompatResources.getDrawable(paymentIcon.getContext(),
                            hasCreditCard ? R.drawable.filter_paiement2 : R.drawable.filter_non_paiement2);
                    paymentText = textView14.getResources()
                            .getString(hasCreditCard ? R.string.paiement_available : R.string.paiement_unavailable);
                }
                if (station != null) {
                    // read viewModel.station.get().getBikes()
                    bikes = station.getBikes();
                }
                // A null station or a null bike list counts as empty; for example, a station with
                // 3 bikes gives false and no station gives true.
                bikesEmpty = (bikes != null ? bikes.size() : 0) == 0;
                // The has-bikes bit 0x10000000000 gates the read of isPredictiveData below; with
                // no bikes, that read and its registration are skipped.
                if ((dirtyFlags & 0x3028L) != 0) {
                    if (bikesEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Loading swaps the sponsor area: while true the progress bar is VISIBLE and the
            // sponsorship image GONE, and when false or null it is the reverse.
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean isLoading = false;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(4, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                }
                if (isLoading) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                }
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
                sponsorshipImageVisibility = isLoading ? View.GONE : View.VISIBLE;
            }
            // The int is applied as a raw visibility; a null model or observable leaves 0, which
            // is View.VISIBLE.
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableInt viewModelSponsorVisibility = null;
                if (viewModel != null) {
                    // read viewModel.sponsorVisibility
                    viewModelSponsorVisibility = viewModel.getSponsorVisibility();
                }
                updateRegistration(8, viewModelSponsorVisibility);
                if (viewModelSponsorVisibility != null) {
                    sponsorVisibility = viewModelSponsorVisibility.get();
                }
            }
            // The model is handed to the availability include on any view-model change or full
            // invalidation, and stays null when there is no model.
            if (((dirtyFlags & 0x3000L) != 0) && (viewModel != null)) {
                    viewModel2 = viewModel;
            }
            // Description visibility follows dueDate: "" gives GONE and any non-empty value gives
            // VISIBLE. A null value also gives VISIBLE, because isEmpty is only called on a
            // non-null string.
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> viewModelDueDate = null;
                String dueDate = null;
                boolean dueDateIsEmpty = false;
                if (viewModel != null) {
                    // read viewModel.dueDate
                    viewModelDueDate = viewModel.getDueDate();
                }
                // Registered here as local field 10; the same dueDate getter is registered again
                // as field 6 further down for the text.
                updateRegistration(10, viewModelDueDate);
                if (viewModelDueDate != null) {
                    dueDate = viewModelDueDate.get();
                }
                if (dueDate != null) {
                    dueDateIsEmpty = dueDate.isEmpty();
                }
                if (dueDateIsEmpty) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                dueDateVisibility = dueDateIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // only read when the station has bikes
        boolean isPredictiveData = false;
        // Runs only when the station has bikes, so local field 5 is registered only in that case.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            ObservableBoolean viewModelPredictiveData = null;
            if (viewModel != null) {
                // read viewModel.isPredictiveData
                viewModelPredictiveData = viewModel.isPredictiveData();
            }
            updateRegistration(5, viewModelPredictiveData);
            if (viewModelPredictiveData != null) {
                isPredictiveData = viewModelPredictiveData.get();
            }
        }

        String inProgressText = null;
        String maintenanceText = null;
        // Runs when either description branch bit was set, which happens only inside the 0x3044
        // group; it reads dueDate through local field 6.
        if ((dirtyFlags & 0x3000000000L) != 0) {
            ObservableField<String> viewModelDueDateValue = null;
            String dueDateValue = null;
            if (viewModel != null) {
                // read viewModel.dueDate
                viewModelDueDateValue = viewModel.getDueDate();
            }
            updateRegistration(6, viewModelDueDateValue);
            if (viewModelDueDateValue != null) {
                dueDateValue = viewModelDueDateValue.get();
            }
            // The in-progress text is the resource string, a space, then the due date value; for a
            // due date d the result is the string, a space, and d.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                inProgressText = stationInfoDescription.getResources().getString(R.string.station_in_progress_text_2)
                        + " "
                        + dueDateValue;
            }
            // The maintenance text is built the same way, from the maintenance resource string
            // followed by a space and the due date.
            if ((dirtyFlags & 0x2000000000L) != 0) {
                maintenanceText = stationInfoDescription.getResources().getString(R.string.station_maintenance_txt)
                        + " "
                        + dueDateValue;
            }
        }
        // Selects the maintenance text when the station has an incident and the in-progress text
        // otherwise; outside the 0x3044 group it stays null and is not applied.
        String descriptionText = (dirtyFlags & 0x3044L) != 0 ? (isIncident ? maintenanceText : inProgressText) : null;

        int bikeListVisibility = 0;
        if ((dirtyFlags & 0x3028L) != 0) {
            // The bike list is hidden when it is empty or when predictive data is shown. With 0
            // bikes it is GONE without checking predictive data; with 3 bikes it is GONE if
            // predictive is true and VISIBLE if predictive is false.
            boolean hideBikeList = bikesEmpty ? true : isPredictiveData;
            if (hideBikeList) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            bikeListVisibility = hideBikeList ? View.GONE : View.VISIBLE;
        }

        // From here each block writes to the views, testing the same mask as the block that
        // computed its values, so only changed groups touch views.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.bottomsheetStationInfoIncident.setVisibility(incidentVisibility);
            ((ConstraintLayout) this.bottomsheetStationInfoOpen).setVisibility(openVisibility);
        }
        // The model is set before the includes execute at the end, so the availability layout
        // binds to the new model in this same pass.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.clAvailabilityData.setViewModel(viewModel2);
        }
        // Visibility is applied to the include's root view, which hides or shows the whole bike
        // list layout.
        if ((dirtyFlags & 0x3028L) != 0) {
            this.fragmentListBikes.getRoot().setVisibility(bikeListVisibility);
        }
        // A null station hides this root container entirely, together with the payment icon and
        // text inside it.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.rootConstraintLayout.setVisibility(stationVisibility);
            ViewBindingAdapter.setBackground(this.paymentIcon, paymentDrawable);
            TextViewBindingAdapter.setText(this.textView14, paymentText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.progressBarSponsor.setVisibility(progressVisibility);
            this.sponsorshipImage.setVisibility(sponsorshipImageVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.sponsoringLayout.setVisibility(sponsorVisibility);
        }
        // Runs only on a sponsor change or a full invalidation; a view-model change does not
        // reload the icon.
        if ((dirtyFlags & 0x2800L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.sponsorshipImage, sponsorIconUrl);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stationIncidentIcon, incidentDrawable);
            TextViewBindingAdapter.setText(this.stationInfoState, stationStateText);
        }
        // Text and visibility of the description use separate masks: the text follows isIncident
        // and dueDate through field 6, while the visibility follows dueDate through field 10.
        if ((dirtyFlags & 0x3044L) != 0) {
            TextViewBindingAdapter.setText(this.stationInfoDescription, descriptionText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.stationInfoDescription.setVisibility(dueDateVisibility);
        }
        // The plus icon and its label always share the overflow visibility.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.stationPlusIcon.setVisibility(overflowVisibility);
            this.textView17.setVisibility(overflowVisibility);
        }
        // The includes execute last, after this pass has given them their model and visibility,
        // and they run their own pending bindings even when none of this binding's groups changed.
        executeBindingsOn(clAvailabilityData);
        executeBindingsOn(fragmentListBikes);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
