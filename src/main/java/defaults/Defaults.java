/*
 * Builds one ComposableLambdaImpl at class load that wraps OfferListItemBindingBase.INSTANCE, with
 * a fixed key and the tracked flag false.
 */
package defaults;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import collections.ComposerDefaults;

public abstract class Defaults {
    public static final ComposableLambdaImpl defaultMap;

    static {
        OfferListItemBindingBase block = OfferListItemBindingBase.INSTANCE;
        Object unused = ComposerDefaults.DEFAULT;
        defaultMap = new ComposableLambdaImpl(-426398407, false, block);
    }
}
