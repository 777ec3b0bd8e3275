/*
 * Lets several listeners be used where a single EditCommandListener is expected.
 */
package app.text.edit;

import androidx.compose.ui.text.input.EditCommand;
import app.text.command.EditCommandListener;

/**
 * Forwards each edit command to all wrapped listeners in order.
 */
public final class CompositeListener implements EditCommandListener
{
    public final EditCommandListener[] listeners;

    public CompositeListener(EditCommandListener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onEditCommand(EditCommand editCommand) {
        // Array order is call order, and an exception from one listener stops the rest.
        for (EditCommandListener element : listeners) {
            element.onEditCommand(editCommand);
        }
    }
}
