package app.text.command;

import androidx.compose.ui.text.input.EditCommand;

/**
 * Told of each edit command of a text input session; {@link app.text.edit.CompositeListener} hands one on
 * to several.
 */
public interface EditCommandListener {
    void onEditCommand(EditCommand editCommand);
}
