/*
 * Standalone string helpers for HTML parsing, joining, digit filtering, email checking and
 * masking, accent removal and null-or-empty tests. Only appendComma changes its receiver.
 */
package au.com.welberia.customerapp.util

import android.text.Spanned

import androidx.core.text.HtmlCompat

import java.text.Normalizer
import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String.HTMLformat(): Spanned =
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun StringBuilder.appendComma() {
    this.append(",")
}

/**
 * Appends the arguments in order, so "a".concatenate("b", "c") gives "abc". With no arguments the
 * receiver is returned unchanged.
 */
fun String.concatenate(vararg strings: String): String {
    var i = ""
    for (z in strings) {
        i += z
    }
    return this.plus(i)
}

fun String.digitsOnly(): String {
    val sb = StringBuilder()
    for (char in this) {
        if (char.isDigit()) {
            sb.append(char)
        }
    }
    return sb.toString()
}

fun String.dropPrefixSlash(): String {
    return if (this.startsWith("/")) this.drop(1) else this
}

fun String.isAValidEmail(): Boolean {
    val regex = "[^@]+@[^@]+\\.[^@]+"
    val pattern: Pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

fun String.maskEmail(): String? {

    if (!isAValidEmail()) {
        return null
    }

    val atIndex = this.indexOf("@")

    val userName = this.substring(0, atIndex)
    val domain = this.substring(atIndex + 1)
    val firstPeriodIndex = domain.indexOf(".")

    // maskUserName
    var maskedUserName = userName
    // Keeps the first and last characters and stars the rest, so "john" becomes "j**n". A
    // one-character local part stays as it is.
    if (atIndex >= 2) {
        val firstChar = userName[0].toString()
        val lastCharIndex = userName.length - 2
        val lastChar = userName[lastCharIndex + 1].toString()
        val midStars = "*".repeat(lastCharIndex)
        maskedUserName = firstChar + midStars + lastChar
    }

    // maskDomain
    val firstDomain = "*".repeat(firstPeriodIndex)
    // Only the text before the domain's first dot is starred: "mail.co.uk" becomes "****.co.uk".
    val secondDomain = domain.substring(firstPeriodIndex)

    return "$maskedUserName@$firstDomain$secondDomain"
}

fun String.stripAccents(): String {
    val regex = "\\p{InCombiningDiacriticalMarks}+"
    val pattern = Pattern.compile(regex)
    // NFD splits "é" into "e" plus a combining mark, which the pattern deletes, so "café" becomes
    // "cafe".
    val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val matcher = pattern.matcher(nfdNormalizedString)
    return matcher.replaceAll("")
}

/** True when this text holds something other than whitespace. */
fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    // After a true result, callers can use the receiver as non-null. Unlike hasText, " " counts as
    // non-empty.
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * The JVM name avoids a clash with the extension above, which compiles to a static method with the
 * same signature.
 */
@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullOrEmptyText")
fun isNotNullOrEmpty(text: CharSequence?): Boolean {
    contract { returns(true) implies (text != null) }
    return text.isNotNullOrEmpty()
}

/** The number as a phone dials it: digits and a leading "+", without spaces or other separators. */
fun String.toDialNumber(): String = filterIndexed { index, c -> c.isDigit() || (c == '+' && index == 0) }
