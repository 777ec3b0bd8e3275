/*
 * Waits for a condition against a ComposeContentSetter's state with a limit of 1000; any other
 * rule implementation fails the cast.
 */
package app.compose.test;

import app.testing.IdleCondition;
import app.testing.ComposeTestUtils;
import app.testing.SemanticsRule;

import app.rules.ComposeTestRule;

public interface TimedRule extends ComposeTestRule, SemanticsRule {
    static void awaitIdle(TimedRule rule, IdleCondition condition) {
        ComposeTestUtils.awaitCondition(((ComposeContentSetter) rule).state, condition, 1000L);
    }
}
