/*
 * Says which flow the PIN check serves: changing the PIN or disabling it.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

enum class VerifyPinContext {
    ChangePin,
    DisablePin
}
