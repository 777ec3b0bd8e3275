/*
 * AppAction pairs a navigation Action with presentation flags, optional dynamic data and
 * NavOptions. Equality and hashing use only the wrapped action. The getters read named parameters
 * from the action's configuration. Instances come from the constructor, from copy when only
 * dynamic data changes, or from the chained Builder.
 */
package au.com.welberia.customerapp.common.framework.action.domain

import android.net.Uri
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.component.Group
import androidx.navigation.NavOptions

open class AppAction(
    val action: Action,
    val dynamicData: Map<String, Group>? = null,
    val pageWithBackButton: Boolean = false,
    val pageIsCloseAllowed: Boolean = false,
    val isBottomSheet: Boolean = false,
    val navOptions: NavOptions? = null,
    val isDisclosure: Boolean = false
) {

    /**
     * Only action is compared, so two instances that differ in dynamicData, flags or navOptions
     * are equal; hashCode below follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppAction) return false
        if (action != other.action) return false
        return true
    }

    /**
     * The copy keeps all flags and navOptions of this instance and replaces only dynamicData.
     */
    fun copy(dynamicData: Map<String, Group>?): AppAction {
        return AppAction(
            action = this.action,
            dynamicData = dynamicData,
            pageWithBackButton = this.pageWithBackButton,
            pageIsCloseAllowed = this.pageIsCloseAllowed,
            isBottomSheet = this.isBottomSheet,
            navOptions = this.navOptions,
            isDisclosure = this.isDisclosure
        )
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    fun getDynamicDataFieldOrNull(): String? {
        val parameters = action.configuration?.parameters
        // If several parameters share the name, the first one wins; the result is null when the
        // configuration, its parameter list or a matching entry is absent.
        return parameters?.firstOrNull { it.name == ActionParameterName.DATA_FIELD }?.value
    }

    fun getDynamicDataTitleFieldOrNull(): String? {
        val parameters = action.configuration?.parameters
        return parameters?.firstOrNull { it.name == ActionParameterName.TITLE }?.value
    }

    fun getDynamicDataUrlFieldOrNull(): String? {
        val parameters = action.configuration?.parameters
        return parameters?.firstOrNull { it.name == ActionParameterName.DATA_PATH }?.value
    }

    fun getDynamicDataUrlFieldWithOriginOrNull(): String? {
        val parameters = action.configuration?.parameters
        val dataPath = parameters?.firstOrNull { it.name == ActionParameterName.DATA_PATH }?.value
        val uri = if (dataPath != null) Uri.parse(dataPath) else null
        return uri?.path
    }

    /**
     * Mutable builder for [AppAction].
     */
    data class Builder(
        var action: Action,
        var dynamicData: Map<String, Group>? = null,
        var pageWithBackButton: Boolean = false,
        var isCloseAllowed: Boolean = false,
        var isBottomSheet: Boolean = false,
        var navOptions: NavOptions? = null
    ) {

        /**
         * Each setter changes this same mutable instance and returns it so that calls can be
         * chained before build.
         */
        fun isBottomSheet(isBottomSheet: Boolean): Builder {
            this.isBottomSheet = isBottomSheet
            return this
        }

        fun action(action: Action): Builder {
            this.action = action
            return this
        }

        fun build(): AppAction {
            // The arguments are positional and follow the constructor's order, with isCloseAllowed
            // going to pageIsCloseAllowed; isDisclosure is not passed, so instances built here
            // always have it false.
            return AppAction(action, dynamicData, pageWithBackButton, isCloseAllowed, isBottomSheet, navOptions)
        }

        fun dynamicData(dynamicData: Map<String, Group>?): Builder {
            this.dynamicData = dynamicData
            return this
        }

        fun navOptions(navOptions: NavOptions?): Builder {
            this.navOptions = navOptions
            return this
        }

        fun pageCloseAllowed(isCloseAllowed: Boolean): Builder {
            this.isCloseAllowed = isCloseAllowed
            return this
        }

        fun pageWithBackButton(pageWithBackButton: Boolean): Builder {
            this.pageWithBackButton = pageWithBackButton
            return this
        }
    }
}
