package au.com.welberia.customerapp.core.datamodels.action

/**
 * Identifiers compared against action ids received from the server.
 */
object ActionId {
    /** make changes online in review renewal */
    const val REVIEW_RENEWALS_ONLINE_CHANGES_ACTION_ID = "policy-details-view-renewal-make-changes-online"
}
