/*
 * Binds an ItineraryDetailsListViewModel to the itinerary item views and keeps them in step with
 * four observable fields on it: meters, image, instructionIsDone and instruction. setViewModel
 * marks every field dirty. executeBindings then reads each dirty field, registers a listener on it
 * in slots 0 to 3, and writes only the views whose bits are set. Later changes to a field arrive
 * through onFieldChange, which maps the slot to its bit, so a change to one field refreshes only
 * the views that depend on it.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.utils.DataBindingAdapters;

public class ViewItineraryItemBindingImpl extends ViewItineraryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view gets an id-to-slot mapping and all four slots come from mapBindings alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 meters, 0x2 image, 0x4 instructionIsDone, 0x8 instruction, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the layout's 4 views into an array and passes it to the private constructor.
     */
    public ViewItineraryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItineraryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields correspond to the four observables that executeBindings registers
        // in slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageViewDirections.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisplayMeters.setTag(null);
        this.tvItineraryInstructions.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first pass reads and registers all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 on its own falls within every mask used in executeBindings (0x31, 0x32,
                // 0x34, 0x38), so all views are rewritten.
                mDirtyFlags = 0x20L;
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
        // Only id 12 is accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside all four field masks, so a new view model makes the next pass
            // re-read every field and re-register each slot against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 meters, 1 image, 2
        // instructionIsDone, 3 instruction; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeters((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelInstructionIsDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInstruction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeters(androidx.databinding.ObservableField<java.lang.String> ViewModelMeters, int fieldId) {
        // Only a whole-value notification (fieldId 0) marks bit 0x1, and returning true tells the
        // base class that a rebind is needed; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableInt ViewModelImage, int fieldId) {
        // Follows the same rule for the image field, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionIsDone(androidx.databinding.ObservableBoolean ViewModelInstructionIsDone, int fieldId) {
        // Follows the same rule for instructionIsDone, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstruction(androidx.databinding.ObservableField<java.lang.String> ViewModelInstruction, int fieldId) {
        // Follows the same rule for the instruction field, using bit 0x8.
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
        // Copies and clears the flags under the lock, so a field change during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInstructionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeters = null;
        androidx.databinding.ObservableInt viewModelImage = null;
        java.lang.String viewModelMetersGet = null;
        // Holds the alpha shared by all three views; the 0f default is never applied, because the
        // value is read only under mask 0x34, where it is always computed first.
        float floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone3floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone4 = 0f;
        com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsListViewModel viewModel = mViewModel;
        boolean viewModelInstructionIsDoneGet = false;
        int viewModelImageGet = 0;
        androidx.databinding.ObservableBoolean viewModelInstructionIsDone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstruction = null;

        // Each block below is keyed to its own field bit plus 0x10 (viewModel) and 0x20
        // (invalidate all); for example, a meters change sets 0x1, matches only 0x31, and rewrites
        // only tvDisplayMeters.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meters
                        viewModelMeters = viewModel.getMeters();
                    }
                    // Runs even when viewModelMeters is null, which keeps slot 0 in step with the
                    // current view model's field.
                    updateRegistration(0, viewModelMeters);

                if (viewModelMeters != null) {
                    // read viewModel.meters.get()
                    viewModelMetersGet = viewModelMeters.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateRegistration(1, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
            // A done instruction gives alpha 0.3f; any other state, including a null view model or
            // a null field, gives 1f.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionIsDone
                        viewModelInstructionIsDone = viewModel.getInstructionIsDone();
                    }
                    updateRegistration(2, viewModelInstructionIsDone);

                if (viewModelInstructionIsDone != null) {
                    // read viewModel.instructionIsDone.get()
                    viewModelInstructionIsDoneGet = viewModelInstructionIsDone.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelInstructionIsDoneGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.instructionIsDone.get() ? 0.3f : 1f
                    floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone3floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone4 = ((viewModelInstructionIsDoneGet) ? 0.3f : 1f);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instruction
                        viewModelInstruction = viewModel.getInstruction();
                    }
                    updateRegistration(3, viewModelInstruction);

                if (viewModelInstruction != null) {
                    // read viewModel.instruction.get()
                    viewModelInstructionGet = viewModelInstruction.get();
                }
            }
        }
        // Receives 0 when the view model or its image field is null.
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindingAdapters.setImageResource(this.imageViewDirections, viewModelImageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // View.setAlpha requires API 11, so on older builds the alpha is left unchanged.
            if(getBuildSdkInt() >= 11) {

                    this.imageViewDirections.setAlpha(floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone3floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone4);
                    this.tvDisplayMeters.setAlpha(floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone3floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone4);
                    this.tvItineraryInstructions.setAlpha(floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone3floatImageViewDirectionsAndroidAttrAlphaViewModelInstructionIsDone4);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayMeters, viewModelMetersGet);
        }
        // The instruction text refreshes only under mask 0x38: a change to its own field, a new
        // view model, or a full invalidate.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItineraryInstructions, viewModelInstructionGet);
        }
    }
}
