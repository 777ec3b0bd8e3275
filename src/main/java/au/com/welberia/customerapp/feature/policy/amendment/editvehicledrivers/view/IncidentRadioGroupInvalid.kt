/*
 * Reports an invalid incident radio-group state through the view model's radio-group invalid
 * handler.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class IncidentRadioGroupInvalid(private val viewModel: AddDriverViewModel) : () -> Unit {
   override fun invoke() {
      this.viewModel.onInvalidRadioGroupItemState();
   }
}
