/*
 * Holds one form field or display element as a data model: Gson fills it from JSON, and it is
 * parcelable so Android components can pass it to each other. Each constructor property is one
 * JSON attribute. The `fields` list holds child `Field` objects, so one instance can be the root
 * of a tree of fields. Its tracking properties and its `experiment` and `hidden` properties
 * override members of `GenericEntity` and `ExperimentalField`. That lets code written against
 * those interfaces read them without knowing the concrete type.
 */
package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentData
import au.com.welberia.customerapp.core.datamodels.experiment.ExperimentalField
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import com.google.gson.annotations.SerializedName
import app.form.binding.DividerType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, including the nested `fields` list,
 * so a whole subtree travels with its root. Properties with no `SerializedName`, such as
 * `tracking_event`, `experiment`, `hidden`, `placeholder`, `selected` and `value`, use their
 * Kotlin names as JSON keys unless the Gson instance sets a naming policy. The JSON key
 * `label_value` fills `listValue`, not a property named after that key. The `var` properties can
 * be changed after parsing, while the `val` ones keep the values they were given at construction.
 */
@Parcelize
@Suppress("LongParameterList")
data class Field(
    // Tracking fields
    override var tracking_event: String?,
    override var tracking_view: String?,
    override var contact_action: String?,
    override var contact_outcome: String?,
    @SerializedName("action")
    var action: Action? = null,
    @SerializedName("boolean_value")
    var booleanValue: Boolean? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("error")
    var error: FieldError? = null,
    @SerializedName("status")
    var status: FieldStatus? = null,
    @SerializedName("fields")
    var fields: List<Field>? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("leading_icon")
    var leadingIcon: String? = null,
    @SerializedName("leading_icon_attributes")
    var leadingIconAttributes: IconAttributes? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("details")
    var details: String? = null,
    @SerializedName("overline")
    var overline: String? = null,
    @SerializedName("divider_type")
    var dividerType: DividerType? = null,
    @SerializedName("trailing_label")
    var trailingLabel: String? = null,
    @SerializedName("label_name")
    var labelName: String? = null,
    @SerializedName("label_value")
    var listValue: List<String>? = null,
    @SerializedName("link_action")
    var linkAction: Action? = null,
    @SerializedName("message")
    var message: FieldMessage? = null,
    @SerializedName("type")
    var fieldType: FieldType? = null,
    @SerializedName("flags")
    var flags: List<FieldFlag>? = null,
    @SerializedName("trailing_icon")
    var trailingIcon: String? = null,
    @SerializedName("trailing_icon_attributes")
    var trailingIconAttributes: IconAttributes? = null,
    @SerializedName("validation_error_message")
    var validationErrorMessage: String? = null,
    @SerializedName("alert_level")
    var alertLevel: AlertLevel? = null,
    override val experiment: ExperimentData? = null,
    override val hidden: Boolean? = false,
    val placeholder: String? = null,
    @SerializedName("field_id")
    var fieldId: String? = null,
    @SerializedName("depends_on_field")
    val dependsOnField: String? = null,
    val selected: Boolean? = null,
    @SerializedName("current_step")
    val currentStep: Int? = null,
    @SerializedName("number_of_steps")
    val numberOfSteps: Int? = null,
    @SerializedName("number_of_characters")
    val numberOfCharacters: Int? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("optional")
    val optional: Boolean = false,
    @SerializedName("optional_condition")
    val optionalCondition: String? = null,
    @SerializedName("validations")
    val validations: List<FieldValidation>? = null,
    var value: String? = null
) : GenericEntity, Parcelable, ExperimentalField
