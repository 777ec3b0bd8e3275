/*
 * Lists the supported login methods and resolves one from its exact constant name.
 */
package au.com.welberia.customerapp.ui.login

import java.util.NoSuchElementException

enum class LoginMethod {
    USERNAME_PASSWORD,
    PASSWORD,
    FINGERPRINT,
    PIN,
    OTP;

    companion object {
        private val map = values().associateBy(LoginMethod::name)

        /**
         * getByName("PIN") returns PIN, while "pin" or an unknown name throws
         * NoSuchElementException.
         */
        fun getByName(name: String) = map[name] ?: throw NoSuchElementException("$name as LoginMethod.name")
    }
}
