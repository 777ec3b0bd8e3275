package au.com.welberia.customerapp.feature.dashboard.injection

/**
 * Names the coroutine dispatchers bound in Koin, e.g. `get<CoroutineDispatcher>(named(IO))`.
 */
enum class DispatcherType {
    IO
}
