/*
 * Gives TransactionMultimap an append-style set operator: the value goes onto the key's list,
 * which is created on first use, and modCount rises whenever the collection changes.
 */
package au.com.welberia.customerapp.service.analytics


/**
 * Multimap kotlin wrapper for set function
 */
operator fun <K, V> TransactionMultimap.set(k: K, value: V) {
    @Suppress("UNCHECKED_CAST")
    val map = map as MutableMap<K, MutableCollection<V>>
    val collection = map[k]

    if (collection == null) {
        // The new list starts with a copy of emptyCollection's elements, and value is added after
        // them.
        val newCollection = ArrayList<V>(emptyCollection)
        val didAdd = newCollection.add(value)
        if (didAdd) {
            modCount++
            map[k] = (newCollection)
        } else {
            throw AssertionError("New Collection violated the Collection spec")
        }
    } else {
        if (collection.add(value)) {
            modCount++
        }
    }
}
