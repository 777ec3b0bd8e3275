/*
 * Places a composable into a test's host activity, once per test, after checking that nothing is
 * there yet. setContent obtains the activity from the provider and rule kept in the shared rule
 * state. It throws on a second call, on a missing activity and on a content view that already has
 * children. Otherwise it runs a ComposeContentTask on the UI thread and, when called off the main
 * thread, waits for the UI to go idle before returning.
 */
package app.compose.test;

import app.testing.ComposeStateHolder;
import app.testing.ComposeTestUtils;
import app.testing.ToolbarBindingBase;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.ext.junit.rules.ActivityScenarioRule;

import app.activity.HostActivity;

import kotlin.jvm.functions.Function2;

import app.content.ComposeContentTask;

public final class ComposeContentSetter implements ContentSetter {
    public final ComposeStateHolder state;

    public ComposeContentSetter(ActivityScenarioRule scenarioRule) {
        ComposeTestRule_iosKt provider = ComposeTestRule_iosKt.DEFAULT_ACTIVITY_PROVIDER;
        this.state = new ActivityRuleState(scenarioRule).holder;
    }

    @Override
    public void setContent(Function2 composable) {
        // A non-null state.content means setContent already ran in this test, so a second call
        // throws.
        if (this.state.content != null) {
            throw new IllegalStateException("Cannot call setContent twice per test!");
        }
        ToolbarBindingBase toolbarBindingBase = this.state.ruleState;
        final Activity activity = (HostActivity) ((ActivityRuleState) toolbarBindingBase).activityProvider.invoke(((ActivityRuleState) toolbarBindingBase).rule);
        if (activity == null) {
            throw new IllegalStateException("Cannot set content, host activity not found");
        }
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // Any child in the content view means the activity already set its own layout; the
        // composable would then have to go into that view instead.
        if (viewGroup != null && viewGroup.getChildCount() != 0) {
            throw new IllegalStateException(activity + " has already set content. If you have populated the Activity with a ComposeView, make sure to call setContent on that ComposeView instead of on the test rule; and make sure that that call to `setContent {}` is done after the ComposeTestRule has run");
        }
        ToolbarBindingBase current = this.state.ruleState;
        final ComposeContentTask task = new ComposeContentTask(activity, current, composable, this.state, 3);
        // getClass() here and on the dispatcher below serves only as a null check on these fields.
        current.owner.getClass();
        ComposeTestUtils.runOnUiThread(task);
        toolbarBindingBase.dispatcher.getClass();
        // The idle wait runs only when the caller is not on the main looper's thread; on the main
        // thread setContent returns right after running the task.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ToolbarBindingBase.waitForIdle(toolbarBindingBase, true);
        }
    }
}
