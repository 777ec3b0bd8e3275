/*
 * Handles the moment the custom tabs service binds: it checks that a logout URL is configured,
 * marks the owning launcher as bound, creates a session whose navigation events go to a
 * NavigationCallback, and starts an activity on the logout URL. If the URL is null or empty, it
 * disconnects the launcher and throws a CONFIG ClpSdkException without declaring it. The
 * launcher's bound flag is shared state: this class sets it on connect and clears it on
 * disconnect, and NavigationCallback and the launcher also clear it.
 */
package app.auth.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.support.customtabs.ICustomTabsService;

import android.content.ComponentName;
import android.net.Uri;
import android.os.RemoteException;

import app.sdk.error.ClpSdkException;
import app.sdk.error.ErrorCategory;
import app.sdk.error.ErrorCode;

import kotlin.jvm.functions.Function1;

import androidx.browser.customtabs.CustomTabsClient;
import t.l_2;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import z1.f_2;

/**
 * Custom tabs connection to enable launching logout endpoint on a webpage.
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {
  /**
   * The owning CustomTabsLauncher instance.
   */
  public final CustomTabsLauncher owner;

  /**
   * Callback invoked with {@code true} once the logout flow has completed.
   */
  public final Function1 callback;

  @Override
  public void onServiceDisconnected(final ComponentName name) {
    // Only the flag is cleared and the owner's connection reference stays set, so a later
    // disconnect() sees bound as false and skips unbinding.
    this.owner.bound = false;
  }

  @Override
  public void onCustomTabsServiceConnected(final ComponentName name, final CustomTabsClient client) {
    Intrinsics.checkNotNullParameter(name, "name");
    String endSessionUrl = this.owner.config.endpoints.logoutUrl;
    if (endSessionUrl == null || endSessionUrl.length() == 0) {
      // This runs before bound is set to true below, so when bound is still false, disconnect()
      // skips its unbind.
      this.owner.disconnect();
      ClpSdkException clpSdkException = new ClpSdkException(ErrorCategory.CONFIG,
          ErrorCode.REQUIRED_LOGOUT_URL_NOT_PROVIDED);
      // sneakyThrow lets the exception leave a callback with no throws clause, and the throw
      // statement tells the compiler that control ends here.
      throw sneakyThrow(clpSdkException);
    }
    this.owner.bound = true;
    CustomTabsSession session = client.c(new NavigationCallback(owner, this, callback));
    l_2 customTabsIntent = new l_2(session);
    CustomTabsIntent intentTab = customTabsIntent.a();
    intentTab.a.addFlags(1073741824);
    intentTab.a.addFlags(268435456);
    intentTab.a.setData(Uri.parse(this.owner.config.endpoints.logoutUrl));
    Object lock = f_2.a;
    this.owner.activity.startActivity(intentTab.a, intentTab.b);
    try {
      ((ICustomTabsService) client.a).c();
    } catch (RemoteException e) {
      // ignored
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is thrown as it is and the method
    // never returns normally.
    throw (T) thrown;
  }

  public CustomTabsConnection(final CustomTabsLauncher owner, final Function1 callback) {
    this.owner = owner;
    this.callback = callback;
  }
}
