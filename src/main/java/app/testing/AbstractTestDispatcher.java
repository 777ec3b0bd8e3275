/*
 * Abstract base for test dispatchers that adds no members to ButtonComposables.
 */
package app.testing;

import app.events.ButtonComposables;

public abstract class AbstractTestDispatcher extends ButtonComposables {
}
