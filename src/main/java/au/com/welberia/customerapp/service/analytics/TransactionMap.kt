/*
 * Builds one shared lookup from tracked screen and event names to the analytics transactions they
 * start or complete. Each key maps to a list of TransactionHolder entries, filled in call order by
 * the TransactionMultimap set operator. One name can therefore trigger several transactions, and
 * their Pair conditions, such as login method or origin, tell them apart. get returns a key's list
 * as held, and put appends a new holder only when no holder with the same type and value is listed
 * yet. Holder equality ignores conditions, so that duplicate check looks at type and value alone.
 */
package au.com.welberia.customerapp.service.analytics

import au.com.welberia.customerapp.service.analytics.TransactionType.*
import au.com.welberia.customerapp.service.analytics.TransactionValue.TRANSACTION_COMPLETED
import au.com.welberia.customerapp.service.analytics.TransactionValue.TRANSACTION_START
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.KeyName
import au.com.welberia.customerapp.service.tracking.KeyName.Companion.ADOBE_FIRST_LOGIN
import au.com.welberia.customerapp.service.tracking.KeyName.Companion.LOGIN_METHOD
import au.com.welberia.customerapp.service.tracking.KeyName.Companion.ORIGIN
import au.com.welberia.customerapp.service.tracking.ViewName

/**
 * All state sits in the companion object, so every caller reads and extends the same table for the
 * life of the process; instances of this class carry nothing.
 */
