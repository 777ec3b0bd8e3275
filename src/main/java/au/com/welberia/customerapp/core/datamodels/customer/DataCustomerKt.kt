/*
 * Converts a customer between the domain type and the data type by passing the same twenty-one
 * properties, in the same order, to the other type's constructor.
 */
@file:JvmName("DataCustomerKt")

package au.com.welberia.customerapp.core.datamodels.customer

import au.com.welberia.customerapp.core.domainmodels.customer.Customer

/**
 * Arguments are positional, so if two neighbouring parameters share a type and one constructor is
 * reordered, say firstName and lastName, the values swap silently with no compile error.
 */
fun Customer.toDataModel(): DataCustomer = with(this) {
    DataCustomer(
        name,
        initials,
        firstName,
        lastName,
        customerId,
        shortName,
        dateOfBirth,
        sscUserNumber,
        pushNotificationId,
        kanaId,
        phoneNumbers,
        email,
        relationshipCommencementDate,
        userPreferences,
        isStaffMember,
        huonId,
        authority,
        trackingData,
        contactUpdateAlert,
        documentDeliveryMethodAlert,
        shouldShowClaimsSectionUnifiedView
    )
}

/**
 * This mirrors the converter above exactly, so a property added to one type must be added here and
 * there in the same position.
 */
fun DataCustomer.toDomainModel(): Customer = with(this) {
    Customer(
        name,
        initials,
        firstName,
        lastName,
        customerId,
        shortName,
        dateOfBirth,
        sscUserNumber,
        pushNotificationId,
        kanaId,
        phoneNumbers,
        email,
        relationshipCommencementDate,
        userPreferences,
        isStaffMember,
        huonId,
        authority,
        trackingData,
        contactUpdateAlert,
        documentDeliveryMethodAlert,
        shouldShowClaimsSectionUnifiedView
    )
}
