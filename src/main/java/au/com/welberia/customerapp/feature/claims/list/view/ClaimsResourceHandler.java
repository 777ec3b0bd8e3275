/*
 * Lets ClaimsFragment give one class to four different one-argument callbacks. Selector 0 takes a
 * Resource for onClaimsResource, 1 a Boolean for onLoadingChanged, 2 a ClaimsServiceError for
 * onClaimsServiceError, and any other selector a Pair for onRedirectToOtherIdentity.
 */
package au.com.welberia.customerapp.feature.claims.list.view;

import kotlin.Pair;

import au.com.welberia.customerapp.service.api.Resource;

import kotlin.jvm.functions.Function1;

// One-argument callback of ClaimsFragment; the selector picks which handler runs.
public final class ClaimsResourceHandler implements Function1 {
    public final int selector;
    public final ClaimsFragment fragment;

    public ClaimsResourceHandler(ClaimsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The fallthrough also catches negative selectors, so a selector of -1 is treated as the
        // Pair case too.
        switch (this.selector) {
            case 0: {
                return ClaimsFragment.onClaimsResource(fragment, (Resource)object);
            }
            case 1: {
                return ClaimsFragment.onLoadingChanged(fragment, (Boolean)object);
            }
            case 2: {
                return ClaimsFragment.onClaimsServiceError(fragment, (ClaimsServiceError)object);
            }
        }
        // Any selector above 2 expects a Pair.
        return ClaimsFragment.onRedirectToOtherIdentity(fragment, (Pair)object);
    }
}
