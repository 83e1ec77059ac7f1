/*
 * Binds an ItineraryTitleViewModel's observable fields to the itinerary title layout: trip type,
 * distance, duration, a cycle-path line, a title and a loading progress bar. Changes reach the
 * views through one long bit set, mDirtyFlags. setViewModel, invalidateAll and the per-field
 * change handlers only set bits and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bits are set. While isLoading is
 * true, the title shows a fixed calculating string, the progress bar shows and the detail views
 * turn invisible; otherwise the title follows text and showText.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Holds three views directly: trip type, progress bar and title. The rest are fields of
 * FragmentItineraryTitleBinding, filled through its constructor from the same bindings array.
 */
public class FragmentItineraryTitleBindingImpl extends FragmentItineraryTitleBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives three view ids the fixed slots 10, 11 and 12 in the array that mapBindings fills;
        // the private constructor reads them back from exactly those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.linearLayout_progress, 11);
        sViewsWithIds.put(R.id.view3, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView textViewTripType;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView textViewTitle;

    /**
     * mapBindings collects the layout's views into a 13-slot array (indices 0 to 12), which the
     * private constructor casts by index. Any change to the layout's views must keep the count and
     * every index below in step.
     */
    public FragmentItineraryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentItineraryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable registration slots, matching localFieldId 0 to 6 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Each captured view has its tag reset to null once it is stored, so the tag used to
        // locate it during mapping does not stay on the view.
        this.contentLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.linearLayout10.setTag(null);
        this.textViewTripType = (android.widget.TextView) bindings[6];
        this.textViewTripType.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[9];
        this.textViewTitle.setTag(null);
        this.textView9.setTag(null);
        this.textViewDistance.setTag(null);
        this.textViewDuration.setTag(null);
        this.view2.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x100. That bit is in every mask executeBindings
     * tests (0x1ff, 0x181, 0x1a0 and the rest), so the next pass re-reads every value;
     * requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change or invalidateAll and the
     * executeBindings that clears the flags. The field starts at all ones, so a new instance
     * already counts as pending before its constructor calls invalidateAll.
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
     * Accepts only variable id 12, the view model. Any other id leaves state unchanged and returns
     * false, telling the caller the variable is not used by this layout. A non-null value of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.itinerary.title.ItineraryTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, then sets 0x80, which every group mask in executeBindings contains.
     * The next pass therefore re-reads all seven observables from the new model and registers them
     * in their slots again. notifyPropertyChanged(12) reports the variable change to observers of
     * this binding.
     */
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.itinerary.title.ItineraryTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Routes a change from a registration slot to its handler. The slots are those given to
     * updateRegistration: 0 tripType, 1 distance, 2 duration, 3 text, 4 showText, 5 isLoading, 6
     * cyclePathPercentage. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTripTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDurationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowTextChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onIsLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onCyclePathPercentageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to field id 0: it ORs in its single dirty bit and returns true
     * to report the binding as dirty; any other field id returns false. The bits are tripType 0x1,
     * distance 0x2, duration 0x4, text 0x8, showText 0x10, isLoading 0x20 and cyclePathPercentage
     * 0x40.
     */
    private boolean onShowTextChanged(androidx.databinding.ObservableBoolean ViewModelShowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTripTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTripType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCyclePathPercentageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCyclePathPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLoadingChanged(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during this pass sets
     * bits in the field for the next pass instead of being lost. Everything after works on the
     * local copy. Each value is read only when a mask holding one of its source bits is set, and
     * each view write uses that same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDurationGet = null;
        boolean viewModelIsLoadingOrShowText = false;
        java.lang.String ViewModelTripTypeGet = null;
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.welvetor.obbeza.views.map.itinerary.title.ItineraryTitleViewModel viewModel = mViewModel;
        java.lang.String viewModelDistanceGet = null;
        java.lang.String viewModelTextGet = null;
        int ViewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ViewModelShowText = null;
        boolean ViewModelShowTextGet = false;
        boolean ViewModelIsLoadingGet = false;
        java.lang.String cyclePathPercentageWithSpace = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDistance = null;
        java.lang.String ViewModelCyclePathPercentageGet = null;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        int ViewModelShowTextViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTripType = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelText = null;
        java.lang.String cyclePathText = null;
        java.lang.String textViewTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCyclePathPercentage = null;
        int ViewModelShowTextViewINVISIBLEViewVISIBLE = 0;

        // 0x1ff covers the nine source bits: seven observables, 0x80 for the model and 0x100 for
        // invalidateAll. The text and showText reads further down sit outside this block because
        // they depend on derived bits set inside it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is invalidateAll, model and tripType. A null model leaves the observable null,
            // so slot 0 is registered with null and the trip type text is set to null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripType
                        ViewModelTripType = viewModel.getTripType();
                    }
                    // Registering the observable in slot 0 is what routes a later tripType change
                    // to onTripTypeChanged. It is redone each pass, so a new model's field takes
                    // the slot.
                    updateRegistration(0, ViewModelTripType);


                    if (ViewModelTripType != null) {
                        // read viewModel.tripType.get()
                        ViewModelTripTypeGet = ViewModelTripType.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        ViewModelDistance = viewModel.getDistance();
                    }
                    updateRegistration(1, ViewModelDistance);


                    if (ViewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = ViewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        ViewModelDuration = viewModel.getDuration();
                    }
                    updateRegistration(2, ViewModelDuration);


                    if (ViewModelDuration != null) {
                        // read viewModel.duration.get()
                        ViewModelDurationGet = ViewModelDuration.get();
                    }
            }
            // isLoading feeds the title text (0x1a8), the detail visibilities (0x1b0) and the
            // progress bar (0x1a0). It is therefore read when isLoading, showText or text changes:
            // 0x1b8 is 0x100|0x80|0x20|0x10|0x8.
            if ((dirtyFlags & 0x1b8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        ViewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(5, ViewModelIsLoading);


                    if (ViewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        ViewModelIsLoadingGet = ViewModelIsLoading.get();
                    }
                // Chooses a derived bit for the title. When not loading, 0x200 requests the text
                // read further down. When loading, 0x400 skips that read, because a loading title
                // uses the fixed string.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(ViewModelIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Chooses a derived bit for the visibilities. When not loading, 0x800 requests the
                // showText read. When loading, showText cannot change the result, so it is not
                // read.
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(ViewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(ViewModelIsLoadingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // The progress bar is VISIBLE while isLoading is true and GONE otherwise.
                if((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    ViewModelIsLoadingViewVISIBLEViewGONE = ((ViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x1c0 is invalidateAll, model and cyclePathPercentage. Example: a percentage of "35"
            // becomes "35 " followed by the cycle_path_recommended string from textView9's
            // resources. A null percentage becomes "null " through Java string concatenation.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cyclePathPercentage
                        ViewModelCyclePathPercentage = viewModel.getCyclePathPercentage();
                    }
                    updateRegistration(6, ViewModelCyclePathPercentage);


                    if (ViewModelCyclePathPercentage != null) {
                        // read viewModel.cyclePathPercentage.get()
                        ViewModelCyclePathPercentageGet = ViewModelCyclePathPercentage.get();
                    }


                    // read (viewModel.cyclePathPercentage.get()) + (" ")
                    cyclePathPercentageWithSpace = ViewModelCyclePathPercentageGet + ((java.lang.String) " ");


                    // read (cyclePathPercentageWithSpace) + (((textView9.getResources()).getString(R.string.cycle_path_recommended)))
                    cyclePathText = (cyclePathPercentageWithSpace)
                    + (((textView9.getResources()).getString(R.string.cycle_path_recommended)));
            }
        }
        // Runs only when not loading and the title needs an update. While loading, text is neither
        // read nor registered again in slot 3.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    ViewModelText = viewModel.getText();
                }
                updateRegistration(3, ViewModelText);


                if (ViewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = ViewModelText.get();
                }
        }
        // Runs only when not loading and the visibilities need an update; showText is then read
        // and registered in slot 4.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showText
                    ViewModelShowText = viewModel.getShowText();
                }
                updateRegistration(4, ViewModelShowText);


                if (ViewModelShowText != null) {
                    // read viewModel.showText.get()
                    ViewModelShowTextGet = ViewModelShowText.get();
                }
        }
        // Example: isLoading true gives the calculationTrip string whatever text holds; false
        // gives text.get(), which is null when the model or its field is null.
        if ((dirtyFlags & 0x1a8L) != 0) {

                // read viewModel.isLoading.get() ? @string/calculationTrip : viewModel.text.get()
                textViewTitleText = ((ViewModelIsLoadingGet) ? (textViewTitle.getResources().getString(R.string.calculationTrip)) : (viewModelTextGet));
        }
        // Loading forces the combined flag to true, so showText decides the visibilities only
        // while isLoading is false.
        if ((dirtyFlags & 0x1b0L) != 0) {

                // read viewModel.isLoading.get() ? true : viewModel.showText.get()
                viewModelIsLoadingOrShowText = ((ViewModelIsLoadingGet) ? (true) : (ViewModelShowTextGet));
            if((dirtyFlags & 0x1b0L) != 0) {
                if(viewModelIsLoadingOrShowText) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // A true combined flag makes the detail views INVISIBLE, so they keep their space;
                // a false one makes them VISIBLE.
                ViewModelShowTextViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingOrShowText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // The title gets the opposite value: VISIBLE while loading or showing text, GONE
                // otherwise. Example: with isLoading false and showText false, the details show
                // and the title takes no space.
                ViewModelShowTextViewVISIBLEViewGONE = ((viewModelIsLoadingOrShowText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // detailsLayout, linearLayout10, textView9 and view2 share one visibility value, and the
        // title uses the other.
        if ((dirtyFlags & 0x1b0L) != 0) {

            this.detailsLayout.setVisibility(ViewModelShowTextViewINVISIBLEViewVISIBLE);
            this.linearLayout10.setVisibility(ViewModelShowTextViewINVISIBLEViewVISIBLE);
            this.textViewTitle.setVisibility(ViewModelShowTextViewVISIBLEViewGONE);
            this.textView9.setVisibility(ViewModelShowTextViewINVISIBLEViewVISIBLE);
            this.view2.setVisibility(ViewModelShowTextViewINVISIBLEViewVISIBLE);
        }
        // The writes below reuse each value's own mask, so with 0x100 or 0x80 set, every view is
        // written in one pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTripType, ViewModelTripTypeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.progressBar.setVisibility(ViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, textViewTitleText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, cyclePathText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDistance, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDuration, ViewModelDurationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
