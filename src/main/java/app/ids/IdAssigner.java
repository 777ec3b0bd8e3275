/*
 * Gives list items still marked with the placeholder id -1 unique negative ids from a shared
 * atomic counter. The items are changed in place and the same list is returned.
 */
package app.ids;

import items.ClickableItem;
import model.IdSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class IdAssigner implements IdSource {
    /**
     * Starting at -2 makes the first id handed out -3, and later ids are -4, -5 and so on, so none
     * collides with -1.
     */
    public final AtomicLong idCounter = new AtomicLong(-2L);

    // Items still carrying the placeholder id -1 get a fresh negative id.
    @Override
    public final List assignIds(List identifiables) {
        for (Object identifiable : identifiables) {
            // Every element must be a ClickableItem, or the cast throws.
            ClickableItem clickableItem = (ClickableItem) identifiable;

            if (clickableItem.id == -1L) {
                long id = idCounter.decrementAndGet();
                clickableItem.id = id;
            }
        }
        return identifiables;
    }
}
