/*
 * Hosts a multi-step flow inside a NavHostFragment and turns its view model's LiveData signals
 * into toolbar and navigation changes. Subclasses supply hostFragmentId, and navController is
 * looked up lazily from that fragment on first use. onCreate registers a destination listener that
 * copies non-blank labels into the toolbar title. It also registers observers that show or hide
 * the toolbar and back button, finish, go back or pop. Child fragments reach the view model
 * through getParentListener, and the navigation helpers apply one shared set of slide animations.
 */
package au.com.welberia.customerapp.feature.rewards.base

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import au.com.welberia.customerapp.util.hasText
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.MaterialToolbar
import nz.co.state.R

abstract class BaseFlowActivity<Binding : ViewDataBinding, VM : BaseFlowParentViewModel> : BaseBindingActivity<Binding, VM>(), NavigatorById {

    /**
     * Layout ID of the NavHostFragment; navController casts whatever fragment has this ID to
     * NavHostFragment.
     */
    abstract val hostFragmentId: Int

    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(hostFragmentId) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null or blank labels leave the current title as it is; subclasses still get every change
        // through onDestinationChanged.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            destination.label?.takeIf { it.hasText() }?.let { setToolbarTitle(it.toString()) }
            onDestinationChanged(destination, arguments)
        }
        viewModel.showToolbar.observe(this) { show ->
            toolbar?.visibility = if (show) View.VISIBLE else View.GONE
        }
        viewModel.showBackButton.observe(this) { show ->
            (toolbar as? NavigationBar)?.apply {
                // Only a NavigationBar toolbar reacts to this signal; other toolbar types ignore
                // it.
                if (show) setBackButtonForActivity(this@BaseFlowActivity)
                else hideBackButton()
            }
        }
        viewModel.exitFlow.observe(this) {
            finish()
        }
        viewModel.goBack.observe(this) {
            onBackPressed()
        }
        // With nothing left to pop back to, the flow is done.
        viewModel.popBackStack.observe(this) {
            if (!navController.popBackStack()) finish()
        }
    }

    open fun onDestinationChanged(destination: NavDestination, arguments: Bundle?) {
        // Override this function to listen for destination changes.
    }

    fun isDestinationInBackStack(destinationId: Int): Boolean {
        // getBackStackEntry throws when the destination is not on the back stack, so catching the
        // exception is how a false answer is produced.
        return try {
            navController.getBackStackEntry(destinationId)
            true
        } catch (exception: Exception) {
            false
        }
    }

    // The parent listener of the child fragments is this activity's view model
    inline fun <reified T> getParentListener(): T {
        return try {
            // Because T is reified, this cast is checked at runtime, so a view model that lacks T
            // fails here and is rethrown with a message naming both classes.
            viewModel as T
        } catch (exception: Exception) {
            throw Exception("class ${viewModel.javaClass.simpleName} must implement ${T::class.java.simpleName}")
        }
    }

    fun navigate(@IdRes action: Int, bundle: Bundle? = null) {
        val navAction = navController.currentDestination?.getAction(action)
        // If we've got an action, we can use the destination ID to know where to pop to
        val options = navAction?.let { addAnimation(navAction) }
        // When the action is unknown to the current destination, options stay null and no slide
        // animation is added.
        navController.navigate(action, bundle, options)
    }

    // Setup the flow animations here
    private fun addAnimation(action: NavAction): NavOptions {
        // Only the action's popUpTo settings are carried over; any animations it defines are
        // replaced by the slide set.
        val popUpTo = action.navOptions?.popUpToId
        val popUpToInclusive = action.navOptions?.isPopUpToInclusive() ?: false
        return navOptions {
            animationBuilder(this)
            popUpTo?.let { this.popUpTo(it) { inclusive = popUpToInclusive } }
        }
    }

    /**
     * Forward moves slide in from the right and out to the left; pops reverse both directions.
     */
    private fun animationBuilder(builder: NavOptionsBuilder)  {
        builder.anim {
            enter = R.anim.lib_slide_in_right
            exit = R.anim.lib_slide_out_left
            popEnter = R.anim.lib_slide_in_left
            popExit = R.anim.lib_slide_out_right
        }
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * setGraph replaces the whole graph, so the existing back stack is dropped and the flow
     * restarts at startDestination with the given arguments.
     */
    fun startWithDestination(navigationGraph: Int, startDestination: Int, arguments: Bundle? = null) {
        val graph = navController.navInflater.inflate(navigationGraph)
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, arguments)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // Passing false means the state of popped destinations is not saved.
        navController.popBackStack(destinationId, inclusive, false)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        navController.navigate(directions, navOptions)
    }

    override fun navigateTo(@IdRes navId: Int, navOptions: NavOptions?) {
        navController.navigate(navId, null, navOptions)
    }

    fun navigateDestination(@IdRes destinationId: Int, bundle: Bundle? = null) {
        // Unlike navigate, this always adds the slide animations and never adds popUpTo options.
        navController.navigate(destinationId, bundle, navOptions { animationBuilder(this) })
    }

    /**
     * Sets the title on the toolbar and also sets up the back button if it has one.
     */
    override fun setupToolbar(title: String?) {
        // A NavigationBar gets its back button shown and wired to onBackPressed here, and a null
        // title keeps the current one.
        if (toolbar is MaterialToolbar) {
            super.setupToolbar(title)
        } else if (toolbar is NavigationBar) {
            toolbar?.rootView?.findViewById<View?>(R.id.navigationbar_back_button)?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    onBackPressed()
                }
            }
            if (title != null) toolbar?.title = title
        }
    }
}
