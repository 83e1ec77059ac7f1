/*
 * Fills a bike list item from a BikesListViewModel. The bike icon follows isElectrique, the number
 * text shows "n°" followed by the bike name, and the dock position decides whether textNum and
 * imageDiapason show or imageOverflow shows instead. Setting the model, or a change in either of
 * its two observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers the observables in slots 0 and 1 so that later
 * changes return through onFieldChange, and sets only the views whose inputs changed.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class ViewPoiDetailsBikeItemBindingImpl extends ViewPoiDetailsBikeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id go to slots 6-9; slots 0-5 hold the views that the layout marks
        // for binding.
        sViewsWithIds.put(R.id.layout_bike_pos, 6);
        sViewsWithIds.put(R.id.rb_rating, 7);
        sViewsWithIds.put(R.id.view_rating_date, 8);
        sViewsWithIds.put(R.id.text_rating_date, 9);
    }

    public ViewPoiDetailsBikeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into a 10-slot array that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPoiDetailsBikeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for isElectrique and 1 for bike. Slot 0 of the array, a
        // ConstraintLayout, is passed as layoutBikeRate.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the marker tags mapBindings used to locate these bound views; the views in slots
        // 6-9 were found by id.
        this.imageBike.setTag(null);
        this.imageDiapason.setTag(null);
        this.imageOverflow.setTag(null);
        this.layoutBikeRate.setTag(null);
        this.textNum.setTag(null);
        this.textNumBike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both base masks 0xd and 0xe, so the first pass sets every bound
                // view; pending bits are replaced, not added to.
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
        boolean variableSet = true;
        // Only variable id 12, the id also passed to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.poi.details.BikesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.poi.details.BikesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model, or null, refreshes the icon, both texts and
            // all visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isElectrique and slot 1 is bike, matching the updateRegistration calls; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsElectrique((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBike((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Bike>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsElectrique(androidx.databinding.ObservableBoolean ViewModelIsElectrique, int fieldId) {
        // Only fieldId 0, the whole-value change id, sets the slot's bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBike(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Bike> ViewModelBike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsElectriqueGet = false;
        boolean viewModelBikeGetDockPositionIsEmpty = false;
        com.welvetor.obbeza.views.map.poi.details.BikesListViewModel viewModel = mViewModel;
        boolean viewModelBikeGetDockPositionLengthLength4 = false;
        int viewModelBikeGetDockPositionLengthLength4ViewGONEViewVISIBLE = 0;
        int viewModelBikeGetDockPositionLength = 0;
        java.lang.String viewModelBikeGetBikeName = null;
        androidx.databinding.ObservableBoolean viewModelIsElectrique = null;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.station.Bike> viewModelBike = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesCompatGetDrawableImageBikeGetContextViewModelIsElectriqueGet1R_drawableNewBikeElecR_drawableNewBikeMeca = null;
        int viewModelBikeGetDockPositionLengthLength4ViewVISIBLEViewGONE = 0;
        fr.jalterix.corelibrary.data.station.Bike viewModelBikeGet = null;
        java.lang.String viewModelBikeGetDockPosition = null;
        java.lang.String viewModelBikeGetBikeNameText = null;

        // Mask 0xd refreshes the icon when isElectrique, the model or everything changed.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model or observable the flag stays false, so the mechanical icon
                // new_bike_meca is loaded.
                if (viewModel != null) {
                    // read viewModel.isElectrique
                    viewModelIsElectrique = viewModel.getIsElectrique();
                }
                updateRegistration(0, viewModelIsElectrique);


                if (viewModelIsElectrique != null) {
                    // read viewModel.isElectrique.get()
                    viewModelIsElectriqueGet = viewModelIsElectrique.get();
                }
            // Whichever branch is chosen, the drawable is then loaded through imageBike's context:
            // new_bike_elec when the flag is true, new_bike_meca otherwise.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsElectriqueGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read AppCompatResources.getDrawable(imageBike.getContext(), viewModelIsElectrique.get() ? R.drawable.new_bike_elec : R.drawable.new_bike_meca)
                androidxAppcompatContentResResourcesCompatGetDrawableImageBikeGetContextViewModelIsElectriqueGet1R_drawableNewBikeElecR_drawableNewBikeMeca = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageBike.getContext(), viewModelIsElectriqueGet ? R.drawable.new_bike_elec : R.drawable.new_bike_meca);
        }
        // Mask 0xe recomputes the name text and the dock-position visibilities when bike, the
        // model or everything changed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bike
                    viewModelBike = viewModel.getBike();
                }
                updateRegistration(1, viewModelBike);


                if (viewModelBike != null) {
                    // read viewModel.bike.get()
                    viewModelBikeGet = viewModelBike.get();
                }


                // A null bike leaves dockPosition and bikeName null; Java string concatenation
                // then turns the name text into "n°null".
                if (viewModelBikeGet != null) {
                    // read viewModel.bike.get().dockPosition
                    viewModelBikeGetDockPosition = viewModelBikeGet.getDockPosition();
                    // read viewModel.bike.get().bikeName
                    viewModelBikeGetBikeName = viewModelBikeGet.getBikeName();
                }
                // A null dockPosition keeps length at 0, so the length-4 test below is false.
                if (viewModelBikeGetDockPosition != null) {
                    // read viewModel.bike.get().dockPosition.length()
                    viewModelBikeGetDockPositionLength = viewModelBikeGetDockPosition.length();
                }


                // read "n°" + viewModel.bike.get().bikeName
                viewModelBikeGetBikeNameText = ("n°") + (viewModelBikeGetBikeName);


                // read viewModel.bike.get().dockPosition.length() == 4
                viewModelBikeGetDockPositionLengthLength4 = (viewModelBikeGetDockPositionLength) == (4);
            // 0x800 marks a position of length 4 and 0x400 any other length; only 0x400 leads to
            // the isEmpty check.
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelBikeGetDockPositionLengthLength4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // isEmpty is needed only when the length is not 4, matching the short-circuit of
                // the ternary below; a null position leaves it false.
                if (viewModelBikeGetDockPosition != null) {
                    // read viewModel.bike.get().dockPosition.isEmpty()
                    viewModelBikeGetDockPositionIsEmpty = viewModelBikeGetDockPosition.isEmpty();
                }
        }
        // Reuses the isEmpty variable to mean length 4 or empty. Examples: "A123" or "" give
        // textNum and imageDiapason GONE and imageOverflow VISIBLE; "12" gives textNum showing
        // "12" with imageDiapason VISIBLE and imageOverflow GONE; null is treated like "12" for
        // visibility.
        if ((dirtyFlags & 0xeL) != 0) {



                // read viewModel.bike.get().dockPosition.length() == 4 ? true : viewModel.bike.get().dockPosition.isEmpty()
                viewModelBikeGetDockPositionIsEmpty = ((viewModelBikeGetDockPositionLengthLength4) ? (true) : (viewModelBikeGetDockPositionIsEmpty));
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelBikeGetDockPositionIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.bike.get().dockPosition.length() == 4 ? View.GONE : (viewModel.bike.get().dockPosition.isEmpty() ? View.GONE : View.VISIBLE)
                viewModelBikeGetDockPositionLengthLength4ViewGONEViewVISIBLE = ((viewModelBikeGetDockPositionLengthLength4) ? (android.view.View.GONE) : (((viewModelBikeGetDockPositionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE))));
                // read viewModel.bike.get().dockPosition.length() == 4 ? View.VISIBLE : (viewModel.bike.get().dockPosition.isEmpty() ? View.VISIBLE : View.GONE)
                viewModelBikeGetDockPositionLengthLength4ViewVISIBLEViewGONE = ((viewModelBikeGetDockPositionLengthLength4) ? (android.view.View.VISIBLE) : (((viewModelBikeGetDockPositionIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE))));
        }
        // The icon is set only under mask 0xd, so a bike change alone leaves it untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.imageBike.setImageDrawable(androidxAppcompatContentResResourcesCompatGetDrawableImageBikeGetContextViewModelIsElectriqueGet1R_drawableNewBikeElecR_drawableNewBikeMeca);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // imageDiapason and textNum share one visibility, and imageOverflow always takes the
            // opposite one.
            this.imageDiapason.setVisibility(viewModelBikeGetDockPositionLengthLength4ViewGONEViewVISIBLE);
            this.imageOverflow.setVisibility(viewModelBikeGetDockPositionLengthLength4ViewVISIBLEViewGONE);
            // textNum shows dockPosition unchanged, even when its visibility is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, viewModelBikeGetDockPosition);
            this.textNum.setVisibility(viewModelBikeGetDockPositionLengthLength4ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumBike, viewModelBikeGetBikeNameText);
        }
    }
    // dirty flag
    // bits 0-1: isElectrique, bike; bit 2: viewModel; bit 3: invalidateAll;
    // higher bits record which branch of each conditional expression is needed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
