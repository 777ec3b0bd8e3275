/*
 * Zero-argument callback that asks the add-driver view model to exit.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class ExitAction(private val viewModel: AddDriverViewModel) : () -> Unit {
   override fun invoke() {
      this.viewModel.exit();
   }
}
