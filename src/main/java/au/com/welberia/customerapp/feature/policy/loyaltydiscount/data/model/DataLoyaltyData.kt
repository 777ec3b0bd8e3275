package au.com.welberia.customerapp.feature.policy.loyaltydiscount.data.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.OptionGroup
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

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
    @SerializedName("display_name")
    val displayName: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("footer")
    val footer: String?,

    @SerializedName("footer_action")
    val footerAction: Action?,

    @SerializedName("disclaimer")
    val disclaimer: String?,

    @SerializedName("disclaimer_title")
    val disclaimerTitle: String?,

    @SerializedName("option_group")
    val optionGroup: OptionGroup?,

    @SerializedName("current_loyalty_discount_value")
    val currentLoyaltyDiscountValue: String?,

    @SerializedName("current_loyalty_discount_label")
    val currentLoyaltyDiscountLabel: String?,

    @SerializedName("current_loyalty_discount_description")
    val currentLoyaltyDiscountDescription: String?,
) : Parcelable
