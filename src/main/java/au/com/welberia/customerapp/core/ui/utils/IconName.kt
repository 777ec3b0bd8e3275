/*
 * Holds the string keys that name product icons, and each constant's value is the same as its
 * name. IconProviderImpl matches these keys in its getIcon to pick a drawable. A name is not the
 * same as a drawable: several keys share one drawable there.
 */
package au.com.welberia.customerapp.core.ui.utils

class IconName {
    companion object {
        const val ICON_PRODUCT_CAR_V2 = "ICON_PRODUCT_CAR_V2"
        const val ICON_PRODUCT_CAR_TPFT_V2 = "ICON_PRODUCT_CAR_TPFT_V2"
        const val ICON_PRODUCT_MOTORCYCLE_V2 = "ICON_PRODUCT_MOTORCYCLE_V2"
        const val ICON_PRODUCT_HOME_V2 = "ICON_PRODUCT_HOME_V2"
        const val ICON_PRODUCT_LANDLORD_V2 = "ICON_PRODUCT_LANDLORD_V2"
        const val ICON_PRODUCT_CONTENTS_V2 = "ICON_PRODUCT_CONTENTS_V2"
        const val ICON_PRODUCT_HOME_COMPREHENSIVE_V2 = "ICON_PRODUCT_HOME_COMPREHENSIVE_V2"

        /**
         * These keys for combined or pack products map to the homepack, contents or landlord
         * drawables in IconProviderImpl.
         */
        const val ICON_PRODUCT_HOMEPACK_ESSENTIALS_V2 = "ICON_PRODUCT_HOMEPACK_ESSENTIALS_V2"
        const val ICON_PRODUCT_HOME_BUILDING_CONTENTS_V2 = "ICON_PRODUCT_HOME_BUILDING_CONTENTS_V2"
        const val ICON_PRODUCT_LANDLORD_BUILDING_CONTENTS_V2 =
            "ICON_PRODUCT_LANDLORD_BUILDING_CONTENTS_V2"
        const val ICON_PRODUCT_HOME_CONTENTS_V2 = "ICON_PRODUCT_HOME_CONTENTS_V2"
        const val ICON_PRODUCT_LANDLORD_CONTENTS_V2 = "ICON_PRODUCT_LANDLORD_CONTENTS_V2"
        const val ICON_PRODUCT_HOMEPACK_COMPREHENSIVE_V2 = "ICON_PRODUCT_HOMEPACK_COMPREHENSIVE_V2"
        const val ICON_PRODUCT_CAR_TPPD_V2 = "ICON_PRODUCT_CAR_TPPD_V2"
        const val ICON_PRODUCT_CONTENTS_COMPREHENSIVE_V2 = "ICON_PRODUCT_CONTENTS_COMPREHENSIVE_V2"
        const val ICON_PRODUCT_PRIVATE_THIRD_PARTY_FIRE_V2 = "ICON_PRODUCT_PRIVATE_THIRD_PARTY_FIRE_V2"
        const val ICON_PRODUCT_PRIVATE_THIRD_PARTY_V2 = "ICON_PRODUCT_PRIVATE_THIRD_PARTY_V2"
        const val ICON_PRODUCT_MOTORCYCLE_TPPD_V2 = "ICON_PRODUCT_MOTORCYCLE_TPPD_V2"
        /**
         * In IconProviderImpl this key shows the same drawable as ICON_PRODUCT_HOME_V2.
         */
        const val ICON_PRODUCT_BUILDING_V2 = "ICON_PRODUCT_BUILDING_V2"
    }
}
