package au.com.welberia.customerapp.core.datamodels.domainmodels.contact

enum class ContactType {
    BRANCH_FINDER,
    PHONE_NUMBER,
    FACEBOOK_MESSENGER,
    APPOINTMENT,
    /**
     * Spelled as it stands; renaming changes the enum name and breaks any lookup by name.
     */
    UNKNONW
}
