package au.com.welberia.customerapp.core.datamodels.domainmodels.policy

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldError
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.payment.PaymentDetails
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsExperimentConfig
import au.com.welberia.customerapp.core.datamodels.links.Link

/**
 * A Policy.
 *
 * @property policyNumber The Policy Number associated with the Policy.
 * @property description The description associated with the Policy.
 * @property policyType The Policy Type associated with the Policy.
 * @property riskType The Risk Type associated with the Policy.
 * @property billingPlan The Billing Plan associated with the Policy.
 * @property brand The Brand associated with the Policy.
 * @property state The State associated with the Policy.
 * @property accessLevelLabel The access level label to be shown for the Policy.
 * @property accessLevelIcon The access level icon to be shown for the Policy.
 * @property registrationNumber The Registration Number associated with the Policy, if there is one.
 * @property link The link associated with the Policy, if there is one.
 * @property alert The alert associated with the policy, if there is one.
 * @property fields The fields associated with the policy, if there are any.
 * @property paymentDetails The payment details associated with the policy, if there are any.
 * @property systemPolicyNumber The system policy number associated with the policy.
 * @property trackingEvent The tracking event associated with the policy.
 * @property trackingView The tracking view associated with the policy.
 * @property contactAction The tracking contact action associated with the policy.
 * @property contactOutcome The tracking contact outcome associated with the policy.
 * @property experimentConfig The groups and fields experiment config assigned to the policy.
 * @property warningMessage The warning message associated with the policy, if there is one.
 * @property tabs The tabs assigned to the policy.
 * @property paymentAmount The payment amount associated with the policy, if there is one.
 * @property paymentAlert The payment alert associated with the policy, if there is one.
 * @property paymentError The payment error message associated with the policy, if there is one.
 * @property paymentId The payment ID associated with the policy.
 * @property action The action associated with the policy, if there is one.
 * @property icon The name of the icon to be displayed for the policy.
 * @property termEffectiveDate The term effective date associated with the policy.
 * @property isPaid Whether or not the policy is marked as paid.
 */
data class Policy(
    val policyNumber: String,
    val description: String?,
    val policyType: String,
    val riskType: String,
    val billingPlan: String,
    val brand: String,
    val state: String?,
    val accessLevelLabel: String?,
    val accessLevelIcon: String?,
    val registrationNumber: String?,
    val link: Link?,
    val alert: Alert?,
    val fields: List<Field>?,
    val paymentDetails: PaymentDetails?,
    val systemPolicyNumber: String,
    var trackingEvent: String?,
    var trackingView: String?,
    var contactAction: String?,
    var contactOutcome: String?,
    val experimentConfig: GroupsAndFieldsExperimentConfig?,
    val warningMessage: String?,
    var tabs: List<PolicyTab>,
    val paymentAmount: String?,
    val paymentAlert: Alert?,
    val paymentError: FieldError?,
    var paymentId: String?,
    var action: Action?,
    var isPaid: Boolean = false,
    val icon: String,
    val termEffectiveDate: String?,
    ) : Parcelable {

    /**
     * Field order here must match the argument order in Creator.createFromParcel exactly, because
     * a Parcel carries no field names and each value is read back by position. Adding, removing or
     * reordering a property means changing both places together, or every later value is read from
     * the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyNumber)
        parcel.writeString(description)
        parcel.writeString(policyType)
        parcel.writeString(riskType)
        parcel.writeString(billingPlan)
        parcel.writeString(brand)
        parcel.writeString(state)
        parcel.writeString(accessLevelLabel)
        parcel.writeString(accessLevelIcon)
        parcel.writeString(registrationNumber)
        // Each nullable nested object is preceded by a marker int, where 0 means null and 1 means
        // an object follows. The reader checks this marker before calling the matching CREATOR, so
        // the marker and the object must always be written as a pair.
        if (link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            link.writeToParcel(parcel, flags)
        }
        if (alert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alert.writeToParcel(parcel, flags)
        }
        // A null list and an empty list stay distinct: null writes only the 0 marker, while an
        // empty list writes 1 and then a size of 0. For example, three fields write 1, then 3,
        // then the three Field payloads.
        if (fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            for (field in fields) {
                field.writeToParcel(parcel, flags)
            }
        }
        if (paymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(systemPolicyNumber)
        parcel.writeString(trackingEvent)
        parcel.writeString(trackingView)
        parcel.writeString(contactAction)
        parcel.writeString(contactOutcome)
        if (experimentConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            experimentConfig.writeToParcel(parcel, flags)
        }
        parcel.writeString(warningMessage)
        // The mutable property is copied into a local so the size and the loop read the same list,
        // even if tabs is reassigned while writing. Tabs are non-null, so no marker is written,
        // only the size followed by each tab.
        val tabs = this.tabs
        parcel.writeInt(tabs.size)
        for (tab in tabs) {
            tab.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentAmount)
        if (paymentAlert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentAlert.writeToParcel(parcel, flags)
        }
        if (paymentError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentError.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentId)
        // action is a var, so it is copied into a local so that Kotlin can smart-cast it after the
        // null check.
        val action = this.action
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeString(icon)
        parcel.writeString(termEffectiveDate)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Policy> {
        /**
         * Non-null String properties are read with !!, so a parcel holding null in one of those
         * positions throws here instead of building a Policy with a null value. The position of
         * isPaid in the argument list follows the constructor's parameter order, not its default
         * value, so it must stay between action and icon.
         */
        override fun createFromParcel(parcel: Parcel): Policy {
            return Policy(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Link>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Alert>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // A size is read only after a non-zero marker, which mirrors the writer. The
                    // list is presized to that count and filled in written order.
                    val size = parcel.readInt()
                    ArrayList<Field>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<Field>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GroupsAndFieldsExperimentConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<PolicyTab>(size).apply {
                        repeat(size) {
                            add(PolicyTab.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Alert>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<FieldError>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Action>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * The array starts as all nulls, as Parcelable.Creator requires, and the platform fills
         * the entries when it unpacks an array of policies.
         */
        override fun newArray(size: Int): Array<Policy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Policy> = Creator()
    }
}


/**
 * Third-party only when both the access label and icon are present; either alone gives false.
 */
fun Policy.isThirdParty(): Boolean {
    return accessLevelLabel != null && accessLevelIcon != null
}
