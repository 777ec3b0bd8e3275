package au.com.welberia.customerapp.application

import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.logging.TAG
import nz.co.state.R

@Suppress("TooManyFunctions", "InjectDispatcher", "detekt.SpreadOperator")
open class BaseFragment :
    Fragment(),
    NavControllerProvider {

    private companion object {
        private const val ANIMATION_HIDE_DELAY: Long = 100
    }

    var shouldOverrideAnimation: Boolean = true

    val iagApplication: IAGApplication by lazy {
        activity?.application as IAGApplication
    }

    override val navController: NavController
        get() {
            // The fragment's own view is tried first; if it has no controller, the activity's nav
            // host is tried, and only when both fail does this throw.
            view?.let {
                try {
                    return it.findNavController()
                } catch (_: IllegalStateException) {
                    Log.e(TAG, "No nav controller found for view in ${this::class.java.simpleName}")
                }
            }
            activity?.let {
                try {
                    return it.findNavController(R.id.activity_app_nav_host)
                } catch (_: IllegalStateException) {
                    Log.e(TAG, "No nav controller found for activity in ${this::class.java.simpleName}")
                }
            }
            // Reached when the view is null or has no controller and the activity is null or its
            // lookup failed.
            throw IllegalStateException("no nav controller found in ${this::class.java.simpleName}")
        }

    open fun handleBackPressed() {
        // Default implementation: Handle back navigation in fragment
        if (!navController.popBackStack()) {
            activity?.moveTaskToBack(true);
        }
    }

    // Helper method to observe LiveData
    fun <T> LiveData<T>.observe(observer: Observer<in T>) {
        // Tied to viewLifecycleOwner so observers stop with the view, not the fragment; calling
        // this before onCreateView or after onDestroyView throws.
        observe(viewLifecycleOwner, observer)
    }

    fun <T> LiveData<T>.observeNonNull(onChange: (T & Any) -> Unit) {
        // Null values are skipped, as nonNullObserver does.
        observe(viewLifecycleOwner) { value -> if (value != null) onChange(value) }
    }

    // Same JVM signature as the extension form above, so this call form gets its own JVM name.
    @JvmName("observeNonNullOf")
    fun <T> observeNonNull(liveData: LiveData<T>, onChange: (T & Any) -> Unit) = liveData.observeNonNull(onChange)

    fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { value -> block(value) }
    }

    fun onBackPress() {
        // When no back step was taken the activity is finished, unlike handleBackPressed, which
        // only backgrounds the task.
        if (!navController.navigateUp()) {
            activity?.finish()
        }
    }

    /**
     * With shouldOverrideAnimation false the default animation is used and the view's Z is left
     * unchanged.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!shouldOverrideAnimation) {
            return super.onCreateAnimation(transit, enter, nextAnim)
        }

        // Check if the next animation is a known "hide" animation type using R.anim ID
        val isHideAnimation = (nextAnim == R.anim.lib_slide_out_bottom || nextAnim == R.anim.lib_fade_out)

        return if (isHideAnimation) {
            // Hide logic: use a custom AnimationListener
            val animation = AnimationUtils.loadAnimation(context, nextAnim)
            // Both hide animations are loaded here so this listener can raise the outgoing view
            // above the incoming one while it plays.
            animation.setAnimationListener(object : Animation.AnimationListener {
                // Capture the original Z value
                private var startZ: Float = 0f

                override fun onAnimationStart(animation: Animation) {
                    view?.let { view ->
                        // Save current Z, raise it to 1f for the duration of the animation
                        startZ = view.getZ()
                        view.setZ(1f)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) { /* No-op */
                }

                // Z is restored 100 ms after the animation ends rather than at once.
                override fun onAnimationEnd(animation: Animation) {
                    view?.let { view ->
                        view.postDelayed({
                            // Restore the initial Z value
                            view.setZ(startZ)
                        }, ANIMATION_HIDE_DELAY)
                    }
                }
            })
            // In the other branch requireView() throws if no view exists when the animation is
            // created.
            animation
        } else {
            // Show logic: adjust Z based on 'enter'
            if (enter) {
                // Entering state, bring Z to the foreground (1f)
                requireView().setZ(1f)
            } else {
                // Exiting state (navigating away), move Z to the background (0f)
                requireView().setZ(0f)
            }
            // Let the superclass handle the animation resource ID
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
