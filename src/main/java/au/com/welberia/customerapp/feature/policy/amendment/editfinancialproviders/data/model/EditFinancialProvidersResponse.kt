/*
 * Models the Gson-parsed payload for editing a policy's finance providers: validity, title and
 * asset id, tracking for display, continue and add-lender events, header and option fields, and an
 * optional alert. The current providers and the available providers share DataFinancialProvider,
 * so each entry carries a party id and a lender header.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

data class EditFinancialProvidersResponse(
    val valid: Boolean? = null,
    val title: String? = null,
    @SerializedName("asset_id")
    val assetId: String? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null,
    @SerializedName("display_tracking")
    val displayTracking: Tracking? = null,
    @SerializedName("continue_tracking")
    val continueTracking: Tracking? = null,
    @SerializedName("add_lender_display_tracking")
    val addLenderDisplayTracking: Tracking? = null,
    @SerializedName("finance_header_field")
    val financeHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("finance_availability_options")
    val financeAvailabilityOptions: DataOptionsInput? = null,
    @SerializedName("finance_providers_header_field")
    val financeProvidersHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("finance_providers")
    val financeProviders: List<DataFinancialProvider>? = null,
    @SerializedName("add_lender_field")
    val addLenderField: Field? = null,
    @SerializedName("no_finance_field")
    val noFinanceField: DataAmendmentsHeader? = null,
    @SerializedName("available_finance_providers_list")
    val availableFinanceProvidersList: List<DataFinancialProvider>? = null,
    @SerializedName("lender_not_found_action")
    val lenderNotFoundAction: Action?,
    @SerializedName("alert")
    val alert: Alert? = null
)
