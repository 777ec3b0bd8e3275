/*
 * Converts rewards offer domain items into UI models: a benefit row keeps its title and icon with
 * a plain-text description, and an FAQ becomes titled content.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferFaq
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiOfferBenefit

/**
 * A null description stays null in the benefit.
 */
fun IconRowItem.toUiOfferBenefit() =
    UiOfferBenefit(
        title = title,
        description = description?.plainText,
        leadingIcon = leadingIcon,
    )

/**
 * Each newline in the answer becomes a <br> tag, so "a\nb" gives "a<br>b"; a null answer stays
 * null.
 */
fun OfferFaq.toUiContent() =
    UIContent(title = question, text = answer?.replace("\n", "<br>"))
