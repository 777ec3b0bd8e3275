/*
 * Checks two tasks against a stub client that either records each consent call or throws
 * RemoteException. An inactivity task given 0 disconnects a connected service and leaves a
 * disconnected one disconnected, while one given 1 leaves the service connected. A consent task
 * marks consent as sent for a bound client that takes the calls, but not when no client is bound
 * or the client throws.
 */
package app.service

import android.os.Bundle
import android.os.RemoteException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The measurement service connection's inactivity time-out and consent sending. */
@RunWith(RobolectricTestRunner::class)
class MeasurementServiceTasksTest {
    private val sent = mutableListOf<String>()
    private fun client(fails: Boolean = false) = object : MeasurementServiceClient {
        // The throw comes before the append, so a failing client records nothing and sent ends
        // with exactly the bound client's two entries.
        override fun setDmaConsent(params: Bundle) { if (fails) throw RemoteException(); sent += "dma" }
        override fun setStorageConsent(params: Bundle) { if (fails) throw RemoteException(); sent += "storage" }
    }

    @Test
    fun inactivityDisconnectsOnlyAConnectedServiceAndTheQueueWarningLeavesItConnected() {
        val connection = AppMeasurementContext().apply { serviceClient = client() }
        InactivityTask(connection, TaskScheduler(), 1).execute()
        assertTrue(connection.isConnected)
        InactivityTask(connection, TaskScheduler(), 0).execute()
        assertFalse(connection.isConnected)
        InactivityTask(connection, TaskScheduler(), 0).execute()
        assertFalse(connection.isConnected)
    }

    @Test
    fun consentIsMarkedSentOnlyWhenTheBoundServiceTookIt() {
        val unbound = AppMeasurementContext()
        ConsentSendTask(unbound, 0).run()
        assertFalse(unbound.consentSent)

        val failing = AppMeasurementContext().apply { serviceClient = client(fails = true) }
        ConsentSendTask(failing, 1).run()
        assertFalse(failing.consentSent)

        val bound = AppMeasurementContext().apply { serviceClient = client() }
        ConsentSendTask(bound, 0).run()
        // Argument 0 sends the DMA consent and 1 sends the storage consent, as the recorded order
        // shows.
        ConsentSendTask(bound, 1).run()
        assertEquals(listOf("dma", "storage"), sent)
        assertTrue(bound.consentSent)
    }
}
