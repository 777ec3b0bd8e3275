/*
 * Checks the text a user entered on one claim lodgement step against the fields that step defines,
 * and returns a map from field id to an error or alert. For each entered value, invoke searches
 * every group for a matching field, either directly or as the parent of a composite field. It
 * first runs a type check (text length, mobile or email pattern) and then runs the field's rules
 * in priority order; a rule error overwrites a type error under the same key. Date rules combine a
 * calendar value with the time picker value from the same group. Mobile and email patterns come
 * from the injected provider, while expression rules carry their own patterns.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.util.toDate
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.component.FieldValidation
import au.com.welberia.customerapp.core.datamodels.component.FieldValidationType
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgemenetValidationError
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.toClaimLodgementAlertWithPriority
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.toClaimLodgementErrorMessage
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.toClaimLodgementErrorMessageWithPriority
import au.com.welberia.customerapp.feature.claims.lodgement.domain.validation.ValidationRegExProvider
import au.com.welberia.customerapp.feature.claims.lodgement.domain.validation.ValidationType
import au.com.welberia.customerapp.feature.claims.lodgement.view.util.DateFormatPattern
import java.util.Date
import java.util.regex.Pattern

/**
 * Holds no state besides the pattern provider, so one instance can check any number of steps.
 */
class ValidateValuesForLodgementStepUseCase(private val validationRegExProvider: ValidationRegExProvider) {

    /**
     * Always returns Success, and an empty map means every value passed. Keys that match no field
     * in any group are ignored, and a step whose groups are null yields no errors.
     */
    operator fun invoke(
        claimLodgementStep: ClaimLodgementStep,
        values: Map<String, String>
    ): TaskResult<Map<String, ClaimLodgemenetValidationError>, AppException> {
        val validationErrors = mutableMapOf<String, ClaimLodgemenetValidationError>()

        // Each value is checked against every group. If the same field id appears in several
        // groups, the error from the last group checked is kept.
        values.forEach { (key, value) ->
            (claimLodgementStep.groups)?.forEach { group ->

                val field = getFieldByFieldId(group, key)
                field?.let {
                    if (!isFieldValid(field, group, value, values)) {
                        validationErrors[key] = field.toClaimLodgementErrorMessage()
                    }
                    // Optional fields left empty skip every rule, so an EMPTY rule can only fail
                    // on fields that are not optional.
                    if (!isOptionalFieldAndEmpty(field, value)) {
                        // A rule error replaces any type error already stored for this key,
                        // because the rule error carries the rule's priority.
                        val validationError = validateFieldByRule(field, group, value, values)
                        validationError?.let {
                            validationErrors[key] = validationError
                        }
                    }
                }
            }
        }
        return TaskResult.Success(validationErrors)
    }

    /**
     * Only textbox, multi-line, mobile and email fields are checked here; every other field type
     * counts as valid.
     */
    private fun isFieldValid(
        field: Field,
        group: Group,
        currentValue: String?,
        values: Map<String, String>
    ): Boolean {
        var isValid = true

        when (field.fieldType) {
            FieldType.FormInputTextbox,
            FieldType.FormInputMultiLine -> {
                isValid = field.validateCharLimitForTextField(group, currentValue, values)
            }
            FieldType.FormInputMobile -> {
                isValid = isOptionalFieldAndEmpty(field, currentValue) ||
                        validateUsingRegExExpression(currentValue, ValidationType.MOBILE_PHONE)
            }
            FieldType.FormInputEmail -> {
                isValid = isOptionalFieldAndEmpty(field, currentValue) ||
                        validateUsingRegExExpression(currentValue, ValidationType.EMAIL)
            }
            else -> {}
        }
        return isValid
    }

