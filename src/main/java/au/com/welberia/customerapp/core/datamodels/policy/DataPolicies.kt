package au.com.welberia.customerapp.core.datamodels.policy

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import au.com.welberia.customerapp.core.datamodels.message.Message

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every message and action may be null; page contents come from DataPage with DataPolicy items.
 */
class DataPolicies(
    @b_2("cancelled_policies_action")
    val cancelledPoliciesAction: Action?,
    @b_2("policy_message")
    val message: Message?,
    @b_2("cancelled_policies_message")
    val cancelledPoliciesMessage: Message?,
    @b_2("missing_policies_message")
    val missingPoliciesMessage: Message?,
    @b_2("shared_policies_message")
    val sharedPoliciesMessage: Message?,
    @b_2("get_quote_action")
    val getQuoteAction: Action?
) : DataPage<DataPolicy>()
