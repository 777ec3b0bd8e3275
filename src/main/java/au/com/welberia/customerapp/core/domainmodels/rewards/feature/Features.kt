/*
 * Wraps a mutable java.util.ArrayList of Feature values in one object.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.feature

import java.util.ArrayList

data class Features(
    val featuresList: ArrayList<Feature>
)
