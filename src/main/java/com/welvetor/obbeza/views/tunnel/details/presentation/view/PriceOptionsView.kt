/*
 * Lets the user pick a sub-offer and a payment frequency with two radio groups, then shows the
 * matching price in an external text view. plugPriceDisplayField supplies the options and the
 * target view. setPriceOption and setPaymentFrequency set the current choice, and setIsEditMode
 * wires the radio group listeners. Every change ends in updateSelectedPrice, which looks up the
 * option matching both choices, writes its price, and reports it to the listener.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvetor.obbeza.R
import com.welvetor.obbeza.databinding.ViewOfferDetailsPriceListBinding
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PaymentFrequency
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceOption
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceSubOffer

@SuppressLint("SetTextI18n")
class PriceOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: PriceListener? = null

    val binding = ViewOfferDetailsPriceListBinding.inflate(LayoutInflater.from(context), this, true)
    private var priceView: TextView? = null
    var priceOptions: List<PriceOption> = emptyList()

    /**
     * These hold the current selection; both the radio listeners and the public setters update
     * them.
     */
    private var priceSubOffer: PriceSubOffer? = null
    private var paymentFrequency: PaymentFrequency? = null

    private fun onSubOfferChecked(radioGroup: RadioGroup, checkedId: Int) {
        // Any checked id other than the young, senior or solidarity buttons, including the normal
        // button, maps to the default sub-offer.
        val newPriceOption = when (checkedId) {
            R.id.btn_option_young -> PriceSubOffer.YOUNG
            R.id.btn_option_senior -> PriceSubOffer.SENIOR
            R.id.btn_option_solidarity -> PriceSubOffer.SOLIDARITY
            else -> PriceSubOffer.DEFAULT
        }
        // The description is shown only for sub-offers that carry a descResId; otherwise it is
        // cleared and hidden.
        newPriceOption.descResId?.let {
            binding.tvSelectedPriceDesc.setText(it)
            binding.tvSelectedPriceDesc.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.tvSelectedPriceDesc.text = null
            binding.tvSelectedPriceDesc.visibility = View.GONE
        }
        priceSubOffer = newPriceOption
        updateSelectedPrice()
    }

    private fun onFrequencyChecked(radioGroup: RadioGroup, checkedId: Int) {
        // Any checked id other than the monthly button counts as yearly.
        paymentFrequency = if (checkedId == R.id.btn_monthly)
            PaymentFrequency.MONTHLY
        else
            PaymentFrequency.YEARLY
        updateSelectedPrice()
    }

    private fun updateSelectedPrice() {
        // Only the first option matching both frequency and sub-offer is used; if none matches,
        // the price text and the listener are left untouched.
        priceOptions
            .firstOrNull {
                it.paymentFrequency == paymentFrequency &&
                        it.priceSubOffer == priceSubOffer
            }?.let { priceOption ->
                priceView?.apply {
                    text = when (priceOption.paymentFrequency) {
                        // A monthly price gets a space and the offer_list_per_month string
                        // appended; a yearly price is shown as it is.
                        PaymentFrequency.MONTHLY -> "${priceOption.price} ${this@PriceOptionsView.context.getString(R.string.offer_list_per_month)}"
                        PaymentFrequency.YEARLY -> priceOption.price
                    }
                }
                listener?.onPriceDataUpdated(priceOption)
            }
    }

    /**
     * The displayed price is not refreshed here; a later call to setPriceOption or
     * setPaymentFrequency displays one.
     */
    fun plugPriceDisplayField(priceOptions: List<PriceOption>, tvPrice: TextView) {
        this.priceOptions = priceOptions
        priceView = tvPrice
    }

    fun setDefaultOptionName(@StringRes optionNameResId: Int) {
        binding.btnNormalPrice.setText(optionNameResId)
    }

    fun setIsEditMode(isEditMode: Boolean, ) {
        binding.rgPriceList.isClickable = isEditMode
        binding.rgPriceFrequency.isClickable = isEditMode
        // Listeners are attached only in edit mode, so a button checked before that never reaches
        // onSubOfferChecked or onFrequencyChecked.
        if (isEditMode) {
            binding.rgPriceList.setOnCheckedChangeListener(this::onSubOfferChecked)
            binding.rgPriceFrequency.setOnCheckedChangeListener(this::onFrequencyChecked)
        }
    }

    fun setPaymentFrequency(paymentFrequency: PaymentFrequency) {
        when (paymentFrequency) {
            // With edit-mode listeners attached, checking the button also fires
            // onFrequencyChecked, so the price can be updated twice for one call.
            PaymentFrequency.MONTHLY -> binding.btnMonthly.isChecked = true
            PaymentFrequency.YEARLY -> binding.btnYearly.isChecked = true
        }
        this.paymentFrequency = paymentFrequency
        updateSelectedPrice()
    }

    fun setPriceOption(priceSubOffer: PriceSubOffer) {
        when (priceSubOffer) {
            // The description text is not set here; it changes only if the check change reaches
            // onSubOfferChecked through an attached listener.
            PriceSubOffer.DEFAULT -> binding.btnNormalPrice.isChecked = true
            PriceSubOffer.SENIOR -> binding.btnOptionSenior.isChecked = true
            PriceSubOffer.YOUNG -> binding.btnOptionYoung.isChecked = true
            PriceSubOffer.SOLIDARITY -> binding.btnOptionSolidarity.isChecked = true
        }
        this.priceSubOffer = priceSubOffer
        updateSelectedPrice()
    }

    interface PriceListener {
        fun onPriceDataUpdated(priceOption: PriceOption)
    }
}
