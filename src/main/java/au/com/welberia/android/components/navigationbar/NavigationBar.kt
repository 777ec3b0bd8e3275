/*
 * A Toolbar that drops its own children and hosts an inflated content layout, exposed through
 * binding. Setters drive the title, a search field and back, close and contact buttons by changing
 * visibility and attaching click listeners. The fragment and activity variants of the back and
 * close setters hide the other button. Search text goes through a TextWatcher that switches the
 * field between hint and normal text appearance before the caller's callback runs. The bar's
 * height follows the inflated root through onMeasure and a layout listener.
 */
package au.com.welberia.android.components.navigationbar

import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.Title3TextView

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Space

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText

import au.com.welberia.android.components.databinding.ViewNavigationbarContentBinding

import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible

import au.com.welberia.android.components.theme.getResBool

class NavigationBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    /**
     * Assembled by hand in init. Every lookup there throws through missingView when a view is
     * absent, so the binding never holds a missing view.
     */
    val binding: ViewNavigationbarContentBinding

    /**
     * The last text appearance applied to the edit text. It is null until the first call, which
     * lets setEditTextStyle skip applying the same style again.
     */
    private var editTextStyle: Int? = null

    /**
     * Resolves the string and delegates, so both overloads share the visibility handling.
     */
    override fun setTitle(resId: Int) {
        setTitle(resources.getString(resId))
    }

    /**
     * Text goes to the inflated title view, not to Toolbar's own title. A null or blank value such
     * as "   " hides that view and stores an empty string.
     */
    override fun setTitle(title: CharSequence?) {
        with(binding.navigationbarTitle) {
            text = if (title != null && !title.isBlank()) {
                visible()
                title
            } else {
                gone()
                ""
            }
        }

        // Any title change hides the search field, so showSearchField has to come after setTitle
        // when both are used.
        binding.navigationbarEdittext.visibility = View.GONE
    }

    /**
     * Receives true from showSearchField and editable.isBlank() from the watcher. An empty field
     * therefore shows the hint style, and typed text shows the normal style.
     */
    private fun setEditTextStyle(useHintTheme: Boolean) {
        val newStyleResId = if (useHintTheme) R.style.AppTextAppearance_NavigationBar_EditText_Hint
        else R.style.AppTextAppearance_NavigationBar_EditText

        // Re-applies the appearance only when the style changes, not on every keystroke.
        if (editTextStyle == null || newStyleResId != editTextStyle) {
            editTextStyle = newStyleResId
            binding.navigationbarEdittext.setTextAppearance(newStyleResId)
        }
    }

    /**
     * After a blank title this returns "" rather than null.
     */
    override fun getTitle(): CharSequence? {
        return binding.navigationbarTitle.text
    }

    /**
     * setText fires any watcher added by showSearchField, so the style switch and the callback run
     * here too.
     */
    fun setEditTextValue(value: String) {
        binding.navigationbarEdittext.setText(value)
    }

    fun hideBackButton() {
        // The listener is cleared as well as the view being hidden, so a stale action can't run if
        // the view is shown again.
        with(binding.navigationbarBackButton) {
            gone()
            setOnClickListener(null)
        }
    }

    fun hideCloseButton() {
        with(binding.navigationbarCloseButton) {
            gone()
            setOnClickListener(null)
        }
    }

    fun showSearchField(hint: String?, callback: ((Editable?) -> Unit)?) {
        // INVISIBLE rather than GONE keeps the title's space in the layout while the field covers
        // it.
        with(binding.navigationbarTitle) {
            visibility = View.INVISIBLE
        }

        with(binding.navigationbarEdittext) {
            visibility = View.VISIBLE
            // The field starts in the hint style. The watcher corrects the style after the first
            // text change.
            setEditTextStyle(true)

            addTextChangedListener(TextChangeWrapper(callback, this@NavigationBar))
            setHint(hint)
        }
    }

    /**
     * Shows the back button for the provided fragment and hides the close button.
     *
     * @param fragment Current fragment
     */
    fun setBackButtonForFragment(
        fragment: Fragment,
        lambdaExpr: (() -> Unit)?
    ) {
        // A click runs lambdaExpr first, then sends a back press through the activity's
        // OnBackPressedDispatcher.
        with(binding.navigationbarBackButton) {
            visible()
            setOnClickListener(BackButtonFragmentListener(fragment, lambdaExpr))
        }

        // This setter and the other fragment or activity button setters make back and close
        // mutually exclusive. setBackAndCloseButtons shows both.
        hideCloseButton()
    }

    /**
     * Configures the back button to dismiss the current activity.
     *
     * @param activity The current activity.
     */
    fun setBackButtonForActivity(
        activity: Activity
    ) {
        with(binding.navigationbarBackButton) {
            visible()
            // A click finishes the activity, and no extra action runs.
            setOnClickListener(BackButtonActivityListener(activity))
        }

        hideCloseButton()
    }

    /**
     * Displays close button for fragments and adds listener on it to dismiss current fragment
     *
     * @param fragment Current fragment
     */
    fun setCloseButtonForFragment(
        fragment: Fragment,
        lambdaExpr: (() -> Unit)?
    ) {
        with(binding.navigationbarCloseButton) {
            visible()
            // Closing finishes the fragment's host activity rather than removing the fragment.
            // requireActivity throws if the fragment is detached when clicked.
            setOnClickListener(CloseButtonFragmentListener(fragment, lambdaExpr))
        }

        hideBackButton()
    }

    /**
     * Displays close button and adds listener on it to dismiss activity
     *
     * @param activity Current activity
     */
    fun setCloseButtonForActivity(
        activity: Activity,
        lambdaExpr: (() -> Unit)?

    ) {
        with(binding.navigationbarCloseButton) {
            visible()
            setOnClickListener(CloseButtonActivityListener(activity, lambdaExpr))
        }

        hideBackButton()
    }

    fun setCloseButtonTint(@ColorInt color: Int) {
        // The tint goes on the icon view, not on its frame container.
        binding.navigationbarCloseButtonIcon.setColorFilter(color)
    }

    /** Shows the back button; its click runs only [lambdaExpr]. */
    fun setBackButtonAction(lambdaExpr: (() -> Unit)?) {
        with(binding.navigationbarBackButton) {
            visible()
            // A null lambda still leaves a visible button whose click does nothing.
            setOnClickListener { lambdaExpr?.invoke() }
        }
    }

    fun setCloseButtonAction(
        lambdaExpr: (() -> Unit)?
    ) {
        with(binding.navigationbarCloseButton) {
            visible()
            setOnClickListener { _ ->
                lambdaExpr?.invoke()
            }
        }
    }

    /**
     * Displays contact button and adds a click listener on it
     *
     * @param activity Current activity
     */
    fun setContactButtonForActivity(
        activity: Activity,
        lambdaExpr: (() -> Unit)?

    ) {
        with(binding.navigationbarContactButton) {
            visible()
            // A click runs lambdaExpr first, then finishes the activity.
            setOnClickListener(ContactButtonActivityListener(activity, lambdaExpr))
        }
    }

    /**
     * Shows both buttons. Each click runs only its own lambda, with no back press or finish.
     */
    fun setBackAndCloseButtons(
        closeButtonLambdaExpr: (() -> Unit)?,
        backButtonLambdaExpr: (() -> Unit)?
    ) {
        with(binding.navigationbarBackButton) { visibility = View.VISIBLE }
        with(binding.navigationbarCloseButton) { visibility = View.VISIBLE }
        with(binding.navigationbarCloseButton) {
            visibility = View.VISIBLE; setOnClickListener { closeButtonLambdaExpr?.invoke() }
        }
        with(binding.navigationbarBackButton) {
            visibility = View.VISIBLE; setOnClickListener { backButtonLambdaExpr?.invoke() }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height spec is dropped and the root's pixel height is passed in its place.
        // A plain pixel count has no mode bits, so it is read as UNSPECIFIED with that size.
        // Before the root is laid out, that size is 0.
        super.onMeasure(
            widthMeasureSpec,
            binding.root.height
        )
    }

    /**
     * Returning Nothing lets the call sit after ?: so every looked-up view is non-null. The
     * message names the resource so a layout mismatch is easy to trace.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Listeners for the navigation bar buttons.
     */
    private class BackButtonFragmentListener(
        private val fragment: Fragment,
        private val lambdaExpr: (() -> Unit)?
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            lambdaExpr?.invoke()
            // Back presses go through the dispatcher, so registered back callbacks run before the
            // default handling.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private class BackButtonActivityListener(
        private val activity: Activity
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            activity.finish()
        }
    }

    private class CloseButtonActivityListener(
        private val activity: Activity,
        private val lambdaExpr: (() -> Unit)?
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // finish only requests closing, so lambdaExpr still runs after it.
            activity.finish()
            lambdaExpr?.invoke()
        }
    }

    private class CloseButtonFragmentListener(
        private val fragment: Fragment,
        private val lambdaExpr: (() -> Unit)?
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            fragment.requireActivity().finish()
            lambdaExpr?.invoke()
        }
    }

    private class ContactButtonActivityListener(
        private val activity: Activity,
        private val lambdaExpr: (() -> Unit)?
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            lambdaExpr?.invoke()
            activity.finish()
        }
    }

    private class TextChangeWrapper(
        private val callback: ((Editable?) -> Unit)?,
        private val bar: NavigationBar
    ) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        /**
         * The style is switched before the caller sees the text, so the callback observes the
         * updated appearance.
         */
        override fun afterTextChanged(editable: Editable) {
            bar.setEditTextStyle(editable.isBlank())
            callback?.invoke(editable)
        }
    }

    /**
     * The binding is built first, so later steps in this block and every public setter can rely on
     * it.
     */
    init {
        //Remove all views and children and then add the contents of the view_navigationbar_content.xml layout
        removeAllViews()

        //Set the binding
        val navigationBar = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_navigationbar_content, this, false)

        val backButton = navigationBar.findViewById<FrameLayout?>(R.id.navigationbar_back_button)
            ?: missingView(navigationBar, R.id.navigationbar_back_button)

        val burgerMenuButton =
            navigationBar.findViewById<FrameLayout?>(R.id.navigationbar_burger_menu_button)
                ?: missingView(navigationBar, R.id.navigationbar_burger_menu_button)

        val closeButton =
            navigationBar.findViewById<FrameLayout?>(R.id.navigationbar_close_button) ?: missingView(
                navigationBar, R.id.navigationbar_close_button
            )

        val closeIcon =
            navigationBar.findViewById<AppCompatImageView?>(R.id.navigationbar_close_button_icon)
                ?: missingView(navigationBar, R.id.navigationbar_close_button_icon)

        val contactButton =
            navigationBar.findViewById<FrameLayout?>(R.id.navigationbar_contact_button)
                ?: missingView(navigationBar, R.id.navigationbar_contact_button)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = navigationBar as ConstraintLayout

        val editText = navigationBar.findViewById<TextInputEditText?>(R.id.navigationbar_edittext)
            ?: missingView(navigationBar, R.id.navigationbar_edittext)

        val rightContainer =
            navigationBar.findViewById<FrameLayout?>(R.id.navigationbar_right_container)
                ?: missingView(navigationBar, R.id.navigationbar_right_container)

        val statusBarSpacer = navigationBar.findViewById<Space?>(R.id.navigationbar_statusbar_margin_spacer)
            ?: missingView(navigationBar, R.id.navigationbar_statusbar_margin_spacer)

        val title =
            navigationBar.findViewById<Title3TextView?>(R.id.navigationbar_title)
                ?: missingView(navigationBar, R.id.navigationbar_title)

        binding = ViewNavigationbarContentBinding(
            root, backButton, closeButton, closeIcon,
            contactButton, editText, statusBarSpacer, title
        )

        // Lets the bar itself receive focus.
        focusable = View.FOCUSABLE

        // Stays null when the XML attribute is absent, which makes the theme value apply below.
        var shouldShowStatusBarPadding: Boolean? = null
        var titleText: String? = null
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NavigationBar)
            // hasValue tells an explicit false apart from an unset attribute.
            if (typedArray.hasValue(R.styleable.NavigationBar_shouldKeepStatusBarMargin)) {
                shouldShowStatusBarPadding = typedArray.getBoolean(
                    R.styleable.NavigationBar_shouldKeepStatusBarMargin,
                    false
                )
            }
            titleText = typedArray.getString(R.styleable.NavigationBar_title)

            // The TypedArray is recycled before init continues, so it must not be read after this
            // point.
            typedArray.recycle()
        }

        // An explicit XML value wins. For example, false in XML overrides a theme value of true,
        // and without the attribute the theme attribute decides.
        val keepStatusBarMargin = shouldShowStatusBarPadding
            ?: context.getResBool(R.attr.shouldKeepStatusBarMargin)
        //Display or hide the statusbarSpacer based on the shouldShowStatusBarPadding flag
        if (keepStatusBarMargin) {
            // INVISIBLE keeps the spacer's height reserved above the content, while GONE collapses
            // it.
            statusBarSpacer.invisible()
        } else {
            statusBarSpacer.gone()
        }

        // Clears Toolbar padding and, on the next line, content insets, so the inflated layout
        // fills the bar edge to edge.
        setPadding(0, 0, 0, 0)

        //Remove the toolbar's default content insets
        setContentInsetsAbsolute(0, 0)

        // If layout is already settled, the height is copied at once. Otherwise the listener
        // copies the root's height after each layout change.
        if (isLaidOut && !isLayoutRequested) {
            val layoutParams = layoutParams
            layoutParams.height = root.height
            setLayoutParams(layoutParams)
        } else {
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val layoutParams = layoutParams
                layoutParams.height = root.height
                setLayoutParams(layoutParams)
            }
        }
        //Update view for title
        titleText?.let {
            // The XML title is written straight to the view, bypassing setTitle. A blank value
            // therefore does not hide the title, and the search field is left untouched.
            title.text = it
        }

        // The content is added only after configuration; removeAllViews earlier ensures it is the
        // bar's only child.
        addView(navigationBar)
    }

}
