/*
 * Two kinds of app event: a mobile install event or custom app events.
 */
package app.analytics;

public enum AppEventType {
  MOBILE_INSTALL_EVENT,
  CUSTOM_APP_EVENTS;

  AppEventType() {
  }
}
