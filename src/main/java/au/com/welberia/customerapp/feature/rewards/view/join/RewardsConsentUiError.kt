package au.com.welberia.customerapp.feature.rewards.view.join

/**
 * Texts of an error shown in the rewards consent UI; the button label is optional.
 */
public data class RewardsConsentUiError(
  public val title: String,
  public val message: String,
  public val button: String? = null,
)
