/*
 * Captures every argument of a policy list section call, so that a caller holding only a composer
 * and change flags can invoke it later. The selector chooses between policyListSectionContent and
 * policyListSectionLambda. Both receive the same six captured values followed by the two runtime
 * arguments.
 */
package au.com.welberia.customerapp.core.ui.composables.policy;

import runtime.Composer;

import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState;

import functions.Function0;
import functions.TwoArgFunction;

import screenstate.ConfigScreenState;

public final class PolicyListSectionLambda implements TwoArgFunction {
    public final int selector;
    public final PolicySectionUiState state;
    public final ConfigScreenState modifier;
    public final TwoArgFunction content;
    public final Function0 onClick;
    /**
     * firstInt and secondInt are forwarded positionally after onClick, and both targets read them
     * in that order, so swapping them at construction changes what the section receives.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Selector is the last parameter even though it is the first field. A value of 0 picks the
     * content function and any other value picks the section function.
     */
    public PolicyListSectionLambda(PolicySectionUiState policySectionUiState, ConfigScreenState configScreenState, TwoArgFunction twoArgFunction, Function0 function0, int firstInt, int secondInt, int selector) {
        this.selector = selector;
        this.state = policySectionUiState;
        this.modifier = configScreenState;
        this.content = twoArgFunction;
        this.onClick = function0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Integer) changed).intValue();
        switch (this.selector) {
            case 0:
                Object contentResult = PolicyListSectionKt.policyListSectionContent(this.state, this.modifier, this.content, this.onClick, this.firstInt, this.secondInt, $composer, $changed);
                return contentResult;
            default:
                Object sectionResult = PolicyListSectionKt.policyListSectionLambda(this.state, this.modifier, this.content, this.onClick, this.firstInt, this.secondInt, $composer, $changed);
                return sectionResult;
        }
    }
}
