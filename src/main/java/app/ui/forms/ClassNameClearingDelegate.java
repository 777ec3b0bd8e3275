/*
 * Accessibility delegate that keeps the standard node setup and then blanks the class name, so the
 * node reports no widget class.
 */
package app.ui.forms;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ClassNameClearingDelegate extends View.AccessibilityDelegate {
    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Has to run after super, which fills in the class name; setting it earlier would be
        // overwritten.
        accessibilityNodeInfo.setClassName("");
    }
}
