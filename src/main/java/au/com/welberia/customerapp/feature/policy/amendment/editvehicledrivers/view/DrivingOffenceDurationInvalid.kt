/*
 * Routes an invalid offence-duration dropdown state to the same generic invalid-dropdown handler.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class DrivingOffenceDurationInvalid(private val viewModel: AddDriverViewModel) : () -> Unit {
   override fun invoke() {
      this.viewModel.onInvalidDropdownItemState();
   }
}
