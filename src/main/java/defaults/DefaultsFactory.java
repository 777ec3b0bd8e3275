package defaults;

/**
 * The factory that {@code app.annotations.DefaultsFactories} holds, made with its kind number; no file calls a member of it.
 */
public final class DefaultsFactory {
    public final int kind;

    public DefaultsFactory(int kind) {
        this.kind = kind;
    }
}
