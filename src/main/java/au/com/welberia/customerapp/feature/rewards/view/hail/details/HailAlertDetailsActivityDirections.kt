/*
 * Gives the hail alert details activity navigation directions that each delegate to the shared
 * graph's NavGraphDirections with the same arguments. The class cannot be instantiated. Callers
 * use the companion functions, which build NavDirections to hand to a NavController.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.details

import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import navigation.NavGraphDirections
import androidx.navigation.NavDirections

class HailAlertDetailsActivityDirections private constructor() {
    companion object {
        /**
         * Each function passes straight through to NavGraphDirections, so any default values
         * must stay in step with the ones there.
         */
        public fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections {
            // If closingIcon is left out, the screen gets a cross close button.
            return NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)
        }

        public fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.BACK
        ): NavDirections {
            // If navigationButtonType is left out, the screen gets a back button.
            return NavGraphDirections.navActionDynamicScreenWithUrlSlide(
                title,
                url,
                navigationButtonType
            )
        }

        public fun navActionCallUs(showBackButton: Boolean = false): NavDirections {
            // The back button stays hidden unless showBackButton is true.
            return NavGraphDirections.navActionCallUs(showBackButton)
        }

        public fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections {
            // Every argument may be left out. Null ids are passed on as they are, and origin falls
            // back to DEFAULT.
            return NavGraphDirections.navActionOpenPolicyRenewalActivity(
                policyId,
                changeNumber,
                origin
            )
        }

        public fun navActionOpenPayments(): NavDirections {
            return NavGraphDirections.navActionOpenPayments()
        }

        /**
         * This function has no defaults. groupId is required, while existingEmail and revision may
         * be null but must still be given.
         */
        public fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections {
            return NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId,
                revision)
        }

        /**
         * This function and the next two take no arguments and return the shared graph's direction
         * unchanged.
         */
        public fun navActionOpenClaimPolicies(): NavDirections {
            return NavGraphDirections.navActionOpenClaimPolicies()
        }

        public fun navActionLoginPreferencesEndMessageToDash(): NavDirections {
            return NavGraphDirections.navActionLoginPreferencesEndMessageToDash()
        }

        public fun navActionOpenPolicyDetails(): NavDirections {
            return NavGraphDirections.navActionOpenPolicyDetails()
        }

        public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false):
                NavDirections {
            // fromSettings is false unless the caller passes true.
            return NavGraphDirections.navActionOpenLoginPreferencesUplift(fromSettings)
        }
    }
}
