/*
 * Forwards the selected incident count, still a string, to the view model's handler.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class IncidentCountSelected(private val viewModel: AddDriverViewModel) : (String) -> Unit {
   override fun invoke(value: String) {
      this.viewModel.onIncidentCountInputItemSelected(value);
   }
}
