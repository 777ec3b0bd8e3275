/*
 * Bundles many unrelated two-argument callbacks into one class: the kind chosen at construction
 * selects the branch of invoke, and target is cast to whatever type that branch needs. The helpers
 * applyPan, handleNotification and calculateOffset switch on the same kind and are called from the
 * invoke branches with matching kind numbers. Branches cover exit-phase checks, pan and scroll
 * input, alignment offsets, composition helpers, draw observation, rectangle matching, snapshot
 * change notifications and a coroutine-context fold. A target or argument of the wrong type for
 * the kind fails with a ClassCastException at the cast.
 */
package app.compose.animation

import android.graphics.RectF
import animation.SharedLambda
import channels.EventChannel
import collections.SetWrapper
import coroutines.ChannelFactory
import coroutines.Task
import coroutines.TaskKey
import drawing.Layer
import effects.ActionLambda
import flows.CheckedCollector
import geometry.Point
import gestures.DragScope
import gestures.PanDelta
import gestures.PanJob
import gestures.PanState
import gestures.ScrollJob
import gestures.Scroller
import graphics.Canvas
import input.PointerChange
import listops.ListOps
import lists.Measurer
import material.KindedMatcher
import modifiers.Aligner
import modifiers.HorizontalAligner
import modifiers.ModifierBase
import modifiers.ModifierCompanion
import modifiers.ModifierElement
import modifiers.Wrapped
import nodes.CommitCallbacks
import nodes.Coordinator
import nodes.OwnerLookup
import overlay.OverlayScope
import platform.Content
import platform.HostView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Preconditions
import runtime.RecomposeScheduler
import runtime.SchedulerState
import scopes.ScopedCoroutine
import shared.UiSupport
import app.physics.SliderState
import snapshots.SnapshotHandle
import snapshots.StateObserver
import snapshots.TrackedState
import support.Support
import text.RectMatcher
import ui.Handler
import ui.Label
import units.Direction
import units.PackedOffset
import units.PackedSize
import util.Helpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * A two-argument function object whose kind stays fixed for the instance's lifetime; target is the
 * captured value that the branches cast and use.
 */
class DispatchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The result depends on kind: a Boolean for 0, 2 and 16, a PackedOffset for 3 and 4, the
     * resolved text for 7, a modifier for 13, an Int for the default branch, null for 6 and Unit
     * otherwise.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        return when (kind) {
            0 -> {
                val previousState = o as ExitPhase
                val currentState = o2 as ExitPhase
                // True only when both the previous and current phase are PostExit and the host's
                // state is not retained; any other pair of phases gives false.
                previousState == ExitPhase.PostExit && currentState == ExitPhase.PostExit &&
                        !(target as ExitHost).state.retained
            }
            1 -> {
                applyPan(o as PointerChange, (o2 as Point).packed)
                Unit
            }
            2 -> {
                val amount = (o as Number).toFloat()
                val y = (o2 as Number).toFloat()
                val scroller = target as Scroller
                // The scroll runs asynchronously in a ScrollJob on the scroller's own scope, so
                // the lambda returns true at once without waiting for the scroll to finish.
                Helpers.launch(scroller.coroutineScope(), null, null, ScrollJob(scroller, amount, y, null), 3)
                true
            }
            3 -> {
                // Kinds 3 and 4 share this body; calculateOffset picks the aligner by kind.
                PackedOffset(calculateOffset((o as PackedSize).packed, o2 as Direction))
            }
            4 -> {
                PackedOffset(calculateOffset((o as PackedSize).packed, o2 as Direction))
            }
            5 -> {
                o as DragScope
                val itemIndex = (o2 as Number).toInt()
                val outerWrapper = target as Measurer
                // The measurer translates the incoming item index before it is stored, so
                // indexState holds the mapped index, not the raw one.
                val index = outerWrapper.mapIndex(itemIndex)
                outerWrapper.indexState.set(index)
                Unit
            }
            6 -> {
                // The scope and the numeric argument are only cast and converted, which fails fast
                // on wrong types; this branch always returns null.
                o as OverlayScope
                (o2 as Number).toLong()
                com.google.android.libraries.places.internal.a_2.E(target)
                null
            }
            7 -> {
                val composer = o as Composer
                (o2 as Number).toInt()
                val impl = composer as ComposerImpl
                // The resource lookup sits in its own group under a fixed key, and endGroup closes
                // that group before the text is returned.
                impl.startGroup(-1451087197)
                val text = UiSupport.resolveString((target as Label).resource, impl)
                impl.endGroup(false)
                text
            }
            8 -> {
                applyPan(o as PointerChange, (o2 as Point).packed)
                Unit
            }
            9 -> {
                // Only the first value is used, and it becomes the slider position; the second
                // number is converted but ignored.
                val value = (o as Number).toFloat()
                (o2 as Number).toFloat()
                (target as SliderState).position.set(value)
                Unit
            }
            10, 11, 12 -> {
                val changed = o as Set<*>
                o2 as SnapshotHandle
                // The snapshot handle is not used; handleNotification acts on the changed set
                // according to kind.
                handleNotification(changed)
                Unit
            }
            13 -> {
                val modifier = o as ModifierBase
                var element: ModifierBase = o2 as ModifierElement
                // Wrapped elements are expanded: their factory is called with the empty modifier
                // and the captured composer, and its result is materialized, so only the expanded
                // modifier is chained.
                if (element is Wrapped) {
                    @Suppress("UNCHECKED_CAST")
                    val rememberComposed = element.factory as (ModifierBase, Composer, Int) -> ModifierBase
                    val empty = ModifierCompanion.instance
                    val composer = target as Composer
                    element = Support.materialize(composer, rememberComposed(empty, composer, 0))
                }
                modifier.then(element)
            }
            14 -> {
                val canvas = o as Canvas
                val layer = o2 as Layer
                val context = target as Coordinator
                // Drawing through observeReads happens only while the layout node is attached;
                // otherwise drawSkipped records that this draw did not run.
                if (context.layoutNode.isAttached()) {
                    val snapshotObserver = (OwnerLookup.require(context.layoutNode) as HostView).snapshotObserver
                    // Reads made while ActionLambda(5) draws are recorded against this
                    // coordinator, with onDrawCommit as the change callback.
                    snapshotObserver.observeReads(context, CommitCallbacks.onDrawCommit, ActionLambda(5, context, canvas, layer))
                    context.drawSkipped = false
                } else {
                    context.drawSkipped = true
                }
                Unit
            }
            15 -> {
                val composer = o as Composer
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // group is skipped and render is not called; e.g. flags 6 (binary 110) give 2 and
                // may skip, while flags 7 give 3 and always render.
                if (((o2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (target as Content).render(composer, 0)
                Unit
            }
            16 -> {
                val bounds1 = o as RectF
                val bounds2 = o2 as RectF
                val matcher = target as RectMatcher
                val box1 = androidx.compose.ui.graphics.a_2.A(bounds1)
                val box2 = androidx.compose.ui.graphics.a_2.A(bounds2)
                // A matcher of kind 8 tests whether the two boxes overlap; any other kind tests
                // whether the second box contains the first box's center.
                when ((matcher as KindedMatcher).kind) {
                    8 -> box1.overlaps(box2)
                    else -> box2.contains(box1.center())
                }
            }
            else -> {
                // Fold step over a coroutine context: acc counts matching elements, and each
                // element is compared by key with the collector's stored context.
                val acc = (o as Number).toInt()
                val element = o2 as CoroutineContext.Element
                val key = element.key
                val collected = (target as CheckedCollector).collectContext.get(key)
                // The emitting job must lead back to the collected job through ScopedCoroutine
                // links only; anything else raises the concurrent-emission error.
                if (key === TaskKey.key) {
                    val current = collected as Task?
                    var parentAndJob: Task? = null
                    var job = element as Task?
                    // Walk up past scoped coroutines to the first real parent job
                    while (job != null) {
                        // The walk stops at the collected job itself or at the first job that is
                        // not a ScopedCoroutine. Running off the top leaves parentAndJob null,
                        // which passes only when the collected job is also null.
                        if (job === current || job !is ScopedCoroutine) {
                            parentAndJob = job
                            break
                        }
                        job = job.parent
                    }
                    if (parentAndJob !== current) {
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $parentAndJob, expected child of $current.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A job adds to the count only when the collector's context also held one.
                    if (current != null) acc + 1 else acc
                } else {
                    if (element !== collected) {
                        // An element that is not the identical instance stored under its key
                        // yields Int.MIN_VALUE, so later acc + 1 steps keep the result negative
                        // and never equal to a real count.
                        Int.MIN_VALUE
                    } else {
                        acc + 1
                    }
                }
            }
        }
    }

    /**
     * Kind 1 feeds pointer movement into the PanState's delta channel; any other kind passes the
     * delta straight to the Handler target.
     */
    fun applyPan(ev: PointerChange, delta: Long) {
        when (kind) {
            1 -> {
                val state = target as PanState
                if (state.canPan(ev)) {
                    // The first accepted event creates the channel if needed, marks the state
                    // started and launches the PanJob. Later events only queue deltas, so a second
                    // job is never started.
                    if (!state.started) {
                        // Unbounded channel that carries the deltas to the pan coroutine.
                        if (state.deltas == null) {
                            state.deltas = ChannelFactory.create(Int.MAX_VALUE, null, 6)
                        }
                        state.started = true
                        Helpers.launch(state.coroutineScope(), null, null, PanJob(state, null), 3)
                    }
                    // Each delta component is multiplied by the sign of the matching position
                    // coordinate, so a pointer at x = -5 turns a delta x of 3 into -3, and a
                    // coordinate of zero zeroes that component.
                    val signum = Math.signum(Point.x(ev.position))
                    val position = ev.position
                    val signum1 = Math.signum(Point.y(position))
                    val adjusted = Point.combine(
                        position,
                        Support.packFloats(Point.x(delta) * signum, Point.y(delta) * signum1)
                    )
                    val deltas = state.deltas
                    deltas?.offer(PanDelta(adjusted))
                }
            }
            else -> {
                (target as Handler).handle(delta)
            }
        }
    }

    /**
     * Handles a set of changed snapshot objects: kind 10 feeds a recompose scheduler, kind 11
     * forwards to an event channel, and any other kind queues into a StateObserver.
     */
    fun handleNotification(changed: Set<*>) {
        when (kind) {
            10 -> {
                val scheduler = target as RecomposeScheduler
                var continuation: Continuation<Unit>? = null
                // Pending changes and the derived continuation are computed under the scheduler
                // lock; changes that arrive while the state is below Idle are not recorded.
                synchronized(scheduler.lock) {
                    if ((scheduler.state.value as SchedulerState) >= SchedulerState.Idle) {
                        val pending = scheduler.pendingChanges
                        // A SetWrapper is scanned directly through the metadata words of its
                        // backing hash set, and each Long covers a group of eight slots.
                        if (changed is SetWrapper) {
                            val set = changed.set
                            val elements = set.elements
                            val metadata = set.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Only groups with at least one full slot (control byte below 0x80)
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Every group before the last scans 8 slots; for i ==
                                        // lastIndex the expression gives 8 - 1 = 7, and a short
                                        // group ends the scan once it has been read.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of group i maps to element index i * 8 + j,
                                                // e.g. group 2, slot 3 is element 19.
                                                val element = elements[(i shl 3) + j]
                                                // TrackedState entries are recorded only when
                                                // hasReader(1) is true; other objects are always
                                                // recorded.
                                                if (element !is TrackedState || element.hasReader(1)) {
                                                    pending.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // A plain set goes through the same filter by ordinary iteration.
                            for (element in changed) {
                                if (element is TrackedState && !element.hasReader(1)) {
                                    continue
                                }
                                pending.add(element)
                            }
                        }
                        // deriveWork runs after the pending set has been updated and may return a
                        // waiting continuation to wake.
                        continuation = scheduler.deriveWork()
                    }
                }
                // The continuation resumes after the synchronized block, so the woken code does
                // not run while this thread holds the scheduler lock.
                continuation?.resumeWith(Result.success(Unit))
            }
            11 -> {
                // The whole set is forwarded at most once, as soon as one element is not a
                // TrackedState or has hasReader(4); the scan returns on the first hit.
                if (changed is SetWrapper) {
                    val set = changed.set
                    val elements = set.elements
                    val metadata = set.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is TrackedState || element.hasReader(4)) {
                                            (target as EventChannel).offer(changed)
                                            return
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    return
                                }
                            }
                            if (i == lastIndex) {
                                return
                            }
                            i++
                        }
                    }
                    return
                }
                // The same test applies to other set types; nothing is offered when no element
                // qualifies, including for an empty set.
                if (changed.any { it !is TrackedState || it.hasReader(4) }) {
                    (target as EventChannel).offer(changed)
                }
            }
            else -> {
                val observer = target as StateObserver
                // Lock-free merge: the new changes are combined with whatever is already pending
                // and published with compareAndSet, and the whole merge is rebuilt if another
                // thread has replaced the pending value.
                while (true) {
                    val pending = observer.pending
                    val oldValue = pending.get()
                    // A null pending value becomes the changed set itself, a single Set becomes a
                    // list built from it and the new set, and a List gets the new set joined on;
                    // any other stored value fails.
                    val newValue: Collection<*> = when (oldValue) {
                        null -> changed
                        is Set<*> -> Helpers.listOfAll(arrayOf(oldValue, changed)) as Collection<*>
                        is List<*> -> ListOps.concat(Helpers.listOfOne(changed) as Iterable<*>, oldValue as Collection<*>)
                        else -> Preconditions.fail("Unexpected notification")
                    }
                    // The inner loop retries compareAndSet only while pending still holds the same
                    // old value; once it differs, the outer loop rebuilds newValue from the fresh
                    // value.
                    do {
                        if (pending.compareAndSet(oldValue, newValue)) {
                            // A drain task goes to the observer's scheduler only when drainChanges
                            // reports true, after the merge has been published.
                            if (StateObserver.drainChanges(observer)) {
                                val task = SharedLambda(22, observer)
                                observer.scheduler.invoke(task)
                            }
                            return
                        }
                    } while (pending.get() === oldValue)
                }
            }
        }
    }

    /**
     * Kind 3 aligns the whole packed size with a two-dimensional Aligner. Otherwise a
     * HorizontalAligner aligns only the high 32 bits, and the result packs that x with y = 0, so
     * an aligned x of 10 becomes (10, 0).
     */
    fun calculateOffset(offset: Long, direction: Direction): Long {
        return when (kind) {
            3 -> {
                (target as Aligner).align(0L, offset, direction)
            }
            else -> {
                UiSupport.packInts((target as HorizontalAligner).align(0, (offset shr 32).toInt(), direction), 0)
            }
        }
    }
}
