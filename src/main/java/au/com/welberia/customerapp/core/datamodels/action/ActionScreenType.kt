package au.com.welberia.customerapp.core.datamodels.action

/**
 * Screen types for ZI gotham screens
 * It is responsible for both container type screens (Sheets/Modals)
 * and content screen transitions (Screens)
 */
enum class ActionScreenType {

    /**
     * SHEET: app sheet aka bottom sheet
     */
    SHEET,

    /** MODAL: app modal */
    MODAL,

    /** SCREEN: app screen aka content drawer */
    SCREEN;
}
