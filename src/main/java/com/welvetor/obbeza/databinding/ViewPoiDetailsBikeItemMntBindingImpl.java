/*
 * Keeps the bike list item views in step with a BikesListViewModel by recording what changed as
 * bits in mDirtyFlags and applying only the affected updates in executeBindings. setViewModel and
 * the two observable callbacks reached through onFieldChange set bits and ask for a rebind.
 * executeBindings then snapshots and clears the bits, re-reads the model, re-registers its
 * observables, and writes the bike icon, dock position text and visibility, overflow icon and bike
 * number. The dock position is hidden, and the overflow icon shown instead, when the position is
 * exactly four characters long or empty.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.details.BikesListViewModel;

import fr.jalterix.corelibrary.data.station.Bike;

public class ViewPoiDetailsBikeItemMntBindingImpl extends ViewPoiDetailsBikeItemMntBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their slot in the array mapBindings
     * fills; slots 0 to 5 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bike_pos, 6);
        sViewsWithIds.put(R.id.iv_rating, 7);
        sViewsWithIds.put(R.id.text_last_review, 8);
    }

    public ViewPoiDetailsBikeItemMntBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per view the binding keeps, indexed as the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPoiDetailsBikeItemMntBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked: local field 0 is viewModel.isElectrique and 1 is
        // viewModel.bike, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags these views carried from the layout; layoutBikePos, ivRating and
        // textLastReview were found by id and are left as they are.
        this.imageBike2.setTag(null);
        this.imageDiapason2.setTag(null);
        this.imageOverflow.setTag(null);
        this.layoutBikeRate.setTag(null);
        this.textNum2.setTag(null);
        this.textNumBike2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; this replaces the all-ones field initializer with just
        // the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 alone matches both the 0xd and
                // 0xe masks in executeBindings, so every view gets rewritten.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other id so a caller setting variables generically can tell this
        // layout does not declare it.
        boolean variableSet = true;
        // 12 is the variable id of viewModel
        if (12 == variableId) {
            setViewModel((BikesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BikesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both masks, so a new model refreshes the icon and the bike views
            // together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsElectrique((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBike((ObservableField<Bike>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBike(ObservableField<Bike> ViewModelBike, int fieldId) {
        // Only field id 0, the whole-value notification an ObservableField sends on set, marks the
        // bike dirty; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsElectrique(ObservableBoolean ViewModelIsElectrique, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // written sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBikeDockPosition = null;
        String viewModelBikeBikeName = null;
        boolean viewModelBikeDockPositionLength4 = false;
        String stringViewModelBikeBikeName = null;
        boolean viewModelBikeDockPositionHidden = false;
        boolean viewModelIsElectriqueGet = false;
        int dockPositionVisibility = 0;
        int overflowVisibility = 0;
        ObservableField<Bike> viewModelBike = null;
        Bike viewModelBikeGet = null;
        Drawable viewModelIsElectriqueDrawable = null;
        ObservableBoolean viewModelIsElectrique = null;
        BikesListViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8: the icon depends only on isElectrique, so a bike-only change
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.isElectrique
                viewModelIsElectrique = (viewModel != null) ? viewModel.getIsElectrique() : null;
                // Registering under id 0 routes later changes of this observable to onFieldChange
                // case 0; with no model, null is registered.
                updateRegistration(0, viewModelIsElectrique);


                // read viewModel.isElectrique.get()
                viewModelIsElectriqueGet = (viewModelIsElectrique != null) ? viewModelIsElectrique.get() : false;
                if (viewModelIsElectriqueGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // A missing model or observable reads as false, so the mechanical bike drawable is
                // shown.
                viewModelIsElectriqueDrawable = AppCompatResources.getDrawable(imageBike2.getContext(), viewModelIsElectriqueGet ? R.drawable.new_bike_elec : R.drawable.new_bike_meca);
        }
        // 0xe is 0x2, 0x4 and 0x8: a bike change, a new model or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.bike
                viewModelBike = (viewModel != null) ? viewModel.getBike() : null;
                updateRegistration(1, viewModelBike);


                // read viewModel.bike.get()
                viewModelBikeGet = (viewModelBike != null) ? viewModelBike.get() : null;
                // With no bike both strings stay null, so string concatenation makes the number
                // text "n°null" and the length test sees 0.
                if (viewModelBikeGet != null) {
                    // read viewModel.bike.get().dockPosition
                    viewModelBikeDockPosition = viewModelBikeGet.getDockPosition();
                    // read viewModel.bike.get().bikeName
                    viewModelBikeBikeName = viewModelBikeGet.getBikeName();
                }

                // read ("n°") + (viewModel.bike.get().bikeName)
                stringViewModelBikeBikeName = ("n°") + (viewModelBikeBikeName);


                // read viewModel.bike.get().dockPosition.length() == 4
                viewModelBikeDockPositionLength4 = ((viewModelBikeDockPosition != null) ? viewModelBikeDockPosition.length() : 0) == 4;
                // 0x800 and 0x400 record which branch was taken; only 0x400 is read below, to
                // decide whether the isEmpty test runs.
                if (viewModelBikeDockPositionLength4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }

        // Reached when the position is not four characters long; a null position leaves the hidden
        // flag false, so the dock views stay visible with no text.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelBikeDockPosition != null) {
                    // read viewModel.bike.get().dockPosition.isEmpty()
                    viewModelBikeDockPositionHidden = viewModelBikeDockPosition.isEmpty();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // the dock position is hidden when it has four characters or is empty
                if (viewModelBikeDockPositionLength4) {
                    viewModelBikeDockPositionHidden = true;
                }
                if (viewModelBikeDockPositionHidden) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                // Example: "A12" has length 3 and is not empty, so the dock icon and text are
                // VISIBLE and the overflow icon GONE; "A123" hides both and shows the overflow
                // icon.
                dockPositionVisibility = ((viewModelBikeDockPositionHidden) ? (View.GONE) : (View.VISIBLE));
                overflowVisibility = ((viewModelBikeDockPositionHidden) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imageBike2.setImageDrawable(viewModelIsElectriqueDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Text and visibility are written together so textNum2 always matches the dock icon's
            // visibility.
            this.imageDiapason2.setVisibility(dockPositionVisibility);
            this.imageOverflow.setVisibility(overflowVisibility);
            TextViewBindingAdapter.setText(this.textNum2, viewModelBikeDockPosition);
            this.textNum2.setVisibility(dockPositionVisibility);
            TextViewBindingAdapter.setText(this.textNumBike2, stringViewModelBikeBikeName);
        }
    }
    // dirty flags: 0x1 viewModel.isElectrique, 0x2 viewModel.bike, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
