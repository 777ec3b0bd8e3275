/*
 * Builds the Retrofit client for the contact-history service. A qualified OkHttpClient singleton
 * gets timeouts from integer resources and an interceptor holding the session id.
 * createContactService then binds that client, with the Gson converter, to the contactHistoryUrl
 * from EnvironmentConfigHelper.
 */
package au.com.welberia.customerapp.injection

import android.content.Context

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

import au.com.welberia.customerapp.common.data.service.interceptor.ConditionalHeadersInterceptor
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryClient

import java.util.concurrent.TimeUnit

import nz.co.state.R

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val CONTACT_HISTORY_HTTP_CLIENT = "CONTACT_HISTORY_HTTP_CLIENT"
/**
 * Qualifier that keeps this OkHttpClient apart from any other OkHttpClient definitions in the
 * container.
 */
val contactHistoryHttpClient = named(CONTACT_HISTORY_HTTP_CLIENT)

val contactHistoryModule = module {
    single(contactHistoryHttpClient) { provideContactHistoryHttpClient(this) }

    single { provideContactHistoryClient(this) }
}

/**
 * Reified T lets this inline call pass T::class.java to Retrofit.create; Retrofit.Builder rejects
 * a base URL that does not end in a slash.
 */
inline fun <reified T> createContactService(
    okHttpClient: OkHttpClient,
    environmentConfigHelper: EnvironmentConfigHelper
): T =
    Retrofit.Builder()
        .baseUrl(environmentConfigHelper.config.contactHistoryUrl)
        .addConverterFactory(GsonConverterFactory.create(gsonSingle))
        .client(okHttpClient)
        .build()
        .create(T::class.java)

private fun provideContactHistoryHttpClient(scope: Scope) =
    provideOkHttpClient(
        scope.get<Context>(),
        scope.get<SessionRepository>()
    )

private fun provideContactHistoryClient(scope: Scope) =
    createContactService<ContactHistoryClient>(
        scope.get(qualifier = contactHistoryHttpClient),
        scope.get<EnvironmentConfigHelper>()
    )

private fun provideOkHttpClient(
    applicationContext: Context,
    sessionRepository: SessionRepository
): OkHttpClient {
    val resources = applicationContext.resources

    // Resource integers are widened to Long because OkHttp's timeout setters take a Long with a
    // TimeUnit.
    val connectionTimeOutInSeconds = resources.getInteger(R.integer.timeout_connect_seconds).toLong()
    val readTimeOutInSeconds = resources.getInteger(R.integer.timeout_read_seconds).toLong()

    // The interceptor gets sessionRepository.sessionId as it stands when this singleton is first
    // built, since the client is created only once.
    return OkHttpClient.Builder()
        .connectTimeout(connectionTimeOutInSeconds, TimeUnit.SECONDS)
        .readTimeout(readTimeOutInSeconds, TimeUnit.SECONDS)
        .addInterceptor(ConditionalHeadersInterceptor(sessionRepository.sessionId))
        .build()
}
