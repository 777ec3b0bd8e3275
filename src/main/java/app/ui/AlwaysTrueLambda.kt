/*
 * Function object that answers true for every argument, ignoring it.
 */
package app.ui

private object AlwaysTrueLambda : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = true
}
