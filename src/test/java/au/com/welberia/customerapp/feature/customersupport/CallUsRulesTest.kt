/*
 * Checks which contacts request the call-us use case sends for each kind of customer, and when it
 * asks for branches. A Retrofit client on the stub server records each request's path and query.
 * contacts() builds a fresh repository and use case over that shared client on each call. The
 * recorded list is compared in call order, so reordering the three calls changes the expected
 * list.
 */
package au.com.welberia.customerapp.feature.customersupport

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategories
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.RemoteFeatureStatus
import au.com.welberia.customerapp.feature.customersupport.callus.data.repository.CallUsRepositoryImpl
import au.com.welberia.customerapp.feature.customersupport.callus.data.sevice.ContactsApiService
import au.com.welberia.customerapp.feature.customersupport.callus.data.usecase.CallUsUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * Call us: a signed-out customer gets the app's contact numbers, a signed-in one the customer's; branches are asked for
 * only when the screen wants them and the branch finder is on.
 */
class CallUsRulesTest {
    private val server = StubServer()
    /**
     * Filled by the client's interceptor as "path?query", one entry per request, in the order
     * sent.
     */
    private val requested = mutableListOf<String>()

    @After
    fun stop() = server.stop()

    /**
     * Lazy, so the server starts only when the first call needs the client. The client trusts the
     * stub server's own certificates.
     */
    private val api by lazy {
        server.start()
        val client = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager)
            .addInterceptor { chain -> chain.request().url.let { requested += "${it.encodedPath}?${it.query}" }; chain.proceed(chain.request()) }
            .build()
        Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://${server.configValues()["apiUrl"]}/").build().create(ContactsApiService::class.java)
    }

    private fun contacts(isPreLogin: Boolean, branchFinder: Boolean, includeBranches: Boolean): ContactCategories {
        // Only branchFinderEnabled is set on the feature status.
        val flags = object : GetFeatureStatus { override fun getFeatureStatus() = RemoteFeatureStatus(branchFinderEnabled = branchFinder) }
        val useCase = CallUsUseCaseImpl(CallUsRepositoryImpl(api, isPreLogin, Dispatchers.Unconfined), flags)
        // The Unconfined dispatcher under runBlocking runs the call on the test thread. A result
        // that is not Success fails the cast.
        return (runBlocking { useCase.getContacts(includeBranches) } as TaskResult.Success).item
    }

    @Test
    fun signedOutAndSignedInCustomersReadTheirOwnContactListsAndBranchesFollowTheBranchFinder() {
        // Signed out with both on: the application contacts path is asked with includeBranch=true.
        val signedOut = contacts(isPreLogin = true, branchFinder = true, includeBranches = true)
        // Signed in with the branch finder off: includeBranch=false, although branches were asked
        // for.
        contacts(isPreLogin = false, branchFinder = false, includeBranches = true)
        // Branch finder on but branches not asked for also gives false. Only both together sent
        // true, in the first call.
        contacts(isPreLogin = false, branchFinder = true, includeBranches = false)

        assertEquals(listOf("Claims"), signedOut.contactCategories.map { it.title })
        // The signed-out list has the single "Claims" category with one contact.
        assertEquals("131 123", signedOut.contactCategories.single().contacts.single().contact)
        assertEquals(listOf(
            "/api/application/v3/info/contacts?includeBranch=true",
            "/api/customer/v3/contact-us?includeBranch=false",
            "/api/customer/v3/contact-us?includeBranch=false",
        ), requested)
    }
}
