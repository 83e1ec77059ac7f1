/*
 * Concrete binding for the account dashboard. It maps the layout's views and five included
 * sections into slots and ties each included binding to this one, so invalidation, pending checks,
 * the lifecycle owner and execution all cascade from parent to children. It also watches the
 * children as observed fields whose change notices set per-child dirty bits. executeBindings binds
 * nothing of its own and simply runs each child's pending bindings in a fixed order.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvetor.obbeza.R;

public class FragmentDashboardAccountBindingImpl extends FragmentDashboardAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all. The five section layouts are included inside slot 1, the
    // dashboardAccount ConstraintLayout, and take slots 2 to 6 in array order. For example,
    // view_dashboard_account_bank_details becomes bindings[4], the bankDetailsContainer argument.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"view_dashboard_account_perso_info", "view_dashboard_account_contact_info", "view_dashboard_account_bank_details", "view_dashboard_pref_com_details", "view_dashboard_pref_com_notifications"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.view_dashboard_account_perso_info,
                R.layout.view_dashboard_account_contact_info,
                R.layout.view_dashboard_account_bank_details,
                R.layout.view_dashboard_pref_com_details,
                R.layout.view_dashboard_pref_com_notifications});
    sViewsWithIds = new SparseIntArray();
    // The scrollview is the only plain view that needs an id lookup, and it takes the last free
    // slot, 7.
    sViewsWithIds.put(R.id.scrollview, 7);
  }

  public FragmentDashboardAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private FragmentDashboardAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observed fields, one per included binding, match the five cases of onFieldChange. Slot
    // 0, the root, becomes swipeRefresh.
    super(bindingComponent, root, 5
        , (com.welvetor.obbeza.databinding.ViewDashboardAccountBankDetailsBinding) bindings[4]
        , (com.welvetor.obbeza.databinding.ViewDashboardAccountContactInfoBinding) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.welvetor.obbeza.databinding.ViewDashboardAccountPersoInfoBinding) bindings[2]
        , (com.welvetor.obbeza.databinding.ViewDashboardPrefComDetailsBinding) bindings[5]
        , (com.welvetor.obbeza.databinding.ViewDashboardPrefComNotificationsBinding) bindings[6]
        , (android.widget.ScrollView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Registers each included binding as contained by this one, so a child's own rebind request is
    // routed through this binding rather than scheduled separately.
    setContainedBinding(this.bankDetailsContainer);
    setContainedBinding(this.contactInfoContainer);
    // Clears the tags of the two framing views before setRootTag records this binding on the root.
    // invalidateAll then marks everything for the first pass.
    this.dashboardAccount.setTag(null);
    setContainedBinding(this.persoInfoContainer);
    setContainedBinding(this.prefComDetailsContainer);
    setContainedBinding(this.prefComNotificationContainer);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 6 alone marks this binding dirty. Each child is invalidated too, and then one
        // rebind request covers them all.
        mDirtyFlags = 0x40L;
    }
    persoInfoContainer.invalidateAll();
    contactInfoContainer.invalidateAll();
    bankDetailsContainer.invalidateAll();
    prefComDetailsContainer.invalidateAll();
    prefComNotificationContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or any of the five children has some, stopping at the
    // first true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (persoInfoContainer.hasPendingBindings()) {
      return true;
    }
    if (contactInfoContainer.hasPendingBindings()) {
      return true;
    }
    if (bankDetailsContainer.hasPendingBindings()) {
      return true;
    }
    if (prefComDetailsContainer.hasPendingBindings()) {
      return true;
    }
    if (prefComNotificationContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false and leaves the view model untouched.
    boolean variableSet = true;
    // 12 is the generated id of the "viewModel" variable
    if (12 == variableId) {
      setViewModel((com.welvetor.obbeza.views.dashboard.account.AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.account.AccountViewModel ViewModel) {
    // Only stores the reference. No dirty bit such as 0x20 is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    persoInfoContainer.setLifecycleOwner(lifecycleOwner);
    contactInfoContainer.setLifecycleOwner(lifecycleOwner);
    bankDetailsContainer.setLifecycleOwner(lifecycleOwner);
    prefComDetailsContainer.setLifecycleOwner(lifecycleOwner);
    prefComNotificationContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePrefComNotificationContainer((com.welvetor.obbeza.databinding.ViewDashboardPrefComNotificationsBinding) object, fieldId);
      case 1 :
        return onChangePersoInfoContainer((com.welvetor.obbeza.databinding.ViewDashboardAccountPersoInfoBinding) object, fieldId);
      case 2 :
        return onChangeContactInfoContainer((com.welvetor.obbeza.databinding.ViewDashboardAccountContactInfoBinding) object, fieldId);
      case 3 :
        return onChangePrefComDetailsContainer((com.welvetor.obbeza.databinding.ViewDashboardPrefComDetailsBinding) object, fieldId);
      case 4 :
        return onChangeBankDetailsContainer((com.welvetor.obbeza.databinding.ViewDashboardAccountBankDetailsBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means "all properties changed"
  private boolean onChangePrefComNotificationContainer(com.welvetor.obbeza.databinding.ViewDashboardPrefComNotificationsBinding PrefComNotificationContainer, int fieldId) {
    // Each handler ORs in its own bit, so notices from different children accumulate instead of
    // overwriting one another.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePersoInfoContainer(com.welvetor.obbeza.databinding.ViewDashboardAccountPersoInfoBinding PersoInfoContainer, int fieldId) {
    // For example, persoInfoContainer with fieldId 0 sets 0x2 and returns true. Any other fieldId
    // leaves the flags alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContactInfoContainer(com.welvetor.obbeza.databinding.ViewDashboardAccountContactInfoBinding ContactInfoContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrefComDetailsContainer(com.welvetor.obbeza.databinding.ViewDashboardPrefComDetailsBinding PrefComDetailsContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBankDetailsContainer(com.welvetor.obbeza.databinding.ViewDashboardAccountBankDetailsBinding BankDetailsContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Children execute in slot order, personal info first and notifications last.
    executeBindingsOn(persoInfoContainer);
    executeBindingsOn(contactInfoContainer);
    executeBindingsOn(bankDetailsContainer);
    executeBindingsOn(prefComDetailsContainer);
    executeBindingsOn(prefComNotificationContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): prefComNotificationContainer
        flag 1 (0x2L): persoInfoContainer
        flag 2 (0x4L): contactInfoContainer
        flag 3 (0x8L): prefComDetailsContainer
        flag 4 (0x10L): bankDetailsContainer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
