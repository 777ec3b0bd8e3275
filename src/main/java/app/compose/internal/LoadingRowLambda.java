/*
 * Composes a loading placeholder for an action item: an outer row containing a weighted column,
 * which holds a row of a circle-shaped icon placeholder and a title bar, then a gap and a shorter
 * second bar. Each placeholder is filled with $containerColor and wrapped by ViewFinder.shimmer.
 * Each container is built with the same steps: open groups, read key hash and locals, create or
 * reuse a node, apply measure policy, locals and key hash, emit content, then close in reverse
 * order. invoke skips all of this when the changed flags and composer allow.
 */
package app.compose.internal;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import composition.ContentSetter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.functions.Function2;

import graphics.ComposeScope;
import graphics.ComposeScopeHolder;

import groups.ComposeGroups;

import layout.ArrangementDefaults;
import layout.ArrangementHorizontal;
import layout.BoxKt;
import layout.BoxMeasurePolicy;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.PlaceholderBox;

import modifier.AlignmentConstants;
import modifier.AlignmentHorizontal;
import modifier.ConfigScreenState;
import modifier.ModifierCompanion;

import node.ComposeNodeConstants;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import node.NodeFactory;

import ranges.RangeUtils;

import shape.ComposeColor;
import shape.Shapes;

import updates.ComposerUpdateKt;

import app.events.ViewFinder;

public final class LoadingRowLambda implements Function2 {
    public final long $containerColor;
    /**
     * Used as the shape of the title and second-bar placeholders, in the same positions where the
     * icon placeholder uses Shapes.circle.
     */
    public final ComposeColor $containerContentColor;
    /**
     * Feeds only the gap emitted between the icon row and the second bar.
     */
    public final float $horizontalPadding;
    /**
     * Used as the placeholder size: the icon is sized by it, both bars get it as their size value,
     * and it is added to the second bar's indent.
     */
    public final float $iconSpacing;
    /**
     * Supplies both the outer row's offsets and the side offsets inside it, since padding and
     * sidePadding read this same field.
     */
    public final float $verticalPadding;

