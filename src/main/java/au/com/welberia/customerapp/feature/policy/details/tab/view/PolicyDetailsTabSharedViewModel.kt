/*
 * Keeps one observable scroll position per tab title, so tabs sharing this ViewModel can restore
 * where each was scrolled. Whichever of subscribeToTabScroll or updateTabScroll runs first creates
 * the holder. Subscribing first starts it at TOP_POSITION, and updating first seeds it with that
 * position.
 */
package au.com.welberia.customerapp.feature.policy.details.tab.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.asLiveData

class PolicyDetailsTabSharedViewModel : ViewModel() {

    private val tabTitleToScrollPosition: MutableMap<String, MutableLiveData<Int>> = mutableMapOf()

    fun subscribeToTabScroll(tabTitle: String): LiveData<Int> {
        return (tabTitleToScrollPosition[tabTitle]
            ?: MutableLiveData(TOP_POSITION).also { tabTitleToScrollPosition[tabTitle] = it })
            .asLiveData()
    }

    fun updateTabScroll(tabTitle: String, scrollPosition: Int) {
        // postValue hands the value to the main thread later, so callers may update from any
        // thread. A position sent before anyone subscribes becomes the holder's starting value.
        tabTitleToScrollPosition[tabTitle]?.postValue(scrollPosition)
            ?: run { tabTitleToScrollPosition[tabTitle] = MutableLiveData(scrollPosition) }
    }

    companion object {
        const val TOP_POSITION = 0
    }
}
