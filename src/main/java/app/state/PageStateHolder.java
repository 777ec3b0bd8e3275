/*
 * Extends C_2 with a ScreenNavigator, a content lambda fixed at construction and four transition
 * lambdas.
 */
package app.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import m2.C_2;

public final class PageStateHolder extends C_2 {
    public final Function4 content;
    /**
     * The four transition fields are mutable and stay null until something assigns them after
     * construction.
     */
    public Function1 enterTransition;
    public Function1 exitTransition;
    public Function1 popEnterTransition;
    public Function1 popExitTransition;

    public PageStateHolder(ScreenNavigator navigator, androidx.compose.runtime.internal.ComposableLambdaImpl composableContent) {
        super(navigator);
        this.content = composableContent;
    }
}
