/*
 * Opens the configured logout URL in a browser and prefers a bound custom tabs service when one is
 * available. launch() asks CustomTabsClient.b for a package name. When it gets none, it starts a
 * plain ACTION_VIEW intent and invokes the callback with true at once. Otherwise it binds a
 * CustomTabsConnection, which opens the page later. As a lifecycle observer it calls disconnect()
 * on ON_DESTROY.
 */
package app.auth.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.F_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import app.auth.AuthConfig;

import kotlin.jvm.functions.Function1;

import androidx.browser.customtabs.CustomTabsClient;

/** Custom tab launcher for requesting logout endpoint in a custom tabs browser. */
public final class CustomTabsLauncher implements F_2 {
  /**
   * The activity used to open the logout page.
   */
  public final Activity activity;

  /**
   * The configuration for the authentication client.
   */
  public final AuthConfig config;

  /**
   * Set to true by CustomTabsConnection on connect, and cleared by its disconnect handler, by
   * NavigationCallback after navigation event 2, and by disconnect(); disconnect() unbinds only
   * while it is true.
   */
  public boolean bound;

  public CustomTabsConnection connection;

  /**
   * On the custom tabs path the callback is not invoked here; it is handed to the connection, and
   * NavigationCallback invokes it.
   */
  public final void launch(final Function1 callback) {
    String packageName = CustomTabsClient.b(this.activity, true);
    if (packageName == null || packageName.length() == 0) {
      bd.b_2 webPackage = bd.d_2.a(this.activity, bd.a_2.a);
      Intent browserIntent = new Intent(Intent.ACTION_VIEW,
          Uri.parse(this.config.endpoints.logoutUrl));
      browserIntent.setPackage(webPackage != null ? webPackage.a : null);
      this.activity.startActivity(browserIntent);
      callback.invoke(Boolean.TRUE);
    } else {
      CustomTabsConnection connection = new CustomTabsConnection(this, callback);
      // If this second lookup returns null, launch returns without binding, without storing the
      // connection and without invoking the callback.
      if (CustomTabsClient.b(this.activity, false) == null) {
        return;
      }
      CustomTabsClient.a(this.activity, packageName, connection);
      // The connection is stored after binding so that disconnect() can unbind it later.
      this.connection = connection;
    }
  }

  @Override
  public void onStateChanged(final LifecycleOwner source, final y_2 event) {
    if (event == y_2.ON_DESTROY) {
      this.disconnect();
    }
  }

  public final void disconnect() {
    if (connection != null && bound && !this.activity.isDestroyed()) {
      // bound is cleared before unbinding, so a repeated call returns early.
      bound = false;
      CustomTabsConnection connection = this.connection;
      if (connection != null) {
        this.activity.unbindService(connection);
      }
      this.connection = null;
    }
  }

  public CustomTabsLauncher(final Activity activity, final AuthConfig config) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    this.config = config;
  }
}
