/*
 * Declares a Koin module with no definitions, so loading it registers nothing.
 */
package au.com.welberia.customerapp.feature.rewards.offerdetail.injection

import org.koin.dsl.module

val offerDetailsModule = module {
}
