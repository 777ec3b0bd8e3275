/*
 * Supplies hard-coded points-info content to Compose previews through PreviewParameterProvider.
 * The sequence holds a single RewardsInfoPreviewData: a titled AemRewardsPointsInfo with two
 * AemSections, each holding one IconRowItem, and a primary call-to-action button. The content
 * covers two paths in RewardsActionNavigator: the second section's row carries an
 * INTERNAL_WEB_VIEW action, which navigate sends to openUrl, and the button carries a NAVIGATE
 * action, which navigate sends to handleAppNavigation.
 */
package au.com.welberia.customerapp.feature.rewards.points.info.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemActionState
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemActionTarget
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemActionType
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemDescription
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemSection
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem

/**
 * A preview annotated with this provider receives each element of values in turn and is rendered
 * once per element. With the single element below, there is one rendering, so layouts for other
 * content shapes, such as no sections or a section with several rows, are not exercised here.
 */
class RewardsInfoPreviewProvider : PreviewParameterProvider<RewardsInfoPreviewData> {
    /**
     * This is a getter rather than a stored property, so every read builds fresh objects. The
     * first row omits navigationAction and the button omits uri, so both take whatever defaults
     * their constructors declare. Through navigate, the button's NAVIGATE target passes its uri to
     * handleAppNavigation, which acts only when that uri maps to a known ActionScreenName. The web
     * view row's uri goes straight to openUrl instead. uriParameters is null on both actions, so a
     * CHALLENGE_BY_ID screen would find no challenge id and start nothing.
     */
    override val values: Sequence<RewardsInfoPreviewData>
        get() = sequenceOf(
            RewardsInfoPreviewData(
                aemRewardsPointsInfo = AemRewardsPointsInfo(
                    title = "Help Points explained",
                    sectionItems = listOf(
                        AemSection(
                            title = "How to earn Help Points",
                            description = AemDescription(
                                plainText = "Help Points are our way of rewarding you for playing it safe.",
                            ),
                            infoItems = listOf(
                                IconRowItem(
                                    description = AemDescription(
                                        plainText = "From time to time, we’ll have special offers available for you. " +
                                            "When you claim them, you get rewarded with Help Points. The amount of " +
                                            "points you get may be different for each offer—so keep checking the " +
                                            "dashboard for what’s new!",
                                    ),
                                    leadingIcon = "N/A",
                                ),
                            ),
                        ),
                        AemSection(
                            title = "How they work",
                            description = AemDescription(
                                plainText = "Each Help Point is worth $1 and expires 18 months from the day they’re " +
                                    "awarded to you. Sometimes they can take up to 10 days to appear on your " +
                                    "dashboard. Redeem them for gift cards from different brands.",
                            ),
                            infoItems = listOf(
                                IconRowItem(
                                    description = AemDescription(
                                        plainText = "From time to time, we’ll have special offers available for you. " +
                                            "When you claim them, you get rewarded with Help Points. The amount of " +
                                            "points you get may be different for each offer—so keep checking the " +
                                            "dashboard for what’s new!",
                                    ),
                                    leadingIcon = "N/A",
                                    navigationAction = AemAction(
                                        actionType = AemActionType.TAP,
                                        target = AemActionTarget.INTERNAL_WEB_VIEW,
                                        state = AemActionState.ACTIVE,
                                        value = "rewards-help-points-explained-help-hub-terms-and-conditions",
                                        title = "See Acme Help Hub Terms and Conditions",
                                        uri = "https://www.acme.example/help-hub/terms-conditions",
                                        uriParameters = null,
                                        analyticsAction = "",
                                        refreshOnReturn = false,
                                    ),
                                ),
                            ),
                        ),
                    ),
                    ctaPrimaryButton = AemAction(
                        actionType = AemActionType.TAP,
                        target = AemActionTarget.NAVIGATE,
                        state = AemActionState.ACTIVE,
                        value = "rewards-help-points-explained-ok-got-it",
                        title = "Ok, got it",
                        uriParameters = null,
                        analyticsAction = "",
                        refreshOnReturn = false,
                    ),
                ),
            ),
        )
}
