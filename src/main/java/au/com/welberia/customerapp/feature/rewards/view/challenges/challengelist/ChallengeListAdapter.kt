/*
 * Turns a list of UiChallengeListItem values into RecyclerView rows of several layouts.
 * getItemViewType maps each item subtype to an int constant, onCreateViewHolder inflates the
 * matching layout and wraps it in a ChallengeListViewHolder subclass, and onBindViewHolder casts
 * the item back to its subtype and fills that holder's views. The three methods must stay in step,
 * because each bind branch assumes its holder was created for the matching item type. ListAdapter
 * diffs each submitted list with ChallengeListAdapterDiffUtil, and challenge rows report taps
 * through onChallengeClicked with the item's sku.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist

import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.databinding.ChallengeListAlertBinding
import au.com.welberia.customerapp.databinding.ChallengeListComingSoonBinding
import app.rewards.databinding.DualCaptionBinding
import app.rewards.databinding.DualViewBinding
import au.com.welberia.customerapp.databinding.ChallengeListHeaderBinding
import app.rewards.databinding.InfoLabelPairBinding
import au.com.welberia.customerapp.databinding.ChallengeListRedeemBinding
import au.com.welberia.customerapp.databinding.ChallengeListItemBinding
import au.com.welberia.customerapp.databinding.ChallengeListSectionHeaderBinding
import au.com.welberia.customerapp.databinding.ChallengeListTitleDescriptionBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.challenges.ChallengesSuite
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.feature.rewards.base.bindImageUrl
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListAdapter.ChallengeListViewHolder
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UiChallengeListItem
import au.com.welberia.customerapp.util.copyToClipboard
import app.form.binding.setMargins
import nz.co.state.R

/**
 * The constructor callback receives the sku of a tapped challenge row, not its title.
 */
