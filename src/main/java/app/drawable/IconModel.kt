package app.drawable

import app.drawable.model.ItemProvider
import app.drawable.model.NamedItem

/** The parsed content of a vector icon: its top-level paths ([items]) and groups ([providers]). */
class IconModel(
    val viewportWidth: Float,
    val viewportHeight: Float,
    val width: Int,
    val height: Int,
    val items: List<NamedItem>,
    val providers: List<ItemProvider>
) {
    /** Every path in drawing order, those inside groups included. */
    val allItems: List<NamedItem>
        get() = items + providers.flatMap { it.allItems() }

    private fun ItemProvider.allItems(): List<NamedItem> = items + providers.flatMap { it.allItems() }
}
