/*
 * Holds the Gson-parsed features array and maps each entry one-to-one into a domain Feature inside
 * a Features container.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.feature

import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Feature
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Features
import com.google.gson.annotations.SerializedName

data class DataFeatures(
    @SerializedName("features")
    val features: List<DataFeature>?
)

fun DataFeatures.toDomainModel(): Features {
    val featureList = arrayListOf<Feature>()
    /**
     * A null features list skips the loop and gives an empty Features, not an error; entries keep
     * their order.
     */
    features?.forEach {
        featureList.add(
            Feature(
                id = it.id,
                cmsFeatureId = it.cmsFeatureId,
                subscriptionId = it.subscriptionId,
                subscriptionStatus = it.subscriptionStatus,
                isEligible = it.isEligible
            )
        )
    }
    return Features(featuresList = featureList)
}
