/*
 * Passes the customer ID to New Relic as the user ID and returns whether New Relic accepted it,
 * logging any failure without a throwable.
 */
package au.com.welberia.customerapp.feature.login.commonauth.domain.impl

import au.com.welberia.customerapp.common.logging.logTag
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.feature.login.commonauth.domain.SetNewRelicUserIdUseCase
import com.newrelic.agent.android.NewRelic
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * Provides functionality for setting the New Relic user ID.
 */
internal class SetNewRelicUserIdUseCaseImpl(
    val iagApplication: IAGApplication,
    val errorLogger: ErrorLogger
) : SetNewRelicUserIdUseCase {

    override fun invoke(customerId: String): Boolean {
        val wasUserIDSet = NewRelic.setUserId(customerId)

        // A false result is only logged, not thrown, so callers must check the returned Boolean to
        // know the ID was not set.
        if (!wasUserIDSet) {
            errorLogger.log(
                tag = logTag,
                message = "Error while setting userId NewRelic",
                throwable = null
            )
        }

        return wasUserIDSet
    }
}
