/*
 * Maps a BSB lookup reply to its domain model.
 */
@file:JvmName("BsbLookupResponseKt")

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.BsbLookup

/**
 * A null bank name becomes an empty string, and all other fields are discarded.
 */
fun BsbLookupResponse.toDomainModel(): BsbLookup =
    BsbLookup(
        bankName ?: ""
    )
