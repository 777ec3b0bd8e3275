/*
 * Reports an invalid incident-count dropdown state to the generic invalid-dropdown handler.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class IncidentCountDropdownInvalid(private val viewModel: AddDriverViewModel) : () -> Unit {
   override fun invoke() {
      this.viewModel.onInvalidDropdownItemState();
   }
}
