package text.style;

import emoji.EmojiProcessor;

public final class GlobalStateHolder {
    public static final StateResolver instance;

    static {
        StateResolver stateResolver = new StateResolver();
        // Left null when emoji processing is not configured, so readers must handle a missing
        // state.
        stateResolver.state = EmojiProcessor.isConfigured() ? stateResolver.resolveState() : null;
        instance = stateResolver;
    }
}
