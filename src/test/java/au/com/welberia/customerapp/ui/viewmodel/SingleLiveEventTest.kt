/*
 * Observes a SingleLiveEvent with two observers on an always-resumed owner and checks which
 * observers receive each value.
 */
package au.com.welberia.customerapp.ui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A one-off event (navigation, dialogs) reaches one observer once, and not again for a new observer. */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, and RESUMED makes each observer active as soon
        // as it is added.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachValueIsDeliveredOnce() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val second = mutableListOf<String?>()
        event.observe(owner) { first += it }
        event.value = "a"
        // This observer is added after "a" was delivered, so it gets no replay of it. The
        // assertions show it receives nothing after either value.
        event.observe(owner) { second += it }
        event.value = "b"
        assertEquals(listOf("a", "b"), first)
        assertEquals(emptyList<String?>(), second)
    }
}
