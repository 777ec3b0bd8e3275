/*
 * Declares the fields shared by policy models on top of GenericEntity. Only description, state and
 * the access level icon and label may be null.
 */
package au.com.welberia.customerapp.core.datamodels.policy

import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

interface DataBasePolicy : GenericEntity {
    val description: String?
    val icon: String
    val state: String?
    val risk_type: String
    val policy_number: String
    val billing_plan: String
    val brand: String
    val policy_type: String
    val access_level_icon: String?
    val access_level_label: String?
}
