/*
 * Derives Koin scope ids from the current customer's id, optionally joined with extra identifiers,
 * for user-specific dependency scopes.
 */
package au.com.welberia.customerapp.injection

import au.com.welberia.customerapp.service.exception.InvalidUserException
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.util.concatenate
import org.koin.core.scope.Scope

fun Scope.getUserSpecificScopeId(vararg scopeIdentifiers: String?): String {
    // Without a user, user details or customer id, a fixed fallback id is used.
    val customerId = get<UserManager>().userOrNull?.userDetails?.customerId
        ?: "CUSTOMER_USER_SCOPE"
    return if (scopeIdentifiers.isNotEmpty()) {
        customerId.concatenate(*scopeIdentifiers.filterNotNull().toTypedArray())
    } else {
        customerId
    }
}

/**
 * Returns null instead of propagating InvalidUserException.
 */
fun Scope.getUserSpecificScopeIdOrNull(vararg scopeIdentifiers: String?): String? {
    return try {
        getUserSpecificScopeId(*scopeIdentifiers)
    } catch (e: InvalidUserException) {
        null
    }
}
