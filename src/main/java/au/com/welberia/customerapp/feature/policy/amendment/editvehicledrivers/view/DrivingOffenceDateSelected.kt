/*
 * Forwards the offence-date string chosen in a dropdown to the add-driver view model unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class DrivingOffenceDateSelected(private val viewModel: AddDriverViewModel) : (String) -> Unit {
   override fun invoke(value: String) {
      this.viewModel.onDriverOffenceDateInputItemSelected(value);
   }
}