    private fun validateFieldByRule(
        field: Field,
        group: Group,
        currentValue: String,
        values: Map<String, String>
    ): ClaimLodgemenetValidationError? {
        // Rules run in ascending priority, and the first failing rule decides the result. Any rule
        // type not listed below returns null at once, so later rules and child fields are not
        // checked.
        field.validations?.sortedBy { it.priority }?.forEach { fieldValidation ->
            when (fieldValidation.type) {
                FieldValidationType.MONEY -> {
                    // The value must parse as a whole Long. For example, "12.50" fails even when
                    // the bounds would allow 12.
                    if (!valueIsInRange(currentValue, fieldValidation.minValue, fieldValidation.maxValue)) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.EMPTY -> {
                    if (currentValue.isEmpty()) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.INPUT_LENGTH -> {
                    if (isLengthOutsideRange(currentValue, fieldValidation.minValue, fieldValidation.maxValue)) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.ALPHANUMERIC -> {
                    if (isNotAlphanumeric(currentValue)) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.TIME_EMPTY -> {
                    if (isTimeBlank(currentValue)) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.DATE_EMPTY_OR_INVALID -> {
                    // Fails when the value parses as neither a day date nor a month date, and
                    // either the value is non-blank (malformed) or the field is not conditionally
                    // optional. For example, "" passes when values[optionalCondition] is exactly
                    // "true".
                    if (isDateBlank(currentValue) && (currentValue.isNotBlank() || !field.hasOptionalCondition(currentValue, values))) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.DATE_IN_FUTURE -> {
                    // When no date can be built, isDateInFuture returns false, so the rule passes.
                    if (isDateInFuture(getDateTime(field, group, currentValue, values))) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.DATE_NOT_IN_RANGE -> {
                    // When no date can be built, isDateWithinRange returns false, so this rule
                    // fails.
                    if (!isDateWithinRange(getDateTime(field, group, currentValue, values), fieldValidation.minValue, fieldValidation.maxValue)) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.GLASS_DAMAGE_ONLY_SELECTED -> {
                    if (currentValue.isNotEmpty() && fieldValidation.invalidValues.contains(currentValue)) {
                        // This rule produces an alert rather than an error message.
                        return field.toClaimLodgementAlertWithPriority(fieldValidation.priority)
                    }
                }
                FieldValidationType.EXPRESSION -> {
                    if (!validateUsingRegExExpression(currentValue, fieldValidation)) {
                        return field.toClaimLodgementErrorMessageWithPriority(fieldValidation.priority)
                    }
                }
                else -> return null
            }
        }
        // Only after every rule passes is the first child field checked, using the same value and
        // group. Any further children are not checked.
        field.fields?.run {
            if (!this.isEmpty()) {
                // This is a composite field
                return validateFieldByRule(this.first(), group, currentValue, values)
            }
        }
        return null
    }

    /**
     * The bounds are swapped when max is not greater than min: min 100 and max 10 accept 10
     * through 100. A missing min becomes 0, so negative values fail.
     */
    private fun valueIsInRange(currentValue: String, minValue: Long?, maxValue: Long?): Boolean {
        val minVal = minValue ?: 0
        val maxVal = maxValue ?: Long.MAX_VALUE

        val long = currentValue.toLongOrNull()
        return if (long != null) {
            if (maxVal > minVal) {
                long in minVal..maxVal
            } else {
                long in maxVal..minVal
            }
        } else {
            false
        }
    }

    private fun getFieldByFieldId(group: Group, fieldId: String): Field? {
        // When there is no direct match, this returns the composite parent, so the parent's type
        // and rules are used for the child's value.
        return group.fields.find { f -> f.fieldId == fieldId } ?: getFieldForCompositeField(group, fieldId)
    }

    private fun getFieldForCompositeField(group: Group, fieldId: String): Field? {
        group.fields.forEach {
            it.fields?.run {
                if (this.map { field -> field.fieldId }.contains(fieldId)) return it
            }
        }
        return null
    }

    /**
     * True if the field is optional, the value is non-empty, or the field named by
     * optionalCondition holds exactly "true".
     */
    private fun Field.hasOptionalCondition(currentValue: String?, values: Map<String, String>): Boolean {
        return this.optional || !currentValue.isNullOrEmpty() || (this.optionalCondition?.let { condition ->
            values[condition]?.isNotEmpty() == true &&
                    values[condition] == "true"
        } == true)
    }

    private fun Field.validateCharLimitForTextField(
        group: Group,
        currentValue: String?,
        values: Map<String, String>
    ): Boolean {
        // A null value or a missing character limit counts as valid. With a limit of 5, "hello"
        // passes and "hello!" fails.
        return currentValue?.let {
            this.numberOfCharacters?.run {
                it.length <= this
            } ?: true
        } ?: true
    }

    /**
     * In a group that has a calendar or time picker, the date and time are joined with a space and
     * parsed with the full date-time pattern. A date alone is parsed as a day date, and a time
     * without a date gives null. Outside such groups, only MonthCalendar fields produce a date.
     */
    private fun getDateTime(field: Field, group: Group, currentValue: String?, values: Map<String, String>): Date? {
        if (group.isDateTimeGroup()) {
            val date: String?
            val time: String?
            when (field.fieldType) {
                FieldType.Calendar -> {
                    date = currentValue
                    val timeField = group.findFieldOfTypeInGroup(FieldType.TimePicker)
                    time = timeField?.run { values[this.fieldId] }
                }
                FieldType.TimePicker -> {
                    val dateField = group.findFieldOfTypeInGroup(FieldType.Calendar)
                    date = dateField?.run { values[this.fieldId] }
                    time = currentValue
                }
                else -> {
                    date = null
                    time = null
                }
            }
            return when {
                !time.isNullOrBlank() && !date.isNullOrBlank() -> "$date $time".toDate(DateFormatPattern.dd_MM_yyyy_hh_mm_a.pattern)
                !date.isNullOrBlank() && time.isNullOrBlank() -> date?.run { this.toDate(DateFormatPattern.dd_MM_yyyy.pattern) }
                else -> null
            }
        } else {
            when (field.fieldType) {
                FieldType.MonthCalendar -> {
                    // This reads the month value from values by field id rather than from
                    // currentValue.
                    val skewedDate = values[field.fieldId]
                    return skewedDate?.run { this.toDate(DateFormatPattern.MM_yyyy.pattern) }
                }
                else -> {}
            }
        }
        return null
    }

    private fun Group.isDateTimeGroup(): Boolean {
        // A group counts as date-time when it has any time picker or calendar field, even if it
        // lacks the other one.
        val field = this.findFieldOfTypeInGroup(FieldType.TimePicker, FieldType.Calendar)
        return field != null
    }

    private fun Group.findFieldOfTypeInGroup(vararg fieldTypes: FieldType): Field? {
        return this.fields.find { fieldTypes.contains(it.fieldType) }
    }

    private fun Group.getNoOfItemsOfTypeInGroup(fieldType: FieldType): Int {
        return this.fields.count { it.fieldType == fieldType }
    }

    /**
     * Both bounds are epoch milliseconds and are exclusive: a date equal to either bound fails. A
     * missing bound or a missing date also fails.
     */
    private fun isDateWithinRange(date: Date?, min: Long?, max: Long?): Boolean {
        date?.run {
            val minDate = min?.run { Date(this) }
            val maxDate = max?.run { Date(this) }
            if (minDate != null && maxDate != null) {
                return this.after(minDate) && this.before(maxDate)
            }
        }
        return false
    }

    /**
     * Both length bounds are inclusive. With min 2 and max 4, "ab" and "abcd" pass, while "a" and
     * "abcde" are outside the range.
     */
    private fun isLengthOutsideRange(value: String, minValue: Long?, maxValue: Long?): Boolean {
        val minLength = minValue ?: 0L
        val maxLength = maxValue ?: Long.MAX_VALUE
        return value.length < minLength || value.length > maxLength
    }

    private fun isOptionalFieldAndEmpty(field: Field, currentValue: String?): Boolean {
        return field.optional && currentValue.isNullOrEmpty()
    }

    /**
     * isLetterOrDigit accepts Unicode letters and digits. An empty string has no offending
     * characters, so it counts as alphanumeric.
     */
    private fun isNotAlphanumeric(value: String) = !value.all { it.isLetterOrDigit() }

    /**
     * A value counts as blank when it is blank or parses as neither a day date nor a month date.
     */
    private fun isDateBlank(date: String?): Boolean {
        return date.isNullOrBlank() || date.run {
            this.toDate(DateFormatPattern.dd_MM_yyyy.pattern) == null &&
                    this.toDate(DateFormatPattern.MM_yyyy.pattern) == null
        }
    }

    private fun isDateInFuture(date: Date?): Boolean {
        // The date is compared with the current time at the moment of the call. A null date is
        // never in the future.
        return date?.after(Date()) ?: false
    }

    private fun isTimeBlank(date: String?): Boolean {
        return date.isNullOrBlank() || date.run {
            this.toDate(DateFormatPattern.hh_mm_a.pattern) == null
        }
    }

    /**
     * For mobiles, spaces, hyphens and underscores are removed before matching, and the whole
     * string must match the pattern. A missing pattern or a null value gives false.
     */
    private fun validateUsingRegExExpression(currentValue: String?, validationType: ValidationType): Boolean {
        currentValue?.let {
            val value = if (validationType == ValidationType.MOBILE_PHONE) currentValue.removeAnyDelimiters() else currentValue
            val expression = validationRegExProvider[validationType]
            return expression?.run {
                val pattern = Pattern.compile(this)
                return pattern.matcher(value).matches()
            } ?: return false
        }
        return false
    }

    /**
     * Passes when any of the rule's expressions matches the whole value after delimiters are
     * removed. An empty expression list or a null value fails.
     */
    private fun validateUsingRegExExpression(currentValue: String?, validation: FieldValidation): Boolean {
        var isValid = false
        if (validation.type == FieldValidationType.EXPRESSION &&
            validation.validExpressions.isNotEmpty() &&
            currentValue != null
        ) {
            val value = currentValue.removeAnyDelimiters()
            validation.validExpressions.forEach {
                val pattern = Pattern.compile(it)
                val matches = pattern.matcher(value).matches()
                isValid = isValid || matches
            }
        }

        return isValid
    }

    /**
     * Removes only spaces, hyphens and underscores. Other separators such as dots or brackets stay
     * in the value.
     */
    private fun String.removeAnyDelimiters(): String =
        this.replace(" ", "")
            .replace("-", "")
            .replace("_", "")
}
