/*
 * Collects the view model's screen states into this fragment's collector, suspending until the
 * flow ends or the caller is cancelled.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

internal suspend fun ClaimRepairerFragment.observeScreenState() {
    viewModel.screenState.collect(ClaimRepairerScreenStateCollector(this))
}
