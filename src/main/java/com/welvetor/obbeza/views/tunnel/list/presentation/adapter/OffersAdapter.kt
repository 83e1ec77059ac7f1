/*
 * Shows offers in a RecyclerView, with one CardItemView per row, and passes row taps to an
 * optional navigation listener. Assigning offerList replaces the data and rebinds every row. Each
 * bind fills in the card text and then sets a new click handler.
 */
package com.welvetor.obbeza.views.tunnel.list.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvetor.obbeza.views.tunnel.list.IBaseOfferListContract
import com.welvetor.obbeza.views.tunnel.list.domain.model.OfferItem
import com.welvetor.obbeza.views.tunnel.list.presentation.view.CardItemView

class OffersAdapter : RecyclerView.Adapter<OffersAdapter.OfferViewHolder>() {

    var listener: IBaseOfferListContract.ViewNavigation? = null
    var offerList: List<OfferItem> = emptyList()
        set(value) {
            field = value
            // Every row is redrawn because no diff is computed. For example, swapping a 3-item
            // list for a 5-item one rebinds all 5 rows.
            notifyDataSetChanged()
        }

    inner class OfferViewHolder(private val cardView: CardItemView) : RecyclerView.ViewHolder(cardView.binding.root) {
        fun bind(offerItem: OfferItem) {
            cardView.setTitle(offerItem.title)
            cardView.setSubtitle(offerItem.desc)
            cardView.setBulletPoints(offerItem.bulletPoints)

            // The handler is replaced on each bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener {
                onOfferClicked(offerItem, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return offerList.size
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(offerList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        // The RecyclerView attaches the item view itself
        val cardView = CardItemView(parent.context, attachToRoot = false)
        return OfferViewHolder(cardView)
    }

    private fun onOfferClicked(offerItem: OfferItem, view: View) {
        // Taps are dropped while the listener is null, and only the item's offer is passed on.
        listener?.onOfferClick(offerItem.offer)
    }
}
