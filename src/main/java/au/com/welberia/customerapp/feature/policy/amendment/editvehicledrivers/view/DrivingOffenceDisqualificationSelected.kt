/*
 * Passes the selected disqualification answer string straight to the view model's disqualification
 * handler, with no checks here.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class DrivingOffenceDisqualificationSelected(private val viewModel: AddDriverViewModel) : (String) -> Unit {
   override fun invoke(value: String) {
      this.viewModel.onDriverOffenceDisqualificationInputItemSelected(value);
   }
}
