/*
 * Base activity that wires a data-binding layout, a lifecycle-aware view model, an optional
 * toolbar, status-bar styling and optional keyboard dismissal. onCreate registers the view model
 * as a lifecycle observer, sets the content view, then sets up the toolbar with any title that
 * onSaveInstanceState stored, so the title survives recreation. Subclasses supply viewModel,
 * layoutId and toolbarId. toolbar and inputManager resolve lazily on first use. dispatchTouchEvent
 * looks at each ACTION_DOWN before normal dispatch to decide whether to hide the keyboard.
 */
package au.com.welberia.customerapp.feature.rewards.base

import androidx.core.view.WindowInsetsControllerCompat
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.util.isDarkColor

abstract class BaseBindingActivity<Binding : ViewDataBinding, VM : BaseBindingViewModel> :
    BaseActivity() {
    companion object {
        /**
         * Bundle key under which the toolbar title is saved and restored.
         */
        private const val TOOLBAR_TITLE: String = "TOOLBAR_TITLE"
    }

    /**
     * Assigned in onCreate from setContentView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    /**
     * When set to true, touching outside the focused EditText hides the keyboard and clears its focus,
     * after which [BaseBindingActivity.onTouchOutsideOfEditText] is called.
     */
    var hideKeyboardOnTouchOutsideOfEditText: Boolean = false

    abstract val viewModel: VM

    abstract val layoutId: Int

    /**
     * Null means there is no toolbar, so toolbar stays null and setupToolbar does nothing.
     */
    abstract val toolbarId: Int?

    val toolbar: Toolbar? by lazy {
        // The lookup runs once and its result is cached, so a first read before the layout is set
        // would keep a null toolbar.
        toolbarId?.let { findViewById<Toolbar>(it) }
    }

    val inputManager: InputMethodManager? by lazy {
        getSystemService(InputMethodManager::class.java)
    }

    /**
     * Null when the activity has no window, and then the status-bar icon appearance is left
     * unchanged.
     */
    private val insetsController: WindowInsetsControllerCompat? by lazy {
        window?.let { window -> WindowInsetsControllerCompat(window, window.decorView) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets the view model receive this activity's lifecycle events from
        // creation on.
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // The saved title is null on first launch, which leaves the title set by the layout or
        // theme, and it is re-applied after recreation.
        setupToolbar(savedInstanceState?.getString(TOOLBAR_TITLE))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored when there is no toolbar or no title, so the restore step then passes
        // null.
        toolbar?.title?.toString()?.let { outState.putString(TOOLBAR_TITLE, it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the up arrow act like back, and returning true marks the navigation as handled.
        onBackPressed()
        return true
    }

    // Observes this LiveData with the activity as lifecycle owner
    fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        // LiveData delivers updates only while the activity is at least started, and it drops the
        // observer when the activity is destroyed.
        observe(this@BaseBindingActivity, object : Observer<T> {
            override fun onChanged(value: T) {
                block(value)
            }
        })
    }

    open fun setupToolbar(title: String?) {
        toolbar?.also { toolbar ->
            setSupportActionBar(toolbar)

            // Set after setSupportActionBar so that supportActionBar refers to this toolbar.
            title?.let { setToolbarTitle(it) }

            supportActionBar?.apply {
                // Shows the up arrow, whose taps reach onSupportNavigateUp.
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
    }

    fun setDarkStatusBar(color: Int) {
        window.statusBarColor = color
        // False asks for light icons, which stay readable on a dark bar.
        insetsController?.let { it.isAppearanceLightStatusBars = false }
    }

    fun setLightStatusBar(color: Int) {
        window.statusBarColor = color
        // True asks for dark icons on a light bar.
        insetsController?.let { it.isAppearanceLightStatusBars = true }
    }

    fun setStatusBarColor(color: Int) {
        // A color that isDarkColor reports as dark gets light icons, and any other color gets dark
        // icons.
        if (color.isDarkColor()) {
            setDarkStatusBar(color)
        } else {
            setLightStatusBar(color)
        }
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title

        // A NavigationBar toolbar is also given the title directly, besides the action bar.
        if (toolbar is NavigationBar) {
            toolbar?.title = title
        }
    }

    private fun hideSoftInput(windowToken: IBinder?) {
        // A null token hides nothing, and HIDE_NOT_ALWAYS leaves the keyboard open if the user
        // opened it explicitly.
        windowToken?.let { token ->
            inputManager?.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS,
            )
        }
    }

    private fun shouldHideKeyboard(currentFocus: View, ev: MotionEvent): Boolean {
        // Only a focused EditText can cause the keyboard to be hidden.
        if (currentFocus !is EditText) {
            return false
        }

        val location = IntArray(2)
        for (index in location.indices) {
            location[index] = 0
        }

        currentFocus.getLocationInWindow(location)

        val currentFocusLeft = location[0]
        val currentFocusTop = location[1]
        val currentFocusBottom = currentFocusTop + currentFocus.height
        val currentFocusRight = currentFocusLeft + currentFocus.width

        // Edges count as outside. For example, with left 100 and width 200, right is 300, so x=100
        // or x=300 hides the keyboard while x=150 inside the vertical range does not.
        return ev.x <= currentFocusLeft
            || ev.x >= currentFocusRight
            || ev.y <= currentFocusTop
            || ev.y >= currentFocusBottom
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checking only ACTION_DOWN makes one gesture trigger this at most once.
        if (hideKeyboardOnTouchOutsideOfEditText && ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focus ->
                if (shouldHideKeyboard(focus, ev)) {
                    hideSoftInput(focus.windowToken)
                    focus.clearFocus()

                    (focus as? EditText)?.let { editText ->
                        onTouchOutsideOfEditText(editText)
                    }
                }
            }
        }

        // The event is always passed on, so the touched view still receives it.
        return super.dispatchTouchEvent(ev)
    }

    open fun onTouchOutsideOfEditText(editText: EditText) {
        // Intentionally blank until user overrides
    }
}