class TransactionMap {
    companion object {
        /**
         * Filled once, when the companion is first used. Keys are the name strings of ViewName and
         * EventName members, so both share one key space. Repeated calls for a key append and keep
         * insertion order: LOGIN_SUCCESS ends up with five completed holders, FIRST_LOGIN,
         * LOGIN_PASSWORD, LOGIN_FINGERPRINT, LOGIN_PIN and LOGIN_SMS_PASSCODE, with
         * ADOBE_FIRST_LOGIN true on the first and false on the password one.
         * LOGIN_PREF_CHOOSE_FINGERPRINT gets two starts, the dashboard and settings variants, told
         * apart by ORIGIN. PAYMENT_EDIT_METHOD completes under either the credit card or the bank
         * account confirmation screen.
         */
        private val transactionMap = TransactionMultimap().apply {
            set(ViewName.LOGIN_SUCCESS.name, TransactionHolder(FIRST_LOGIN, TRANSACTION_COMPLETED, Pair(ADOBE_FIRST_LOGIN,true)))

            set(
                EventName.LOGIN_AUTHENTICATE_PASSWORD.name,
                TransactionHolder(LOGIN_PASSWORD, TRANSACTION_START)
            )
            set(
                ViewName.LOGIN_SUCCESS.name,
                TransactionHolder(
                    LOGIN_PASSWORD,
                    TRANSACTION_COMPLETED,
                    Pair(LOGIN_METHOD, "password"),
                    Pair(ADOBE_FIRST_LOGIN,false)
                )
            )
            set(
                ViewName.LOGIN_SUCCESS.name,
                TransactionHolder(
                    LOGIN_FINGERPRINT,
                    TRANSACTION_COMPLETED,
                    Pair(LOGIN_METHOD, "fingerprint")
                )
            )
            set(
                ViewName.LOGIN_SUCCESS.name,
                TransactionHolder(LOGIN_PIN, TRANSACTION_COMPLETED, Pair(LOGIN_METHOD, "pin"))
            )
            set(
                ViewName.LOGIN_SUCCESS.name,
                TransactionHolder(
                    LOGIN_SMS_PASSCODE,
                    TRANSACTION_COMPLETED,
                    Pair(LOGIN_METHOD, "passcode")
                )
            )
            set(
                ViewName.LOGIN_PIN_MODAL_RESET.name,
                TransactionHolder(
                    RESET_PIN,
                    TRANSACTION_START
                )
            )
            set(
                EventName.LOGIN_PREF_CHOOSE_FINGERPRINT.name,
                TransactionHolder(
                    LOGIN_PREF_SETUP_FINGERPRINT,
                    TRANSACTION_START,
                    Pair(ORIGIN, "dashboard")
                )
            )
            set(
                EventName.LOGIN_PREF_CHOOSE_FINGERPRINT.name,
                TransactionHolder(
                    SETTINGS_LOGIN_PREF_SETUP_FINGERPRINT,
                    TRANSACTION_START,
                    Pair(ORIGIN, "settings")
                )
            )
            set(
                ViewName.LOGIN_PREF_FINGERPRINT_SUCCESSFUL.name,
                TransactionHolder(
                    LOGIN_PREF_SETUP_FINGERPRINT,
                    TRANSACTION_COMPLETED,
                    Pair(ORIGIN, "dashboard")
                )
            )
            set(
                ViewName.LOGIN_PREF_FINGERPRINT_SUCCESSFUL.name,
                TransactionHolder(
                    SETTINGS_LOGIN_PREF_SETUP_FINGERPRINT,
                    TRANSACTION_COMPLETED,
                    Pair(ORIGIN, "settings")
                )
            )
            set(
                EventName.LOGIN_PREF_CHOOSE_PIN.name,
                TransactionHolder(
                    LOGIN_PREF_SETUP_PIN,
                    TRANSACTION_START,
                    Pair(ORIGIN, "dashboard")
                )
            )
            set(
                EventName.LOGIN_PREF_CHOOSE_PIN.name,
                TransactionHolder(
                    SETTINGS_LOGIN_PREF_SETUP_PIN,
                    TRANSACTION_START,
                    Pair(ORIGIN, "settings")
                )
            )
            set(
                ViewName.LOGIN_PREF_PIN_SUCCESSFUL.name,
                TransactionHolder(
                    LOGIN_PREF_SETUP_PIN,
                    TRANSACTION_COMPLETED,
                    Pair(ORIGIN, "dashboard")
                )
            )
            set(
                ViewName.LOGIN_PREF_PIN_SUCCESSFUL.name,
                TransactionHolder(
                    SETTINGS_LOGIN_PREF_SETUP_PIN,
                    TRANSACTION_COMPLETED,
                    Pair(ORIGIN, "settings")
                )
            )
            set(
                EventName.LOGIN_PREF_CHOOSE_PASSWORD.name,
                TransactionHolder(
                    LOGIN_PREF_SETUP_USERNAME,
                    TRANSACTION_START,
                    Pair(ORIGIN, "dashboard")
                )
            )
            set(
                EventName.LOGIN_PREF_CHOOSE_PASSWORD.name,
                TransactionHolder(
                    SETTINGS_LOGIN_PREF_SETUP_USERNAME,
                    TRANSACTION_START,
                    Pair(ORIGIN, "settings")
                )
            )
            set(
                ViewName.LOGIN_PREF_USERNAME_SUCCESSFUL.name,
                TransactionHolder(
                    LOGIN_PREF_SETUP_USERNAME,
                    TRANSACTION_COMPLETED,
                    Pair(ORIGIN, "dashboard")
                )
            )
            set(
                ViewName.LOGIN_PREF_USERNAME_SUCCESSFUL.name,
                TransactionHolder(
                    SETTINGS_LOGIN_PREF_SETUP_USERNAME,
                    TRANSACTION_COMPLETED,
                    Pair(ORIGIN, "settings")
                )
            )

            set(
                ViewName.PERSONAL_DETAILS_CONTACT_DETAILS.name,
                TransactionHolder(
                    EDIT_CONTACT_DETAILS,
                    TRANSACTION_START
                )
            )
            set(
                ViewName.PERSONAL_DETAILS_CONTACT_DETAILS_CONFIRMATION.name,
                TransactionHolder(
                    EDIT_CONTACT_DETAILS,
                    TRANSACTION_COMPLETED
                )
            )

            set(
                ViewName.PERSONAL_DETAILS_SWITCH_TO_EMAIL.name,
                TransactionHolder(
                    SWITCH_TO_EDOC,
                    TRANSACTION_START
                )
            )
            set(
                ViewName.PERSONAL_DETAILS_SWITCH_TO_EMAIL_CONFIRMATION.name,
                TransactionHolder(
                    SWITCH_TO_EDOC,
                    TRANSACTION_COMPLETED
                )
            )

            set(
                ViewName.PERSONAL_DETAILS_SWITCH_TO_POST.name,
                TransactionHolder(
                    SWITCH_TO_POST,
                    TRANSACTION_START
                )
            )
            set(
                ViewName.PERSONAL_DETAILS_SWITCH_TO_POST_CONFIRMATION.name,
                TransactionHolder(
                    SWITCH_TO_POST,
                    TRANSACTION_COMPLETED
                )
            )

            set(
                ViewName.PAYMENT_METHOD_CHOOSE.name,
                TransactionHolder(
                    PAYMENT_EDIT_METHOD,
                    TRANSACTION_START
                )
            )
            set(
                ViewName.PAYMENT_METHOD_CREDIT_CARD_CONFIRMATION.name,
                TransactionHolder(
                    PAYMENT_EDIT_METHOD,
                    TRANSACTION_COMPLETED
                )
            )
            set(
                ViewName.PAYMENT_METHOD_BANK_ACCOUNT_CONFIRMATION.name,
                TransactionHolder(
                    PAYMENT_EDIT_METHOD,
                    TRANSACTION_COMPLETED
                )
            )

            set(
                ViewName.PAYMENT_EXTENSION_CALENDAR.name,
                TransactionHolder(
                    PAYMENT_EXTENSION,
                    TRANSACTION_START
                )
            )
            set(
                ViewName.PAYMENT_EXTENSION_CONFIRMATION.name,
                TransactionHolder(
                    PAYMENT_EXTENSION,
                    TRANSACTION_COMPLETED
                )
            )

            set(
                ViewName.PAYMENT_CHANGE_DATE_CALENDAR.name,
                TransactionHolder(
                    PAYMENT_CHANGE_DATE,
                    TRANSACTION_START
                )
            )
            set(
                ViewName.PAYMENT_CHANGE_DATE_CONFIRMATION.name,
                TransactionHolder(
                    PAYMENT_CHANGE_DATE,
                    TRANSACTION_COMPLETED
                )
            )

            set(
                EventName.APPOINTMENTS_BOOK.name,
                TransactionHolder(
                    BOOK_APPOINTMENT,
                    TRANSACTION_START
                )
            )

        }

        /**
         * Looks up by the raw string, so callers must pass the same name form used when the table
         * was filled. What comes back for an unknown key is up to TransactionMultimap's own get.
         */
        operator fun get(key: String) = transactionMap[key]

        /**
         * Adds a holder under key.name at runtime, so get finds it only with that same string. A
         * holder is skipped when the list already has one with the same type and value, whatever
         * its conditions. For example, after put(k, LOGIN_PIN, TRANSACTION_COMPLETED, ORIGIN to
         * "a"), a second call with ORIGIN to "b" adds nothing, and the stored conditions stay "a".
         */
        fun put(key: KeyName, transactionType: TransactionType, transactionValue: TransactionValue, vararg conditions: Pair<KeyName, Any>) {
            // Built for the membership test below.
            val transactionHolder = TransactionHolder(transactionType,transactionValue, *conditions)
            // contains goes through TransactionHolder.equals, which compares only transactionType
            // and transactionValue.
            if(!transactionMap[key.name].contains(transactionHolder)) {
            // Appends through the set operator, so existing holders under the key stay in place
            // and the new one goes last; it is a fresh instance equal to the one just tested.
            transactionMap[key.name] = TransactionHolder(transactionType, transactionValue, *conditions)
            }
        }
    }

    /**
     * Equality and hash use only transactionType and transactionValue, so the conditions never
     * affect contains or duplicate checks. Two holders that differ only in their Pair
     * conditions compare equal.
     */
    class TransactionHolder(val transactionType: TransactionType, val transactionValue: TransactionValue, vararg val conditions: Pair<KeyName, Any>) {
        /**
         * The same instance returns true at once; null or any other type is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransactionHolder) return false

            // Type must match first, then value; conditions are never read here.
            if (transactionType != other.transactionType) return false
            if (transactionValue != other.transactionValue) return false

            return true
        }

        /**
         * Mixes the same two fields that equals compares, so holders that are equal under equals
         * always hash alike, as hash-based sets and maps require. Conditions are left out to
         * match.
         */
        override fun hashCode(): Int {
            var result = transactionType.hashCode()
            // Folds the two field hashes as 31 * h(type) + h(value); Int overflow simply wraps.
            result = 31 * result + transactionValue.hashCode()
            return result
        }

    }
}
