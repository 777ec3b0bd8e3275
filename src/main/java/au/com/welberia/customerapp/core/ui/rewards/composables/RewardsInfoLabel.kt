/*
 * Lays out a rewards info row: optional top-start and top-end slots, a centre column of title,
 * description and link, and an optional divider, all placed in one ConstraintLayout. Each piece is
 * always composed but switches to Gone when its argument is null, so the pieces below it move up.
 * The centre column is bounded by two barriers built from the side slots, so its width adapts to
 * whichever slots are present. The divider is the last element and the only one linked to the
 * parent's bottom.
 */
package au.com.welberia.customerapp.core.ui.rewards.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import theme.DescriptionText
import theme.ThemeDivider
import theme.Dimensions
import theme.TitleText
import theme.LinkText
import app.form.binding.DividerType
import theme.AppTheme
import theme.LocalDimensions

/**
 * Text composables always receive a non-null string through orEmpty; nullness only decides
 * visibility. onLinkSelect runs only from the link's click handler.
 */
@Composable
fun RewardsInfoLabel(
    modifier: Modifier = Modifier,
    topStartContent: @Composable (() -> Unit)? = null,
    topEndContent: @Composable (() -> Unit)? = null,
    title: String? = null,
    description: String? = null,
    link: String? = null,
    onLinkSelect: () -> Unit = {},
    dividerType: DividerType = DividerType.INDENTED,
) {
    // The outer top padding adds to each child's own top offset, so the title starts largeSpacing
    // plus mediumSpacing below the label's top edge.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = Dimensions.largeSpacing)
    ) {
        // All six references are created even when dividerType is NONE and the divider reference
        // is never constrained.
        val (startContent, endContent, centerTitle, centerDescription, centerLink, divider) = createRefs()

        // The center column sits between the end of the start content and the start of the end content
        val centerContentBarrierStart = createEndBarrier(startContent)
        // A side slot's padding is inside its box, so a visible slot pushes its barrier in by its
        // content width plus largeSpacing. A Gone slot collapses and frees that width for the
        // centre column.
        val centerContentBarrierEnd = createStartBarrier(endContent)

        // Start content
        Box(
            modifier = Modifier
                .padding(start = Dimensions.largeSpacing, top = Dimensions.mediumSpacing)
                .constrainAs(startContent) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Gone takes the box out of the layout, but the box is still composed.
                    visibility = if (topStartContent != null) Visibility.Visible else Visibility.Gone
                }
        ) {
            topStartContent?.invoke()
        }

        // Center
        TitleText(
            text = title.orEmpty(),
            modifier = Modifier
                .constrainAs(centerTitle) {
                    // This top margin matches the side boxes' mediumSpacing top padding, so the
                    // title lines up with the top of the slot content.
                    top.linkTo(parent.top, margin = Dimensions.mediumSpacing)
                    linkTo(
                        start = centerContentBarrierStart,
                        end = centerContentBarrierEnd,
                        startMargin = Dimensions.largeSpacing,
                        endMargin = Dimensions.largeSpacing,
                    )

                    // fillToConstraints makes the text exactly as wide as the space between the
                    // barriers less both margins, so long text wraps instead of running under the
                    // side slots.
                    width = Dimension.fillToConstraints
                    visibility = if (title != null) Visibility.Visible else Visibility.Gone
                }
                .semantics(mergeDescendants = false) {
                    // Each text keeps its own semantics node, so tests can find it by this tag.
                    testTag = "info_label_title"
                }
        )

        DescriptionText(
            text = description.orEmpty(),
            modifier = Modifier
                .constrainAs(centerDescription) {
                    // With a title, the gap is smallSpacing. When the title is Gone it collapses
                    // at the parent top, and goneMargin places the description mediumSpacing down,
                    // in the title's usual slot.
                    top.linkTo(
                        centerTitle.bottom,
                        margin = Dimensions.smallSpacing,
                        goneMargin = Dimensions.mediumSpacing
                    )

                    linkTo(
                        start = centerContentBarrierStart,
                        end = centerContentBarrierEnd,
                        startMargin = Dimensions.largeSpacing,
                        endMargin = Dimensions.largeSpacing,
                    )

                    width = Dimension.fillToConstraints
                    visibility = if (description != null) Visibility.Visible else Visibility.Gone
                }
                .semantics(mergeDescendants = false) {
                    testTag = "info_label_description"
                }
        )

        // clickable comes before the padding in the chain, so the touch area also covers the
        // extra-small top padding.
        LinkText(
            text = link.orEmpty(),
            modifier = Modifier
                .clickable {
                    onLinkSelect()
                }
                .constrainAs(centerLink) {
                    // The margin and goneMargin are equal, so the gap above the link is
                    // mediumSpacing whether or not the description shows. If both texts are Gone,
                    // the link sits mediumSpacing below the parent top.
                    top.linkTo(
                        anchor = centerDescription.bottom,
                        margin = Dimensions.mediumSpacing,
                        goneMargin = Dimensions.mediumSpacing
                    )

                    linkTo(
                        start = centerContentBarrierStart,
                        end = centerContentBarrierEnd,
                        startMargin = Dimensions.largeSpacing,
                        endMargin = Dimensions.largeSpacing,
                    )

                    width = Dimension.fillToConstraints
                    visibility = if (link != null) Visibility.Visible else Visibility.Gone
                }
                .padding(top = LocalDimensions.current.extraSmallSpacing)
                .semantics(mergeDescendants = false) {
                    testTag = "info_label_link_action"
                }
        )

        // End content
        Box(
            modifier = Modifier
                .padding(top = Dimensions.mediumSpacing, end = Dimensions.largeSpacing)
                .constrainAs(endContent) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    visibility = if (topEndContent != null) Visibility.Visible else Visibility.Gone
                }
        ) {
            topEndContent?.invoke()
        }

        // Only the chosen divider is composed. Each divider variant follows the link by
        // largeSpacing; if the link is Gone, goneMargin keeps that same gap below the point where
        // the link collapsed.
        when (dividerType) {
            DividerType.FULL -> ThemeDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(
                            centerLink.bottom,
                            margin = Dimensions.largeSpacing,
                            goneMargin = Dimensions.largeSpacing
                        )
                        // Linking to the parent's bottom ties the wrapped height of the layout to
                        // the divider's position.
                        bottom.linkTo(parent.bottom)
                        linkTo(start = parent.start, end = parent.end)
                    }
                    .semantics(mergeDescendants = false) {
                        testTag = "info_label_divider_full"
                    }
            )

            DividerType.INDENTED -> ThemeDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(
                            centerLink.bottom,
                            margin = Dimensions.largeSpacing,
                            goneMargin = Dimensions.largeSpacing
                        )
                        bottom.linkTo(parent.bottom)
                        // The indented divider starts at the text column's left edge plus
                        // largeSpacing, skipping the start slot, and it runs to the parent's end
                        // with no end margin, unlike the texts.
                        linkTo(
                            start = centerContentBarrierStart,
                            end = parent.end,
                            startMargin = Dimensions.largeSpacing,
                        )
                        width = Dimension.fillToConstraints
                    }
                    .semantics(mergeDescendants = false) {
                        testTag = "info_label_divider_indented"
                    }
            )

            // Without a divider, no child links to the parent's bottom, and wrapContentHeight
            // sizes the layout to its lowest child.
            DividerType.NONE -> Unit
        }
    }
}

/**
 * Fills every slot, with gray 24dp squares in the side slots, so all Visible branches and the
 * indented divider show together.
 */
@Composable
@Preview
internal fun RewardsInfoLabelPreview(
    modifier: Modifier = Modifier
) {
    AppTheme(
        brand = getAppBrand(),
    ) {
        RewardsInfoLabel(
            modifier = modifier.background(
                color = Color.White,
                shape = RectangleShape
            ),
            topStartContent = {
                Box(modifier = Modifier.size(24.dp).background(Color.Gray))
            },
            topEndContent = {
                Box(modifier = Modifier.size(24.dp).background(Color.Gray))
            },
            title = "Title",
            description = "Description",
            link = "Link",
            dividerType = DividerType.INDENTED
        )
    }
}
