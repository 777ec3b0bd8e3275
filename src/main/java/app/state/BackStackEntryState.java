/*
 * Subclass of F_2 that adds no members and passes its Y_2 argument straight to the superclass
 * constructor.
 */
package app.state;

import m2.F_2;
import m2.Y_2;

public final class BackStackEntryState extends F_2 {
    public BackStackEntryState(Y_2 state) {
        super(state);
    }
}
