/*
 * Data binding adapters that push bound values from layouts into views. Each function is
 * registered under an app: attribute and runs whenever the generated binding code sees that value
 * change. Most adapters ignore a null value, so the view keeps whatever it showed before.
 */
package au.com.welberia.customerapp.feature.rewards.base

import android.animation.LayoutTransition
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.util.MalformedDate

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.util.Date

import nz.co.state.R

@BindingAdapter("app:bindHtml")
fun TextView.bindHtml(text: String?) {
    // Legacy mode separates block-level elements with blank lines. A null value leaves the current
    // text in place instead of clearing it.
    text?.let { this.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

@BindingAdapter("app:bindIcon")
fun AppCompatImageView.bindIcon(icon: String?) {
    icon?.let {
        setImageResource(getIcon(it))
    }
}

@BindingAdapter("app:bindInvisible")
fun View.bindInvisible(invisible: Boolean) {
    // INVISIBLE still reserves the view's layout space, unlike GONE in bindVisible below.
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("app:bindVisible")
fun View.bindVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("app:bindExpiryDate")
fun TextView.bindExpiryDate(date: Date?) {
    text = when {
        // Null means the reward never expires. A MalformedDate instance shows empty text. Any
        // other date is passed to String.format with the resource as the pattern, so that string
        // must hold a specifier that accepts a Date.
        date == null -> context.getString(R.string.rewards_no_expiry)
        date is MalformedDate -> ""
        else -> context.getString(R.string.gift_card_expiry).format(date)
    }
}

@BindingAdapter("app:bindAlertText")
fun AlertBox.bindAlertDescription(description: String?) {
    // A null description leaves the alert's existing text unchanged.
    description?.let {
        setDescriptionText(description, null)
    }
}

@BindingAdapter("app:bindAlertTitle")
fun AlertBox.bindAlertTitle(title: String?) {
    title?.let {
        setTitle(title)
    }
}

@BindingAdapter("app:bindLottieRawRes")
fun LottieAnimationView.bindLottieRawRes(animation: Int) {
    // 0 means no animation resource was given
    if (animation != 0) {
        setAnimation(animation)
    }
}

@BindingAdapter("app:bindVerticalSpace")
fun RecyclerView.setVerticalSpace(space: Float) {
    addItemDecoration(object : ItemDecoration() {
        // The float is truncated once, so 12.7 gives a 12-pixel gap.
        private val spaceInt = space.toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            // Only a top offset is set. The item at position 0, or one with no adapter position
            // (-1), gets 0. Every later item gets spaceInt, so space appears only between items.
            outRect.set(0, if (parent.getChildAdapterPosition(view) > 0) spaceInt else 0, 0, 0)
        }
    })
}

@BindingAdapter("app:bindIsRefresh")
fun SwipeRefreshLayout.bindIsRefresh(refresh: Boolean) {
    isRefreshing = refresh
}

@BindingAdapter("app:bindEnabled")
fun SwipeRefreshLayout.bindEnabled(enabled: Boolean) {
    isEnabled = enabled
}

@BindingAdapter("app:bindImageUrl")
fun ImageView.bindImageUrl(url: String?) {
    url?.let {
        // The load is tied to this view's lifecycle and fades the image in over 300 ms. A null url
        // leaves the current image.
        Glide.with(this)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(this)
    }
}

@BindingAdapter("app:bindTextColor")
fun TextView.bindTextColor(@ColorRes textColor: Int) {
    // textColor must be a colour resource id, because getColor throws Resources.NotFoundException
    // for an id it cannot resolve.
    setTextColor(context.getColor(textColor))
}

@BindingAdapter("app:disableDisappearTransition")
fun ConstraintLayout.disableDisappearTransition(disable: Boolean) {
    if (disable) {
        // layoutTransition is null unless layout changes are animated, and then both branches do
        // nothing.
        layoutTransition?.disableTransitionType(LayoutTransition.DISAPPEARING)
    } else {
        layoutTransition?.enableTransitionType(LayoutTransition.DISAPPEARING)
    }
}

@BindingAdapter(
    "app:setInfoLabelActionText"
)
/**
 * Unlike the AlertBox adapters, these InfoLabelView setters pass null straight through to the
 * view.
 */
fun InfoLabelView.setInfoLabelActionText(string: String?) {
    this.setActionText(string)
}

@BindingAdapter(
    "app:setInfoLabelDetailsText"
)
fun InfoLabelView.setInfoLabelDetailsText(string: String?) {
    this.setDetailsText(string)
}

@BindingAdapter(
    "app:setInfoLabelDescriptionText"
)
fun InfoLabelView.setInfoLabelDescriptionText(string: String?) {
    this.setDescriptionText(string)
}

@BindingAdapter(
    "app:setInfoLabelTitleText"
)
fun InfoLabelView.setInfoLabelTitleText(string: String?) {
    this.setTitleText(string)
}
