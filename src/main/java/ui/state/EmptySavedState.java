package ui.state;

/**
 * The state that stands for "no super state" (ViewSavedState.EMPTY_STATE).
 */
public final class EmptySavedState extends ViewSavedState {
}
