@file:JvmName("HeaderResponseKt")

package au.com.welberia.customerapp.core.datamodels.dashboard.header

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult

fun HeaderResponse.toDomainModel(): HeaderResult {
    val greeting = greeting.split("\n")
    // A greeting without a newline stays whole as Primary; two or more lines become TPA.
    return when(greeting.size < 2) {
        true -> {
            HeaderResult.Primary(
                greeting = this.greeting,
                headerImageUrl = headerImageUrl
            )
        }
        false -> {
            // Lines past the third are dropped, e.g. "a\nb" gives greeting_1 "a", greeting_2 "b",
            // greeting_3 null.
            HeaderResult.TPA(
                greeting_1 = greeting.first(),
                greeting_2 = greeting.getOrNull(index = 1),
                greeting_3 = greeting.getOrNull(index = 2),
                headerImageUrl = headerImageUrl
            )
        }
    }
}
