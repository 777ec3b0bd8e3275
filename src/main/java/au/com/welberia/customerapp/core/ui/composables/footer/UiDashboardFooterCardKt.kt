/*
 * Supplies two sample footer cards for previews, each using the same string as both its id and its
 * icon key.
 */
package au.com.welberia.customerapp.core.ui.composables.footer

/**
 * The second card has long title, description and button texts, so the preview shows lengthy
 * content in every FooterCardItem slot.
 */
val uiDashboardFooterCardListPreviews = listOf(
    UiDashboardFooterCard(
        id = "ICON_MEMBERSHIP_LOGO",
        icon = "ICON_MEMBERSHIP_LOGO",
        title = "Title 0",
        description = "Description 0",
        buttonText = "Button 0",
    ),
    UiDashboardFooterCard(
        id = "ICON_INSURANCE_DISCLAIMER_LOGO",
        icon = "ICON_INSURANCE_DISCLAIMER_LOGO",
        title = "Example Cover Lorem Ipsum is simply dummy text of the printing and typesetting industry",
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
        buttonText = "Button 1 Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
    ),
)
