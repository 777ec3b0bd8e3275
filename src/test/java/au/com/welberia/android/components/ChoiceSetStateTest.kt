/*
 * Builds a three-option choice set inside a Robolectric activity under a Material theme. Its
 * listener records every (index, checked) pair in picks, and the tests click the option buttons to
 * check what selectedOptionIndex and the listener report. One test allows deselection and expects
 * a second click on the checked option to clear the choice. The other forbids deselection, selects
 * by index, and checks that disabling an option by index leaves the others enabled.
 */
package au.com.welberia.android.components

import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.android.components.flexisinglechoiceset.FlexLayoutType
import au.com.welberia.android.components.flexisinglechoiceset.FlexiSingleChoiceSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import au.com.welberia.customerapp.feature.claims.shown
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A choice set keeps at most one option checked and says so; deselection only where it is allowed. */
@RunWith(RobolectricTestRunner::class)
class ChoiceSetStateTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    /**
     * JUnit makes a new instance for each test, so picks starts empty each time; a null index
     * means no option is checked.
     */
    private val picks = mutableListOf<Pair<Int?, Boolean>>()

    private fun choiceSet(allowDeselection: Boolean) = FlexiSingleChoiceSet(themed, null).apply {
        setOptions(listOf("$100", "$200", "$300"), FlexLayoutType.WRAPPED, allowDeselection) { index, checked -> picks += index to checked }
        activity.setContentView(this)
    }

    /**
     * The cast assumes the set's children are its option buttons, in the order given to
     * setOptions.
     */
    private fun FlexiSingleChoiceSet.option(i: Int) = (getChildAt(i) as AppButton).shown()

    @Test
    fun checkingAnOptionUnchecksTheOtherAndUncheckingItReportsNoChoice() {
        val set = choiceSet(allowDeselection = true)
        set.option(0).performClick()
        set.option(2).performClick()
        assertEquals(2, set.selectedOptionIndex)
        assertEquals(listOf<Pair<Int?, Boolean>>(0 to true, 2 to true), picks)

        set.option(2).performClick()
        assertNull(set.selectedOptionIndex)
        assertEquals(null to false, picks.last())
    }

    @Test
    fun withoutDeselectionTheCheckedOptionStaysCheckedAndDisabledOptionsAreSkipped() {
        val set = choiceSet(allowDeselection = false)
        set.setSelectedIndex(1)
        set.option(1).performClick()
        assertEquals(1, set.selectedOptionIndex)

        set.setDisabledOptions(listOf(0))
        assertTrue(!set.option(0).isEnabled && set.option(2).isEnabled)
    }
}
