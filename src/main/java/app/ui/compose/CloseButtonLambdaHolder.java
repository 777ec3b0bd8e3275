/*
 * Wraps the CloseButtonLambda singleton once during class initialisation, so every getCachedLambda
 * call returns the same ComposableLambdaImpl.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseButtonLambdaHolder {
    public static final ComposableLambdaImpl cachedLambda;

    static {
        CloseButtonLambda content = CloseButtonLambda.INSTANCE;
        cachedLambda = new ComposableLambdaImpl(1957757387, false, content);
    }

    public static ComposableLambdaImpl getCachedLambda() {
        return cachedLambda;
    }
}
