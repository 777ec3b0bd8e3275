package app.ui

class ContentWrapperLambda(
    val owner: L.F0_2,
    val content: Function2<a0.o_2, Int, Unit>,
    val mode: Int
) : Function2<a0.o_2, Int, Unit> {

    override fun invoke(p1: a0.o_2, p2: Int) {
        // Every mode renders the same way.
        if ((p2 and 0xb) == 2) {
            val composer = p1 as a0.s_2
            if (composer.F()) {
                composer.U()
                return
            }
        }
        // The 8 is passed through as the changed-flags argument.
        M7.a_2.d(LocalOwner.c(owner), content, p1, 8)
    }

}
