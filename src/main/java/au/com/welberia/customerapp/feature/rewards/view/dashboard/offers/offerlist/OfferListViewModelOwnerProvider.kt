package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
class OfferListViewModelOwnerProvider(private val fragment: Fragment) :
    () -> Fragment {

    /**
     * Returns the same fragment every time, so the view model shares the fragment's lifetime.
     */
    override fun invoke() = fragment
}
