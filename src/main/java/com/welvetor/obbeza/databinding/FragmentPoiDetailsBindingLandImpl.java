/*
 * Binds the landscape POI details layout to a PoiDetailsFragmentViewModel and a Sponsor, turning
 * the view model's observable flags, station, due date and sponsor visibility into view
 * visibilities, drawables and texts. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, reads just the inputs whose bits
 * are set, derives display values and pushes them to the views. Two included layouts, the
 * availability view and the bike list, are wired in as contained bindings: invalidation, lifecycle
 * owner and execution are forwarded to them, and the availability binding receives the same view
 * model.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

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

public class FragmentPoiDetailsBindingLandImpl extends FragmentPoiDetailsBinding {

    /**
     * Tells mapBindings that slot 1 hosts the availability layout and slot 2 the bike list layout,
     * whose bindings land in slots 13 and 14, which the constructor casts to the included binding
     * types.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_poi_details_availability"},
            new int[] {13},
            new int[] {com.welvetor.obbeza.R.layout.view_poi_details_availability});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_poi_details_bike_list"},
            new int[] {14},
            new int[] {com.welvetor.obbeza.R.layout.fragment_poi_details_bike_list});
        // Views that have IDs but no binding expressions, each mapped to one of the slots 15 to 19
        // that the constructor reads them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvetor.obbeza.R.id.divider, 15);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.scrollViewBikes, 16);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.layout_payment_overflow, 17);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.textView14, 18);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.sponsorship_tv, 19);
    }

    /**
     * Pending-change bitmask, read and written under synchronized(this). Bits 0x1 to 0x400 are the
     * eleven observed fields by registration id, 0x800 is the sponsor, 0x1000 is the view model
     * and 0x2000 is a full invalidation. The initial -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootConstraintLayout;
    @NonNull
    private final LinearLayout rootLinearLayout;

    /**
     * Maps the inflated hierarchy into 20 slots using sIncludes and sViewsWithIds, then hands the
     * array to the private constructor.
     */
    public FragmentPoiDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPoiDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields and matches ids 0 to 10 handled in
        // onFieldChange. The slot indices here decide which view each base-class field refers to,
        // so they must stay in line with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (com.welvetor.obbeza.databinding.ViewPoiDetailsAvailabilityBinding) bindings[13]
            , (android.view.View) bindings[15]
            , (com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeListBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view has its layout tag cleared once it has been captured in a field.
        this.bottomsheetStationInfoIncident.setTag(null);
        this.bottomsheetStationInfoOpen.setTag(null);
        // Marks the two included bindings as contained by this one, so they are handled as part of
        // this binding.
        setContainedBinding(this.clAvailabilityData);
        setContainedBinding(this.fragmentListBikes);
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
        this.textView17.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it nothing reaches the views until a setter or
        // observable fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x2000, which every view-model mask in executeBindings
        // contains, so the next pass recomputes everything. The included bindings are invalidated
        // too before the rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        clAvailabilityData.invalidateAll();
        fragmentListBikes.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public void setSponsor(@Nullable Sponsor Sponsor) {
        this.mSponsor = Sponsor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        // The lifecycle owner is forwarded so both included bindings observe with the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        clAvailabilityData.setLifecycleOwner(lifecycleOwner);
        fragmentListBikes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsWithOverflowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowInfoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsIncidentChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onStationChanged((androidx.databinding.ObservableField<Station>) object, fieldId);
            case 4 :
                return onIsLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPredictiveDataChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onDueDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onAvailabilityBindingChanged((com.welvetor.obbeza.databinding.ViewPoiDetailsAvailabilityBinding) object, fieldId);
            case 8 :
                return onSponsorVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onBikeListBindingChanged((com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeListBinding) object, fieldId);
            case 10 :
                return onDueDateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the bit; any other id is ignored and returns
     * false. The handlers below follow the same rule.
     */
    private boolean onIsWithOverflowChanged(androidx.databinding.ObservableBoolean mViewModelIsWithOverflow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowInfoChanged(androidx.databinding.ObservableBoolean mViewModelShowInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsIncidentChanged(androidx.databinding.ObservableBoolean mViewModelIsIncident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStationChanged(androidx.databinding.ObservableField<Station> mViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLoadingChanged(androidx.databinding.ObservableBoolean mViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPredictiveDataChanged(androidx.databinding.ObservableBoolean mViewModelPredictiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 watches the due date for the incident description text. Id 10 further down watches the
     * same observable for the description's visibility, so each output has its own bit.
     */
    private boolean onDueDateChanged(androidx.databinding.ObservableField<java.lang.String> mViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvailabilityBindingChanged(com.welvetor.obbeza.databinding.ViewPoiDetailsAvailabilityBinding AvailabilityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSponsorVisibilityChanged(androidx.databinding.ObservableInt mViewModelSponsorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeListBindingChanged(com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeListBinding BikeListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onDueDateTextChanged(androidx.databinding.ObservableField<java.lang.String> mViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. Changes arriving during this pass
        // then set fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sponsor sponsor = mSponsor;
        PoiDetailsFragmentViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // 0 equals View.VISIBLE, flags are false, texts and drawables are null.
        int viewModelShowInfoViewVISIBLEViewGONE = 0;
        int viewModelShowInfoViewGONEViewVISIBLE = 0;
        int viewModelIsWithOverflowViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelStationJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelSponsorVisibilityInt = 0;
        int viewModelDueDateTextIsEmptyViewGONEViewVISIBLE = 0;
        int stationBikesSizeInt0OrPredictiveDataViewGONEViewVISIBLE = 0;
        boolean viewModelIsIncidentBoolean = false;
        boolean stationBikesSizeInt0 = false;
        boolean viewModelPredictiveDataBoolean = false;
        Drawable viewModelIsIncidentMarkerIncidentLargeMarkerWorksLarge = null;
        Drawable viewModelStationIsCreditCardFilterPaiement2FilterNonPaiement2 = null;
        String viewModelIsIncidentStationTemporaryCloseTextStationUnderWork = null;
        String stationInProgressText2DueDate = null;
        String stationMaintenanceTxtDueDate = null;
        String stationInfoDescriptionText = null;
        String sponsorIconUrl = null;
        PoiDetailsFragmentViewModel viewModelJavaLangObjectNull = null;

        // Sponsor bit or full invalidation; a null sponsor leaves the URL null.
        if ((dirtyFlags & 0x2800L) != 0 && sponsor != null) {
            // read sponsor.iconUrl
            sponsorIconUrl = sponsor.getIconUrl();
        }

        // 0x357f is the union of every view-model mask below. The whole block is skipped when only
        // the sponsor or an included binding's bit changed.
        if ((dirtyFlags & 0x357fL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableBoolean viewModelIsWithOverflow = null;
                    boolean viewModelIsWithOverflowBoolean = false;
                    if (viewModel != null) {
                        // read viewModel.isWithOverflow
                        viewModelIsWithOverflow = viewModel.getIsWithOverflow();
                    }
                    // Re-registers field 0 on the current observable, so a replaced view model's
                    // observable is the one listened to. A null view model yields a null
                    // observable and a false flag.
                    updateRegistration(0, viewModelIsWithOverflow);
                    if (viewModelIsWithOverflow != null) {
                        // read viewModel.isWithOverflow.get()
                        viewModelIsWithOverflowBoolean = viewModelIsWithOverflow.get();
                    }
                // The bits set from 0x4000L upward record which branch each condition took, and
                // they live only in this local copy for this pass. Some of them gate later reads,
                // such as the predictive-data and due-date blocks.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelIsWithOverflowBoolean) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.isWithOverflow ? View.VISIBLE : View.GONE
                    viewModelIsWithOverflowViewVISIBLEViewGONE = ((viewModelIsWithOverflowBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // showInfo drives two opposite visibilities: the open panel is shown when true and the
            // incident panel when false.
            if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableBoolean viewModelShowInfo = null;
                    boolean viewModelShowInfoBoolean = false;
                    if (viewModel != null) {
                        // read viewModel.showInfo
                        viewModelShowInfo = viewModel.getShowInfo();
                    }
                    updateRegistration(1, viewModelShowInfo);
                    if (viewModelShowInfo != null) {
                        // read viewModel.showInfo.get()
                        viewModelShowInfoBoolean = viewModelShowInfo.get();
                    }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelShowInfoBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.showInfo ? View.VISIBLE : View.GONE
                    viewModelShowInfoViewVISIBLEViewGONE = ((viewModelShowInfoBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showInfo ? View.GONE : View.VISIBLE
                    viewModelShowInfoViewGONEViewVISIBLE = ((viewModelShowInfoBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x3044 adds the due-date bit 0x40 to the incident inputs, because the description
            // text combines the incident flag with the due date.
            if ((dirtyFlags & 0x3044L) != 0) {
                    ObservableBoolean viewModelIsIncident = null;
                    if (viewModel != null) {
                        // read viewModel.isIncident
                        viewModelIsIncident = viewModel.getIsIncident();
                    }
                    updateRegistration(2, viewModelIsIncident);
                    if (viewModelIsIncident != null) {
                        // read viewModel.isIncident.get()
                        viewModelIsIncidentBoolean = viewModelIsIncident.get();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelIsIncidentBoolean) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Exactly one of 0x800000000 (incident) or 0x400000000 (no incident) is set
                // whenever this block runs, and that bit is what enables the due-date block later
                // in this pass.
                if((dirtyFlags & 0x3044L) != 0) {
                    if(viewModelIsIncidentBoolean) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // Only the incident flag matters here: true gives the temporary-close text and
                // incident marker, false the under-work text and works marker, using resources
                // from the target views' own context.
                if ((dirtyFlags & 0x3004L) != 0) {
                    // read viewModel.isIncident ? @string/station_temporary_close_text : @string/station_under_work
                    viewModelIsIncidentStationTemporaryCloseTextStationUnderWork = ((viewModelIsIncidentBoolean) ? (stationInfoState.getResources().getString(R.string.station_temporary_close_text)) : (stationInfoState.getResources().getString(R.string.station_under_work)));

                    // read viewModel.isIncident ? @drawable/marker_incident_large : @drawable/marker_works_large
                    viewModelIsIncidentMarkerIncidentLargeMarkerWorksLarge = ((viewModelIsIncidentBoolean) ? (AppCompatResources.getDrawable(stationIncidentIcon.getContext(), R.drawable.marker_incident_large)) : (AppCompatResources.getDrawable(stationIncidentIcon.getContext(), R.drawable.marker_works_large)));
                }
            }
            // Runs for the station bit 0x8 or the predictive bit 0x20. Bike list visibility
            // depends on both, while root visibility and the payment icon (0x3008) depend on the
            // station alone.
            if ((dirtyFlags & 0x3028L) != 0) {
                    ObservableField<Station> viewModelStation = null;
                    Station viewModelStationJavaLangObjectNull = null;
                    List<Bike> stationBikes = null;

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.getStation();
                    }
                    updateRegistration(3, viewModelStation);

                    if (viewModelStation != null) {
                        // read viewModel.station.get()
                        viewModelStationJavaLangObjectNull = viewModelStation.get();
                    }


                if ((dirtyFlags & 0x3008L) != 0) {
                    boolean viewModelStationJavaLangObjectNullIsCreditCard = false;
                    // read (viewModel.station.get()) == (null)
                    boolean viewModelStationIsNull = ((viewModelStationJavaLangObjectNull) == (null));
                    if((dirtyFlags & 0x3008L) != 0) {
                        if(viewModelStationIsNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                    // A null station counts as not accepting cards, so the non-payment drawable is
                    // chosen.
                    if (viewModelStationJavaLangObjectNull != null) {
                        // read viewModel.station.get().isCreditCard
                        viewModelStationJavaLangObjectNullIsCreditCard = viewModelStationJavaLangObjectNull.isCreditCard();
                    }
                    if((dirtyFlags & 0x3008L) != 0) {
                        if(viewModelStationJavaLangObjectNullIsCreditCard) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read ((viewModel.station.get()) == (null)) ? View.GONE : View.VISIBLE
                        viewModelStationJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelStationIsNull) ? (View.GONE) : (View.VISIBLE));

                        // read viewModel.station.get().isCreditCard ? @drawable/filter_paiement2 : @drawable/filter_non_paiement2
                        viewModelStationIsCreditCardFilterPaiement2FilterNonPaiement2 = ((viewModelStationJavaLangObjectNullIsCreditCard) ? (AppCompatResources.getDrawable(paymentIcon.getContext(), R.drawable.filter_paiement2)) : (AppCompatResources.getDrawable(paymentIcon.getContext(), R.drawable.filter_non_paiement2)));
                }

                    // A null station or a null bike list counts as zero bikes.
                    if (viewModelStationJavaLangObjectNull != null) {
                        // read viewModel.station.get().bikes
                        stationBikes = viewModelStationJavaLangObjectNull.getBikes();
                    }

                        // read (stationBikes != null ? stationBikes.size() : 0) == (0)
                        stationBikesSizeInt0 = (((stationBikes != null) ? stationBikes.size() : 0) == 0);
                    // 0x4000000000 records that the station has at least one bike and is the only
                    // bit that lets predictive data be registered and read below.
                    if((dirtyFlags & 0x3028L) != 0) {
                        if(stationBikesSizeInt0) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
            }
            // While loading, the progress bar is shown and the sponsorship image hidden; otherwise
            // the reverse.
            if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableBoolean viewModelIsLoading = null;
                    boolean viewModelIsLoadingBoolean = false;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingBoolean = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isLoading ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // The raw int is applied unchanged as the sponsoring layout's visibility. With a null
            // view model or observable it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableInt viewModelSponsorVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.sponsorVisibility
                        viewModelSponsorVisibility = viewModel.getSponsorVisibility();
                    }
                    updateRegistration(8, viewModelSponsorVisibility);

                    if (viewModelSponsorVisibility != null) {
                        // read viewModel.sponsorVisibility.get()
                        viewModelSponsorVisibilityInt = viewModelSponsorVisibility.get();
                    }
            }
            // Only a new view model or a full invalidation passes the view model on to the
            // availability binding; a null view model is passed as null.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel
                        viewModelJavaLangObjectNull = viewModel;
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableField<String> viewModelDueDate = null;
                    String viewModelDueDateText = null;
                    boolean viewModelDueDateTextIsEmpty = false;

                    if (viewModel != null) {
                        // read viewModel.dueDate
                        viewModelDueDate = viewModel.getDueDate();
                    }
                    updateRegistration(10, viewModelDueDate);

                    if (viewModelDueDate != null) {
                        // read viewModel.dueDate.get()
                        viewModelDueDateText = viewModelDueDate.get();
                    }
                // A null due date is treated as non-empty, so the description stays visible; only
                // an empty string hides it.
                if (viewModelDueDateText != null) {
                    // read viewModel.dueDate.get().isEmpty()
                    viewModelDueDateTextIsEmpty = viewModelDueDateText.isEmpty();
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelDueDateTextIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.dueDate.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelDueDateTextIsEmptyViewGONEViewVISIBLE = ((viewModelDueDateTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // the predictive flag is only read when the station has bikes
        if ((dirtyFlags & 0x4000000000L) != 0) {
                // When this block is skipped (no bikes), viewModelPredictiveDataBoolean stays
                // false, but the list is hidden anyway because the no-bikes case decides alone.
                ObservableBoolean viewModelPredictiveData = null;
                if (viewModel != null) {
                    // read viewModel.predictiveData
                    viewModelPredictiveData = viewModel.isPredictiveData();
                }
                updateRegistration(5, viewModelPredictiveData);
                if (viewModelPredictiveData != null) {
                    // read viewModel.predictiveData.get()
                    viewModelPredictiveDataBoolean = viewModelPredictiveData.get();
                }
        }
        // Runs when either incident branch bit was set and builds only the text for the branch
        // taken. For example, an incident with due date D yields the maintenance string, a space,
        // then D.
        if ((dirtyFlags & 0xc00000000L) != 0) {
                ObservableField<String> viewModelDueDate = null;
                String viewModelDueDateText = null;
                if (viewModel != null) {
                    // read viewModel.dueDate
                    viewModelDueDate = viewModel.getDueDate();
                }
                updateRegistration(6, viewModelDueDate);
                if (viewModelDueDate != null) {
                    // read viewModel.dueDate.get()
                    viewModelDueDateText = viewModelDueDate.get();
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    stationInProgressText2DueDate = stationInfoDescription.getResources().getString(R.string.station_in_progress_text_2) + " " + viewModelDueDateText;
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    stationMaintenanceTxtDueDate = stationInfoDescription.getResources().getString(R.string.station_maintenance_txt) + " " + viewModelDueDateText;
                }
        }
        // Uses the same mask as the incident block, so the flag and the text for the taken branch
        // are both current; the untaken string stays null and is not chosen.
        if ((dirtyFlags & 0x3044L) != 0) {
                // read viewModel.isIncident ? maintenance text : in progress text
                stationInfoDescriptionText = ((viewModelIsIncidentBoolean) ? (stationMaintenanceTxtDueDate) : (stationInProgressText2DueDate));
        }
        if ((dirtyFlags & 0x3028L) != 0) {
                // Example: 3 bikes with predictiveData false gives false, so the list is VISIBLE.
                // 0 bikes gives true without consulting predictiveData, so the list is GONE.
                boolean stationBikesSizeInt0OrPredictiveData = ((stationBikesSizeInt0) ? (true) : (viewModelPredictiveDataBoolean));
                if((dirtyFlags & 0x3028L) != 0) {
                    if(stationBikesSizeInt0OrPredictiveData) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read (no bikes || predictiveData) ? View.GONE : View.VISIBLE
                stationBikesSizeInt0OrPredictiveDataViewGONEViewVISIBLE = ((stationBikesSizeInt0OrPredictiveData) ? (View.GONE) : (View.VISIBLE));
        }

        // Apply phase: each view is touched only when a bit feeding it is set, using the same
        // masks as the compute phase above.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.bottomsheetStationInfoIncident.setVisibility(viewModelShowInfoViewGONEViewVISIBLE);
            this.bottomsheetStationInfoOpen.setVisibility(viewModelShowInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.clAvailabilityData.setViewModel(viewModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3028L) != 0) {
            // Visibility goes on the included layout's root view, hiding the whole bike list.
            this.fragmentListBikes.getRoot().setVisibility(stationBikesSizeInt0OrPredictiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.rootConstraintLayout.setVisibility(viewModelStationJavaLangObjectNullViewGONEViewVISIBLE);
            // The payment drawable is set as the icon's background, not its image.
            ViewBindingAdapter.setBackground(this.paymentIcon, viewModelStationIsCreditCardFilterPaiement2FilterNonPaiement2);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.progressBarSponsor.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.sponsorshipImage.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.sponsoringLayout.setVisibility(viewModelSponsorVisibilityInt);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // Re-run only for the sponsor or a full invalidation; a null URL is passed through as
            // is.
            ImageViewBindingAdapter.setImageUri(this.sponsorshipImage, sponsorIconUrl);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stationIncidentIcon, viewModelIsIncidentMarkerIncidentLargeMarkerWorksLarge);
            TextViewBindingAdapter.setText(this.stationInfoState, viewModelIsIncidentStationTemporaryCloseTextStationUnderWork);
        }
        if ((dirtyFlags & 0x3044L) != 0) {
            // The description's text (0x3044) and its visibility (0x3400) are applied under
            // separate masks, driven by the separate due-date registrations 6 and 10.
            TextViewBindingAdapter.setText(this.stationInfoDescription, stationInfoDescriptionText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.stationInfoDescription.setVisibility(viewModelDueDateTextIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Both views share the overflow visibility.
            this.stationPlusIcon.setVisibility(viewModelIsWithOverflowViewVISIBLEViewGONE);
            this.textView17.setVisibility(viewModelIsWithOverflowViewVISIBLEViewGONE);
        }
        // Included bindings execute after this binding's views are updated, so the availability
        // binding works with the view model just passed to it.
        executeBindingsOn(clAvailabilityData);
        executeBindingsOn(fragmentListBikes);
    }
}
