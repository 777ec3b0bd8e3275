package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

object DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<UiOfferListItem>() {

    override fun areItemsTheSame(
        oldItem: UiOfferListItem,
        newItem: UiOfferListItem
    ): Boolean {
        // Rows are plain classes rebuilt on every result, so offers match by their offer's id and
        // the disclaimer row matches the disclaimer row; an equal but newly built item counts as
        // the same item.
        return when {
            oldItem is UiOfferListItem.Offer && newItem is UiOfferListItem.Offer -> oldItem.offer.id == newItem.offer.id
            oldItem is UiOfferListItem.Disclaimer && newItem is UiOfferListItem.Disclaimer -> true
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(
        oldItem: UiOfferListItem,
        newItem: UiOfferListItem
    ): Boolean {
        // Contents compare the data the rows wrap, since the row classes have no equals of their
        // own.
        return when {
            oldItem is UiOfferListItem.Offer && newItem is UiOfferListItem.Offer -> oldItem.offer == newItem.offer
            oldItem is UiOfferListItem.Disclaimer && newItem is UiOfferListItem.Disclaimer -> oldItem.disclaimer == newItem.disclaimer
            else -> oldItem == newItem
        }
    }
}
