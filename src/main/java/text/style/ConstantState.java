/*
 * Holds a fixed boolean as a ConfigStateHolder; getValue returns it boxed, and nothing can change
 * it after construction.
 */
package text.style;

import runtime.ConfigStateHolder;

public final class ConstantState implements ConfigStateHolder {
    public final boolean value;

    public ConstantState(boolean value) {
        super();
        this.value = value;
    }

    @Override  // runtime.ConfigStateHolder
    public final Object getValue() {
        return this.value;
    }
}
