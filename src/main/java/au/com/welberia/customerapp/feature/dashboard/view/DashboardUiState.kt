/*
 * Scoped helpers on DashboardHeaderState: each typed one runs its block only if the state is that
 * subtype, and otherwise skips it.
 */
package au.com.welberia.customerapp.feature.dashboard.view

fun DashboardHeaderState.error(
    body: DashboardHeaderState.Error.() -> Unit,
): DashboardHeaderState {
    (this as? DashboardHeaderState.Error)?.apply(block = body)
    // Returns the receiver either way, so the helpers can be chained.
    return this
}

operator fun DashboardHeaderState.invoke(
    body: DashboardHeaderState.() -> Unit,
) {
    body(this)
}

fun DashboardHeaderState.loading(
    body: DashboardHeaderState.Loading.() -> Unit,
): DashboardHeaderState {
    (this as? DashboardHeaderState.Loading)?.apply(block = body)
    return this
}

fun DashboardHeaderState.success(
    body: DashboardHeaderState.Success.() -> Unit,
): DashboardHeaderState {
    (this as? DashboardHeaderState.Success)?.apply(block = body)
    return this
}
