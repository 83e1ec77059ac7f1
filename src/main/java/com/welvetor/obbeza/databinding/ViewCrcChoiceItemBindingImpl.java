/*
 * Binds a ChoiceItemViewModel to a choice row. Three observable fields of the model drive an
 * image, a title text and a description text. Setting the model, or calling set() on one of its
 * observables, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of those bits, re-registers listeners on whatever observables the current model
 * returns, and writes only the views whose bits are set. Bit 3 (model replaced) and bit 4
 * (invalidateAll) force all three fields to be re-read, while bits 0 to 2 each refresh one view.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCrcChoiceItemBindingImpl extends ViewCrcChoiceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views looked up by id alone, so
        // all four views come from tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewCrcChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array. Slot 0 is the root ConstraintLayout, 1 the title, 2
        // the description text and 3 the image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCrcChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration and onFieldChange use: 0
        // description, 1 icon, 2 choice text.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served to locate these views during mapBindings and are cleared once the views
        // are held in fields.
        this.CrcImageView.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x10 so the first pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing it is enough, because every mask in
                // executeBindings includes bit 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable between passes, means at least one
            // view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 12, so the caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.crc.ChoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.crc.ChoiceItemViewModel ViewModel) {
        // Bit 3 makes the next pass re-read all three observables from the new model and move the
        // listener registrations onto them. notifyPropertyChanged(12) tells listeners of this
        // binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. ObservableField reports set() with
        // fieldId 0, the only id that marks a view dirty. Example: textChoice.set("A") reaches
        // case 2 and sets 0x4, so only itemTitle is rewritten.
        switch (localFieldId) {
            case 0 :
                return onTextDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIconChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onTextChoiceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTextDescription, int fieldId) {
        // Any other fieldId leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChoiceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTextChoice, int fieldId) {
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
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: icon 0 and null texts,
        // which clear the text views below.
        int ViewModelIconGet = 0;
        java.lang.String ViewModelTextDescriptionGet = null;
        java.lang.String ViewModelTextChoiceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextDescription = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon = null;
        com.welvetor.obbeza.views.crc.ChoiceItemViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextChoice = null;

        // 0x1f covers bits 0 to 4; when none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is description bit 0x1 plus model bit 0x8 plus invalidate bit 0x10. Example:
            // after setViewModel the snapshot is 0x8, so this block and the next two all run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textDescription
                        ViewModelTextDescription = ViewModel.getTextDescription();
                    }
                    // Points slot 0 at the model's current description observable, or at none when
                    // it is null, so a later set() on it reaches onTextDescriptionChanged.
                    updateRegistration(0, ViewModelTextDescription);


                    if (ViewModelTextDescription != null) {
                        // read ViewModel.textDescription.get()
                        ViewModelTextDescriptionGet = ViewModelTextDescription.get();
                    }
            }
            // 0x1a is icon bit 0x2 together with the model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.icon
                        ViewModelIcon = ViewModel.getIcon();
                    }
                    updateRegistration(1, ViewModelIcon);


                    // safeUnbox turns a null Integer into 0, so the icon falls back to 0.
                    if (ViewModelIcon != null) {
                        // read ViewModel.icon.get()
                        ViewModelIconGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIcon.get());
                    }
            }
            // 0x1c is choice-text bit 0x4 together with the model and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textChoice
                        ViewModelTextChoice = ViewModel.getTextChoice();
                    }
                    updateRegistration(2, ViewModelTextChoice);


                    if (ViewModelTextChoice != null) {
                        // read ViewModel.textChoice.get()
                        ViewModelTextChoiceGet = ViewModelTextChoice.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // just read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.welvetor.obbeza.utils.DataBindingAdapters.setImageResource(this.CrcImageView, ViewModelIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, ViewModelTextChoiceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelTextDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textDescription
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.textChoice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
