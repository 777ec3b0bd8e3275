/*
 * Screen shown when there is no internet connection, whose try-again button records a tracking
 * event and closes it. onCreate inflates the layout by hand, checks that each expected child view
 * is present, and keeps only the root, button and animation in the binding. The animation restarts
 * from its first frame and plays after a short delay. Transitions are turned off on both entry and
 * finish, so the screen appears and disappears without animation.
 */
package au.com.welberia.customerapp.ui

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Title2TextView
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler
import com.airbnb.lottie.LottieAnimationView
import au.com.welberia.customerapp.databinding.NoInternetConnectionBinding
import nz.co.state.R

class NoInternetConnectionActivity : BaseActivity() {

    /**
     * Returns false for this screen, overriding the base class's application-status flag.
     */
    override fun shouldCheckApplicationStatus(): Boolean {
        return false
    }

    /**
     * Finishing through the try-again button also goes through here, so closing never animates.
     */
    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.lib_no_animation, R.anim.lib_no_animation)
    }

    /**
     * The listener reads tracker only on a click, and onCreate assigns tracker before any click
     * can be handled on the main thread.
     */
    private val buttonListener = View.OnClickListener {
        tracker.trackEvent(EventName.ERROR_NO_INTERNET_CONNECTION_TRY_AGAIN)
        finish()
    }

    private lateinit var binding: NoInternetConnectionBinding
    private lateinit var tracker: TrackingHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and not attached, so setContentView below is what
        // puts it on screen.
        val parent = layoutInflater.inflate(R.layout.activity_no_internet_connection, null, false)
        // Every view of the layout is required; the first missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))
        // The guidelines and text views are checked only so that a missing one fails early; they
        // are not kept.
        requireChild<Guideline>(R.id.bottom_guideline)
        requireChild<Guideline>(R.id.left_guideline)
        val animation: LottieAnimationView = requireChild(R.id.no_internet_connection_animation)
        val button: HeroPrimaryButton = requireChild(R.id.no_internet_connection_button)
        requireChild<BodyTextView>(R.id.no_internet_connection_message)
        requireChild<Title2TextView>(R.id.no_internet_connection_title)
        requireChild<Guideline>(R.id.right_guideline)
        // Throws ClassCastException if the layout's root is not a ScrollView.
        binding = NoInternetConnectionBinding(parent as ScrollView, button, animation)
        setContentView(parent)
        binding.apply {
            button.setOnClickListener(buttonListener)
            animation.apply {
                // Resets to the first frame; posting to the view delays the start by 200 ms.
                progress = 0.0f
                postDelayed({
                    animation.playAnimation()
                }, 200)
            }
        }
        // A new tracker is made in each onCreate, so recreating the activity records the view
        // again.
        tracker = TrackingHandler().apply {
            trackView(ViewName.ERROR_NO_INTERNET_CONNECTION)
        }
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.lib_no_animation, R.anim.lib_no_animation)
    }

    companion object {
        const val NO_INTERNET_CONNECTION_REQUEST_CODE = 0
    }
}
