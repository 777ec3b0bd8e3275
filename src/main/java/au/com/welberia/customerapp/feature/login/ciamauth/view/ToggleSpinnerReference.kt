/*
 * Bound function reference to CiamPreLoginFragment.toggleSpinner with one Boolean argument; invoke
 * casts the stored receiver back to the fragment and passes the value on.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleSpinnerReference(receiver: CiamPreLoginFragment) : 
    FunctionReferenceImpl(1, receiver, 
    CiamPreLoginFragment::class.java, "toggleSpinner", "toggleSpinner(Z)V", 0),
    (Boolean) -> Any? {
  override fun invoke(value: Boolean): Any? =
    (receiver as CiamPreLoginFragment).toggleSpinner(value)
}
