/*
 * Shows search results as two-line rows and sends a tapped row's MapBox address to a single
 * listener. Setting addressList rebinds every row. Each bind fills the title and subtitle and
 * attaches a click handler. The handler reads the listener at click time, so a listener assigned
 * after binding still gets clicks.
 */
package com.welvetor.obbeza.views.tunnel.address.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvetor.obbeza.R
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import com.welvetor.obbeza.views.tunnel.address.data.SearchAddress

class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    var addressList: List<SearchAddress> = listOf()
        set(value) {
            field = value
            // Replacing the whole list gives no per-item diff, so every visible row is rebound.
            notifyDataSetChanged()
        }

    override fun getItemCount() = addressList.count()

    var listener: AddressListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_address, parent, false)

        return AddressViewHolder(view)

    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addressList[position])
    }

    inner class AddressViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(address: SearchAddress) {
            itemView.findViewById<TextView>(R.id.poi_title).text = address.firstLine
            itemView.findViewById<TextView>(R.id.poi_subtitle).text = address.secondLine
            itemView.setOnClickListener { address.dispatchAddressClick(it) }
        }
        private fun SearchAddress.dispatchAddressClick(view: View){
            // The listener is looked up on each tap, and with none set the tap is ignored.
            listener?.onAddressClick(this.mapBoxAddress)
        }
    }





    interface AddressListener {
        fun onAddressClick(address: MapBoxAddressEntity)
    }


}
