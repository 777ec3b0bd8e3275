/*
 * Names the two closing icon styles, a back button or a cross button.
 */
package au.com.welberia.customerapp.ui

enum class ClosingIcon {
    BACK_BUTTON, CROSS_BUTTON
}
