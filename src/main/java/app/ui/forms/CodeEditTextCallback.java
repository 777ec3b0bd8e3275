package app.ui.forms;

/** What a code entry field tells its host; BackAwareEditText keeps none (its getter answers null). */
public interface CodeEditTextCallback {
}
