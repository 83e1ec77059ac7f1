/*
 * Binds the card title text to viewModel.offerCard.get().getTitle() and reruns that whenever the
 * view model is replaced or the observed offerCard field changes. Three dirty bits drive this: 0x1
 * for an offerCard change notice, 0x2 for a new view model and 0x4 for a full invalidate.
 * setViewModel and onOfferCardChanged each set their bit, and executeBindings takes a snapshot of
 * the word and clears it before reading. Local field slot 0 holds the observed ObservableField and
 * is registered again on each rebind, so a swapped field replaces the old listener.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.views.tunnel.subscribeCard.OffersCardsListViewModel;

import fr.jalterix.corelibrary.data.offer.OfferCard;

public class ViewOfferCardItemBindingImpl extends ViewOfferCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout clOfferCardItem;

    public ViewOfferCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated, 0 for the root layout and 1 for the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewOfferCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, index 0, which is used for
        // viewModel.offerCard.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.FragmentOfferCardTitle.setTag(null);
        this.clOfferCardItem = (ConstraintLayout) bindings[0];
        this.clOfferCardItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; it lies within the 0x7 mask, so the next
                // executeBindings rebuilds the title.
                mDirtyFlags = 0x4L;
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
        // 12 is the id this binding treats as viewModel, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id is reported as not set.
        if (12 == variableId) {
            setViewModel((OffersCardsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OffersCardsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any bits already pending, so a model change does not drop an earlier
            // field change.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that property 12 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only field that executeBindings registers.
            case 0 :
                return onOfferCardChanged((ObservableField<OfferCard>) object, fieldId);
        }
        return false;
    }
    private boolean onOfferCardChanged(ObservableField<OfferCard> ViewModelOfferCard, int fieldId) {
        switch (fieldId) {
            // fieldId 0 covers a change of the whole field, which is what ObservableField.set
            // reports; returning true lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during binding
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOfferCardTitle = null;
        OffersCardsListViewModel viewModel = mViewModel;
        OfferCard viewModelOfferCard = null;
        ObservableField<OfferCard> viewModelOfferCard1 = null;

        // All three bits lead to the same work, because every source feeds the single title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.offerCard
                    viewModelOfferCard1 = viewModel.getOfferCard();
                }
                // Called even when the field is null, so a view model without offerCard releases
                // whatever slot 0 observed before.
                updateRegistration(0, viewModelOfferCard1);


                if (viewModelOfferCard1 != null) {
                    // read viewModel.offerCard.get()
                    viewModelOfferCard = viewModelOfferCard1.get();
                }


                // Any null step leaves the title null; for example, a null view model sends null
                // to setText.
                if (viewModelOfferCard != null) {
                    // read viewModel.offerCard.get().getTitle()
                    viewModelOfferCardTitle = viewModelOfferCard.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the title as computed, null included.
            TextViewBindingAdapter.setText(this.FragmentOfferCardTitle, viewModelOfferCardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offerCard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
