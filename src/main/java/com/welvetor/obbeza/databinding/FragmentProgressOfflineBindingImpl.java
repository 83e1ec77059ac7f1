/*
 * Binds a progress layout to a ProgressBarFragmentViewModel using a long of dirty bits: 0x1 when
 * the model's observable percentage changes, 0x2 when a new model is set, and 0x4 for a full pass
 * from invalidateAll. Each change sets its bit and asks for a rebind, and executeBindings later
 * reads and clears the bits and refreshes only the views those bits cover. Only the percentage is
 * observed; the plain progress value is read again only for a new model or a full pass.
 * Cancel-button clicks come back through _internalCallbackOnClick to the model's onClick.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class FragmentProgressOfflineBindingImpl extends FragmentProgressOfflineBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression a slot in the bindings array; the
        // title text view gets slot 4, after the root and the three bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // State for data binding
    private long dirtyFlags = 0xffffffffffffffffL;
    public FragmentProgressOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three views with binding expressions and the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProgressOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding may listen to, here the progress
        // percentage in local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout uses to mark bound views once their slots have been filled.
        this.btnCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressPercentage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass so the views get their values without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 falls inside every mask executeBindings
                // tests (0x7, 0x6 and 0x4).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the one setViewModel announces; any other id leaves the binding untouched and
        // returns false.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.offlineMode.ProgressBarFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.offlineMode.ProgressBarFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the progress value and the percentage observable,
            // and move the listener to the new model's observable.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the percentage observable registered in executeBindings; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressPercentage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressPercentage(androidx.databinding.ObservableInt ViewModelProgressPercentage, int fieldId) {
        // Only field id 0 marks the text dirty; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving while views are
            // being updated sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvetor.obbeza.views.map.offlineMode.ProgressBarFragmentViewModel viewModel = mViewModel;
        int viewModelProgress = 0;
        androidx.databinding.ObservableInt viewModelProgressPercentage = null;
        int viewModelProgressPercentageGet = 0;
        java.lang.String progressPercentageAndroidStringProgressPercentageViewModelPercentage = null;

        // Any of the three bits rebuilds the percentage text: if the observable moves to 42, only
        // 0x1 is set, so R.string.progress_percentage is formatted with 42 while the progress bar
        // is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.progressPercentage
                    viewModelProgressPercentage = viewModel.getProgressPercentage();
                }
                // Also runs with null when there is no model, which drops the listener from any
                // earlier observable.
                updateRegistration(0, viewModelProgressPercentage);


                // read viewModel.progressPercentage.get()
                viewModelProgressPercentageGet = viewModelProgressPercentage != null ? viewModelProgressPercentage.get() : 0;

                // read @string/progress_percentage
                progressPercentageAndroidStringProgressPercentageViewModelPercentage = progressPercentage.getResources().getString(R.string.progress_percentage, viewModelProgressPercentageGet);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full pass because the listener object never changes.
            this.btnCancel.setOnClickListener(mCallback3);
            this.btnCancel.setVisibility(android.view.View.VISIBLE);
            this.mboundView0.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model the bar is set to 0.
            this.progressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the block that built the string, so the text is only
            // written when that string was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressPercentage, progressPercentageAndroidStringProgressPercentageViewModelPercentage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welvetor.obbeza.views.map.offlineMode.ProgressBarFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {



            // Only the clicked view is passed on; sourceId is not forwarded.
            viewModel.onClick(callbackArg_0);
        }
    }
}
