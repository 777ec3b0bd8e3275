/*
 * Identifier strings that NotificationFilter looks for in a notification's identifiers to link it
 * to a feature flag.
 */
package au.com.welberia.customerapp.feature.notifications.domain

const val IDENTIFIER_HAIL_ALERTS_INVITE = "HAIL_ALERTS_INVITE"
const val IDENTIFIER_HAIL_ALERTS_WARNING = "HAIL_ALERTS_WARNING"
const val IDENTIFIER_LOYALTY_NEW_POLICY_OFFER = "LOYALTY_NEW_POLICY_OFFER"
const val IDENTIFIER_LOYALTY_POINTS_EARNED = "LOYALTY_POINTS_EARNED"
const val IDENTIFIER_RED_CROSS_INVITE = "RED_CROSS_INVITE"
