/*
 * Supplies a state telling whether emoji loading is done.
 */
package text.style;

import emoji.EmojiProcessor;

import runtime.ConfigStateHolder;
import runtime.SnapshotStateHolder;
import runtime.StructuralEqualityPolicy;

import snapshot.StateFactory;

public final class StateResolver {
    public ConfigStateHolder state;

    public final ConfigStateHolder resolveState() {
        EmojiProcessor emojiCompat = EmojiProcessor.get();
        // Load state 1 gives a constant true; otherwise a false mutable state is returned and a
        // registered FilterApplier later sets it true and overwrites this resolver's state field.
        if(emojiCompat.getLoadState() == 1) {
            return new ConstantState(true);
        }
        else {
            SnapshotStateHolder loadedState = StateFactory.mutableState(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            emojiCompat.registerInitCallback(new FilterApplier(loadedState, this));
            return loadedState;
        }
    }
}
