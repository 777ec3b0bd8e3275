/*
 * Composes one list item as nested layout containers: an outer row holding a weighted column and
 * then a trailing icon, where the column holds an inner row of the leading icon and a column of
 * details, title and subtitle. invoke either skips the whole group when the changed flags and
 * composer allow, or builds each container the same way: open groups, read the key hash and
 * locals, create or reuse a node, apply the setters, then emit its content. The containers are
 * closed in reverse order before the trailing icon is emitted. The captured item, padding and
 * colors are only read.
 */
package app.compose.internal;

import app.theme.colors.AppActionItemColors;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import composition.ContentSetter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import theme.Dimensions;

import kotlin.jvm.functions.Function2;

import groups.ComposeGroups;

import layout.ArrangementDefaults;
import layout.ArrangementHorizontal;
import layout.ArrangementVertical;
import layout.BoxKt;
import layout.BoxMeasurePolicy;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;

import model.ListItemModel;

import modifier.AlignmentConstants;
import modifier.AlignmentHorizontal;
import modifier.ColumnAlignment;
import modifier.ConfigScreenState;
import modifier.ModifierCompanion;

import node.ComposeNodeConstants;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import node.NodeFactory;

import ranges.RangeUtils;

import shared.ModifierTransform;

import theme.ThemeLocals;

import updates.ComposerUpdateKt;

import widgets.TextBindings;
import app.events.ViewFinder;

/**
 * Two-argument function taking a Composer and a boxed changed-flags int and returning Unit on both
 * paths; its three fields are set once in the constructor.
 */
public final class IconTextRowLambda implements Function2 {
    public final ListItemModel $item;
    /**
     * Passed to the outer row's modifier, the text column's modifier (twice when the end value
     * falls back to it) and the leading icon's modifier.
     */
    public final float $verticalPadding;
    public final AppActionItemColors $theme;

    public IconTextRowLambda(float verticalPadding, ListItemModel listItemModel, AppActionItemColors appActionItemColors) {
        this.$verticalPadding = verticalPadding;
        this.$item = listItemModel;
        this.$theme = appActionItemColors;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ComposerImpl skippingComposer;
        // Skip rule: masking with 11 keeps bits 0, 1 and 3, and the group is skipped only when the
        // result is exactly 2 and the composer reports skipping. For example changed=2 or 6 gives
        // 2 (6 & 11 = 2) and may skip, while changed=3 gives 3 and always composes.
        if ((((Number) changedObject).intValue() & 11) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ConfigScreenState rowModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, this.$verticalPadding, 1);
            AlignmentHorizontal rowAlignment = AlignmentConstants.top;
            ArrangementHorizontal rowArrangement = ArrangementDefaults.spaced;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            // Outer row: text column followed by the trailing icon.
            composerImpl.startReplaceableGroup(693286680);
            BoxMeasurePolicy rowPolicy = BoxKt.measurePolicy(rowArrangement, rowAlignment, composerImpl, 54);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and the locals map are read before the node starts, so they
            // describe this position in the tree; both are written into the node below.
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionContext rowLocals = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeConstants.constructor;
            ComposableLambdaImpl rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
            // Checked once and reused for all four containers; the node steps need an Applier, and
            // without one this branch ends by throwing.
            boolean hasApplier = composerImpl.applier instanceof Applier;
            if (!hasApplier) {
                com.bumptech.glide.e_2.x();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a fresh node is built from the shared factory; on recomposition
            // the node already at this slot is reused, so the setters below update it in place.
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
            // The key hash is written only when the node is new or the remembered value differs,
            // sparing a node update when nothing moved.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposerUpdateKt.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeGroups.emitContent(0, rowContent, new ContentSetter(composerImpl), composerImpl, 2058660585);

            // End padding shrinks to the theme spacing when both trailing elements are present.
            composerImpl.startReplaceableGroup(-223724316);
            ListItemModel item = this.$item;
            Integer trailingIconId = item.trailingIconId;
            float padding = this.$verticalPadding;
            // The theme read happens only when both icons exist (the && short-circuits), which is
            // why it sits in its own replaceable group: the slot layout stays stable whether or
            // not consume runs. With vertical padding 16 and theme spacing 8, an item with both
            // trailingIconId and secondaryIcon gets end padding 8; if either is null it stays 16.
            float endPadding = trailingIconId != null && item.secondaryIcon != null ? ((Dimensions) composerImpl.consume(ThemeLocals.dimensions)).spacing : padding;
            composerImpl.endReplaceableGroup();
            ConfigScreenState textModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, padding, 0.0f, endPadding, 0.0f, 10);
            // The weight must be positive; 1.0 passes through coerceAtMost(Float.MAX_VALUE)
            // unchanged, so the column takes the width left after the trailing icon.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            ConfigScreenState weightedModifier = textModifier.then(new LayoutWeightElement(true, RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE)));

            // Weighted column holding the icon row.
            composerImpl.startReplaceableGroup(-483455358);
            ArrangementVertical columnArrangement = ArrangementDefaults.top;
            ColumnAlignment columnAlignment = AlignmentConstants.start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.measurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionContext columnLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambdaImpl columnContent = androidx.compose.ui.layout.a_2.j(weightedModifier);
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

            // Row with the leading icon and the texts.
            composerImpl.startReplaceableGroup(693286680);
            // The inner row uses start arrangement with the outer row's alignment; its modifier is
            // the bare companion, adding nothing of its own.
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
            // Emitted before the text column opens, the leading icon becomes the inner row's first
            // child; its modifier is built from the vertical padding value.
            ViewFinder.iconImage(androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, 0.0f, padding, 0.0f, 11), item.icon, composerImpl, 0, 0);

            // Column with details, title and subtitle.
            composerImpl.startReplaceableGroup(-483455358);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.measurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int textColumnKeyHash = composerImpl.compoundKeyHash;
            CompositionContext textColumnLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambdaImpl textColumnContent = androidx.compose.ui.layout.a_2.j(modifierCompanion);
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
            com.bumptech.glide.c_2.P(composerImpl, textColumnPolicy, setMeasurePolicy);
            com.bumptech.glide.c_2.P(composerImpl, textColumnLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), textColumnKeyHash)) {
                ComposerUpdateKt.updateKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash);
            }
            ComposeGroups.emitContent(0, textColumnContent, new ContentSetter(composerImpl), composerImpl, 2058660585);
            ViewFinder.detailRow(null, item.details, composerImpl, 64, 1);
            String title = item.title;
            ViewFinder.titleText(title, null, composerImpl, 0, 1);
            // The subtitle's modifier depends on whether a title exists: title != null is the
            // condition given to applyIf together with the transform.
            ConfigScreenState subtitleModifier = TextBindings.applyIf(modifierCompanion, title != null, new ModifierTransform(20));
            ViewFinder.subtitleText(item.subtitle, subtitleModifier, composerImpl, 0, 0);
            // These closing calls unwind the text column, the inner row and the weighted column in
            // reverse of their opening order; moving the trailing icon above them would nest it
            // inside the column instead of the outer row.
            ComposerUpdateKt.endGroups(composerImpl, false, true, false, false);
            ComposerUpdateKt.endGroups(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The icon description is built from the title and the suffix " trailing Icon"; the
            // trailing icon also gets trailingIconId, which may be null, and the theme colors.
            String trailingIconDescription = ComposeGroups.concat(new StringBuilder(), title, " trailing Icon");
            ViewFinder.trailingIcon(null, item.trailingIconId, this.$theme, trailingIconDescription, composerImpl, 0, 1);
            ComposerUpdateKt.endGroups(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
