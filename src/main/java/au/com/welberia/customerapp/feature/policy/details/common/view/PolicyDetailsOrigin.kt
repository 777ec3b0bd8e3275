package au.com.welberia.customerapp.feature.policy.details.common.view

/**
 * Defines the origin from which the policy details screen has been entered.
 */
enum class PolicyDetailsOrigin {
  DEFAULT,
  MAKE_MORE_CHANGES_AMENDMENTS,
  UPCOMING_RENEWALS,
  MIGRATION_VIEW_RENEWAL,
  CANCELLED_MIGRATION,
  DASHBOARD;

  companion object {
    /**
     * Matching is exact and case-sensitive on the enum name; null, empty or unknown strings all
     * yield DEFAULT.
     */
    fun from(
      string: String?,
    ): PolicyDetailsOrigin =
      PolicyDetailsOrigin.entries.find { it.name == string } ?: DEFAULT
  }
}
