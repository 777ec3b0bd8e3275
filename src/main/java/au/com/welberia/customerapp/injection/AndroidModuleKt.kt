/*
 * Registers three Android system services as Koin singletons, each fetched from the Context bound
 * in the container and cast to its manager type.
 */
package au.com.welberia.customerapp.injection

import android.content.Context
import android.net.ConnectivityManager
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager

import org.koin.core.scope.Scope
import org.koin.dsl.module

val androidModule = module {
    // Each single is built once, on first request, and that same instance is then shared by every
    // consumer.
    single { provideAccessibilityManager(this) }
    single { provideCaptioningManager(this) }
    single { provideConnectivityManager(this) }
}

/**
 * Context is resolved only when the singleton is first requested; the cast fails at runtime if
 * getSystemService returns null or another type.
 */
private fun provideAccessibilityManager(scope: Scope) =
    scope.get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

private fun provideCaptioningManager(scope: Scope) =
    scope.get<Context>().getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager

private fun provideConnectivityManager(scope: Scope) =
    scope.get<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
