/*
 * Rewards error codes held as string constants, the same String type as the code field of
 * APIRewardsError.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.common

const val ERROR_422011 = "422011"
const val ERROR_500001 = "500001"
const val ERROR_500002 = "500002"
const val ERROR_500003 = "500003"
const val ERROR_500004 = "500004"
const val ERROR_500005 = "500005"
