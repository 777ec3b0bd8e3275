/*
 * Retrofit interface that loads the hail alert content for managing alerts, unsubscribing, alert
 * details and onboarding. Each method is a suspending GET with no parameters, and each
 * deserializes its response into its own data model. The calls share no state, so they can be made
 * independently and in any order.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.service.hail

import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataHailAlertDetailsContent
import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataHailOnboardingContent
import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataManageHailAlerts
import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataUnsubscribeHailAlerts

import retrofit2.http.GET

internal interface HailAlertsContentService {

    @GET("loyalty-app-weather-hail-manage")
    suspend fun getManageHailAlertsData(): DataManageHailAlerts

    @GET("loyalty-app-weather-hail-offboarding")
    suspend fun getUnsubscribeHailAlertsData(): DataUnsubscribeHailAlerts

    @GET("loyalty-app-weather-hail-alert-details")
    suspend fun getHailAlertDetailsContent(): DataHailAlertDetailsContent

    @GET("loyalty-app-weather-hail-onboarding")
    suspend fun getOnboardingContent(): DataHailOnboardingContent
}
