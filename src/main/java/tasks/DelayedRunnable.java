package tasks;

import app.cache.views.IconItemView;

/**
 * A view's pass posted to run once the view is laid out (R8 merged such runnables into one class
 * that a kind selects; kind 16 is the icon row's, which IconItemView posts after its constraints).
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 16) {
            ((IconItemView) this.target).alignWrappedListName();
        }
    }
}
