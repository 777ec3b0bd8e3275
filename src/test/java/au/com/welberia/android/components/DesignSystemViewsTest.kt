/*
 * Builds each shared view from a Material-themed context inside a Robolectric activity, drives it
 * through its public setters, and looks up its inner views by id to check visibility, text,
 * margins, sizes and colours. The navigation bar test moves from a title to the search field to a
 * blank title and then presses back. The other tests cover the status-bar spacer attribute, the
 * info label's margins and dividers, the two header layouts, resource id zero in an alert box,
 * per-style alert colours and the inline alert's type mapping.
 */
package au.com.welberia.android.components

import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.form.binding.DividerType
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.alertinline.AlertInlineView
import au.com.welberia.android.components.alertinline.AlertType
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.android.components.content.SectionHeaderView
import au.com.welberia.android.components.field.HeaderView
import au.com.welberia.android.components.navigationbar.NavigationBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import au.com.welberia.customerapp.feature.claims.shown
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shared screen parts: navigation bar, info label, section headers, alert box and inline alert. */
@RunWith(RobolectricTestRunner::class)
class DesignSystemViewsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // The app's screens run under a Material theme, which the navigation bar's search field needs.
    private val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    @Test
    fun theNavigationBarShowsEitherItsTitleOrItsSearchFieldAndItsBackButtonFinishes() {
        // Attaching the bar as the content view puts it in the activity's window before its parts
        // are checked.
        val bar = NavigationBar(themed, null).also(activity::setContentView)
        val title = bar.requireViewById<TextView>(R.id.navigationbar_title)
        val search = bar.requireViewById<View>(R.id.navigationbar_edittext)

        bar.title = "Policies"
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("Policies", bar.title.toString())

        var typed: String? = null
        // The callback keeps whatever text the search field reports; setEditTextValue below is
        // expected to go through it, so typed becomes car.
        bar.showSearchField("Search") { typed = it?.toString() }
        assertEquals(View.VISIBLE, search.visibility)
        assertEquals(View.INVISIBLE, title.visibility)
        bar.setEditTextValue("car")
        assertEquals("car", typed)

        // A single space counts as blank: both the title and the search field end up GONE, not
        // INVISIBLE.
        bar.title = " "
        assertEquals("a blank title hides the title and the search field", View.GONE, title.visibility)
        assertEquals(View.GONE, search.visibility)

        // After this only the back button is visible, and clicking it finishes the activity passed
        // in.
        bar.setBackButtonForActivity(activity)
        val back = bar.requireViewById<View>(R.id.navigationbar_back_button)
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(View.GONE, bar.requireViewById<View>(R.id.navigationbar_close_button).visibility)
        back.shown().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNavigationBarKeepsTheStatusBarMarginOnlyWhenAskedTo() {
        fun spacer(bar: NavigationBar) = bar.requireViewById<View>(R.id.navigationbar_statusbar_margin_spacer).visibility
        // With no attributes the spacer is GONE and takes no space; with shouldKeepStatusBarMargin
        // set it is INVISIBLE, which keeps its height without drawing anything.
        assertEquals(View.GONE, spacer(NavigationBar(themed, null)))
        val keep = Robolectric.buildAttributeSet().addAttribute(R.attr.shouldKeepStatusBarMargin, "true").build()
        assertEquals(View.INVISIBLE, spacer(NavigationBar(themed, keep)))
    }

    @Test
    fun theInfoLabelShowsItsTextsInOrderAndOneDividerAtATime() {
        val label = InfoLabelView(themed, null).also(activity::setContentView)
        label.setTitleText("Excess")
        label.setTitleVisible(true)
        label.setDescriptionText("Per claim")
        label.setDescriptionVisible(true)

        val title = label.requireViewById<TextView>(R.id.title_text_view)
        val description = label.requireViewById<TextView>(R.id.description_text_view)
        assertEquals("Excess", title.text.toString())
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals(View.GONE, label.requireViewById<View>(R.id.details_text_view).visibility)
        // Only the first visible text gets the top alignment margin; each later one gets the 1x
        // component spacing instead.
        val firstMargin = (title.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin
        val nextMargin = (description.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.info_label_top_alignment_margin), firstMargin)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.component_spacing_1x), nextMargin)

        // Only one divider shows at a time: FULL shows the full-width one and not the indented
        // one, and NONE hides the full one again.
        label.setDividerType(DividerType.FULL)
        assertEquals(View.VISIBLE, label.requireViewById<View>(R.id.divider_full).visibility)
        assertTrue(label.requireViewById<View>(R.id.divider_indented).visibility != View.VISIBLE)
        label.setDividerType(DividerType.NONE)
        assertTrue(label.requireViewById<View>(R.id.divider_full).visibility != View.VISIBLE)

        var clicks = 0
        label.setOnActionListener { clicks++ }
        // A click on the label's first child reaches the action listener exactly once.
        label.getChildAt(0).shown().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun theSectionHeadersTakeTheirOwnMarginsAndIconSize() {
        // dp scales by the display density and truncates, so at a density of 2.0, dp(16) is 32
        // pixels.
        fun dp(value: Int) = (value * activity.resources.displayMetrics.density).toInt()
        fun guideBegin(view: View) = (view.layoutParams as ConstraintLayout.LayoutParams).guideBegin
        val iconSize = activity.resources.getDimensionPixelSize(R.dimen.icon_size_small)

        // The guidelines are read after updateLayout: a section header starts 32dp down and 16dp
        // in, with the small icon size.
        val section = SectionHeaderView(themed, null).apply { setIcon(android.R.drawable.ic_menu_add); setHeader("Your cover"); updateLayout() }
        assertEquals(iconSize, section.requireViewById<View>(R.id.section_header_field_icon).layoutParams.width)
        assertEquals(dp(32), guideBegin(section.requireViewById(R.id.top_guideline)))
        assertEquals(dp(16), guideBegin(section.requireViewById(R.id.left_guideline)))

        // A HeaderView uses the same icon id and icon size but starts 24dp down instead of 32dp.
        val header = HeaderView(themed).apply { setIcon(android.R.drawable.ic_menu_add); updateLayout() }
        assertEquals(iconSize, header.requireViewById<View>(R.id.section_header_field_icon).layoutParams.width)
        assertEquals(dp(24), guideBegin(header.requireViewById(R.id.top_guideline)))
    }

    @Test
    fun anAlertBoxHidesTheDescriptionOrLinkGivenResourceIdZero() {
        val alert = AlertBox(themed).also(activity::setContentView)
        // Any real string resource shows its text; foundation_back serves only as a non-zero id
        // here.
        alert.setDescription(R.string.foundation_back)
        alert.setLink(R.string.foundation_back)
        val description = alert.requireViewById<TextView>(R.id.alert_description)
        val link = alert.requireViewById<TextView>(R.id.alert_link)
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals(View.VISIBLE, link.visibility)

        // Zero is never a valid resource id, so it means none: both views become GONE rather than
        // keeping empty space.
        alert.setDescription(0)
        alert.setLink(0)
        assertEquals(View.GONE, description.visibility)
        assertEquals(View.GONE, link.visibility)
    }

    @Test
    fun twoAlertBoxesOfTheDefaultStyleKeepTheirOwnBackgroundColours() {
        // Reads the colour state list of the first child's GradientDrawable background; the !!
        // fails the test if that drawable has no colour.
        fun colour(alert: AlertBox) = (alert.getChildAt(0).background as GradientDrawable).color!!.defaultColor
        // Both boxes are styled before either colour is read, so a style change on one that
        // reached the other would show up here.
        val info = AlertBox(themed).apply { setStyle(R.style.AlertBox_Normal_Info) }
        val success = AlertBox(themed).apply { setStyle(R.style.AlertBox_Normal_Success) }
        assertEquals(activity.getColor(R.color.foundation_info_background), colour(info))
        assertEquals(activity.getColor(R.color.foundation_success_background), colour(success))
    }

    @Test
    fun anInlineAlertTakesTheStyleOfItsType() {
        val alert = AlertInlineView(themed, null)
        alert.setAlertType(AlertType.ERROR)
        alert.setTitle("Card declined")
        assertEquals(AlertType.ERROR, alert.alertType)
        assertEquals(activity.getColor(R.color.foundation_error), alert.titleView.currentTextColor)
        assertEquals("Card declined", alert.titleView.text.toString())
        // An int that matches no type falls back to INFO.
        assertEquals(AlertType.INFO, AlertType.getFromInt(99))
    }
}
