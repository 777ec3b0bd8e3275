package au.com.welberia.customerapp.service.manager

/**
 * The shared [CacheManager] in the call form its callers use (`getCacheManager().links = ...`).
 */
fun getCacheManager(): CacheManagerClass = CacheManager
