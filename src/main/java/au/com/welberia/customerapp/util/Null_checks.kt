package au.com.welberia.customerapp.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the value is there (written from its caller, the policy details card). */
@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}
