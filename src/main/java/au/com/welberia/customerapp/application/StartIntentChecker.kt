/*
 * Lets callers ask an implementer whether a given Intent may start.
 */
package au.com.welberia.customerapp.application

import android.content.Intent

interface StartIntentChecker {
    fun canStart(intent: Intent): Boolean
}
