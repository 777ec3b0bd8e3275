package app.layout

import androidx.constraintlayout.widget.ConstraintSet

/** One change that ViewVisibility.applyConstraints makes to a ConstraintLayout's constraint set. */
sealed interface ConstraintOperation

/** Connects [sourceAnchor] of view [id] to [targetAnchor] of view [targetId] with [margin] pixels. */
data class ConstraintAnchorOp(
    val id: Int,
    val sourceAnchor: Int,
    val targetId: Int,
    val targetAnchor: Int,
    val margin: Int
) : ConstraintOperation {
    /** Connects the end of view [id] to the end of view [targetId], with no margin. */
    constructor(id: Int, targetId: Int) : this(id, ConstraintSet.END, targetId, ConstraintSet.END, 0)
}

/** Clears the [endAnchor] constraint of view [startAnchor]. */
data class ConstraintPair(val startAnchor: Int, val endAnchor: Int) : ConstraintOperation
