/*
 * Marks where renewal details were opened from; from() maps null to DEFAULT.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

enum class RenewalDetailsOrigin {
    DEFAULT,
    MIGRATION_VIEW_RENEWAL;

    companion object {
        fun from(value: String?) = value?.let {
            valueOf(it)
        } ?: DEFAULT
    }
}
