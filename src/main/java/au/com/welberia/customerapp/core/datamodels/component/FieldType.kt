package au.com.welberia.customerapp.core.datamodels.component

// all available types which need a UI layout which knows how to render them.

@SuppressWarnings("EnumNaming")
enum class FieldType {
    /**
     * Renderers depend on these constant names, so renaming one breaks the layout that draws it.
     */
    InfoLabelView,
    SectionHeaderView,
    Header,

    // text Views
    Default, Alternate, Disclosure,

    // button Views
    PrimaryButton, SecondaryButton, IconButton, TextLinkButton,

    // General List
    Message, BulletItem, BulletValueItem, TickItem, InfoLabelTickCrossView,

    // Details List ( icon label value, icon status label value )
    IconItem, IconStatusItem, StatusItem, Information,

    // special types
    Checkbox, ActionView, AlertBox, ProgressStep, FormInputRadio, Calendar, MonthCalendar, TimePicker,
    // Forms
    FormInputTextbox, FormInputEmail, FormInputMobile, FormInputPhone, FormInputMoney, FormInputDropDown,
    /**
     * Adding a form input here also needs a UI layout that can render it.
     */
    FormInputMultiLine, FormInputCheckboxGroup,

    // Domain specific views
    VehicleDamagePartsMap
}
