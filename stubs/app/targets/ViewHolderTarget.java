// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// holds the registration that a saved card's callback reports to.
package app.targets;

public final class ViewHolderTarget {
    public final int kind;
    public final Object target;

    public ViewHolderTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
