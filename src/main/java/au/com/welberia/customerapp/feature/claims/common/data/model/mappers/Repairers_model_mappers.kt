package au.com.welberia.customerapp.feature.claims.common.data.model.mappers

import au.com.welberia.customerapp.core.datamodels.common.toDomainModel
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairer
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerAddRequest
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerGroups
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerLodgeRequest
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerSearchRequest
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerType
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairers
import au.com.welberia.customerapp.feature.claims.common.data.model.DataRepairerMobilityOption
import au.com.welberia.customerapp.feature.claims.common.data.model.DataRepairerMobilityOptionType
import au.com.welberia.customerapp.feature.claims.common.data.model.DataRepairerPromotionMessage
import au.com.welberia.customerapp.feature.claims.common.data.model.DataRepairerPromotionMessageContent
import au.com.welberia.customerapp.feature.claims.common.data.model.DataRepairerPromotionType
import au.com.welberia.customerapp.feature.claims.common.data.model.DataRepairerSearchType
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerAddRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerGroups
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerLodgeRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerPromotionMessage
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerSearch
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairers
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerMobilityOption
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerMobilityOptionType
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerPromotionMessageContent
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerPromotionType
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerSearchOrigin
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerSearchType
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerType

/**
 * The when has no else, so adding a RepairerSearchType case stops compilation until it gets a
 * mapping here; the function below is the exact inverse.
 */
fun RepairerSearchType.toDataModel(): DataRepairerSearchType {
    return when (this) {
        RepairerSearchType.ByLocation -> DataRepairerSearchType.SEARCH_BY_LOCATION
        RepairerSearchType.ByName -> DataRepairerSearchType.SEARCH_BY_NAME
    }
}

fun DataRepairerSearchType.toDomainModel(): RepairerSearchType {
    return when (this) {
        DataRepairerSearchType.SEARCH_BY_LOCATION -> RepairerSearchType.ByLocation
        DataRepairerSearchType.SEARCH_BY_NAME -> RepairerSearchType.ByName
    }
}

/**
 * Arguments are positional, so their order must match both constructors; if fields sharing a type
 * were reordered, values would swap without a compile error.
 */
fun DataClaimRepairerAddRequest.toDomainModel(): ClaimRepairerAddRequest {
    return ClaimRepairerAddRequest(claimNumber, repairerName, repairerAddress)
}

fun ClaimRepairerAddRequest.toDataModel(): DataClaimRepairerAddRequest {
    return DataClaimRepairerAddRequest(claimNumber, repairerName, repairerAddress)
}

/**
 * Groups go through the DataClaimRepairerGroups mapper below, while tracking is passed on
 * unchanged.
 */
fun DataClaimRepairerConfirmationData.toDomainModel(): ClaimRepairerConfirmationData {
    return ClaimRepairerConfirmationData(
        this.groups.toDomainModel(),
        this.tracking
    )
}

fun DataClaimRepairerGroups.toDomainModel(): ClaimRepairerGroups {
    // The title, groups and tracking are copied as they are, and the groups are not converted
    // element by element.
    return ClaimRepairerGroups(this.title, this.groups, this.tracking)
}

/**
 * The receiver is nullable, so callers can pass an absent origin directly. MapInitialRequest
 * yields the literal string equal to the DataRepairerSearchOrigin constant name, not the enum
 * itself. Null and every other origin yield null, for example null → null.
 */
fun RepairerSearchOrigin?.toDataModel(): String? {
    return when (this) {
        RepairerSearchOrigin.MapInitialRequest -> "ALLOCATE_REPAIRER_SEARCH_MAP_INITIAL_REQUEST"
        else -> null
    }
}

/**
 * A null mobilityOption stays null through the safe call; supplierId and repairerBookable are
 * passed positionally in the order the constructor expects.
 */
fun ClaimRepairerLodgeRequest.toDataModel(): DataClaimRepairerLodgeRequest {
    return DataClaimRepairerLodgeRequest(
        supplierId,
        repairerBookable,
        mobilityOption?.toDataModel()
    )
}

fun RepairerMobilityOptionType.toDataModel(): DataRepairerMobilityOptionType {
    return when (this) {
        RepairerMobilityOptionType.Uber -> DataRepairerMobilityOptionType.UBER
        RepairerMobilityOptionType.HireCar -> DataRepairerMobilityOptionType.HIRE_CAR
        RepairerMobilityOptionType.NoMobilityRequirement -> DataRepairerMobilityOptionType.NO_MOBILITY_REQUIREMENT
    }
}

fun DataRepairerMobilityOptionType.toDomainModel(): RepairerMobilityOptionType {
    return when (this) {
        DataRepairerMobilityOptionType.UBER -> RepairerMobilityOptionType.Uber
        DataRepairerMobilityOptionType.HIRE_CAR -> RepairerMobilityOptionType.HireCar
        DataRepairerMobilityOptionType.NO_MOBILITY_REQUIREMENT -> RepairerMobilityOptionType.NoMobilityRequirement
    }
}

