/*
 * Adapts a GenericWebViewFragment to a one-argument Kotlin function, so one class can back two
 * callbacks; the kind fixed at construction picks which static fragment handler gets each value.
 */
package au.com.welberia.customerapp.common.view.web;

import kotlin.jvm.functions.Function1;

public final class GenericWebViewCallback implements Function1 {
    public final int kind;
    public final GenericWebViewFragment fragment;

    public GenericWebViewCallback(GenericWebViewFragment genericWebViewFragment, int i) {
        this.kind = i;
        this.fragment = genericWebViewFragment;
    }

    // kind 0 forwards web data, any other kind forwards UI state
    @Override // eb.OneArgFunction
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler expects, so a value of the wrong
        // type for this kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return GenericWebViewFragment.onWebDataChanged(this.fragment, (GenericWebViewData) obj);
            default:
                return GenericWebViewFragment.onUiStateChanged(this.fragment, (GenericWebViewViewModel.UiState) obj);
        }
    }
}
