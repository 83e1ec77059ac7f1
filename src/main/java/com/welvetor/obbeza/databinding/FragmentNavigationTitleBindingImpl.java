/*
 * Binds the navigation title layout to a NavigationTitleFragmentViewModel: six observables of the
 * view model (a show flag, distance, estimated arrival time, duration, a text and a loading flag)
 * drive the text and visibility of eight views. Setting the view model, or a change reported by
 * one of its observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-registers listeners on the observables it reads and updates only
 * the views whose bits are set. The listener callbacks and the bind pass share the dirty mask, so
 * each access to it holds the lock on this object.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.navigation.title.NavigationTitleFragmentViewModel;

public class FragmentNavigationTitleBindingImpl extends FragmentNavigationTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots 8 to 11 of the
        // bindings array; slots 0 to 7 hold the root and the bound views, which the constructor
        // reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.linearLayout_progress, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    private final ProgressBar mboundView6;
    /**
     * Shows the view model's text, or the calculationTrip string while loading; it is GONE only
     * when not loading and the text is an empty string.
     */
    @NonNull
    private final TextView mboundView7;
    // bits 0x1-0x20: observables of the view model, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 12-slot array, then hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public FragmentNavigationTitleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationTitleBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 5 in onFieldChange; the views follow the order of the base constructor's parameters,
        // with imageView8 taken from slot 5.
        super(dataBindingComponent, root, 6
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[11]
            , (View) bindings[8]
            );
        // The layout marks bound views with tags so mapBindings can find them; the tags are
        // cleared once the references are stored.
        this.arrivalTime.setTag(null);
        this.contentLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewDistance.setTag(null);
        this.textViewDuration.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind even without a view model; with a null view model, imageView8
        // and the progress bar become GONE, detailsLayout INVISIBLE, and mboundView7 VISIBLE with
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x80 alone is enough because every section mask in
        // executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules a bind pass rather than running executeBindings on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is outstanding; the field starts at -1 (every bit set), so
            // a fresh instance reports pending work before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and it is routed to setViewModel; any other id returns
        // false so the caller knows the value was not consumed. A value of the wrong type under id
        // 12 fails the cast.
        if (12 == variableId) {
            setViewModel((NavigationTitleFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationTitleFragmentViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // model; because 0x40 is in every section mask, a swap refreshes every view and moves each
        // registration to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // The binding is itself observable, so its observers learn that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 show flag, 1
        // distance, 2 arrival time, 3 duration, 4 text, 5 loading. A true result makes the base
        // class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFlag(((ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelDistance(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelEstimedArrivalTime(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeViewModelDuration(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeViewModelText(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeViewModelLoading(((ObservableBoolean) object), fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value notification that set() on
     * ObservableBoolean and ObservableField sends; bit 0x1 here limits the next bind to
     * imageView8's visibility.
     */
    private boolean onChangeViewModelShowFlag(ObservableBoolean ViewModelShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next bind re-read distance and refresh only textViewDistance.
     */
    private boolean onChangeViewModelDistance(ObservableField<String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only arrivalTime.
     */
    private boolean onChangeViewModelEstimedArrivalTime(ObservableField<String> ViewModelEstimedArrivalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only textViewDuration.
     */
    private boolean onChangeViewModelDuration(ObservableField<String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-derives detailsLayout's visibility and mboundView7's text and visibility, all of
     * which depend on the text.
     */
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 touches the same views as the text bit plus the progress bar mboundView6, because
     * loading feeds every text rule.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change reported while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        NavigationTitleFragmentViewModel viewModel = mViewModel;
        int viewModelShowFlagViewVISIBLEViewGONE = 0;
        String viewModelDistanceGet = null;
        ObservableField<String> viewModelDistance = null;
        ObservableBoolean viewModelShowFlag = null;
        boolean viewModelShowFlagGet = false;
        boolean viewModelLoadingGet = false;
        String viewModelTextGet = null;
        ObservableField<String> viewModelEstimedArrivalTime = null;
        String viewModelEstimedArrivalTimeGet = null;
        String viewModelDurationGet = null;
        ObservableField<String> viewModelDuration = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<String> viewModelText = null;
        boolean viewModelTextIsEmptyAndNotLoading = false;
        int viewModelTextIsEmptyAndNotLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        boolean viewModelTextIsEmptyBooleanFalseBooleanTrue = false;
        boolean viewModelLoadingGetOrTextNotEmpty = false;
        int viewModelLoadingGetOrTextNotEmptyViewVISIBLEViewGONE = 0;
        String viewModelLoadingGetCalculationTripViewModelTextGet = null;

        // 0xff covers every bit the setters and listeners can set; the higher bits are only added
        // to the local copy inside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a full rebind, a new view model, or a show flag change.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFlag
                        viewModelShowFlag = viewModel.getShowFlag();
                    }
                    // Replaces the listener on slot 0; when the view model is null, passing null
                    // drops the old registration, so an old model's changes stop reaching this
                    // binding.
                    updateRegistration(0, viewModelShowFlag);


                    if (viewModelShowFlag != null) {
                        // read viewModel.showFlag.get()
                        viewModelShowFlagGet = viewModelShowFlag.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelShowFlagGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.showFlag.get() ? View.VISIBLE : View.GONE
                    viewModelShowFlagViewVISIBLEViewGONE = ((viewModelShowFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xc2 covers distance; a null view model or null field leaves the value null, and
            // that null is what setText receives.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateRegistration(1, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.estimedArrivalTime
                        viewModelEstimedArrivalTime = viewModel.getEstimedArrivalTime();
                    }
                    updateRegistration(2, viewModelEstimedArrivalTime);


                    if (viewModelEstimedArrivalTime != null) {
                        // read viewModel.estimedArrivalTime.get()
                        viewModelEstimedArrivalTimeGet = viewModelEstimedArrivalTime.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateRegistration(3, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            // 0xf0 covers a text or loading change or a full or view-model rebind; both
            // observables are read together because mboundView7 and detailsLayout depend on both.
            if ((dirtyFlags & 0xf0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Both slots are registered even if only one changed; registering the same
                    // object again keeps its listener.
                    updateRegistration(4, viewModelText);
                    updateRegistration(5, viewModelLoading);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                // When not loading, 0x40000 is set so that the text-not-empty value is computed
                // after this block; while loading that value is not needed, because the loading
                // branch decides.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.text.isEmpty() && !viewModel.loading.get()
                viewModelTextIsEmptyAndNotLoading = ((viewModelTextGet != null) ? (viewModelTextGet.isEmpty()) : (false)) & !viewModelLoadingGet;
                // detailsLayout is VISIBLE only for a non-null empty text while not loading: text
                // "" with loading false gives VISIBLE, while a null text counts as not empty and
                // gives INVISIBLE, as does any loading state.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelTextIsEmptyAndNotLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (viewModel.text.isEmpty() && !viewModel.loading.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelTextIsEmptyAndNotLoadingViewVISIBLEViewINVISIBLE = ((viewModelTextIsEmptyAndNotLoading) ? (View.VISIBLE) : (View.INVISIBLE));
                // Inside the text/loading block, but it needs 0xe0, so a change to the text alone
                // (0x10) leaves the progress bar's value untouched.
                if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Runs only when 0x40000 was set, that is, when not loading during a text or loading pass;
        // a null text counts as not empty here, giving true.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewModel.text.isEmpty() ? false : true
            viewModelTextIsEmptyBooleanFalseBooleanTrue = !((viewModelTextGet != null) ? (viewModelTextGet.isEmpty()) : (false));
        }

        // Loading true gives the calculationTrip string and VISIBLE; loading false with text "Turn
        // left" gives that text and VISIBLE; loading false with "" gives "" and GONE.
        if ((dirtyFlags & 0xf0L) != 0) {
            // read viewModel.loading.get() ? @string/calculationTrip : viewModel.text.get()
            viewModelLoadingGetCalculationTripViewModelTextGet = ((viewModelLoadingGet) ? (mboundView7.getResources().getString(R.string.calculationTrip)) : (viewModelTextGet));
            // read viewModel.loading.get() ? true : (viewModel.text.isEmpty() ? false : true)
            viewModelLoadingGetOrTextNotEmpty = ((viewModelLoadingGet) ? (true) : (viewModelTextIsEmptyBooleanFalseBooleanTrue));
            if((dirtyFlags & 0xf0L) != 0) {
                if(viewModelLoadingGetOrTextNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            viewModelLoadingGetOrTextNotEmptyViewVISIBLEViewGONE = ((viewModelLoadingGetOrTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // The write phase applies only the values whose section ran; a view whose bits are clear
        // keeps its current state, so its local default is never applied.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.textViewDistance, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // INVISIBLE rather than GONE keeps detailsLayout's space in the layout while it is
            // hidden.
            this.detailsLayout.setVisibility(viewModelTextIsEmptyAndNotLoadingViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelLoadingGetCalculationTripViewModelTextGet);
            this.mboundView7.setVisibility(viewModelLoadingGetOrTextNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // imageView8 follows the show flag and is GONE when the flag is false or cannot be
            // read.
            this.imageView8.setVisibility(viewModelShowFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The progress bar is GONE whenever loading is false or cannot be read.
            this.mboundView6.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.arrivalTime, viewModelEstimedArrivalTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.textViewDuration, viewModelDurationGet);
        }
    }
}
