package features

/** Registered with a FeatureFlagProvider to hear when its flag changes. */
interface UpdatesListener
