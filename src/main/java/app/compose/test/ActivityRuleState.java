/*
 * Pairs an activity scenario rule with the default activity provider, which ComposeContentSetter
 * applies to the rule to find the host activity.
 */
package app.compose.test;

import app.testing.ToolbarBindingBase;

import androidx.test.ext.junit.rules.ActivityScenarioRule;

import kotlin.jvm.functions.Function1;

import app.rules.ComposeTestRule;

public final class ActivityRuleState extends ToolbarBindingBase {
    public final Function1 activityProvider;
    public final ComposeTestRule rule;

    public ActivityRuleState(ActivityScenarioRule<?> activityScenarioRule) {
        this.activityProvider = ComposeTestRule_iosKt.DEFAULT_ACTIVITY_PROVIDER;
        this.rule = activityScenarioRule;
    }
}
