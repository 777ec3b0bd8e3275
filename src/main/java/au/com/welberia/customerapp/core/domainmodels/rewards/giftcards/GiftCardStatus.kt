package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

import androidx.annotation.Keep as Annotation

/**
 * Adding a value makes every exhaustive when over this enum stop compiling.
 */
@Annotation
enum class GiftCardStatus {
    ALLOCATED,
    ARCHIVED,
    PENDING
}
