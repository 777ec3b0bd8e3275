/*
 * Holds the full details of one policy and flattens it into an Android Parcel by hand so it can be
 * passed between components. writeToParcel emits each field in declaration order, and CREATOR's
 * createFromParcel reads them back in that same order to rebuild the object, so the two together
 * form one wire format that must change in step. Strings and framework parcelables use the
 * Parcel's own helpers. The tab list, the group map and the three optional nested objects are
 * framed with counts and presence flags.
 */
package au.com.welberia.customerapp.feature.policy.details.common.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.experiment.Experimental
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsExperimentConfig
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicySummaryBase
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPaymentDetails
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.data.model.DataLoyaltyData
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Adds tabs, an optional map of groups keyed by string, and optional loyalty and driver excess
 * data to the summary fields. The four tracking and contact fields are var, so a parcel holds
 * whatever values they have when writeToParcel runs.
 */
data class DataPolicyDetails(
    override val policy_number: String,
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
    override val payment_details: DataPaymentDetails?,
    override val system_policy_number: String,
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    override val experiment_config: GroupsAndFieldsExperimentConfig?,
    val tabs: List<DataPolicyDetailsTab>,
    val data: Map<String, Group>? = null,
    override val description: String?,
    val loyalty_data: DataLoyaltyData? = null,
    val named_driver_excess_data: DataDriverExcessData? = null,
    val unnamed_driver_excess_data: DataDriverExcessData? = null,
    override val icon: String,
    val remove_tracking: Tracking?
) : DataPolicySummaryBase, Parcelable, Experimental {
    /**
     * Zero declares that this object has no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields in the exact sequence createFromParcel reads them. Adding, removing or
     * reordering a write without the matching read shifts every later value. The non-null String
     * fields must really be non-null, because the reader applies !! to them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(policy_number)
        dest.writeString(policy_type)
        dest.writeString(risk_type)
        dest.writeString(billing_plan)
        dest.writeString(brand)
        dest.writeString(state)
        dest.writeString(access_level_label)
        dest.writeString(access_level_icon)
        dest.writeString(registration_number)
        // writeParcelable stores the class name along with the contents and accepts null, so these
        // nullable fields need no separate presence flag.
        dest.writeParcelable(link, flags)
        dest.writeParcelable(alert, flags)
        dest.writeParcelable(payment_details, flags)
        dest.writeString(system_policy_number)
        dest.writeString(tracking_event)
        dest.writeString(tracking_view)
        dest.writeString(contact_action)
        dest.writeString(contact_outcome)
        dest.writeParcelable(experiment_config, flags)
        // The count goes first so the reader knows how many tabs follow. For two tabs this writes
        // 2, then each tab's fields inline with no class name, which is why the reader calls the
        // DataPolicyDetailsTab creator directly.
        dest.writeInt(tabs.size)
        for (tab in tabs) {
            tab.writeToParcel(dest, flags)
        }
        // Nullable values are written as a presence flag followed by the value
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the flag, the entry count is written, then the key and group pairs in the
            // map's iteration order. A map of three groups writes 1, 3 and three pairs, while a
            // null map writes only 0.
            dest.writeInt(data.size)
            for ((key, value) in data) {
                dest.writeString(key)
                dest.writeParcelable(value, flags)
            }
        }
        dest.writeString(description)
        val loyalty_data = this.loyalty_data
        if (loyalty_data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written inline without a class name, so the reader must call the DataLoyaltyData
            // creator instead of readParcelable.
            loyalty_data.writeToParcel(dest, flags)
        }
        val named_driver_excess_data = this.named_driver_excess_data
        if (named_driver_excess_data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Both excess fields share the DataDriverExcessData type, and the reader tells them
            // apart only by position: named comes first, then unnamed.
            named_driver_excess_data.writeToParcel(dest, flags)
        }
        val unnamed_driver_excess_data = this.unnamed_driver_excess_data
        if (unnamed_driver_excess_data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unnamed_driver_excess_data.writeToParcel(dest, flags)
        }
        dest.writeString(icon)
        dest.writeParcelable(remove_tracking, flags)
    }

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DataPolicyDetails> = object : Parcelable.Creator<DataPolicyDetails> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DataPolicyDetails =
                DataPolicyDetails(
                    policy_number = parcel.readString()!!,
                    policy_type = parcel.readString()!!,
                    risk_type = parcel.readString()!!,
                    billing_plan = parcel.readString()!!,
                    brand = parcel.readString()!!,
                    state = parcel.readString(),
                    access_level_label = parcel.readString(),
                    access_level_icon = parcel.readString(),
                    registration_number = parcel.readString(),
                    link = parcel.readParcelable(DataPolicyDetails::class.java.classLoader),
                    alert = parcel.readParcelable(DataPolicyDetails::class.java.classLoader),
                    payment_details = parcel.readParcelable(DataPolicyDetails::class.java.classLoader),
                    system_policy_number = parcel.readString()!!,
                    tracking_event = parcel.readString(),
                    tracking_view = parcel.readString(),
                    contact_action = parcel.readString(),
                    contact_outcome = parcel.readString(),
                    experiment_config = parcel.readParcelable(DataPolicyDetails::class.java.classLoader),
                    tabs = run {
                        // Reads the count written by writeToParcel and presizes the list with it.
                        // Each tab is then built through the CREATOR of DataPolicyDetailsTab.
                        val size = parcel.readInt()
                        val list = ArrayList<DataPolicyDetailsTab>(size)
                        var i = 0
                        while (i != size) {
                            list.add(parcelableCreator<DataPolicyDetailsTab>().createFromParcel(parcel))
                            i++
                        }
                        list
                    },
                    data = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps the pairs in the order they were written, so the
                        // groups come back in the original map's iteration order.
                        val map = LinkedHashMap<String?, Group?>(size)
                        var i = 0
                        while (i != size) {
                            map.put(parcel.readString(), parcel.readParcelable(DataPolicyDetails::class.java.classLoader))
                            i++
                        }
                        // The map is built with nullable types because readString and
                        // readParcelable return nullable values. The unchecked cast relies on
                        // every written key and group being non-null.
                        map as Map<String, Group>
                    },
                    description = parcel.readString(),
                    loyalty_data = if (parcel.readInt() == 0) null else parcelableCreator<DataLoyaltyData>().createFromParcel(parcel),
                    named_driver_excess_data = if (parcel.readInt() == 0) null else parcelableCreator<DataDriverExcessData>().createFromParcel(parcel),
                    unnamed_driver_excess_data = if (parcel.readInt() == 0) null else parcelableCreator<DataDriverExcessData>().createFromParcel(parcel),
                    icon = parcel.readString()!!,
                    remove_tracking = parcel.readParcelable(DataPolicyDetails::class.java.classLoader)
                )

            // Gives the framework an array of nulls of the requested size when it unparcels arrays
            // of this type.
            override fun newArray(size: Int): Array<DataPolicyDetails?> = arrayOfNulls(size)
        }
    }
}
