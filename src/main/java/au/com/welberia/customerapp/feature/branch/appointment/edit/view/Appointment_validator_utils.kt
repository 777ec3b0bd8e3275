/*
 * Validates the appointment form fields; each validator returns 0 when the input passes and
 * otherwise a string resource id for the error to show.
 */
package au.com.welberia.customerapp.feature.branch.appointment.edit.view

import au.com.welberia.customerapp.util.isAValidEmail

import java.util.regex.Pattern

import nz.co.state.R

fun getNameValidator(input: String?): Int {
    return if (input != null && input.isNotBlank()) {
        if (check(input, "^[\\p{L}\\s'’`'.-]+\$")) 0 else R.string.appointment_invalid_name
    } else {
        R.string.appointment_empty_name
    }
}

fun getEmailValidator(email: String?): Int {
    return if (email != null && email.isNotBlank()) {
        if (email.isAValidEmail()) 0 else R.string.appointment_invalid_email
    } else {
        R.string.appointment_empty_email
    }
}

fun getMobileValidator(mobile: String?): Int {
    // The pattern must match the whole input, so "0412345678" passes while "+61412345678" or "04
    // 1234 5678" fail.
    val valid = "04\\d{8}"
    return if (mobile != null && mobile.isNotBlank()) {
        if (check(mobile, valid)) 0 else R.string.appointment_invalid_mobile
    } else {
        R.string.appointment_empty_mobile
    }
}

fun getCommentValidator(input: String?): Int {
    // The comment is optional: null or blank input returns 0, and only non-blank text longer than
    // 1000 characters is rejected.
    return if (input != null && input.isNotBlank() && input.length > 1000) {
        R.string.appointment_invalid_comment
    } else {
        0
    }
}

private fun check(input: String, pattern: String): Boolean {
    return Pattern.compile(pattern).matcher(input).matches()
}
