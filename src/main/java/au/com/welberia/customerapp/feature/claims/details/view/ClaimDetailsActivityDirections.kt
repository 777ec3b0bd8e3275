/*
 * Builds the navigation directions the claim details activity uses to reach other screens. The
 * class has a private constructor and no state, so only its companion functions are called. Each
 * function takes the destination's arguments, fills in the Kotlin defaults declared here when
 * callers omit them, and returns the NavDirections made by the matching NavGraphDirections
 * function. Paired slide and modal variants declare different defaults, so choosing a function
 * also chooses the default closing control.
 */
package au.com.welberia.customerapp.feature.claims.details.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import navigation.NavGraphDirections

/**
 * Each factory only forwards to the shared NavGraphDirections, so these directions must match
 * the actions defined there; a new destination needs an entry there first.
 */
class ClaimDetailsActivityDirections private constructor() {
    /**
     * The functions live on the companion so callers reach them through the class name, without an
     * instance.
     */
    companion object {
        /**
         * Both arguments are nullable and handed on unchanged, so a null policyId is passed
         * through as null.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections {
            return NavGraphDirections.navActionOpenClaimPolicies(origin, policyId)
        }

        fun navActionOpenLoyaltyDiscount(): NavDirections {
            return NavGraphDirections.navActionOpenLoyaltyDiscount()
        }

        /**
         * Every parameter has a default, so a bare call asks for tab 0 with no policy, unpaid, and
         * the DEFAULT origin. For example, navActionOpenPolicyDetailsWithPolicyId(policyId = "P1")
         * keeps all the other defaults.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
            changeNumber: String? = null
        ): NavDirections {
            // The call passes changeNumber before origin, the reverse of this method's own
            // parameter order. Named arguments at call sites follow this method, while the
            // positional list here follows NavGraphDirections.
            return NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )
        }

        /**
         * policyId must always be supplied, even as null, but effectiveDate may be left out.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null
        ): NavDirections {
            return NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)
        }

        /**
         * With no arguments this opens the OPEN claim list with a back button and no filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections {
            return NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)
        }

        /**
         * The primary button stays visible unless true is passed.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections {
            return NavGraphDirections.navActionRestrictedAccessFragment(hidePrimaryButton)
        }

        /**
         * Takes the same arguments and defaults as navActionOpenRenewalDetails but builds a
         * different action, so the choice between them picks the destination, not the data.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections {
            return NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)
        }

        /**
         * Both arguments are non-null, so a caller without a policyId or origin cannot build this
         * action.
         */
        fun navActionOpenDynamicAction(
            policyId: String,
            origin: String
        ): NavDirections {
            return NavGraphDirections.navActionOpenDynamicAction(policyId, origin)
        }

        /**
         * Only the destination is required; the policy, asset and asset type identifiers default
         * to null when omitted.
         */
        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null
        ): NavDirections {
            return NavGraphDirections.navActionOpenEditAmendmentsActivity(
                editAmendmentDestination,
                policyId,
                assetId,
                assetType
            )
        }

        /**
         * The whole lodgement step travels as a single ClaimLodgementStepInput argument.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections {
            return NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
        }

        /**
         * The slide and modal app-link variants take the same arguments and both default to a
         * cross closing icon, so only the action built differs.
         */
        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) : NavDirections {
            return NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
        }

        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) : NavDirections {
            return NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)
        }

        fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections {
            return NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber, origin)
        }

        /**
         * Passes the whole Action object on, rather than separate identifiers.
         */
        fun navActionOpenAdyenPaymentsActivity(
            action: Action,
        ): NavDirections {
            return NavGraphDirections.navActionOpenAdyenPaymentsActivity(
                action
            )
        }

        fun navActionOpenSelectPolicyDocuments(): NavDirections = NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * policyId must be non-null, and origin must be given but may be null. effectiveDate and
         * originFromActionParameter default to null.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null,
        ): NavDirections {
            return NavGraphDirections.navActionOpenDocumentDeliveryMethod(
                policyId,
                origin,
                effectiveDate,
                originFromActionParameter
            )
        }

        fun navActionContactUs(contacts: Contacts): NavDirections {
            return NavGraphDirections.navActionContactUs(contacts)
        }

        /**
         * This action needs an excess type, while the Back variant below takes none. Both are
         * separate actions from navActionOpenDriversExcess.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType) : NavDirections {
            return NavGraphDirections.navActionOpenDriverExcess(excessType)
        }
        fun navActionOpenDriverExcessBack() : NavDirections {
            return NavGraphDirections.navActionOpenDriverExcessBack()
        }

        /**
         * driverType, policyId and assetId must be passed. Excess options, asset type, origin and
         * effective date default to null, and all seven are forwarded in this same order.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ): NavDirections {
            return NavGraphDirections.navActionOpenDriversExcess(
                driverType,
                policyId,
                assetId,
                excessOptions,
                assetType,
                origin,
                effectiveDate
            )
        }

        /**
         * Named arguments keep claimId and title from being swapped. Both are nullable Strings, so
         * a positional swap would still compile.
         */
        fun navActionOpenClaimDetails(
            claimId: String?,
            title: String?
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId = claimId, title = title)

        /**
         * This URL slide defaults to a CLOSE navigation button, while the modal variant below
         * defaults to BACK. The two therefore differ unless a button type is passed.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections {
            return NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)
        }

        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ): NavDirections {
            return NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)
        }

        /**
         * The slide variant defaults to a back-button closing icon and the modal variant to a
         * cross; pass closingIcon to override either.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON
        ): NavDirections {
            return NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)
        }

        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections {
            return NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)
        }

    }
}
