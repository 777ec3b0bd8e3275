// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// makes the SDK's services.
package app.network;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public Object create(Class<?> service) {
        try {
            return service.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(service.getName(), e);
        }
    }
}
