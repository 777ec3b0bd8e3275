/*
 * JUnit 5 extension that installs the given TestDispatcher as Dispatchers.Main before each test
 * and restores the real Main after it, so code that uses Dispatchers.Main runs on the test
 * dispatcher.
 */
package au.com.welberia.customerapp.core.testing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.jupiter.api.extension.AfterEachCallback
import org.junit.jupiter.api.extension.BeforeEachCallback
import org.junit.jupiter.api.extension.ExtensionContext

/**
 * A replication of the [CoroutineTestRule] for JUnit 5
 */
@ExperimentalCoroutinesApi
class CoroutinesTestExtension(
    val dispatcher: TestDispatcher = StandardTestDispatcher(),
) : BeforeEachCallback, AfterEachCallback {

    /**
     * Called by JUnit 5 after each test.
     */
    override fun afterEach(context: ExtensionContext?) {
        // Undoes setMain so that later tests are not left running on this test's dispatcher.
        Dispatchers.resetMain()
    }

    override fun beforeEach(context: ExtensionContext?) {
        // Runs before the test body, so coroutines the test starts on Main are dispatched through
        // dispatcher.
        Dispatchers.setMain(dispatcher)
    }
}
