/*
 * Forwards the selected driving-offence string from its dropdown to the add-driver view model.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class DrivingOffenceSelected(private val viewModel: AddDriverViewModel) : (String) -> Unit {
   override fun invoke(value: String) {
      this.viewModel.onDriverOffenceInputItemSelected(value);
   }
}
