package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

object DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<UiOfferListItem>() {

    override fun areItemsTheSame(
        oldItem: UiOfferListItem,
        newItem: UiOfferListItem
    ): Boolean {
        // Items match only when they are the same instance, so an equal but newly built item
        // counts as a different item.
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: UiOfferListItem,
        newItem: UiOfferListItem
    ): Boolean {
        // Contents are compared with equals, so the result follows whatever equality
        // UiOfferListItem defines.
        return oldItem == newItem
    }
}
