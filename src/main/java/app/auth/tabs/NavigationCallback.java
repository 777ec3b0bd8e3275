package app.auth.tabs;

import kotlin.jvm.internal.Intrinsics;

import Ba.b_2;

import kotlin.jvm.functions.Function1;

import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Navigation callback for the custom tabs connection to enable callback invocation for logout and
 * disconnect.
 */
public final class NavigationCallback extends b_2 {
  /**
   * The owning CustomTabsLauncher instance.
   */
  public final CustomTabsLauncher owner;

  /**
   * The CustomTabsConnection to use for disconnecting.
   */
  public final CustomTabsServiceConnection connection;

  /**
   * Callback invoked with {@code true} once the logout flow has completed.
   */
  public final Function1 callback;

  /**
   * Set once navigation event 2 has been handled.
   */
  private boolean finished;

  @Override
  public void z(final String callbackName) {
    Intrinsics.checkNotNullParameter(callbackName, "callbackName");
  }

  @Override
  public void W(final int navigationEvent) {
    // Only event 2 finishes the flow; other events are ignored.
    if (navigationEvent == 2 && !this.finished) {
      this.finished = true;
      // Cleared before unbinding so a later disconnect() does not unbind the same connection a
      // second time.
      this.owner.bound = false;
      this.owner.activity.unbindService(this.connection);
      // The callback receives true only for the first navigation event 2.
      this.callback.invoke(Boolean.TRUE);
    }
  }

  public NavigationCallback(final CustomTabsLauncher owner, final CustomTabsServiceConnection connection,
      final Function1 callback) {
    this.owner = owner;
    this.connection = connection;
    this.callback = callback;
  }
}
