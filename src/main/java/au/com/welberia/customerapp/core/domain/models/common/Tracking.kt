package au.com.welberia.customerapp.core.domain.models.common

/**
 * A model to represent the tracking information to be used across logging and analytics services.
 * This is primarily in association with [Action]s
 *
 * @property value The value to be logged.
 * @property type The type of action for the value.
 * @property data The data to be logged.
 */
public data class Tracking(
    public val value: String,
    public val type: String,
    public val data: List<TrackingData>
) {
    /**
     * One key and value pair of extra analytics data. The order in the list is kept, and duplicate
     * keys are not rejected.
     */
    public data class TrackingData(
        val key: String,
        val value: String
    )
}
