package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import au.com.welberia.customerapp.core.domainmodels.customer.User
import au.com.welberia.customerapp.service.user.UserManager

class IsNewUserLoginUseCase(private val userManager: UserManager) {
    operator fun invoke(authenticated: User): Boolean {
        val savedUser = userManager.savedUser
        // Unique ids are compared only when both sides have one; otherwise customerId decides, and
        // two null customerIds count as the same user.
        val isNewUser = if (savedUser?.oauthPlatformUniqueId != null && authenticated.oauthPlatformUniqueId != null) {
            // app has already saved the unique id for this user previously.
            authenticated.oauthPlatformUniqueId != savedUser.oauthPlatformUniqueId
        } else {
            // This is the first time we are saving the unique id, so verify using common fields
            // saved between all authentication types.
            authenticated.userDetails?.customerId != savedUser?.userDetails?.customerId
        }

        // True means the authenticated user differs from the saved one, including when there is no
        // saved user but a customerId.
        return isNewUser
    }
}
