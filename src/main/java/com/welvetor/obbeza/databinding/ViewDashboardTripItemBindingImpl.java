/*
 * Fills the dashboard trip item views from a Trip and a TripViewModel. setTrip and setViewModel
 * store their value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, asks the view model for every text and
 * visibility, and writes them to the views. Every formatted value comes from a view model method
 * that receives the trip, so a change to either variable refreshes all texts, while the bike image
 * depends only on the trip. Only this class writes mDirtyFlags, and onFieldChange ignores every
 * change, so only the setters and invalidateAll mark the binding dirty.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.trip.TripViewModel;

import fr.jalterix.corelibrary.data.trip.Trip;

public class ViewDashboardTripItemBindingImpl extends ViewDashboardTripItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has one to its slot in the bindings array; these seven views
     * take slots 11 to 17, leaving slots 0 to 10 for the remaining views, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TripInfoLayout, 11);
        sViewsWithIds.put(R.id.timeAndDistanceLayout, 12);
        sViewsWithIds.put(R.id.bonusAndDioxideLayout, 13);
        sViewsWithIds.put(R.id.imageView17, 14);
        sViewsWithIds.put(R.id.bonusAndDioxideInfosLayout, 15);
        sViewsWithIds.put(R.id.imageView7, 16);
        sViewsWithIds.put(R.id.bikeAndPriceLayout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the formatted duration; mboundView3 below shows the formatted distance.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags: 0x1 trip, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's 18 views into an array with mapBindings, then hands that array to the
     * private constructor, which casts each slot to its field.
     */
    public ViewDashboardTripItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewDashboardTripItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tag on each view in slots 0 to 10 once mapBindings has placed it.
        this.TripInfoDateText.setTag(null);
        this.bonusText.setTag(null);
        this.bonusTime.setTag(null);
        this.dioxideText.setTag(null);
        this.imageView12.setTag(null);
        this.ivBike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView12.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings fills every view, including
        // the bike image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 on its own falls within both the 0x7 and 0x5
                // masks, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; executeBindings resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setTrip and id 12 to setViewModel; any other id returns false and leaves
        // both variables unchanged.
        if (11 == variableId) {
            setTrip((fr.jalterix.corelibrary.data.trip.Trip) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.trip.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable fr.jalterix.corelibrary.data.trip.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 11 before asking for a rebind; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.trip.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter call that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trip trip = mTrip;
        TripViewModel viewModel = mViewModel;
        // These defaults stand when viewModel is null: both flags stay false, so both bonus views
        // become GONE, and every text is set to null.
        int viewModelShowEarnedBonusViewVISIBLEViewGONE = 0;
        int viewModelShowUsedBonusViewVISIBLEViewGONE = 0;
        Drawable ivBikeDrawable = null;
        String viewModelGetFormattedPriceTrip = null;
        String viewModelGetTripBonusTimeSavedTrip = null;
        String viewModelGetFormattedDateTrip = null;
        String viewModelGetTripBonusTimeLossTrip = null;
        String viewModelGetFormattedDurationTrip = null;
        String viewModelGetFormattedDistanceTrip = null;
        String viewModelGetFormattedBikeTypeAndIdTrip = null;
        String viewModelGetFormattedDioxideSavedTrip = null;
        boolean viewModelShowUsedBonusTrip = false;
        boolean viewModelShowEarnedBonusTrip = false;

        // Mask 0x7 covers trip, viewModel and invalidate-all; every write below is guarded by this
        // mask or a narrower one.
        if ((dirtyFlags & 0x7L) != 0) {
            // Only a trip change or a full invalidate (mask 0x5) recomputes the bike drawable; a
            // change to the view model alone (0x2) skips this and leaves ivBike untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                // read trip.isMeca()
                boolean tripIsMeca = ViewDataBinding.safeUnbox(trip != null ? trip.isMeca() : null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if(tripIsMeca) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null trip or a null isMeca() unboxes to false, so the electric drawable is the
                // fallback; isMeca() returning true selects new_bike_meca.
                ivBikeDrawable = AppCompatResources.getDrawable(ivBike.getContext(), tripIsMeca ? R.drawable.new_bike_meca : R.drawable.new_bike_elec);
            }

                // Also runs when only the trip changed, because every view model call takes the
                // trip, which may be null, as its argument.
                if (viewModel != null) {
                    viewModelShowUsedBonusTrip = viewModel.showUsedBonus(trip);
                    viewModelGetFormattedPriceTrip = viewModel.getFormattedPrice(trip);
                    viewModelGetTripBonusTimeSavedTrip = viewModel.getTripBonusTimeSaved(trip);
                    viewModelGetFormattedDateTrip = viewModel.getFormattedDate(trip);
                    viewModelGetTripBonusTimeLossTrip = viewModel.getTripBonusTimeLoss(trip);
                    viewModelGetFormattedDurationTrip = viewModel.getFormattedDuration(trip);
                    viewModelGetFormattedDistanceTrip = viewModel.getFormattedDistance(trip);
                    viewModelGetFormattedBikeTypeAndIdTrip = viewModel.getFormattedBikeTypeAndId(trip);
                    viewModelGetFormattedDioxideSavedTrip = viewModel.getFormattedDioxideSaved(trip);
                    viewModelShowEarnedBonusTrip = viewModel.showEarnedBonus(trip);
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowUsedBonusTrip) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowEarnedBonusTrip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // True maps to VISIBLE and false to GONE; for example, showUsedBonus(trip) returning
            // false removes bonusTime from the layout entirely.
            viewModelShowUsedBonusViewVISIBLEViewGONE = (viewModelShowUsedBonusTrip) ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelShowEarnedBonusViewVISIBLEViewGONE = (viewModelShowEarnedBonusTrip) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Any dirty bit rewrites all texts and both bonus visibilities, and imageView12 shares the
        // earned-bonus visibility with bonusText.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.TripInfoDateText, viewModelGetFormattedDateTrip);
            TextViewBindingAdapter.setText(this.bonusText, viewModelGetTripBonusTimeSavedTrip);
            this.bonusText.setVisibility(viewModelShowEarnedBonusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.bonusTime, viewModelGetTripBonusTimeLossTrip);
            this.bonusTime.setVisibility(viewModelShowUsedBonusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.dioxideText, viewModelGetFormattedDioxideSavedTrip);
            this.imageView12.setVisibility(viewModelShowEarnedBonusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetFormattedDurationTrip);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGetFormattedDistanceTrip);
            TextViewBindingAdapter.setText(this.textView12, viewModelGetFormattedBikeTypeAndIdTrip);
            TextViewBindingAdapter.setText(this.textView17, viewModelGetFormattedPriceTrip);
        }
        // Uses the same 0x5 mask as the computation above, so ivBikeDrawable is never written
        // while it still holds its initial null from a skipped computation.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBike, ivBikeDrawable);
        }
    }
}
