/*
 * Per-view container for recycle listeners, attached as a view tag by PoolingContainerKt.
 */
package pooling;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