@ChallengesSuite
class ChallengeListAdapter(
    private val onChallengeClicked: (String) -> Unit,
    ) : ListAdapter<UiChallengeListItem, ChallengeListViewHolder>(ChallengeListAdapterDiffUtil) {
    /**
     * Each view type constant picks one layout. Some rows use the generated binding's inflate, and
     * others inflate by layout id and then bind. attachToRoot is false in every case because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeListViewHolder {
        return when (viewType) {
            CHALLENGE_ITEM ->
                ChallengeListViewHolder.ChallengeItemViewHolder(ChallengeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // This row has no binding class because its bind branch does nothing, so a plain View
            // is enough.
            ALL_DONE ->
                ChallengeListViewHolder.AllDoneViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.challenge_list_all_done, parent, false))
            COMING_SOON ->
                ChallengeListViewHolder.ComingSoonViewHolder(ChallengeListComingSoonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SECTION_HEADER ->
                ChallengeListViewHolder.SectionHeader(ChallengeListSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            HEADER ->
                ChallengeListViewHolder.HeaderViewHolder(ChallengeListHeaderBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.challenge_list_header, parent, false)))
            ALERT ->
                ChallengeListViewHolder.AlertViewHolder(ChallengeListAlertBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.challenge_list_alert, parent, false)))
            REDEEM ->
                ChallengeListViewHolder.RedeemViewHolder(ChallengeListRedeemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.challenge_list_redeem, parent, false)))
            TITLE_AND_DESCRIPTION ->
                ChallengeListViewHolder.TitleAndDescriptionViewHolder(ChallengeListTitleDescriptionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.challenge_list_title_description, parent, false)))
            FOOTER ->
                ChallengeListViewHolder.FooterViewHolder(InfoLabelPairBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.challenge_list_footer, parent, false)))
            // The footer and disclaimer layouts are bound with bindings from another module, so
            // these layout files must contain the view ids those binding classes expect.
            DISCLAIMER ->
                ChallengeListViewHolder.DisclaimerViewHolder(DualCaptionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.challenge_list_disclaimer, parent, false)))
            // SPACE and any unknown view type
            else ->
                ChallengeListViewHolder.SpaceViewHolder(DualViewBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.challenge_list_space, parent, false)))
        }
    }

    /**
     * Dispatches on the holder's runtime type. Each branch casts the item to the subtype that
     * getItemViewType paired with that holder, so a mismatch fails with a ClassCastException
     * rather than showing a wrong row.
     */
    override fun onBindViewHolder(holder: ChallengeListViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context

        when (holder) {
            is ChallengeListViewHolder.ChallengeItemViewHolder -> {
                // This cast is a statement, so it smart-casts item for the rest of the branch. The
                // same pattern repeats in the branches below.
                item as UiChallengeListItem.UiChallengeItem
                holder.binding.apply {
                    imageView.bindImageUrl(item.imageUrl)
                    titleTextView.text = item.headerTitle
                    durationTextView.text = context.getString(R.string.rewards_challenge_duration, item.duration)
                    // Both visibility states are set on every bind because a recycled holder keeps
                    // whatever visibility its previous item left.
                    if (item.showDone) iconTickView.show() else iconTickView.hide()
                    rewardsTagView.apply {
                        setText(context.getString(R.string.rewards_pts, item.points))
                        if (item.showPoints) this.show() else this.hide()
                    }
                    // The tag and content description both carry the title, while the click passes
                    // the sku to the callback.
                    with(root) {
                        contentDescription = item.headerTitle
                        tag = item.headerTitle
                        setOnClickListener { onChallengeClicked(item.sku) }
                    }
                }
            }
            is ChallengeListViewHolder.SectionHeader -> {
                item as UiChallengeListItem.SectionHeader
                // item.title is a string resource id, and it is resolved against the row's context
                // here.
                val title = holder.itemView.context.getString(item.title)
                holder.binding.apply {
                    root.tag = title
                    sectionLabel.text = title
                }
            }
            is ChallengeListViewHolder.ComingSoonViewHolder -> {
                holder.binding.apply {
                    // This branch never reads the list item and builds a fresh ComingSoon model
                    // each time. invalidateAll makes data binding re-evaluate every expression so
                    // the new model shows at once.
                    mUiComingSoon = UiChallengeListItem.ComingSoon().toDataBindingModel(context)
                    invalidateAll()
                }
            }
            is ChallengeListViewHolder.HeaderViewHolder -> {
                item as UiChallengeListItem.Header
                holder.binding.apply {
                    headerImage.bindImageUrl(item.image)
                    // The tag is hidden when null so a recycled header does not keep an earlier
                    // item's tag.
                    if (item.tag != null) {
                        tag.show()
                        tag.text = item.tag
                    } else {
                        tag.hide()
                    }
                }
            }
            is ChallengeListViewHolder.AlertViewHolder -> {
                item as UiChallengeListItem.Alert
                holder.binding.apply {
                    alertBox.apply {
                        setTitle(item.title)
                        setDescriptionText(item.description, null)
                        setLinkText(item.actionLabel)
                        setActionListener { item.onAction() }
                        // The alert box's own margins are zeroed, so any outer spacing comes from
                        // the container padding set below.
                        setMargins(0, 0, 0, 0)
                    }
                    // marginOverride is a dimension resource id, converted to pixels and applied
                    // to all four sides. When it is null, the container's padding is not touched.
                    item.marginOverride?.let {
                        val padding = context.resources.getDimensionPixelSize(it)
                        container.setPadding(padding,padding,padding,padding)
                    }

                    with(closeButton) {
                        // Copying the nullable function into a local value lets the null check
                        // smart-cast it for the click listener.
                        val onDismiss = item.onDismiss
                        if (onDismiss != null) {
                            show()
                            setOnClickListener { onDismiss() }
                        } else {
                            hide()
                        }
                    }
                }
            }
            is ChallengeListViewHolder.RedeemViewHolder -> {
                item as UiChallengeListItem.Redeem
                holder.binding.apply {
                    title.text = item.title
                    redemptionCode.text = item.redemptionCode
                    copyButton.text = item.copyLabel
                    redeemActionConfirmationText.text = item.copyCompleteLabel
                    // The confirmation is hidden on every bind so a recycled row starts without
                    // it. It is shown only after a copy tap.
                    redeemActionConfirmationText.hide()

                    // A tap copies the code, reveals the confirmation, and then runs the item's
                    // action, in that order.
                    copyButton.setOnClickListener {
                        holder.itemView.context.copyToClipboard(item.redemptionCode)
                        redeemActionConfirmationText.show()
                        item.onAction.invoke()
                    }
                }
            }
            is ChallengeListViewHolder.TitleAndDescriptionViewHolder -> {
                item as UiChallengeListItem.TitleAndDescription
                holder.binding.apply {
                    title.text = item.title
                    description.text = item.description
                }
            }
            is ChallengeListViewHolder.FooterViewHolder -> {
                item as UiChallengeListItem.Footer
                holder.binding.secondLabel.apply {
                    setTitleText(item.title)
                    // The item's icon value goes through getIcon before being set as the leading
                    // icon.
                    setLeadingIconResource(getIcon(item.icon), null)
                    setDescriptionText(item.description)
                    setLinkActionText(item.actionLabel)
                    setLinkActionListener {
                        item.onAction()
                    }
                }
            }
            is ChallengeListViewHolder.SpaceViewHolder -> {
                // The safe cast allows for unknown view types that fell back to this holder. For
                // any item that is not a Space, the height falls back to R.dimen.spacing_minimum.
                val spaceItem = item as? UiChallengeListItem.Space
                holder.binding.secondaryView.apply {
                    with(layoutParams as ViewGroup.LayoutParams) {
                        // getDimension returns pixels as a float and toInt truncates, so a 7.5px
                        // dimension becomes a 7px height.
                        height = context.resources.getDimension(spaceItem?.size ?: R.dimen.spacing_minimum).toInt()
                    }
                    // Assigning layoutParams back to the view requests a layout pass, so the
                    // height changed in place above takes effect.
                    layoutParams = layoutParams
                }
            }
            is ChallengeListViewHolder.DisclaimerViewHolder -> {
                item as UiChallengeListItem.Disclaimer
                // The disclaimer title is a string resource id, resolved here.
                holder.binding.secondaryCaption.text = holder.itemView.context.getString(item.title)
            }

            is ChallengeListViewHolder.AllDoneViewHolder -> {
                // no-op
            }
        }
    }

    /**
     * Each subclass holds its own binding, so onBindViewHolder can reach typed views after a type
     * check.
     */
    sealed class ChallengeListViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        class ChallengeItemViewHolder(val binding: ChallengeListItemBinding) : ChallengeListViewHolder(binding.root)

        class SectionHeader(val binding: ChallengeListSectionHeaderBinding) : ChallengeListViewHolder(binding.root)

        class ComingSoonViewHolder(val binding: ChallengeListComingSoonBinding) : ChallengeListViewHolder(binding.root)

        class HeaderViewHolder(val binding: ChallengeListHeaderBinding) : ChallengeListViewHolder(binding.root)

        class AlertViewHolder(val binding: ChallengeListAlertBinding) : ChallengeListViewHolder(binding.root)

        class RedeemViewHolder(val binding: ChallengeListRedeemBinding) : ChallengeListViewHolder(binding.root)

        class TitleAndDescriptionViewHolder(val binding: ChallengeListTitleDescriptionBinding) : ChallengeListViewHolder(binding.root)

        class FooterViewHolder(val binding: InfoLabelPairBinding) : ChallengeListViewHolder(binding.root)

        class SpaceViewHolder(val binding: DualViewBinding) : ChallengeListViewHolder(binding.root)

        class DisclaimerViewHolder(val binding: DualCaptionBinding) : ChallengeListViewHolder(binding.root)

        /**
         * Takes the raw inflated view because there is nothing to bind.
         */
        class AllDoneViewHolder(view: View) : ChallengeListViewHolder(view)

    }

    /**
     * The when has no else branch, so it compiles only while it covers every item subtype. A new
     * subtype therefore needs a constant here, a create case and a bind branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UiChallengeListItem.UiChallengeItem -> CHALLENGE_ITEM
            is UiChallengeListItem.SectionHeader -> SECTION_HEADER
            is UiChallengeListItem.ComingSoon -> COMING_SOON
            is UiChallengeListItem.Header -> HEADER
            is UiChallengeListItem.Alert -> ALERT
            is UiChallengeListItem.Redeem -> REDEEM
            is UiChallengeListItem.TitleAndDescription -> TITLE_AND_DESCRIPTION
            is UiChallengeListItem.Footer -> FOOTER
            is UiChallengeListItem.Space -> SPACE
            is UiChallengeListItem.Disclaimer -> DISCLAIMER
            // AllDone is matched by equality rather than by type, so there is a single AllDone
            // value.
            UiChallengeListItem.AllDone -> ALL_DONE
        }
    }

    /**
     * The constants only need to be distinct. SPACE has no case of its own in onCreateViewHolder
     * and reaches the space holder through the else branch.
     */
    companion object {
        private const val CHALLENGE_ITEM = 0
        private const val ALL_DONE = 1
        private const val COMING_SOON = 2
        private const val SECTION_HEADER = 3
        private const val HEADER = 4
        private const val ALERT = 5
        private const val REDEEM = 6
        private const val TITLE_AND_DESCRIPTION = 7
        private const val FOOTER = 8
        private const val SPACE = 9
        private const val DISCLAIMER = 10
    }
}
