/*
 * Exposes one shared CacheManagerClass, created thread-safely on first access.
 */
package au.com.welberia.customerapp.service.manager

val CacheManager: CacheManagerClass by lazy { CacheManagerClass() }
