/*
 * Bundles the observable state of a slider: a derived value, an enabled flag, four float states
 * and an interaction source, all created in the constructor. The getters unbox these states for
 * callers.
 */
package app.physics;

import app.runtime.BooleanState;
import app.runtime.ConfigStateHolder;
import app.runtime.CountPair;
import app.runtime.DerivedFloatState;
import app.runtime.MutableConfigState;
import app.runtime.Policies;

import app.shared.DimensionResKt;

import app.modifier.ComposedModifierKt;

import app.coroutines.CoroutineScope;

import app.interaction.InteractionSource;

public final class SliderState {

    public final CoroutineScope host;
    public final DerivedFloatState value;
    public final BooleanState enabled;
    public final CountPair dragHandler;
    public final CountPair rangeState;
    public final CountPair initialValue;
    public final CountPair widthState;

    public final ConfigStateHolder config;
    public final InteractionSource interactionSource;

    public SliderState(
            CoroutineScope host,
            MutableConfigState config,
            float value,
            float closeValue
    ) {
        this.host = host;
        this.config = config;

        // value is a derived state computed by a ModuleBlock2 given this instance, not taken from
        // the constructor arguments; the value argument instead seeds initialValue.
        this.value = DimensionResKt.derivedStateOf(new ModuleBlock2(this, 1));
        this.enabled = DimensionResKt.mutableStateOf(Boolean.FALSE, Policies.neverEqual);
        this.dragHandler = ComposedModifierKt.mutableFloatStateOf(0f);
        this.rangeState = ComposedModifierKt.mutableFloatStateOf(0f);
        // closeValue seeds widthState, while dragHandler and rangeState start at 0.
        this.widthState = ComposedModifierKt.mutableFloatStateOf(closeValue);
        this.initialValue = ComposedModifierKt.mutableFloatStateOf(value);

        this.interactionSource = new InteractionSource();
    }

    public final float getValue() {
        return ((Number) value.getValue()).floatValue();
    }

    public final float getWidth() {
        return widthState.getFloatValue();
    }

    /**
     * The stored Boolean is unboxed, so a null in the enabled state would throw a
     * NullPointerException.
     */
    public final boolean isEnabled() {
        return (Boolean) enabled.getValue();
    }
}
