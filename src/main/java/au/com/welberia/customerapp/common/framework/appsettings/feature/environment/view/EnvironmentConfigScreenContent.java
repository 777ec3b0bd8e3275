/*
 * Captures every argument of the environment configuration screen composable so that Compose can
 * re-run the screen with a new Composer. These are four State values, three single-argument
 * callbacks, two actions, a modifier, a content lambda and three flag integers. invoke forwards
 * the fields in declaration order, so the field order must match the parameter order of the
 * target.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Unlike the kind-based lambdas beside it, this class always targets a single composable, so it
 * needs no dispatch switch.
 */
public final class EnvironmentConfigScreenContent implements Function2 {
    public final State first;
    public final State second;
    public final State third;
    public final State fourth;
    public final Function1 fifth;
    public final Function1 sixth;
    public final Function1 seventh;
    public final Function0 eighth;
    public final Function0 ninth;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * changed, defaultMask and changedTwo are stored as given and passed through. Only the last
     * int in invoke comes from Compose at call time.
     */
    public final int changed;
    public final int defaultMask;
    public final int changedTwo;

    public EnvironmentConfigScreenContent(State firstState, State secondState, State thirdState, State fourthState, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function0 eighthAction, Function0 ninthAction, Modifier modifier, Function2 content, int changed, int defaultMask, int changedTwo) {
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthCallback;
        this.sixth = sixthCallback;
        this.seventh = seventhCallback;
        this.eighth = eighthAction;
        this.ninth = ninthAction;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.changedTwo = changedTwo;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o2).intValue();
        Object result = EnvironmentConfigScreenKt.runEnvironmentConfigScreen(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.modifier, this.content, this.changed, this.defaultMask, this.changedTwo, composer, intValue);
        return result;
    }
}
