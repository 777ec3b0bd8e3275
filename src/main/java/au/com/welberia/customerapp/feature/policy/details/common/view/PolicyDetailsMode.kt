/*
 * Chooses how policy details are shown: only the MAKE_MORE_CHANGES_AMENDMENTS origin gives draft
 * amendment mode; every other origin gives view-only mode.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

enum class PolicyDetailsMode {
  VIEW_POLICY,

  DRAFT_MID_TERM_AMENDMENTS;

  companion object {

    fun fromOrigin(origin: PolicyDetailsOrigin): PolicyDetailsMode {
      return when (origin) {
        PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS -> DRAFT_MID_TERM_AMENDMENTS
        else -> VIEW_POLICY
      }
    }
  }
}
