/*
 * Reports an invalid incident dropdown state through the shared invalid-dropdown handler on the
 * view model.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class IncidentDropdownInvalid(private val viewModel: AddDriverViewModel) : () -> Unit {
   override fun invoke() {
      this.viewModel.onInvalidDropdownItemState();
   }
}
