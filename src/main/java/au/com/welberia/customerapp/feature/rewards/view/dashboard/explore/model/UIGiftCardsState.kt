/*
 * Holds nullable flags for the gift card view (single, multiple, error, empty), each defaulting to
 * null.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

data class UIGiftCardsState(
    val showSingleContent: Boolean? = null,
    val showMultipleContent: Boolean? = null,
    val showError: Boolean? = null,
    val showEmpty: Boolean? = null
)
