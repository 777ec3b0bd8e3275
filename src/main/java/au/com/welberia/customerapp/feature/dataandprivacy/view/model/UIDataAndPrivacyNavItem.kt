package au.com.welberia.customerapp.feature.dataandprivacy.view.model

/**
 * UI data class to store data and privacy item details */
data class UIDataAndPrivacyNavItem(
    val type: UIDataAndPrivacyItemType,
    val title: Int,
    val readTime: Int
)
