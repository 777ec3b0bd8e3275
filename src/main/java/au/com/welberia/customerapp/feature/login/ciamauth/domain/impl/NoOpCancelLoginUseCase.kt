package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import au.com.welberia.customerapp.feature.login.commonauth.domain.CancelLoginUseCase

/**
 * A no-op implementation of the cancel use-case for CIAM accounts as they do not require any cancellation of services.
 *
 * CIAM accounts are session-based and there is no background services to be cancelled.
 * Hence, no implementation is provided for CIAM accounts.
 */
class NoOpCancelLoginUseCase : CancelLoginUseCase {

    /**
     * Intentionally empty: callers can invoke this on any account type without checking for CIAM,
     * and it has no side effects.
     */
    override fun cancelLoginTask() {
        // CIAM accounts are session based rather than having any on-going services, so no
        // implementation is provided to cancel anything.
    }
}
