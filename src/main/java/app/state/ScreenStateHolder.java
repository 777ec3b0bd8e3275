/*
 * Extends C_2 with an OverlayNavigator and implements m2.f_2, storing a content lambda and a new
 * m1.p_2 created for each instance.
 */
package app.state;

import m2.C_2;

public final class ScreenStateHolder extends C_2 implements m2.f_2 {
    public final kotlin.jvm.functions.Function3 content;
    public final m1.p_2 stateRegistry;

    public ScreenStateHolder(OverlayNavigator navigator, androidx.compose.runtime.internal.ComposableLambdaImpl composableContent) {
        super(navigator);
        this.stateRegistry = new m1.p_2();
        this.content = composableContent;
    }
}
