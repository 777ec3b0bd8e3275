/*
 * Maps a discount percentage to a raw Lottie resource by taking the first threshold it does not
 * exceed.
 */
@file:JvmName("LoyaltyDiscountAnimationHandlerKt")

package au.com.welberia.customerapp.feature.policy.loyaltydiscount.view

import nz.co.state.R

internal val Float.discountAnimation: Int
    get() = when {
        this == 0f -> R.raw.animation_discount_0
        this <= 5f -> R.raw.animation_discount_5
        this <= 7.5f -> R.raw.animation_discount_7_5
        this <= 10f -> R.raw.animation_discount_10
        // For example, 14f passes the 12.5 and 15 checks and picks the 12.5 asset.
        this <= 12.5f || this <= 15f -> R.raw.animation_discount_12_5
        this <= 17.5f || this <= 20f -> R.raw.animation_discount_17_5
        else -> R.raw.animation_discount_22_5
    }
