/*
 * Lists the two values of UiCocCoverOptionsInput.coverType: SINGLE and MULTI.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.model

enum class UiCocCoverType {
    SINGLE,
    MULTI
}
