/*
 * Wires the Claim Lodgement form inputs to their behaviour. Date, month-year and time fields open
 * a Material picker when they gain focus, and the chosen value is written back into the field as
 * text. Currency fields get a number keyboard, a formatter, a digit-only value holder and an
 * optional range filter. Paired fields clear each other when one gets a value, and the partner
 * view is found by its fieldId tag among rootContainer's descendants. In the date, month-year and
 * time methods, listeners are attached before any existing field.value is written back into the
 * view.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view.component

import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldValidationType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.feature.claims.lodgement.view.util.ClaimLodgementDateUtil
import au.com.welberia.customerapp.util.digitsOnly
import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.toDate
import au.com.welberia.customerapp.feature.claims.lodgement.view.util.toHourAndMinute
import app.form.binding.ValueHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import au.com.welberia.customerapp.common.logging.logTag
import nz.co.state.R
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.util.TextViewCurrencyFormatter
import components.forminput.input

/**
 * Configuration for View components in the Claim Lodgement flow
 */
object ClaimLodgementViewConfigurator {

    /**
     * Accepts an edit only when the resulting value lies between [minValue] and [maxValue]
     *
     * @property minValue one bound of the allowed value
     * @property maxValue other bound of the allowed value
     */
    class ValueRangeInputFilter(val minValue: Long, val maxValue: Long) : InputFilter {

