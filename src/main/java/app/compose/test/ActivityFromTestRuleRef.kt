/*
 * Implements a function from an ActivityScenarioRule to a ComponentActivity whose invoke ignores
 * the rule and always throws NullPointerException.
 */
package app.compose.test

import androidx.activity.ComponentActivity
import androidx.test.ext.junit.rules.ActivityScenarioRule

object ActivityFromTestRuleRef : (ActivityScenarioRule<*>) -> ComponentActivity {

    override fun invoke(testRule: ActivityScenarioRule<*>): ComponentActivity {
        throw NullPointerException()
    }
}
