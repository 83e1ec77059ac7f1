/*
 * Declares the typed view holder for the supporting document header layout: final references to
 * the header views the binding touches, and the SupportDocViewModel slot that drives them. inflate
 * builds the tree from R.layout.view_support_doc_header, optionally attaching it to a parent, and
 * bind wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel and does the
 * refreshing.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.supporting.SupportDocViewModel;

public abstract class ViewSupportDocHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout FragmentSupportDoc;
    @NonNull
    public final TextView OfferSubscriptionActivitySupportInfo;
    @NonNull
    public final TextView OfferSubscriptionActivityTxtTitle;
    @NonNull
    public final Button fragmentSupportDocAddButton;
    @NonNull
    public final TextView fragmentSupportDocOfferTitle;
    @Bindable
    protected SupportDocViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; each view is stored once
     * here, and the final fields never change afterwards.
     */
    protected ViewSupportDocHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout FragmentSupportDoc, TextView OfferSubscriptionActivitySupportInfo,
            TextView OfferSubscriptionActivityTxtTitle, Button fragmentSupportDocAddButton,
            TextView fragmentSupportDocOfferTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FragmentSupportDoc = FragmentSupportDoc;
        this.OfferSubscriptionActivitySupportInfo = OfferSubscriptionActivitySupportInfo;
        this.OfferSubscriptionActivityTxtTitle = OfferSubscriptionActivityTxtTitle;
        this.fragmentSupportDocAddButton = fragmentSupportDocAddButton;
        this.fragmentSupportDocOfferTitle = fragmentSupportDocOfferTitle;
    }

    @Nullable
    public SupportDocViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must flag the model as changed so every value read from it is refreshed on
     * the next pass.
     */
    public abstract void setViewModel(@Nullable SupportDocViewModel viewModel);

    /**
     * With attachToRoot false, root only contributes layout parameters to the inflated tree; with
     * true the tree is also added to root.
     */
    @NonNull
    public static ViewSupportDocHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSupportDocHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewSupportDocHeaderBinding>inflateInternal(inflater, R.layout.view_support_doc_header, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied until the caller adds
     * the view.
     */
    @NonNull
    public static ViewSupportDocHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSupportDocHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewSupportDocHeaderBinding>inflateInternal(inflater, R.layout.view_support_doc_header, null, false, bindingComponent);
    }

    /**
     * Uses an existing view from this layout instead of inflating a new one.
     */
    public static ViewSupportDocHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSupportDocHeaderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewSupportDocHeaderBinding)bind(bindingComponent, view, R.layout.view_support_doc_header);
    }
}
