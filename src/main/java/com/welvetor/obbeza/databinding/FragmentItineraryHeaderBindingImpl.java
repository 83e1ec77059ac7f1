/*
 * Connects the itinerary header views to the view model: it shows the titles of the departure and
 * destination waypoints, swaps the backgrounds and icons of the cyclist and pedestrian buttons
 * from the view model's enabled flag, and forwards clicks on six views to the view model's
 * onClick. Changes are tracked in mDirtyFlags: 0x1, 0x2 and 0x4 stand for the destination,
 * departure and enabled observables, 0x8 for the view model itself and 0x10 for a full rebind.
 * Setters and observer callbacks set bits and request a rebind, and executeBindings takes and
 * clears the bits under the lock, then refreshes only the affected views. Click listeners are
 * built once in the constructor, each with a source id that _internalCallbackOnClick switches on.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvetor.obbeza.R;

public class FragmentItineraryHeaderBindingImpl extends FragmentItineraryHeaderBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, so mapBindings puts them at slots 7
     * and 8, after the root at 0 and the six bound views at 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.guideline8, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cyclistClickListener;
    /**
     * Each listener's source id equals its view's slot in the bindings array, e.g. inverse is 4
     * and btnInverse is bindings[4], so ids 1 to 6 match slots 1 to 6.
     */
    @Nullable
    private final android.view.View.OnClickListener inverseClickListener;
    @Nullable
    private final android.view.View.OnClickListener departureClickListener;
    @Nullable
    private final android.view.View.OnClickListener pedestrianClickListener;
    @Nullable
    private final android.view.View.OnClickListener destinationClickListener;
    @Nullable
    private final android.view.View.OnClickListener backButtonClickListener;
    // bit set of bindings that still need to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 9 slots: root at 0, bound views at 1 to 6, and the id-only
     * space and guideline at 7 and 8.
     */
    public FragmentItineraryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentItineraryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observable slots 0 to 2 that executeBindings registers with
        // updateRegistration and onFieldChange handles.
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
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.backButtonItinerary.setTag(null);
        this.btnCyclist.setTag(null);
        this.btnInverse.setTag(null);
        this.btnPedestrian.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewDeparture.setTag(null);
        this.textViewDestination.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        cyclistClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 6);
        inverseClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 4);
        departureClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        pedestrianClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 5);
        destinationClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        backButtonClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, and this replaces it with 0x10 alone. Because 0x10 is part of
        // every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c), the first pass attaches the
        // listeners and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 already covers every bit that might be
                // pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags only ever holds bits 0x1 to 0x10, so any nonzero value means some view
            // still needs refreshing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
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
        // Sets 0x8, which is in masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three
        // observables from the new view model and moves their registrations to it.
        // notifyPropertyChanged(12) then informs listeners on the @Bindable property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 destination, 1 departure, 2
        // enabled flag. Returning true tells the base class to schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDestinationWayPoint((androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartureWayPoint((androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDestinationWayPoint(androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint> ViewModelDestinationWayPoint, int fieldId) {
        // fieldId 0 is the all-properties id the observable reports when its value is set; any
        // other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the destination handler but marks 0x2, the departure bit.
     */
    private boolean onChangeViewModelDepartureWayPoint(androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint> ViewModelDepartureWayPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        // Marks 0x4, which only the 0x1c mask tests, so only the two transport buttons are
        // refreshed.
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
        // The snapshot and clear happen under the lock, so a change arriving while views update
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint> viewModelDestinationWayPoint = null;
        java.lang.String viewModelDestinationWayPointTitle = null;
        androidx.databinding.ObservableField<fr.nornetor.core.engine.Waypoint> viewModelDepartureWayPoint = null;
        android.graphics.drawable.Drawable btnPedestrianAndroidDrawableRoundedWhiteButtonViewModelIsEnabledBtnPedestrianAndroidDrawableRoundedBlueButton = null;
        com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable btnCyclistAndroidDrawableRoundedBlueButtonViewModelIsEnabledBtnCyclistAndroidDrawableRoundedWhiteButton = null;
        android.graphics.drawable.Drawable btnPedestrianAndroidDrawableItineraryBpBlackViewModelIsEnabledBtnPedestrianAndroidDrawableItineraryBpWhite = null;
        boolean viewModelIsEnabledGet = false;
        java.lang.String viewModelDepartureWayPointTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        android.graphics.drawable.Drawable btnCyclistAndroidDrawableItineraryBWhiteViewModelIsEnabledBtnCyclistAndroidDrawableItineraryBBlack = null;

        // 0x1f covers all five tracked bits; with none set, no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is destination 0x1 plus view model 0x8 plus full rebind 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationWayPoint
                        viewModelDestinationWayPoint = viewModel.getDestinationWayPoint();
                    }
                    // Runs even when the observable is null, which drops the observer on the
                    // previous one. For example, after setViewModel(null) slot 0 is unregistered
                    // and the destination title becomes null.
                    updateRegistration(0, viewModelDestinationWayPoint);


                    // A null observable or a null waypoint leaves the title null, so the
                    // destination text is cleared rather than left stale.
                    if (viewModelDestinationWayPoint != null) {
                        // read viewModel.destinationWayPoint.get()
                        fr.nornetor.core.engine.Waypoint viewModelDestinationWayPointGet = viewModelDestinationWayPoint.get();


                        if (viewModelDestinationWayPointGet != null) {
                            // read viewModel.destinationWayPoint.get().title
                            viewModelDestinationWayPointTitle = viewModelDestinationWayPointGet.getTitle();
                        }
                    }
            }
            // 0x1a is departure 0x2 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departureWayPoint
                        viewModelDepartureWayPoint = viewModel.getDepartureWayPoint();
                    }
                    // Moves slot 1's observer to the current departure observable, or drops it
                    // when none exists.
                    updateRegistration(1, viewModelDepartureWayPoint);


                    if (viewModelDepartureWayPoint != null) {
                        // read viewModel.departureWayPoint.get()
                        fr.nornetor.core.engine.Waypoint viewModelDepartureWayPointGet = viewModelDepartureWayPoint.get();


                        if (viewModelDepartureWayPointGet != null) {
                            // read viewModel.departureWayPoint.get().title
                            viewModelDepartureWayPointTitle = viewModelDepartureWayPointGet.getTitle();
                        }
                    }
            }
            // 0x1c is enabled 0x4 plus 0x8 plus 0x10. A null view model or observable leaves
            // viewModelIsEnabledGet false, so the buttons show the disabled look.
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
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isEnabled.get() ? @drawable/rounded_white_button : @drawable/rounded_blue_button
                    btnPedestrianAndroidDrawableRoundedWhiteButtonViewModelIsEnabledBtnPedestrianAndroidDrawableRoundedBlueButton = ((viewModelIsEnabledGet) ? (AppCompatResources.getDrawable(btnPedestrian.getContext(), R.drawable.rounded_white_button)) : (AppCompatResources.getDrawable(btnPedestrian.getContext(), R.drawable.rounded_blue_button)));
                    // read viewModel.isEnabled.get() ? @drawable/rounded_blue_button : @drawable/rounded_white_button
                    btnCyclistAndroidDrawableRoundedBlueButtonViewModelIsEnabledBtnCyclistAndroidDrawableRoundedWhiteButton = ((viewModelIsEnabledGet) ? (AppCompatResources.getDrawable(btnCyclist.getContext(), R.drawable.rounded_blue_button)) : (AppCompatResources.getDrawable(btnCyclist.getContext(), R.drawable.rounded_white_button)));
                    // read viewModel.isEnabled.get() ? @drawable/itinerary_bp_black : @drawable/itinerary_bp_white
                    btnPedestrianAndroidDrawableItineraryBpBlackViewModelIsEnabledBtnPedestrianAndroidDrawableItineraryBpWhite = ((viewModelIsEnabledGet) ? (AppCompatResources.getDrawable(btnPedestrian.getContext(), R.drawable.itinerary_bp_black)) : (AppCompatResources.getDrawable(btnPedestrian.getContext(), R.drawable.itinerary_bp_white)));
                    // read viewModel.isEnabled.get() ? @drawable/itinerary_b_white : @drawable/itinerary_b_black
                    btnCyclistAndroidDrawableItineraryBWhiteViewModelIsEnabledBtnCyclistAndroidDrawableItineraryBBlack = ((viewModelIsEnabledGet) ? (AppCompatResources.getDrawable(btnCyclist.getContext(), R.drawable.itinerary_b_white)) : (AppCompatResources.getDrawable(btnCyclist.getContext(), R.drawable.itinerary_b_black)));
            }
        }
        // 0x10 comes only from invalidateAll, so listeners are attached on a full rebind and not
        // on view model changes; they read mViewModel when clicked, so replacing it needs no new
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButtonItinerary.setOnClickListener(backButtonClickListener);
            this.btnCyclist.setOnClickListener(cyclistClickListener);
            this.btnInverse.setOnClickListener(inverseClickListener);
            this.btnPedestrian.setOnClickListener(pedestrianClickListener);
            this.textViewDeparture.setOnClickListener(departureClickListener);
            this.textViewDestination.setOnClickListener(destinationClickListener);
        }
        // When enabled is true the cyclist button gets the blue background with the white icon and
        // the pedestrian button gets the white background with the black icon; when false the two
        // swap. The drawables are loaded through AppCompatResources with each button's own
        // context.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.btnCyclist, btnCyclistAndroidDrawableRoundedBlueButtonViewModelIsEnabledBtnCyclistAndroidDrawableRoundedWhiteButton);
            ImageViewBindingAdapter.setImageDrawable(this.btnCyclist, btnCyclistAndroidDrawableItineraryBWhiteViewModelIsEnabledBtnCyclistAndroidDrawableItineraryBBlack);
            ViewBindingAdapter.setBackground(this.btnPedestrian, btnPedestrianAndroidDrawableRoundedWhiteButtonViewModelIsEnabledBtnPedestrianAndroidDrawableRoundedBlueButton);
            ImageViewBindingAdapter.setImageDrawable(this.btnPedestrian, btnPedestrianAndroidDrawableItineraryBpBlackViewModelIsEnabledBtnPedestrianAndroidDrawableItineraryBpWhite);
        }
        // Runs when the departure observable, the view model or a full rebind is flagged; a null
        // title clears the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDeparture, viewModelDepartureWayPointTitle);
        }
        // Mirrors the departure update for the destination title under mask 0x19.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDestination, viewModelDestinationWayPointTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. Every case reads mViewModel at click
        // time and passes the clicked view to its onClick, so a click with no view model set is
        // ignored, and ids outside 1 to 6 do nothing.
        switch(sourceId) {
            // Source id 1 comes from the back button listener.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from the departure text view; onClick gets that view and can tell
            // it apart from the others.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from the destination text view.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from btnInverse.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 comes from the pedestrian button, whose look depends on the enabled
            // flag, though the click is forwarded either way.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 6 comes from the cyclist button; like every case it is forwarded whatever
            // the enabled flag holds.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reads the local copy, so a view model replaced on another thread after the
                    // null check is not called here.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