/**
 * This mapping runs only from data to domain, and the exhaustive when forces any new
 * DataClaimRepairerType constant to be handled here.
 */
fun DataClaimRepairerType.toDomainModel(): RepairerType {
    return when (this) {
        DataClaimRepairerType.REPAIR_HUB -> RepairerType.RepairHub
        DataClaimRepairerType.PARTNER -> RepairerType.Partner
        DataClaimRepairerType.ADDRESS -> RepairerType.Address
    }
}

/**
 * Renamed fields include repairerDescription to description, repairerDetails to details and
 * selectRepairerTracking to selectTracking. A null mobilityOptions list stays null and is not
 * turned into an empty list.
 */
fun DataClaimRepairer.toDomainModel(): ClaimRepairer {
    return ClaimRepairer(
        supplierId = this.supplierId,
        displayAddress = this.displayAddress,
        name = this.name,
        repairerType = this.repairerType.toDomainModel(),
        latitude = this.latitude,
        longitude = this.longitude,
        actions = this.actions,
        description = this.repairerDescription,
        details = this.repairerDetails,
        isBookable = this.isBookable,
        mobilityOptions = this.mobilityOptions?.map { it.toDomainModel() },
        bookNowAction = actions?.getOrDefault("repairer_select_action", null),
        callAction = actions?.getOrDefault("repairer_call_action", null),
        directionsAction = actions?.getOrDefault("repairer_get_directions_action", null),
        selectTracking = this.selectRepairerTracking
    )
}

fun DataRepairerMobilityOption.toDomainModel(): RepairerMobilityOption {
    return RepairerMobilityOption(
        id = this.id.toDomainModel(),
        text = this.text,
        description = this.description
    )
}

/**
 * Every field is copied by name and only searchType is converted, with null kept as null. The
 * toDataModel below mirrors this, so a round trip gives back the same values.
 */
fun DataClaimRepairerSearchRequest.toDomainModel(): ClaimRepairerSearch {
    return ClaimRepairerSearch(
        searchType = searchType?.toDomainModel(),
        causeOfLoss = causeOfLoss,
        radius = radius,
        top = top,
        latitude = latitude,
        longitude = longitude,
        isAssetSafeToUse = isAssetSafeToUse,
        name = name,
        claimNumber = claimNumber,
        canChooseOwnRepairer = canChooseOwnRepairer,
        postcode = postcode
    )
}

fun ClaimRepairerSearch.toDataModel(): DataClaimRepairerSearchRequest {
    return DataClaimRepairerSearchRequest(
        searchType = searchType?.toDataModel(),
        causeOfLoss = causeOfLoss,
        radius = radius,
        top = top,
        latitude = latitude,
        longitude = longitude,
        isAssetSafeToUse = isAssetSafeToUse,
        name = name,
        claimNumber = claimNumber,
        canChooseOwnRepairer = canChooseOwnRepairer,
        postcode = postcode
    )
}

/**
 * Snake_case paging fields such as number_of_elements and total_pages become camelCase. Content is
 * mapped element by element, keeping its order. A null pageable or promotion message stays null.
 */
fun DataClaimRepairers.toDomainModel(): ClaimRepairers {
    return ClaimRepairers(
        content = this.content.map { it.toDomainModel() },
        first = this.first,
        last = this.last,
        number = this.number,
        numberOfElements = this.number_of_elements,
        pageable = this.pageable?.toDomainModel(),
        size = this.size,
        totalElements = this.total_elements,
        totalPages = this.total_pages,
        addRepairerAction = this.addRepairerAction,
        repairerPromotionMessage = this.repairerPromotionMessage?.toDomainModel()
    )
}

fun DataRepairerPromotionMessage.toDomainModel(): ClaimRepairerPromotionMessage {
    return ClaimRepairerPromotionMessage(
        type = this.type.toDomainModel(),
        title = this.title,
        description = this.description,
        footer = this.footer,
        content = this.content?.toDomainModel(),
        promotedRepairerAction = this.promotedRepairerAction,
        otherRepairerAction = this.otherRepairerAction,
        viewTracking = this.viewTracking,
        dismissTracking = this.dismissTracking
    )
}

fun DataRepairerPromotionMessageContent.toDomainModel(): RepairerPromotionMessageContent {
    // The groups and tracking are copied as they are, with no conversion.
    return RepairerPromotionMessageContent(
        groups = this.groups,
        tracking = this.tracking,
    )
}

/**
 * Only REPAIR_HUB is recognised. A null receiver or any other constant returns null, so REPAIR_HUB
 * → REPAIR_HUB and null → null.
 */
fun DataRepairerPromotionType?.toDomainModel(): RepairerPromotionType? {
    return when (this) {
        DataRepairerPromotionType.REPAIR_HUB -> RepairerPromotionType.REPAIR_HUB

        else -> null
    }
}
