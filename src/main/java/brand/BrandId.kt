package brand

/**
 * The brands that the design system themes, by the key that its brand colours carry (for example
 * InfoStatus_state).
 */
enum class BrandId(val value: String) {
    AMI("ami"),
    NRMA("nrma"),
    STATE("state"),
}
