package au.com.welberia.customerapp.util

import androidx.annotation.Keep
import java.util.Date

/**
 * Marker to indicate that a date is malformed.
 */
@Keep
class MalformedDate : Date()
