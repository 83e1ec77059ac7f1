/*
 * Declares the typed view holder for the fragment_crc_choice_damaged_bike layout: one final field
 * per view it exposes, plus a bindable CrcViewModel slot that a subclass fills in. The static
 * inflate and bind methods turn a LayoutInflater or an already inflated View into an instance by
 * passing the layout resource and a binding component to the ViewDataBinding helpers. Those
 * helpers pick the concrete implementation. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;
import com.welvetor.obbeza.views.global.PinEntryEditText;

public abstract class FragmentCrcChoiceDamagedBikeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView CrcImageView;

    @NonNull
    public final ImageView CrcImageView2;

    @NonNull
    public final PinEntryEditText bikeNumberEntry;

    @NonNull
    public final TextView header;

    @NonNull
    public final ConstraintLayout item1;

    @NonNull
    public final ConstraintLayout item2;

    @NonNull
    public final ConstraintLayout item3;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView itemTitle2;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView subtitle2;

    @NonNull
    public final Button validateButton;

    /**
     * Kept here so getViewModel can read it; writes go through the subclass's setViewModel, which
     * in the implementation also raises a dirty bit and requests a rebind.
     */
    @Bindable
    protected CrcViewModel mViewModel;

    /**
     * Receives views that the subclass has already pulled from its mapped bindings array;
     * _localFieldCount is the number of observable slots that subclass tracks.
     */
    protected FragmentCrcChoiceDamagedBikeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView CrcImageView, ImageView CrcImageView2,
        PinEntryEditText bikeNumberEntry, TextView header, ConstraintLayout item1,
        ConstraintLayout item2, ConstraintLayout item3, TextView itemTitle, TextView itemTitle2,
        LinearLayout linearLayout, ScrollView scrollview, TextView subtitle, TextView subtitle2,
        Button validateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CrcImageView = CrcImageView;
        this.CrcImageView2 = CrcImageView2;
        this.bikeNumberEntry = bikeNumberEntry;
        this.header = header;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.itemTitle = itemTitle;
        this.itemTitle2 = itemTitle2;
        this.linearLayout = linearLayout;
        this.scrollview = scrollview;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.validateButton = validateButton;
    }

    @NonNull
    public static FragmentCrcChoiceDamagedBikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCrcChoiceDamagedBikeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the new tree is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCrcChoiceDamagedBikeBinding bind(@NonNull View view) {
        // The view is expected to be the root of this layout as inflated through data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CrcViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so that each implementation decides which dirty bits to raise when the view model
     * is replaced.
     */
    public abstract void setViewModel(@Nullable CrcViewModel viewModel);

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceDamagedBikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads end here; the layout resource id ties the inflated tree to this
        // binding type.
        return ViewDataBinding.<FragmentCrcChoiceDamagedBikeBinding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceDamagedBikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentCrcChoiceDamagedBikeBinding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike, null, false, component);
    }

    @Deprecated
    public static FragmentCrcChoiceDamagedBikeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind call resolves the implementation registered for this layout id; the cast
        // narrows its general return type.
        return (FragmentCrcChoiceDamagedBikeBinding)bind(component, view, R.layout.fragment_crc_choice_damaged_bike);
    }
}
