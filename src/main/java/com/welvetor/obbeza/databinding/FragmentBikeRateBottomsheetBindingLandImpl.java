/*
 * Binds the bike-rating bottom-sheet views to a BikeRateBottomSheetViewModel. The bike image
 * follows the model's isElectrique observable, and the close and trip-incident buttons forward
 * clicks to the model. Setters and change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a copy of the flags, clears them under the lock, and updates
 * only the views whose bits were set. Both click callbacks go through _internalCallbackOnClick by
 * source id and read mViewModel when the click happens, so they follow later model swaps.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class FragmentBikeRateBottomsheetBindingLandImpl extends FragmentBikeRateBottomsheetBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get binding slots 4 to 7, after slots 0 to 3
        // used by bound views; together they give the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar3, 4);
        sViewsWithIds.put(R.id.starMsg, 5);
        sViewsWithIds.put(R.id.rateMessage, 6);
        sViewsWithIds.put(R.id.bikeNumber, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;
    @Nullable
    private final android.view.View.OnClickListener mTripIncidentCallback;

    public FragmentBikeRateBottomsheetBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns an 8-element array indexed by slot,
        // which the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBikeRateBottomsheetBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for viewModel.isElectrique
        // in executeBindings and onFieldChange. The casts must follow the superclass parameter
        // order: slot 2 is the bike image, 3 is the send button, 1 is the trip-incident button and
        // 0 is the root.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            );
        // Clears the lookup tag each bound view carried, so only the root keeps a binding tag, set
        // by setRootTag.
        this.bikeImg.setTag(null);
        this.closeBtn.setTag(null);
        this.sendButton.setTag(null);
        this.tripIncidentButton2.setTag(null);
        setRootTag(root);
        // listeners
        mCloseCallback = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        mTripIncidentCallback = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment puts 0x4 in place of any bits already set; 0x4 lies inside mask
                // 0x7, so this one bit refreshes the image and also re-attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Only variable id 12 (viewModel) is accepted; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        // 12: viewModel variable id
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel ViewModel) {
        // The field is assigned before flag 0x2 is set, so a pass triggered by that flag always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 12 changed, before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isElectrique observable registered in executeBindings; no other slot
        // exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsElectrique((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-observable change (fieldId 0) marks flag 0x1 and returns true so a rebind
     * follows; other field ids are ignored.
     */
    private boolean onChangeViewModelIsElectrique(androidx.databinding.ObservableBoolean ViewModelIsElectrique, int fieldId) {
        // 0: change of the whole observable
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
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or its observable is null, which yields the
        // mechanical-bike drawable.
        boolean viewModelIsElectrique = false;
        com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsElectriqueObservable = null;
        android.graphics.drawable.Drawable drawable = null;

        // 0x7 covers isElectrique (0x1), viewModel (0x2) and full invalidation (0x4); for example,
        // setViewModel sets 0x2, so 0x2 & 0x7 is nonzero and the image is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isElectrique
                    viewModelIsElectriqueObservable = viewModel.getIsElectrique();
                }
                // Re-points slot 0 at the current observable, or clears it when null, so a
                // replaced model's observable stops triggering rebinds.
                updateRegistration(0, viewModelIsElectriqueObservable);


                if (viewModelIsElectriqueObservable != null) {
                    // read viewModel.isElectrique.get()
                    viewModelIsElectrique = viewModelIsElectriqueObservable.get();
                }
            // Bits 0x10 and 0x8 record which drawable branch was taken; this method does not read
            // them afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsElectrique) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.isElectrique.get() ? @drawable/new_bike_elec : @drawable/new_bike_meca
            drawable = viewModelIsElectrique ? androidx.appcompat.content.res.AppCompatResources.getDrawable(bikeImg.getContext(), R.drawable.new_bike_elec) : androidx.appcompat.content.res.AppCompatResources.getDrawable(bikeImg.getContext(), R.drawable.new_bike_meca);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.bikeImg.setImageDrawable(drawable);
        }
        // The listeners are final and read the model at click time, so they are attached only on
        // full invalidation, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeBtn.setOnClickListener(mCloseCallback);
            this.tripIncidentButton2.setOnClickListener(mTripIncidentCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 1 is the trip-incident button and source 2 is the close button; with no model
        // set, a click does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // viewModel
            com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onClick(view);
            }
        }
        else if(sourceId == 2) {
            // viewModel
            com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.hideView();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isElectrique
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isElectrique ? @drawable/new_bike_elec : @drawable/new_bike_meca
        flag 4 (0x10L): viewModel.isElectrique ? @drawable/new_bike_elec : @drawable/new_bike_meca
    */
}
