package app.events

import actiondefaults.DefaultActions
import app.ui.callbacks.ActionInvoker
import adapters.FlowAdapter
import alerts.FlavorIconSet
import alerts.FlavorIcons
import alertsizes.IconSet
import android.content.Context
import android.graphics.Path
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.W_2
import androidx.lifecycle.v0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.R
import appbutton.ButtonContent
import ui.button.ButtonIconContent
import appbutton.ButtonRestart
import au.com.welberia.android.compose.components.R as ComponentsR
import automation.AutomationTag
import buffers.BufferUtils
import buttons.ButtonSize
import buttons.ButtonSizeLambda
import buttons.NoRipple
import buttons.buttonTextLambda
import clicks.ItemClickHandler
import app.theme.colors.AppActionItemColors
import app.theme.colors.AppButtonColors
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.internal.measurement.S1_2
import contracts.Searchable
import brand.BrandId
import design.ShapeClipElement
import theme.Dimensions
import engine.Engine
import engine.NavController
import app.graphics.InvalidEnumValueException
import extensions.Lazies
import extensions.NavExtensions
import flowops.FlowOps
import flows.FlowStream
import flows.FlowWithStart
import app.fonts.AppFonts
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import graphics.Colors
import graphics.Shapes
import handlers.ServiceStateObserver
import handlers.StateAuthHandler
import handlers.StateIdleHandler
import imaging.Helpers
import imaging.ImageParser
import imaging.ParserCallback
import app.form.binding.InsetsFactory
import interaction.InteractionState
import items.ListItemContentModel
import items.ListItemModel
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdas
import lazyinit.Lazy2
import lazyinit.LazyMode
import lazyinit.LazyValue
import listitem.IconSource
import app.compose.internal.LabelContentLambda
import listitem.actionItemContentLambda
import listitem.actionItemLambda
import listitem.contentItemLambda
import listitem.itemLinkLambda
import listitem.itemSpacingLambda
import listitem.modifierContentLambda
import material.IconKt
import material.SurfaceKt
import modifiers.ModifierChains
import node.NodeFactories
import platform.Callback2
import platform.PlatformLocals
import pools.ReferrerServiceHolder
import provide.LocalProviders
import ripple.RippleLocals
import rows.SemanticsText
import rows.listRowLambda
import androidx.compose.runtime.Composer
import runtime.GroupComposer
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.Slots
import semantics.SemanticsModifiers
import sequences.SequenceBuilders
import sequences.SequenceOps
import shapes.CornerShape
import spacing.Arrangements
import spacing.PaddingValues
import spacing.RowPolicies
import statesave.SavedStateLookups
import statesave.SavedStateOwner
import store.CompletionBlock
import store.FlowSource
import store.MapBlock
import store.StartBlock
import streams.RewindableStream
import styledtext.styledTextLambda
import subtitles.SubtitleText
import support.Utilities
import text.TextSpec
import textcomponents.TextComponents
import textui.TextViews
import app.theme.ThemeSpec
import timeformat.TimeFormat
import theme.ThemeLocals
import tracing.TraceCompat29
import trailing.actionTrailingIconLambda
import typography.TextStyles
import ui.Alignments
import ui.BaseModifier
import ui.ConfigScreenState
import unit.Density
import vector.PathSegment

