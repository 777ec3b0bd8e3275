/*
 * Declares a nullable valid flag that implementing models must expose.
 */
package au.com.welberia.customerapp.core.domainmodels.common

interface DataValidationModel {
    val valid: Boolean?
}
