/*
 * Lists the bottom navigation entries, each pairing a navigation destination id with its icon and
 * title string resources.
 */
package au.com.welberia.customerapp.ui

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import nz.co.state.R

/**
 * AppViewModel adds entries by name, so a new constant here does not appear in the menu until it
 * is added there.
 */
enum class BottomMenuItem(@IdRes val destId: Int, @DrawableRes val icon: Int, @StringRes val title: Int) {
    Dashboard(R.id.dashboard_destination, R.drawable.ic_bottom_bar_home, R.string.bottom_bar_nav_menu_home),
    Policies(R.id.policies_list_bottom_nav_dest, R.drawable.ic_bottom_bar_policies, R.string.bottom_bar_nav_menu_policies),
    Claims(R.id.claims_list_dest, R.drawable.ic_bottom_bar_claims, R.string.bottom_bar_nav_menu_claims),
    Rewards(R.id.benefits_dest, R.drawable.ic_bottom_bar_ribbon, R.string.bottom_bar_nav_menu_my_rewards),
    More(R.id.more_dest, R.drawable.ic_bottom_bar_more, R.string.bottom_bar_nav_menu_more)
}
