package au.com.welberia.customerapp.feature.policy.loyaltydiscount.data.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.OptionGroup
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Remote data model for loyalty discount
 *
 * @param displayName Display name
 * @param description Description
 * @param footer Footer message
 * @param footerAction Footer action
 * @param disclaimer Disclaimer text
 * @param disclaimerTitle Disclaimer title
 * @param optionGroup Option group containing the available options
 * @param currentLoyaltyDiscountValue Current loyalty discount value
 * @param currentLoyaltyDiscountLabel Current loyalty discount label
 * @param currentLoyaltyDiscountDescription Current loyalty discount description
 */
@Parcelize
data class DataLoyaltyData(
    @b_2("display_name")
    val displayName: String?,

    @b_2("description")
    val description: String?,

    @b_2("footer")
    val footer: String?,

    @b_2("footer_action")
    val footerAction: Action?,

    @b_2("disclaimer")
    val disclaimer: String?,

    @b_2("disclaimer_title")
    val disclaimerTitle: String?,

    @b_2("option_group")
    val optionGroup: OptionGroup?,

    @b_2("current_loyalty_discount_value")
    val currentLoyaltyDiscountValue: String?,

    @b_2("current_loyalty_discount_label")
    val currentLoyaltyDiscountLabel: String?,

    @b_2("current_loyalty_discount_description")
    val currentLoyaltyDiscountDescription: String?,
) : Parcelable
