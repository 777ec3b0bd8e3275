/*
 * Adapts a typed block to an untyped (Any?) -> Unit through an unchecked cast to T.
 */
package au.com.welberia.customerapp.feature.rewards.base

class ObserveOnViewBlock<T>(private val block: (T) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        block(p1 as T)
    }
}
