/*
 * Shows contact categories in a RecyclerView. Each row is one category with a header, an optional
 * disclaimer and one inflated child view per contact, and the contact's type decides that view's
 * texts and icons. Submitted lists are diffed by CallUsCallback. onBindViewHolder then hands each
 * category and the constructor's onContactSelected callback to ContactCategoryViewHolder.bind, and
 * each contact view passes a tap on it to that callback with its Contact.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import au.com.welberia.customerapp.util.accessibility.GroupContentDescription
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategory
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactType
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.databinding.ViewContactBinding
import au.com.welberia.customerapp.databinding.ViewContactCategoryBinding
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R

internal class CallUsAdapter(private val onContactSelected: (Contact) -> Unit) :
    ListAdapter<ContactCategory, CallUsAdapter.ContactCategoryViewHolder>(CallUsCallback) {

    /**
     * context is kept so bind can inflate a view_contact layout for each contact.
     */
    internal class ContactCategoryViewHolder(private val context: Context, private val binding: ViewContactCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val contactCategoryContainer = binding.categoryContainer
        private val contactCategoryHeader = binding.categoryHeader
        private val contactCategoryContacts = binding.categoryContacts
        private val contactCategoryDisclaimer = binding.categoryDisclaimer
        /**
         * Rebuilds the category's contact views on every call, since the holder may be reused for
         * another category.
         */
        fun bind(contactCategory: ContactCategory, initiateContact: (Contact) -> Unit) {

            contactCategoryHeader.text = contactCategory.title
            // A hidden disclaimer is made visible again here, so a recycled holder shows it for a
            // later category that has one.
            if (contactCategory.disclaimer != null) {
                contactCategoryDisclaimer.text = contactCategory.disclaimer
                contactCategoryDisclaimer.visibility = View.VISIBLE
            } else {
                contactCategoryDisclaimer.visibility = View.GONE
            }
            // Clearing first is needed on a recycled holder; without it the previous category's
            // contacts would stay above the new ones.
            contactCategoryContacts.removeAllViews()

            val childCount = contactCategory.contacts.size

            for ((i, contact) in contactCategory.contacts.withIndex()) {
                // Inflated with attachToRoot false, so nothing is attached until the container is
                // added to categoryContacts at the end of the iteration.
                val contactBinding = ViewContactBinding.bind(
                    LayoutInflater.from(context).inflate(
                        R.layout.view_contact, binding.categoryContacts, false
                    )
                )
                val contact_action = contactBinding.contactAction
                val contact_availability = contactBinding.contactAvailability
                val contact_container = contactBinding.contactContainer
                val contact_divider = contactBinding.contactDivider
                val contact_icon_primary = contactBinding.contactIconPrimary
                val contact_icon_secondary = contactBinding.contactIconSecondary
                val contact_name = contactBinding.contactName

                // A title "Home Loans" gives "home_loans" and a null title gives an empty prefix;
                // lowercase() uses the root locale, so the result does not change with device
                // language.
                val cat = contactCategory.title?.replace(" ", "_")?.lowercase() ?: ""

                // Tags look like "home_loans_contact_container_0"; the index keeps them distinct
                // within one category, but categories with equal or missing titles produce the
                // same tags.
                contact_container.tag = "${cat}_contact_container_$i"

                // Hiding is one-way: a view set to GONE stays gone when this
                // holder is rebound.
                if (contact.name == null) {
                    contact_name.visibility = View.GONE
                } else {
                    contact_name.text = contact.name
                }

                if (contact.availability != null) {
                    contact_availability.text = contact.availability
                } else {
                    contact_availability.visibility = View.GONE
                }

                // BRANCH_FINDER moves the name into the action text and pairs a fixed location pin
                // with the contact's own icon. PHONE_NUMBER shows the contact value with the
                // contact's icon. APPOINTMENT shows name and value with a fixed branch icon plus
                // the contact's icon. Any other type keeps the layout's icons and action text.
                when (contact.type) {

                    ContactType.BRANCH_FINDER -> {
                        contact_name.hide()
                        contact_availability.hide()
                        contact_icon_secondary.show()
                        contact_icon_secondary.setImageResource(getIcon(contact.icon))
                        contact_icon_primary.setImageResource(getIcon("ICON_LOCATION_PIN"))
                        contact_action.text = contact.name
                    }

                    ContactType.PHONE_NUMBER -> {
                        contact_action.text = contact.contact
                        contact_icon_primary.setImageResource(getIcon(contact.icon))
                    }

                    ContactType.APPOINTMENT -> {
                        contact_icon_secondary.show()
                        contact_name.text = contact.name
                        contact_action.text = contact.contact
                        contact_icon_primary.setImageResource(getIcon("ICON_BRANCH"))
                        contact_icon_secondary.show()
                        contact_icon_secondary.setImageResource(getIcon(contact.icon))
                    }

                    else -> {}
                }

                contact_container.setOnClickListener {
                    initiateContact(contact)
                }

                // True only for the last index: with 3 contacts childCount.dec() is 2, so only the
                // third view loses its divider; an empty list adds no views at all.
                if (childCount.dec() == i) {
                    contact_divider.hide()
                }

                contactCategoryContacts.addView(contact_container)
            }

            // Done after the loop, so GroupContentDescription.resolve receives the container with
            // every contact view already added; making it focusable lets the whole category take
            // focus as one element.
            contactCategoryContainer.run {
                isFocusable = true
                contentDescription = GroupContentDescription.resolve(contactCategoryContainer)
            }

        }
    }

    /**
     * Both checks compare categories with equals, so a category whose contents changed counts as a
     * different item, and DiffUtil removes and reinserts its row instead of rebinding it in place.
     */
    object CallUsCallback : DiffUtil.ItemCallback<ContactCategory>() {
        override fun areItemsTheSame(oldItem: ContactCategory, newItem: ContactCategory): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ContactCategory, newItem: ContactCategory): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactCategoryViewHolder {

        val contactCategoryBinding = LayoutInflater.from(parent.context).inflate(
            R.layout.view_contact_category, parent, false
        )
        return ContactCategoryViewHolder(parent.context, ViewContactCategoryBinding.bind(contactCategoryBinding))
    }

    override fun onBindViewHolder(holder: ContactCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), onContactSelected)
    }
}
