/*
 * Adapts a one-argument callback to one of four static handlers on FullScreenMessageFragment,
 * selected by the index fixed at construction. The argument is cast to the chosen handler's type,
 * and the handler's result is returned.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;

import kotlin.jvm.functions.Function1;

public final class FullScreenMessageCallback implements Function1 {
    public final FullScreenMessageFragment fragment;
    // Selects which handler of the fragment is called.
    public final int index;

    public FullScreenMessageCallback(FullScreenMessageFragment fullScreenMessageFragment, int i) {
        this.index = i;
        this.fragment = fullScreenMessageFragment;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        int i = this.index;
        FullScreenMessageFragment fullScreenMessageFragment = this.fragment;
        // Index 0 takes a String title, 1 a Boolean, 2 a FullScreenMessageState, and any other
        // value an AppAction. For example, an instance built with index 2 passes each state it
        // receives to handleState. A mismatched value throws ClassCastException.
        switch (i) {
            case 0:
                return FullScreenMessageFragment.updateTitle(fullScreenMessageFragment, (String) obj);
            case 1:
                return FullScreenMessageFragment.updateTopNavigation(fullScreenMessageFragment, (Boolean) obj);
            case 2:
                return FullScreenMessageFragment.handleState(fullScreenMessageFragment, (FullScreenMessageState) obj);
            default:
                return FullScreenMessageFragment.handleActionEvent(fullScreenMessageFragment, (AppAction) obj);
        }
    }
}
