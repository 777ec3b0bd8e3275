package stubserver

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigs
import au.com.welberia.customerapp.injection.appModule
import devicekeystore.AndroidKeyStoreStandIn
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import kotlin.coroutines.ContinuationInterceptor

/**
 * Before Robolectric creates the app for a test (IAGApplication, from the manifest), this run ends the last test's
 * Koin and stand-in server, installs the device key store stand-in and Play services' map factories (as on a phone
 * with Play services, they are there before a map is; a branch's pin is made before its map is ready), starts a
 * stand-in server seeded from seed.json and has the app's EnvironmentConfigs made with its URL fields pointed at that
 * server, so that the app starts as it does on a phone but talks to the stand-ins. As a phone would, the package
 * manager knows the app's install source (none: a developer's install). Tests reach the running server and its store
 * as [StandIns.server].
 */
class StandInsForEachRun : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        StandIns.server?.stop()
        AndroidKeyStoreStandIn.install()
        mapsstandin.ReadyGoogleMap.install()
        val server = StubServer(StubStore.seeded()).also { it.start() }
        StandIns.server = server
        appModule.single { EnvironmentConfigs().also { server.pointAt(it.productionEnvironmentConfig) } }
        ShadowApplicationPackageManager().setInstallSourceInfo(nz.co.state.R::class.java.`package`!!.name, null, null)
        retrofitCallsBackOnTheMainThread()
        composeAsksThisRunsKoin()
        fileProviderRootsOfThisRun()
        composeMainDispatchesAgain()
        processCacheEmpty()
    }

    /**
     * FileProvider keeps each authority's roots (the app's cache and files directories) for the process; on a phone
     * they never change, here each test has its own data directory, so each run forgets the last run's roots.
     */
    private fun fileProviderRootsOfThisRun() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * As on a phone, Retrofit hands the app's callbacks to the main thread: it picks its Android platform (main-thread
     * callback executor) when java.vm.name is Dalvik. Only Retrofit's platform is made so; the name is put back at once.
     */
    private fun retrofitCallsBackOnTheMainThread() {
        // The first test's main looper is made after this plugin runs; Retrofit's main-thread executor needs it now.
        if (android.os.Looper.getMainLooper() == null) org.robolectric.shadows.ShadowPausedLooper.resetLoopers()
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}

/**
 * Compose keeps a CompositionLocal's default for the whole process, and koin-compose's LocalKoinApplication and
 * LocalKoinScope default to the Koin (and its root scope) that ran when a screen first asked for them. On a phone the
 * process has one Koin; here each test starts its own, so each run makes those defaults again from its own Koin.
 */
@OptIn(KoinInternalApi::class)
private fun composeAsksThisRunsKoin() {
    fun CompositionLocal<*>.defaultFrom(value: () -> Any) {
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder")
            .apply { isAccessible = true }.get(this)
        holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, lazy(value))
    }
    LocalKoinApplication.defaultFrom { GlobalContext.get() }
    LocalKoinScope.defaultFrom { GlobalContext.get().scopeRegistry.rootScope }
}

/**
 * Compose runs its screens' work (recomposition, the snapshot applies that wake it, frames) on one dispatcher for the
 * process, `AndroidUiDispatcher.Main`, which posts one message to the main looper and one frame callback at a time and
 * posts no more until they have run. Between tests Robolectric empties the main looper and the choreographer: a
 * message or frame that the last test left pending is gone, the dispatcher still waits for it, and every later
 * Compose screen keeps its first state. So the dispatcher is told nothing is pending: its next task (once this run's
 * looper is set up) posts them again, and the work it holds runs as a phone's looper would have run it.
 */
private fun composeMainDispatchesAgain() {
    val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
    if (!main.isInitialized()) return
    val dispatcher = (main.value as kotlin.coroutines.CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
    for (pending in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        AndroidUiDispatcher::class.java.getDeclaredField(pending).apply { isAccessible = true }.setBoolean(dispatcher, false)
}

/** The app's process-wide cache (links, pre-login header, greeting) starts empty in each run, as in a new process. */
private fun processCacheEmpty() = au.com.welberia.customerapp.service.manager.getCacheManager().run {
    links = null; facebookMessengerDetails = null; preLoginHeaderJson = null; greetingText = null; policiesContactParams.clear()
}

/** The stand-in server of the running test. */
object StandIns {
    var server: StubServer? = null
}
