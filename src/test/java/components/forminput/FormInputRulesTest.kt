/*
 * Builds FormInputText fields from an attribute set that can carry a formType. It checks how the
 * validator list picks an error, how FormInputValidator decides whether to run its rule and what
 * it reports, and how formType sets the input type and end icon. It also checks how the end icon
 * clears text once the field is focused, and how automation tags are composed. Validators are
 * plain ErrorMessageSource objects, and rules return a string resource id, where 0 means valid.
 */
package components.forminput

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.View
import app.events.setAutomationTag
import app.form.binding.ErrorMessageSource
import app.ui.forms.FormInputValidator
import app.ui.forms.ValidationState
import au.com.welberia.android.components.R
import au.com.welberia.android.components.forminput.FormInputText
import automation.AutomationTag
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The form fields' rules: validators, the validator's change tracking, form types, the clear button and automation tags. */
@RunWith(RobolectricTestRunner::class)
class FormInputRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The validator's result and message are fixed, so the order of the list decides what is
     * shown.
     */
    private fun source(valid: Boolean, message: String) = object : ErrorMessageSource {
        override fun validate() = valid
        override fun getErrorMessage() = message
    }

    private fun field(formType: Int? = null): FormInputText {
        val attrs = Robolectric.buildAttributeSet().apply {
            // The attribute is added only when a form type is given, so field() with no argument
            // builds the default field.
            if (formType != null) addAttribute(R.attr.formType, formType.toString())
        }.build()
        return FormInputText(context, attrs)
    }

    @Test
    fun theFirstFailingValidatorsMessageIsShownAndAPassingRunClearsIt() {
        val field = field()
        field.setInput("abc")
        field.getValidators() += source(true, "never shown")
        field.getValidators() += source(false, "first")
        field.getValidators() += source(false, "second")

        // Validators run in list order. The passing one gives no message, so the first failing
        // message is shown, never the second.
        assertFalse(field.validate())
        assertEquals("first", field.error)

        field.getValidators().clear()
        field.getValidators() += source(true, "never shown")
        // With every validator passing, validate returns true and the earlier error is cleared,
        // while the input is kept.
        assertTrue(field.validate())
        assertNull(field.error)
        assertEquals("abc", field.getCurrentValue())
    }

    @Test
    fun theValidatorRunsOnlyForNewInputThatDiffersFromTheInitialValue() {
        val field = field()
        val seen = mutableListOf<String?>()
        val errorRes = android.R.string.cancel
        var reported: Pair<Any?, Any?>? = null
        // The arguments, in order, are: the field; a rule giving a string resource id (0 when the
        // input is not blank); skip-empty off; the initial value; and a callback that receives the
        // error code and validation state.
        val validator = FormInputValidator(
            field,
            { input: String? -> seen += input; if (input.isNullOrBlank()) errorRes else 0 },
            false,
            "prefilled",
            { code: Any?, state: Any? -> reported = code to state },
            false,
        )

        field.setInput("prefilled")
        // Input equal to the initial value passes without running the rule.
        assertTrue("an unchanged prefilled value is not revalidated", validator.validate())
        assertTrue(seen.isEmpty())

        field.setInput("")
        assertFalse(validator.validate())
        // Blank input reports the rule's id with ValidationState.Empty, and the field shows that
        // id's text.
        assertEquals(errorRes to ValidationState.Empty, reported)
        assertEquals(context.getString(errorRes), field.error)

        assertFalse(validator.validate())
        // The rule saw "" only once, because repeating validate on unchanged input returns the
        // stored result.
        assertEquals("the same input reuses the stored result", listOf(""), seen)

        field.setInput("new")
        assertTrue(validator.validate())
        assertEquals(listOf("", "new"), seen)
        assertNull(field.error)
    }

    @Test
    fun anUnchangedEmptyFieldIsSkippedOnlyWhenSkipEmptyIsSet() {
        val field = field()
        field.setInput("")
        var runs = 0
        // With skip-empty set, an empty field equal to an empty initial value passes without
        // running the rule. The rule here always fails, so only the skip can make it pass.
        val skipping = FormInputValidator(field, { _: String? -> runs++; android.R.string.cancel }, true, "", null, false)
        assertTrue(skipping.validate())
        assertEquals(0, runs)

        val checking = FormInputValidator(field, { _: String? -> runs++; android.R.string.cancel }, false, "", null, false)
        // Without skip-empty, the same empty input runs the rule once and fails.
        assertFalse(checking.validate())
        assertEquals(1, runs)
    }

    @Test
    fun theFormTypePicksTheEditTextAndThePasswordToggle() {
        // formType 1 gives an email text field with no password toggle. formType 2 gives a
        // password field with the toggle.
        val email = field(formType = 1)
        assertEquals(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            email.editText!!.inputType,
        )
        assertTrue(email.endIconMode != TextInputLayout.END_ICON_PASSWORD_TOGGLE)

        val password = field(formType = 2)
        assertEquals(TextInputLayout.END_ICON_PASSWORD_TOGGLE, password.endIconMode)
        assertEquals(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            password.editText!!.inputType,
        )
    }

    @Test
    fun aFocusedFieldWithTextShowsTheClearButtonWhichEmptiesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Material's TextInputLayout needs a MaterialComponents theme, so the field is built with
        // one through a ContextThemeWrapper.
        val field = FormInputText(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar), null)
        activity.setContentView(field)
        val clear = field.requireViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        field.setInput("12 Harbour St")
        // While the field is unfocused, text alone does not show the clear icon.
        assertFalse(clear.isShown)

        field.editText!!.requestFocus()
        // Runs what the focus change posted, including anything delayed up to one second, before
        // the icon is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(clear.isShown)
        clear.performClick()
        assertEquals("", field.editText!!.text.toString())
    }

    @Test
    fun automationTagsJoinThePrefixTheLowercasedPartAndItsPostfixes() {
        val view = View(context)
        view.setAutomationTag("btn", AutomationTag.LINK_ACTION, "a", "b")
        // The tag is "btn", then an underscore and the part's lowercased name, then the postfixes
        // joined by an underscore with none before the first: "btn_link_action" + "a_b".
        assertEquals("btn_link_actiona_b", view.getTag(R.id.automation_tag))
        view.setAutomationTag("btn", null)
        // A null part leaves the prefix alone.
        assertEquals("btn", view.getTag(R.id.automation_tag))

        val field = field()
        // The field tags its own edit text when it is built, with no call from the test.
        assertEquals("form_input_text_input_text_view", field.editText!!.getTag(R.id.automation_tag))
    }
}