    public LoadingRowLambda(float verticalPadding, float horizontalPadding, float iconSpacing, ComposeColor containerContentColor, long containerColor) {
        this.$verticalPadding = verticalPadding;
        this.$horizontalPadding = horizontalPadding;
        this.$iconSpacing = iconSpacing;
        this.$containerContentColor = containerContentColor;
        this.$containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ComposerImpl skippingComposer;
        // Same skip rule as the other composed rows: (changed & 11) must equal 2, e.g. for 2 or 6,
        // and the composer must be skipping; 1 or 3 always compose.
        if ((((Number) changedObject).intValue() & 11) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            float padding = this.$verticalPadding;
            ConfigScreenState rowModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, padding, 0.0f, padding, 5);
            AlignmentHorizontal rowAlignment = AlignmentConstants.centerVertically;
            ArrangementHorizontal rowArrangement = ArrangementDefaults.spaced;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            // Outer row of the loading placeholder.
            composerImpl.startReplaceableGroup(693286680);
            BoxMeasurePolicy rowPolicy = BoxKt.measurePolicy(rowArrangement, rowAlignment, composerImpl, 54);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionContext rowLocals = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeConstants.constructor;
            ComposableLambdaImpl rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
            // Computed once and reused by all four containers; without an Applier the node steps
            // cannot run and this branch throws.
            boolean hasApplier = composerImpl.applier instanceof Applier;
            if (!hasApplier) {
                com.bumptech.glide.e_2.x();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node on first composition, reuse of the existing node otherwise; the setters
            // then refresh policy and locals, and the key hash only when it changed.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
            com.bumptech.glide.c_2.P(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposeNodeConstants.setLocals;
            com.bumptech.glide.c_2.P(composerImpl, rowLocals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeConstants.setKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposerUpdateKt.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeGroups.emitContent(0, rowContent, new ContentSetter(composerImpl), composerImpl, 2058660585);
            float sidePadding = this.$verticalPadding;
            ConfigScreenState paddedModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, sidePadding, 0.0f, sidePadding, 0.0f, 10);
            // The weight must be positive; 1.0 is left unchanged by coerceAtMost, so the column
            // takes the width left over in the outer row.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The column's modifier also carries the literal "action_item_loading", attached after
            // the padding and weight.
            ConfigScreenState columnModifier = androidx.compose.ui.platform.a_2.k(paddedModifier.then(new LayoutWeightElement(true,
                    RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE))), "action_item_loading");

            // Weighted column with the placeholder lines.
            composerImpl.startReplaceableGroup(-483455358);
            ColumnMeasurePolicy columnPolicy = ColumnKt.measurePolicy(ArrangementDefaults.top, AlignmentConstants.start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionContext columnLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambdaImpl columnContent = androidx.compose.ui.layout.a_2.j(columnModifier);
            if (!hasApplier) {
                com.bumptech.glide.e_2.x();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.c_2.P(composerImpl, columnPolicy, setMeasurePolicy);
            com.bumptech.glide.c_2.P(composerImpl, columnLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposerUpdateKt.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeGroups.emitContent(0, columnContent, new ContentSetter(composerImpl), composerImpl, 2058660585);

            // Icon placeholder followed by the title placeholder.
            composerImpl.startReplaceableGroup(693286680);
            BoxMeasurePolicy iconRowPolicy = BoxKt.measurePolicy(ArrangementDefaults.start, rowAlignment, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            int iconRowKeyHash = composerImpl.compoundKeyHash;
            CompositionContext iconRowLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambdaImpl iconRowContent = androidx.compose.ui.layout.a_2.j(modifierCompanion);
            if (!hasApplier) {
                com.bumptech.glide.e_2.x();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.c_2.P(composerImpl, iconRowPolicy, setMeasurePolicy);
            com.bumptech.glide.c_2.P(composerImpl, iconRowLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), iconRowKeyHash)) {
                ComposerUpdateKt.updateKeyHash(iconRowKeyHash, composerImpl, iconRowKeyHash, setKeyHash);
            }
            ComposeGroups.emitContent(0, iconRowContent, new ContentSetter(composerImpl), composerImpl, 2058660585);
            // The icon placeholder's modifier starts from the side padding and is then given the
            // placeholder size; the title bar gets the same size value with a fraction of 1.0.
            ConfigScreenState iconModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, 0.0f, sidePadding, 0.0f, 11);
            float placeholderSize = this.$iconSpacing;
            ConfigScreenState sizedIconModifier = androidx.compose.foundation.layout.d_2.k(placeholderSize, iconModifier);
            // The circle shape goes to two steps, the modifier chain and shimmer, so both use the
            // same outline value.
            ComposeColor circleShape = Shapes.circle;
            ConfigScreenState clippedIconModifier = androidx.compose.ui.draw.a_2.b(sizedIconModifier, circleShape);
            ComposeScope backgroundScope = ComposeScopeHolder.defaultScope;
            long color = this.$containerColor;
            PlaceholderBox.emit(ViewFinder.shimmer(androidx.compose.foundation.a_2.e(clippedIconModifier, color, backgroundScope), circleShape), composerImpl, 0);
            ConfigScreenState titleModifier = androidx.compose.foundation.layout.d_2.c(1.0f, androidx.compose.foundation.layout.d_2.e(placeholderSize, modifierCompanion));
            ComposeColor shape = this.$containerContentColor;
            PlaceholderBox.emit(ViewFinder.shimmer(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(titleModifier, shape), color, backgroundScope), shape), composerImpl,
                    0);
            // These four calls close the icon row, so the gap and second bar that follow become
            // children of the weighted column rather than of the row.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The gap's size comes from $horizontalPadding. The bar after it gets start offset
            // sidePadding + placeholderSize, e.g. 16 + 24 = 40, and fraction 0.4 against the
            // title's 1.0.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(this.$horizontalPadding, modifierCompanion), composerImpl);
            // Shorter second line, indented past the icon placeholder.
            PlaceholderBox.emit(ViewFinder.shimmer(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.c(0.4f,
                    androidx.compose.foundation.layout.d_2.e(placeholderSize,
                    androidx.compose.foundation.layout.a_2.s(modifierCompanion, sidePadding + placeholderSize, 0.0f, 0.0f, 0.0f, 14))), shape), color, backgroundScope), shape),
                    composerImpl, 0);
            // Closes the weighted column; the remaining calls close the outer row's node and
            // groups.
            composerImpl.endReplaceableGroup();
            ComposerUpdateKt.endGroups(composerImpl, true, false, false, false);
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
