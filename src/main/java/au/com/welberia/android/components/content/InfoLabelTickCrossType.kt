package au.com.welberia.android.components.content

/**
 * The icon of an [InfoLabelTickCrossView]: a tick for an included item, a cross for one left out.
 * The ordinal is the `InfoLabelTickCrossType` attribute's value.
 */
enum class InfoLabelTickCrossType {
    TICK,
    CROSS;

    companion object {
        /** The type of an attribute value; an unknown value gives [TICK], the attribute's default. */
        fun from(value: Int): InfoLabelTickCrossType = entries.getOrElse(value) { TICK }
    }
}
