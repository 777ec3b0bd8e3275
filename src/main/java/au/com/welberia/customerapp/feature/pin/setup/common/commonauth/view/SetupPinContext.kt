/*
 * Setup flows; each picks its own first PIN screen, and EnablingFingerprint also turns on
 * fingerprint login.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

enum class SetupPinContext {
    PreLoginSetup,
    PostLoginSetup,
    ChangingPin,
    EnablingFingerprint,
}
