/*
 * Three-way activation state of a member, including a case where activation does not apply.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

enum class MemberActivationStatus {
    ACTIVATED,
    NOT_ACTIVATED,
    NOT_APPLICABLE
}
