/*
 * Declares an empty Koin module, so loading it adds no definitions.
 */
package au.com.welberia.customerapp.core.datastore.injection

import org.koin.core.module.Module
import org.koin.dsl.module

val dataStoreModule: Module = module {

}
