/*
 * Shows a bike count with minus and plus buttons and keeps a linked price text in step with it.
 * plugPriceDisplayField sets the allowed range and the per-count prices, then applies the starting
 * count. setIsEditMode shows the buttons and wires their clicks. Every accepted change goes
 * through updateNbBikes, which refreshes the label and the price and notifies the listener.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvetor.obbeza.databinding.ViewOfferDetailsNbBikesBinding
import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState

@SuppressLint("SetTextI18n")
class NbBikesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: NbBikeListener? = null

    val binding = ViewOfferDetailsNbBikesBinding.inflate(LayoutInflater.from(context), this, true)
    private var pricesByBike: Map<Int, String> = emptyMap()
    private var priceView: TextView? = null
    var nbBikes: Int = 0
        private set
    /**
     * The range stays 1..1 until plugPriceDisplayField replaces it with the bounds from the price
     * data.
     */
    private var minNbBike: Int = 1
    private var maxNbBike: Int = 1

    private fun onMinusClicked(v: View) {
        updateNbBikes(nbBikes - 1)
    }

    private fun onPlusClicked(v: View) {
        updateNbBikes(nbBikes + 1)
    }

    private fun updateViews() {
        binding.tvNbBikes.text = "$nbBikes"
        // A count with no entry in the price map shows a dash.
        priceView?.apply { text = pricesByBike[nbBikes] ?: "-" }
        listener?.onNbBikesUpdated(nbBikes)
    }

    private fun updateNbBikes(newValue: Int) {
        // Out-of-range values are dropped without effect, so minus at the minimum or plus at the
        // maximum changes nothing and does not notify the listener; an out-of-range defaultNbBikes
        // leaves the previous count in place.
        if (newValue in minNbBike..maxNbBike) {
            nbBikes = newValue
            updateViews()
        }
    }

    fun plugPriceDisplayField(priceData: OfferDetailsViewState.PriceData.PriceByBikeNumber, tvPrice: TextView, defaultNbBikes: Int) {
        minNbBike = priceData.minNbBike
        maxNbBike = priceData.maxNbBike
        pricesByBike = priceData.pricesByBike
        priceView = tvPrice
        updateNbBikes(newValue = defaultNbBikes)
    }

    fun setIsEditMode(isEditMode: Boolean) {
        binding.gButtons.visibility = if (isEditMode) View.VISIBLE else View.GONE
        // Click handlers are only attached here, never removed, so turning edit mode off hides the
        // buttons but leaves their handlers set.
        if (isEditMode) {
            binding.tvMinus.setOnClickListener(this::onMinusClicked)
            binding.tvPlus.setOnClickListener(this::onPlusClicked)
        }
    }

    interface NbBikeListener {
        fun onNbBikesUpdated(nbBikes: Int)
    }
}
