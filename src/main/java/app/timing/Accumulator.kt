package app.timing

/**
 * Adds up the values that [callback] returns for each input.
 *
 * @param callback Maps an input to the amount added to [total]
 */
class Accumulator(val delayMillis: Int, val callback: suspend ((Float) -> Float)) {
  var total = 0f

  /**
   * Each call adds the callback result to total; nothing here resets it or uses delayMillis.
   */
  suspend fun accumulate(input: Float) {
    total += callback(input)
  }
}
