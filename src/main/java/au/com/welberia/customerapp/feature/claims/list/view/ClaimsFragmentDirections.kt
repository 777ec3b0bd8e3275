/*
 * Builds the navigation actions that the claims list screen can trigger, each a NavDirections
 * value that pairs an action id with an argument Bundle. Only the finalised-claims error action is
 * built here: its two arguments are packed into a Bundle when the arguments property is read, and
 * a runtime type check decides whether each is stored as Parcelable or Serializable. Every other
 * function passes its parameters to NavGraphDirections, so this class mainly fixes defaults and
 * parameter order for callers. The private constructor means the class has no instances, and every
 * action is reached through the companion object.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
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
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import navigation.NavGraphDirections
import nz.co.state.R
import java.io.Serializable

class ClaimsFragmentDirections private constructor() {
  /**
   * Equality and hashCode come from errorType and transactionType only, because actionId is the
   * same for every instance. Two directions built from equal arguments therefore compare equal.
   */
  data class NavActionFinalisedClaimsToGenericServiceError(
    val errorType: ErrorType,
    val transactionType: TransactionType
  ) : NavDirections {
    /**
     * Resource id of the action in the navigation graph, which NavController uses to find the
     * target destination and any transition settings.
     */
    public override val actionId: Int =
        R.id.nav_action_finalised_claims_to_generic_service_error

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built each time arguments is read. The keys "errorType" and
        // "transactionType" must match the argument names that the destination reads back.
        val bundle = Bundle()
        // The check runs on the declared class, not the value, so each type always takes the same
        // branch. Parcelable is tested first, so a type that implements both interfaces is stored
        // as Parcelable. A Kotlin enum is Serializable, so an enum takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
          bundle.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          bundle.putSerializable("errorType", this.errorType as Serializable)
        } else {
          // Thrown only when arguments is read, usually during navigate, not when the directions
          // object is created.
          throw UnsupportedOperationException(ErrorType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Applies the same Parcelable-then-Serializable order to TransactionType, under its own
        // key.
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
          bundle.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          bundle.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Except for the finalised-claims error action, every function here forwards unchanged to
   * NavGraphDirections. Default values are declared in this file, so callers from the claims
   * list get these defaults even if another directions class uses different ones.
   */
  public companion object {
    /**
     * Passes the Contacts value through with no default.
     */
    public fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * The modal variant defaults to a cross button, while the slide variant below defaults to a
     * back button.
     */
    public fun navActionDynamicScreenModal(dataFieldId: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    public fun navActionDynamicScreenSlide(dataFieldId: String,
        closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

    /**
     * For the URL screens the defaults go the other way round: the modal gets BACK and the slide
     * gets CLOSE.
     */
    public fun navActionDynamicScreenWithUrlModal(title: String, url: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    public fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    /**
     * The only factory that does not delegate. It builds the local data class, so its action id
     * belongs to this screen's graph entry.
     */
    public fun navActionFinalisedClaimsToGenericServiceError(errorType: ErrorType,
        transactionType: TransactionType): NavDirections =
        NavActionFinalisedClaimsToGenericServiceError(errorType, transactionType)

    public fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Both claimId and title may be null. They are forwarded as they are, with no check here.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimPolicies(origin, policyId)

    /**
     * A call with no arguments asks for open claims with a back button and no filter.
     */
    public fun navActionOpenClaimsListModal(
        claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
        claimsListFilter: ClaimListFilter? = null,
    ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,
        claimsListFilter)

    public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * policyId is required and non-null. origin is nullable but has no default, so callers must
     * still pass it, even if only as null.
     */
    public fun navActionOpenDocumentDeliveryMethod(
        policyId: String,
        origin: String?,
        effectiveDate: String? = null,
        originFromActionParameter: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenDocumentDeliveryMethod(policyId, origin, effectiveDate,
        originFromActionParameter)

    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    public fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * driverType, policyId and assetId have no defaults and must always be given, even though the
     * last two accept null.
     */
    public fun navActionOpenDriversExcess(
        driverType: ActionScreenName,
        policyId: String?,
        assetId: String?,
        excessOptions: OptionsInput? = null,
        assetType: String? = null,
        origin: String? = null,
        effectiveDate: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId,
        excessOptions, assetType, origin, effectiveDate)

    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    /**
     * Only the destination is required. The policy and asset identifiers default to null.
     */
    public fun navActionOpenEditAmendmentsActivity(
        editAmendmentDestination: EditAmendmentDestination,
        policyId: String? = null,
        assetId: String? = null,
        assetType: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsActivity(
        editAmendmentDestination, policyId, assetId, assetType)

    public fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    /**
     * This signature puts origin before changeNumber, but the forwarded call passes changeNumber
     * before origin. Positional callers must follow the order declared here. landingTab defaults
     * to 0 and isPaid to false.
     */
    public fun navActionOpenPolicyDetailsWithPolicyId(
        landingTab: Int = 0,
        policyId: String? = null,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        changeNumber: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
        landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * Shares its parameters and defaults with navActionOpenRenewalDetails below. The two differ
     * only in the NavGraphDirections action they forward to.
     */
    public fun navActionOpenPolicyRenewalActivity(
        policyId: String? = null,
        changeNumber: String? = null,
        origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber,
        origin)

    public fun navActionOpenRenewalDetails(
        policyId: String? = null,
        changeNumber: String? = null,
        origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber,
        origin)

    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * Both the modal and slide app-link variants default to the cross button.
     */
    public fun navActionPolicyDetailsAppLinkModal(
        dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(
        dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    /**
     * By default the primary button stays visible, because hidePrimaryButton is false unless set.
     */
    public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
        NavDirections = NavGraphDirections.navActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
