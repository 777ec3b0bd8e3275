/*
 * A cancellation callback whose behaviour is chosen by kind, with target cast to the type that
 * branch expects. Kind 0 resets the input session's selection start and end states to NONE. Any
 * kind other than 0 or 1 cancels a Callback2 with a null argument.
 */
package app.text.edit;

import app.text.field.SessionCallbacks;

import app.text.session.InputSession;

import android.os.CancellationSignal;

import app.coroutines.Callback2;
import app.text.handle.SelectionState;

public final class CancelListener implements CancellationSignal.OnCancelListener
{
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel() {
        switch (kind) {
            case 0 -> {
                InputSession textFieldManager = (InputSession) target;
                // A null target is ignored for kind 0.
                if (textFieldManager != null) {
                    SessionCallbacks sessionCallbacks = textFieldManager.callbacks;
                    if (sessionCallbacks != null) {
                        sessionCallbacks.setStartState(SelectionState.NONE);
                    }
                    // callbacks is read again before the second call, so if it has become null
                    // during setStartState, the end state is skipped.
                    sessionCallbacks = textFieldManager.callbacks;
                    if (sessionCallbacks != null) {
                        sessionCallbacks.setEndState(SelectionState.NONE);
                    }
                }
            }
            case 1 -> {
                com.google.android.libraries.places.internal.a_2.E(target);
                throw null;
            }
            // The cast throws if target is not a Callback2.
            default -> ((Callback2) target).cancel(null);
        }
    }
}
