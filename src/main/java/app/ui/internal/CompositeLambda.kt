/*
 * Bundles many unrelated one-argument callbacks into one class: the kind given to the constructor
 * picks a branch in invoke, and captured is cast to whatever type that branch expects, so a
 * mismatched kind and captured value fails with ClassCastException at the first cast. Kinds 0 and
 * 11 go through handle, kinds 2, 3 and 23 go through applyLayer, which writes graphics-layer
 * properties onto a P_2 scope, and the remaining kinds run inline. Any kind without its own
 * branch, such as 4, falls to the final Class.isInstance test.
 */
package app.ui.internal

import I0.M_2
import I0.m0_2

import K0.E0_2

import L0.C0_2
import L0.G0_2
import L0.H0_2
import L0.L0_2

import S0.J_2

import a0.S

import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.CancellationSignal
import android.view.InputEvent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

import com.mikepenz.aboutlibraries.R

import java.lang.ref.WeakReference
import java.util.regex.Pattern

import app.ui.internal.x_2

import t0.N_2
import t0.P_2
import t0.U_2

/**
 * One-argument function shared by several call sites; [kind] selects the behaviour
 * and [captured] holds the value it works on.
 */
class CompositeLambda(
    val kind: Int,
    val captured: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 0 records a read of value into the observer's current scope map while holding the lock
     * on observer.f, and does nothing once observer.h is set. It requires observer.i and its b to
     * be non-null, or the !! throws. Every other kind reaching here, such as 11, takes the
     * one-shot send branch.
     */
    fun handle(value: Any?) {
        when (kind) {
            0 -> {
                val observer = captured as x_2
                if (!observer.h) {
                    synchronized(observer.f) {
                        val scopeMap = observer.i!!
                        val scope = scopeMap.b!!
                        val token = scopeMap.d
                        var reads = scopeMap.c
                        // create and register the read set on first use
                        if (reads == null) {
                            reads = v.y_2()
                            scopeMap.c = reads
                            scopeMap.f.l(scope, reads)
                        }
                        scopeMap.c(value, token, scope, reads)
                    }
                }
            }
            else -> {
                // only the first call sends
                if (G0_2.b.compareAndSet(false, true)) {
                    (captured as wc.i_2).l(kotlin.Unit)
                }
            }
        }
    }

    /**
     * Kind 2 copies a shadow element, kind 3 copies every field of a U_2, and any other kind, such
     * as 23, applies only the set fields of an s1.f_2 builder.
     */
    fun applyLayer(scope: t0.B_2) {
        when (kind) {
            2 -> {
                val self = captured as ShadowGraphicsLayerElement
                val d = self.b
                val l = scope as P_2
                // The value passed to k is self.b scaled by whatever l.d0.b() returns, not self.b
                // alone.
                l.k(l.d0.b() * d)
                l.m(self.c)
                l.d(self.d)
                l.c(self.e)
                l.n(self.f)
            }
            3 -> {
                val modifier = captured as U_2
                val l = scope as P_2
                l.i(modifier.Y)
                l.j(modifier.Z)
                l.a(modifier.a0)
                l.s(modifier.b0)
                l.y(modifier.c0)
                l.k(modifier.d0)
                l.e(modifier.e0)
                l.f(modifier.f0)
                l.g(modifier.g0)
                val distance = modifier.h0
                // Only a changed distance marks bit 0x800 in L, so writing the same value twice
                // leaves the flag as it was.
                if (l.X != distance) { l.L = l.L or 0x800; l.X = distance }
                l.r(modifier.i0)
                l.m(modifier.j0)
                l.d(modifier.k0)
                // both sides are always null here, so the flag is never set
                if (null as Any? != null) { l.L = l.L or 0x20000 }
                l.c(modifier.l0)
                l.n(modifier.m0)
                val strategy = modifier.n0
                // The strategy is compared through N_2.c rather than by reference, and bit 0x8000
                // is set only when that check reports a difference.
                if (!N_2.c(l.b0, strategy)) { l.L = l.L or 0x8000; l.b0 = strategy }
            }
            else -> {
                val builder = captured as s1.f_2
                // NaN means "not set"; only set values are applied
                if (!builder.d.isNaN() || !builder.e.isNaN()) (scope as P_2).r(androidx.compose.ui.graphics.a_2.i(if (builder.d.isNaN()) 0.5f else builder.d, if (!builder.e.isNaN()) builder.e else 0.5f))
                if (!builder.f.isNaN()) (scope as P_2).e(builder.f)
                if (!builder.g.isNaN()) (scope as P_2).f(builder.g)
                if (!builder.h.isNaN()) (scope as P_2).g(builder.h)
                if (!builder.i.isNaN()) (scope as P_2).s(builder.i)
                if (!builder.j.isNaN()) (scope as P_2).y(builder.j)
                if (!builder.k.isNaN()) (scope as P_2).k(builder.k)
                if (!builder.l.isNaN() || !builder.m.isNaN()) {
                    // Each missing scale axis defaults to 1.0f, so l = 2.0 with m = NaN applies
                    // i(2.0) and j(1.0).
                    val scale = if (builder.l.isNaN()) 1.0f else builder.l
                    val l = scope as P_2
                    l.i(scale)
                    l.j(if (!builder.m.isNaN()) builder.m else 1.0f)
                }
                if (!builder.n.isNaN()) (scope as P_2).a(builder.n)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val runtime = p1
        val v = captured
        when (kind) {
            0 -> {
                handle(runtime); return kotlin.Unit
            }
            1 -> {
                // Acts as a tree visitor: it skips the subtree when el.L.X is false, otherwise it
                // visits the child stored in Z with a fresh visitor on the same target and then
                // clears Z and Y.
                val el = runtime as p0.f_2
                val action: E0_2
                if (!el.L.X) {
                    action = E0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val child = el.Z
                    if (child != null) {
                        val target = v as p0.b_2
                        val childNode = child as p0.f_2
                        val visitor = CompositeLambda(1, target)
                        // The child's own result decides whether K0.g_2.z is called with the
                        // visitor, so the same rule applies at every depth.
                        if (visitor.invoke(childNode) == E0_2.ContinueTraversal) {
                            K0.g_2.z(childNode, visitor)
                        }
                    }
                    el.Z = null
                    el.Y = null
                    action = E0_2.ContinueTraversal
                }
                return action
            }
            2 -> {
                applyLayer(runtime as t0.B_2); return kotlin.Unit
            }
            3 -> {
                applyLayer(runtime as t0.B_2); return kotlin.Unit
            }
            5 -> {
                val setter = runtime as z0.C_2
                val context = v as z0.c_2
                context.g(setter)
                // The optional callback i runs only after context.g has taken the setter.
                context.i?.invoke(setter); return kotlin.Unit
            }
            6 -> {
                // After n runs on N, N is cleared, so a second call with a cause does nothing.
                val cause = runtime as Throwable?
                if (kind == 6) {
                    (v as F0.F_2).N?.n(cause); (v as F0.F_2).N = null
                } else if (cause != null) {
                    (v as CancellationSignal).cancel()
                }
                return kotlin.Unit
            }
            7 -> {
                val entry = runtime as Map.Entry<*, *>
                val key = entry.key
                val handle = entry.value as m0_2
                val slot = v as M_2
                val index = slot.X.k(key)
                // With slot.P = 3, key indices 0 to 2 keep their handle and return false; index 3
                // or a negative index disposes the handle and returns true.
                if (index < 0 || index >= slot.P) {
                    handle.dispose()
                    return true
                }
                return false
            }
            8 -> {
                val snapshot = runtime as K0.b_2
                // Nothing is recorded unless snapshot.O() holds; N() runs first only when a().b is
                // set.
                if (snapshot.O()) {
                    if (snapshot.a().b) snapshot.N()
                    val moved = snapshot.a().i; val result = v as K0.a_2
                    for (it in moved.entries) { K0.a_2.a(result, it.key as I0.a_2, (it.value as Number).toInt(), snapshot.i()) }
                    // Walks the Z chain from snapshot.i().Z until it reaches result.a.i(),
                    // re-recording every key of each node with its count; a null Z before that
                    // node makes the !! throw.
                    var head = snapshot.i().Z!!
                    while (head != result.a.i()) {
                        val keysSet = result.c(head).keys
                        for (it in keysSet) { K0.a_2.a(result, it, result.d(head, it), head) }
                        head = head.Z!!
                    }
                }
                return kotlin.Unit
            }
            9 -> {
                // A new Configuration copied from the argument is stored each time, so the state
                // never holds the caller's instance.
                val configuration = runtime as Configuration; val state = v as a0.m0_2<Configuration>; val clone = Configuration(configuration)
                state.value = clone; return kotlin.Unit
            }
            10 -> {
                runtime as S; val owner = v as C0_2; return f.b_2(6, owner)
            }
            11 -> {
                handle(runtime); return kotlin.Unit
            }
            12 -> {
                val item = runtime as v0.g_2; val layer = v as H0_2; val canvas = item.g0().a()
                // Nothing is drawn when the layer's O callback is null.
                layer.O?.invoke(canvas, item.g0().b); return kotlin.Unit
            }
            13 -> {
                // The instance in b is passed to item.a at most once, because b is cleared right
                // after.
                val item = runtime as c1.s_2; val instance = item.b
                if (instance != null) {
                    item.a(instance)
                    item.b = null
                }
                val stack = v as L0_2; val refs = stack.d; val count = refs.N
                var index = -1
                if (count > 0) {
                    val entries = refs.L
                    // Only the first N entries of L are searched, and the first match stops the
                    // loop; refs and connections are the same stack.d object.
                    for (k in 0 until count) {
                        val ref: Any? = entries[k] as WeakReference<*>
                        if (ref == item) { index = k; break }
                    }
                }
                val connections = stack.d
                if (index >= 0) connections.o(index)
                // stack.b runs after removal whenever connections.l() reports true, even if no
                // matching entry was found.
                if (connections.l()) stack.b.invoke(); return kotlin.Unit
            }
            14 -> {
                val canvas = runtime as t0.r_2
                (v as (Any?, Any?) -> Any?).invoke(canvas, null); return kotlin.Unit
            }
            15 -> {
                val cause = runtime as Throwable?
                if (kind == 6) {
                    (v as F0.F_2).N?.n(cause); (v as F0.F_2).N = null
                } else if (cause != null) {
                    (v as CancellationSignal).cancel()
                }
                return kotlin.Unit
            }
            16 -> {
                Q0.t_2.f(runtime as androidx.compose.ui.semantics.SemanticsPropertyReceiver, (v as Q0.g_2).a); return kotlin.Unit
            }
            17 -> {
                (runtime as Number).toLong()
                val registry = (v as S0.h_2).a
                // The owner set is copied through Sa.u_2.i3 while registry.a is locked, so the
                // loop and each p(true) call run without holding that lock; the Long argument is
                // computed and discarded.
                val owners = synchronized(registry.a) { Sa.u_2.i3(registry.c) }
                for (owner in owners as Set<*>) {
                    (owner as L0.B_2).p(true)
                }
                return kotlin.Unit
            }
            18 -> {
                val event = runtime as InputEvent
                // Key events go to dispatchKeyEvent, other non-motion events are dropped, and
                // motion events are routed by their source value.
                when {
                    event is KeyEvent -> (v as View).dispatchKeyEvent(event)
                    event !is MotionEvent -> Unit
                    else -> {
                        val event1 = event; val input = event1.source
                        when {
                            input == 4098 -> (v as View).dispatchTouchEvent(event1)
                            input != 8194 -> when {
                                input == 4194304 -> (v as View).dispatchGenericMotionEvent(event1)
                                else -> throw IllegalArgumentException("Can't dispatch MotionEvents with source " + event1.source)
                            }
                            // For source 8194, actions listed in S0.m_2.a go to dispatchTouchEvent
                            // and all others go to dispatchGenericMotionEvent.
                            S0.m_2.a.contains(event1.action) -> (v as View).dispatchTouchEvent(event1)
                            else -> (v as View).dispatchGenericMotionEvent(event1)
                        }
                    }
                }
                return kotlin.Unit
            }
            19 -> {
                val message = runtime as String; v as J_2
                // indent every following non-empty line under the prefix
                val pattern = Pattern.compile("\n(?=.)")
                // The lookahead skips a newline that is followed by another newline, so
                // "a\nb\n\nc" becomes "\n- [busy] a\n         b\n\n         c".
                val indented = pattern.matcher(message).replaceAll("\n         ")
                return "\n- [busy] " + indented
            }
            20 -> {
                return ((runtime as Q0.o_2).j()).L.containsKey(v as Q0.u_2)
            }
            21 -> {
                val request = runtime as b1.P_2; val resolver = v as b1.t_2; val argument = request.b
                val resume = request.d
                val result = request.e; val login = request.c
                // The request is rebuilt with null as its first argument and the other four fields
                // carried over before being passed to the resolver.
                return resolver.a(b1.P_2(null, argument, login, resume, result)).value
            }
            22 -> {
                com.google.android.libraries.places.internal.a_2.E(runtime)
                throw NullPointerException()
            }
            23 -> {
                applyLayer(runtime as t0.B_2); return kotlin.Unit
            }
            24 -> {
                val link = runtime as String; val target = v as m2.z_2; val popular = target.d
                // Collects every b of the values in h into names, combines that list with d and
                // then with k's list through Sa.u_2.Q2, and returns true when link is absent from
                // the result.
                val values = (target.h.value as Map<*, *>).values
                val names = ArrayList<Any?>()
                for (item in values) {
                    Sa.t_2.m2((item as m2.w_2).b, names)
                }
                val component = Sa.u_2.Q2(names, popular)
                val links = target.k.value as List<*>
                return !Sa.u_2.Q2(links, component).contains(link)
            }
            25 -> {
                val entry = runtime as m2.o_2; val payload = v as o2.k_2; return e.h_2(2, payload, entry)
            }
            26 -> {
                val typedArray = runtime as TypedArray; v as wa.l_2
                typedArray.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesOpenSourceTitle)
                throw NullPointerException()
            }
            27 -> {
                // Substitutes a marker when the collection contains itself, so building its string
                // does not recurse without end.
                return if (p1 === (v as Sa.a_2)) "(this Collection)" else p1.toString()
            }
            28 -> {
                val entry = runtime as Map.Entry<*, *>; val map = v as Sa.f_2
                val key = entry.key
                // Both key and value are compared to the map by identity, so a map stored inside
                // itself prints "(this Map)" on either side of the '='.
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return builder.append(if (value === map) "(this Map)" else value.toString()).toString()
            }
            else -> return (v as Class<*>).isInstance(p1)
        }
    }
}
