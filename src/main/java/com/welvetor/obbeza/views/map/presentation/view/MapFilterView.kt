/*
 * Shows the map's filter buttons and a real-time/forecast radio group, stores one MapFilter and
 * one MapDataOption, and reports changes to a MapFilterListener. Both user taps and updateView go
 * through setCurrentFilter and setCurrentPredictiveOption. These refresh the buttons on every call
 * but call the listener only when the stored value changes. Picking a forecast option swaps the
 * per-type bike buttons for one all-bike-types button.
 */
package com.welvetor.obbeza.views.map.presentation.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvetor.obbeza.R
import com.welvetor.obbeza.databinding.ViewMapFilterBinding
import com.welvetor.obbeza.views.map.presentation.model.MapDataOption
import com.welvetor.obbeza.views.map.presentation.model.MapFilter

class MapFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Last filter reported; setCurrentFilter compares against it to avoid duplicate listener
     * calls.
     */
    private var currentFilter: MapFilter
    private var predictiveEnabled = false
    /**
     * Starts at REAL_TIME, so a first real-time selection is not reported as a change.
     */
    private var currentPredictiveOption: MapDataOption
    private val binding = ViewMapFilterBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: MapFilterListener? = null

    init {
        currentFilter = MapFilter.NONE
        currentPredictiveOption = MapDataOption.REAL_TIME
        binding.rbPredictive30min.text = buildPredictiveLabel(R.string.predictive_30min_btn, "30")
        binding.rbPredictive60min.text = buildPredictiveLabel(R.string.predictive_60min_btn, "60")
        binding.rgPredictiveOption.setOnCheckedChangeListener(::onPredictiveRadioChecked)
        binding.btnFilterElec.setOnClickListener(::onBikeElecClicked)
        binding.btnFilterMeca.setOnClickListener(::onBikeMecaClicked)
        binding.btnFilterAllBikeTypes.setOnClickListener(::onAllBikeTypesClicked)
        binding.btnFilterFreePlace.setOnClickListener(::onParkingClicked)

    }

    /**
     * Builds a two-line label from the shared forecast text and the option text, and enlarges the
     * first occurrence of spanText to 16 density-independent pixels.
     */
    private fun buildPredictiveLabel(@StringRes labelResId: Int, spanText: String): Spannable {
        return SpannableStringBuilder(context.getString(R.string.predictive_forecast_btn)).apply {
            append("\n")
            append(context.getString(labelResId))
            val spanStart = indexOf(spanText)
            setSpan(
                AbsoluteSizeSpan(16, true),
                spanStart,
                spanStart + spanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Tapping an unselected button selects its filter and tapping the selected one clears to NONE.
     * While predictive is enabled and a forecast option is active, that second tap is ignored. For
     * example, with PARKING selected and PREDICTIVE_30_MIN active, tapping parking again keeps
     * PARKING.
     */
    private fun selectFilter(view: View, filter: MapFilter) {
        if (!view.isSelected || !predictiveEnabled || currentPredictiveOption == MapDataOption.REAL_TIME) {
            setCurrentFilter(if (view.isSelected) MapFilter.NONE else filter)
        }
    }

    /**
     * Button states are written even when the value is unchanged, so at most one button stays
     * selected.
     */
    private fun setCurrentFilter(value: MapFilter) {
        binding.btnFilterElec.isSelected = value == MapFilter.BIKE_ELEC
        binding.btnFilterMeca.isSelected = value == MapFilter.BIKE_MECA
        binding.btnFilterAllBikeTypes.isSelected = value == MapFilter.ALL_BIKE_TYPES
        binding.btnFilterFreePlace.isSelected = value == MapFilter.PARKING

        if (currentFilter != value) {
            this.currentFilter = value
            listener?.onFilter(value)
        }
    }

    private fun setCurrentPredictiveOption(value: MapDataOption) {
        // Visibility is applied on every call, so updateView restores it even when the option is
        // unchanged.
        binding.btnFilterAllBikeTypes.visibility = if (value != MapDataOption.REAL_TIME) View.VISIBLE else View.GONE
        binding.gBikeTypes.visibility = if (value != MapDataOption.REAL_TIME) View.GONE else View.VISIBLE
        if (currentPredictiveOption != value) {
            this.currentPredictiveOption = value
            listener?.onPredictiveOptionSelected(value)
        }
    }

    private fun setPredictiveEnabled(value: Boolean) {
        this.predictiveEnabled = value
        binding.rgPredictiveOption.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun updateView(filter: MapFilter, isPredictiveEnabled: Boolean, predictiveOption: MapDataOption) {
        setCurrentFilter(filter)
        setCurrentPredictiveOption(predictiveOption)
        // Runs after the option is stored, so the radio callback triggered here repeats the same
        // value and reports nothing.
        when (currentPredictiveOption) {
            MapDataOption.REAL_TIME -> binding.rbRealTime.isChecked = true
            MapDataOption.PREDICTIVE_30_MIN -> binding.rbPredictive30min.isChecked = true
            MapDataOption.PREDICTIVE_60_MIN -> binding.rbPredictive60min.isChecked = true
            else -> {}
        }
        setPredictiveEnabled(isPredictiveEnabled)
    }

    interface MapFilterListener {
        fun onFilter(filter: MapFilter)
        fun onPredictiveOptionSelected(predictiveOption: MapDataOption)
    }

    private fun onPredictiveRadioChecked(group: RadioGroup, @IdRes optionId: Int) {
        // Any id not listed, such as the -1 RadioGroup passes when cleared, falls back to
        // REAL_TIME.
        setCurrentPredictiveOption(when (optionId) {
            R.id.rb_real_time -> MapDataOption.REAL_TIME
            R.id.rb_predictive_30min -> MapDataOption.PREDICTIVE_30_MIN
            R.id.rb_predictive_60min -> MapDataOption.PREDICTIVE_60_MIN
            else -> MapDataOption.REAL_TIME
        })
    }

    private fun onBikeElecClicked(view: View) {
        selectFilter(view, MapFilter.BIKE_ELEC)
    }

    private fun onBikeMecaClicked(view: View) {
        selectFilter(view, MapFilter.BIKE_MECA)
    }

    private fun onAllBikeTypesClicked(view: View) {
        selectFilter(view, MapFilter.ALL_BIKE_TYPES)
    }


    private fun onParkingClicked(view: View) {
        selectFilter(view, MapFilter.PARKING)
    }
}
