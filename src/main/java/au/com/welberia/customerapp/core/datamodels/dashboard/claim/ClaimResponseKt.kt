/*
 * Maps the claims section to exactly one ClaimResult case. An error wins, then a TPA message, and
 * only when both are null is the list mapped item by item into ClaimItem.
 */
@file:JvmName("ClaimResponseKt")

package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.common.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimStatus

/**
 * A null claimList gives Success with an empty list. A null status still builds a ClaimStatus
 * whose text and level are null.
 */
fun ClaimResponse.toDomainModel(): ClaimResult = when {
    error != null -> ClaimResult.Error(error = error.toDomainModel())
    tpaMessage != null -> ClaimResult.TPAMessage(message = tpaMessage.toDomainModel())
    else -> ClaimResult.Success(items = claimList?.map { claimItem ->
        ClaimItem(
            claimNumber = claimItem.claimNumber,
            asset = claimItem.asset,
            action = claimItem.action,
            riskType = claimItem.riskType,
            status = ClaimStatus(
                text = claimItem.status?.text,
                level = claimItem.status?.level
            ),
            icon = claimItem.icon,
            claimType = claimItem.claimType
        )
    }.orEmpty())
}
