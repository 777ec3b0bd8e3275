@file:JvmName("Contact_mapperKt")

package au.com.welberia.customerapp.core.datamodels.contact.mapper

import au.com.welberia.customerapp.core.datamodels.contact.DataContact
import au.com.welberia.customerapp.core.datamodels.contact.DataContactCategories
import au.com.welberia.customerapp.core.datamodels.contact.DataContactCategory
import au.com.welberia.customerapp.core.datamodels.contact.DataContactType
import au.com.welberia.customerapp.core.datamodels.contact.DataContacts
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategories
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategory
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactType
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts

/**
 * Each of the three channels is mapped only when it is present, so a null stays null. The
 * arguments are positional, so their order must match the Contacts constructor.
 */
fun DataContacts.toDomainModel(): Contacts {
    return Contacts(
        overseasPhoneNumber?.toDomainModel(),
        localPhoneNumber?.toDomainModel(),
        facebookMessenger?.toDomainModel())
}

/**
 * The arguments are positional, so their order must follow Contact's constructor, and swapping two
 * fields of the same type would still compile. Only type is converted; every other field is passed
 * through unchanged.
 */
fun DataContact.toDomainModel(): Contact {
    return Contact(
        tracking_event,
        tracking_view,
        contact_action,
        contact_outcome,
        tracking,
        icon,
        name,
        contact,
        availability,
        type.toDomainModel(),
        details,
        branch_finder_details
    )
}

/**
 * The when has no else branch, so a new DataContactType constant will not compile until it is
 * mapped here.
 */
fun DataContactType.toDomainModel(): ContactType {
    return when (this) {
        DataContactType.branch_finder -> ContactType.BRANCH_FINDER
        DataContactType.phone_number -> ContactType.PHONE_NUMBER
        DataContactType.facebook_messenger -> ContactType.FACEBOOK_MESSENGER
        DataContactType.appointment -> ContactType.APPOINTMENT
        DataContactType.unknown -> ContactType.UNKNONW
    }
}

/**
 * The contacts list keeps its order, and an empty list maps to an empty list.
 */
fun DataContactCategory.toDomainModel(): ContactCategory {
    return ContactCategory(
        icon = icon,
        title = title,
        contacts = contacts.map { it.toDomainModel() },
        disclaimer = disclaimer
    )
}

fun DataContactCategories.toDomainModel(): ContactCategories {
    return ContactCategories(
        contactCategories = contactCategories.map { it.toDomainModel() }
    )
}

fun Contacts.toDataModel(): DataContacts =
    DataContacts(
        overseasPhoneNumber?.toDataModel(),
        localPhoneNumber?.toDataModel(),
        facebookMessenger?.toDataModel()
    )

/**
 * Uses named arguments, so this direction does not depend on parameter order.
 */
fun Contact.toDataModel(): DataContact {
    return DataContact(
        tracking_event = tracking_event,
        tracking_view = tracking_view,
        contact_action = contact_action,
        contact_outcome = contact_outcome,
        tracking = tracking,
        icon = icon,
        name = name,
        contact = contact,
        availability = availability,
        type = type.toDataModel(),
        details = details,
        branch_finder_details = branch_finder_details
    )
}

fun ContactType.toDataModel(): DataContactType {
    return when (this) {
        ContactType.BRANCH_FINDER -> DataContactType.branch_finder
        ContactType.PHONE_NUMBER -> DataContactType.phone_number
        ContactType.FACEBOOK_MESSENGER -> DataContactType.facebook_messenger
        ContactType.APPOINTMENT -> DataContactType.appointment
        ContactType.UNKNONW -> DataContactType.unknown
    }
}
