package typing;

/**
 * The factory that {@code app.annotations.TypeFactories} holds, made with its kind number; no file calls a member of it.
 */
public final class TypeFactory {
    public final int kind;

    public TypeFactory(int kind) {
        this.kind = kind;
    }
}
