/*
 * Turns a header response into a domain header result by splitting the greeting on newlines. One
 * line yields Primary with the text unchanged, while two or more yield TPA with the lines spread
 * across its fields.
 */
@file:JvmName("HeaderResponseKt")

package au.com.welberia.customerapp.core.datamodels.dashboard.header

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult

fun HeaderResponse.toDomainModel(): HeaderResult {
    // This local list shadows the property, so Primary below reaches the original text through
    // this.greeting.
    val greeting = greeting.split("\n")
    return when(greeting.size < 2) {
        true -> {
            HeaderResult.Primary(
                greeting = this.greeting,
                headerImageUrl = headerImageUrl
            )
        }
        false -> {
            // Lines past the third are dropped, e.g. "a\nb" gives greeting "a", nameSection "b",
            // profile null.
            HeaderResult.TPA(
                greeting = greeting.first(),
                nameSection = greeting.getOrNull(index = 1),
                profile = greeting.getOrNull(index = 2),
                headerImageUrl = headerImageUrl
            )
        }
    }
}
