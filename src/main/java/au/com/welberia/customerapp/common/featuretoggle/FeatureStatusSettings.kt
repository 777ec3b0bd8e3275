/*
 * Adds to FeatureStatus one mutable flag, overrideRemoteFeatureStatus, that implementers must
 * provide.
 */
package au.com.welberia.customerapp.common.featuretoggle

import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus

interface FeatureStatusSettings : FeatureStatus {
    var overrideRemoteFeatureStatus: Boolean
}
