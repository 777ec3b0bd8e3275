/*
 * Adapts MoreFragment's static observer methods to a Kotlin one-argument function, so each
 * instance can be handed to code that expects a Function1 and will deliver values to the fragment.
 * The constructor fixes which method runs, and invoke casts the untyped argument to the type that
 * method takes and returns whatever it returns.
 */
package au.com.welberia.customerapp.feature.more.common.view;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.jvm.functions.Function1;

// Forwards a value to one of MoreFragment's observers, chosen by type.
public final class MoreFragmentFunction implements Function1 {
    /**
     * 0 to 3 and 5 to 7 route to flag handlers that take a Boolean, 4 routes to the number handler
     * that takes an Integer, and every other value routes to the action handler.
     */
    public final int type;
    public final MoreFragment fragment;

    public MoreFragmentFunction(MoreFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = type;
        MoreFragment fragment = this.fragment;
        // Each cast must match the value actually delivered: a non-null argument of another type,
        // such as an Integer sent to a flag case, throws ClassCastException, while null passes any
        // cast and reaches the handler as null.
        switch (i) {
            case 0:
                return MoreFragment.onFirstFlagChanged(fragment, (Boolean) obj);
            case 1:
                return MoreFragment.onSecondFlagChanged(fragment, (Boolean) obj);
            case 2:
                return MoreFragment.onThirdFlagChanged(fragment, (Boolean) obj);
            case 3:
                return MoreFragment.onFourthFlagChanged(fragment, (Boolean) obj);
            case 4:
                return MoreFragment.onNumberChanged(fragment, (Integer) obj);
            case 5:
                return MoreFragment.onFifthFlagChanged(fragment, (Boolean) obj);
            case 6:
                return MoreFragment.onSixthFlagChanged(fragment, (Boolean) obj);
            case 7:
                return MoreFragment.onSeventhFlagChanged(fragment, (Boolean) obj);
            default:
                return MoreFragment.onActionReceived(fragment, (Action) obj);
        }
    }
}
