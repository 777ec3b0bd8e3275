/*
 * Binds a DocumentPolicy onto a list row: title, description and icon on every bind, and the
 * registration line only when the policy has one.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentPolicy
import au.com.welberia.customerapp.databinding.DocumentsPolicyBinding
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

class DocumentsPolicyViewHolder(
    val binding: DocumentsPolicyBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindDocument(policy: DocumentPolicy) {
        binding.title.text = policy.type
        binding.title.show()
        binding.description.text = policy.description
        binding.icon.setImageResource(getIcon(policy.icon))
        val rego = policy.registrationNumber
        if (rego != null) {
            binding.rego.text = rego
            binding.rego.show()
        } else {
            // Hiding and clearing the text together keeps a recycled row from showing a
            // registration number left over from an earlier policy.
            binding.rego.hide()
            binding.rego.text = null
        }
    }
}
