package automation

/**
 * The parts of a design-system control that get a view tag of their own for UI automation.
 * ViewFinder.setAutomationTag appends [value] to the control's tag prefix.
 */
enum class AutomationTag {
    ACTION_TEXT_VIEW,
    ALERT_VIEW,
    CAPTION_VIEW,
    CHECKBOX,
    CHECKBOX_GROUP,
    DESCRIPTION,
    DETAILS,
    ERROR,
    FOOTNOTE,
    INPUT_TEXT_VIEW,
    LABEL_VIEW,
    LEADING_ICON,
    LINK_ACTION,
    OVERLINE,
    RADIO_BUTTON,
    RADIO_GROUP,
    SWITCH,
    TEXT_INPUT_LAYOUT,
    TITLE,
    TRAILING_ICON;

    val value: String
        get() = name.lowercase()
}
