/*
 * Maps Success data through transform, so Success(2) with doubling gives Success(4).
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.common

fun <T : Any, R : Any> RewardResult.Success<T>.map(transform: (T) -> R): RewardResult.Success<R> {
    return RewardResult.Success(transform(data))
}
