/*
 * Maps the two payment list kinds to indexes 0 and 1; findTypeByIndex throws
 * NoSuchElementException for any other index.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model

enum class PaymentListType(val index: Int) {
    UPCOMING(0),
    PAID(1);

    companion object {
        fun findTypeByIndex(index: Int): PaymentListType {
            return values().first { it.index == index }
        }
    }
}
