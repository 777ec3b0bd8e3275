@file:JvmName("ApplicationServiceKt")

package au.com.welberia.customerapp.service.api.applicationservice

import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Terms
import au.com.welberia.customerapp.feature.login.ciamauth.data.model.DataPreloginMessages
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Call

/**
 * Return the message displayed before logging in.
 *
 * @param onSuccess callback with the messages.
 * @param onFail callback with the error that caused the failure
 */
fun getMessages(
    onSuccess: (DataPreloginMessages) -> Unit,
    onFail: ((ServiceErrorType) -> Unit)?
): ApplicationService<DataPreloginMessages> {
    // The anonymous subclass only supplies the call; dispatch, callbacks and error translation
    // come from ApplicationService and ApiService.
    return object :
        ApplicationService<DataPreloginMessages>(onSuccess = onSuccess, onFail = onFail) {
        /**
         * The access token is ignored because the messages endpoint takes no Authorization header.
         */
        override fun getCall(accessToken: String?): Call<DataPreloginMessages> =
            applicationClient.getMessages()

    }
}

/**
 * Return the terms of use.
 *
 * @param onSuccess callback with the terms of use.
 * @param onFail callback with the error that caused the failure
 */
fun getTerms(
    onSuccess: (Terms) -> Unit,
    onFail: ((ServiceErrorType) -> Unit)?
): ApplicationService<Terms> {
    // Built the same way as getMessages, with only the call differing.
    return object :
        ApplicationService<Terms>(onSuccess = onSuccess, onFail = onFail) {
        /**
         * The token is ignored here too, since getTermsOfUse sends no Authorization header.
         */
        override fun getCall(accessToken: String?): Call<Terms> =
            applicationClient.getTermsOfUse()

    }
}
