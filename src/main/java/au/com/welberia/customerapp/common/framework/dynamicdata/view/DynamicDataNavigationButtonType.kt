/*
 * Names which navigation buttons a dynamic data screen shows: back, close, both or none.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

enum class DynamicDataNavigationButtonType {
    BACK,
    CLOSE,
    BACK_WITH_CLOSE,
    NONE
}
