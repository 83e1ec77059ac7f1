/*
 * Keeps the empty-result message of the search result screen in step with the view model. Its
 * visibility follows viewModel.showEmptyResult: shown when true, GONE when false or absent.
 * Changes arrive three ways: a full invalidation, a new view model through setViewModel, or a
 * change event from the registered ObservableBoolean routed through onFieldChange. Each sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and writes the view.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerview_result, 2);
  }

  // bit 0: viewModel.showEmptyResult, bit 1: viewModel, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 3 covers the root layout (0), the message text (1) and the list (2),
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observable slot, index 0, which showEmptyResult later occupies.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Clears the tags used to locate these views while mapping, before the root receives this
    // binding's tag.
    this.FragmentSearchResultNoResult.setTag(null);
    this.contentResult.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so the message visibility is set even before any view model is
    // given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 2 alone already makes executeBindings recompute everything,
      // so earlier bits add nothing.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, since the field starts at -1 and the constructor sets it to 4,
      // until the first executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id is refused and reported as false, so the caller can tell the variable was not
    // taken.
    if (12 == variableId) {
      setViewModel((com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchResultFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding that its view model changed, then queues the rebind; the
    // view is not touched until executeBindings runs.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is ever registered, so other ids return false and cause no rebind.
        return markShowEmptyDirty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean markShowEmptyDirty(ObservableBoolean object, int fieldId) {
    // 0 is BR._all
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
    synchronized(this) {
      // Copy and reset under the lock, so flags set by another thread after this point trigger
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean showEmptyResult = null;
    com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel viewModel = mViewModel;
    int viewModelShowEmptyResultViewGON = 0;
    boolean viewModelShowEmptyResultGet = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.showEmptyResult
          showEmptyResult = viewModel.getShowEmptyResult();
        }
        // Points slot 0 at the current observable, replacing the one from a previous view model.
        // With null, the slot ends up with nothing to listen to.
        updateRegistration(0, showEmptyResult);


        if (showEmptyResult != null) {
          // read viewModel.showEmptyResult.get()
          viewModelShowEmptyResultGet = showEmptyResult.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelShowEmptyResultGet) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read viewModel.showEmptyResult.get() ? View.VISIBLE : View.GONE
        viewModelShowEmptyResultViewGON = ((viewModelShowEmptyResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.FragmentSearchResultNoResult.setVisibility(viewModelShowEmptyResultViewGON);
    }
  }
}
