package au.com.welberia.customerapp.feature.policy.common.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.common.toDomainModel
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicies
import au.com.welberia.customerapp.core.datamodels.policy.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.common.domain.model.Policies

/**
 * Maps the API policy page to the domain model; snake_case paging fields become camelCase. A null
 * pageable stays null.
 */
fun DataPolicies.toDomainModel() = Policies(
    cancelledPoliciesAction = cancelledPoliciesAction,
    message = message,
    cancelledPoliciesMessage = cancelledPoliciesMessage,
    missingPoliciesMessage = missingPoliciesMessage,
    sharedPoliciesMessage = sharedPoliciesMessage,
    getQuoteAction = getQuoteAction,
    content = content.toDomainModel(),
    first = first,
    last = last,
    number = number,
    numberOfElements = number_of_elements,
    pageable = pageable?.toDomainModel(),
    size = size,
    totalElements = total_elements,
    totalPages = total_pages
)
