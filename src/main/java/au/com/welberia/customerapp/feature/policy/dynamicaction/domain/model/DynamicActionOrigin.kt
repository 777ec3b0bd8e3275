/*
 * Enumerates the origins for a dynamic action request; only one is defined.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model

enum class DynamicActionOrigin {
    PRE_MIGRATION_SELECTOR
}
