// Stand-in for LaunchDarkly's Android client: a step that may change the evaluation context before
// the client uses it (the tree's app.toolbar.PanelCallback is one).
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDContext;

public interface IContextModifier {
    LDContext modifyContext(LDContext context);
}
