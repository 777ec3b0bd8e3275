/*
 * Wraps a delayed action as a no-argument function, where kind picks how target is cast and driven
 * by delay. Kind 1 takes due events from a scheduler queue one at a time under its locks and runs
 * each outside them.
 */
package runtime.actions

import K0.S
import K0.w_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdvanceTimeAction(
  val target: Any,
  val delay: Long,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> { val w = (target as S).a().Y0() as w_2; w.C(delay) }
      1 -> advanceTime()
      else -> return (target as t0.Q_2).b(delay)
    }
    return Unit
  }

  // Runs every event due before the target time, then moves the clock to that time.
  private fun advanceTime() {
    val scheduler = (target as S0.a_2).a
    val delayTime = delay.toDuration(DurationUnit.MILLISECONDS)
    require(!delayTime.isNegative()) { "Can not advance time by a negative delay: $delayTime" }
    // An overflowing sum is clamped to Long.MAX_VALUE.
    val newTime =
      (scheduler.X() + delayTime.inWholeMilliseconds).let { if (it < 0L) Long.MAX_VALUE else it }
    while (true) {
      val event: Cc.i_2?
      synchronized(scheduler.M) {
        val time = scheduler.X()
        val events = scheduler.L
        event =
          synchronized(events) {
            val first = events.a?.get(0)
            // Only an event strictly before newTime is taken: with clock 0, delay 100 and events
            // at 50 and 100, the one at 50 runs and the one at 100 stays queued.
            if (first != null && newTime > (first as Cc.i_2).N) events.b(0) else null
          } as Cc.i_2?
        if (event != null) {
          check(time <= event.N) {
            "The test scheduler entered an invalid state. Please report this at https://github.com/Kotlin/kotlinx.coroutines/issues."
          }
          // The clock steps to each event's time, then to newTime once none are due.
          scheduler.N = event.N
        } else {
          scheduler.N = newTime
        }
      }
      if (event == null) break
      val marker = event.O
      check(marker is Runnable)
      // This runs after both locks are released.
      marker.run()
    }
    (target as S0.a_2).a.Z()
  }
}
