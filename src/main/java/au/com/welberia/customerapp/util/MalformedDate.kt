package au.com.welberia.customerapp.util

import java.util.Date

/**
 * Marker to indicate that a date is malformed.
 */
@Ra.a_2
class MalformedDate : Date()
