/*
 * Checks form input strings and reports the outcome as a string resource id, where 0 means the
 * value passed and any other value names the message to show. Several validators first trim spaces
 * and control characters, then test for blank before testing the format. The private check helper
 * compiles the given regex and requires the whole string to match it. Phone is the only optional
 * field; every other validator returns an empty-field message for null or blank input.
 */
package au.com.welberia.customerapp.util

import androidx.annotation.StringRes
import nz.co.state.R
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

@StringRes fun getPhoneValidator(input: String?): Int {
    val phone = input?.trim { it <= ' ' }
    // A null or blank phone returns 0. Otherwise it must be ten digits: 0, then one of 2, 3, 4, 7
    // or 8, then eight more. For example, "0298765432" passes and "0198765432" fails.
    return if (!phone.isNullOrBlank() && !check(phone, "0[23478]\\d{8}")) {
        R.string.contact_details_mobile_invalid
    } else {
        0
    }
}

@StringRes fun getMobileValidator(input: String?): Int {
    val mobile = input?.trim { it <= ' ' }
    return when {
        mobile.isNullOrBlank() -> R.string.contact_details_mobile_empty
        // The trimmed mobile must be exactly ten digits starting with "04". For example, "
        // 0412345678 " passes after trimming, but "+61412345678" fails.
        !check(mobile, "04\\d{8}") -> R.string.contact_details_mobile_invalid
        else -> 0
    }
}

@StringRes fun getEmailValidator(email: String?): Int {
    return when {
        email.isNullOrBlank() -> R.string.contact_details_email_empty
        !email.isAValidEmail() -> R.string.contact_details_email_invalid
        else -> 0
    }
}

/**
 * Only six ASCII digits pass; letters, a sign or a dash are refused.
 */
@StringRes fun getBSBValidator(input: String?): Int {
    val bsb = input?.trim { it <= ' ' }
    return when {
        bsb.isNullOrBlank() -> R.string.bsb_can_not_be_empty
        // The length is tested before the characters, but both failures give the same message.
        bsb.length != 6 -> R.string.bsb_is_not_valid__
        !bsb.all { it in '0'..'9' } -> R.string.bsb_is_not_valid__
        else -> 0
    }
}

@StringRes
fun getBankAccountNumberValidator(input: String?): Int {
    val accountNumber = input?.trim { it <= ' ' }
    return when {
        accountNumber.isNullOrBlank() -> R.string.account_number_can_not_be_empty
        // Only the trimmed length of six to ten characters is tested. For example, "12345" fails
        // and "1234567890" passes.
        accountNumber.length < 6 ||
            accountNumber.length > 10 ->
            R.string.account_number_is_not_valid__
        else -> 0
    }
}

@StringRes
fun getBankAccountNameValidator(input: String?): Int {
    return when {
        input.isNullOrBlank() -> R.string.bank_account_name_can_not_be_empty
        // The name is not trimmed, so surrounding spaces count toward the 50-character limit.
        input.length > 50 -> R.string.bank_account_name_is_too_long
        // Letters in any script, whitespace, several apostrophe forms, the backtick, the period
        // and the hyphen are accepted, and nothing else.
        !check(input, "^[\\p{L}\\s'’`'.-]+$") -> R.string.bank_account_name_can_only_contain__
        else -> 0
    }
}

@StringRes
fun getLoginMobileValidator(mobile: String?): Int {
    return when {
        mobile.isNullOrBlank() -> R.string.login_passcode_dob_empty_mobile
        // This uses the same pattern as getMobileValidator, but the input is not trimmed, so a
        // leading or trailing space fails here.
        !Pattern.compile("04\\d{8}").matcher(mobile).matches() -> R.string.login_passcode_dob_invalid_mobile
        else -> 0
    }
}

/**
 * The parameter holds a date-of-birth string. The rules run in order: it must parse, it must fall
 * after the set 1899 date (Calendar month 11 is December), and it must fall before now.
 */
@StringRes
fun getLoginDobValidator(mobile: String?): Int {
    return when {
        mobile.isNullOrBlank() -> R.string.login_passcode_dob_empty_dob
        mobile.toDateOrNull() == null ->
            R.string.login_passcode_dob_invalid_dob_with_format

        // The != true test also treats a null parse result as invalid.
        mobile.toDateOrNull()?.after(Calendar.getInstance().apply { set(1899, 11, 31) }.time) != true ->
            R.string.login_passcode_dob_invalid_dob

        mobile.toDateOrNull()?.before(Date()) == false ->
            R.string.login_passcode_dob_future_dob

        else -> 0
    }
}

@StringRes
fun getLoginEmailValidator(email: String?): Int {
    return when {
        email.isNullOrBlank() -> R.string.login_email_password_enter_email
        !email.isAValidEmail() -> R.string.login_email_password_enter_a_valid_email
        else -> 0
    }
}

@StringRes
fun getLoginPasswordValidator(password: String?): Int {
    // The password content is not checked; any non-blank value passes.
    return if (password.isNullOrBlank()) {
        R.string.login_email_password_enter_password
    } else {
        0
    }
}

private fun check(input: String, pattern: String): Boolean {
    // The pattern is compiled again on every call.
    val p = Pattern.compile(pattern)
    val m = p.matcher(input) // get a matcher object
    return m.matches()
}
