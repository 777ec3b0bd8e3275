/*
 * Reports an invalid incident dropdown state, like its sibling callbacks, via
 * onInvalidDropdownItemState.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class IncidentOtherDropdownInvalid(private val viewModel: AddDriverViewModel) : () -> Unit {
   override fun invoke() {
      this.viewModel.onInvalidDropdownItemState();
   }
}
