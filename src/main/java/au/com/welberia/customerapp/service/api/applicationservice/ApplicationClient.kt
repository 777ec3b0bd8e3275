package au.com.welberia.customerapp.service.api.applicationservice

import au.com.welberia.customerapp.core.datamodels.contact.DataContactCategories
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Terms
import au.com.welberia.customerapp.feature.login.ciamauth.data.model.DataPreloginMessages
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface to define application services.
 */
interface ApplicationClient {

    /***
     * Get contact details
     *
     * @param includeBranch : boolean type request parameter, to indicate whether or not
     * branch information should be included or not.
     * @return Call<DataContactCategories> data contact category wrapped inside the call.
     */
    @GET("info/contacts")
    fun getContacts(@Query("includeBranch") includeBranch: Boolean): Call<DataContactCategories>

    /***
     * Retrieves a list of all messages
     *
     * @return Call<DataPreloginMessages> pre login messages wrapped inside the call.
     */
    @GET("messages")
    fun getMessages(): Call<DataPreloginMessages>

    /***
     * Get terms of use
     *
     * @return Call<Terms> terms of use wrapped inside the call
     */
    @GET("terms")
    fun getTermsOfUse(): Call<Terms>

    companion object {
        // The host is left as a format placeholder, so the base URL must be filled in with a host
        // before Retrofit can use it; the trailing slash lets the relative paths above resolve
        // under v3.
        const val ENDPOINT = "https://%s/application/v3/"
    }
}
