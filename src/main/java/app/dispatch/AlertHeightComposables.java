/*
 * Holds static helpers for a Compose UI layer, HTTP response parsing, font-provider lookup, token
 * and encoded-string decoding, navigation-style options, window insets and map-state bundles. The
 * composable functions all follow one pattern: they fold per-argument change flags into a dirty
 * mask, skip when every argument reads as unchanged and the composer allows it, resolve omitted
 * arguments to defaults, emit their content, and register a restart lambda that calls them again
 * with the same arguments. parseCacheHeaders relies on parseDateAsEpoch returning 0 for a missing
 * or unparsable date. getJwtSubject builds on decodeJwtPayload. The one shared field, a byte-array
 * comparator, is used only by fetchFonts to order signatures and certificates.
 */
package app.dispatch;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.A_2;
import androidx.lifecycle.LifecycleOwner;

import app.checks.NullChecks;
import app.collections.util.CollectionSizes;
import app.collections.util.CollectionUtilsKt;
import app.compat.window.WindowInsetsHelper;
import app.compose.animation.AnimatedState;
import app.compose.animation.ColorAnimations;
import app.compose.border.BorderSpec;
import app.compose.color.ColorWrapper;
import app.compose.core.AlignmentConstants;
import app.compose.core.AlignmentHorizontal;
import app.compose.core.AlignmentVertical;
import app.compose.core.ConfigScreenState;
import app.compose.core.ModifierCompanion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.graphics.ColorValues;
import app.compose.graphics.RectShape;
import app.compose.graphics.Shapes;
import app.compose.helpers.LayoutHelpers;
import collections.ComposerDefaults;
import app.compose.lambda.FlowComposer;
import app.compose.layout.AlignmentSpec;
import app.compose.layout.ArrangementDefaults;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.ColumnPolicies;
import app.compose.layout.ColumnSpacing;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowPolicies;
import app.compose.layout.Spacers;
import app.compose.layout.VerticalAlignment;
import app.compose.lifecycle.LifecycleCollector;
import app.compose.lifecycle.LocalLifecycle;
import app.compose.marker.EmptyMarker;
import app.compose.modifier.ComposedModifierKt;
import runtime.actions.ComposeNodeConstants;
import app.compose.node.FunctionAdapter;
import app.compose.node.NodeConstructor;
import app.compose.node.NodeSetter;
import app.compose.node.UiNode;
import app.compose.placeholder.PlaceholderEffect;
import androidx.compose.runtime.Applier;
import app.compose.runtime.ByteArrayComparator;
import app.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import app.compose.runtime.CompositionLocalKey;
import app.compose.runtime.Effects;
import app.compose.runtime.LayoutContent;
import app.compose.runtime.MutableStateHolder;
import app.compose.runtime.RecomposeScope;
import app.compose.runtime.StateEffectCoroutine;
import app.compose.runtime.ToolbarWrapper;
import app.compose.semantics.Semantics;
import app.compose.shape.Fill;
import app.compose.shape.Outline;
import app.compose.surface.Surfaces;
import app.compose.update.ComposerUpdateKt;
import app.compose.weight.LayoutWeightUtils;
import app.coroutines.CoroutineContextType;
import app.coroutines.EmptyContext;
import app.coroutines.core.CoroutineErrorHandler;
import app.coroutines.Dispatchers;
import app.coroutines.core.DividerKt;
import app.coroutines.core.JobHandle;
import app.coroutines.core.JobKey;
import app.coroutines.dispatch.DispatcherType;
import app.coroutines.Callback2;
import app.coroutines.scope.MainDispatchers;
import app.coroutines.scope.ScopeHolder;
import app.design.theme.DesignTheme;
import theme.Dimensions;
import theme.ThemeLocals;
import app.events.ModifierClips;
import app.events.TextBindings;
import app.fonts.AppFonts;
import app.fonts.lookup.FontLookupResult;
import app.di.ScreenConfigurer;
import app.icons.IconType;
import app.net.config.CacheConfig;
import app.net.config.CacheConfigBuilder;
import app.net.config.CacheConfigResult;
import app.net.volley.CacheEntry;
import app.net.volley.HttpResponseData;
import app.net.volley.VolleyLogger;
import app.outcome.ResultFactory;
import app.result.ResultFailure;
import app.selection.DefaultSelectionState;
import app.text.concat.StringConcat;
import app.text.spec.TextStyleSpec;
import app.text.style.TextOption;
import app.text.util.Charsets;
import app.text.util.StringUtils;
import app.text.util.TrimUtils;
import app.theme.BrandPalette;
import app.ui.compose2.DefinitionDsl;
import app.theme.colors.AppAlertBoxLoadingColors;
import app.theme.shadow.ShadowParams;
import app.theme.shadow.ShadowTokens;
import app.ui.compose.AlertHeight;
import app.ui.compose.AlertRouteLambda;
import app.ui.compose.ComposedModifierLambda;
import app.ui.compose.DashboardRouteLambda;
import app.ui.compose.heading.HeadingBodyLambda;
import app.ui.compose.label.LabelRouteLambda;
import app.ui.compose.text.TextRouteLambda;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AlertHeightComposables {

    /**
     * Used by fetchFonts to sort both the provider's signature bytes and each expected certificate
     * set, so two sets can be compared entry by entry whatever their original order.
     */
    public static final ByteArrayComparator byteArrayComparator = new ByteArrayComparator(3);

    /**
     * Draws a skeleton of an alert card. It is a shadowed, bordered, padded column holding a title
     * bar and one full-width line, plus two more lines when alertHeight.hasExtraLines() is true.
     * Below them a full-width row holds two placeholder buttons pushed to the end. Slot 0 is
     * alertHeight and slot 1 the modifier; bit 2 of defaults marks the modifier as omitted.
     */
    public static final void alertLoadingPlaceholder(AlertHeight alertHeight, ConfigScreenState configScreenState, Composer composer, int changed, int defaults) {
        NullChecks.checkNotNullParameter(alertHeight, "alertHeight");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1335453925);
        int dirty;
        // Each argument owns three bits in changed and dirty: 2 means unchanged and 4 means
        // changed. The composer is asked only when the caller left the slot empty, and an omitted
        // argument gets the value 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(alertHeight) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        ConfigScreenState modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = configScreenState;
        } else if ((changed & 0x70) == 0) {
            modifier = configScreenState;
            dirty |= composerImpl.changed(configScreenState) ? 32 : 16;
        } else {
            modifier = configScreenState;
        }
        // Skips only when both slots read as unchanged and bit 0 is clear. An unchanged
        // alertHeight gives 2 and an unchanged modifier gives 16, and 2 + 16 = 18 under the mask
        // 0x5b.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The default modifier is swapped in only on this path; on the skip path the raw
            // argument is what the restart lambda receives.
            if (modifierDefault != 0) {
                modifier = companion;
            }
            // Colours come from DesignTheme's alert-box loading colours; contentColor fills each
            // placeholder bar emitted below.
            AppAlertBoxLoadingColors colors = DesignTheme.colors(composerImpl).alertBoxLoadingColors(composerImpl);
            long shadowColor = DesignTheme.colors(composerImpl).shadowColor(composerImpl);
            // The chain wraps outward from the caller's modifier. It adds a shadow with the alert
            // elevation and rounded corners, then a border with the same radius and the box border
            // colour, then the box background on a rectangle, then layout calls using
            // spacingMedium. Reordering the steps changes which layer wraps which.
            ConfigScreenState shadowed = androidx.compose.ui.draw.a_2.h(modifier, DesignTheme.dimens(composerImpl).alertElevation, Outline.rounded(DesignTheme.dimens(composerImpl).alertCornerRadius), false, shadowColor, shadowColor, 4);
            float borderWidth = DesignTheme.dimens(composerImpl).borderWidth;
            Fill cornerShape = Outline.rounded(DesignTheme.dimens(composerImpl).alertCornerRadius);
            ConfigScreenState bordered = androidx.compose.foundation.a_2.f(shadowed, borderWidth, colors.boxBorderColor, cornerShape);
            RectShape rectangle = Shapes.RECTANGLE;
            ConfigScreenState withBackground = androidx.compose.foundation.a_2.e(bordered, colors.boxBackgroundColor, rectangle);
            ConfigScreenState columnModifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(DesignTheme.dimens(composerImpl).spacingMedium,
                    withBackground), null, 3);
            AlignmentHorizontal centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
            VerticalAlignment startArrangement = ArrangementDefaults.START;
            float spacing = DesignTheme.dimens(composerImpl).spacingMedium;
            AlignmentVertical top = AlignmentConstants.TOP;
            // Children are separated by spacingMedium with top alignment; horizontal centring
            // comes from the policy built next.
            ColumnSpacing columnSpacing = new ColumnSpacing(spacing, false, new AlignmentSpec(top, 0));
            composerImpl.startReplaceableGroup(-483455358);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, centerHorizontally, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            // The key hash and the current composition locals are captured before the node starts
            // so the setters below can store them on it.
            int keyHash = composerImpl.compoundKeyHash;
            CompositionContext compositionContext = composerImpl.currentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeConstants.CONSTRUCTOR;
            FlowComposer columnContent = androidx.compose.ui.layout.a_2.j(columnModifier);
            // Emitting a node needs an Applier; the result of this check is reused for the row
            // node further down.
            boolean hasApplier = composerImpl.applier instanceof Applier;
            if (!hasApplier) {
                com.bumptech.glide.e_2.x();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node in this position is reused, and the setters below run in both cases.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeConstants.SET_MEASURE_POLICY;
            com.bumptech.glide.c_2.P(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeConstants.SET_LOCALS;
            com.bumptech.glide.c_2.P(composerImpl, compositionContext, setLocals);
            NodeSetter setKeyHash = ComposeNodeConstants.SET_KEY_HASH;
            // The composite key hash is written only when inserting or when the remembered value
            // differs, so an unchanged node is not updated on every recomposition.
            if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerUpdateKt.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            // From here until the first endNode, the spacers and the row emitted below become
            // children of the column node.
            LayoutHelpers.applyContent(0, columnContent, new LayoutContent(composerImpl), composerImpl, 2058660585);
            ConfigScreenState titleWidth = androidx.compose.foundation.layout.d_2.n(DesignTheme.dimens(composerImpl).placeholderTitleWidth, companion);
            ConfigScreenState titleLine = androidx.compose.foundation.layout.d_2.e(DesignTheme.dimens(composerImpl).placeholderLineHeight, titleWidth);
            Fill lineShape = Outline.rounded(DesignTheme.dimens(composerImpl).placeholderCornerRadius);
            long contentColor = colors.contentColor;
            ConfigScreenState titleBackground = androidx.compose.foundation.a_2.e(titleLine, contentColor, lineShape);
            Fill circle = Outline.CIRCLE;
            // Title bar: a spacer sized to placeholderTitleWidth by placeholderLineHeight, filled
            // with contentColor and clipped to a circle shape so its ends are rounded.
            Spacers.spacer(ModifierClips.clip(titleBackground, circle), composerImpl, 0);
            ConfigScreenState fullWidth = androidx.compose.foundation.layout.d_2.c(1.0F, companion);
            Spacers.spacer(ModifierClips.clip(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(DesignTheme.dimens(composerImpl).placeholderLineHeight,
                    fullWidth), contentColor, Outline.rounded(DesignTheme.dimens(composerImpl).placeholderCornerRadius)), circle), composerImpl, 0);
            // The extra lines sit in their own replaceable group, so flipping hasExtraLines()
            // between compositions adds or removes them without shifting the slots of the row that
            // follows.
            composerImpl.startReplaceableGroup(2070788641);
            if (alertHeight.hasExtraLines()) {
                ConfigScreenState extraLine = androidx.compose.foundation.layout.d_2.c(1.0F, companion);
                Spacers.spacer(ModifierClips.clip(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(DesignTheme.dimens(composerImpl).placeholderLineHeight,
                        extraLine), contentColor, Outline.rounded(DesignTheme.dimens(composerImpl).placeholderCornerRadius)), circle), composerImpl, 0);
                ConfigScreenState lastLine = androidx.compose.foundation.layout.d_2.c(1.0F, companion);
                Spacers.spacer(ModifierClips.clip(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(DesignTheme.dimens(composerImpl).placeholderLineHeight,
                        lastLine), contentColor, Outline.rounded(DesignTheme.dimens(composerImpl).placeholderCornerRadius)), circle), composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();
            // The row spans the full width, which gives the weighted element free space to absorb.
            ConfigScreenState rowModifier = androidx.compose.foundation.layout.d_2.c(1.0F, companion);
            composerImpl.startReplaceableGroup(693286680);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementDefaults.START, AlignmentConstants.CENTER_VERTICALLY, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionContext compositionContext2 = composerImpl.currentCompositionLocalMap();
            FlowComposer rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
            if (!hasApplier) {
                com.bumptech.glide.e_2.x();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.c_2.P(composerImpl, rowPolicy, setMeasurePolicy);
            com.bumptech.glide.c_2.P(composerImpl, compositionContext2, setLocals);
            if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposerUpdateKt.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            LayoutHelpers.applyContent(0, rowContent, new LayoutContent(composerImpl), composerImpl, 2058660585);
            // Inlined weight validation; with the constant 1.0 the check always passes. The weight
            // element is emitted before the buttons, so it takes the leftover width and the
            // buttons end up at the row's end.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            androidx.compose.foundation.layout.a_2.d(new LayoutWeightElement(true, LayoutWeightUtils.coerceAtMost(1.0F, Float.MAX_VALUE)), composerImpl);
            ConfigScreenState firstButton = androidx.compose.foundation.layout.d_2.l(companion, DesignTheme.dimens(composerImpl).buttonWidth, DesignTheme.dimens(composerImpl).buttonHeight);
            NullChecks.checkNotNullParameter(firstButton, "<this>");
            // Each button has a fixed buttonWidth by buttonHeight, an empty label and a composed
            // PlaceholderEffect modifier. A spacingSmall-wide spacer separates the two buttons.
            TextBindings.placeholderButton(3078, 1012, 0L, null, composerImpl, ComposedModifierKt.composed(firstButton, new PlaceholderEffect()), null, "", null, null, true, false, false);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(DesignTheme.dimens(composerImpl).spacingSmall, companion), composerImpl);
            ConfigScreenState secondButton = androidx.compose.foundation.layout.d_2.l(companion, DesignTheme.dimens(composerImpl).buttonWidth, DesignTheme.dimens(composerImpl).buttonHeight);
            NullChecks.checkNotNullParameter(secondButton, "<this>");
            TextBindings.placeholderButton(3078, 1012, 0L, null, composerImpl, ComposedModifierKt.composed(secondButton, new PlaceholderEffect()), null, "", null, null, true, false, false);
            // The first endNode closes the row and the second closes the column; dropping or
            // reordering either leaves the node tree unbalanced.
            ComposerUpdateKt.endNode(composerImpl, false, true, false, false);
            ComposerUpdateKt.endNode(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // When this scope recomposes, the lambda calls the function again with the original
            // changed and defaults flags, so omitted arguments are resolved the same way again.
            scope.updateScope = new AlertRouteLambda(changed, defaults, 0, alertHeight, modifier);
        }
    }

    /**
     * Body-styled text: takes the theme's bodyMedium style with the app's regular font and
     * forwards everything to LayoutWeightUtils.text. Slots follow the order text, modifier, color,
     * maxLines, overflow, textAlign, option. Defaults bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 mark
     * the same arguments as omitted.
     */
    public static final void styledText(int maxLines, int overflow, int textAlign, int changed, int defaults, long color, Composer composer, ConfigScreenState configScreenState, TextOption textOption, String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-752116440);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        ConfigScreenState currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = configScreenState;
        } else if ((changed & 0x70) == 0) {
            currentModifier = configScreenState;
            dirty |= composerImpl.changed(configScreenState) ? 32 : 16;
        } else {
            currentModifier = configScreenState;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changed(overflow) ? 16384 : 8192;
        }
        // textAlign is checked even when it is omitted. In that case it always records 65536 here,
        // and its bits are cleared further down once the default is applied.
        if ((changed & 0x70000) == 0) {
            int textAlignBits;
            if ((defaults & 0x20) == 0 && composerImpl.changed(textAlign)) {
                textAlignBits = 131072;
            } else {
                textAlignBits = 65536;
            }
            dirty |= textAlignBits;
        }
        int optionDefault = defaults & 0x40;
        TextOption currentOption;
        if (optionDefault != 0) {
            dirty |= 0x180000;
            currentOption = textOption;
        } else {
            currentOption = textOption;
            if ((changed & 0x380000) == 0) {
                dirty |= composerImpl.changed(textOption) ? 1048576 : 524288;
            }
        }
        // 0x2db6db keeps the unchanged bit and bit 0 of all seven slots. 599186 is 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288, the unchanged bit of each slot, so any changed or
        // undecided argument forces a full run.
        if ((dirty & 0x2db6db) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer reports the defaults as still valid,
            // the default expressions are skipped and the passed values kept; only the textAlign
            // bits are still cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // Defaults are an unspecified color, Integer.MAX_VALUE lines, overflow 1,
                // textAlign 5 and TextOption.DEFAULT; labelText uses overflow 2 instead.
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = ColorValues.UNSPECIFIED;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    textAlign = 5;
                }
                if (optionDefault != 0) {
                    currentOption = TextOption.DEFAULT;
                }
            }
            composerImpl.endDefaults();
            ((DefaultSelectionState) composerImpl.consume(ThemeLocals.localTypography)).bodyStyles.getClass();
            composerImpl.startReplaceableGroup(1999673172);
            // The style is derived from bodyMedium with the app's regular font; every other
            // copyWith argument is left at zero or null.
            TextStyleSpec style = TextStyleSpec.copyWith(16777183, 0L, 0L, 0L, 0L, null, IconType.bodyMedium(composerImpl), ((AppFonts) composerImpl.consume(ThemeLocals.localFonts)).regular, null, null);
            composerImpl.endReplaceableGroup();
            // Repacks the flags into the callee's order: text, modifier, color, style, textAlign,
            // option, maxLines, overflow. Shifting right by 3 moves textAlign from 0x70000 to
            // 0xe000 and option from 0x380000 to 0x70000. Shifting left by 9 moves maxLines from
            // 0x1c00 to 0x380000 and overflow from 0xe000 to 0x1c00000. The style slot stays zero.
            int shiftedRight = dirty >> 3;
            int shiftedLeft = dirty << 9;
            LayoutWeightUtils.text(text, currentModifier, color, style, textAlign, currentOption, maxLines, overflow, null, false, composerImpl,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | 0xe000 & shiftedRight | shiftedRight & 0x70000 | shiftedLeft & 0x380000 | shiftedLeft & 0x1c00000,
                    768);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda stores the resolved modifier and option but the original changed and
            // defaults, so a restart resolves the defaults again.
            scope.updateScope = new TextRouteLambda(text, currentModifier, color, maxLines, overflow, textAlign, currentOption, changed, defaults, 1);
        }
    }

    /**
     * Card with a heading and a body. It gets the SHADOW200 shadow through tokenShadow plus
     * semantics, and is drawn as a surface with rounded corners, a themed border and an animated
     * background. HeadingBodyLambda supplies its content.
     */
    public static final void headingBodyCard(String heading, String body, ConfigScreenState configScreenState, Composer composer, int changed, int defaults) {
        NullChecks.checkNotNullParameter(heading, "heading");
        NullChecks.checkNotNullParameter(body, "body");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(39725050);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(heading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(body) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ConfigScreenState modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier = configScreenState;
        } else if ((changed & 0x380) == 0) {
            modifier = configScreenState;
            dirty |= composerImpl.changed(configScreenState) ? 256 : 128;
        } else {
            modifier = configScreenState;
        }
        // 146 is 2 + 16 + 128, the unchanged bit of heading, body and modifier; any other
        // combination, or a composer that cannot skip, recomposes.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            ((DefinitionDsl) composerImpl.consume(ThemeLocals.localPalette)).getClass();
            composerImpl.startReplaceableGroup(222292955);
            // Border and background are fixed BrandPalette constants; the palette local above is
            // consumed, but none of its values are read.
            long borderColor = BrandPalette.CARD_BORDER;
            long backgroundColor = BrandPalette.CARD_BACKGROUND;
            composerImpl.endReplaceableGroup();
            ConfigScreenState cardModifier = Semantics.semantics(tokenShadow(modifier, ShadowTokens.SHADOW200), true, new ScreenConfigurer(15));
            // The background goes through animateColor, so the surface receives an animated state
            // rather than a raw colour value.
            AnimatedState animatedBackground = ColorAnimations.animateColor(backgroundColor, composerImpl, 0);
            CompositionLocalKey dimensionsLocal = ThemeLocals.localDimensions;
            BorderSpec border = androidx.compose.foundation.a_2.a(((Dimensions) composerImpl.consume(dimensionsLocal)).borderWidth, borderColor);
            // Border width and corner radius are read from the Dimensions local, not from
            // DesignTheme as in alertLoadingPlaceholder.
            Surfaces.surface(cardModifier, Outline.rounded(((Dimensions) composerImpl.consume(dimensionsLocal)).cornerRadius), animatedBackground, null, border,
                    ComposerDefaults.composableLambda(composerImpl, 1843610348, new HeadingBodyLambda(heading, body)), composerImpl,
                    196608, 8);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DashboardRouteLambda(heading, body, modifier, changed, defaults, 1);
        }
    }

    /**
     * Label-styled text with an optional ColorWrapper. Slots follow the parameter order text,
     * modifier, color, colorWrapper, maxLines, overflow, textAlign, option. A null or omitted
     * colorWrapper falls back to the labelMedium style's own colour.
     */
    public static final void labelText(String text, ConfigScreenState configScreenState, long color, ColorWrapper colorWrapper, int maxLines, int overflow, int textAlign, TextOption textOption, Composer composer, int changed,
            int defaults) {
        NullChecks.checkNotNullParameter(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-529555527);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(configScreenState) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        int colorWrapperDefault = defaults & 8;
        ColorWrapper currentColor;
        if (colorWrapperDefault != 0) {
            dirty |= 0xc00;
            currentColor = colorWrapper;
        } else if ((changed & 0x1c00) == 0) {
            currentColor = colorWrapper;
            dirty |= composerImpl.changed(colorWrapper) ? 2048 : 1024;
        } else {
            currentColor = colorWrapper;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 16384 : 8192;
        }
        int overflowDefault = defaults & 0x20;
        if (overflowDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.changed(overflow) ? 131072 : 65536;
        }
        // An omitted textAlign is always recorded as unchanged here; its bits are cleared once the
        // default 5 is applied below.
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(textAlign) ? 1048576 : 524288;
        }
        int optionDefault = defaults & 0x80;
        if (optionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.changed(textOption) ? 8388608 : 4194304;
        }
        ConfigScreenState currentModifier;
        TextOption currentOption;
        // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the unchanged bit of
        // all eight slots. The skip path keeps the passed modifier and option so the restart
        // lambda receives them.
        if ((dirty & 0x16db6db) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = configScreenState;
            currentOption = textOption;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                currentModifier = configScreenState;
                currentOption = textOption;
            } else {
                currentModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : configScreenState;
                color = colorDefault != 0 ? ColorValues.UNSPECIFIED : color;
                currentColor = colorWrapperDefault != 0 ? null : currentColor;
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                // An omitted overflow becomes 2 here, unlike 1 in styledText; an omitted
                // colorWrapper becomes null and so takes the fallback below.
                overflow = overflowDefault != 0 ? 2 : overflow;
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    textAlign = 5;
                }
                if (optionDefault != 0) {
                    currentOption = TextOption.DEFAULT;
                } else {
                    currentOption = textOption;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(281127788);
            long resolvedColor;
            // The resolved colour goes into the style, while the separate color argument is still
            // passed to the text call alongside it.
            if (currentColor == null) {
                ((DefaultSelectionState) composerImpl.consume(ThemeLocals.localTypography)).labelStyles.getClass();
                resolvedColor = IconType.labelMedium(composerImpl).spanStyle.color;
            } else {
                resolvedColor = currentColor.value;
            }
            composerImpl.endReplaceableGroup();
            ((DefaultSelectionState) composerImpl.consume(ThemeLocals.localTypography)).labelStyles.getClass();
            TextStyleSpec style = TextStyleSpec.copyWith(16777213, 0L, resolvedColor, 0L, 0L, null, IconType.labelMedium(composerImpl), null, null, null);
            // Same repacking as styledText, but with shifts of 6 because the dropped colorWrapper
            // slot moves everything by one. textAlign goes from 0x380000 to 0xe000 and option from
            // 0x1c00000 to 0x70000. maxLines goes from 0xe000 to 0x380000 and overflow from
            // 0x70000 to 0x1c00000.
            int shiftedRight = dirty >> 6;
            int shiftedLeft = dirty << 6;
            LayoutWeightUtils.text(text, currentModifier, color, style, textAlign, currentOption, maxLines, overflow, null, false, composerImpl,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | 0xe000 & shiftedRight | shiftedRight & 0x70000 | shiftedLeft & 0x380000 | shiftedLeft & 0x1c00000,
                    768);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new LabelRouteLambda(text, currentModifier, color, currentColor, maxLines, overflow, textAlign, currentOption, changed, defaults);
        }
    }

    /**
     * Wraps the shadow tokens in a composed modifier, so the shadow is built per element at
     * composition time, with access to composition locals, rather than here.
     */
    public static final ConfigScreenState tokenShadow(ConfigScreenState configScreenState, ShadowTokens shadowTokens) {
        NullChecks.checkNotNullParameter(configScreenState, "<this>");
        return ComposedModifierKt.composed(configScreenState, new ComposedModifierLambda(2, shadowTokens));
    }

    /**
     * Turns the flow into remembered state, using STARTED as the minimum active state handed to
     * LifecycleCollector. The producer is rebuilt when the lifecycle, minimum state, context or
     * flow instance changes. The state holder is created once, seeded with the flow's current
     * value, and kept across those changes.
     */
    public static final MutableStateHolder collectAsStateWithLifecycle(Callback2 stateFlow, Composer composer) {
        Object[] keys = new Object[4];
        keys[0] = stateFlow;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(743249048);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycle.LOCAL_OWNER);
        androidx.lifecycle.z_2 minActiveState = androidx.lifecycle.z_2.STARTED;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        Object value = stateFlow.getValue();
        A_2 lifecycle = lifecycleOwner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = minActiveState;
        keys[3] = emptyContext;
        composerImpl.startReplaceableGroup(1977777920);
        composerImpl.startReplaceableGroup(710004817);
        // The non-short-circuit | makes every changed call run, and each call reads a composer
        // slot; || would skip some of them and leave the slot reads out of step.
        boolean invalid = composerImpl.changedInstance(lifecycle) | composerImpl.changed(minActiveState) | composerImpl.changedInstance(emptyContext) | composerImpl.changedInstance(stateFlow);
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker empty = Composables.EMPTY;
        if (invalid || remembered == empty) {
            LifecycleCollector collector = new LifecycleCollector(lifecycle, minActiveState, emptyContext, stateFlow, null);
            composerImpl.updateRememberedValue(collector);
            remembered = collector;
        }
        Function2 producer = (Function2) remembered;
        composerImpl.endReplaceableGroup();
        // This state is remembered without keys, so after a producer change the previous value
        // stays visible until the new collection writes one.
        Object rememberedState = composerImpl.rememberedValue();
        if (rememberedState == empty) {
            // The flow's value is read on every composition but used only when the holder is first
            // created.
            rememberedState = Surfaces.mutableStateOf(value, ToolbarWrapper.INSTANCE);
            composerImpl.updateRememberedValue(rememberedState);
        }
        MutableStateHolder state = (MutableStateHolder) rememberedState;
        // The flow, lifecycle, STARTED and the empty context are passed as the launched effect's
        // keys; the effect body is remembered separately and rebuilt only when the producer
        // instance changes.
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean producerChanged = composerImpl.changedInstance(producer);
        Object rememberedEffect = composerImpl.rememberedValue();
        if (producerChanged || rememberedEffect == empty) {
            rememberedEffect = new StateEffectCoroutine(producer, state, null);
            composerImpl.updateRememberedValue(rememberedEffect);
        }
        // The effect runs StateEffectCoroutine, which receives both the producer and the state
        // holder; callers only read the returned state.
        Effects.launchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return state;
    }

    /**
     * Decode any JWT into JSONObject with the payload.
     *
     * @param jwt The JWT as a String.
     * @return JSONObject with the contents of the payload.
     */
    public static final JSONObject decodeJwtPayload(String jwt) throws JSONException {
        NullChecks.checkNotNullParameter(jwt, "<this>");
        // The payload is the second dot-separated segment, so input without a dot makes get(1)
        // throw. Flag 8 is Base64.URL_SAFE, the alphabet JWT segments use.
        String payload = (String) StringUtils.split(jwt, new String[]{"."}, 0, 6).get(1);
        NullChecks.checkNotNullParameter(payload, "<this>");
        byte[] bytes = Base64.decode(payload, 8);
        NullChecks.checkNotNullExpressionValue(bytes, "decode(...)");
        Charset charset = Charsets.UTF_8;
        String json = new String(bytes, charset);
        return new JSONObject(json);
    }

    /**
     * Decodes text made of a leading divisor character followed by numbers separated by letters.
     * Every letter becomes a comma, each number is divided by the divisor's char code and turned
     * into a char, and the result is trimmed. Blank input comes back unchanged, and any failure
     * returns the input as it was instead of throwing.
     */
    public static final String decodeShiftedString(String encoded) {
        Object original = encoded;
        NullChecks.checkNotNullParameter(encoded, "<this>");
        if (StringUtils.isBlank(encoded)) {
            return encoded;
        }
        Object result;
        try {
            // the first character is the divisor applied to every encoded char code
            char codeShift = TrimUtils.first(encoded);
            // Trimming the rest drops whitespace between the divisor and the first number.
            String rest = encoded.substring(1);
            NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
            String trimmed = TrimUtils.trim(rest).toString();
            int length = trimmed.length();
            ArrayList chars = new ArrayList<>(length);
            int index = 0;
            for (int i = 0; i < trimmed.length(); i++) {
                char charAt = trimmed.charAt(i);
                // Any letter is a separator, so two letters in a row yield an empty part. parseInt
                // rejects an empty part, and the whole call then falls back to the original
                // string.
                if (Character.isLetter(charAt)) {
                    charAt = ',';
                }
                chars.add(Character.valueOf(charAt));
            }
            // Joining the chars and splitting on commas turns the letter-separated text into
            // number strings; commas already in the input split the same way.
            Iterable parts = (Iterable) StringUtils.split(CollectionUtilsKt.joinToString(chars, "", null, null, null, 62), new String[]{","}, 0, 6);
            int partsSize = CollectionSizes.sizeOrDefault(parts, 10);
            ArrayList codes = new ArrayList<>(partsSize);
            for (String part : (Iterable<String>) parts) {
                codes.add(Integer.valueOf(Integer.parseInt(part)));
            }
            int codesSize = CollectionSizes.sizeOrDefault(codes, 10);
            ArrayList decoded = new ArrayList<>(codesSize);
            for (Number number : (ArrayList<Number>) codes) {
                // This is integer division: with a divisor of char code 2, both 130 and 131 give
                // 65. A divisor of char code 0 throws ArithmeticException, which the catch below
                // turns into the fallback.
                int code = number.intValue() / codeShift;
                // A quotient outside the char range 0 to 65535 throws, which also ends with the
                // original string being returned.
                if (code < 0 || code > 65535) {
                    String message = "Invalid Char code: " + code;
                    throw new IllegalArgumentException(message);
                }
                decoded.add(Character.valueOf((char) code));
            }
            char[] cs = new char[decoded.size()];
            Iterator iterator = decoded.iterator();
            while (iterator.hasNext()) {
                cs[index] = (Character) iterator.next();
                index++;
            }
            result = TrimUtils.trim(new String(cs)).toString();
        } catch (Throwable e) {
            // Storing the throwable as a failure value lets the return line choose the original
            // input for any error, including parse errors and the range check.
            result = ResultFactory.createFailure(e);
        }
        return (String) (!(result instanceof ResultFailure) ? result : original);
    }

    /**
     * Looks up fonts from a content provider after checking its package and signing certificates.
     * The authority must resolve, the resolved package must equal providerPackage, and the sorted
     * signatures must match one expected certificate set. With no matching set it returns status 1
     * and no records; otherwise it queries the provider and returns status 0 with one FontRecord
     * per row, possibly none.
     */
    public static FontLookupResult fetchFonts(Context context, DropDownAdapter request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String authority = (String) request.providerAuthority;
        ProviderInfo info = packageManager.resolveContentProvider(authority, 0);
        if (info == null) {
            throw new PackageManager.NameNotFoundException(com.google.android.libraries.places.internal.a_2.F("No package found for authority: ",
                    authority));
        }
        String packageName = info.packageName;
        String providerPackage = (String) request.providerPackage;
        // A provider registered by a different package under the same authority is rejected before
        // any signature work.
        if (!packageName.equals(providerPackage)) {
            throw new PackageManager.NameNotFoundException(StringConcat.concat("Found content provider ", authority,
                    ", but package was not ", providerPackage));
        }
        // Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures array is not filled
        // in.
        Signature[] signatures = packageManager.getPackageInfo(info.packageName, 64).signatures;
        ArrayList list = new ArrayList<>();
        for (Signature signature : signatures) {
            list.add(signature.toByteArray());
        }
        ByteArrayComparator comparator = AlertHeightComposables.byteArrayComparator;
        Collections.sort(list, comparator);
        List certificates = (List) request.certificates;
        // When the request carries no inline certificates, they are read from the array resource
        // certificatesArrayResId.
        if (certificates == null) {
            certificates = ComposedModifierKt.readCerts(resources, request.certificatesArrayResId);
        }
        int index = 0;
        Cursor cursor;
        // Tries each expected set in order. A set matches only when it has the same count and each
        // sorted entry is byte-equal. A match breaks out with info still set; running past the
        // last set clears info, which selects the status-1 result.
        search: while (true) {
            int size = certificates.size();
            // cursor is reset on each pass, so the finally block below sees null unless a query
            // actually returns a cursor.
            cursor = null;
            if (index >= size) {
                info = null;
                break;
            }
            // Sorting a copy leaves the request's own certificate lists in their original order.
            ArrayList expected = new ArrayList<>((Collection) certificates.get(index));
            Collections.sort(expected, comparator);
            if (list.size() == expected.size()) {
                int i = 0;
                while (true) {
                    if (i >= list.size()) {
                        break search;
                    }
                    if (!Arrays.equals((byte[]) list.get(i), (byte[]) expected.get(i))) {
                        break;
                    }
                    i++;
                }
            }
            index++;
        }
        if (info == null) {
            // With status 1 the provider is never queried and no records are returned.
            return new FontLookupResult(1, (Object[]) null);
        }
        String providerAuthority = info.authority;
        ArrayList fonts = new ArrayList<>();
        // Rows without a file_id column get URIs under this base URI by _id; rows with one get
        // URIs under the file path by file_id.
        Uri uri = new Uri.Builder().scheme("content").authority(providerAuthority).build();
        Uri fileBaseUri = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic",
                    "result_code"};
            // The request's query string is bound to the single placeholder in the selection
            // "query = ?".
            String[] selectionArgs = {(String) request.query};
            if (client != null) {
                try {
                    cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
                } catch (RemoteException e) {
                    // A failed remote query is logged and treated as no rows, which still yields
                    // status 0 with an empty array.
                    Log.w("FontsProvider", "Unable to query the content provider", e);
                }
            }
            // Columns are looked up by name, and a missing one yields -1 so its default is used:
            // result code 0, TTC index 0, weight 400, not italic.
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumn = cursor.getColumnIndex("result_code");
                fonts = new ArrayList<>();
                int idColumn = cursor.getColumnIndex("_id");
                int fileIdColumn = cursor.getColumnIndex("file_id");
                int ttcIndexColumn = cursor.getColumnIndex("font_ttc_index");
                int weightColumn = cursor.getColumnIndex("font_weight");
                int italicColumn = cursor.getColumnIndex("font_italic");
                // Each row becomes one FontRecord, kept in cursor order.
                while (cursor.moveToNext()) {
                    int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                    int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;
                    Uri fontUri = fileIdColumn == -1 ? ContentUris.withAppendedId(uri, cursor.getLong(idColumn))
                            : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn));
                    int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                    boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;
                    fonts.add(new FontRecord(fontUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // The cursor and the client are both closed even when reading the rows throws.
            if (cursor != null) {
                cursor.close();
            }
            if (client != null) {
                client.close();
            }
        }
        // Status 0 means the package and certificate checks passed; an empty array means the query
        // returned nothing or failed.
        FontRecord[] records = (FontRecord[]) fonts.toArray(new FontRecord[0]);
        return new FontLookupResult(0, records);
    }

    /**
     * Returns the payload's sub claim, or null when the token cannot be split, decoded or parsed,
     * or has no sub; each such failure is logged.
     */
    public static final String getJwtSubject(String jwt) {
        String string;
        try {
            // A missing sub also lands in the catch, because getString throws JSONException for an
            // absent key.
            string = decodeJwtPayload(jwt).getString("sub");
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        } catch (Exception e) {
            Log.e("JwtTokenUtils", "Could not parse jwt token", e);
            string = null;
        }
        return string;
    }

    /**
     * Returns null for an absent key instead of throwing; for a present key, any throwable from
     * getString is rethrown unchecked through sneakyThrow.
     */
    public static final String getStringOrNull(String key, JSONObject jSONObject) {
        try {
            NullChecks.checkNotNullParameter(jSONObject, "<this>");
            return jSONObject.has(key) ? jSONObject.getString(key) : null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the holder and gives it a block runner bound to the supplied function, the timeout
     * and a coroutine scope. The scope combines the immediate main dispatcher, the caller's
     * context, and an error handler built from the Job stored under JobKey.KEY in that context.
     */
    public static final androidx.lifecycle.k_2 liveData(CoroutineContextType coroutineContextType, long timeoutInMs, Function2 twoArgFunction) {
        NullChecks.checkNotNullParameter(coroutineContextType, "context");
        androidx.lifecycle.k_2 lifecycleHolder = new androidx.lifecycle.k_2();
        JobHandle parentJob = (JobHandle) coroutineContextType.get(JobKey.KEY);
        CoroutineErrorHandler coroutineErrorHandler = new CoroutineErrorHandler(parentJob);
        DispatcherType dispatcherType = Dispatchers.DEFAULT;
        ScopeHolder coroutineScope = DividerKt.createScope(MainDispatchers.MAIN.getImmediate().plus(coroutineContextType).plus(coroutineErrorHandler));
        lifecycleHolder.a = new androidx.lifecycle.e_2(lifecycleHolder, twoArgFunction, timeoutInMs, coroutineScope, new FunctionAdapter(15, lifecycleHolder));
        return lifecycleHolder;
    }

    /**
     * Same as liveData with no extra context and a timeout of 5000 ms.
     */
    public static androidx.lifecycle.k_2 defaultLiveData(Function2 twoArgFunction) {
        return liveData(EmptyContext.INSTANCE, 5000L, twoArgFunction);
    }

    /**
     * Runs the caller's lambda on a fresh builder, then copies its single-top, restore-state and
     * pop-up-to settings onto its options before building. The lambda must run first, or only the
     * builder's initial values would be copied. popUpToRoute is always cleared, so only the
     * numeric popUpToId target remains.
     */
    public static final CacheConfigResult buildOptions(Function1 oneArgFunction) {
        CacheConfigBuilder cacheConfigBuilder = new CacheConfigBuilder();
        oneArgFunction.invoke(cacheConfigBuilder);
        boolean singleTop = cacheConfigBuilder.singleTop;
        CacheConfig cacheConfig = cacheConfigBuilder.options;
        // Each setting is copied one by one because the builder keeps it in its own field rather
        // than in its options object.
        cacheConfig.singleTop = singleTop;
        cacheConfig.restoreState = cacheConfigBuilder.restoreState;
        int popUpToId = cacheConfigBuilder.popUpToId;
        boolean popUpToInclusive = cacheConfigBuilder.popUpToInclusive;
        boolean popUpToSaveState = cacheConfigBuilder.popUpToSaveState;
        cacheConfig.popUpToId = popUpToId;
        cacheConfig.popUpToRoute = null;
        cacheConfig.popUpToInclusive = popUpToInclusive;
        cacheConfig.popUpToSaveState = popUpToSaveState;
        return cacheConfig.build();
    }

    /**
     * Builds a cache entry from the response headers. It returns null when there are no headers or
     * when Cache-Control contains no-cache or no-store. With Cache-Control, softTtl is now plus
     * max-age seconds, and ttl adds stale-while-revalidate seconds unless must-revalidate or
     * proxy-revalidate is present. Without Cache-Control, the span from Date to Expires is added
     * to now.
     */
    public static CacheEntry parseCacheHeaders(HttpResponseData httpResponseData) {
        long currentTimeMillis = System.currentTimeMillis();
        Map allHeaders = httpResponseData.headers;
        if (allHeaders == null) {
            return null;
        }
        String dateHeader = (String) allHeaders.get("Date");
        long serverDate;
        // A missing or unparsable Date leaves serverDate at 0, which later turns off the Expires
        // fallback.
        if (dateHeader != null) {
            serverDate = parseDateAsEpoch(dateHeader);
        } else {
            serverDate = 0L;
        }
        String cacheControl = (String) allHeaders.get("Cache-Control");
        // token index while parsing; afterwards non-zero means Cache-Control was present
        int i = 0;
        int mustRevalidate;
        long maxAge;
        long staleWhileRevalidate;
        if (cacheControl != null) {
            String[] tokens = cacheControl.split(",", 0);
            mustRevalidate = 0;
            maxAge = 0L;
            staleWhileRevalidate = 0L;
            // Directives are trimmed and then matched exactly, so matching is case-sensitive;
            // unknown directives are ignored.
            for (; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        // The text after the 8-character prefix max-age= is a count of seconds; a
                        // non-numeric value keeps the previous maxAge, which starts at 0.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception ignored) {
                        // a malformed directive is skipped
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception ignored) {
                        // a malformed directive is skipped
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = 1;
                }
            }
            i = 1;
        } else {
            mustRevalidate = 0;
            maxAge = 0L;
            staleWhileRevalidate = 0L;
        }
        String expiresHeader = (String) allHeaders.get("Expires");
        long serverExpires;
        if (expiresHeader != null) {
            serverExpires = parseDateAsEpoch(expiresHeader);
        } else {
            serverExpires = 0L;
        }
        String lastModifiedHeader = (String) allHeaders.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? parseDateAsEpoch(lastModifiedHeader) : 0L;
        String etag = (String) allHeaders.get("ETag");
        long softExpire;
        long finalExpire;
        if (i != 0) {
            // Example: at now = 1,000,000 ms, max-age=60 with stale-while-revalidate=30 gives
            // softTtl 1,060,000 and ttl 1,090,000; with must-revalidate both become 1,060,000.
            // Cache-Control without max-age makes softTtl equal to now.
            softExpire = currentTimeMillis + maxAge * 1000L;
            finalExpire = mustRevalidate != 0 ? softExpire : staleWhileRevalidate * 1000L + softExpire;
        } else {
            finalExpire = 0L;
            // Example: Date at 1,000 ms and Expires at 61,000 ms give softTtl and ttl of now plus
            // 60,000. Expires earlier than Date, or no usable Date, leaves both at 0.
            if (serverDate > 0L && serverExpires >= serverDate) {
                softExpire = currentTimeMillis + (serverExpires - serverDate);
                finalExpire = softExpire;
            } else {
                softExpire = 0L;
            }
        }
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.data = httpResponseData.data;
        cacheEntry.etag = etag;
        cacheEntry.softTtl = softExpire;
        cacheEntry.ttl = finalExpire;
        cacheEntry.serverDate = serverDate;
        cacheEntry.lastModified = lastModified;
        cacheEntry.responseHeaders = allHeaders;
        cacheEntry.allResponseHeaders = httpResponseData.allHeaders;
        return cacheEntry;
    }

    /**
     * Returns the charset parameter of Content-Type, or utf-8 when the map, the header or the
     * parameter is missing. The key must be exactly the lower-case word charset, and the value is
     * returned as written. For example, text/html; charset=ISO-8859-1 yields ISO-8859-1.
     */
    public static String parseCharset(Map map) {
        if (map == null) {
            return "utf-8";
        }
        String contentTypeHeader = (String) map.get("Content-Type");
        if (contentTypeHeader != null) {
            String[] array = contentTypeHeader.split(";", 0);
            // Starting at 1 skips the media type before the first semicolon, so a bare type such
            // as text/plain falls through to utf-8.
            for (int i = 1; i < array.length; i++) {
                String[] array2 = array[i].trim().split("=", 0);
                if (array2.length == 2 && array2[0].equals("charset")) {
                    return array2[1];
                }
            }
        }
        return "utf-8";
    }

    /**
     * Parses a date in the day-name, day, month, year, time and zone pattern into epoch
     * milliseconds, returning 0 when parsing fails. SimpleDateFormat keeps mutable parse state, so
     * a fresh instance per call avoids sharing one across threads. Locale.US keeps day and month
     * names in English, and GMT is the base zone.
     */
    public static long parseDateAsEpoch(String source) {
        try {
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(source).getTime();
        } catch (ParseException ex) {
            // The literals 0 and -1 are logged only at debug level; any other unparsable value is
            // logged as an error. Both cases return 0.
            if (!"0".equals(source) && !"-1".equals(source)) {
                Log.e("Volley", VolleyLogger.buildMessage("Unable to parse dateStr: %s, falling back to 0", source), ex);
            } else {
                VolleyLogger.debug("Unable to parse dateStr: %s, falling back to 0", source);
            }
            return 0L;
        }
    }

    /**
     * On API 30 and above the inset helper is used. Below it, the three flags in 0x700 are cleared
     * when the decor should fit system windows and set when it should not.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Example: with decorFitsSystemWindows true a visibility of 0x704 becomes 0x004; with
            // false, 0x004 becomes 0x704. Other bits are kept.
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
        }
    }

    /**
     * ShadowParams takes its values in the order spread, color, offsetY, offsetX, borderRadius,
     * blurRadius, which differs from this method's order; keep both in step when changing either.
     */
    public static final ConfigScreenState dropShadow(ConfigScreenState configScreenState, long color, float borderRadius, float blurRadius, float offsetY, float offsetX, float spread) {
        NullChecks.checkNotNullParameter(configScreenState, "$this$shadow");
        return configScreenState.then(androidx.compose.ui.draw.a_2.d(configScreenState, new ShadowParams(spread, color, offsetY, offsetX, borderRadius, blurRadius)));
    }

    /**
     * Reads a parcelable from the nested map_state bundle. The class loader is set on both bundles
     * before reading so that parcelables of this app's classes can be unmarshalled. Returns null
     * when there is no nested bundle or no entry under the key.
     */
    public static Parcelable getParcelableFromMapState(String str, Bundle bundle) {
        ClassLoader classLoader = AlertHeightComposables.class.getClassLoader();
        TextBindings.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle("map_state");
        if (bundle2 == null) {
            return null;
        }
        bundle2.setClassLoader(classLoader);
        return bundle2.getParcelable(str);
    }

    /**
     * Copies map-related state from one bundle to another and does nothing if either bundle is
     * null. The three parcelable options travel through the nested map_state bundle; position and
     * the low-bit ambient flag are copied at the top level. Only keys present in the source are
     * written.
     */
    public static void copyMapState(Bundle bundle, Bundle bundle2) {
        if (bundle != null && bundle2 != null) {
            Parcelable t = getParcelableFromMapState("MapOptions", bundle);
            if (t != null) {
                putParcelableToMapState(bundle2, "MapOptions", t);
            }
            Parcelable t2 = getParcelableFromMapState("StreetViewPanoramaOptions", bundle);
            if (t2 != null) {
                putParcelableToMapState(bundle2, "StreetViewPanoramaOptions", t2);
            }
            Parcelable t5 = getParcelableFromMapState("camera", bundle);
            if (t5 != null) {
                putParcelableToMapState(bundle2, "camera", t5);
            }
            if (bundle.containsKey("position")) {
                bundle2.putString("position", bundle.getString("position"));
            }
            if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                bundle2.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                        bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
            }
        }
    }

    /**
     * Adds a parcelable to the nested map_state bundle, creating that bundle when absent. It then
     * puts the nested bundle back, so a newly created one is attached to the outer bundle and
     * entries under other keys are kept.
     */
    public static void putParcelableToMapState(Bundle bundle, String str, Parcelable parcelable) {
        ClassLoader classLoader = AlertHeightComposables.class.getClassLoader();
        TextBindings.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle("map_state");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle2.setClassLoader(classLoader);
        bundle2.putParcelable(str, parcelable);
        bundle.putBundle("map_state", bundle2);
    }

    /**
     * Rethrows any throwable without declaring it. At call sites T is inferred as
     * RuntimeException, so checked exceptions pass Java's checked-exception rules, and the erased
     * cast never fails. The return type only lets callers write throw sneakyThrow(...); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
