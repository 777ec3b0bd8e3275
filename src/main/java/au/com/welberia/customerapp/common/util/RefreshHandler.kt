package au.com.welberia.customerapp.common.util

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.links.LinkType
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Handler to be used by View Model to declare which components require refresh.
 */
class RefreshHandler {

    interface RefreshType

    /**
     * The set is created on first access. The main thread and the threads that fetch or refresh
     * the access token both change it, so it is a copy-on-write set, which keeps insertion order.
     */
    val refreshSet: MutableSet<RefreshType> by lazy {
        CopyOnWriteArraySet()
    }

    /**
     * If the currently stored refresh types is not empty, and
     * [shouldRefresh] with provided [refreshType], then it returns true, else returns false.
     */
    fun popRefreshFlag(refreshType: RefreshType): Boolean {
        // The answer is read before removal, so one call both reports and clears the flag; a
        // second call returns false.
        val shouldBeRefreshed = shouldRefresh(refreshType)
        refreshSet.removeIf { it == refreshType }
        return shouldBeRefreshed
    }

    /**
     * Removes and returns the first stored refresh type that is an instance of [type], or null if there is none.
     */
    inline fun <reified T : RefreshType> popRefreshItemOfType(type: Class<T>): T? {
        // Only the first match in the set's order is removed; other stored items of the same type
        // stay.
        return refreshSet.firstOrNull { type.isInstance(it) }?.let {
            refreshSet.remove(it)
            it
        } as T?
    }

    /**
     * Sets the [refreshTypes] if the [AppAction] is a web link action with an external or internal link,
     * else clears them.
     */
    fun setOrClearRefreshFlagsForActionByLinks(appAction: AppAction?, vararg refreshTypes: RefreshType) {
        when (appAction?.action?.type) {
            ActionType.WEB_LINK -> {
                when {
                    // Both external links and internal links set the flags; web links of any other
                    // kind clear them.
                    appAction.action?.link?.type == LinkType.External -> {
                        setRefreshFlags(*refreshTypes)
                    }

                    appAction.action?.link?.isInternal() == true -> {
                        setRefreshFlags(*refreshTypes)
                    }

                    else -> clearRefreshFlags(*refreshTypes)
                }
            }

            else -> clearRefreshFlags(*refreshTypes)
        }
    }

    /**
     * Sets the [refreshTypes] if the [AppAction.action] is an [Action] marked with refresh_on_return,
     * else clears them.
     */
    fun setOrClearRefreshFlagsForActionByRefreshOnReturn(
        appAction: AppAction?,
        vararg refreshTypes: RefreshType
    ) {
        when {
            appAction?.action?.refresh_on_return == true -> {
                setRefreshFlags(*refreshTypes)
            }

            else -> clearRefreshFlags(*refreshTypes)
        }
    }

    /**
     * Flags are set only when the action asks to refresh on return and its id equals actionId; a
     * null action or a different id clears them.
     */
    fun setOrClearRefreshFlagsForActionByRefreshOnReturnAndActionId(
        appAction: AppAction?,
        actionId: String,
        vararg refreshTypes: RefreshType
    ) {
        appAction?.action?.let {
            when {
                it.refresh_on_return == true && appAction.action?.id == actionId -> {
                    setRefreshFlags(*refreshTypes)
                }

                else -> clearRefreshFlags(*refreshTypes)
            }
        } ?: clearRefreshFlags(*refreshTypes)
    }

    /**
     * Adds one or more [RefreshType] to currently stored set of [refreshSet].
     */
    fun setRefreshFlags(vararg refreshTypes: RefreshType) {
        // Adding a flag that is already present does nothing, since the set holds each flag at
        // most once.
        refreshSet.addAll(refreshTypes)
    }

    /**
     * Removes the provided [refreshTypes] from [refreshSet].
     */
    fun clearRefreshFlags(vararg refreshTypes: RefreshType) {
        // Flags not currently stored are ignored.
        refreshSet.removeAll(refreshTypes.toSet())
    }

    /**
     * Returns [Boolean] if currently stored set of refresh types contains the provided [refreshType].
     */
    fun shouldRefresh(refreshType: RefreshType): Boolean {
        return refreshSet.contains(refreshType)
    }
}
