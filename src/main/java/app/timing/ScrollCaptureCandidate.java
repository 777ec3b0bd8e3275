package app.timing;

import I0.w_2;

import K0.l0_2;

import Q0.o_2;

/**
 * Immutable description of one scrollable node that may be captured, with its depth and
 * window-space viewport.
 */
public final class ScrollCaptureCandidate {
    public final o_2 node;
    public final int depth;
    public final k1.i_2 viewportBoundsInWindow;
    public final w_2 coordinates;

    /**
     * The coordinator is stored as the node's layout coordinates for later bounds lookup.
     */
    public ScrollCaptureCandidate(o_2 layoutNode, int i, k1.i_2 rect, l0_2 nodeCoordinator) {
        this.node = layoutNode;
        this.depth = i;
        this.viewportBoundsInWindow = rect;
        this.coordinates = nodeCoordinator;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
