/*
 * Declares the base binding for the view_dashboard_subscription_renew layout: it holds the bound
 * SubscriptionViewModel and six views that a concrete subclass passes in, and that subclass must
 * also implement setViewModel. The static inflate and bind overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * against R.layout.view_dashboard_subscription_renew.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionViewModel;

public abstract class ViewDashboardSubscriptionRenewBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can assign it in setViewModel; getViewModel returns it as is, so
     * it is null until one is set.
     */
    @Bindable
    protected SubscriptionViewModel mViewModel;
    @NonNull
    public final SwitchCompat ResubscriptionSettingsCheckbox;
    @NonNull
    public final TextView ResubscriptionSettingsConsigneText;
    @NonNull
    public final TextView ResubscriptionSettingsTitle;
    @NonNull
    public final Button ResubscriptionSettingsValidateButton;
    @NonNull
    public final LinearLayout resubscriptionSettingsContainer;
    @NonNull
    public final TextView textView41;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the six views become the public
     * fields callers use directly.
     */
    protected ViewDashboardSubscriptionRenewBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat ResubscriptionSettingsCheckbox, TextView ResubscriptionSettingsConsigneText, TextView ResubscriptionSettingsTitle, Button ResubscriptionSettingsValidateButton, LinearLayout resubscriptionSettingsContainer, TextView textView41) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ResubscriptionSettingsCheckbox = ResubscriptionSettingsCheckbox;
        this.ResubscriptionSettingsConsigneText = ResubscriptionSettingsConsigneText;
        this.ResubscriptionSettingsTitle = ResubscriptionSettingsTitle;
        this.ResubscriptionSettingsValidateButton = ResubscriptionSettingsValidateButton;
        this.resubscriptionSettingsContainer = resubscriptionSettingsContainer;
        this.textView41 = textView41;
    }

    @Nullable
    public SubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass supplies the body, storing the model and scheduling the rebind that pushes its
     * values into the views.
     */
    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

    @NonNull
    public static ViewDashboardSubscriptionRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDashboardSubscriptionRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDashboardSubscriptionRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDashboardSubscriptionRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths with a parent end here, passing this layout id so the result comes
        // back typed as this binding.
        return ViewDataBinding.<ViewDashboardSubscriptionRenewBinding>inflateInternal(inflater, R.layout.view_dashboard_subscription_renew, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewDashboardSubscriptionRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned binding's root is not attached to any view group.
        return ViewDataBinding.<ViewDashboardSubscriptionRenewBinding>inflateInternal(inflater, R.layout.view_dashboard_subscription_renew, null, false, component);
    }

    @Deprecated
    public static ViewDashboardSubscriptionRenewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the result to this type, the layout id
        // selecting which binding to create.
        return (ViewDashboardSubscriptionRenewBinding)bind(component, view, R.layout.view_dashboard_subscription_renew);
    }
}
