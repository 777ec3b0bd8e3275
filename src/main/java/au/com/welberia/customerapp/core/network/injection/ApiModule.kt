/*
 * Declares a Koin module with no definitions, so loading it registers nothing.
 */
package au.com.welberia.customerapp.core.network.injection

import org.koin.dsl.module

val apiModule = module {
}
