package extensions

/** True when this text holds something other than whitespace. */
fun CharSequence?.hasText(): Boolean = !isNullOrBlank()
