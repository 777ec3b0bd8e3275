package au.com.welberia.customerapp.util

import brand.BrandId

/**
 * The brand that this build of the app is for, by its brand name: the manifest's package is
 * nz.co.state, so it is the State app.
 */
val appName: String = BrandId.STATE.name
