/*
 * Extension helpers for Android views, Compose modifiers, keyboard, clipboard, scrolling and
 * screen metrics, used by screens in the app. Most helpers are independent and act on their
 * receiver at once. Several of them post work to the view's or main thread's message queue, so
 * their effect lands after the current layout or frame rather than during the call. The scroll
 * helpers find a child's offset by adding up the top positions of its ancestors, up to ten levels,
 * before scrolling.
 */
package au.com.welberia.customerapp.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import theming.resolveColor
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import au.com.welberia.customerapp.ui.ClosingIcon
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.customerapp.util.isNotNullOrEmpty
import theme.LocalAppTheme
import au.com.welberia.customerapp.util.hide
import theme.resolveAttributeResId
import au.com.welberia.customerapp.util.show
import java.util.UUID

/**
 * Shows the view and runs onApply only when isVisible is true, otherwise hides it; onApply never
 * runs for a hidden view.
 */
fun View.applyOnVisible(isVisible: Boolean, onApply: () -> Unit) {
    if (isVisible) {
        show()
        onApply()
    } else {
        hide()
    }
}

/**
 * Inline overload that hands the view back to onApply as its typed receiver T, so the block can
 * use subtype members without casting.
 */
inline fun <T : View> T.applyOnVisible(
    isVisible: Boolean,
    crossinline onApply: T.() -> Unit,
) {
    if (isVisible) {
        show()
        onApply(this)
    } else {
        hide()
    }
}

/**
 * The lambda is applied to a fresh Modifier and the result is appended with then, so the block
 * never sees or repeats the existing chain; with a false condition the chain is returned
 * unchanged.
 */
inline fun Modifier.conditional(
    condition: Boolean,
    crossinline modifier: Modifier.() -> Modifier,
): Modifier = if (condition) this.then(modifier(Modifier)) else this

/**
 * Always appends exactly one of the two blocks, each built on an empty Modifier, so the chain
 * grows on both branches.
 */
inline fun Modifier.conditional(
    condition: Boolean,
    crossinline thisModifier: Modifier.() -> Modifier,
    crossinline thatModifier: Modifier.() -> Modifier,
): Modifier {
    return if (condition) {
        this.then(thisModifier(Modifier))
    } else {
        this.then(thatModifier(Modifier))
    }
}

/**
 * Appends the block only for a non-null obj, passing the value in as a non-null T; a null obj
 * leaves the chain as it is.
 */
inline fun <T> Modifier.ifNotNull(
    obj: T?,
    crossinline modifier: Modifier.(value: T) -> Modifier,
): Modifier {
    return if (obj != null) {
        then(Modifier.modifier(obj))
    } else {
        this
    }
}

// Shimmers the button while isShow is set and hides its own content meanwhile.
fun Modifier.buttonShimmerEffect(isShow: Boolean): Modifier =
    composed {
        shimmerEffect(
            isShow,
            CircleShape,
            listOf(
                LocalAppTheme.current.buttonColors.baseColor,
                LocalAppTheme.current.chipColors.highlightColor,
                LocalAppTheme.current.buttonColors.baseColor,
            ),
        ).alpha(if (isShow) 0f else 1f)
    }

fun Set<View>.setVisible() = forEach(View::show)

fun Set<View>.setGone() = forEach(View::hide)

fun Set<View>.setVisibility(visibility: Int) = forEach { it.visibility = visibility }

/**
 * The keyboard is requested only if requestFocus actually took focus. The request is posted so it
 * runs after the current message; inside the lambda this is still the receiver view.
 */
fun View.focusAndShowSoftKeyboard() {
    requestFocus()
    if (this.isFocused) {
        val view = this

        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 0)
        }
    }
}

/**
 * Resolves a theme attribute to an animation resource and rewinds to the start. Playback begins
 * after delayMills, 200 ms by default.
 */
fun LottieAnimationView.playAnimationWithAttrId(
    animationId: Int,
    delayMills: Long = 200L,
) {
    setAnimation(resolveAttributeResId(animationId, context))
    setProgress(0f)
    postDelayed({ playAnimation() }, delayMills)
}

