package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.internal.LinkedTreeMap

/**
 * All fields default, so an instance can be built from a partial response; every field except
 * rawResponse may be null and callers must handle absence. rawResponse defaults to a fresh empty
 * LinkedTreeMap<String, Any?>, never null.
 */
data class DocumentDeliveryMethod(
    val title: String? = null,
    val headerField: Field? = null,
    val mailingAddressInput: OptionsInput? = null,
    val addressNotFoundAction: Action? = null,
    val emailAddressToggle: OptionsInputItem? = null,
    val emailAddressInput: OptionsInput? = null,
    val tracking: Tracking? = null,
    val rawResponse: LinkedTreeMap<String, Any?> = LinkedTreeMap<String, Any?>()
)
