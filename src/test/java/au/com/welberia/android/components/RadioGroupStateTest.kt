/*
 * Builds a two-item radio group from a Material-themed context and checks it in three ways. The
 * first is selection, by click and by setCurrentValue. The second is validation that shows and
 * hides the group's error caption. The third is a save, parcel and restore of its state through a
 * second group with the same id.
 */
package au.com.welberia.android.components

import android.os.Parcel
import android.view.ContextThemeWrapper
import android.os.Parcelable
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import app.form.binding.ErrorMessageSource
import app.ui.forms.TextSavedState
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import au.com.welberia.customerapp.feature.claims.shown
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A radio group keeps one choice, validates it, and brings it back after its state was parcelled. */
@RunWith(RobolectricTestRunner::class)
class RadioGroupStateTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // The app's screens run under a Material theme, which the radios need.
    private val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    /**
     * Each call builds a new, unattached group with the values monthly and yearly, so a test that
     * clicks attaches it first.
     */
    private fun group() = FormInputRadioGroup(themed, null).apply {
        addItems(listOf(RadioGroupItem("monthly", "Monthly"), RadioGroupItem("yearly", "Yearly")), true)
    }

    @Test
    fun selectingAnItemUnchecksTheOthersAndTellsTheListener() {
        val group = group().also(activity::setContentView)
        var picked: RadioGroupItem? = null
        group.setItemSelectedListener { picked = it }
        assertNull(group.getCurrentValue())

        // The !! fails the test if no radio carries that value; clicking the radio's input selects
        // it and reaches the listener.
        group.findRadioByValue("yearly")!!.binding.radioInputView.shown().performClick()
        assertEquals("yearly", group.getCurrentValue())
        assertEquals("yearly", picked?.value)

        group.setCurrentValue("monthly")
        assertEquals("monthly", group.selectedItemValue)
        assertFalse(group.findRadioByValue("yearly")!!.binding.radioInputView.isChecked)
    }

    @Test
    fun aFailingValidatorShowsItsMessage() {
        val group = group()
        // += adds to the collection that getValidators() returns; this check passes only once a
        // value is chosen.
        group.getValidators() += object : ErrorMessageSource {
            override fun validate() = group.getCurrentValue() != null
            override fun getErrorMessage() = "Choose how often to pay"
        }
        assertFalse(group.validate())
        // The group's own caption follows its radio column (each radio has an error caption of its own).
        val error = (group.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView
        // Checking the id confirms that the child picked by position is the group's error caption.
        assertEquals(R.id.error_caption, error.id)
        assertEquals("Choose how often to pay", error.text.toString())
        assertEquals(android.view.View.VISIBLE, error.visibility)

        group.setCurrentValue("monthly")
        assertTrue(group.validate())
        assertEquals(android.view.View.GONE, error.visibility)
    }

    @Test
    fun theChoiceSurvivesAParcelledSavedState() {
        val group = group()
        // The view hierarchy saves state only for views that have an id, and restore finds it by
        // the same id, so both groups get one.
        group.id = android.R.id.list
        group.setCurrentValue("yearly")
        val container = SparseArray<Parcelable>()
        group.saveHierarchyState(container)

        val parcel = Parcel.obtain()
        container.get(android.R.id.list).writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is rewound before reading; reading back
        // through TextSavedState.CREATOR shows the group saves its value as text.
        parcel.setDataPosition(0)
        val restoredState = TextSavedState.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals("yearly", restoredState.text)

        val restored = group()
        restored.id = android.R.id.list
        restored.restoreHierarchyState(SparseArray<Parcelable>().apply { put(android.R.id.list, restoredState) })
        assertEquals("yearly", restored.getCurrentValue())
    }
}
