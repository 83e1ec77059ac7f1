/*
 * Gives typed access to the nine views of the fragment_crc_choice_station_step2 layout, among them
 * a FlexboxLayout, a ScrollView and a ProgressBar, and holds the CrcViewModel bound to it. The
 * inflate overloads build a new tree from the layout, and the bind overloads wrap an existing one.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the overloads
 * that take a component, which call into ViewDataBinding. The concrete subclass supplies
 * setViewModel and casts each view before this constructor stores it in a final field.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

public abstract class FragmentCrcChoiceStationStep2Binding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexboxlayout;

    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView selectedStation;

    @NonNull
    public final TextView selectedStationTitle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Button validateButton;

    /**
     * Set only through the subclass's setViewModel; it is null until then, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected CrcViewModel mViewModel;

    /**
     * Arguments follow field order; the local field count says how many observables the subclass
     * watches.
     */
    protected FragmentCrcChoiceStationStep2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, FlexboxLayout flexboxlayout, TextView header,
        LinearLayout linearLayout, ProgressBar progressBar, ScrollView scrollview,
        TextView selectedStation, TextView selectedStationTitle, TextView subtitle,
        Button validateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxlayout = flexboxlayout;
        this.header = header;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.scrollview = scrollview;
        this.selectedStation = selectedStation;
        this.selectedStationTitle = selectedStationTitle;
        this.subtitle = subtitle;
        this.validateButton = validateButton;
    }

    public abstract void setViewModel(@Nullable CrcViewModel viewModel);

    @Nullable
    public CrcViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Creates the view tree with the default binding component; attachToRoot decides whether the
     * tree is added to root, as in LayoutInflater.
     */
    @NonNull
    public static FragmentCrcChoiceStationStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCrcChoiceStationStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree inflated from fragment_crc_choice_station_step2, using the
     * default component.
     */
    @NonNull
    public static FragmentCrcChoiceStationStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, and both are tied to the
        // fragment_crc_choice_station_step2 layout id.
        return ViewDataBinding.<FragmentCrcChoiceStationStep2Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_station_step2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned tree is detached.
        return ViewDataBinding.<FragmentCrcChoiceStationStep2Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_station_step2, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep2Binding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCrcChoiceStationStep2Binding)bind(component, view, R.layout.fragment_crc_choice_station_step2);
    }
}