fun TextView.showAsSkeleton(
    viewSkeletonColorAttrId: Int = R.attr.BrandUiTint06Color,
    skeletonSize: Int = 30,
) {
    // Padding the text with skeletonSize spaces (30 by default) gives the view a text-sized width
    // to carry the tinted placeholder background.
    text = " ".repeat(skeletonSize)
    setBackgroundColor(context.resolveColor(viewSkeletonColorAttrId))
}

/**
 * Only the background is reset; the placeholder spaces stay until the caller sets real text.
 */
fun TextView.clearSkeleton() {
    setBackgroundColor(Color.TRANSPARENT)
}

fun ImageView.showAsSkeleton() {
    setImageResource(R.drawable.ic_filled_circle_tint_6)
}

fun View.setIsVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

fun ProgressBarDialog.setIsVisible(value: Boolean) {
    if (value) {
        this.show()
    } else {
        this.dismiss()
    }
}

/**
 * Converts using the current composition density, e.g. px 90 at density 3.0 gives 30f.
 */
@Composable
fun pxToDp(px: Int): Float {
    val density = LocalDensity.current
    val dp = with(density) { px.toDp().value }
    return dp
}

/**
 * Uses the system display metrics rather than a context's, e.g. 16.toPx at density 2.0 gives 32f.
 */
val Number.toPx: Float
    get() =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics,
        )

fun Context.copyToClipboard(text: String) {
    val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Each copy gets a random UUID string as its clip label; only the text is meant to be read
    // back.
    val clipData = ClipData.newPlainText(UUID.randomUUID().toString(), text)
    clipBoard.setPrimaryClip(clipData)
}

/**
 * The listener removes itself before calling func, so func runs once, on the first global layout
 * after this call.
 */
fun View.waitForLayout(func: () -> Unit) {
    with(viewTreeObserver) {
        addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                removeOnGlobalLayoutListener(this)
                func()
            }
        })
    }
}

fun Activity.showKeyboard() {
    val windowInsetsController = WindowCompat.getInsetsController(this.window, this.window.decorView)
    windowInsetsController.show(WindowInsetsCompat.Type.ime())
}

fun Activity.hideKeyboard() {
    val controller = WindowCompat.getInsetsController(this.window, this.window.decorView)
    controller.hide(WindowInsetsCompat.Type.ime())
}

val View.keyboardInsets: KeyboardInsets?
    get() {
        // Null when the view has no root window insets, as happens before it is attached;
        // otherwise it carries whether the IME is visible and its bottom inset in pixels.
        return ViewCompat.getRootWindowInsets(this)?.let { insets ->
            KeyboardInsets(
                insets.isVisible(WindowInsetsCompat.Type.ime()),
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom,
            )
        }
    }

fun View.scrollToBottom() {
    post {
        scrollBy(0, bottom)
    }
}

// Scrolls to the view's offset summed up over at most 10 parents below this scroll view.
fun NestedScrollView.smoothScrollTo(view: View) {
    var top = view.top
    var parent = view.parent
    var i = 0
    while (i < 10 && parent != this) {
        top += (parent as? View)?.top ?: 0
        parent = parent.parent
        i++
    }
    smoothScrollTo(0, top)
}

/**
 * The walk runs after pending layout so tops are current. It stops at the first NestedScrollView
 * ancestor, at a non-View parent, or after 10 levels. Example: a view with top 40 inside a
 * container with top 200 gives 240. The scroll is skipped when scrollY already equals that value.
 */
fun NestedScrollView.smoothScrollToView(scrollToView: View?) {
    if (scrollToView == null) return

    post {
        val currentScrollY = scrollY
        var currentViewY = scrollToView.top
        var currentView = scrollToView.parent as? View
        var i = 0
        while (currentView != null && currentView !is NestedScrollView && i < 10) {
            currentViewY += currentView.top
            currentView = currentView.parent as? View
            i++
        }
        if (currentViewY != currentScrollY) {
            Handler(Looper.getMainLooper()).post {
                smoothScrollTo(0, currentViewY)
            }
        }
    }
}

/**
 * Shows and sets text only for a non-null, non-empty string; null or empty hides the view.
 */
