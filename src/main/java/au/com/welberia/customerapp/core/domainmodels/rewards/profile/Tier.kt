package au.com.welberia.customerapp.core.domainmodels.rewards.profile

// Note - the order of the Tiers as defined below is important,
// as safeValueOf maps an `ordinal` back to a tier.
enum class Tier {
    EarlyAccess,
    Plus,
    Premium,
    Prestige,
    PrestigePlus;

    companion object {
        /**
         * Any ordinal outside 0..4, such as -1 or 5, makes the array lookup throw, so it falls
         * back to EarlyAccess.
         */
        fun safeValueOf(ordinal: Int): Tier = try {
            values()[ordinal]
        } catch (e: Exception) {
            EarlyAccess // return EarlyAccess if anything fails
        }
    }
}
