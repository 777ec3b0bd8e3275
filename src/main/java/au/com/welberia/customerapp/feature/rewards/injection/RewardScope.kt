/*
 * Declares RewardScope, an empty class with no members or behaviour.
 */
package au.com.welberia.customerapp.feature.rewards.injection

class RewardScope
