/*
 * A composable wrapper that either skips composition or passes content to M7.a_2.d along with
 * LocalOwner.c(owner).
 */
package app.ui

class ContentWrapperLambda(
    val owner: L.F0_2,
    val content: Function2<androidx.compose.runtime.Composer, Int, Unit>,
    val mode: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Every mode renders the same way.
        if ((p2 and 0xb) == 2) {
            val composer = p1 as androidx.compose.runtime.ComposerImpl
            if (composer.F()) {
                composer.U()
                return
            }
        }
        M7.a_2.d(LocalOwner.c(owner), content, p1, 8)
    }

}
