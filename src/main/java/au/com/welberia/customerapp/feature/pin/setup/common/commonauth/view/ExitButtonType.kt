package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

/**
 * The types of exit button that can appear on the Pin Entry screens.
 */
enum class ExitButtonType { None, Back, Close }