        /**
         * Accepts the bounds in either order: with min 100 and max 10 it checks 10 <= value <=
         * 100. Equal bounds fall to the else branch, so only that exact value passes.
         */
        private fun isInRange(minValue: Long, maxValue: Long, value: Int) =
            if (maxValue > minValue)
                minValue <= value && value <= maxValue
            else
                maxValue <= value && value <= minValue

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            try {
                // Rebuilds the text as it would read after the edit: dest before dstart, then the
                // inserted source, then dest after dend. For example, dest "12" with "3" appended
                // gives "123", which parses to 123. Text with no digits, or a number too large for
                // Int, throws and is rejected below.
                val input = "${dest?.subSequence(0, dstart)}${source?.subSequence(start, end)}${dest?.subSequence(dend, dest.length)}".digitsOnly().toInt()
                if (isInRange(minValue, maxValue, input))
                    // Returning source keeps the edit as typed.
                    return source
            } catch (nfe: NumberFormatException) {
                Log.e(logTag, "Error occurred during parsing input value", nfe)
            }
            // Returning "" drops the inserted text. A deletion has an empty source, so this still
            // lets deletions through.
            return ""
        }
    }


    /**************************/
    /*** Component Binding  ***/
    /**************************/

    /**
     * Configures the [FormInputText] to pick a date from a calendar dialog when it gains focus.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun configureCalendar(
        fragment: Fragment,
        rootContainer: ViewGroup,
        field: Field,
        group: Group,
        formInputTextView: FormInputText?
    ) {
        // A null view leaves nothing configured.
        formInputTextView?.let {
            setupCalendarForFormInputText(fragment, it, R.drawable.ic_ui_calendar)
            it.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Dropping focus straight away means the next tap gains focus again and
                    // reopens the picker.
                    it.editText?.clearFocus()
                    // The current text becomes the picker's preselected date, parsed as dd/MM/yyyy
                    // in buildDatePicker.
                    val picker = buildDatePicker(field.title, it.input)
                    picker.show(fragment.childFragmentManager, picker.toString())
                    picker.addOnPositiveButtonClickListener { selection ->
                        it.clearError()
                        // Uses the same dd/MM/yyyy pattern that buildDatePicker parses, so
                        // reopening the picker preselects this date.
                        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val dateFormat =
                            try {
                                format.format(Date(selection))
                            } catch (e: Exception) {
                                Log.e(selection.logTag, e.message ?: "")
                                format.format(Date())
                            }
                        it.setInput(dateFormat)
                    }
                }
            }
            // ensure any fields that have existing values have them set
            field.value?.run {
                // Runs after the focus listener is set; setInput does not move focus, so no picker
                // opens here.
                it.setInput(this)
            }
        }
    }

    /**
     * Links the view of [field] to the view named by its dependsOnField, so that giving one a value clears the other.
     */
    fun configureDependsOnField(
        field: Field,
        currentView: View?,
        rootContainer: ViewGroup? = null,
        onDependsOnViewActioned: ((hasValue: Boolean) -> Unit)? = null
    ) {
        // Only an empty string returns early. A null dependsOnField continues, but
        // findViewWithFieldIdTag then matches nothing, because it requires a non-null tag.
        if (field.dependsOnField?.isEmpty() == true) return
        currentView ?: return
        // Views that are neither a checkbox nor a text input get no listener.
        when (currentView) {
            is FormInputCheckBox -> {
                // The partner view is looked up on every change rather than once, so it is found
                // from whatever rootContainer holds at that moment.
                currentView.setOnCheckChangedListener { isChecked ->
                    val dependsOnView = findViewWithFieldIdTag(rootContainer, field.dependsOnField)
                    // Only clear the component when checked
                    if (isChecked && dependsOnView is FormInputText) {
                        dependsOnView.setInput(null)
                    }
                    // The callback fires on both checking and unchecking, with the new state.
                    onDependsOnViewActioned?.invoke(isChecked)
                }
            }
            is FormInputText -> {
                currentView.editText?.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Any non-empty text unchecks the partner checkbox; clearing the text
                        // leaves the checkbox as it is.
                        val hasValue = currentView.input.isNotEmpty()

                        if (hasValue) {
                            val dependsOnView = findViewWithFieldIdTag(rootContainer, field.dependsOnField)
                            if (dependsOnView is FormInputCheckBox) {
                                dependsOnView.setCheckBoxChecked(false)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Configures the [FormInputText] for currency input, limited by the field's money validation if present.
     */
    fun configureFormInputCurrency(fragment: Fragment, rootContainer: ViewGroup, field: Field, group: Group, formInputTextView: FormInputText?) {
        formInputTextView?.editText?.inputType = InputType.TYPE_CLASS_NUMBER
        // Reports the digitsOnly form of the displayed text, so the currency formatting shown to
        // the user is not part of the value.
        formInputTextView?.componentFunctionDelegate = (object : ValueHolder<String> {
            override fun getCurrentValue(): String? = formInputTextView?.input?.digitsOnly()
            override fun setCurrentValue(value: String?) {
                formInputTextView?.setInput(value)
            }
        })
        // Adding a text currency formatter to the view
        formInputTextView?.editText?.let { editText ->
            val strCurrencySymbolPrefix = fragment.requireContext().getString(R.string.default_currency_symbol_prefix)
            // Only the first character of the currency prefix string is passed to the formatter.
            editText.addTextChangedListener(TextViewCurrencyFormatter(editText, currencySymbol = strCurrencySymbolPrefix.first()))
        }

        // Only the first MONEY validation is used, and a missing bound defaults to 0L.
        val validation = field.validations?.firstOrNull { it.type == FieldValidationType.MONEY }
        if (validation != null) {
            formInputTextView?.setInputFilters(
                *arrayOf<InputFilter>(ValueRangeInputFilter(validation.minValue ?: 0L, validation.maxValue ?: 0L)))
        }
    }

    /**
     * Configures a month-year field whose stored value differs from its displayed text; the value
     * holder converts between the two through ClaimLodgementDateUtil. The picker returns a
     * first-day/last-day range, which is turned back into display text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun configureMonthYearCalendar(
        fragment: Fragment,
        rootContainer: ViewGroup,
        field: Field,
        group: Group,
        formInputTextView: FormInputText?
    ) {
        formInputTextView?.let {
            setupCalendarForFormInputText(fragment, it, R.drawable.ic_ui_calendar)
            // note that the value stored is not the same as display
            it.componentFunctionDelegate = (object : ValueHolder<String> {
                override fun getCurrentValue(): String? {
                    val input = it.input
                    // Blank input is reported as null rather than as an empty string.
                    return if (input.hasText()) ClaimLodgementDateUtil.toMonthYearValueFormat(input) else null
                }
                override fun setCurrentValue(value: String?) {
                    // A null value leaves the current text unchanged.
                    if (value != null) {
                        it.setInput(ClaimLodgementDateUtil.toMonthYearDisplayFormat(value))
                    }
                }
            })

            it.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    it.editText?.clearFocus()
                    // buildMonthPicker parses the displayed text with the MMMM_yyyy pattern to
                    // preselect the month.
                    val picker = buildMonthPicker(field.title, it.input)
                    picker.show(fragment.childFragmentManager, picker.toString())
                    picker.addOnPositiveButtonClickListener { range ->
                        it.clearError()
                        it.setInput(ClaimLodgementDateUtil.retrieveFormattedMonthYearFromDateRange(range))
                    }
                }
            }
            // ensure any fields that have existing values have them set
            field.value?.run {
                // Unlike the date and time fields, this uses setCurrentValue rather than setInput,
                // which is the entry point for values in stored format.
                it.setCurrentValue(this)
            }
        }
    }

    /**
     * Configures a time field with a schedule icon; picking 14:05 writes "02:05 pm" in an English
     * locale.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun configureTimePickerField(
        fragment: Fragment,
        rootContainer: ViewGroup,
        field: Field,
        group: Group,
        formInputTextView: FormInputText?
    ) {
        formInputTextView?.let {
            setupCalendarForFormInputText(fragment, it, R.drawable.ic_ui_calendar_schedule)
            it.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    it.editText?.clearFocus()
                    val picker = buildTimePicker(field.title, it.input)
                    picker.show(fragment.childFragmentManager, logTag)
                    picker.addOnPositiveButtonClickListener { _ ->
                        it.clearError()
                        // The picker reports hour as 0–23 and minute as 0–59.
                        val hour = picker.hour
                        val minute = picker.minute

                        // Starts from the current date; only hour and minute are formatted, so the
                        // date part plays no role.
                        val time: Date = Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, hour)
                            set(Calendar.MINUTE, minute)
                        }.time
                        // The 12-hour pattern plus lowercasing gives forms like "09:30 am"; the
                        // AM/PM text follows the device locale.
                        val timeToChange = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(time).lowercase(Locale.getDefault())
                        it.setInput(timeToChange)
                    }
                }
            }

            // validate runs before the saved value is written back.
            it.validate()
            field.value?.run {
                it.setInput(this)
            }
        }
    }


    /*****************************/
    /*** Picker Dialog Builder ***/
    /*****************************/

    private fun buildTimePicker(title: String?, selectedTime: String? = null): MaterialTimePicker {
        // Default selected time set to zero hour for morning and no minutes
        val zeroHour = 0 to 0
        // A null selectedTime, or one that fails to parse, opens the picker at 00:00.
        val selection = try {
            selectedTime?.let { selectedTime.toHourAndMinute() } ?: zeroHour
        } catch (e: Exception) {
            Log.e(logTag, "Could not initialize time picker with selected time")
            zeroHour
        }
        val builder = MaterialTimePicker.Builder()
            .setHour(selection.first)
            .setMinute(selection.second)
        // The title is set only when non-null, whereas the date pickers pass a null title straight
        // to the builder.
        if (title != null) {
            builder.setTitleText(title)
        }
        return builder.build()
    }

    private fun buildDatePicker(title: String?, selectedDateInput: String? = null): MaterialDatePicker<Long> {
        // Set up the date picker builder to display default Material layout
        val builder = MaterialDatePicker.Builder.datePicker()
        // A null input is parsed as an empty string; when parsing yields null, the picker opens
        // with no selection.
        val selectedDate = (selectedDateInput ?: "").toDate(DateFormats.dd_mm_yyyy)?.time
        builder.setSelection(selectedDate)
        builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
        builder.setInputMode(0) // INPUT_MODE_CALENDAR

        // The text-input format uses UTC so that typed dates line up with the picker's UTC-based
        // selection millis.
        val simpleDateFormat = buildTimeFormatWithTimeZone("dd/MM/yyyy")
        builder.setTextInputFormat(simpleDateFormat)

        builder.setTitleText(title)
        return builder.build()
    }

    @SuppressLint("RestrictedApi")
    private fun buildMonthPicker(title: String?, selectedDateInput: String? = null): MaterialDatePicker<androidx.core.util.Pair<Long, Long>> {
        // Set up the date picker builder to display Month/Year layout
        val yearMonthSelector = ClaimLodgementMonthRangeDateSelector()
        // The custom selector makes the picker work on a Pair of millis covering one month rather
        // than on a single day.
        val builder = MaterialDatePicker.Builder.customDatePicker(yearMonthSelector)
        // Parses the displayed month-year text, such as a full month name and a year, into millis;
        // a null input stays null.
        val selectedDate = selectedDateInput?.toDate(DateFormats.MMMM_yyyy)?.time
        // Turns the parsed date into the first and last day of its month, which is the selection
        // form the custom selector expects.
        builder.setSelection(ClaimLodgementDateUtil.retrieveFirstAndLastDayFromDate(selectedDate))
        builder.setTheme(R.style.ThemeOverlay_App_DatePicker_Month)
        builder.setInputMode(0) // INPUT_MODE_CALENDAR

        val simpleDateFormat = buildTimeFormatWithTimeZone("MM/yyyy")
        // The text-input format is set on the selector itself, not on the builder as in
        // buildDatePicker.
        yearMonthSelector.setTextInputFormat(simpleDateFormat)

        builder.setTitleText(title)
        return builder.build()
    }

    private fun buildTimeFormatWithTimeZone(format: String): SimpleDateFormat {
        // Locale.ENGLISH keeps the pattern's parsing independent of the device locale.
        val simpleDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat
    }

    /******************************/
    /*** FormInputText Utility  ***/
    /******************************/


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupCalendarForFormInputText(fragment: Fragment, formInputTextView: FormInputText, @DrawableRes iconResource: Int) {
        // Shows the given icon as a custom end icon; calendar fields pass the calendar drawable
        // and the time field passes the schedule drawable.
        formInputTextView.endIconMode = TextInputLayout.END_ICON_CUSTOM
        formInputTextView.endIconDrawable = fragment.requireContext().resources.getDrawable(iconResource, formInputTextView.context.theme)
    }

    private fun findViewWithFieldIdTag(rootContainer: ViewGroup?, fieldIdToFind: String?): View? {
        // An empty id returns null; a null id continues but cannot match, because the filter
        // requires a non-null tag.
        if (fieldIdToFind?.isEmpty() == true) {
            return null
        }
        rootContainer ?: return null
        // descendants walks the tree depth-first, so if two views share a fieldId tag, the first
        // one reached wins.
        return rootContainer.descendants
            .filter { it.getFieldIdTag() != null && it.getFieldIdTag() == fieldIdToFind }
            .firstOrNull()
    }

    /**
     * Reads the tag stored under R.id.fieldId as a string, or null when it is absent.
     */
    private fun View.getFieldIdTag() = getTag(R.id.fieldId)?.toString()
}
