package au.com.welberia.customerapp.feature.rewards.view.cancel.model

/**
 * UI representation for the rewards pause pages
 */
internal data class PauseRewardsUI(
    val header: String,
    val description: String,
    val pauseAgreement: String,
    val cta1: String,
    val cta2: String
)