inline fun TextView.showWithTextIfNotEmpty(text: String?) {
    if (text.isNotNullOrEmpty()) {
        show()
        setText(text)
    } else {
        hide()
    }
}

/**
 * A null condition counts as false and hides the view.
 */
fun TextView.showWithTextIfTrue(
    condition: Boolean?,
    @StringRes resId: Int,
) {
    if (condition == true) {
        show()
        setText(resId)
    } else {
        hide()
    }
}

fun EditText.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter with a single length limit.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}

fun SwipeRefreshLayout.setSwipeEnabled(isEnabled: Boolean) {
    isRefreshing = isEnabled
    this.isEnabled = isEnabled
    isFocusable = isEnabled
    isFocusableInTouchMode = isEnabled
}

fun View.getFullWidthLinearLayoutCompatParams(): LinearLayoutCompat.LayoutParams =
    LinearLayoutCompat.LayoutParams(
        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
    )

@Suppress("DEPRECATION")
fun Activity.getScreenSize(): Pair<Int, Int> {
    // From API 30 the window bounds minus system-bar insets are used, e.g. 1080x2400 with top 80
    // and bottom 48 gives 1080x2272. Older versions return the raw display metrics with no inset
    // subtraction.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics

        val insets =
            windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars(),
                )

        Pair(
            windowMetrics.bounds.width() - insets.left - insets.right,
            windowMetrics.bounds.height() - insets.top - insets.bottom,
        )
    } else {
        val widthPixels = resources.displayMetrics.widthPixels
        val heightPixels = resources.displayMetrics.heightPixels

        Pair(
            widthPixels,
            heightPixels,
        )
    }
}

fun Activity.getScreenWidth(): Int {
    return this.getScreenSize().first
}

fun Activity.getScreenHeight(): Int {
    return this.getScreenSize().second
}

/**
 * Waits 250 ms, sets the animations, then advances; the listener is attached to the in-animation
 * after showNext has started it.
 */
fun ViewFlipper.slideInNextPageFromRight(listener: Animation.AnimationListener) {
    Handler(Looper.getMainLooper()).postDelayed({
        this.setInAnimation(this.context, R.anim.lib_slide_in_right_fade)
        this.setOutAnimation(this.context, R.anim.lib_slide_out_left_fade)
        this.showNext()
        this.inAnimation.setAnimationListener(listener)
    }, 250L)
}

fun ViewFlipper.slideInNextPageFromLeft(listener: Animation.AnimationListener) {
    Handler(Looper.getMainLooper()).postDelayed({
        this.setInAnimation(this.context, R.anim.lib_slide_in_left_fade)
        this.setOutAnimation(this.context, R.anim.lib_slide_out_right_fade)
        this.showNext()
        this.inAnimation.setAnimationListener(listener)
    }, 250L)
}

fun NavigationBar.setClosingIcon(
    fragment: Fragment,
    closingIcon: ClosingIcon,
    doOnClose: () -> Unit = { },
) {
    // Maps BACK_BUTTON and CROSS_BUTTON to the bar's matching fragment setup, passing doOnClose
    // through.
    when (closingIcon) {
        ClosingIcon.BACK_BUTTON -> setBackButtonForFragment(fragment, doOnClose)
        ClosingIcon.CROSS_BUTTON -> setCloseButtonForFragment(fragment, doOnClose)
    }
}

/**
 * Null entries are dropped. A null value becomes an empty string and a null enabled becomes true;
 * the fourth argument is always null.
 */
fun List<OptionsInputItem?>.toRadioGroupItems(): List<RadioGroupItem> =
    filterNotNull().map { item ->
        RadioGroupItem(
            item.value.orEmpty(),
            item.label,
            item.description,
            null,
            item.enabled ?: true,
            item.selected,
        )
    }

// Scrolls to the given y offset once pending layout is done, then runs [onScrolled] (written from its caller, the
// driver excess screen, which fades the option values in after the scroll).
fun NestedScrollView.scrollToPosition(y: Int, onScrolled: () -> Unit) {
    post {
        smoothScrollTo(0, y)
        onScrolled()
    }
}
