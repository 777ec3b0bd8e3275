package au.com.welberia.customerapp.feature.dataandprivacy.view.model

/**
 * Item Types for Data and Privacy
 */
sealed class UIDataAndPrivacyItemType {
    /**
     * Singletons, since each item type carries no data of its own.
     */
    object TermsOfUse : UIDataAndPrivacyItemType()
    object PrivacyPolicy : UIDataAndPrivacyItemType()
    object RewardsTermsAndConditions : UIDataAndPrivacyItemType()
}
