/*
 * A composable slot lambda whose behavior is picked by mode. Modes 0 and 1 turn insets into
 * padding and hand it to content. Every other mode builds an animated item for one transition
 * state from remembered values. That path caches each value in a composer slot and rebuilds it
 * only when its input changes. It then passes the transition, providers, modifier and a wrapped
 * content lambda to M7.a_2.a.
 */
package app.ui

class ComposeSlotLambda(
    val slotContent: Any?,
    val measureScope: Any?,
    val childrenList: Any?,
    val weightList: Any?,
    val extraArgument: Any?,
    val content: Function<*>,
    val mode: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        when (mode) {
            // Modes 0 and 1 compute padding values from the insets and pass them to the content.
            0, 1 -> {
                // Composing is skipped only when the changed flags, masked with 0xb, equal 2 and
                // composer.F() is true; then U() is called instead.
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as androidx.compose.runtime.ComposerImpl
                    if (composer.F()) {
                        composer.U()
                        return
                    }
                }
                val insets = slotContent as E.C0_2
                val scope = measureScope as I0.p0_2
                val paddingValues = E.f0_2(insets, scope)
                // Top padding is zero whenever childrenList has any entry; for example, with one
                // child and an inset top of 24, top becomes 0.
                val top = if ((childrenList as List<*>).isEmpty()) paddingValues.d() else 0f
                // Bottom uses scope.R only when weightList is non-empty and extraArgument is
                // non-null; otherwise it keeps the inset's own bottom.
                val bottom = if ((weightList as List<*>).isNotEmpty() && extraArgument != null) {
                    scope.R(extraArgument as Int)
                } else {
                    paddingValues.b()
                }
                // Start and end are resolved against scope.layoutDirection rather than read as
                // fixed left and right.
                val start = androidx.compose.foundation.layout.a_2.g(paddingValues, scope.layoutDirection)
                val end = androidx.compose.foundation.layout.a_2.f(paddingValues, scope.layoutDirection)
                val padding = E.o0_2(start, top, end, bottom)
                @Suppress("UNCHECKED_CAST")
                (content as Function3<E.o0_2, androidx.compose.runtime.Composer, Int, Unit>).invoke(padding, p1, 0)
            }
            else -> {
                // This branch tests the flags with mask 3 instead of 0xb before the same skip
                // check.
                if ((p2 and 3) == 2) {
                    val composer = p1 as androidx.compose.runtime.ComposerImpl
                    if (composer.F()) {
                        composer.U()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val itemFactory = childrenList as Function1<x.u_2, Any?>
                val itemState = weightList as x.u_2
                val composer = p1 as androidx.compose.runtime.ComposerImpl
                // P() reads the next slot, and the a0.n_2.L sentinel marks it empty, so the item
                // is built once and stored with k0. These remember steps must keep the same order
                // on every composition.
                var rememberedItem = composer.P()
                val empty = a0.n_2.L
                if (rememberedItem === empty) {
                    rememberedItem = itemFactory.invoke(itemState) as app.compose.animation.I_2
                    composer.k0(rememberedItem)
                }
                val item = rememberedItem as app.compose.animation.I_2
                val transition = slotContent as y.z0_2
                // The target is recomputed when the equality result differs from the stored one,
                // or when its slot is empty.
                val targetChanged = composer.h(kotlin.jvm.internal.Intrinsics.c(transition.f().c(), measureScope))
                var rememberedTarget = composer.P()
                if (targetChanged || rememberedTarget === empty) {
                    // When transition.f().c() equals measureScope, the target is Z_2.b; otherwise
                    // itemFactory is called again and that new item's b is used.
                    rememberedTarget = if (kotlin.jvm.internal.Intrinsics.c(transition.f().c(), measureScope)) {
                        app.compose.animation.Z_2.b
                    } else {
                        (itemFactory.invoke(itemState) as app.compose.animation.I_2).b
                    }
                    composer.k0(rememberedTarget)
                }
                val targetValue = rememberedTarget as app.compose.animation.Z_2
                var rememberedVisibility = composer.P()
                val currentState = transition.d
                if (rememberedVisibility === empty) {
                    // The visibility holder starts with whether measureScope is the transition's
                    // current value.
                    val initiallyCurrent = kotlin.jvm.internal.Intrinsics.c(measureScope, currentState.value)
                    rememberedVisibility = x.q_2(initiallyCurrent)
                    composer.k0(rememberedVisibility)
                }
                val visibility = rememberedVisibility as x.q_2
                val itemValue = item.a
                val modifier = m0.n_2.b
                val itemChanged = composer.i(item)
                var rememberedMeasure = composer.P()
                // The layout measure is rebuilt only when item changes.
                if (itemChanged || rememberedMeasure === empty) {
                    rememberedMeasure = x.e_2(0, item)
                    composer.k0(rememberedMeasure)
                }
                val layoutModifier = androidx.compose.ui.layout.a_2.h(modifier, rememberedMeasure as x.e_2)
                val isCurrent = kotlin.jvm.internal.Intrinsics.c(measureScope, currentState.value)
                // Visibility is refreshed on every composition, so it follows currentState even
                // though the holder itself is remembered.
                visibility.b.value = isCurrent
                val fullModifier = layoutModifier.j(visibility)
                val scopeChanged = composer.i(measureScope)
                var rememberedKeyProvider = composer.P()
                // The key provider depends only on measureScope and is rebuilt when it changes.
                if (scopeChanged || rememberedKeyProvider === empty) {
                    rememberedKeyProvider = x.f_2(0, measureScope)
                    composer.k0(rememberedKeyProvider)
                }
                val keyProvider = rememberedKeyProvider as x.f_2
                // The target provider is rebuilt when targetValue changes.
                val targetInstanceChanged = composer.g(targetValue)
                var rememberedTargetProvider = composer.P()
                if (targetInstanceChanged || rememberedTargetProvider === empty) {
                    rememberedTargetProvider = x.g_2(0, targetValue)
                    composer.k0(rememberedTargetProvider)
                }
                val targetProvider = rememberedTargetProvider as x.g_2
                val holder = extraArgument as k0.t_2
                val itemContent = content as Function4<*, *, *, *, *>
                M7.a_2.a(
                    transition,
                    keyProvider,
                    fullModifier,
                    itemValue,
                    targetValue,
                    targetProvider,
                    i0.b_2.c(-616195562, x.i_2(holder, measureScope, itemState, itemContent, 0), composer),
                    composer,
                    12582912,
                    64
                )
            }
        }
    }

}
