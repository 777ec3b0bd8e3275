/*
 * Creates one shared StateResolver at class load, resolving its state only when EmojiCompat is
 * configured and leaving it null otherwise.
 */
package text.style;

import androidx.emoji2.text.EmojiCompat;

public final class GlobalStateHolder {
    public static final StateResolver instance;

    static {
        StateResolver stateResolver = new StateResolver();
        stateResolver.state = EmojiCompat.isConfigured() ? stateResolver.resolveState() : null;
        instance = stateResolver;
    }
}
