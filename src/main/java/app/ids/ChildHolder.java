/*
 * Extends ElementHolder with a public, unset list of children.
 */
package app.ids;

import java.util.List;

public final class ChildHolder extends ElementHolder {

    public List children;
}
