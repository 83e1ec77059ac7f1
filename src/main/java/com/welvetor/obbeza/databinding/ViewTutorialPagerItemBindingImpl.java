/*
 * Locates the tutorial page views and tracks pending work for the binding library, but writes
 * nothing to them. setViewModel only stores the model, no observable is registered, and
 * executeBindings just clears the dirty flags. Any content of the image and description is set
 * outside this class.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialViewPagerAdapterViewModel;

public class ViewTutorialPagerItemBindingImpl extends ViewTutorialPagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image sits at slot 1 and the description at slot 2, both found by id. The root
        // ScrollView fills slot 0.
        sViewsWithIds.put(R.id.tutorial_image, 1);
        sViewsWithIds.put(R.id.tutorial_description, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewTutorialPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTutorialPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the binding tag on the root ScrollView after mapping.
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here, so hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Accepts id 12 as the view model. Other ids return false.
        if (12 == variableId) {
            setViewModel((TutorialViewPagerAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewPagerAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
