/*
 * Carries the data for one scroll-capture candidate: its semantics node, nesting depth, viewport
 * bounds in window coordinates and layout coordinates. All four are fixed at construction and
 * printed together by toString.
 */
package app.timing;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final LayoutCoordinates coordinates;

    /**
     * The NodeCoordinator argument is stored in a LayoutCoordinates field, so later readers see
     * only the wider coordinates type.
     */
    public ScrollCaptureCandidate(SemanticsNode layoutNode, int i, IntRect rect, NodeCoordinator nodeCoordinator) {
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
