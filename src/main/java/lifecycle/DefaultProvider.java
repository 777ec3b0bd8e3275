package lifecycle;

/**
 * Shared stateless instance with no members of its own.
 */
public final class DefaultProvider implements g2.b_2 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
