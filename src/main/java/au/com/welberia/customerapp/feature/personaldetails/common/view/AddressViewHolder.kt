/*
 * Holds the address header row of the list and shows the customer's address text in it on every
 * bind.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddress
import nz.co.state.R

class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val header: TextView = view.requireViewById(R.id.address_header)

    fun setup(address: CustomerAddress) {
        header.text = address.address
    }
}
