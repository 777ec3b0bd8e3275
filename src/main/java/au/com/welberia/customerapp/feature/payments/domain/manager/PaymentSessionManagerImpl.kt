/*
 * Counts refused one-off payments. Each refusal lowers the remaining attempts from five, reaching
 * zero emits true, and resetCounter restores five and emits false. Other intents are never counted
 * or blocked.
 */
package au.com.welberia.customerapp.feature.payments.domain.manager

import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PaymentSessionManagerImpl : PaymentSessionManager {

    /**
     * Has no replay buffer, so a collector that subscribes later misses values emitted earlier.
     */
    private val _blockPayment = MutableSharedFlow<Boolean>()

    override val blockPayment: Flow<Boolean> = _blockPayment.asSharedFlow()

    override var remainingAttempts: Int = MAX_ATTEMPTS
        private set

    override fun canAttemptPayment(paymentIntent: PaymentIntent): Boolean =
        paymentIntent != PaymentIntent.ONE_OFF_PAYMENT || remainingAttempts > 0

    override suspend fun onPaymentRefusal(paymentIntent: PaymentIntent) {
        if (paymentIntent == PaymentIntent.ONE_OFF_PAYMENT) {
            remainingAttempts -= 1
            // Only the step down to zero emits; for example, the fifth refusal emits, but later
            // refusals do not emit again.
            if (remainingAttempts == 0) {
                _blockPayment.emit(true)
            }
        }
    }

    override suspend fun resetCounter() {
        remainingAttempts = MAX_ATTEMPTS
        _blockPayment.emit(false)
    }

    companion object {
        const val MAX_ATTEMPTS = 5
    }
}
