/*
 * Groups policy documents under one PolicyDocumentPeriod with extra Field entries;
 * PolicyDocumentPeriod and Field must be types @Parcelize can write.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.component.Field
import kotlinx.parcelize.Parcelize

@Parcelize
data class PolicyDocumentGroup(
    val type: PolicyDocumentPeriod,
    val documents: List<PolicyDocument>,
    val additionalFields: List<Field>
) : Parcelable
