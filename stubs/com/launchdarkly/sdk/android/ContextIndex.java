// Stand-in for LaunchDarkly's Android client: the entry of its context index, the id of a context
// whose flags are kept and when they were last updated. The index's own code is in the tree
// (app.animation.keyframes.KeyframeList).
package com.launchdarkly.sdk.android;

public final class ContextIndex {
    private ContextIndex() {
    }

    public static final class IndexEntry {
        public final String contextId;
        public final long timestamp;

        public IndexEntry(String contextId, long timestamp) {
            this.contextId = contextId;
            this.timestamp = timestamp;
        }
    }
}
