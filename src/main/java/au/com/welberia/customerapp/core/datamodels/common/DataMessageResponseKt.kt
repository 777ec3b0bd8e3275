@file:JvmName("DataMessageResponseKt")

package au.com.welberia.customerapp.core.datamodels.common

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage

/**
 * Title, text and icon pass through as they are, nulls included. A null actions list stays null
 * and never reaches firstOrNull.
 */
fun DataMessageResponse.toDomainModel(): CommonMessage =
    CommonMessage(
        title = title,
        text = text,
        icon = icon,
        // only the first action of the list is carried over
        actions?.firstOrNull()
    )
