/*
 * Declares the Retrofit endpoints that return contact categories. Each sends includeBranch as a
 * query parameter and returns the body directly, so a failed request throws an exception to its
 * caller.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.data.sevice

import au.com.welberia.customerapp.core.datamodels.contact.DataContactCategories
import retrofit2.http.GET
import retrofit2.http.Query

interface ContactsApiService {
    /* Both endpoints deliver contact data: customer/v3/contact-us is used
    * post-login and application/v3/info/contacts pre-login.
    */
    @GET("customer/v3/contact-us")
    suspend fun getContactUs(@Query("includeBranch") includeBranch: Boolean): DataContactCategories

    @GET("application/v3/info/contacts")
    suspend fun getContacts(@Query("includeBranch") includeBranch: Boolean): DataContactCategories
}
