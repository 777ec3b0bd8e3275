/*
 * Action states read from JSON, where Gson matches these exact constant names.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

enum class AemActionStateResponse {
    ACTIVE,
    INACTIVE,
    LOADING
}
