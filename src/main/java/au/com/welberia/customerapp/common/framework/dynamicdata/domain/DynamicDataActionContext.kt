/*
 * Exposes an AppAction's dynamic data groups by field name; the context is valid only when the
 * action carries that map.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.domain

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.component.Group

data class DynamicDataActionContext(val appAction: AppAction) : DynamicDataContext {

    private val dynamicData: Map<String, Group> get() = appAction.dynamicData ?: emptyMap()

    override fun isValidContext() = appAction.dynamicData != null

    /**
     * Unknown keys fall back to the first group; an empty map makes first() throw.
     */
    override fun getCurrentGroup(dataFiled: String): Group = dynamicData[dataFiled]
        ?: dynamicData.values.first()
}
