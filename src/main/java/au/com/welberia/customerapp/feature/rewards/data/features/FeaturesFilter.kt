/*
 * Associates the single HAIL constant with the integer value 1.
 */
package au.com.welberia.customerapp.feature.rewards.data.features

enum class FeaturesFilter(val value: Int) {
    HAIL(1)
}
