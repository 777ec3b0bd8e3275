/*
 * Carries an image as nothing more than its main image URL string.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem

data class AemImageResponse(val mainImageUrl: String)
