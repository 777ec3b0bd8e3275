/*
 * Reports an invalid offence radio-group state through the radio-group handler, not the dropdown
 * one.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class DrivingOffenceRadioGroupInvalid(private val viewModel: AddDriverViewModel) : () -> Unit {
   override fun invoke() {
      this.viewModel.onInvalidRadioGroupItemState();
   }
}
