/*
 * Keeps, in memory, the field values entered on claim lodgement screens. Values are grouped by
 * policy id, then by screen key, then field id to value, with each level kept in insertion order.
 * putAllItems replaces a screen's values, updateAllItems merges new values into the stored ones
 * and then hands off to putAllItems, and getItems reads them back as item objects. A second map,
 * lastResponseLodgementData, holds screen lists under string keys. clearSubFlowItems empties every
 * entry of that map except the CLAIM_LODGEMENT_DATA_SAVE_KEY one, and clearAll empties both maps.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.repository

import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataLodgementTransferScreen

class ClaimLodgementStepStore {
    private val storedItemsMapPolicyIdScreenId: MutableMap<String, LinkedHashMap<DataClaimLodgementScreenKey, LinkedHashMap<String, String>>> by lazy {
        mutableMapOf()
    }
    val lastResponseLodgementData: MutableMap<String, List<DataLodgementTransferScreen>?>  by lazy {
        linkedMapOf()
    }

    companion object {
        const val CLAIM_LODGEMENT_DATA_SAVE_KEY = "ClaimLodgementDataSaveKey"
    }

    /**
     * [clearAll] for clearing shared data of claim lodgement
     */
    fun clearAll() {
        storedItemsMapPolicyIdScreenId.clear()
        lastResponseLodgementData.clear()
    }

    /**
     * [clearItemsByPolicyId] for clearing claim lodgement data over whole policy item
     */
    fun clearItemsByPolicyId(policyId: String) {
        storedItemsMapPolicyIdScreenId.remove(policyId)
    }

    /**
     * [clearItemsByPolicyIdScreenCategory] for clearing claim lodgement by categories item
     */
    fun clearItemsByPolicyIdScreenCategory(policyId: String, category: String?) {
        // filter copies the matching keys into a new list first, so the removals do not change the
        // key set while it is being traversed; a null category matches keys whose category is
        // null.
        storedItemsMapPolicyIdScreenId[policyId]?.keys?.filter { it.category == category }?.forEach {
            clearItemsByPolicyIdScreenKey(policyId, it)
        }
    }

    /**
     * [clearItemsByPolicyIdScreenKey] for clearing data by policy id and screen key
     */
    fun clearItemsByPolicyIdScreenKey(policyId: String, screenKey: DataClaimLodgementScreenKey?) {
        storedItemsMapPolicyIdScreenId[policyId]?.apply {
            remove(screenKey)
        }
    }

    /**
     * [clearSubFlowItems] for clearing all sub-flows data
     */
    fun clearSubFlowItems() {
        // filterNot copies the keys into a list first, so removing entries in forEach does not
        // disturb the iteration.
        lastResponseLodgementData.keys.filterNot {
            it == CLAIM_LODGEMENT_DATA_SAVE_KEY
        }.forEach {
            lastResponseLodgementData.remove(it)
        }
    }

    /**
     * [getItems] for getting claims lodgement step item field
     */
    fun getItems(
        policyId: String,
        screenKey: DataClaimLodgementScreenKey?
    ) =
        if (screenKey?.screenName?.isEmpty() == true) {
            // An empty screenName gives an empty list, while an unknown policy or screen gives
            // null from the lookup below.
            emptyList()
        } else {
            storedItemsMapPolicyIdScreenId[policyId]?.get(screenKey)?.map { entity ->
                DataClaimLodgementItem(fieldId = entity.key, value = entity.value)
            }
        }

    fun getItemsByPolicyId(
        policyId: String
    ): Map<DataClaimLodgementScreenKey, Map<String, String>>? =
        storedItemsMapPolicyIdScreenId[policyId]

    /**
     * [putAllItems] for saving all data in screen field
     */
    fun putAllItems(
        policyId: String,
        screenKey: DataClaimLodgementScreenKey,
        items: List<DataClaimLodgementItem>?
    ) {
        if (items == null) {
            return
        }
        // A fresh map for an unknown policy is only stored back in the run branch below.
        val currentMap = storedItemsMapPolicyIdScreenId[policyId] ?: LinkedHashMap()

        // For an existing screen, the inner map is cleared and refilled in place, so earlier
        // fields are dropped and empty values are kept; for a repeated fieldId, the last value
        // wins.
        currentMap[screenKey]?.let { itemPolicyKeyMap ->
            itemPolicyKeyMap.clear()
            items.map { it.fieldId to it.value }.toMap(itemPolicyKeyMap)
            storedItemsMapPolicyIdScreenId[policyId]?.put(screenKey, itemPolicyKeyMap)
        } ?: run {
            val newItemMap = LinkedHashMap<String, String>()
            // For a new screen, items with empty values are dropped, e.g. [a="1", b=""] stores
            // only a.
            items.filter { it.value.isNotEmpty() }
                .map { it.fieldId to it.value }.toMap(newItemMap)
            currentMap[screenKey] = newItemMap
            storedItemsMapPolicyIdScreenId[policyId] = currentMap
        }
    }

    /**
     * [updateAllItems] for updating all data in screen field
     */
    fun updateAllItems(
        policyId: String,
        screenKey: DataClaimLodgementScreenKey,
        items: List<DataClaimLodgementItem>?
    ) {
        // A copy, so the merge below leaves the store untouched until putAllItems runs.
        val screenValues = storedItemsMapPolicyIdScreenId[policyId]?.get(screenKey)?.toMutableMap()
        // Skip the update when none of the stored fields is among the new items
        if (screenValues != null && !screenValues.keys.any { key -> items?.map { it.fieldId }?.contains(key) == true }) {
            // Example: stored {a, b} and items [c] returns here, so c is never stored.
            return
        }
        // Incoming values overwrite fields with the same id and add new ones.
        screenValues?.apply {
            (items?.map { it.fieldId to it.value } ?: emptyList()).toMap(this)
        }
        // Stored {a=1, b=2} with items [b=3, c=4] becomes {a=1, b=3, c=4}. With no stored screen,
        // null is passed and putAllItems returns, so this never creates a screen.
        putAllItems(policyId, screenKey, screenValues?.map { DataClaimLodgementItem(fieldId = it.key, value = it.value) })
    }
}
