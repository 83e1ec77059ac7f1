/*
 * Wraps the inflated view_offer_subscription_success layout. The constructor copies each view that
 * code needs to reach into a public final field, and the view model sits in a protected bindable
 * field that the concrete subclass fills through setViewModel. Callers get an instance in one of
 * two ways: an inflate method inflates the layout, and bind attaches to a view already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil's default component
 * and pass it to the overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel;

public abstract class ViewOfferSubscriptionSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final TextView OfferViewSubscriptionSuccessDescription;

    @NonNull
    public final LinearLayout OfferViewSubscriptionSuccessLinearlayout1;

    @NonNull
    public final LinearLayout OfferViewSubscriptionSuccessLinearlayout2;

    @NonNull
    public final LinearLayout OfferViewSubscriptionSuccessLinearlayout3;

    @NonNull
    public final TextView OfferViewSubscriptionSuccessPinCodeMessage;

    @NonNull
    public final TextView OfferViewSubscriptionSuccessUnlockMessage;

    @NonNull
    public final TextView textView;

    /**
     * Holds the model the layout expressions read. The base class only returns it from
     * getViewModel; the subclass setter assigns it and schedules a rebind.
     */
    @Bindable
    protected OfferSubscriptionSuccessFragmentViewModel mViewModel;

    /**
     * Receives views the subclass has already located and only copies them into the fields.
     * _localFieldCount tells ViewDataBinding how many observable fields may be listened to; the
     * implementation passes 3.
     */
    protected ViewOfferSubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView OfferViewSubscriptionSuccessDescription,
                                                  LinearLayout OfferViewSubscriptionSuccessLinearlayout1,
                                                  LinearLayout OfferViewSubscriptionSuccessLinearlayout2,
                                                  LinearLayout OfferViewSubscriptionSuccessLinearlayout3,
                                                  TextView OfferViewSubscriptionSuccessPinCodeMessage,
                                                  TextView OfferViewSubscriptionSuccessUnlockMessage,
                                                  Button button1,
                                                  Button button2,
                                                  Button button3,
                                                  TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.OfferViewSubscriptionSuccessDescription = OfferViewSubscriptionSuccessDescription;
        this.OfferViewSubscriptionSuccessLinearlayout1 = OfferViewSubscriptionSuccessLinearlayout1;
        this.OfferViewSubscriptionSuccessLinearlayout2 = OfferViewSubscriptionSuccessLinearlayout2;
        this.OfferViewSubscriptionSuccessLinearlayout3 = OfferViewSubscriptionSuccessLinearlayout3;
        this.OfferViewSubscriptionSuccessPinCodeMessage = OfferViewSubscriptionSuccessPinCodeMessage;
        this.OfferViewSubscriptionSuccessUnlockMessage = OfferViewSubscriptionSuccessUnlockMessage;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.textView = textView;
    }

    /**
     * Abstract so the concrete binding can also set its dirty bit and request a rebind when the
     * model changes. Null is accepted.
     */
    public abstract void setViewModel(@Nullable OfferSubscriptionSuccessFragmentViewModel viewModel);

    @Nullable
    public OfferSubscriptionSuccessFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewOfferSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component. root may be null, and attachToRoot decides whether the
        // new hierarchy is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOfferSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere until the caller
        // adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOfferSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the one below. inflateInternal inflates the fixed
        // layout resource and returns the binding created for it, typed by generics as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_subscription_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewOfferSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_subscription_success, null, false, component);
    }

    public static ViewOfferSubscriptionSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOfferSubscriptionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view. The cast assumes the view was inflated from
        // view_offer_subscription_success.
        return ((ViewOfferSubscriptionSuccessBinding)bind(component, view, R.layout.view_offer_subscription_success));
    }
}
