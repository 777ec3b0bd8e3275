package app.drawable.model

/** A named group of an [app.drawable.IconDrawable]; finds the paths drawn inside it by name. */
class ItemProvider(val name: String?, val items: List<NamedItem>, val providers: List<ItemProvider>) {

    fun findItem(name: String): NamedItem? =
        items.firstOrNull { it.name == name } ?: providers.firstNotNullOfOrNull { it.findItem(name) }
}
