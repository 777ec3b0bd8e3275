/*
 * Holds a description as optional plain text, HTML, both or neither.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.aem

import androidx.annotation.Keep

/**
 * Keeps this class from being removed or renamed during code shrinking.
 */
@Keep
data class AemDescription(
    val plainText: String? = null,
    val html: String? = null,
)
