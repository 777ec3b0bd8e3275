package au.com.welberia.customerapp.feature.login.commonauth.domain

/**
 * Provides functionality on resetting values for easy login.
 */
interface ResetEasyLoginPreferencesUseCase {
   /**
    * Clears stored easy-login credentials and restores default login settings.
    */
   fun resetEasyLoginPreferences()
}
