/*
 * Maps a product icon name to a drawable resource id. Any name not matched here, null included, is
 * passed to CommonIconProvider.getIcon. Many names share a drawable, so the mapping is
 * many-to-one. For example, ICON_PRODUCT_PRIVATE_THIRD_PARTY_V2 and ICON_PRODUCT_CAR_TPPD_V2 both
 * give icon_product_car_third_party_only_v2.
 */
package au.com.welberia.customerapp.core.ui.utils

import au.com.welberia.customerapp.core.ui.CommonIconProvider
import au.com.welberia.customerapp.core.ui.R

class IconProviderImpl : CommonIconProvider() {
    override fun getIcon(iconName: String?): Int? {
        return when (iconName) {
            // Product icons v2
            IconName.ICON_PRODUCT_CAR_V2 -> R.drawable.icon_product_car_v2
            IconName.ICON_PRODUCT_CAR_TPFT_V2 -> R.drawable.icon_product_car_tpft_v2
            IconName.ICON_PRODUCT_MOTORCYCLE_V2 -> R.drawable.icon_product_motorcycle_v2
            IconName.ICON_PRODUCT_HOME_V2 -> R.drawable.icon_product_home_v2
            // The building icon name reuses the home drawable.
            IconName.ICON_PRODUCT_BUILDING_V2 -> R.drawable.icon_product_home_v2
            IconName.ICON_PRODUCT_LANDLORD_V2 -> R.drawable.icon_product_landlord_v2
            IconName.ICON_PRODUCT_CONTENTS_V2 -> R.drawable.icon_product_contents_v2
            IconName.ICON_PRODUCT_HOME_COMPREHENSIVE_V2 -> R.drawable.icon_product_home_comprehensive_v2

            IconName.ICON_PRODUCT_HOMEPACK_ESSENTIALS_V2 ->
                R.drawable.icon_product_homepack_essentials_v2

            // The trailing comma leaves a single name in this branch. It gets the same drawable as
            // ICON_PRODUCT_CONTENTS_COMPREHENSIVE_V2.
            IconName.ICON_PRODUCT_HOME_CONTENTS_V2,
            ->
                R.drawable.icon_product_contents_comprehensive_v2

            IconName.ICON_PRODUCT_HOME_BUILDING_CONTENTS_V2,
            IconName.ICON_PRODUCT_HOMEPACK_COMPREHENSIVE_V2,
            ->
                R.drawable.icon_product_homepack_comprehensive_v2

            IconName.ICON_PRODUCT_CAR_TPPD_V2 -> R.drawable.icon_product_car_third_party_only_v2
            IconName.ICON_PRODUCT_CONTENTS_COMPREHENSIVE_V2 ->
                R.drawable.icon_product_contents_comprehensive_v2

            // This name reuses the car TPFT drawable.
            IconName.ICON_PRODUCT_PRIVATE_THIRD_PARTY_FIRE_V2 ->
                R.drawable.icon_product_car_tpft_v2

            IconName.ICON_PRODUCT_PRIVATE_THIRD_PARTY_V2 ->
                R.drawable.icon_product_car_third_party_only_v2

            IconName.ICON_PRODUCT_MOTORCYCLE_TPPD_V2 -> R.drawable.icon_product_bike_third_party_v2

            // Both landlord combinations show the plain landlord drawable, the same as
            // ICON_PRODUCT_LANDLORD_V2.
            IconName.ICON_PRODUCT_LANDLORD_BUILDING_CONTENTS_V2,
            IconName.ICON_PRODUCT_LANDLORD_CONTENTS_V2,
            ->
                R.drawable.icon_product_landlord_v2

            else -> super.getIcon(iconName)
        }
    }
}
