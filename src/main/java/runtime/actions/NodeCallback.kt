package runtime.actions

/**
 * Runs one of two actions on [node], chosen by [kind].
 */
class NodeCallback(
  val node: K0.d_2,
  val kind: Int,
) : () -> Unit {
  override fun invoke() {
    // Any kind other than 0 takes the second branch, which casts Y to J0.d_2.
    when (kind) {
      0 -> node.U0()
      else -> (node.Y as J0.d_2).h(node)
    }
  }
}
