/*
 * Casts an Activity to a flow activity, giving null otherwise.
 */
@file:JvmName("BaseFlowActivityKt")

package au.com.welberia.customerapp.feature.rewards.base

import android.app.Activity

fun Activity.asBaseFlowActivity() = this as? BaseFlowActivity<*, *>
