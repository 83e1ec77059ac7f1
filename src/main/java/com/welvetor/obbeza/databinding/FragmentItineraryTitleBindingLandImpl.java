/*
 * Binds an ItineraryTitleViewModel to the landscape itinerary title layout: trip type, distance,
 * duration, cycle-path text, title and a loading progress bar. Model changes, observable changes
 * and invalidateAll only OR bits into mDirtyFlags and ask for a rebind. executeBindings then
 * snapshots and clears the bits under the lock and writes only the affected views. This layout has
 * no view2: its slot is passed as null and no pass touches it.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Keeps the trip type, progress bar and title views as its own fields; the other views live in
 * FragmentItineraryTitleBinding and are passed to its constructor.
 */
public class FragmentItineraryTitleBindingLandImpl extends FragmentItineraryTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to the slots 9, 10 and 11 of the 12-slot array; the private
        // constructor reads them at those same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view5, 9);
        sViewsWithIds.put(R.id.linearLayout_progress, 10);
        sViewsWithIds.put(R.id.view3, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView textViewTripType;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView textViewTitle;

    /**
     * mapBindings gathers the layout's views into 12 slots (0 to 11). The slot count, the ids
     * above and the casts below must agree with the landscape layout.
     */
    public FragmentItineraryTitleBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentItineraryTitleBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven registration slots 0 to 6 used by updateRegistration and
        // onFieldChange. The null stands in the view2 position because this layout has no such
        // view, so that base field stays null here.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared after each view is stored; view2 is skipped because it is null in this
        // layout.
        this.contentLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.linearLayout10.setTag(null);
        this.textViewTripType = (android.widget.TextView) bindings[6];
        this.textViewTripType.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[8];
        this.textViewTitle.setTag(null);
        this.textView9.setTag(null);
        this.textViewDistance.setTag(null);
        this.textViewDuration.setTag(null);
        // After the root is tied to this binding, invalidateAll makes the first executeBindings
        // write every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x100, a bit present in every mask executeBindings checks, then
     * requests a rebind, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Pending means any bit in mDirtyFlags is still set. The field's initial value is all ones, so
     * a fresh instance reports pending.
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
     * Only id 12 is recognised, and it is passed on to setViewModel. Other ids return false and
     * change nothing. A non-null value of the wrong type throws ClassCastException.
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
     * 0x80 belongs to every read mask, so after a model swap the next pass re-reads and
     * re-registers all seven observables. notifyPropertyChanged(12) tells listeners of this
     * binding that the variable changed.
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
     * Dispatches by registration slot, 0 to 6 in the order tripType, distance, duration, text,
     * showText, isLoading, cyclePathPercentage. Any other slot returns false.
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
     * Every handler here sets one bit only for field id 0 and returns true; other ids give false
     * with no change. The bits are showText 0x10, text 0x8, tripType 0x1, cyclePathPercentage
     * 0x40, distance 0x2, duration 0x4 and isLoading 0x20.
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
     * Takes the flags and zeroes them under the lock, so bits from changes that come in while the
     * views are written survive for the following pass. Each value is computed only if its mask
     * hits the local copy, and the same mask then guards the view write.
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
        // One read of mViewModel keeps the whole pass on a single model instance.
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
        int ViewModelShowTextViewVISIBLEViewGONE = 0;
        int ViewModelShowTextViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTripType = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelText = null;
        java.lang.String cyclePathText = null;
        java.lang.String textViewTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCyclePathPercentage = null;

        // 0x1ff holds the nine source bits. The text and showText reads come after this block
        // because they are driven by derived bits chosen in it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 covers invalidateAll, a model change and tripType. With a null model, a null
            // observable is registered in slot 0 and the trip type text becomes null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripType
                        ViewModelTripType = viewModel.getTripType();
                    }
                    // The slot 0 registration is what later routes tripType changes to
                    // onTripTypeChanged; it is redone on each pass for the current model.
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
            // 0x1b8 combines invalidateAll, model, isLoading, showText and text, because both the
            // title text and the visibilities depend on isLoading.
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
                // For the visibilities, not loading sets 0x200, which triggers the showText read
                // below. Loading sets 0x400 and leaves showText unread, since loading alone
                // decides the result.
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(ViewModelIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(ViewModelIsLoadingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // For the title, not loading sets 0x20000, which triggers the text read below.
                // Loading sets 0x40000, because the title then uses the fixed calculationTrip
                // string.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(ViewModelIsLoadingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // The progress bar gets VISIBLE while loading and GONE otherwise.
                if((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    ViewModelIsLoadingViewVISIBLEViewGONE = ((ViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Runs on invalidateAll, a model change or a cyclePathPercentage change. Example: "35"
            // becomes "35 " plus the cycle_path_recommended string. A null percentage becomes
            // "null " through Java string concatenation.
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
        // Reached only when the title needs an update and isLoading is false. Text is then read
        // and registered in slot 3.
        if ((dirtyFlags & 0x20000L) != 0) {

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
        // Reached only when the visibilities need an update and isLoading is false. showText is
        // then read and registered in slot 4.
        if ((dirtyFlags & 0x200L) != 0) {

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
        // The combined flag is true while loading; otherwise it equals showText, which stays false
        // when the model or its field is null.
        if ((dirtyFlags & 0x1b0L) != 0) {

                // read viewModel.isLoading.get() ? true : viewModel.showText.get()
                viewModelIsLoadingOrShowText = ((ViewModelIsLoadingGet) ? (true) : (ViewModelShowTextGet));
            if((dirtyFlags & 0x1b0L) != 0) {
                if(viewModelIsLoadingOrShowText) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // The title is VISIBLE when the flag is true and GONE when it is false.
                ViewModelShowTextViewVISIBLEViewGONE = ((viewModelIsLoadingOrShowText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The detail views are INVISIBLE when the flag is true, so they keep their space,
                // and VISIBLE when it is false. Example: isLoading false and showText true hides
                // the details and shows the title.
                ViewModelShowTextViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingOrShowText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Loading shows the calculationTrip string; otherwise the title shows text.get().
        if ((dirtyFlags & 0x1a8L) != 0) {

                // read viewModel.isLoading.get() ? @string/calculationTrip : viewModel.text.get()
                textViewTitleText = ((ViewModelIsLoadingGet) ? (textViewTitle.getResources().getString(R.string.calculationTrip)) : (viewModelTextGet));
        }
        // detailsLayout, linearLayout10 and textView9 share one visibility, and the title takes
        // the opposite one.
        if ((dirtyFlags & 0x1b0L) != 0) {

            this.detailsLayout.setVisibility(ViewModelShowTextViewINVISIBLEViewVISIBLE);
            this.linearLayout10.setVisibility(ViewModelShowTextViewINVISIBLEViewVISIBLE);
            this.textViewTitle.setVisibility(ViewModelShowTextViewVISIBLEViewGONE);
            this.textView9.setVisibility(ViewModelShowTextViewINVISIBLEViewVISIBLE);
        }
        // The remaining writes each reuse the mask of their value, so a model change or
        // invalidateAll refreshes all of them in one pass.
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
