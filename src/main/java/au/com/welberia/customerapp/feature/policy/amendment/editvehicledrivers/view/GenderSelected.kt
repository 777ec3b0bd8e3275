/*
 * Forwards the gender string picked in its dropdown to the add-driver view model.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class GenderSelected(private val viewModel: AddDriverViewModel) : (String) -> Unit {
   override fun invoke(value: String) {
      this.viewModel.onGenderInputItemSelected(value);
   }
}