abstract class ViewFinder : Searchable {
    companion object {
        /**
         * Value of Trace.TRACE_TAG_APP, read by reflection. It stays 0 until the pre-Q branch of
         * isTraceTagEnabled runs, and that cached tag is then reused on every later call.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Cached handle to Trace.isTagEnabled(long). Its null state doubles as the "not looked up
         * yet" marker, so the field read and the method lookup in isTraceTagEnabled happen
         * together. If either lookup throws, the field stays null and the next call retries both.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Set to true before the reflective setAppTracingAllowed call rather than after it. As a
         * result, enableAppTracing attempts that call at most once, even when the call throws.
         */
        @JvmField
        var appTracingAllowedSet: Boolean = false

        const val zero: Int = 0

        /**
         * Builds an android.graphics.Path in two phases: parsePathSegments splits the text into
         * commands, then PathSegment.applyTo replays them onto a fresh Path. Only failures from
         * the replay are rewrapped with the source text. A malformed number already fails inside
         * parsePathSegments with its own message, because that call sits outside the try.
         */
        @JvmStatic
        fun parsePath(pathData: String): Path {
            val path = Path()
            val nodes = parsePathSegments(pathData)
            try {
                PathSegment.applyTo(nodes, path)
                return path
            } catch (e: RuntimeException) {
                // The original exception is kept as the cause, so the stack trace of the failing
                // segment is preserved under a message naming the whole path string.
                throw RuntimeException("Error in parsing $pathData", e)
            }
        }

        /**
         * Returns a new array of the same size, each slot filled through PathSegment's copy
         * constructor. Replacing an element of the result therefore never changes the source
         * array, and an empty source yields an empty array.
         */
        @JvmStatic
        fun copySegments(source: Array<PathSegment>): Array<PathSegment> = Array(source.size) { i -> PathSegment(source[i]) }

        /**
         * Chooses a button color. When disabled, the caller's color is ignored and colors.outline
         * is returned. When enabled, a specified color wins and Colors.UNSPECIFIED falls back to
         * colors.highlight. For example, enabled with UNSPECIFIED gives highlight, and disabled
         * with any value gives outline. The startGroup call is matched by an endGroup before the
         * single return.
         */
        @JvmStatic
        fun resolveColor(
            colors: AppButtonColors,
            enabled: Boolean,
            color: Long,
            composer: Composer,
        ): Long {
            val r = composer as GroupComposer
            r.startGroup(-148813568)
            val resolved = if (enabled) {
                if (color != Colors.UNSPECIFIED) {
                    color
                } else {
                    colors.highlight
                }
            } else {
                colors.outline
            }
            r.endGroup(false)
            return resolved
        }

        /**
         * Tint counterpart of resolveColor, with no caller override: highlightContent when
         * enabled, outlineContent otherwise.
         */
        @JvmStatic
        fun selectTint(colors: AppButtonColors, enabled: Boolean, composer: Composer): Long {
            val r = composer as GroupComposer
            r.startGroup(748470831)
            val c = if (enabled) colors.highlightContent else colors.outlineContent
            r.endGroup(false)
            return c
        }

        /**
         * Wraps wallsLive in a MediatorLiveData. If the source is already initialized, the
         * mediator is created holding the source value and firstUpdate is cleared; otherwise it
         * starts with no value and firstUpdate stays true. The flag lives in a Ref.BooleanRef, so
         * the Callback2 registered as the source observer holds the same flag object that was set
         * here.
         */
        @JvmStatic
        fun asMediatorLiveData(wallsLive: W_2<Any?>): MediatorLiveData<Any?> {
            val firstUpdate = Ref.BooleanRef()
            firstUpdate.element = true
            val result = if (wallsLive.isInitialized) {
                firstUpdate.element = false
                MediatorLiveData(wallsLive.value)
            } else {
                MediatorLiveData()
            }

            // Selector 10 with the shared flag. mapLiveData builds the same Callback2 class with
            // selector 11 and a transformation in this position, so the two uses differ only in
            // those two arguments.
            val onChanged = Callback2(10, result, firstUpdate)
            result.addSource(wallsLive, v0_2(onChanged))
            return result
        }

        /**
         * Uses Kotlin == on nullable values: two nulls are equal, a single null is unequal, and
         * otherwise the left operand's equals decides.
         */
        @JvmStatic
        fun equalsNullSafe(a: Any?, b: Any?): Boolean = a == b

        @JvmStatic
        fun intEquals(a: Int, b: Int): Boolean = a == b

        /**
         * Searches only the direct children of a ViewGroup, in index order, handing each child's
         * subtree to View.findViewById and returning the first non-null match. For a view that is
         * not a ViewGroup, or a group with no children, the result is null.
         */
        @JvmStatic
        fun findViewByIdRecursive(view: View, id: Int): View? {
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val result = view.getChildAt(i).findViewById<View>(id)
                    if (result != null) {
                        return result
                    }
                }
            }
            return null
        }

        /**
         * Resolves the controller through NavExtensions.findNavController for the given fragment.
         */
        @JvmStatic
        fun navControllerOf(fragment: Fragment): NavController {
            NavHostFragment.P
            return NavExtensions.findNavController(fragment)
        }

        /**
         * Enables tracing for the calling process.
         */
        @JvmStatic
        fun enableAppTracing() {
            // The reflective call runs only below Android S (API 31); from S onward the method
            // returns without doing anything. The call is static, hence the null receiver, and
            // passes true as its single boolean argument.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                try {
                    if (!appTracingAllowedSet) {
                        appTracingAllowedSet = true
                        Trace::class.java.getMethod("setAppTracingAllowed", java.lang.Boolean.TYPE).invoke(null, true)
                    }
                } catch (e: Exception) {
                    // An InvocationTargetException does not end here: logReflectionError rethrows
                    // its cause. Only lookup and access failures end up as a verbose log entry.
                    logReflectionError("setAppTracingAllowed", e)
                }
            }
        }

        /**
         * Builds a sequence seeded with view and stepped by SavedStateLookups.PARENT_OF, maps it
         * through OWNER_OF while dropping nulls, and takes the first hit. It returns null when
         * nothing in that sequence yields an owner. The result is cast to SavedStateOwner?, so a
         * non-null hit of another type would fail the cast.
         */
        @JvmStatic
        fun findSavedStateOwner(view: View): SavedStateOwner? {
            return SequenceOps.firstOrNull(
                SequenceOps.mapNotNull(
                    SequenceBuilders.generate(SavedStateLookups.PARENT_OF, view),
                    SavedStateLookups.OWNER_OF,
                ),
            ) as SavedStateOwner?
        }

        /**
         * Builds a TextSpec whose only theme-derived field is the text color from
         * ThemeLocals.THEME; every other field is a literal. Nothing is stored in the composer's
         * remembered slots, so each call builds a new TextSpec.
         */
        @JvmStatic
        fun rememberTextStyle(composer: Composer): TextSpec {
            val r = composer as GroupComposer
            r.startGroup(-951703134)
            val style = TextSpec(
                (r.current(ThemeLocals.THEME) as ThemeSpec).textColor(r),
                0L,
                null,
                null,
                0L,
                0,
                0L,
                16777214,
            )
            r.endGroup(false)
            return style
        }

        /**
         * Creates a lazy value in LazyMode.SYNCHRONIZED. Its initializer is an InsetsFactory
         * wrapping init, built with selector 0.
         */
        @JvmStatic
        fun lazySynchronized(init: Lazy2): LazyValue = Lazies.createLazy(LazyMode.SYNCHRONIZED, InsetsFactory(init, 0))

        @JvmStatic
        fun iconsForFlavor(flavor: BrandId): FlavorIcons {
            // Branches on the enum ordinal, so reordering the BrandId constants changes which set
            // a brand receives. Ordinals 0 and 2 build identical outlined sets and ordinal 1
            // builds the filled set. Any other ordinal throws InvalidEnumValueException.
            val iconSet: FlavorIconSet = when (flavor.ordinal) {
                // Seven IconSets in fixed order: two identical triangle sets, then check, info,
                // speaker, secondary plus and brand plus. The first slot holds the _32 drawable
                // for the triangle and speaker sets but the _20 drawable for check and info. The
                // two plus sets repeat one _20 drawable in all four slots.
                0 -> FlavorIconSet(
                    IconSet(
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_32,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_24,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_20,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_32,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_24,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_20,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_check_circle_outlined_20,
                        ComponentsR.drawable.ic_alert_check_circle_outlined_24,
                        ComponentsR.drawable.ic_alert_check_circle_outlined_20,
                        ComponentsR.drawable.ic_alert_check_circle_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_info_circle_outlined_20,
                        ComponentsR.drawable.ic_alert_info_circle_outlined_24,
                        ComponentsR.drawable.ic_alert_info_circle_outlined_20,
                        ComponentsR.drawable.ic_alert_info_circle_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_speaker_outlined_32,
                        ComponentsR.drawable.ic_alert_speaker_outlined_24,
                        ComponentsR.drawable.ic_alert_speaker_outlined_20,
                        ComponentsR.drawable.ic_alert_speaker_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                    ),
                )

                // Same seven-set layout as ordinal 0, but with _filled drawables for the first
                // five sets. The two plus sets are the same drawables that every branch uses.
                1 -> FlavorIconSet(
                    IconSet(
                        ComponentsR.drawable.ic_alert_exclamation_triangle_filled_32,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_filled_24,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_filled_20,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_filled_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_exclamation_triangle_filled_32,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_filled_24,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_filled_20,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_filled_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_check_circle_filled_20,
                        ComponentsR.drawable.ic_alert_check_circle_filled_24,
                        ComponentsR.drawable.ic_alert_check_circle_filled_20,
                        ComponentsR.drawable.ic_alert_check_circle_filled_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_info_circle_filled_20,
                        ComponentsR.drawable.ic_alert_info_circle_filled_24,
                        ComponentsR.drawable.ic_alert_info_circle_filled_20,
                        ComponentsR.drawable.ic_alert_info_circle_filled_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_speaker_filled_32,
                        ComponentsR.drawable.ic_alert_speaker_filled_24,
                        ComponentsR.drawable.ic_alert_speaker_filled_20,
                        ComponentsR.drawable.ic_alert_speaker_filled_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                    ),
                )

                // Matches the ordinal 0 branch item for item. The two are separate literals, so
                // editing one leaves the other unchanged.
                2 -> FlavorIconSet(
                    IconSet(
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_32,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_24,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_20,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_32,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_24,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_20,
                        ComponentsR.drawable.ic_alert_exclamation_triangle_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_check_circle_outlined_20,
                        ComponentsR.drawable.ic_alert_check_circle_outlined_24,
                        ComponentsR.drawable.ic_alert_check_circle_outlined_20,
                        ComponentsR.drawable.ic_alert_check_circle_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_info_circle_outlined_20,
                        ComponentsR.drawable.ic_alert_info_circle_outlined_24,
                        ComponentsR.drawable.ic_alert_info_circle_outlined_20,
                        ComponentsR.drawable.ic_alert_info_circle_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_speaker_outlined_32,
                        ComponentsR.drawable.ic_alert_speaker_outlined_24,
                        ComponentsR.drawable.ic_alert_speaker_outlined_20,
                        ComponentsR.drawable.ic_alert_speaker_outlined_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                        ComponentsR.drawable.ic_alert_secondary_plus_circle_20,
                    ),
                    IconSet(
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                        ComponentsR.drawable.ic_alert_brand_plus_circle_20,
                    ),
                )

                else -> throw InvalidEnumValueException(0)
            }

            return iconSet
        }

        /**
         * Returns -1 for a null stream, the same value parseWithParsers reports when no parser
         * answers. A stream without mark support is wrapped in RewindableStream backed by
         * byteArrayPool. Mark is then set once, with 5242880 as the read limit, before the marked
         * stream and the pool are handed through S1_2 to parseWithParsers.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            byteArrayPool: ReferrerServiceHolder,
            `is`: InputStream?,
            imageHeaderParsers: List<ImageParser>,
        ): Int {
            val source = `is` ?: return -1
            val rewinder: InputStream = if (source.markSupported()) source else RewindableStream(source, byteArrayPool)
            rewinder.mark(5242880)
            return parseWithParsers(imageHeaderParsers, S1_2(14, rewinder, byteArrayPool))
        }

        /**
         * Tries the parsers in list order and returns the first result other than -1. An empty
         * list, or a list where every parser returns -1, gives -1. An IOException from the
         * callback propagates at once and later parsers are not tried.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseWithParsers(imageHeaderParsers: List<ImageParser>, parser: ParserCallback): Int {
            for (i in 0 until imageHeaderParsers.size) {
                val result = parser.parse(imageHeaderParsers[i])
                if (result != -1) {
                    return result
                }
            }
            return -1
        }

        /**
         * A null buffer gives UNKNOWN without consulting any parser. BufferUtils.rewind runs in a
         * finally block after every attempt, so it also runs before an exception escapes. The
         * first type other than UNKNOWN wins; an empty list or all-UNKNOWN answers give UNKNOWN.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            imageHeaderParsers: List<ImageParser>,
            buffer: ByteBuffer?,
        ): ImageHeaderParser.ImageType {
            if (buffer == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }

            for (i in 0 until imageHeaderParsers.size) {
                val type = try {
                    imageHeaderParsers[i].getBufferType(buffer)
                } finally {
                    BufferUtils.rewind(buffer)
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        /**
         * Stream counterpart of getImageTypeFromBuffer. Mark is set once before the loop, and
         * reset in finally returns the stream to that mark after each parser, so every parser
         * starts reading at the same position. Under InputStream's mark contract, reset can fail
         * with IOException if a parser read past the 5242880 read limit, and that exception leaves
         * this method.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromStream(
            byteArrayPool: ReferrerServiceHolder,
            `is`: InputStream?,
            imageHeaderParsers: List<ImageParser>,
        ): ImageHeaderParser.ImageType {
            var result: InputStream = `is` ?: return ImageHeaderParser.ImageType.UNKNOWN
            if (!result.markSupported()) {
                // Reassigns the local, so from here on mark and reset go through the wrapper and
                // not the caller's stream.
                result = RewindableStream(result, byteArrayPool)
            }

            result.mark(5242880)
            for (i in 0 until imageHeaderParsers.size) {
                val parser = imageHeaderParsers[i]
                val type = try {
                    parser.getStreamType(result)
                } finally {
                    result.reset()
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }

        /**
         * Does more than log. For an InvocationTargetException it rethrows the target's cause:
         * unchanged when it is a RuntimeException, otherwise wrapped in a new RuntimeException,
         * including when the cause is null. Errors raised inside the invoked Trace method
         * therefore reach the caller. Any other exception is logged at verbose level under tag
         * Trace and swallowed.
         */
        @JvmStatic
        fun logReflectionError(methodName: String, e: Exception) {
            if (e is InvocationTargetException) {
                when (val cause = e.cause) {
                    is RuntimeException -> throw cause
                    else -> throw RuntimeException(cause)
                }
            }

            Log.v("Trace", "Unable to call $methodName via reflection", e)
        }

        /**
         * Appends a ButtonSizeLambda built with selector 0 to the modifier chain. applyButtonWidth
         * builds the same class with selector 1, so the two helpers differ only in that number.
         */
        @JvmStatic
        fun applyButtonSize(
            modifier: ConfigScreenState,
            buttonSize: ButtonSize,
        ): ConfigScreenState = ModifierChains.chain(
            modifier,
            ButtonSizeLambda(buttonSize, 0),
        )

        /**
         * From Android Q (API 29) this delegates to TraceCompat29. Below Q, the first call looks
         * up TRACE_TAG_APP and isTagEnabled(long) by reflection and caches both in the companion
         * fields; every call then invokes the cached method with the cached tag. A lookup or
         * access failure is logged and the result stays false. A failure thrown by isTagEnabled
         * itself is rethrown through logReflectionError.
         */
        @JvmStatic
        fun isTraceTagEnabled(): Boolean = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                TraceCompat29.isEnabled()
            }
            else -> {
                var enabled = false
                try {
                    if (isTagEnabledMethod == null) {
                        // Looking for a "hidden" but public field in [Trace]
                        traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                        isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                    }
                    enabled = isTagEnabledMethod?.invoke(null, traceTagApp) as Boolean
                } catch (e: Exception) {
                    logReflectionError("isTagEnabled", e)
                }
                enabled
            }
        }

        /**
         * Transforming counterpart of asMediatorLiveData. When source is initialized,
         * transformation runs once, synchronously in the caller, on the current value to seed the
         * mediator; otherwise the mediator starts with no value. Later source updates reach the
         * Callback2 built with selector 11, which holds result and transformation.
         */
        @JvmStatic
        fun mapLiveData(
            source: LiveData<Any?>,
            transformation: Function1,
        ): MediatorLiveData<Any?> {
            val result = when {
                source.isInitialized -> MediatorLiveData(transformation.invoke(source.value))
                else -> MediatorLiveData()
            }

            val onChanged = Callback2(11, result, transformation)
            result.addSource(
                source,
                v0_2(onChanged),
            )

            return result
        }

        /**
         * Composes the result in three steps. First, source.updates is paired with a StartBlock
         * for source. Next, it is adapted through FlowAdapter selector 3 and transformed by a
         * MapBlock carrying transformation and source. Finally, it is wrapped by FlowOps.wrap with
         * a CompletionBlock for the same source.
         */
        @JvmStatic
        fun mapFlow(
            source: FlowSource,
            transformation: Function2,
        ): FlowStream {
            val start = StartBlock(source, null)
            val started = FlowWithStart(source.updates, start)
            val mapped = FlowOps.transform(
                FlowAdapter(started, 3),
                MapBlock(
                    null,
                    transformation,
                    source,
                    1,
                ),
            )
            return FlowOps.wrap(
                CompletionBlock(source, null),
                mapped,
            )
        }

        /**
         * Stores the owner as a tag on this view under the androidx.savedstate
         * view_tree_saved_state_registry_owner id. Passing null stores null under that id. Only
         * this view is tagged; its children are left untouched.
         */
        @JvmStatic
        fun setSavedStateOwner(
            view: View,
            savedStateOwner: SavedStateOwner?,
        ) {
            view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
        }

        /**
         * Appends a ShapeClipElement for shape to the chain, with true and null as its other two
         * arguments.
         */
        @JvmStatic
        fun clipToShape(
            modifier: ConfigScreenState,
            shape: CornerShape,
        ): ConfigScreenState = ModifierChains.chain(
            modifier,
            ShapeClipElement(
                true,
                null,
                shape,
            ),
        )

        /**
         * Divides value by the current density's fontScale and passes the quotient, together with
         * a fixed second argument, to c_2.M. For example, 16 with fontScale 1.25 passes 12.8.
         * Float division does not throw, so a fontScale of 0 would pass Infinity.
         */
        @JvmStatic
        fun toTextUnit(value: Float, composer: Composer): Long {
            val r = composer as GroupComposer
            r.startGroup(-1386101812)
            val unit = com.bumptech.glide.c_2.M(value / (r.current(PlatformLocals.DENSITY) as Density).fontScale(), 4294967296L)
            r.endGroup(false)
            return unit
        }

        /**
         * Renders an action row as a surface. A model whose title, subtitle, startIcon, endIcon
         * and link are all null renders nothing: it closes the restart group and registers
         * actionItemLambda selector 0 before returning, so the group opened above is still ended
         * exactly once. There is no skip test, so the body runs on every call. Setting defaults
         * bit 2 substitutes BaseModifier for the modifier.
         */
        @JvmStatic
        fun actionItem(
            item: ListItemModel,
            modifier: ConfigScreenState?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(1623374597)
            val itemModifier = if ((defaults and 2) != 0) BaseModifier.INSTANCE else modifier
            if (item.title == null && item.subtitle == null && item.startIcon == null && item.endIcon == null && item.link == null) {
                val endRestartGroup = r.endRestartGroup()
                endRestartGroup?.updateBlock = actionItemLambda(item, itemModifier, changed, defaults, 0)
                return
            }
            // Theme values are read before the surface is built. Inner padding and the action
            // colors are captured by actionItemContentLambda, while the background color and the
            // RECTANGLE shape go onto the outer modifier.
            val spacing = (r.current(ThemeLocals.DIMENSIONS) as Dimensions).innerPadding
            val actionColors = (r.current(ThemeLocals.THEME) as ThemeSpec).actionItemColors(r)
            // The row is made clickable only when item.onClick is non-null. The handler is
            // ItemClickHandler selector 6, built around the whole item.
            val surfaceModifier = ClickableModifiers.clickableIf(itemModifier, item.onClick != null, ItemClickHandler(6, item))
            val shape = Shapes.RECTANGLE
            SurfaceKt.surface(
                androidx.compose.ui.platform.a_2.k(
                    androidx.compose.foundation.a_2.e(surfaceModifier, actionColors.background, shape),
                    "action_item",
                ),
                null,
                0L,
                0L,
                0.0f,
                null,
                ComposableLambdas.create(r, -1899100064, actionItemContentLambda(spacing, item, actionColors)),
                r,
                12582912,
                126,
            )
            // The normal path registers selector 1, whereas the empty-model path above registers
            // selector 0 with the same arguments.
            val endRestartGroup = r.endRestartGroup()
            endRestartGroup?.updateBlock = actionItemLambda(item, itemModifier, changed, defaults, 1)
        }

        /**
         * Parses text of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' as wall time in sourceZone, because
         * the trailing Z is a quoted literal rather than an offset. It returns the same instant
         * expressed in destinationZone. For example, a 10:00 reading with sourceZone UTC and
         * destinationZone UTC+02:00 comes back as 12:00. Any failure is logged under
         * ZonedDateTimeUtils and null is returned.
         */
        @JvmStatic
        fun parseZonedDateTime(
            time: String,
            sourceZone: ZoneId,
            destinationZone: ZoneId,
        ): ZonedDateTime? {
            TimeFormat.HH_mm
            return try {
                // A new formatter is built on each call. withZone supplies the zone, because the
                // pattern has no zone field of its own.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(sourceZone)

                val zonedDateTime = ZonedDateTime.parse(time, formatter)

                zonedDateTime.withZoneSameInstant(destinationZone)
            } catch (e: Exception) {
                Log.e(
                    "ZonedDateTimeUtils",
                    "Error converting $time to ZonedDateTime with zone: $destinationZone",
                    e,
                )
                null
            }
        }

        /**
         * Width counterpart of applyButtonSize: the same ButtonSizeLambda class, built with
         * selector 1.
         */
        @JvmStatic
        fun applyButtonWidth(
            modifier: ConfigScreenState,
            buttonSize: ButtonSize,
        ): ConfigScreenState = ModifierChains.chain(
            modifier,
            ButtonSizeLambda(buttonSize, 1),
        )

        /**
         * Draws a list item's start icon, sized by Dimensions.iconSize and tinted with the
         * action-item icon tint. A null or defaulted icon draws nothing. A non-null icon that is
         * not an IconSource throws InvalidEnumValueException.
         */
        @JvmStatic
        fun listItemIcon(
            modifier: ConfigScreenState?,
            startIcon: ViewFinder?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(473539901)
            val modifierDefault = defaults and 1
            // Each parameter owns a three-bit slot in dirty: the modifier uses 0xe and the icon
            // 0x70. A defaulted parameter is marked 6 (0x30 in the second slot). A slot the caller
            // left at 0 is filled by asking the composer: 4 (or 32) if changed, 2 (or 16) if not.
            // A slot the caller already filled is kept as passed.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (r.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            var currentModifier = modifier
            val iconDefault = defaults and 2
            var currentIcon = startIcon
            if (iconDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(startIcon)) 32 else 16)
            }
            // Skips only when bit 0 is clear and both slots read as unchanged under mask 0x5b,
            // which tests each slot's low and high bits. The expected value is 18 = 2 + 16. For
            // example, dirty 0x12 skips, and a defaulted slot (6) also passes because its 2-bit is
            // set. A changed modifier (4) gives 0x14, which masks to 0x10, so the body runs.
            if ((dirty and 0x5b) == 18 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (iconDefault != 0) {
                    currentIcon = null
                }
                if (currentIcon != null) {
                    // The icon is typed as ViewFinder but is drawn only as an IconSource. The
                    // empty group opened and closed just before the throw keeps the group calls
                    // paired.
                    if (currentIcon !is IconSource) {
                        r.startGroup(-355894477)
                        r.endGroup(false)
                        throw InvalidEnumValueException(0)
                    }
                    r.startGroup(1852187022)
                    val iconSpacing = (r.current(ThemeLocals.DIMENSIONS) as Dimensions).iconSize
                    // iconSize is passed with the modifier to d_2.k. The drawable id goes through
                    // k_2.x, and the resulting content, its description and the tint go to
                    // IconKt.icon.
                    val iconModifier = androidx.compose.foundation.layout.d_2.k(iconSpacing, currentModifier)
                    val iconContent = kotlin.jvm.internal.k_2.x(currentIcon.iconRes, r, 0)
                    val tint = (r.current(ThemeLocals.THEME) as ThemeSpec).actionItemColors(r).iconTint
                    IconKt.icon(iconContent, currentIcon.contentDescription, iconModifier, tint, r, 8, 0)
                    r.endGroup(false)
                }
            }
            // The restart block captures the resolved modifier and icon rather than the raw
            // arguments, plus the original changed and defaults. This method uses selector 0;
            // trailingIcon uses selector 1 on the same class.
            val endRestartGroup = r.endRestartGroup()
            endRestartGroup?.updateBlock = modifierContentLambda(
                currentModifier,
                currentIcon,
                changed,
                defaults,
                0,
            )
        }

        /**
         * Maps 0..5 to 1..6. Any other index, negatives included, gives 1, so index 0 and an
         * out-of-range index both yield 1. For example, 3 gives 4, while 6 and -1 both give 1.
         */
        @JvmStatic
        fun valueForIndex(index: Int): Int = when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> 1
        }

        @JvmStatic
        fun listRow(
            modifier: ConfigScreenState?,
            items: List<*>?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(1460342270)
            var currentModifier = modifier
            // Setting defaults bit 1 replaces the modifier with BaseModifier before anything is
            // drawn. The resolved modifier is also what the restart block receives.
            if ((defaults and 1) != 0) {
                currentModifier = BaseModifier.INSTANCE
            }

            // A null or empty list skips all layout and only registers the restart block.
            // Otherwise the modifier and Dimensions.edgePadding go to a_2.s, and a row node is
            // emitted with Arrangements.START and Alignments.TOP.
            if (items != null && !items.isEmpty()) {
                val dimensions = ThemeLocals.DIMENSIONS
                val paddedModifier = androidx.compose.foundation.layout.a_2.s(
                    currentModifier,
                    0f,
                    0f,
                    0f,
                    (r.current(dimensions) as Dimensions).edgePadding,
                    7,
                )
                r.startGroup(693286680)
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, r, 0)
                r.startGroup(-1323940314)
                val compositeKeyHash = r.compositeKeyHash
                val locals = r.currentLocals()
                val constructor = NodeFactories.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.j(paddedModifier)
                // The node can only be emitted through a NodeApplier; any other applier ends in an
                // exception at this point.
                if (r.applier !is NodeApplier) {
                    com.bumptech.glide.e_2.x()
                    throw NullPointerException()
                }
                r.startNode()
                // While the composer is inserting, a node is created from
                // NodeFactories.CONSTRUCTOR; otherwise useNode is called. The measure policy and
                // locals setters that follow run on both paths.
                if (r.inserting) {
                    r.createNode(constructor)
                } else {
                    r.useNode()
                }
                com.bumptech.glide.c_2.P(r, measurePolicy, NodeFactories.SET_MEASURE_POLICY)
                com.bumptech.glide.c_2.P(r, locals, NodeFactories.SET_LOCALS)
                val setKeyHash = NodeFactories.SET_KEY_HASH
                // The key hash setter runs only for a new node or when the remembered value
                // differs from the current compositeKeyHash. Unchanged recompositions therefore
                // skip this write.
                if (r.inserting || r.rememberedValue() != compositeKeyHash) {
                    Helpers.applyKeyHash(compositeKeyHash, r, compositeKeyHash, setKeyHash)
                }
                Utilities.materialize(0, materializer, NodeUpdater(r), r, 2058660585)
                r.startGroup(-634140597)
                val iterator = items.iterator()
                if (iterator.hasNext()) {
                    com.google.android.libraries.places.internal.a_2.E(iterator.next())
                    r.startGroup(-634139645)
                    if (-1 != items.size) {
                        (r.current(dimensions) as Dimensions).itemSpacing
                    }
                    r.endGroup(false)
                    throw NullPointerException()
                }
                // Closes the groups opened for the node and its content before the outer group
                // below, keeping the start and end calls in matching order.
                Helpers.closeGroups(r, false, false, true, false)
                r.endGroup(false)
            }
            val endRestartGroup = r.endRestartGroup()
            // Selector 2, with the resolved modifier and the original items.
            endRestartGroup?.updateBlock = listRowLambda(
                currentModifier,
                items,
                changed,
                defaults,
                2,
            )
        }

        /**
         * Picks the text renderer by size ordinal: 0 goes to bodyText, 1 to styledText, and any
         * other ordinal throws InvalidEnumValueException. Only the text and color are forwarded.
         * The defaults value 58 = 2|8|16|32 marks the modifier and all three font arguments as
         * defaulted in both callees, so the zeros passed for them are replaced there.
         */
        @JvmStatic
        fun buttonText(
            buttonSize: ButtonSize,
            text: String,
            color: Long,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-78959967)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(buttonSize)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(text)) 32 else 16)
            }
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changedLong(color)) 256 else 128)
            }
            var currentColor = color
            // Three slots: 146 = 2 + 16 + 128 under mask 0x2db, meaning size, text and color all
            // read as unchanged.
            if ((dirty and 0x2db) == 146 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (colorDefault != 0) {
                    // A defaulted color becomes Colors.UNSPECIFIED, and the restart block below
                    // captures that resolved value.
                    currentColor = Colors.UNSPECIFIED
                }
                when (buttonSize.ordinal) {
                    0 -> {
                        r.startGroup(495873097)
                        // ((dirty shr 3) and 0xe) moves the text slot (0x70 here) into the
                        // callee's first slot, because text is the callee's first argument. dirty
                        // and 0x380 keeps the color slot where it is, since color is the third
                        // argument in both signatures. For example, unchanged text (16) and a
                        // changed color (256) pass 2 | 256 = 258.
                        bodyText(text, null, currentColor, 0, 0, 0, r, ((dirty shr 3) and 0xe) or (dirty and 0x380), 58)
                        r.endGroup(false)
                    }

                    1 -> {
                        r.startGroup(495869612)
                        styledText(text, null, currentColor, 0, 0, 0, r, ((dirty shr 3) and 0xe) or (dirty and 0x380), 58)
                        r.endGroup(false)
                    }

                    else -> {
                        r.startGroup(495868236)
                        r.endGroup(false)
                        throw InvalidEnumValueException(0)
                    }
                }
            }
            val endRestartGroup = r.endRestartGroup()
            endRestartGroup?.updateBlock = buttonTextLambda(
                buttonSize,
                text,
                currentColor,
                changed,
                defaults,
            )
        }

        /**
         * Renders text with the typography label style through TextComponents.styledText. The
         * style uses the label font, size and letter spacing, plus a line height converted by
         * toTextUnit. Defaults are BaseModifier, Colors.UNSPECIFIED, fontSize 1, fontStyle 2 and
         * fontWeight 5. bodyText has the same shape but uses body metrics and places fontWeight
         * fourth instead of sixth.
         */
        @JvmStatic
        fun styledText(
            text: String,
            modifier: ConfigScreenState?,
            color: Long,
            fontSize: Int,
            fontStyle: Int,
            fontWeight: Int,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(1182767359)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(modifier)) 32 else 16)
            }
            val colorDefault = defaults and 4
            var currentColor = color
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changedLong(color)) 256 else 128)
            }
            val fontSizeDefault = defaults and 8
            var currentFontSize = fontSize
            if (fontSizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changedInt(fontSize)) 2048 else 1024)
            }
            val fontStyleDefault = defaults and 0x10
            var currentFontStyle = fontStyle
            if (fontStyleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (r.changedInt(fontStyle)) 16384 else 8192)
            }
            // The fontWeight slot is never marked 6. A defaulted weight is recorded as unchanged
            // (65536) without asking the composer, and the slot is cleared again once the default
            // is applied.
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && r.changedInt(fontWeight)) 131072 else 65536)
            }
            var currentFontWeight = fontWeight
            // Six slots: 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, meaning every parameter reads
            // as unchanged under mask 0x5b6db.
            if ((dirty and 0x5b6db) == 74898 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                r.startDefaults()
                // When bit 0 of changed is set and the composer reports the defaults as still
                // valid, the defaults section is skipped and the passed values are kept; only the
                // weight slot is cleared if the weight was defaulted. Otherwise each defaulted
                // argument is replaced below.
                if ((changed and 1) != 0 && !r.defaultsInvalid()) {
                    r.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = BaseModifier.INSTANCE
                    }
                    if (colorDefault != 0) {
                        currentColor = Colors.UNSPECIFIED
                    }
                    if (fontSizeDefault != 0) {
                        currentFontSize = 1
                    }
                    if (fontStyleDefault != 0) {
                        currentFontStyle = 2
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                        currentFontWeight = 5
                    }
                }
                r.endDefaults()
                (r.current(ThemeLocals.FONTS) as AppFonts).family
                r.startGroup(-1568008018)
                val styles = ThemeLocals.TYPOGRAPHY
                val c = (r.current(styles) as TextStyles).labelFont
                val labelSize = (r.current(styles) as TextStyles).labelFontSize
                val letterSpacing = (r.current(styles) as TextStyles).labelLetterSpacing
                // Only the line height goes through toTextUnit, so only it is divided by the
                // current fontScale. The other label metrics are used as read.
                val lineHeight = toTextUnit((r.current(styles) as TextStyles).labelLineHeight, r)
                val style = TextSpec(0L, labelSize, null, c, letterSpacing, 0, lineHeight, 16645981)
                r.endGroup(false)
                // The shift by 9 moves fontSize's slot (0x1c00) to 0x380000 and fontStyle's
                // (0xe000) to 0x1c00000. Separately, (dirty shr 3) and 0xe000 moves fontWeight's
                // slot (0x70000) to 0xe000. These match the fifth, seventh and eighth positions of
                // those values in TextComponents.styledText, while text, modifier and color keep
                // their slots.
                val shifted = dirty shl 9
                TextComponents.styledText(
                    text,
                    currentModifier,
                    currentColor,
                    style,
                    currentFontWeight,
                    null,
                    currentFontSize,
                    currentFontStyle,
                    null,
                    false,
                    r,
                    (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or ((dirty shr 3) and 0xe000) or
                        (0x380000 and shifted) or (shifted and 0x1c00000),
                    800,
                )
            }
            val endRestartGroup = r.endRestartGroup()
            // Captures the resolved values in this method's own parameter order, with selector 0.
            // bodyText reuses styledTextLambda with selector 2 and its own order, so the two
            // parameter orders must not be swapped.
            endRestartGroup?.updateBlock = styledTextLambda(
                text,
                currentModifier,
                currentColor,
                currentFontSize,
                currentFontStyle,
                currentFontWeight,
                changed,
                defaults,
                0,
            )
        }

        /**
         * Unlike actionItem, this method tests both slots first and skips when neither changed. An
         * all-null model still renders nothing, but because that check sits inside the non-skipped
         * branch, it closes the restart group itself and returns early. On every path the group is
         * ended exactly once.
         */
        @JvmStatic
        fun contentItem(
            item: ListItemContentModel,
            modifier: ConfigScreenState?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(717078892)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (r.changed(item)) 4 else 2)
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (item.title == null && item.subtitle == null && item.startIcon == null && item.endIcon == null && item.link == null) {
                    val endRestartGroup = r.endRestartGroup()
                    endRestartGroup?.updateBlock = contentItemLambda(
                        item,
                        currentModifier,
                        changed,
                        defaults,
                        0,
                    )
                    return
                }
                val dimensions = ThemeLocals.DIMENSIONS
                // itemSpacing and innerPadding are captured by itemSpacingLambda for the content.
                // The surface takes its background from contentItemColors, and the modifier passes
                // through a_2.k with the string content_item.
                val iconSpacing = (r.current(dimensions) as Dimensions).itemSpacing
                val verticalPadding = (r.current(dimensions) as Dimensions).innerPadding
                val padding = androidx.compose.ui.platform.a_2.k(currentModifier, "content_item")
                val contentColors = (r.current(ThemeLocals.THEME) as ThemeSpec).contentItemColors(r)
                val content = ComposableLambdas.create(
                    r,
                    1610396209,
                    itemSpacingLambda(verticalPadding, item, iconSpacing),
                )
                SurfaceKt.surface(padding, null, contentColors.background, 0L, 0.0f, null, content, r, 12582912, 122)
            }
            val endRestartGroup = r.endRestartGroup()
            endRestartGroup?.updateBlock = contentItemLambda(item, currentModifier, changed, defaults, 1)
        }

        /**
         * Mirror of listItemIcon for the end icon, with the same slot logic and size. It differs
         * in taking its tint from contentItemColors instead of actionItemColors and in using
         * restart selector 1.
         */
        @JvmStatic
        fun trailingIcon(
            modifier: ConfigScreenState?,
            endIcon: ViewFinder?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(1900392643)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (r.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            var currentModifier = modifier
            val iconDefault = defaults and 2
            var currentIcon = endIcon
            if (iconDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(endIcon)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (iconDefault != 0) {
                    currentIcon = null
                }
                if (currentIcon != null) {
                    if (currentIcon !is IconSource) {
                        r.startGroup(-73003891)
                        r.endGroup(false)
                        throw InvalidEnumValueException(0)
                    }
                    r.startGroup(2031860596)
                    val spacing = (r.current(ThemeLocals.DIMENSIONS) as Dimensions).iconSize
                    val iconModifier = androidx.compose.foundation.layout.d_2.k(spacing, currentModifier)
                    val iconContent = kotlin.jvm.internal.k_2.x(currentIcon.iconRes, r, 0)
                    val color = (r.current(ThemeLocals.THEME) as ThemeSpec).contentItemColors(r).iconTint
                    IconKt.icon(iconContent, currentIcon.contentDescription, iconModifier, color, r, 8, 0)
                    r.endGroup(false)
                }
            }
            val endRestartGroup = r.endRestartGroup()
            endRestartGroup?.updateBlock = modifierContentLambda(currentModifier, currentIcon, changed, defaults, 1)
        }

        /**
         * Draws the label with contentItemColors.labelStyle when the text is non-null; a null or
         * defaulted text draws nothing but still registers the restart block. The semantics block,
         * a SemanticsText for the text, lives in a remembered slot and is rebuilt only when
         * r.changed reports a new text or the slot still holds Slots.EMPTY.
         */
        @JvmStatic
        fun itemLabel(
            labelText: String?,
            modifier: ConfigScreenState?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-1275497315)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (r.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            var currentModifier = modifier
            val textDefault = defaults and 2
            var currentText = labelText
            if (textDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(labelText)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (textDefault != 0) {
                    currentText = null
                }
                if (currentText != null) {
                    r.startGroup(-1378827785)
                    val semanticsHolder = r.changed(currentText)
                    var value = r.rememberedValue()
                    if (semanticsHolder || value === Slots.EMPTY) {
                        value = SemanticsText(currentText, 10)
                        r.updateRememberedValue(value)
                    }
                    val semantics = value as Function1
                    r.endGroup(false)
                    // The semantics are applied first and the resulting modifier is then passed
                    // with content_item_label to a_2.k, so the string wraps the semantics
                    // modifier.
                    TextViews.text(
                        currentText,
                        androidx.compose.ui.platform.a_2.k(SemanticsModifiers.semantics(currentModifier, false, semantics), "content_item_label"),
                        (r.current(ThemeLocals.THEME) as ThemeSpec).contentItemColors(r).labelStyle,
                        null,
                        1,
                        0,
                        6,
                        null,
                        r,
                        24576,
                        168,
                    )
                }
            }
            val endRestartGroup = r.endRestartGroup()
            // Selector 3. This is the only argument that distinguishes this restart block from
            // those built with the same class by the title and subtitle methods, which use
            // selectors 0, 1, 2 and 4.
            endRestartGroup?.updateBlock = LabelContentLambda(currentModifier, currentText, changed, defaults, 3)
        }

        /**
         * Draws clickable link text when the text is non-null. The click action is a remembered
         * ActionInvoker around onClick. A defaulted onClick becomes null before it is wrapped, so
         * the invoker may hold null.
         */
        @JvmStatic
        fun itemLink(
            modifier: ConfigScreenState?,
            linkText: String?,
            onClick: Function0?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-1554269141)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var currentModifier = modifier
            val textDefault = defaults and 2
            var currentText = linkText
            if (textDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(linkText)) 32 else 16)
            }
            val onClickDefault = defaults and 4
            var currentOnClick = onClick
            if (onClickDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changedInstance(onClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (textDefault != 0) {
                    currentText = null
                }
                if (onClickDefault != 0) {
                    currentOnClick = null
                }
                if (currentText != null) {
                    r.startGroup(-1257264695)
                    // Reuses the onClick slot computed above rather than calling the composer
                    // again. Only a slot reading 256 (changed), or an empty remembered slot,
                    // builds a new invoker.
                    val invalid = (dirty and 0x380) == 256
                    var value = r.rememberedValue()
                    val empty = Slots.EMPTY
                    // Both remembered values in this method are compared against the same
                    // Slots.EMPTY marker, captured once in the local empty.
                    if (invalid || value === empty) {
                        value = ActionInvoker(2, currentOnClick)
                        r.updateRememberedValue(value)
                    }
                    val clickAction = value as Function0
                    r.endGroup(false)
                    val mod = androidx.compose.foundation.a_2.k(currentModifier, false, null, clickAction, 7)
                    r.startGroup(-1257262005)
                    // The semantics are remembered in a second group of their own, keyed on the
                    // text alone. A new onClick therefore does not rebuild them.
                    val semanticsHolder = r.changed(currentText)
                    var semanticsValue = r.rememberedValue()
                    if (semanticsHolder || semanticsValue === empty) {
                        semanticsValue = SemanticsText(currentText, 8)
                        r.updateRememberedValue(semanticsValue)
                    }
                    val semantics = semanticsValue as Function1
                    r.endGroup(false)

                    TextComponents.linkText(
                        currentText,
                        androidx.compose.ui.platform.a_2.k(SemanticsModifiers.semantics(mod, false, semantics), "content_item_link"),
                        (r.current(ThemeLocals.THEME) as ThemeSpec).contentItemColors(r).linkStyle,
                        0,
                        2,
                        0,
                        r,
                        24576,
                        40,
                    )
                }
            }
            val endRestartGroup = r.endRestartGroup()
            // The restart block receives changed and defaults first, then the resolved modifier,
            // text and onClick, with selector 0.
            endRestartGroup?.updateBlock = itemLinkLambda(changed, defaults, 0, currentModifier, currentText, currentOnClick)
        }

        /**
         * Same pattern as itemLabel, but drawn through SubtitleText.render with
         * contentItemColors.subtitleStyle and the string content_item_subtitle. render takes the
         * modifier and the text as its last two arguments.
         */
        @JvmStatic
        fun itemSubtitle(
            subtitleText: String?,
            modifier: ConfigScreenState?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(991296074)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (r.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            var currentModifier = modifier
            val textDefault = defaults and 2
            var currentText = subtitleText
            if (textDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(subtitleText)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (textDefault != 0) {
                    currentText = null
                }
                if (currentText != null) {
                    r.startGroup(572726422)
                    val clickable = r.changed(currentText)
                    var value = r.rememberedValue()
                    if (clickable || value === Slots.EMPTY) {
                        value = SemanticsText(currentText, 11)
                        r.updateRememberedValue(value)
                    }
                    val semantics = value as Function1
                    r.endGroup(false)
                    val subtitleModifier = androidx.compose.ui.platform.a_2.k(
                        SemanticsModifiers.semantics(currentModifier, false, semantics),
                        "content_item_subtitle",
                    )
                    SubtitleText.render(
                        0,
                        0,
                        0,
                        0,
                        120,
                        (r.current(ThemeLocals.THEME) as ThemeSpec).contentItemColors(r).subtitleStyle,
                        r,
                        subtitleModifier,
                        null,
                        currentText,
                    )
                }
            }
            val endRestartGroup = r.endRestartGroup()
            // Selector 4 on the shared LabelContentLambda.
            endRestartGroup?.updateBlock = LabelContentLambda(currentModifier, currentText, changed, defaults, 4)
        }

        /**
         * Same pattern as itemLabel, but drawn with contentItemColors.titleStyle, the string
         * content_item_title and SemanticsText selector 9. The numeric arguments to TextViews.text
         * differ from the label call only in the fifth and seventh positions.
         */
        @JvmStatic
        fun itemTitle(
            titleText: String?,
            modifier: ConfigScreenState?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-1850683250)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (r.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            var currentModifier = modifier
            val textDefault = defaults and 2
            var currentText = titleText
            if (textDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(titleText)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (textDefault != 0) {
                    currentText = null
                }
                if (currentText != null) {
                    r.startGroup(581313096)
                    val clickable = r.changed(currentText)
                    var value = r.rememberedValue()
                    if (clickable || value === Slots.EMPTY) {
                        value = SemanticsText(currentText, 9)
                        r.updateRememberedValue(value)
                    }
                    val semantics = value as Function1
                    r.endGroup(false)
                    TextViews.text(
                        currentText,
                        androidx.compose.ui.platform.a_2.k(SemanticsModifiers.semantics(currentModifier, false, semantics), "content_item_title"),
                        (r.current(ThemeLocals.THEME) as ThemeSpec).contentItemColors(r).titleStyle,
                        null,
                        2,
                        0,
                        5,
                        null,
                        r,
                        24576,
                        168,
                    )
                }
            }
            val endRestartGroup = r.endRestartGroup()
            // Selector 2 on the shared LabelContentLambda.
            endRestartGroup?.updateBlock = LabelContentLambda(currentModifier, currentText, changed, defaults, 2)
        }

        /**
         * Action-row subtitle: the same text-or-nothing pattern, drawn through TextBlocks.draw
         * with actionItemColors.subtitleStyle and the string action_item_subtitle.
         */
        @JvmStatic
        fun actionSubtitle(
            subText: String?,
            modifier: ConfigScreenState?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-40642388)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (r.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            var currentModifier = modifier
            val textDefault = defaults and 2
            var currentText = subText
            if (textDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(subText)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (textDefault != 0) {
                    currentText = null
                }
                if (currentText != null) {
                    r.startGroup(1486658413)
                    val clickable = r.changed(currentText)
                    var value = r.rememberedValue()
                    if (clickable || value === Slots.EMPTY) {
                        value = SemanticsText(currentText, 7)
                        r.updateRememberedValue(value)
                    }
                    val semantics = value as Function1
                    r.endGroup(false)
                    val subtitleModifier = androidx.compose.ui.platform.a_2.k(
                        SemanticsModifiers.semantics(currentModifier, false, semantics),
                        "action_item_subtitle",
                    )
                    TextBlocks.draw(
                        0,
                        0,
                        5,
                        0,
                        88,
                        (r.current(ThemeLocals.THEME) as ThemeSpec).actionItemColors(r).subtitleStyle,
                        r,
                        subtitleModifier,
                        null,
                        currentText,
                    )
                }
            }
            val endRestartGroup = r.endRestartGroup()
            // Selector 1 on the shared LabelContentLambda.
            endRestartGroup?.updateBlock = LabelContentLambda(currentModifier, currentText, changed, defaults, 1)
        }

        /**
         * Action-row title: the same TextViews.text arguments as itemTitle, but with
         * actionItemColors.titleStyle, the string action_item_title and SemanticsText selector 6.
         */
        @JvmStatic
        fun actionTitle(
            titleText: String?,
            modifier: ConfigScreenState?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-577677746)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (r.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            var currentModifier = modifier
            val textDefault = defaults and 2
            var currentText = titleText
            if (textDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(titleText)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                if (textDefault != 0) {
                    currentText = null
                }
                if (currentText != null) {
                    r.startGroup(475741210)
                    val clickable = r.changed(currentText)
                    var value = r.rememberedValue()
                    if (clickable || value === Slots.EMPTY) {
                        value = SemanticsText(currentText, 6)
                        r.updateRememberedValue(value)
                    }
                    val semantics = value as Function1
                    r.endGroup(false)
                    TextViews.text(
                        currentText,
                        androidx.compose.ui.platform.a_2.k(SemanticsModifiers.semantics(currentModifier, false, semantics), "action_item_title"),
                        (r.current(ThemeLocals.THEME) as ThemeSpec).actionItemColors(r).titleStyle,
                        null,
                        2,
                        0,
                        5,
                        null,
                        r,
                        24576,
                        168,
                    )
                }
            }
            val endRestartGroup = r.endRestartGroup()
            // Selector 0 on the shared LabelContentLambda.
            endRestartGroup?.updateBlock = LabelContentLambda(currentModifier, currentText, changed, defaults, 0)
        }

        /**
         * Draws an optional trailing icon from a drawable id. colors has no default value: when
         * its defaults bit is set, only its slot is marked 6 and the passed colors is still used.
         * A defaulted description becomes null. The modifier is nested through a_2.s with
         * edgePadding, then d_2.k with iconSize, then a_2.k with action_item_trailing_icon.
         */
        @JvmStatic
        fun actionTrailingIcon(
            modifier: ConfigScreenState?,
            iconRes: Int?,
            colors: AppActionItemColors,
            iconDescription: String?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-984509907)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var currentModifier = modifier
            val iconDefault = defaults and 2
            var currentIconRes = iconRes
            if (iconDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(iconRes)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changed(colors)) 256 else 128)
            }
            val descriptionDefault = defaults and 8
            var currentDescription = iconDescription
            if (descriptionDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changed(iconDescription)) 2048 else 1024)
            }
            // Four slots: 1170 = 2 + 16 + 128 + 1024 under mask 0x16db.
            if ((dirty and 0x16db) == 1170 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                // description starts as null and takes the argument only when it is not defaulted.
                // It is written back to currentDescription after drawing, so the restart block
                // sees the resolved value. On the skipping path, currentDescription keeps the
                // argument as passed.
                var description: String? = null
                if (iconDefault != 0) {
                    currentIconRes = null
                }
                if (descriptionDefault == 0) {
                    description = currentDescription
                }
                if (currentIconRes != null) {
                    val resId = currentIconRes.toInt()
                    val dimensions = ThemeLocals.DIMENSIONS
                    val weightModified = androidx.compose.foundation.layout.a_2.s(
                        currentModifier,
                        0f,
                        0f,
                        (r.current(dimensions) as Dimensions).edgePadding,
                        0f,
                        11,
                    )
                    val iconModifier = androidx.compose.ui.platform.a_2.k(
                        androidx.compose.foundation.layout.d_2.k((r.current(dimensions) as Dimensions).iconSize, weightModified),
                        "action_item_trailing_icon",
                    )
                    // ((dirty shr 6) and 0x70) moves the description slot (0x1c00) into the second
                    // slot, matching the description's position as IconKt.icon's second argument.
                    // The fixed 8 is ORed on top.
                    IconKt.icon(
                        kotlin.jvm.internal.k_2.x(resId, r, 0),
                        description,
                        iconModifier,
                        colors.trailingIconTint,
                        r,
                        ((dirty shr 6) and 0x70) or 8,
                        0,
                    )
                }
                currentDescription = description
            }
            val endRestartGroup = r.endRestartGroup()
            endRestartGroup?.updateBlock = actionTrailingIconLambda(currentModifier, currentIconRes, colors, currentDescription, changed, defaults)
        }

        /**
         * Counterpart of styledText using the body metrics from the typography locals. The
         * parameter order is fontWeight, fontSize, fontStyle, so the weight slot is 0x1c00 here
         * and clearing it uses 0x1c00.inv(). Defaults are the same values: BaseModifier,
         * UNSPECIFIED, weight 5, size 1, style 2.
         */
        @JvmStatic
        fun bodyText(
            text: String,
            modifier: ConfigScreenState?,
            color: Long,
            fontWeight: Int,
            fontSize: Int,
            fontStyle: Int,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-1469647157)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(modifier)) 32 else 16)
            }
            val colorDefault = defaults and 4
            var currentColor = color
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changedLong(color)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                // As in styledText, a defaulted weight is recorded as unchanged (1024) without
                // asking the composer, and its slot is cleared once the default is applied.
                dirty = dirty or (if ((defaults and 8) == 0 && r.changedInt(fontWeight)) 2048 else 1024)
            }
            var currentFontWeight = fontWeight
            val fontSizeDefault = defaults and 0x10
            var currentFontSize = fontSize
            if (fontSizeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (r.changedInt(fontSize)) 16384 else 8192)
            }
            val fontStyleDefault = defaults and 0x20
            var currentFontStyle = fontStyle
            if (fontStyleDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (r.changedInt(fontStyle)) 131072 else 65536)
            }
            if ((dirty and 0x5b6db) == 74898 && r.isSkipping()) {
                r.skipToGroupEnd()
            } else {
                r.startDefaults()
                if ((changed and 1) != 0 && !r.defaultsInvalid()) {
                    r.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    currentModifier = if (modifierDefault != 0) BaseModifier.INSTANCE else currentModifier
                    currentColor = if (colorDefault != 0) Colors.UNSPECIFIED else currentColor
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                        currentFontWeight = 5
                    }
                    currentFontSize = if (fontSizeDefault != 0) 1 else currentFontSize
                    if (fontStyleDefault != 0) {
                        currentFontStyle = 2
                    }
                }
                r.endDefaults()
                (r.current(ThemeLocals.FONTS) as AppFonts).family
                r.startGroup(1598020278)
                val styles = ThemeLocals.TYPOGRAPHY
                val c = (r.current(styles) as TextStyles).bodyFont
                val bodySize = (r.current(styles) as TextStyles).bodyFontSize
                val letterSpacing = (r.current(styles) as TextStyles).bodyLetterSpacing
                val lineHeight = toTextUnit((r.current(styles) as TextStyles).bodyLineHeight, r)
                val style = TextSpec(0L, bodySize, null, c, letterSpacing, 0, lineHeight, 16645981)
                r.endGroup(false)
                // The shift by 6 moves fontSize (0xe000) to 0x380000 and fontStyle (0x70000) to
                // 0x1c00000. Separately, (dirty shl 3) and 0xe000 moves fontWeight (0x1c00) up to
                // 0xe000. This reaches the same target layout as styledText from a different
                // source layout.
                val shifted = dirty shl 6
                TextComponents.styledText(
                    text,
                    currentModifier,
                    currentColor,
                    style,
                    currentFontWeight,
                    null,
                    currentFontSize,
                    currentFontStyle,
                    null,
                    false,
                    r,
                    (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or ((dirty shl 3) and 0xe000) or
                        (0x380000 and shifted) or (shifted and 0x1c00000),
                    800,
                )
            }
            val endRestartGroup = r.endRestartGroup()
            endRestartGroup?.updateBlock = styledTextLambda(
                text,
                currentModifier,
                currentColor,
                currentFontWeight,
                currentFontSize,
                currentFontStyle,
                changed,
                defaults,
                2,
            )
        }

        /**
         * Resolves ten parameters' defaults and renders ButtonContent, providing NoRipple.INSTANCE
         * for RippleLocals.THEME around it. Defaults are BaseModifier, ButtonSize.LARGE, enabled
         * true, loading false, fullWidth false, an icon built from the resolved size,
         * Colors.UNSPECIFIED, a remembered InteractionState, and DefaultActions(8) for onClick.
         */
        @JvmStatic
        fun appButton(
            changed: Int,
            defaults: Int,
            color: Long,
            interactionSource: InteractionState?,
            composer: Composer,
            modifier: ConfigScreenState?,
            buttonSize: ButtonSize?,
            text: String,
            onClick: Function0?,
            icon: Function2?,
            enabled: Boolean,
            loading: Boolean,
            fullWidth: Boolean,
        ) {
            val r = composer as GroupComposer
            r.startRestartGroup(-1390725033)
            // Slots follow the bit positions, not the Kotlin parameter order: text 0xe, modifier
            // 0x70, size 0x380, enabled 0x1c00, loading 0xe000, fullWidth 0x70000, icon 0x380000,
            // color 0x1c00000, interactionSource 0xe000000, onClick 0x70000000.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(modifier)) 32 else 16)
            }
            val sizeDefault = defaults and 4
            if (sizeDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changed(buttonSize)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changedBoolean(enabled)) 2048 else 1024)
            }
            val loadingDefault = defaults and 0x10
            if (loadingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (r.changedBoolean(loading)) 16384 else 8192)
            }
            val fullWidthDefault = defaults and 0x20
            if (fullWidthDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (r.changedBoolean(fullWidth)) 131072 else 65536)
            }
            val iconDefault = defaults and 0x40
            if (iconDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (r.changedInstance(icon)) 1048576 else 524288)
            }
            val colorDefault = defaults and 0x80
            if (colorDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (r.changedLong(color)) 8388608 else 4194304)
            }
            val sourceDefault = defaults and 0x100
            if (sourceDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (r.changed(interactionSource)) 67108864 else 33554432)
            }
            val onClickDefault = defaults and 0x200
            if (onClickDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (r.changedInstance(onClick)) 536870912 else 268435456)
            }
            var currentEnabled = enabled
            var currentLoading = loading
            var currentFullWidth = fullWidth
            var currentColor = color
            val currentModifier: ConfigScreenState?
            val currentSize: ButtonSize?
            val currentIcon: Function2?
            val currentSource: InteractionState?
            val currentOnClick: Function0?
            if ((dirty and 0x5b6db6db) == 306783378 && r.isSkipping()) {
                r.skipToGroupEnd()
                currentModifier = modifier
                currentSize = buttonSize
                currentIcon = icon
                currentSource = interactionSource
                currentOnClick = onClick
            } else {
                currentModifier = if (modifierDefault != 0) BaseModifier.INSTANCE else modifier
                currentSize = if (sizeDefault != 0) ButtonSize.LARGE else buttonSize
                if (enabledDefault != 0) {
                    currentEnabled = true
                }
                if (loadingDefault != 0) {
                    currentLoading = false
                }
                if (fullWidthDefault != 0) {
                    currentFullWidth = false
                }
                // The default icon is built from currentSize, so the size default has to be
                // resolved first. With both defaulted, the icon is made for LARGE.
                currentIcon = if (iconDefault != 0) {
                    ComposableLambdas.create(r, 1081413272, ButtonIconContent(currentSize, 1))
                } else {
                    icon
                }
                if (colorDefault != 0) {
                    currentColor = Colors.UNSPECIFIED
                }
                // A default interaction state is created once and kept in a remembered slot, so
                // later recompositions reuse the same InteractionState. A caller-supplied source
                // is used directly and nothing is remembered for it.
                if (sourceDefault != 0) {
                    r.startGroup(-1699936952)
                    var value = r.rememberedValue()
                    if (value === Slots.EMPTY) {
                        value = InteractionState()
                        r.updateRememberedValue(value)
                    }
                    currentSource = value as InteractionState
                    r.endGroup(false)
                } else {
                    currentSource = interactionSource
                }
                currentOnClick = if (onClickDefault != 0) DefaultActions(8) else onClick
                LocalProviders.provide(
                    RippleLocals.THEME.provides(NoRipple.INSTANCE),
                    ComposableLambdas.create(
                        r,
                        -404493033,
                        ButtonContent(
                            currentSource,
                            currentLoading,
                            currentColor,
                            currentEnabled,
                            currentModifier,
                            currentSize,
                            currentOnClick,
                            text,
                            currentFullWidth,
                            currentIcon,
                        ),
                    ),
                    r,
                    56,
                )
            }
            val endRestartGroup = r.endRestartGroup()
            endRestartGroup?.updateBlock = ButtonRestart(
                text,
                currentModifier,
                currentSize,
                currentEnabled,
                currentLoading,
                currentFullWidth,
                currentIcon,
                currentColor,
                currentSource,
                currentOnClick,
                changed,
                defaults,
            )
        }

        /**
         * Registers three handlers on the engine's registry in fixed order: a ServiceStateObserver
         * that is given the registry itself, then a StateIdleHandler, then a StateAuthHandler.
         */
        @JvmStatic
        fun createEngine(context: Context): Engine {
            val engine = Engine(context)
            val registry = engine.registry
            registry.register(ServiceStateObserver(registry))
            engine.registry.register(StateIdleHandler())
            engine.registry.register(StateAuthHandler())
            return engine
        }

        /**
         * Appends "null" for null; otherwise appends a short class name, '{' and the identity hash
         * code in hex. Anonymous classes have an empty simpleName, so the binary name is cut after
         * its last dot instead; an anonymous class inside a.b.Outer gives Outer$1. For example, a
         * Foo whose identity hash is 255 appends Foo{ff.
         */
        @JvmStatic
        fun appendObjectIdentity(obj: Any?, sb: StringBuilder) {
            if (obj == null) {
                sb.append("null")
            } else {
                var name = obj.javaClass.simpleName
                if (name.length <= 0) {
                    name = obj.javaClass.name
                    val dot = name.lastIndexOf('.')
                    if (dot > 0) {
                        name = name.substring(dot + 1)
                    }
                }
                sb.append(name).append('{').append(Integer.toHexString(System.identityHashCode(obj)))
            }
        }

        /**
         * Padding is horizontal only, with 0 top and bottom. LARGE uses Dimensions.largePadding on
         * both sides, and every other size uses innerPadding. Each branch opens its own nested
         * group inside the outer one.
         */
        @JvmStatic
        fun buttonPadding(buttonSize: ButtonSize, composer: Composer): PaddingValues {
            val r = composer as GroupComposer
            r.startGroup(-59282508)
            val padding: PaddingValues
            if (buttonSize == ButtonSize.LARGE) {
                r.startGroup(361317738)
                val horizontal = (r.current(ThemeLocals.DIMENSIONS) as Dimensions).largePadding
                padding = PaddingValues(horizontal, 0f, horizontal, 0f)
                r.endGroup(false)
            } else {
                r.startGroup(1258584368)
                val horizontal = (r.current(ThemeLocals.DIMENSIONS) as Dimensions).innerPadding
                padding = PaddingValues(horizontal, 0f, horizontal, 0f)
                r.endGroup(false)
            }

            r.endGroup(false)
            return padding
        }

        /**
         * Returns false when either side is null, including when both are. Otherwise it returns
         * true when the lengths match and each pair agrees in type and in params size. Parameter
         * values are not compared, so M(0,0) and M(5,5) count as equal here.
         */
        @JvmStatic
        fun pathsEqual(p1: Array<PathSegment>?, p2: Array<PathSegment>?): Boolean {
            if (p1 == null || p2 == null) {
                return false
            }

            if (p1.size != p2.size) {
                return false
            }

            for (i in p1.indices) {
                if (p1[i].type != p2[i].type ||
                    p1[i].params.size != p2[i].params.size
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * When enabled, returns the passed color unless it is UNSPECIFIED, which falls back to
         * highlight; pressed is ignored. When disabled, returns containerAlt if pressed and
         * container otherwise. For example, enabled false with pressed true gives containerAlt
         * whatever color holds.
         */
        @JvmStatic
        fun AppButtonColors.containerColor(enabled: Boolean, pressed: Boolean, color: Long, composer: Composer): Long {
            val r = composer as GroupComposer
            r.startGroup(-598279616)
            var result = color
            if (enabled) {
                if (result == Colors.UNSPECIFIED) {
                    result = highlight
                }
            } else if (pressed) {
                result = containerAlt
            } else {
                result = container
            }
            r.endGroup(false)
            return result
        }

        /**
         * Same shape as containerColor but with no override: highlightContent when enabled,
         * otherwise contentAlt if pressed or content if not.
         */
        @JvmStatic
        fun AppButtonColors.contentColor(enabled: Boolean, pressed: Boolean, composer: Composer): Long {
            val r = composer as GroupComposer
            r.startGroup(864928367)
            val color = if (enabled) highlightContent else if (pressed) contentAlt else content
            r.endGroup(false)
            return color
        }

        /**
         * Returns a new array of newLength holding the first min(newLength, floats.size) values,
         * zero-padded when growing. For example, 2 over [1,2,3] gives [1,2], and 4 gives
         * [1,2,3,0]. A negative newLength throws IllegalArgumentException before anything is
         * allocated.
         */
        @JvmStatic
        fun copyFloatsOf(newLength: Int, floats: FloatArray): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }

            val originalSize = floats.size
            if (originalSize < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copy_length = if (newLength < originalSize) newLength else originalSize
            val newFloats = FloatArray(newLength)
            System.arraycopy(floats, 0, newFloats, 0, copy_length)

            return newFloats
        }

        /**
         * Splits path text into one PathSegment per command letter. For example, "M10,20L30 40Z":
         * nextStart stops at L (index 6), so "M10,20" becomes M with [10,20]. The next search
         * stops at Z (index 12), giving L with [30,40]. The loop then ends, and the tail check
         * adds Z with no numbers. An empty string yields an empty array, and "Z" alone yields one
         * Z segment.
         */
        @JvmStatic
        fun parsePathSegments(pathData: String): Array<PathSegment> {
            val list = ArrayList<PathSegment>()
            var start = 0
            // start marks the current command letter. end begins at 1 so that the first search
            // skips the letter at index 0.
            var end = 1

            while (end < pathData.length) {
                end = nextStart(pathData, end)
                // Trimming removes whitespace around the chunk; a chunk that is blank after
                // trimming produces no segment.
                val s = pathData.substring(start, end).trim()
                if (!s.isEmpty()) {
                    val values: FloatArray = when {
                        // A z or Z command carries no numbers and gets an empty array. Any numbers
                        // written after it are not parsed.
                        s[0] != 'z' && s[0] != 'Z' -> {
                            try {
                                // s.length is an upper bound on the count, because every stored
                                // number consumes at least one character. copyFloatsOf trims the
                                // buffer to the count actually filled.
                                val buffer = FloatArray(s.length)
                                val endPos = s.length
                                var count = 0
                                // Starts at 1 to step over the command letter at position 0.
                                var currentIndex = 1
                                while (currentIndex < endPos) {
                                    var isPrevExponential = false
                                    var secondDot = false
                                    var foundSeparator = false
                                    var endWithNegOrDot = false
                                    var index = currentIndex
                                    // Scan to the end of the current number.
                                    while (index < s.length) {
                                        when (s[index]) {
                                            ' ', ',' -> {
                                                isPrevExponential = false
                                                foundSeparator = true
                                            }

                                            'E', 'e' -> {
                                                isPrevExponential = true
                                            }

                                            '-' -> {
                                                // A '-' ends the current number unless it is the
                                                // number's first character or follows an exponent
                                                // letter. endWithNegOrDot then makes the next number
                                                // start at the '-' itself. For example, "10-5" gives
                                                // 10 and -5, while "1e-5" stays a single number.
                                                if (index != currentIndex && !isPrevExponential) {
                                                    foundSeparator = true
                                                    endWithNegOrDot = true
                                                }
                                                isPrevExponential = false
                                            }

                                            '.' -> {
                                                // The first '.' only sets the flag. A second '.' in
                                                // the same number starts a new number at that dot,
                                                // so ".5.5" gives 0.5 and 0.5.
                                                if (!secondDot) {
                                                    secondDot = true
                                                } else {
                                                    foundSeparator = true
                                                    endWithNegOrDot = true
                                                }
                                                isPrevExponential = false
                                            }

                                            else -> {
                                                isPrevExponential = false
                                            }
                                        }
                                        if (foundSeparator) break
                                        index++
                                    }
                                    // Adjacent separators, such as the comma in "10 ,20", produce
                                    // an empty span and store nothing.
                                    if (currentIndex < index) {
                                        buffer[count++] = s.substring(currentIndex, index).toFloat()
                                    }
                                    // After a space or comma the separator is skipped; after a '-'
                                    // or a second '.' it is kept as the first character of the
                                    // next number.
                                    currentIndex = if (endWithNegOrDot) index else index + 1
                                }
                                copyFloatsOf(count, buffer)
                            } catch (e: NumberFormatException) {
                                // A NumberFormatException from toFloat is wrapped with the whole
                                // trimmed segment text, which parsePath does not rewrap.
                                throw RuntimeException(
                                    "error in parsing \"${s}\"",
                                    e,
                                )
                            }
                        }

                        else -> {
                            FloatArray(0)
                        }
                    }
                    list.add(PathSegment(s[0], values))
                }

                // The next chunk starts at the command letter that nextStart found, and end++
                // moves the next search past that letter.
                start = end
                end++
            }

            // A final command of a single character, such as a trailing Z, is never reached by the
            // loop and is added here with no numbers. When the last command carried numbers, start
            // already equals the length and this check is false.
            if (end - start == 1 && start < pathData.length) {
                list.add(PathSegment(pathData.get(start), FloatArray(0)))
            }

            return list.toTypedArray()
        }

        /**
         * Returns the position of the next path command letter at or after [end], or the length of [s].
         */
        private fun nextStart(s: String, end: Int): Int {
            // Copies the parameter into a local so the scan position can advance. The product test
            // below is true exactly when c lies in 'A'..'Z' or 'a'..'z' inclusive. For example,
            // scanning "10L5" from 0 returns 2, and a string with no command letter returns its
            // length.
            var end = end
            var c: Char
            while (end < s.length) {
                c = s.get(end)
                // Note that 'e' or 'E' are not valid path commands, but could be used for floating
                // point numbers' scientific notation.
                // Therefore, when searching for next command, we should ignore 'e' and 'E'.
                if ((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) {
                    if (c != 'e' && c != 'E') {
                        return end
                    }
                }
                end++
            }
            return end
        }
    }
}
