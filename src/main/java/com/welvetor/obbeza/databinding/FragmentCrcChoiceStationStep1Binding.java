/*
 * Gives typed access to the views of the fragment_crc_choice_station_step1 layout and holds the
 * CrcViewModel bound to it. The inflate methods build a new view tree from that layout, and the
 * bind methods wrap a tree that already exists. Each path ends in ViewDataBinding, which produces
 * the concrete subclass that implements setViewModel. The view fields are filled once in the
 * constructor and never reassigned, so a caller can read them as soon as inflate or bind returns.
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
import com.welvetor.obbeza.views.crc.CrcViewModel;

public abstract class FragmentCrcChoiceStationStep1Binding extends ViewDataBinding {
    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView selectedStation;

    @NonNull
    public final LinearLayout selectedStationBloc;

    @NonNull
    public final TextView selectedStationTitle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Button validateButton;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns whatever was last
     * stored, which is null before the first call.
     */
    @Bindable
    protected CrcViewModel mViewModel;

    /**
     * The local field count is the number of observable values the subclass tracks; the view
     * arguments arrive already cast from the subclass's view array and are stored unchanged.
     */
    protected FragmentCrcChoiceStationStep1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView header, LinearLayout linearLayout,
        TextView selectedStation, LinearLayout selectedStationBloc,
        TextView selectedStationTitle, TextView subtitle, Button validateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.linearLayout = linearLayout;
        this.selectedStation = selectedStation;
        this.selectedStationBloc = selectedStationBloc;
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
     * Passes the default binding component so callers need not supply one; attachToRoot behaves as
     * in LayoutInflater.inflate and adds the new tree to root when true.
     */
    @NonNull
    public static FragmentCrcChoiceStationStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCrcChoiceStationStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_crc_choice_station_step1 instead of inflating a
     * new one, using the default component.
     */
    @NonNull
    public static FragmentCrcChoiceStationStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCrcChoiceStationStep1Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_station_step1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the new tree is returned detached, and the caller
        // adds it later.
        return ViewDataBinding.<FragmentCrcChoiceStationStep1Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_station_step1, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep1Binding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCrcChoiceStationStep1Binding)bind(component, view, R.layout.fragment_crc_choice_station_step1);
    }
}
