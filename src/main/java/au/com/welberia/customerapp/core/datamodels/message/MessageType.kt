/*
 * Defines three message type constants, written in PascalCase unlike the other enums here.
 */
package au.com.welberia.customerapp.core.datamodels.message

enum class MessageType {
    LoginPreferences, NotificationPreferences, Service
}
