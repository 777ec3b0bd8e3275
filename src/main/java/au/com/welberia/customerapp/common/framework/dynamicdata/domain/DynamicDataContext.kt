/*
 * Contract for resolving the Group of a field and checking that data exists.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.domain

import au.com.welberia.customerapp.core.datamodels.component.Group

interface DynamicDataContext {

    fun isValidContext(): Boolean
    fun getCurrentGroup(dataFiled: String): Group
}
