/*
 * Holds one policy's details as a data class and flattens it into an Android Parcel and back by
 * hand. writeToParcel emits each property in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order to call the constructor by position, so the two methods must always
 * change together. Nullable nested objects and the fields list are preceded by a 0/1 marker int,
 * lists by their size, and plain strings rely on Parcel's own null handling.
 */
package au.com.welberia.customerapp.core.datamodels.policy

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldError
import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsExperimentConfig
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPaymentDetails

/**
 * Implements DataPolicySummaryBase and Experimental by overriding their properties. The
 * description, tracking, contact, tabs, payment_id and action properties are var, so they can be
 * reassigned after construction, while equality and copy come from the data class.
 */
data class DataPolicy(
    override val policy_number: String,
    override var description: String?,
    override val policy_type: String,
    override val risk_type: String,
    override val billing_plan: String,
    override val brand: String,
    override val state: String?,
    override val access_level_label: String?,
    override val access_level_icon: String?,
    override val registration_number: String?,
    override val link: Link?,
    override val alert: Alert?,
    val fields: List<Field>?,
    override val payment_details: DataPaymentDetails?,
    override val system_policy_number: String,
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    override val experiment_config: GroupsAndFieldsExperimentConfig?,
    val warning_message: String?,
    var tabs: List<DataPolicyTab>,
    val payment_amount: String?,
    val payment_alert: Alert?,
    val payment_error: FieldError?,
    var payment_id: String? = null,
    var action: Action? = null,
    override val icon: String,
    val term_effective_date: String?
) : DataPolicySummaryBase, Parcelable, Experimental {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up to rebuild a DataPolicy.
     */
    companion object CREATOR : Parcelable.Creator<DataPolicy> {
        override fun createFromParcel(parcel: Parcel): DataPolicy {
            // Arguments are positional and must follow writeToParcel's order exactly. The !! reads
            // are the non-null strings, so a parcel holding null in one of those slots throws
            // NullPointerException here.
            return DataPolicy(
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
                if (parcel.readInt() == 0) null else arrayListOf<Field>().apply {
                    // The count read here follows the marker written before it. For two fields the
                    // parcel holds 1, 2, then both items, while a marker of 0 gives null, which
                    // keeps null distinct from an empty list (written as 1, 0).
                    repeat(parcel.readInt()) {
                        this.add(
                            parcelableCreator<Field>().createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                if (parcel.readInt() == 0) null else DataPaymentDetails.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GroupsAndFieldsExperimentConfig.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                arrayListOf<DataPolicyTab>().apply {
                    // tabs has no marker because it is non-null, so an empty list is just a size
                    // of 0 and comes back as an empty ArrayList.
                    repeat(parcel.readInt()) {
                        this.add(
                            parcelableCreator<DataPolicyTab>().createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Alert>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<FieldError>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Action>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects, for
         * Parcel code that reads arrays of DataPolicy.
         */
        override fun newArray(size: Int): Array<DataPolicy?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns zero flags because no property writes a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects are written by calling their own writeToParcel rather than writeParcelable.
     * No class name goes into the parcel, so the reader must call the matching creator directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policy_number)
        parcel.writeString(description)
        parcel.writeString(policy_type)
        parcel.writeString(risk_type)
        parcel.writeString(billing_plan)
        parcel.writeString(brand)
        parcel.writeString(state)
        parcel.writeString(access_level_label)
        parcel.writeString(access_level_icon)
        parcel.writeString(registration_number)
        // The 1 or 0 written first tells createFromParcel whether to run the Link creator or
        // return null. Every nullable nested object below uses the same pattern.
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
        if (fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            fields.forEach { it.writeToParcel(parcel, flags) }
        }

        // payment_details is read back through DataPaymentDetails.CREATOR, so that class's own
        // read order must match its writeToParcel.
        if (payment_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment_details.writeToParcel(parcel, flags)

        }

        parcel.writeString(system_policy_number)
        parcel.writeString(tracking_event)
        parcel.writeString(tracking_view)
        parcel.writeString(contact_action)
        parcel.writeString(contact_outcome)
        if (experiment_config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            experiment_config.writeToParcel(parcel, flags)
        }
        parcel.writeString(warning_message)
        // Writes the size first and then each tab, matching the repeat loop on the read side.
        parcel.writeInt(tabs.size)
        tabs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(payment_amount)
        if (payment_alert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment_alert.writeToParcel(parcel, flags)
        }
        if (payment_error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment_error.writeToParcel(parcel, flags)
        }
        parcel.writeString(payment_id)
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // action is a var, so Kotlin cannot smart-cast it after the null check, and the !! is
            // needed to call it.
            action!!.writeToParcel(parcel, flags)
        }
        // The last two strings close the parcel. Adding a property means inserting a write here
        // and a read at the same position in createFromParcel.
        parcel.writeString(icon)
        parcel.writeString(term_effective_date)
    }
}
