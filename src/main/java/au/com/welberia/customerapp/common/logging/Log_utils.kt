/*
 * Gives any object a log tag from its class name, cut to 100 characters.
 */
package au.com.welberia.customerapp.common.logging

inline val Any.TAG: String get() {
    // Anonymous classes have an empty simple name, so they fall back to the full binary name.
    return if (!javaClass.isAnonymousClass) {
        this.javaClass.simpleName.take(100)
    } else {
        this.javaClass.name.take(100)
    }
}
