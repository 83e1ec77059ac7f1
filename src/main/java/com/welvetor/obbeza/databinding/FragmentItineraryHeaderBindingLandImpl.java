/*
 * Binds an itinerary header layout to an ItineraryHeaderFragmentViewModel. Two text views show the
 * titles of the departure and destination waypoints. Two image buttons swap their background and
 * icon drawables on the model's isEnabled flag, and six views pass their clicks to the model's
 * onClick. setViewModel, invalidateAll and onFieldChange each set bits in mDirtyFlags;
 * executeBindings takes and clears those bits under the object lock, then updates only the views
 * whose mask matches. Bits 0x1, 0x2 and 0x4 stand for the three watched observables, 0x8 for a new
 * view model and 0x10 for a full rebind.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

/**
 * Serves as the listener for all six click wrappers built in the constructor, so every click comes
 * back through _internalCallbackOnClick with that wrapper's source id.
 */
public class FragmentItineraryHeaderBindingLandImpl extends FragmentItineraryHeaderBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by resource id rather than by tag to their slots in the bindings
     * array: space to 7 and guideline8 to 8. They are passed to the parent constructor but never
     * updated by this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.guideline8, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The number in a callback field's name does not match its source id. For example, mCallback6
     * is built with id 5 and set on btnPedestrian, so follow the constructor and executeBindings
     * rather than the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a nine-slot array: slots 0 to 6 come from view
     * tags and slots 7 and 8 from sViewsWithIds. The array is then handed to the private
     * constructor.
     */
    public FragmentItineraryHeaderBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentItineraryHeaderBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots this binding may watch: 0 for
        // destinationWayPoint, 1 for departureWayPoint and 2 for isEnabled, matching onFieldChange
        // and the updateRegistration calls. The layout must hold the cast view types at these
        // array positions.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which frees the
        // tag for other use.
        this.backButtonItinerary.setTag(null);
        this.btnCyclist.setTag(null);
        this.btnInverse.setTag(null);
        this.btnPedestrian.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept in a local field because the parent class
        // declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDeparture.setTag(null);
        this.textViewDestination.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 4);
        // Starts the first pass: bit 0x10 sets the listeners and re-reads all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c and 0x1f) includes it.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts, and it maps to the view model. Any
        // other id returns false, which tells the caller the variable was not taken here.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel ViewModel) {
        // mViewModel is declared in the parent class. It is assigned before the flag is set, so
        // the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask for the three observables includes 0x8, so the next pass re-reads all of
            // them from the new model and moves their registrations to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 12 changed, then schedules a pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable fires. localFieldId is the slot that was passed to
        // updateRegistration, and returning true requests a rebind. Any slot outside 0 to 2
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDestinationWayPoint((androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint>) object, fieldId);
            case 1 :
                return onChangeDepartureWayPoint((androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint>) object, fieldId);
            case 2 :
                return onChangeIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDestinationWayPoint(androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint> ViewModelDestinationWayPoint, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField fires on set. Only that id marks
        // bit 0x1, the destination title; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepartureWayPoint(androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint> ViewModelDepartureWayPoint, int fieldId) {
        // Same rule as the destination handler, but it marks bit 0x2 for the departure title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        // Same rule again, marking bit 0x4 for the two buttons' drawables.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock. A change flagged while this pass runs
        // therefore stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults unless their block runs. Each view setter
        // below is gated by the same mask as its block, so a default is applied only where that
        // block was entered.
        java.lang.String viewModelDestinationWayPointTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        java.lang.String viewModelDepartureWayPointTitle = null;
        androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint> viewModelDestinationWayPoint = null;
        androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint> viewModelDepartureWayPoint = null;
        fr.nornetor.core.engine.Waypoint viewModelDestinationWayPointGet = null;
        fr.nornetor.core.engine.Waypoint viewModelDepartureWayPointGet = null;
        boolean viewModelIsEnabledGet = false;
        android.graphics.drawable.Drawable btnCyclistJavaLangObjectNullBtnCyclistAndroidDrawableItineraryBBtnCyclistAndroidDrawableItineraryBWhite = null;
        android.graphics.drawable.Drawable btnPedestrianAndroidDrawableItineraryBpWhiteBtnPedestrianAndroidDrawableItineraryBpBlack = null;
        // mViewModel is read once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsEnabledJavaLangObjectNullBtnCyclistAndroidDrawableRoundedBlueButtonBtnCyclistAndroidDrawableRoundedWhiteButton1 = null;
        android.graphics.drawable.Drawable viewModelIsEnabledJavaLangObjectNullBtnPedestrianAndroidDrawableRoundedWhiteButtonBtnPedestrianAndroidDrawableRoundedBlueButton = null;

        // 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1 (destination change) + 0x8 (new model) + 0x10 (full rebind). For
                // example, a departure-only change sets just 0x2; 0x2 & 0x19 is 0, so the
                // destination text is left alone.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.destinationWayPoint
                            viewModelDestinationWayPoint = viewModel.getDestinationWayPoint();
                        }
                        // Registers the current destination observable in slot 0 and drops any
                        // earlier one. With a null model it passes null, so no destination
                        // listener remains.
                        updateRegistration(0, viewModelDestinationWayPoint);


                        // A missing observable, waypoint or title leaves the title null, and that
                        // null is what gets set on textViewDestination.
                        if (viewModelDestinationWayPoint != null) {
                            // read viewModel.destinationWayPoint.get()
                            viewModelDestinationWayPointGet = viewModelDestinationWayPoint.get();
                        }
                        if (viewModelDestinationWayPointGet != null) {
                            // read viewModel.destinationWayPoint.title
                            viewModelDestinationWayPointTitle = viewModelDestinationWayPointGet.getTitle();
                        }
                }
                // 0x1a is 0x2 + 0x8 + 0x10, the departure counterpart of the block above, using
                // slot 1 and textViewDeparture.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.departureWayPoint
                            viewModelDepartureWayPoint = viewModel.getDepartureWayPoint();
                        }
                        updateRegistration(1, viewModelDepartureWayPoint);


                        if (viewModelDepartureWayPoint != null) {
                            // read viewModel.departureWayPoint.get()
                            viewModelDepartureWayPointGet = viewModelDepartureWayPoint.get();
                        }
                        if (viewModelDepartureWayPointGet != null) {
                            // read viewModel.departureWayPoint.title
                            viewModelDepartureWayPointTitle = viewModelDepartureWayPointGet.getTitle();
                        }
                }
                // 0x1c is 0x4 + 0x8 + 0x10. A null model or null observable leaves
                // viewModelIsEnabledGet false, so the false-case drawables are chosen.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEnabled
                            viewModelIsEnabled = viewModel.getIsEnabled();
                        }
                        updateRegistration(2, viewModelIsEnabled);


                        if (viewModelIsEnabled != null) {
                            // read viewModel.isEnabled.get()
                            viewModelIsEnabledGet = viewModelIsEnabled.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsEnabledGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        }
                            if((dirtyFlags & 0x1cL) != 0) {
                                if(viewModelIsEnabledGet) {
                                    dirtyFlags |= 0x1000L;
                                } else {
                                    dirtyFlags |= 0x800L;
                                }
                            }


                        // read viewModel.isEnabled.get() ? @drawable/itinerary_bp_black : @drawable/itinerary_bp_white
                        btnPedestrianAndroidDrawableItineraryBpWhiteBtnPedestrianAndroidDrawableItineraryBpBlack = viewModelIsEnabledGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPedestrian.getContext(), R.drawable.itinerary_bp_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPedestrian.getContext(), R.drawable.itinerary_bp_white);
                        // read viewModel.isEnabled.get() ? @drawable/itinerary_b_white : @drawable/itinerary_b_black
                        btnCyclistJavaLangObjectNullBtnCyclistAndroidDrawableItineraryBBtnCyclistAndroidDrawableItineraryBWhite = viewModelIsEnabledGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCyclist.getContext(), R.drawable.itinerary_b_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCyclist.getContext(), R.drawable.itinerary_b_black);
                        // read viewModel.isEnabled.get() ? @drawable/rounded_blue_button : @drawable/rounded_white_button
                        viewModelIsEnabledJavaLangObjectNullBtnCyclistAndroidDrawableRoundedBlueButtonBtnCyclistAndroidDrawableRoundedWhiteButton1 = viewModelIsEnabledGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCyclist.getContext(), R.drawable.rounded_blue_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCyclist.getContext(), R.drawable.rounded_white_button);
                        // read viewModel.isEnabled.get() ? @drawable/rounded_white_button : @drawable/rounded_blue_button
                        viewModelIsEnabledJavaLangObjectNullBtnPedestrianAndroidDrawableRoundedWhiteButtonBtnPedestrianAndroidDrawableRoundedBlueButton = viewModelIsEnabledGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPedestrian.getContext(), R.drawable.rounded_white_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPedestrian.getContext(), R.drawable.rounded_blue_button);
                    }
                }
        }
        // Listeners do not depend on model data, so they are set only on a full rebind (0x10),
        // which the constructor triggers through invalidateAll. A later setViewModel sets only 0x8
        // and does not reattach them, yet clicks still reach the new model because the callback
        // reads mViewModel when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids per view: back button 1, inverse 4, departure text 2, destination text 3,
            // cyclist 6, pedestrian 5.
            this.backButtonItinerary.setOnClickListener(mCallback1);
            this.btnCyclist.setOnClickListener(mCallback5);
            this.btnInverse.setOnClickListener(mCallback2);
            this.btnPedestrian.setOnClickListener(mCallback6);
            this.textViewDeparture.setOnClickListener(mCallback3);
            this.textViewDestination.setOnClickListener(mCallback4);
        }
        // When isEnabled is true, btnCyclist gets rounded_blue_button with itinerary_b_white, and
        // btnPedestrian gets rounded_white_button with itinerary_bp_black. When it is false the
        // two swap, so exactly one of the two buttons has the blue background.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCyclist, viewModelIsEnabledJavaLangObjectNullBtnCyclistAndroidDrawableRoundedBlueButtonBtnCyclistAndroidDrawableRoundedWhiteButton1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnCyclist, btnCyclistJavaLangObjectNullBtnCyclistAndroidDrawableItineraryBBtnCyclistAndroidDrawableItineraryBWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPedestrian, viewModelIsEnabledJavaLangObjectNullBtnPedestrianAndroidDrawableRoundedWhiteButtonBtnPedestrianAndroidDrawableRoundedBlueButton);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPedestrian, btnPedestrianAndroidDrawableItineraryBpWhiteBtnPedestrianAndroidDrawableItineraryBpBlack);
        }
        // Runs on a departure change, a new model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDeparture, viewModelDepartureWayPointTitle);
        }
        // Runs on a destination change, a new model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDestination, viewModelDestinationWayPointTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;



        // Every source id from 1 to 6 does the same thing: if a model is bound, the clicked view
        // goes to its onClick, so that view is all the model gets to tell the controls apart. With
        // no model bound, the click is dropped.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from backButtonItinerary.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
