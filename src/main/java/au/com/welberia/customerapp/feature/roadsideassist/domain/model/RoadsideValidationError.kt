/*
 * One validation problem, optionally tied to a named field; either part may be null.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.model

data class RoadsideValidationError(
    val fieldName: String? = null,
    val errorMessage: String? = null
)
