package au.com.welberia.customerapp.common.logging

/** The log tag of [any], as [TAG] gives it. */
@JvmName("logTagOf")
fun logTag(any: Any): String = any.TAG

fun Any.logTag(): String = TAG

val Any.logTag: String get() = TAG
