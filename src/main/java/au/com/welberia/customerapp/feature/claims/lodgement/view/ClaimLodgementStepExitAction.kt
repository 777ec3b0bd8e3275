/*
 * Zero-argument callback that forwards to the step view model's exit().
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

class ClaimLodgementStepExitAction(private val viewModel: ClaimLodgementStepViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.exit()
    }
}
