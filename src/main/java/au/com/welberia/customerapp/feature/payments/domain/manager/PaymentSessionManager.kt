package au.com.welberia.customerapp.feature.payments.domain.manager

import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import kotlinx.coroutines.flow.Flow

/**
 * This manager will keep track of the attempts made towards one off payments. If the
 * user reaches the [MAX_ATTEMPTS] limit, the payment functionality should be disabled.
 */
interface PaymentSessionManager {

    /**
     * Counts down from the implementation's maximum as one-off payments are refused.
     */
    val remainingAttempts: Int
    /**
     * Emits true when attempts run out and false on reset.
     */
    val blockPayment: Flow<Boolean>

    /**
     * Only one-off payments are limited; other intents are always allowed.
     */
    fun canAttemptPayment(paymentIntent: PaymentIntent): Boolean

    suspend fun onPaymentRefusal(paymentIntent: PaymentIntent)

    suspend fun resetCounter()
}
