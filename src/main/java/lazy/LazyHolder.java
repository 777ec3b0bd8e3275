/*
 * Creates one Lazy at class load from LazyInitializer.INSTANCE through s0_2.d1. With mode NONE,
 * first access takes no lock.
 */
package lazy;

import app.service.s0_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {
    public static final Lazy lazyValue;

    static {
        LazyInitializer lazyInitializer = LazyInitializer.INSTANCE;
        lazyValue = s0_2.d1(LazyThreadSafetyMode.NONE, lazyInitializer);
    }
}
