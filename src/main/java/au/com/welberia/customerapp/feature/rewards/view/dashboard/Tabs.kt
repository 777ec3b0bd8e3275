/*
 * Maps a pager position to a tab, and any out-of-range position, negative included, gives
 * Benefits.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

enum class Tabs {
    Benefits,
    Redeem;

    companion object {
        fun fromPosition(position: Int): Tabs {
            return entries.toTypedArray().getOrElse(position) { Benefits }
        }
    }
}
