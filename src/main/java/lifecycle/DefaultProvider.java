/*
 * Singleton CreationExtras key that does not override equals, so lookups match only this instance.
 */
package lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultProvider implements CreationExtras.Key {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
