package au.com.welberia.customerapp.feature.rewards.view.hail.details

import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import navigation.NavGraphDirections as ConstantHolderTertiary
import androidx.navigation.NavDirections

/**
 * Private constructor: this type only groups the companion's factory functions and is never
 * created.
 */
class HailAlertDetailsActivityDirections private constructor() {
    companion object {
        /**
         * Each function passes straight through to ConstantHolderTertiary, so any default values
         * must stay in step with the ones there.
         */
        public fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections {
            return ConstantHolderTertiary.navActionDynamicScreenModal(dataFieldId, closingIcon)
        }

        public fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.BACK
        ): NavDirections {
            return ConstantHolderTertiary.navActionDynamicScreenWithUrlSlide(
                title,
                url,
                navigationButtonType
            )
        }

        /**
         * By default the call-us screen opens without a back button.
         */
        public fun navActionCallUs(showBackButton: Boolean = false): NavDirections {
            return ConstantHolderTertiary.navActionCallUs(showBackButton)
        }

        /**
         * Policy id and change number may both be null; the target screen then has to work out
         * which policy to show.
         */
        public fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections {
            return ConstantHolderTertiary.navActionOpenPolicyRenewalActivity(
                policyId,
                changeNumber,
                origin
            )
        }

        public fun navActionOpenPayments(): NavDirections {
            return ConstantHolderTertiary.navActionOpenPayments()
        }

        /**
         * Only groupId is required; a null email or revision means there is nothing current to
         * prefill.
         */
        public fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections {
            return ConstantHolderTertiary.navActionOpenSwitchToEmail(existingEmail, groupId,
                revision)
        }

        public fun navActionOpenClaimPolicies(): NavDirections {
            return ConstantHolderTertiary.navActionOpenClaimPolicies()
        }

        public fun navActionLoginPreferencesEndMessageToDash(): NavDirections {
            return ConstantHolderTertiary.navActionLoginPreferencesEndMessageToDash()
        }

        public fun navActionOpenPolicyDetails(): NavDirections {
            return ConstantHolderTertiary.navActionOpenPolicyDetails()
        }

        public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false):
                NavDirections {
            return ConstantHolderTertiary.navActionOpenLoginPreferencesUplift(fromSettings)
        }
    }
}
