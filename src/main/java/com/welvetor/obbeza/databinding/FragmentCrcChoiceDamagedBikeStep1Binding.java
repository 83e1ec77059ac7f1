/*
 * Declares the typed view holder for the fragment_crc_choice_damaged_bike_step1 layout, exposing a
 * final field for each view it names and a bindable CrcViewModel slot. A subclass supplies the
 * views through the protected constructor and implements setViewModel. Callers obtain instances
 * through the static inflate and bind methods, which route the layout id and a binding component
 * into the ViewDataBinding helpers. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones that accept it.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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

public abstract class FragmentCrcChoiceDamagedBikeStep1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView bikeElement;

    @NonNull
    public final TextView bikeTitle;

    @NonNull
    public final FlexboxLayout flexboxlayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RatingBar ratingBar3;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final LinearLayout showRating;

    @NonNull
    public final TextView starMsg;

    @NonNull
    public final ImageView stepNumber;

    @NonNull
    public final TextView subtitle2;

    @NonNull
    public final TextView subtitle3;

    @NonNull
    public final Button validateButton;

    /**
     * Read by getViewModel; the implementation's setViewModel writes it and then marks it dirty so
     * the next pass reads the new model.
     */
    @Bindable
    protected CrcViewModel mViewModel;

    /**
     * The subclass passes views taken from its bindings array, together with its count of tracked
     * observable slots.
     */
    protected FragmentCrcChoiceDamagedBikeStep1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bikeElement, TextView bikeTitle, FlexboxLayout flexboxlayout,
        LinearLayout linearLayout, ProgressBar progressBar, RatingBar ratingBar3,
        ScrollView scrollview, LinearLayout showRating, TextView starMsg, ImageView stepNumber,
        TextView subtitle2, TextView subtitle3, Button validateButton) {
        // The base class uses the slot count to size its listener storage, so it must match what
        // the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeElement = bikeElement;
        this.bikeTitle = bikeTitle;
        this.flexboxlayout = flexboxlayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.ratingBar3 = ratingBar3;
        this.scrollview = scrollview;
        this.showRating = showRating;
        this.starMsg = starMsg;
        this.stepNumber = stepNumber;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.validateButton = validateButton;
    }

    @NonNull
    public static FragmentCrcChoiceDamagedBikeStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCrcChoiceDamagedBikeStep1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned tree is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCrcChoiceDamagedBikeStep1Binding bind(@NonNull View view) {
        // Expects the root of this layout as inflated through data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CrcViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each implementation decides which dirty bit a new view model raises.
     */
    public abstract void setViewModel(@Nullable CrcViewModel viewModel);

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceDamagedBikeStep1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here, where the layout id selects this binding type.
        return ViewDataBinding.<FragmentCrcChoiceDamagedBikeStep1Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike_step1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCrcChoiceDamagedBikeStep1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and no attachment.
        return ViewDataBinding.<FragmentCrcChoiceDamagedBikeStep1Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike_step1, null, false, component);
    }

    @Deprecated
    public static FragmentCrcChoiceDamagedBikeStep1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The base lookup by layout id returns a general binding, which is narrowed by the cast.
        return (FragmentCrcChoiceDamagedBikeStep1Binding)bind(component, view, R.layout.fragment_crc_choice_damaged_bike_step1);
    }
}
