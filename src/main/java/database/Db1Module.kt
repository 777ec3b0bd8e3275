package database

import org.koin.dsl.module

/**
 * The local database's Koin module, listed in allModules. No class in the app asks Koin for a
 * database definition (the app keeps its data in preferences and in-memory caches, bound by the
 * data, datastore and feature modules), so it declares none.
 */
val db1Module = module { }
