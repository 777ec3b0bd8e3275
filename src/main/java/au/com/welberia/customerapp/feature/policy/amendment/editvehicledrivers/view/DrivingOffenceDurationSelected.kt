/*
 * Forwards the chosen offence-duration string to the view model untouched, adding no logic of its
 * own.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class DrivingOffenceDurationSelected(private val viewModel: AddDriverViewModel) : (String) -> Unit {
   override fun invoke(value: String) {
      this.viewModel.onDriverOffenceDurationInputItemSelected(value);
   }
}
