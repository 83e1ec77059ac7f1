/*
 * Gives typed access to the thirteen views of the fragment_crc_choice_station_step3 layout,
 * including an EditText, a PinEntryEditText and a ConstraintLayout, and holds the CrcViewModel
 * bound to it. Callers get an instance from inflate, which builds the tree from the layout, or
 * from bind, which wraps a tree already inflated. The default-component overloads forward to the
 * overloads that take a component, and those call ViewDataBinding to create the concrete subclass.
 * That subclass supplies setViewModel and casts each view before the constructor stores it in a
 * final field.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class FragmentCrcChoiceStationStep3Binding extends ViewDataBinding {
    @NonNull
    public final EditText addComment;

    @NonNull
    public final LinearLayout dockingPoint;

    /**
     * Typed as PinEntryEditText, so code that reaches the view through this field can use that
     * class's own methods without a cast.
     */
    @NonNull
    public final PinEntryEditText dockingPointEntry;

    @NonNull
    public final TextView header;

    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final Button selectedCategory;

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
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * before the first set.
     */
    @Bindable
    protected CrcViewModel mViewModel;

    /**
     * Takes thirteen view arguments in field order; each is stored once, which lets the fields be
     * final.
     */
    protected FragmentCrcChoiceStationStep3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText addComment, LinearLayout dockingPoint,
        PinEntryEditText dockingPointEntry, TextView header, ConstraintLayout item,
        LinearLayout linearLayout, ScrollView scrollview, Button selectedCategory,
        TextView selectedStation, LinearLayout selectedStationBloc,
        TextView selectedStationTitle, TextView subtitle, Button validateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.dockingPoint = dockingPoint;
        this.dockingPointEntry = dockingPointEntry;
        this.header = header;
        this.item = item;
        this.linearLayout = linearLayout;
        this.scrollview = scrollview;
        this.selectedCategory = selectedCategory;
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
     * Uses the default binding component; with attachToRoot true, the tree is also added to root,
     * as in LayoutInflater.
     */
    @NonNull
    public static FragmentCrcChoiceStationStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCrcChoiceStationStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from fragment_crc_choice_station_step3 instead of
     * inflating a new one.
     */
    @NonNull
    public static FragmentCrcChoiceStationStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCrcChoiceStationStep3Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_station_step3, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the tree comes back detached for the caller to
        // place.
        return ViewDataBinding.<FragmentCrcChoiceStationStep3Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_station_step3, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceStationStep3Binding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCrcChoiceStationStep3Binding)bind(component, view, R.layout.fragment_crc_choice_station_step3);
    }
}
