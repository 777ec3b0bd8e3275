package au.com.welberia.customerapp.core.datamodels.action

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.component.FieldInfo
import au.com.welberia.customerapp.core.datamodels.contact.DataContacts
import au.com.welberia.customerapp.core.datamodels.contact.mapper.toDataModel
import au.com.welberia.customerapp.core.datamodels.contact.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Actions represent an interactive element presented to the user.
 */

@Parcelize
data class Action(

    override var tracking: Tracking? = null,

    override var tracking_event: String? = null,

    override var tracking_view: String? = null,

    override var contact_action: String? = null,

    override var contact_outcome: String? = null,
    /**
     * The configuration data specific to a given [ActionType].
     *
     * This field may be excluded in certain scenarios.
     */
    var configuration: ActionConfiguration? = null,
    /** The contacts attached to this action, as received from the API */
    @SerializedName("contacts")
    private val _contacts: DataContacts? = null,
    /** Returns the content field of this action */
    val content: FieldInfo? = null,
    /**
     * An indication on if this action is "enabled".
     *
     * Being enabled means the action is to be interactable by the user.
     */
    var enabled: Boolean? = null,
    /** Whether the screen should be refreshed on return from this action */
    var refresh_on_return: Boolean? = false,
    /** Whether the screen should be dismissed on return from this action */
    var dismiss_on_return: Boolean? = false,
    /** Returns the link */
    var link: Link? = null,
    /** Returns the message of this action */
    val message: Message? = null,
    /** Returns the id */
    val id: String? = null,
    /** Returns the text */
    var text: String? = null,
    /** Returns the type of [ActionType], defaults to [ActionType.UNKNOWN] if not provided or supported. */
    @SerializedName("type")
    private var _type: ActionType? = null,
    /**
     * The component type as a [String] value returned by the API.
     *
     * Kept as a [String] so that values without a matching [ActionComponentType] resolve to null.
     */
    @SerializedName("component_type")
    private val _componentType: String? = null,
    /**
     * The action display type as a [String] value returned by the API.
     *
     * If Null -> [actionDisplayType] will be null.
     */
    @SerializedName("action_display_type")
    private val _actionDisplayType: String? = null,
    val url: String? = null,
    val phoneNumber: String? = null,
) : TrackableEntity, Parcelable {
    /** Returns the type of [ActionType], defaults to [ActionType.UNKNOWN] if not provided or supported. */
    val type: ActionType
        get() {
            // A missing or unsupported type falls back to UNKNOWN, so callers never need a null
            // check here.
            return _type ?: ActionType.UNKNOWN
        }

    /**
     * Resolved on every access from the raw string, so an unrecognised or null value yields null
     * rather than failing when the JSON is parsed.
     */
    val actionDisplayType: ActionDisplayType?
        get() = ActionDisplayType.safeValueOf(_actionDisplayType)

    /**
     * Returns the action in the converted enum form [ActionComponentType]
     *
     * If [_componentType] has no matching value or is null -> [componentType] will be null.
     */
    val componentType: ActionComponentType?
        get() = ActionComponentType.safeValueOf(_componentType)

    /** Returns all the contacts in the action */
    val contacts: Contacts?
        get() = _contacts?.toDomainModel()

    /**
     * Custom parceler so the fields are written and read in one fixed order; every field written
     * in write must be read back in create at the same position and with the matching read call,
     * or later fields come back shifted or as the wrong type.
     */
    private companion object : Parceler<Action> {

        /** Create a new Action from the given parcel. */
        override fun create(parcel: Parcel): Action {
            // Arguments are read in exactly the order write emits them, from tracking down to
            // _actionDisplayType; inserting or moving a field means changing both sides together.
            return Action(
                tracking = parcel.readParcelable<Tracking>(Tracking::class.java.classLoader),
                tracking_event = parcel.readString(),
                tracking_view = parcel.readString(),
                contact_action = parcel.readString(),
                contact_outcome = parcel.readString(),
                configuration =
                parcel.readParcelable<ActionConfiguration>(
                    ActionConfiguration::class.java.classLoader,
                ),
                _contacts =
                parcel.readParcelable<Contacts>(
                    Contacts::class.java.classLoader,
                )?.toDataModel(),
                content = parcel.readParcelable<FieldInfo>(FieldInfo::class.java.classLoader),
                enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                refresh_on_return = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                dismiss_on_return = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                link = parcel.readParcelable<Link>(Link::class.java.classLoader),
                message = parcel.readParcelable<Message>(Message::class.java.classLoader),
                text = parcel.readString(),
                id = parcel.readString(),
                url = parcel.readString(),
                phoneNumber = parcel.readString(),
                _type = parcel.readValue(ActionType::class.java.classLoader) as? ActionType ?: ActionType.UNKNOWN,
                _componentType = parcel.readString(),
                _actionDisplayType = parcel.readString(),
            )
        }

        /** Write the given Action and flags to the parcel, with Tracking Data. */
        override fun Action.write(parcel: Parcel, flags: Int) {
            // Order here is the parcel layout that create depends on; keep it matched field for
            // field with create.
            parcel.writeParcelable(tracking, flags)
            parcel.writeString(tracking_event)
            parcel.writeString(tracking_view)
            parcel.writeString(contact_action)
            parcel.writeString(contact_outcome)
            parcel.writeParcelable(configuration, flags)
            // Writes the domain Contacts rather than the raw _contacts, so create reads a Contacts
            // parcelable and converts it back with toDataModel; a null contact list writes null
            // and reads back as null.
            parcel.writeParcelable(contacts, flags)
            parcel.writeParcelable(content, flags)
            // The nullable Booleans go through writeValue so that null survives the round trip;
            // create casts with as? so a missing value becomes null instead of throwing.
            parcel.writeValue(enabled)
            parcel.writeValue(refresh_on_return)
            parcel.writeValue(dismiss_on_return)
            parcel.writeParcelable(link, flags)
            parcel.writeParcelable(message, flags)
            parcel.writeString(text)
            parcel.writeString(id)
            parcel.writeString(url)
            parcel.writeString(phoneNumber)
            // Writes the resolved type, which is never null, so a null _type comes back as
            // ActionType.UNKNOWN after parcelling.
            parcel.writeValue(type)
            parcel.writeString(_componentType)
            parcel.writeString(_actionDisplayType)
        }
    }
}


/**
 * Appends rather than replaces, so adding an existing name leaves two entries and lookups by name
 * still return the earlier one.
 */
fun Action.withParameter(name: ActionParameterName, value: String): Action {
    // A null configuration is replaced with an empty one so the parameter can always be attached.
    val config = configuration ?: ActionConfiguration()
    val copyOfParameters = (config.parameters ?: listOf()).toMutableList()
    copyOfParameters += ActionParameter(name, value)
    // Returns a new Action; the receiver and its parameter list are left unchanged.
    return copy(configuration = config.copy(parameters = copyOfParameters))
}
