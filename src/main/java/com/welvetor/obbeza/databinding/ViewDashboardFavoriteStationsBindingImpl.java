/*
 * Binds one favorite-station row to a Station and a StationsViewModel, filling bike counts, a dock
 * count, the title, the station number, a date and a state icon. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and recomputes only the values whose inputs changed. Bit 0x1 marks the station, 0x2 the
 * view model and 0x4 a full refresh; the higher bits are set only inside executeBindings to record
 * which branch was taken. The view model does all text formatting, so without one the formatted
 * fields get null text.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.station.StationsViewModel;

import fr.jalterix.corelibrary.data.station.Station;

/**
 * Holds the two views the abstract binding does not expose and the dirty bits shared by the
 * setters and executeBindings.
 */
public class ViewDashboardFavoriteStationsBindingImpl extends ViewDashboardFavoriteStationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 10 to 14 of the
        // bindings array, so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 10);
        sViewsWithIds.put(R.id.delete_icon, 11);
        sViewsWithIds.put(R.id.view_foreground, 12);
        sViewsWithIds.put(R.id.guideline_one_third, 13);
        sViewsWithIds.put(R.id.guideline_two_third, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ViewDashboardFavoriteStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a 15-slot array: slots 0 to 9 hold views with binding
        // expressions, and slots 10 to 14 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewDashboardFavoriteStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Resets each bound view's tag to null once the view has been found through the bindings
        // array.
        this.FavoriteStationInfosLayout.setTag(null);
        this.favoriteStationId.setTag(null);
        this.favoriteStationTitle.setTag(null);
        this.imageView23.setTag(null);
        this.linearLayout4.setTag(null);
        // The root FrameLayout and the date TextView have no public field in the superclass, so
        // this class keeps them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStationDockNb.setTag(null);
        this.tvStationElecNb.setTag(null);
        this.tvStationMecaNb.setTag(null);
        setRootTag(root);
        // Schedules a first bind of every value, because no setter may have run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x4 alone makes every guarded block in
                // executeBindings run, because both the 0x5 and 0x7 guards include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or from invalidateAll, means executeBindings has
            // not yet used it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Takes the station under id 10, the same id setStation reports to notifyPropertyChanged,
        // and the view model under 12. Any other id returns false, so the caller knows this layout
        // has no such variable.
        if (10 == variableId) {
            setStation((fr.jalterix.corelibrary.data.station.Station) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.station.StationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable fr.jalterix.corelibrary.data.station.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x1 opens both the station-only block (guard 0x5) and the shared block (guard
            // 0x7) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.station.StationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not part of the 0x5 guard, so a view-model change recomputes the texts
            // and the icon but leaves the station number and the visibilities untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given a local field count of 0, so no observed
        // field exists whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a setter running during the
        // bind sets its bit afterwards and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Station station = mStation;
        StationsViewModel viewModel = mViewModel;
        boolean stationOverflowActivation = false;
        int stationNbBikeOverflow = 0;
        int stationNbEBikeOverflow = 0;
        java.lang.String viewModelSetStationTitleStation = null;
        java.lang.String mechanicalBikesText = null;
        java.lang.String electricBikesText = null;
        Drawable stationStateDrawable = null;
        java.lang.String stationNumberText = null;
        int stationInfosVisibility = 0;
        int stationClosedVisibility = 0;
        java.lang.String viewModelGetFormattedDateStation = null;

        // Runs when the station, the view model or a full refresh is dirty. With a null station
        // every count stays 0 and overflow stays off.
        if ((dirtyFlags & 0x7L) != 0) {
            int stationNbBike = 0;
            int stationNbEbike = 0;
            if (station != null) {
                stationOverflowActivation = station.isOverflowActivation();
                stationNbBikeOverflow = station.getNbBikeOverflow();
                stationNbBike = station.getNbBike();
                stationNbEbike = station.getNbEbike();
                stationNbEBikeOverflow = station.getNbEBikeOverflow();
            }
            // Bit 0x10 (overflow on) or bit 0x8 (overflow off) picks which dock text the later
            // guards build.
            if(stationOverflowActivation) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            java.lang.Boolean viewModelIsStationInWorksStation = null;
            // Each of the three view-model calls receives the station even when it is null.
            if (viewModel != null) {
                // read viewModel.isStationInWorks(station)
                viewModelIsStationInWorksStation = viewModel.isStationInWorks(station);
                // read viewModel.setStationTitle(station)
                viewModelSetStationTitleStation = viewModel.setStationTitle(station);
                // read viewModel.getFormattedDate(station)
                viewModelGetFormattedDateStation = viewModel.getFormattedDate(station);
            }

            // read station.nbBike + station.nbBikeOverflow
            int mechanicalBikesCount = stationNbBike + stationNbBikeOverflow;
            // read station.nbEbike + station.nbEBikeOverflow
            int electricBikesCount = stationNbEbike + stationNbEBikeOverflow;
            // A null result, including the case of no view model, unboxes to false, which selects
            // the incident icon instead of the works icon.
            boolean stationInWorks = safeUnbox(viewModelIsStationInWorksStation);
            if(stationInWorks) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            if (viewModel != null) {
                // Example: nbBike 4 plus nbBikeOverflow 2 gives 6, which the view model turns into
                // text; the electric count adds nbEbike and nbEBikeOverflow the same way.
                mechanicalBikesText = viewModel.convertIntToString(mechanicalBikesCount);
                electricBikesText = viewModel.convertIntToString(electricBikesCount);
            }

            // read viewModel.isStationInWorks(station) ? R.drawable.fav_works : R.drawable.fav_incident
            stationStateDrawable = AppCompatResources.getDrawable(imageView23.getContext(), stationInWorks ? R.drawable.fav_works : R.drawable.fav_incident);

            // Values that depend only on the station are skipped when only the view model changed.
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String stationCode = null;
                java.lang.String stationState = null;
                if (station != null) {
                    // read station.code
                    stationCode = station.getCode();
                    // read station.state
                    stationState = station.getState();
                }

                // read R.string.station_number + " " + station.code
                stationNumberText = favoriteStationId.getResources().getString(R.string.station_number) + " " + stationCode;

                // read station.state != null ? station.state.equalsIgnoreCase("Operative") : false
                boolean stationOperative = stationState != null && stationState.equalsIgnoreCase("Operative");
                // The station counts as operative only if its state equals Operative, ignoring
                // case; a null state counts as not operative.
                if(stationOperative) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout.
                stationInfosVisibility = stationOperative ? View.VISIBLE : View.INVISIBLE;
                // The closed layout always takes the opposite visibility of the info layout, so
                // exactly one of the two shows.
                stationClosedVisibility = stationOperative ? View.INVISIBLE : View.VISIBLE;
            }
        }

        int freeDocksCount = 0;
        java.lang.String freeDocksText = null;
        // The free-dock sum is needed in both branches: it is shown alone without overflow and is
        // the base of the overflow count with it.
        if ((dirtyFlags & 0x18L) != 0) {
            int stationNbFreeDock = 0;
            int stationNbFreeEDock = 0;
            if (station != null) {
                stationNbFreeDock = station.getNbFreeDock();
                stationNbFreeEDock = station.getNbFreeEDock();
            }
            // read station.nbFreeDock + station.nbFreeEDock
            freeDocksCount = stationNbFreeDock + stationNbFreeEDock;
            // Text is built here only when overflow is off; with overflow on, the sum feeds the
            // overflow count below instead.
            if ((dirtyFlags & 0x8L) != 0 && viewModel != null) {
                freeDocksText = viewModel.convertIntToString(freeDocksCount);
            }
        }

        java.lang.String overflowDocksText = null;
        // Example: 3 free docks plus 2 free e-docks give 5; a maxBikeOverflow of 10 minus 4 + 1
        // parked overflow bikes adds 5, so 10 is shown.
        if ((dirtyFlags & 0x10L) != 0) {
            // free docks plus the overflow places not yet taken by parked bikes
            int overflowDocksCount = freeDocksCount + ((station != null ? station.getMaxBikeOverflow() : 0) - (stationNbBikeOverflow + stationNbEBikeOverflow));
            if (viewModel != null) {
                overflowDocksText = viewModel.convertIntToString(overflowDocksCount);
            }
        }

        java.lang.String docksText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Picks whichever of the two texts was built, matching the branch bit set earlier.
            docksText = stationOverflowActivation ? overflowDocksText : freeDocksText;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Visibilities and the station number are written only on a station change or a full
            // refresh.
            this.FavoriteStationInfosLayout.setVisibility(stationInfosVisibility);
            TextViewBindingAdapter.setText(this.favoriteStationId, stationNumberText);
            this.linearLayout4.setVisibility(stationClosedVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title, icon, date and all counts are written on any dirty bit, including a
            // change of the view model alone.
            TextViewBindingAdapter.setText(this.favoriteStationTitle, viewModelSetStationTitleStation);
            ImageViewBindingAdapter.setImageDrawable(this.imageView23, stationStateDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelGetFormattedDateStation);
            TextViewBindingAdapter.setText(this.tvStationDockNb, docksText);
            TextViewBindingAdapter.setText(this.tvStationElecNb, electricBikesText);
            TextViewBindingAdapter.setText(this.tvStationMecaNb, mechanicalBikesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
