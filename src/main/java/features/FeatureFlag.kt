package features

/**
 * A remote feature flag: its key, the value used when the flag service has none, and the mapper
 * between the service's value and the app's own.
 */
interface FeatureFlag {
    val key: String
    val defaultValue: Any?
    val mapper: FeatureFlagValueMapper<Any?, Any?>
}
