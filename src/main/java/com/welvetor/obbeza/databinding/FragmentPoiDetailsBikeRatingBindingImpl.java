/*
 * Binds a station-details layout to a PoiDetailsFragmentViewModel and a Sponsor. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * copies and clears those bits, reads the view model's observables, and writes text, drawables and
 * visibility only to the views whose source bits are set. Observable slots 0 to 7 are
 * re-registered whenever their block runs, so later changes to those fields return through
 * onFieldChange. Bike and dock counts combine regular and overflow counters, and an offline
 * station shows a minus sign in place of the counts.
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
 * Holds the concrete view references from the base binding plus the private root view, and
 * computes every bound value from the two variables inside executeBindings.
 */
public class FragmentPoiDetailsBikeRatingBindingImpl extends FragmentPoiDetailsBikeRatingBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are reached only by id and carry no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 38 are filled here, and mapBindings places each found view at its slot. The
        // casts in the private constructor read the same slots, so an entry changed here must also
        // change its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bike_meca, 15);
        sViewsWithIds.put(R.id.imageView14, 16);
        sViewsWithIds.put(R.id.layout_bike_elec, 17);
        sViewsWithIds.put(R.id.imageView15, 18);
        sViewsWithIds.put(R.id.layout_dock, 19);
        sViewsWithIds.put(R.id.imageView16, 20);
        sViewsWithIds.put(R.id.layout_bike_rate, 21);
        sViewsWithIds.put(R.id.image_diapason2, 22);
        sViewsWithIds.put(R.id.text_num2, 23);
        sViewsWithIds.put(R.id.image_bike2, 24);
        sViewsWithIds.put(R.id.text_num_bike2, 25);
        sViewsWithIds.put(R.id.image_maintenance, 26);
        sViewsWithIds.put(R.id.text_last_review, 27);
        sViewsWithIds.put(R.id.layout_maintenance, 28);
        sViewsWithIds.put(R.id.image_diapason, 29);
        sViewsWithIds.put(R.id.text_num, 30);
        sViewsWithIds.put(R.id.image_bike, 31);
        sViewsWithIds.put(R.id.text_num_bike, 32);
        sViewsWithIds.put(R.id.ratingBar2, 33);
        sViewsWithIds.put(R.id.text_maintenance, 34);
        sViewsWithIds.put(R.id.layout_payment_overflow, 35);
        sViewsWithIds.put(R.id.station_plus_icon, 36);
        sViewsWithIds.put(R.id.textView17, 37);
        sViewsWithIds.put(R.id.sponsorship_tv, 38);
    }
    /**
     * Root view kept here, not in the base class, because its visibility is bound to whether a
     * station is present.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a 39-entry array: slots 0 to 14 hold views found
     * through layout binding tags, and slots 15 to 38 come from sViewsWithIds.
     */
    public FragmentPoiDetailsBikeRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPoiDetailsBikeRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots that onFieldChange handles (0 to 7). The views
        // follow in the order the base constructor declares them, so each array index must match
        // its view type. For example, slot 33 is the RatingBar and slot 14 the ProgressBar.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RatingBar) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            );
        // The binding tags that mapBindings used to find these views are cleared so they don't
        // remain as the views' tags.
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
        // Marks the root as belonging to this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Forces a first full pass, so every view gets its initial value even before any variable
        // is set.
        invalidateAll();
    }

    /**
     * Sets only 0x400, the bit included in every top-level mask in executeBindings, so the next
     * pass recomputes all values. The assignment replaces earlier bits, which is harmless because
     * 0x400 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, which clears the bits
     * at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 9 selects the sponsor and 12 the view model. Any other id returns false, so a
     * caller setting variables generically can tell that this layout does not declare it.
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
     * Marks bit 0x100, which is read only by the sponsor icon step in executeBindings (mask
     * 0x500), then schedules a rebind.
     */
    @Override
    public void setSponsor(@Nullable fr.jalterix.corelibrary.data.station.Sponsor Sponsor) {
        this.mSponsor = Sponsor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which is part of every view-model mask, so the next pass re-reads all
     * observables of the new view model. updateRegistration then moves the listeners from the old
     * observables to the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called through the listeners installed by updateRegistration. localFieldId is the slot
     * number passed at registration, and the handler it picks sets the matching dirty bit.
     * Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowInfoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIncidentChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDueDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onOfflineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onStationChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onDueDateDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSponsorVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change of the observable arrives as field id 0. Any other id leaves the flags
     * untouched and returns false, so no rebind follows.
     */
    private boolean onShowInfoChanged(androidx.databinding.ObservableBoolean ViewModelShowInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which triggers the incident icon and state text (mask 0x602) and the description
     * choice (mask 0x642).
     */
    private boolean onIncidentChanged(androidx.databinding.ObservableBoolean ViewModelIsIncident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which recomputes only the description's visibility from whether the due date is
     * empty (mask 0x604).
     */
    private boolean onDueDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which re-runs the offline check (mask 0x618) and, through the bits that check
     * sets, the bike and dock counts.
     */
    private boolean onOfflineChanged(androidx.databinding.ObservableBoolean ViewModelIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which re-reads the station for counts, payment, overflow and root visibility
     * (mask 0x610).
     */
    private boolean onStationChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with viewModel.getDueDate() at the description step, so a due-date
     * change also sets 0x40 and rebuilds the description text (mask 0x642).
     */
    private boolean onDueDateDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDueDateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, so the sponsor layout takes the new visibility value.
     */
    private boolean onSponsorVisibilityChanged(androidx.databinding.ObservableInt ViewModelSponsorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI pass that requestRebind schedules. Flags are copied and cleared under the
     * lock, so a change that arrives during the pass marks a fresh pass and is not lost. Early
     * blocks add bits to the local dirtyFlags copy, which later blocks test, so the order of
     * blocks matters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sponsor sponsor = this.mSponsor;
        PoiDetailsFragmentViewModel viewModel = this.mViewModel;
        String sponsorIconUrl = null;
        boolean viewModelIsOffline = false;
        boolean stationOverflowActivation = false;
        String stationInfoStateText = null;
        String paymentText = null;
        int openInfoVisibility = 0;
        int incidentInfoVisibility = 0;
        boolean viewModelIsIncident = false;
        int sponsorshipImageVisibility = 0;
        Drawable paymentIconDrawable = null;
        int dueDateVisibility = 0;
        int rootVisibility = 0;
        ObservableField<Station> viewModelStationField = null;
        int stationPlusVisibility = 0;
        Station viewModelStation = null;
        int progressBarVisibility = 0;
        Drawable incidentIconDrawable = null;
        int sponsorVisibility = 0;
        int nbEBikeOverflow = 0;
        int nbBikeOverflow = 0;
        String bikeMecaText = null;
        String bikeElecText = null;
        String inProgressDescription = null;
        String description = null;

        // A null sponsor leaves the URL null, and that null is still passed to setImageUri when
        // 0x500 is set.
        if ((dirtyFlags & 0x500L) != 0 && sponsor != null) {
            // read sponsor.iconUrl
            sponsorIconUrl = sponsor.getIconUrl();
        }
        // 0x6ff is the union of all observable bits, the view-model bit and the invalidate bit, so
        // this whole group is skipped when only the sponsor changed.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableBoolean viewModelShowInfo = null;
                if (viewModel != null) {
                    // read viewModel.showInfo
                    viewModelShowInfo = viewModel.getShowInfo();
                }
                // Re-registering at every read keeps slot 0 attached to the current view model's
                // field. Passing null when there is no view model detaches the old listener.
                updateRegistration(0, viewModelShowInfo);

                boolean showInfo = false;
                if (viewModelShowInfo != null) {
                    showInfo = viewModelShowInfo.get();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (showInfo) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // showInfo true shows the open-info view and hides the incident view, and false
                // does the reverse, so exactly one of the two is visible.
                incidentInfoVisibility = showInfo ? View.GONE : View.VISIBLE;
                openInfoVisibility = showInfo ? View.VISIBLE : View.GONE;
            }
            // The mask includes 0x40, so a due-date description change also re-reads the incident
            // flag, which decides below which description string to build.
            if ((dirtyFlags & 0x642L) != 0) {
                ObservableBoolean viewModelIncidentField = null;
                if (viewModel != null) {
                    // read viewModel.isIncident
                    viewModelIncidentField = viewModel.getIsIncident();
                }
                updateRegistration(1, viewModelIncidentField);

                if (viewModelIncidentField != null) {
                    viewModelIsIncident = viewModelIncidentField.get();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelIsIncident) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // 0x4000000 (incident) and 0x2000000 (no incident) select which description string
                // the block at the due-date text step builds.
                if ((dirtyFlags & 0x642L) != 0) {
                    if (viewModelIsIncident) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    // An incident uses marker_incident_large with station_temporary_close_text,
                    // and otherwise marker_works_large with station_under_work.
                    incidentIconDrawable = AppCompatResources.getDrawable(stationIncidentIcon.getContext(),
                            viewModelIsIncident ? R.drawable.marker_incident_large : R.drawable.marker_works_large);
                    stationInfoStateText = stationInfoState.getResources()
                            .getString(viewModelIsIncident ? R.string.station_temporary_close_text : R.string.station_under_work);
                }
            }
            // dueDateIsEmpty stays false when the observable or its value is null, so only an
            // empty string hides the description.
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelDueDate = null;
                if (viewModel != null) {
                    // read viewModel.dueDate
                    viewModelDueDate = viewModel.getDueDate();
                }
                updateRegistration(2, viewModelDueDate);

                String dueDate = null;
                if (viewModelDueDate != null) {
                    dueDate = viewModelDueDate.get();
                }
                boolean dueDateIsEmpty = false;
                if (dueDate != null) {
                    dueDateIsEmpty = dueDate.isEmpty();
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (dueDateIsEmpty) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                dueDateVisibility = dueDateIsEmpty ? View.GONE : View.VISIBLE;
            }
            // This block runs before the station block on purpose: the "not offline" bits set here
            // (0x800, 0x8000000, 0x2000000000) are tested by the station block and by the count
            // steps further down.
            if ((dirtyFlags & 0x618L) != 0) {
                ObservableBoolean viewModelOfflineField = null;
                if (viewModel != null) {
                    // read viewModel.isOffline
                    viewModelOfflineField = viewModel.getIsOffline();
                }
                updateRegistration(3, viewModelOfflineField);

                if (viewModelOfflineField != null) {
                    viewModelIsOffline = viewModelOfflineField.get();
                }
                // Offline also sets matching bits (0x1000, 0x10000000, 0x4000000000), while the
                // count steps test only the "not offline" bits, so an offline station skips
                // computing counts.
                if ((dirtyFlags & 0x618L) != 0) {
                    if (viewModelIsOffline) {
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
            // viewModelStationField is kept outside this block so the count step below can fall
            // back to it when no view model is set.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStationField = viewModel.getStation();
                }
                updateRegistration(4, viewModelStationField);

                if (viewModelStationField != null) {
                    viewModelStation = viewModelStationField.get();
                }
                boolean stationIsCreditCard = false;
                if (viewModelStation != null) {
                    stationOverflowActivation = viewModelStation.isOverflowActivation();
                    stationIsCreditCard = viewModelStation.isCreditCard();
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (stationOverflowActivation) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0x8000000 is present only if the offline block found the station online. It then
                // records whether the overflow free-dock total (0x40000000000) or the plain total
                // (0x20000000000) is used.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (stationOverflowActivation) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (stationIsCreditCard) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }

                boolean stationIsNull = viewModelStation == null;
                if ((dirtyFlags & 0x610L) != 0) {
                    if (stationIsNull) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // A station without overflow activation, or a null station, hides the station-plus
                // layout.
                stationPlusVisibility = stationOverflowActivation ? View.VISIBLE : View.GONE;
                // A credit-card station gets filter_paiement2 and station_paiement_available, and
                // otherwise filter_non_paiement2 and station_paiement_not_available. A null
                // station falls into the second case.
                if (stationIsCreditCard) {
                    paymentIconDrawable = AppCompatResources.getDrawable(paymentIcon.getContext(), R.drawable.filter_paiement2);
                }
                else {
                    paymentIconDrawable = AppCompatResources.getDrawable(paymentIcon.getContext(), R.drawable.filter_non_paiement2);
                }
                paymentText = textView14.getResources()
                        .getString(stationIsCreditCard ? R.string.station_paiement_available
                        : R.string.station_paiement_not_available);
                // A null station hides the whole root view.
                rootVisibility = stationIsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean viewModelLoadingField = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoadingField = viewModel.getIsLoading();
                }
                updateRegistration(5, viewModelLoadingField);

                boolean isLoading = false;
                if (viewModelLoadingField != null) {
                    isLoading = viewModelLoadingField.get();
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // Loading shows the progress bar and hides the sponsor image, and the reverse when
                // not loading.
                sponsorshipImageVisibility = isLoading ? View.GONE : View.VISIBLE;
                progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelSponsorVisibility = null;
                if (viewModel != null) {
                    // read viewModel.sponsorVisibility
                    viewModelSponsorVisibility = viewModel.getSponsorVisibility();
                }
                updateRegistration(7, viewModelSponsorVisibility);

                // The raw int is later passed straight to setVisibility, so the view model must
                // supply a View visibility constant. A missing view model or field leaves 0, which
                // is View.VISIBLE.
                if (viewModelSponsorVisibility != null) {
                    sponsorVisibility = viewModelSponsorVisibility.get();
                }
            }
        }
        // This step runs when the offline block marked the station online or the incident block
        // chose a description. It also covers an offline-only change, where the station block
        // above did not run, so the station must be read again here.
        if ((dirtyFlags & 0x200e000800L) != 0) {
            if ((dirtyFlags & 0x2008000800L) != 0) {
                // Re-registering slot 4 with the same field keeps its listener in place, whichever
                // block read the station.
                ObservableField<Station> stationField = viewModel != null ? viewModel.getStation() : viewModelStationField;
                updateRegistration(4, stationField);
                if (stationField != null) {
                    viewModelStation = stationField.get();
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    int nbBike = 0;
                    if (viewModelStation != null) {
                        nbBikeOverflow = viewModelStation.getNbBikeOverflow();
                        nbBike = viewModelStation.getNbBike();
                    }
                    // The mechanical count adds regular and overflow bikes. For example, 6 bikes
                    // and 2 overflow bikes show "8".
                    bikeMecaText = String.valueOf(nbBike + nbBikeOverflow);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    int nbEbike = 0;
                    if (viewModelStation != null) {
                        nbEbike = viewModelStation.getNbEbike();
                        nbEBikeOverflow = viewModelStation.getNbEBikeOverflow();
                    }
                    // The electric count adds regular and overflow e-bikes the same way. A null
                    // station shows "0".
                    bikeElecText = String.valueOf(nbEbike + nbEBikeOverflow);
                }
                // Repeats the overflow decision for passes where the station block above did not
                // run, such as a pass triggered only by the offline flag.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (viewModelStation != null) {
                        stationOverflowActivation = viewModelStation.isOverflowActivation();
                    }
                    if ((dirtyFlags & 0x610L) != 0) {
                        if (stationOverflowActivation) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x8000000L) != 0) {
                        if (stationOverflowActivation) {
                            dirtyFlags |= 0x40000000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                }
            }
            // Slot 6 is registered here with the same due-date observable that slot 2 holds.
            if ((dirtyFlags & 0x6000000L) != 0) {
                ObservableField<String> viewModelDueDate = null;
                if (viewModel != null) {
                    // read viewModel.dueDate
                    viewModelDueDate = viewModel.getDueDate();
                }
                updateRegistration(6, viewModelDueDate);

                String dueDate = null;
                if (viewModelDueDate != null) {
                    dueDate = viewModelDueDate.get();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    inProgressDescription = stationInfoDescription.getResources().getString(R.string.station_in_progress_text_2) + " " + dueDate;
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    // The incident text joins station_maintenance_txt, a space and the due date.
                    // It stays in description when the station has an incident.
                    description = stationInfoDescription.getResources().getString(R.string.station_maintenance_txt) + " " + dueDate;
                }
            }
        }

        // offline stations show a minus sign instead of the counts
        if ((dirtyFlags & 0x618L) != 0) {
            if (viewModelIsOffline) {
                bikeElecText = bikeElecNumber.getResources().getString(R.string.minus);
                bikeMecaText = bikeMecaNumber.getResources().getString(R.string.minus);
            }
        }
        else {
            // With no offline-related bit set, the texts are cleared, and they are not applied
            // either, since setText for them is gated by the same mask.
            bikeElecText = null;
            bikeMecaText = null;
        }
        // An incident keeps the maintenance text built above, and no incident replaces it with the
        // in-progress text.
        if ((dirtyFlags & 0x642L) != 0) {
            if (!viewModelIsIncident) {
                description = inProgressDescription;
            }
        }
        else {
            description = null;
        }
        int freeOverflowDocks = 0;
        // Free overflow places are capacity minus the overflow bikes present. For example, a
        // maximum of 10 with 4 bikes and 1 e-bike leaves 5.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            int maxBikeOverflow = 0;
            if (viewModelStation != null) {
                maxBikeOverflow = viewModelStation.getMaxBikeOverflow();
                nbBikeOverflow = viewModelStation.getNbBikeOverflow();
                nbEBikeOverflow = viewModelStation.getNbEBikeOverflow();
            }
            freeOverflowDocks = maxBikeOverflow - (nbBikeOverflow + nbEBikeOverflow);
        }
        String overflowFreeDockText = null;
        String freeDockText = null;
        // 0x60000000000 is set when either overflow branch was chosen, which happens only for a
        // station that is online.
        if ((dirtyFlags & 0x60000000000L) != 0) {
            int nbFreeDock = 0;
            int nbFreeEDock = 0;
            if (viewModelStation != null) {
                nbFreeDock = viewModelStation.getNbFreeDock();
                nbFreeEDock = viewModelStation.getNbFreeEDock();
            }
            int freeDocks = nbFreeDock + nbFreeEDock;
            // The overflow total adds regular free docks. For example, 3 free docks plus 2 free
            // e-docks plus 5 overflow places shows "10", while the plain text would show "5".
            overflowFreeDockText = (dirtyFlags & 0x40000000000L) != 0 ? String.valueOf(freeOverflowDocks + freeDocks) : null;
            freeDockText = (dirtyFlags & 0x20000000000L) != 0 ? String.valueOf(freeDocks) : null;
        }
        // With overflow active, the overflow total replaces the plain total. Without the online
        // bit, the text is cleared.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (stationOverflowActivation) {
                freeDockText = overflowFreeDockText;
            }
        }
        else {
            freeDockText = null;
        }
        // Offline status has the last word and replaces any computed free-dock text with the minus
        // string.
        if ((dirtyFlags & 0x618L) != 0) {
            if (viewModelIsOffline) {
                freeDockText = freeDockNumber.getResources().getString(R.string.minus);
            }
        }
        else {
            freeDockText = null;
        }

        // The three count texts share the offline mask, because both offline changes and station
        // changes reach them through it.
        if ((dirtyFlags & 0x618L) != 0) {
            TextViewBindingAdapter.setText(bikeElecNumber, bikeElecText);
            TextViewBindingAdapter.setText(bikeMecaNumber, bikeMecaText);
            TextViewBindingAdapter.setText(freeDockNumber, freeDockText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            bottomsheetStationInfoIncident.setVisibility(incidentInfoVisibility);
            bottomsheetStationInfoOpen.setVisibility(openInfoVisibility);
        }
        // The station mask drives four views: the station-plus layout, the root visibility, the
        // payment icon background and the payment text.
        if ((dirtyFlags & 0x610L) != 0) {
            layoutStationPlus.setVisibility(stationPlusVisibility);
            mboundView0.setVisibility(rootVisibility);
            ViewBindingAdapter.setBackground(paymentIcon, paymentIconDrawable);
            TextViewBindingAdapter.setText(textView14, paymentText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            progressBarSponsor.setVisibility(progressBarVisibility);
            sponsorshipImage.setVisibility(sponsorshipImageVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            sponsoringLayout.setVisibility(sponsorVisibility);
        }
        // Updated when the sponsor changes or on a full invalidate. It does not depend on the view
        // model.
        if ((dirtyFlags & 0x500L) != 0) {
            ImageViewBindingAdapter.setImageUri(sponsorshipImage, sponsorIconUrl);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(stationIncidentIcon, incidentIconDrawable);
            TextViewBindingAdapter.setText(stationInfoState, stationInfoStateText);
        }
        // Applied under the incident mask, so either an incident change or a due-date description
        // change rewrites this text.
        if ((dirtyFlags & 0x642L) != 0) {
            TextViewBindingAdapter.setText(stationInfoDescription, description);
        }
        // Visibility follows only the due-date slot 2 mask, separately from the text, which
        // follows the incident and description bits.
        if ((dirtyFlags & 0x604L) != 0) {
            stationInfoDescription.setVisibility(dueDateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
