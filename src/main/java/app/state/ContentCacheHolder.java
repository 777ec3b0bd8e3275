/*
 * Holds one ComposableLambdaImpl over ModuleBlock2.INSTANCE, built once when the class initializes
 * and shared by every reader of cachedContent.
 */
package app.state;

public abstract class ContentCacheHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedContent;

    static {
        ModuleBlock2 moduleBlock = ModuleBlock2.INSTANCE;
        Object marker = i0.b_2.a;
        cachedContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(false, -1092249270, moduleBlock);
    }
}
