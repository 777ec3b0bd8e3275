/*
 * Calls flow.l with an x.z_2 built from 1, a fresh empty list, scope and target.
 */
package app.ui

suspend fun collectList(scope: app.coroutines.A_2, flow: xc.W_2, target: InteractionValueAnimator) {
    val list = ArrayList<Any>()
    flow.l(x.z_2(1, list, scope, target))
}
