/*
 * Returns true when inputValue is at or below conditionalValue, so 5 against 5 gives true and 6
 * against 5 gives false.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase

class DisplayConditionalMessageUseCase {
    operator fun invoke(inputValue: Int, conditionalValue: Int): Boolean {
        return inputValue <= conditionalValue
    }
}
