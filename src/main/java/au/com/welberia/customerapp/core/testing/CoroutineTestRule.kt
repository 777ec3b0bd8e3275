package au.com.welberia.customerapp.core.testing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * A JUnit TestRule that swaps the main coroutine dispatcher for the provided [testDispatcher].
 *
 * <p>Use this rule when classes under test are using Dispatchers.Main. This rule will
 * allow the use of TestDispatcher instances inside Dispatchers.Main.
 */
@ExperimentalCoroutinesApi
class CoroutineTestRule(
    val testDispatcher: TestDispatcher = StandardTestDispatcher(),
) : TestWatcher() {

    /**
     * Reset after every test, pass or fail, so the next test starts with the real Main.
     */
    override fun finished(description: Description) {
        Dispatchers.resetMain()
    }

    /**
     * Main is swapped before each test body runs, so code launched on Dispatchers.Main uses
     * testDispatcher.
     */
    override fun starting(description: Description) {
        Dispatchers.setMain(testDispatcher)
    }
}
