package au.com.welberia.customerapp.core.datamodels.component

/**
 * Validation to be applied for fields of component.
 * 
 * @see Field
 * @see FieldValidation
 */
enum class FieldValidationType {
    /**
     * Constants are parcelled by name, so renaming one breaks reading a parcel that holds the old
     * name.
     */
    MONEY, TIME_EMPTY, DATE_EMPTY_OR_INVALID, DATE_IN_FUTURE, DATE_NOT_IN_RANGE, EXPRESSION, GLASS_DAMAGE_ONLY_SELECTED,
    INPUT_LENGTH, ALPHANUMERIC, EMPTY
}
