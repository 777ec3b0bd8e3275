package au.com.welberia.customerapp.service.analytics

/**
 * The lookup table of TransactionMap: each key holds the list of transactions added under it, in
 * the order the set operator in TransactionMapKt added them; a key with none gives an empty list.
 */
class TransactionMultimap {
    val map: MutableMap<String, MutableCollection<TransactionMap.TransactionHolder>> = LinkedHashMap()
    val emptyCollection: Collection<Nothing> = emptyList()
    var modCount = 0

    operator fun get(key: String): Collection<TransactionMap.TransactionHolder> = map[key] ?: emptyCollection
}
