package au.com.welberia.customerapp.feature.policy.common.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicyPayment
import au.com.welberia.customerapp.core.datamodels.policy.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayment
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.toDate

/**
 * The date string is parsed with the year-month-day pattern; a null date gives a null date.
 */
fun DataPolicyPayment.toDomainModel() = PolicyPayment(
    label = label,
    date = date?.toDate(DateFormats.YYYY_MM_DD.formatStr),
    payments = payments.toDomainModel()
)

/**
 * Keeps list order and size, one domain payment per data payment.
 */
fun List<DataPolicyPayment>.toDomainModel() = map {
    it.toDomainModel()
}
