/*
 * Describes one brand's outage flag: its LaunchDarkly key, OutageMessage.Default when unset, and
 * the mapper between flag values and OutageMessage.
 */
package au.com.welberia.customerapp.feature.outage

import features.FeatureFlag

import android.content.res.Resources

import au.com.welberia.customerapp.feature.outage.model.OutageMessage

class OutageFeatureFlag(
    brand: OutageAppBrand,
    private val resources: Resources
) : FeatureFlag {
    override val key = brand.featureFlagKey
    override val defaultValue = OutageMessage.Default
    override val mapper = OutageMessageFeatureFlagValueMapper(resources)
}
