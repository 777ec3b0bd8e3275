/*
 * Names every analytics transaction kind, each carrying a readable code string. TransactionMap
 * pairs these constants with a start or completed value in TransactionHolder entries, and holder
 * equality compares the constant itself, not its code. Each SETTINGS_-prefixed login-pref constant
 * pairs with a plain one, and the table separates the two by an ORIGIN of "settings" versus
 * "dashboard".
 */
package au.com.welberia.customerapp.service.analytics

/**
 * Each code is distinct and mixes case and spaces, so it reads as display text; nothing here maps
 * a code back to its constant.
 */
enum class TransactionType(val code: String) {
    FIRST_LOGIN("First Login"),
    SET_UP_FINGERPRINT("Setup Fingerprint"),
    SET_UP_PIN("Setup PIN"),
    LOGIN_FINGERPRINT("Login Fingerprint"),
    LOGIN_PIN("Login Pin"),
    LOGIN_PASSWORD("Login Password"),
    LOGIN_SMS_PASSCODE("Login SMS Passcode"),
    RESET_PIN("Reset PIN"),
    EDIT_CONTACT_DETAILS("Edit Contact Details"),
    SWITCH_TO_EDOC("Switch to EDoc"),
    SWITCH_TO_POST("Switch to Post"),
    PAYMENT_EXTENSION("Payment Extension"),
    PAYMENT_CHANGE_DATE("Payment Change Date"),
    PAYMENT_EDIT_METHOD("Payment Edit Method"),
    LOGIN_PREF_SETUP_PIN("Login Pref Setup PIN"),
    LOGIN_PREF_SETUP_FINGERPRINT("Login Pref Setup Fingerprint"),
    LOGIN_PREF_SETUP_USERNAME("Login Pref Setup Username"),
    SETTINGS_LOGIN_PREF_SETUP_PIN("Settings Login Pref Setup PIN"),
    SETTINGS_LOGIN_PREF_SETUP_FINGERPRINT("Settings Login Pref Setup Fingerprint"),
    SETTINGS_LOGIN_PREF_SETUP_USERNAME("Settings Login Pref Setup Username"),
    BOOK_APPOINTMENT("Book Appointment"),
    BOOK_APPOINTMENT_QR("Book Appointment QRCode"),
    BOOK_APPOINTMENT_EDIT("Edit Appointment"),
    BOOK_APPOINTMENT_CANCEL("Cancel Appointment")
}
