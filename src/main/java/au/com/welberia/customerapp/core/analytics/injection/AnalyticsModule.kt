/*
 * Declares the Koin module for analytics, which registers no definitions.
 */
package au.com.welberia.customerapp.core.analytics.injection

import org.koin.dsl.module

val analyticsModule =
    module {
    }
