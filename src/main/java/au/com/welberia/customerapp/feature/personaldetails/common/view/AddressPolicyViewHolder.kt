/*
 * Binds one policy row. It fills the number, type and description texts and an optional
 * registration. It indents the row past the icon area and hides the bottom divider for the last
 * policy of an address.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddressPolicy
import nz.co.state.R

class AddressPolicyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val policyNumber: TextView = view.requireViewById(R.id.policy_number_text_view)
    private val policyType: TextView = view.requireViewById(R.id.policy_type_text_view)
    private val policyRego: TextView = view.requireViewById(R.id.policy_rego_text_view)
    private val policyDescription: TextView = view.requireViewById(R.id.policy_description_text_view)
    private val policyView: LinearLayout = view.requireViewById(R.id.policy_view)
    private val separator: View = view.requireViewById(R.id.policy_divider_view)

    fun setup(policy: CustomerAddressPolicy, isLast: Boolean) {
        policyNumber.text = policy.policy_number
        policyType.text = policy.policy_type
        // A null registration collapses the view with GONE so it takes no space. A non-null one
        // sets VISIBLE, which also undoes a GONE left over from a recycled binding.
        if (policy.registration_number != null) {
            policyRego.visibility = View.VISIBLE
            policyRego.text = policy.registration_number
        } else {
            policyRego.visibility = View.GONE
        }
        policyDescription.text = policy.description

        val layoutParams = policyView.layoutParams as RecyclerView.LayoutParams
        val halfMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.global_side_margin_half)
        // Start margin is the small icon size plus half the side margin; for example, 24px plus
        // 8px gives 32px.
        layoutParams.marginStart =
                itemView.context.resources.getDimensionPixelSize(R.dimen.icon_size_small) + halfMargin

        itemView.layoutParams = layoutParams

        // Both branches set visibility because a recycled holder may still show the previous
        // item's state.
        if (isLast) {
            separator.visibility = View.GONE
        } else {
            separator.visibility = View.VISIBLE
        }
    }
}
