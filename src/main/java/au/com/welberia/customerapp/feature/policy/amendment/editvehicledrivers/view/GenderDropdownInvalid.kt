/*
 * Reports an invalid gender dropdown state through the view model's generic invalid-dropdown
 * handler.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

private class GenderDropdownInvalid(private val viewModel: AddDriverViewModel) : () -> Unit {
   override fun invoke() {
      this.viewModel.onInvalidDropdownItemState();
   }
}
