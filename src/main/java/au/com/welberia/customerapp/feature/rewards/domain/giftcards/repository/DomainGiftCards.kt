package au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard

/** A store's redeemed gift cards as the repository's cache holds them. */
typealias DomainGiftCards = RewardResult<List<GiftCard>>
