/*
 * Maps named attribute sets for custom views to attribute resource IDs and to positions within
 * those sets, following the Android styleable layout. Each int[] field lists the attribute IDs of
 * one set, and each int constant named Set_Attr holds the position of Attr within the array named
 * Set. In the usual pattern, a TypedArray obtained with that array is read at that position. The
 * two kinds of field must stay in step, and a constant is only meaningful for the array whose name
 * prefixes it. All members are static final, so nothing changes at run time.
 */
package au.com.welberia.android.components;

/**
 * Holds only static final constants, which callers read directly without an instance. Each set is
 * declared twice: first as index constants near the top, then as an array of the same name near
 * the bottom. The two halves must be edited together.
 */
public final class R$styleable {
    /**
     * ActionItemView_ActionText = 2 selects the third ActionItemView entry, 2130968578. The three
     * constants 0 to 2 cover every entry of that three-element array.
     */
    public static final int ActionItemView_ActionShowBottomDivider = 0;
    public static final int ActionItemView_ActionShowTopDivider = 1;
    public static final int ActionItemView_ActionText = 2;
    /**
     * ActionView_DividerType = 0 picks 2130968732, the first ActionView entry. The same ID recurs
     * at other positions: 11 in FormInputCheckBox, 1 in FormInputCheckBoxGroup, 2 in
     * FormInputControl, FormInputRadio and FormInputSwitch, and 0 in FormInputRadioGroup. The
     * index must therefore come from the constant whose prefix matches the array in use.
     */
    public static final int ActionView_DividerType = 0;
    public static final int ActionView_Icon = 1;
    public static final int ActionView_IconContentDescription = 2;
    public static final int ActionView_ShouldShowIcon = 3;
    public static final int ActionView_Text = 4;
    /**
     * AlertBox has fifteen positions, 0 to 14, matching the fifteen IDs in the AlertBox array.
     * Positions 0 to 10 start at 2130968579, while the four margin entries jump to 2130968722
     * through 2130968725.
     */
    public static final int AlertBox_AlertBackgroundColor = 0;
    public static final int AlertBox_AlertDescription = 1;
    public static final int AlertBox_AlertIconBackgroundColor = 2;
    public static final int AlertBox_AlertIconDescription = 3;
    public static final int AlertBox_AlertIconFillingColor = 4;
    public static final int AlertBox_AlertIconVector = 5;
    public static final int AlertBox_AlertLink = 6;
    public static final int AlertBox_AlertStyle = 7;
    public static final int AlertBox_AlertTextColour = 8;
    public static final int AlertBox_AlertTitle = 9;
    public static final int AlertBox_AlertTitleMaxLines = 10;
    /**
     * The ComponentMargin constants are the last four AlertBox positions. Index 14 is the highest
     * valid one, one less than the array length of 15.
     */
    public static final int AlertBox_ComponentMarginBottom = 11;
    public static final int AlertBox_ComponentMarginLeft = 12;
    public static final int AlertBox_ComponentMarginRight = 13;
    public static final int AlertBox_ComponentMarginTop = 14;
    /**
     * AlertInlineView's eight IDs run without gaps from 2130968587 to 2130968594, so position n
     * holds 2130968587 + n. For instance, AlertInlineView_AlertInlineTitle = 6 gives 2130968593.
     */
    public static final int AlertInlineView_AlertInlineBackgroundColor = 0;
    public static final int AlertInlineView_AlertInlineIconBackgroundColor = 1;
    public static final int AlertInlineView_AlertInlineIconFillingColor = 2;
    public static final int AlertInlineView_AlertInlineIconSize = 3;
    public static final int AlertInlineView_AlertInlineIconType = 4;
    public static final int AlertInlineView_AlertInlineIconVector = 5;
    public static final int AlertInlineView_AlertInlineTitle = 6;
    public static final int AlertInlineView_AlertInlineTitleColor = 7;
    /**
     * The single-attribute sets AppCardInternal, AppTextView and BottomSheet each use index 0, the
     * only entry of their one-element arrays.
     */
    public static final int AppCardInternal_BrandAppCardBackgroundColor = 0;
    public static final int AppTextView_isMidContrast = 0;
    public static final int BottomSheet_BrandBottomSheetBackground = 0;
    /**
     * BrandPalette is the largest set, with indices 0 to 47 addressing the 48 IDs of the
     * BrandPalette array. The IDs skip values: 2130968627 at index 11 is followed by 2130968631 at
     * index 12. So the index cannot be worked out from the ID by subtraction; use the constant.
     */
    public static final int BrandPalette_AlertBoxTextLinkActionColor = 0;
    public static final int BrandPalette_AlertBoxTextLinkEnabledColor = 1;
    public static final int BrandPalette_BrandActionColor = 2;
    public static final int BrandPalette_BrandAltInterActionColor = 3;
    public static final int BrandPalette_BrandBtnColorActive = 4;
    public static final int BrandPalette_BrandBtnColorInactive = 5;
    public static final int BrandPalette_BrandBtnColorLight = 6;
    public static final int BrandPalette_BrandBtnColorNormal = 7;
    public static final int BrandPalette_BrandComponentsWhiteBackground = 8;
    public static final int BrandPalette_BrandContainerCornerRadius = 9;
    public static final int BrandPalette_BrandErrorColor = 10;
    public static final int BrandPalette_BrandErrorStatusColor = 11;
    public static final int BrandPalette_BrandFormInputReadOnlyColor = 12;
    public static final int BrandPalette_BrandHighlight1Color = 13;
    public static final int BrandPalette_BrandHighlight2Color = 14;
    public static final int BrandPalette_BrandInactiveColor = 15;
    public static final int BrandPalette_BrandInfoColor = 16;
    public static final int BrandPalette_BrandInfoStatusColor = 17;
    public static final int BrandPalette_BrandNavigationTabBackground = 18;
    public static final int BrandPalette_BrandNavigationTabStroke = 19;
    public static final int BrandPalette_BrandNeutralDarkColor = 20;
    public static final int BrandPalette_BrandNeutralDisabledColor = 21;
    public static final int BrandPalette_BrandNeutralLightColor = 22;
    public static final int BrandPalette_BrandNeutralLighterColor = 23;
    public static final int BrandPalette_BrandPrimaryColor = 24;
    public static final int BrandPalette_BrandPrimaryDarkColor = 25;
    public static final int BrandPalette_BrandPrimaryDarkerColor = 26;
    public static final int BrandPalette_BrandPrimaryLightColor = 27;
    public static final int BrandPalette_BrandPrimaryLighterColor = 28;
    public static final int BrandPalette_BrandSecondaryColor = 29;
    public static final int BrandPalette_BrandSecondaryLighten = 30;
    public static final int BrandPalette_BrandSuccessColor = 31;
    public static final int BrandPalette_BrandSuccessStatusColor = 32;
    public static final int BrandPalette_BrandTertiaryColor = 33;
    public static final int BrandPalette_BrandTertiaryLighten = 34;
    public static final int BrandPalette_BrandTextDarkColor = 35;
    public static final int BrandPalette_BrandTextTint02Color = 36;
    public static final int BrandPalette_BrandTextTintColor = 37;
    public static final int BrandPalette_BrandUiTint01Color = 38;
    public static final int BrandPalette_BrandUiTint02Color = 39;
    public static final int BrandPalette_BrandUiTint03Color = 40;
    public static final int BrandPalette_BrandUiTint04Color = 41;
    public static final int BrandPalette_BrandUiTint05Color = 42;
    public static final int BrandPalette_BrandUiTint06Color = 43;
    public static final int BrandPalette_BrandWarningColor = 44;
    public static final int BrandPalette_BrandWarningStatusColor = 45;
    public static final int BrandPalette_BrandWhiteColor = 46;
    /**
     * BrandPalette_InputFieldCornerRadius = 47 is the final position and maps to 2130968833, well
     * beyond 2130968672 at index 46.
     */
    public static final int BrandPalette_InputFieldCornerRadius = 47;
    /**
     * BtnTheme indices 0 to 16 address the 17-entry BtnTheme array. The first fourteen map to the
     * contiguous IDs 2130968673 to 2130968686, and the last three, from ContentBtnStrokeWidth
     * onward, map to scattered IDs.
     */
    public static final int BtnTheme_BtnColorInternal = 0;
    public static final int BtnTheme_BtnCornerRadius = 1;
    public static final int BtnTheme_BtnDisabledColorInternal = 2;
    public static final int BtnTheme_BtnIsTextCallCaps = 3;
    public static final int BtnTheme_BtnPressedColorInternal = 4;
    public static final int BtnTheme_BtnRippleColorInternal = 5;
    public static final int BtnTheme_BtnSingleChoiceIconColorInternal = 6;
    public static final int BtnTheme_BtnSingleChoiceTxtColorInternal = 7;
    public static final int BtnTheme_BtnThinStrokeColorInternal = 8;
    public static final int BtnTheme_BtnTxtColorInternal = 9;
    public static final int BtnTheme_BtnTxtDisabledColorInternal = 10;
    public static final int BtnTheme_BtnTxtPressedColorInternal = 11;
    public static final int BtnTheme_BtnTxtRippleColorInternal = 12;
    public static final int BtnTheme_BtnTxtSelectedColorInternal = 13;
    public static final int BtnTheme_ContentBtnStrokeWidth = 14;
    public static final int BtnTheme_SecBtnDisabledStrokeColorInternal = 15;
    public static final int BtnTheme_TextLinkButtonUnderlined = 16;
    /**
     * DocumentInfoLabelView positions 0 to 7 map to the contiguous IDs 2130968734 to 2130968741.
     */
    public static final int DocumentInfoLabelView_DocumentDividerType = 0;
    public static final int DocumentInfoLabelView_DocumentLabelAlertInfoText = 1;
    public static final int DocumentInfoLabelView_DocumentLabelDetailsText = 2;
    public static final int DocumentInfoLabelView_DocumentLabelTitleText = 3;
    public static final int DocumentInfoLabelView_DocumentShouldShowDivider = 4;
    public static final int DocumentInfoLabelView_DocumentShouldShowInfoAlert = 5;
    public static final int DocumentInfoLabelView_DocumentTrailingIcon = 6;
    public static final int DocumentInfoLabelView_DocumentTrailingIconContentDescription = 7;
    /**
     * ElevatedButton mixes a platform attribute with local ones. Index 0 is android.R.attr.enabled
     * from the Android framework, and indices 1 to 7 are the local IDs 2130968742 to 2130968748.
     */
    public static final int ElevatedButton_android_enabled = 0;
    public static final int ElevatedButton_ElevatedButtonIcon = 1;
    public static final int ElevatedButton_ElevatedButtonIconContentDescription = 2;
    public static final int ElevatedButton_ElevatedButtonText = 3;
    public static final int ElevatedButton_ElevatedPaddingBottom = 4;
    public static final int ElevatedButton_ElevatedPaddingEnd = 5;
    public static final int ElevatedButton_ElevatedPaddingStart = 6;
    public static final int ElevatedButton_ElevatedPaddingTop = 7;
    /**
     * FormInputCheckBoxGroup shares DividerType, Error and ShouldShowError with other form sets,
     * but at its own positions 1, 3 and 4. Its Error constant is 3 while FormInputCheckBox_Error
     * is 12, even though both point at ID 2130968749.
     */
    public static final int FormInputCheckBoxGroup_CheckBoxGroupAlignment = 0;
    public static final int FormInputCheckBoxGroup_DividerType = 1;
    public static final int FormInputCheckBoxGroup_DividerTypeItems = 2;
    public static final int FormInputCheckBoxGroup_Error = 3;
    public static final int FormInputCheckBoxGroup_ShouldShowError = 4;
    /**
     * FormInputCheckBox puts nine CheckBox-specific attributes at 0 to 8, followed by the nine
     * attributes of FormInputControl at 9 to 17. Each shared attribute therefore sits nine
     * positions later here than in FormInputControl: Description is 0 there and 9 here, and
     * TitleText is 8 there and 17 here.
     */
    public static final int FormInputCheckBox_CheckBoxAlignment = 0;
    public static final int FormInputCheckBox_CheckBoxAllowDynamicAlignment = 1;
    public static final int FormInputCheckBox_CheckBoxCheckedColorInternal = 2;
    public static final int FormInputCheckBox_CheckBoxDefaultColorInternal = 3;
    public static final int FormInputCheckBox_CheckBoxDisabledFillColorInternal = 4;
    public static final int FormInputCheckBox_CheckBoxDisabledStrokeColorInternal = 5;
    public static final int FormInputCheckBox_CheckBoxEnabled = 6;
    public static final int FormInputCheckBox_CheckBoxErrorColorInternal = 7;
    public static final int FormInputCheckBox_CheckBoxFocusedStrokeColorInternal = 8;
    public static final int FormInputCheckBox_Description = 9;
    public static final int FormInputCheckBox_Details = 10;
    public static final int FormInputCheckBox_DividerType = 11;
    public static final int FormInputCheckBox_Error = 12;
    public static final int FormInputCheckBox_ShouldShowDescription = 13;
    public static final int FormInputCheckBox_ShouldShowDetails = 14;
    public static final int FormInputCheckBox_ShouldShowError = 15;
    public static final int FormInputCheckBox_ShouldShowTitle = 16;
    public static final int FormInputCheckBox_TitleText = 17;
    /**
     * FormInputControl, FormInputRadio and FormInputSwitch declare the same nine names with the
     * same indices 0 to 8. Their arrays hold the same nine IDs in the same order, so a constant
     * from one of these three sets lines up with the others. A change to one array has to be
     * mirrored in the other two to keep that true.
     */
    public static final int FormInputControl_Description = 0;
    public static final int FormInputControl_Details = 1;
    public static final int FormInputControl_DividerType = 2;
    public static final int FormInputControl_Error = 3;
    public static final int FormInputControl_ShouldShowDescription = 4;
    public static final int FormInputControl_ShouldShowDetails = 5;
    public static final int FormInputControl_ShouldShowError = 6;
    public static final int FormInputControl_ShouldShowTitle = 7;
    public static final int FormInputControl_TitleText = 8;
    /**
     * FormInputDropDown_hint = 0 is the single position of the one-entry FormInputDropDown array,
     * ID 2130969537.
     */
    public static final int FormInputDropDown_hint = 0;
    /**
     * FormInputRadioGroup has ShouldShowDividerForOnlyOneItem at 3 and no alignment entry. As a
     * result, DividerType sits at 0 here but at 1 in FormInputCheckBoxGroup.
     */
    public static final int FormInputRadioGroup_DividerType = 0;
    public static final int FormInputRadioGroup_DividerTypeItems = 1;
    public static final int FormInputRadioGroup_Error = 2;
    public static final int FormInputRadioGroup_ShouldShowDividerForOnlyOneItem = 3;
    public static final int FormInputRadioGroup_ShouldShowError = 4;
    public static final int FormInputRadio_Description = 0;
    public static final int FormInputRadio_Details = 1;
    public static final int FormInputRadio_DividerType = 2;
    public static final int FormInputRadio_Error = 3;
    public static final int FormInputRadio_ShouldShowDescription = 4;
    public static final int FormInputRadio_ShouldShowDetails = 5;
    public static final int FormInputRadio_ShouldShowError = 6;
    public static final int FormInputRadio_ShouldShowTitle = 7;
    public static final int FormInputRadio_TitleText = 8;
    public static final int FormInputSwitch_Description = 0;
    public static final int FormInputSwitch_Details = 1;
    public static final int FormInputSwitch_DividerType = 2;
    public static final int FormInputSwitch_Error = 3;
    public static final int FormInputSwitch_ShouldShowDescription = 4;
    public static final int FormInputSwitch_ShouldShowDetails = 5;
    public static final int FormInputSwitch_ShouldShowError = 6;
    public static final int FormInputSwitch_ShouldShowTitle = 7;
    public static final int FormInputSwitch_TitleText = 8;
    /**
     * FormInput uses lower-case attribute names and a higher range of IDs than the other form
     * sets, across 19 positions, 0 to 18. For example, FormInput_labelText = 10 reads 2130969618,
     * and FormInput_truncateLabel = 18 reads the last entry, 2130970336.
     */
    public static final int FormInput_alertText = 0;
    public static final int FormInput_assistantText = 1;
    public static final int FormInput_captionText = 2;
    public static final int FormInput_captionTextAppearance = 3;
    public static final int FormInput_charCounterLimit = 4;
    public static final int FormInput_dividerType = 5;
    public static final int FormInput_formType = 6;
    public static final int FormInput_helpText = 7;
    public static final int FormInput_helpTextAppearance = 8;
    public static final int FormInput_hideError = 9;
    public static final int FormInput_labelText = 10;
    public static final int FormInput_labelTextAppearance = 11;
    public static final int FormInput_lines = 12;
    public static final int FormInput_linkText = 13;
    public static final int FormInput_readOnly = 14;
    public static final int FormInput_shouldShowAlert = 15;
    public static final int FormInput_shouldShowAssistant = 16;
    public static final int FormInput_shouldShowLinkText = 17;
    public static final int FormInput_truncateLabel = 18;
    /**
     * Forms_BrandFormHintTextColor = 0 addresses the one-entry Forms array.
     */
    public static final int Forms_BrandFormHintTextColor = 0;
    /**
     * InfoLabelTickCrossView and InfoLabelView share most IDs but not all positions. The two agree
     * up to index 8. This set then inserts InfoLabelTickCrossType at 9, so InfoLabelTitleText (ID
     * 2130968814) is 10 here but 9 in InfoLabelView.
     */
    public static final int InfoLabelTickCrossView_InfoAlertType = 0;
    public static final int InfoLabelTickCrossView_InfoDividerType = 1;
    public static final int InfoLabelTickCrossView_InfoLabelActionText = 2;
    public static final int InfoLabelTickCrossView_InfoLabelAlertInfoText = 3;
    public static final int InfoLabelTickCrossView_InfoLabelDescriptionText = 4;
    public static final int InfoLabelTickCrossView_InfoLabelDetailsText = 5;
    public static final int InfoLabelTickCrossView_InfoLabelFootnoteText = 6;
    public static final int InfoLabelTickCrossView_InfoLabelLinkActionText = 7;
    public static final int InfoLabelTickCrossView_InfoLabelOverlineText = 8;
    public static final int InfoLabelTickCrossView_InfoLabelTickCrossType = 9;
    public static final int InfoLabelTickCrossView_InfoLabelTitleText = 10;
    public static final int InfoLabelTickCrossView_InfoLeadingIconColor = 11;
    /**
     * InfoLabelView also adds InfoLeadingIconContentDescription at 12, so from
     * InfoShouldShowActionText onward its indices run one higher than here. For example,
     * InfoShouldShowActionText is 12 here and 13 there, both reading ID 2130968818.
     */
    public static final int InfoLabelTickCrossView_InfoShouldShowActionText = 12;
    public static final int InfoLabelTickCrossView_InfoShouldShowDescription = 13;
    public static final int InfoLabelTickCrossView_InfoShouldShowDetails = 14;
    public static final int InfoLabelTickCrossView_InfoShouldShowDivider = 15;
    public static final int InfoLabelTickCrossView_InfoShouldShowFootnote = 16;
    public static final int InfoLabelTickCrossView_InfoShouldShowInfoAlert = 17;
    public static final int InfoLabelTickCrossView_InfoShouldShowLeadingIcon = 18;
    public static final int InfoLabelTickCrossView_InfoShouldShowLinkAction = 19;
    public static final int InfoLabelTickCrossView_InfoShouldShowOverline = 20;
    public static final int InfoLabelTickCrossView_InfoShouldShowTitle = 21;
    public static final int InfoLabelTickCrossView_InfoShouldShowTrailingIcon = 22;
    public static final int InfoLabelTickCrossView_InfoShouldUseThemeColorForIcon = 23;
    /**
     * InfoTrailingIcon is 24 here and 25 in InfoLabelView. InfoTrailingIconContentDescription is
     * 25 here but 27 there, because InfoLabelView also carries InfoTrailingIconColor at 26, which
     * this set lacks.
     */
    public static final int InfoLabelTickCrossView_InfoTrailingIcon = 24;
    public static final int InfoLabelTickCrossView_InfoTrailingIconContentDescription = 25;
    /**
     * InfoLabelView has 28 positions, 0 to 27, two more than InfoLabelTickCrossView. It adds
     * InfoLeadingIcon, InfoLeadingIconContentDescription and InfoTrailingIconColor, and drops
     * InfoLabelTickCrossType.
     */
    public static final int InfoLabelView_InfoAlertType = 0;
    public static final int InfoLabelView_InfoDividerType = 1;
    public static final int InfoLabelView_InfoLabelActionText = 2;
    public static final int InfoLabelView_InfoLabelAlertInfoText = 3;
    public static final int InfoLabelView_InfoLabelDescriptionText = 4;
    public static final int InfoLabelView_InfoLabelDetailsText = 5;
    public static final int InfoLabelView_InfoLabelFootnoteText = 6;
    public static final int InfoLabelView_InfoLabelLinkActionText = 7;
    public static final int InfoLabelView_InfoLabelOverlineText = 8;
    public static final int InfoLabelView_InfoLabelTitleText = 9;
    public static final int InfoLabelView_InfoLeadingIcon = 10;
    public static final int InfoLabelView_InfoLeadingIconColor = 11;
    public static final int InfoLabelView_InfoLeadingIconContentDescription = 12;
    public static final int InfoLabelView_InfoShouldShowActionText = 13;
    public static final int InfoLabelView_InfoShouldShowDescription = 14;
    public static final int InfoLabelView_InfoShouldShowDetails = 15;
    public static final int InfoLabelView_InfoShouldShowDivider = 16;
    public static final int InfoLabelView_InfoShouldShowFootnote = 17;
    public static final int InfoLabelView_InfoShouldShowInfoAlert = 18;
    public static final int InfoLabelView_InfoShouldShowLeadingIcon = 19;
    public static final int InfoLabelView_InfoShouldShowLinkAction = 20;
    public static final int InfoLabelView_InfoShouldShowOverline = 21;
    public static final int InfoLabelView_InfoShouldShowTitle = 22;
    public static final int InfoLabelView_InfoShouldShowTrailingIcon = 23;
    public static final int InfoLabelView_InfoShouldUseThemeColorForIcon = 24;
    public static final int InfoLabelView_InfoTrailingIcon = 25;
    public static final int InfoLabelView_InfoTrailingIconColor = 26;
    public static final int InfoLabelView_InfoTrailingIconContentDescription = 27;
    /**
     * LargeIconItemView indices 0 to 2 map to IDs 2130968795 to 2130968797.
     */
    public static final int LargeIconItemView_IconItemImage = 0;
    public static final int LargeIconItemView_IconItemMessage = 1;
    public static final int LargeIconItemView_IconItemTitle = 2;
    /**
     * NavigationBar_title = 1 and ProgressStepView_title = 2 both address ID 2130970283, another
     * attribute that sits at different positions in different sets.
     */
    public static final int NavigationBar_shouldKeepStatusBarMargin = 0;
    public static final int NavigationBar_title = 1;
    /**
     * ProgressStepView positions 0 to 3 follow the array order currentStep, marginBetweenSteps,
     * title, totalSteps. Reading totalSteps needs index 3, whose ID 2130970309 is the array's last
     * entry.
     */
    public static final int ProgressStepView_currentStep = 0;
    public static final int ProgressStepView_marginBetweenSteps = 1;
    public static final int ProgressStepView_title = 2;
    public static final int ProgressStepView_totalSteps = 3;
    /**
     * SectionHeader indices 0 to 2 map to IDs 2130968871 to 2130968873.
     */
    public static final int SectionHeader_SectionHeaderDescription = 0;
    public static final int SectionHeader_SectionHeaderHeader = 1;
    public static final int SectionHeader_SectionHeaderIcon = 2;
    /**
     * SwitchItemView indices 0 to 3 map to IDs 2130968898 to 2130968901.
     */
    public static final int SwitchItemView_SwitchDividerStyle = 0;
    public static final int SwitchItemView_SwitchItemIcon = 1;
    public static final int SwitchItemView_SwitchItemTitle = 2;
    public static final int SwitchItemView_SwitchShowDivider = 3;
    /**
     * TabLayoutInternal index 0 maps to 2130968648, while indices 1 to 6 map to the run 2130968653
     * to 2130968658. The skipped IDs 2130968649 to 2130968652 belong to BrandPalette, so positions
     * and IDs here are not offset by a fixed amount.
     */
    public static final int TabLayoutInternal_BrandRequiresCustomTabLayoutStyling = 0;
    public static final int TabLayoutInternal_BrandTabBackground = 1;
    public static final int TabLayoutInternal_BrandTabIndicatorColor = 2;
    public static final int TabLayoutInternal_BrandTabLayoutIndicatorHeight = 3;
    public static final int TabLayoutInternal_BrandTabSelectedBackground = 4;
    public static final int TabLayoutInternal_BrandTabSelectedTextColor = 5;
    public static final int TabLayoutInternal_BrandTabTextColor = 6;
    /**
     * TableLayout positions 0 to 2 are columns, rows and verticalMargin, matching the three IDs of
     * the TableLayout array.
     */
    public static final int TableLayout_columns = 0;
    public static final int TableLayout_rows = 1;
    public static final int TableLayout_verticalMargin = 2;
    /**
     * TableValueItemView indices 0 to 3 map to IDs 2130968834 to 2130968837.
     */
    public static final int TableValueItemView_ItemName = 0;
    public static final int TableValueItemView_ItemStyle = 1;
    public static final int TableValueItemView_ItemValue = 2;
    public static final int TableValueItemView_ItemWidthPriority = 3;
    /**
     * ThemeInternal has 24 positions, 0 to 23, and no ID repeats within its array. The largest ID,
     * 2130968925 at index 23, is the one read through ThemeInternal_TxtLnkBtnThemeInternal.
     */
    public static final int ThemeInternal_ChevronIconColorInternal = 0;
    public static final int ThemeInternal_DividerColorInternal = 1;
    public static final int ThemeInternal_ErrorTextColorInternal = 2;
    public static final int ThemeInternal_FormInputCheckBoxThemeInternal = 3;
    public static final int ThemeInternal_FormInputThemeInternal = 4;
    public static final int ThemeInternal_IconActionColorInternal = 5;
    public static final int ThemeInternal_IconBtnThemeInternal = 6;
    public static final int ThemeInternal_IconColorInternal = 7;
    public static final int ThemeInternal_IconStrongColorInternal = 8;
    public static final int ThemeInternal_IconWeakColorInternal = 9;
    public static final int ThemeInternal_InfoLabelActiveColorInternal = 10;
    public static final int ThemeInternal_InfoLabelInactiveColorInternal = 11;
    public static final int ThemeInternal_NavigationBarColorInternal = 12;
    public static final int ThemeInternal_NavigationBarTextColorInternal = 13;
    public static final int ThemeInternal_PrimBtnThemeInternal = 14;
    public static final int ThemeInternal_RadioBtnThemeInternal = 15;
    public static final int ThemeInternal_SecBtnThemeInternal = 16;
    public static final int ThemeInternal_SingleChoiceBtnSetThemeInternal = 17;
    public static final int ThemeInternal_SingleChoiceBtnThemeInternal = 18;
    public static final int ThemeInternal_TabLayoutStyleInternal = 19;
    public static final int ThemeInternal_TerBtnThemeInternal = 20;
    public static final int ThemeInternal_TextColorInternal = 21;
    public static final int ThemeInternal_TintTextColorInternal = 22;
    public static final int ThemeInternal_TxtLnkBtnThemeInternal = 23;
    /**
     * Each array below lists attribute resource IDs in the position order the index constants
     * above assume. Every array except ElevatedButton, whose first entry is a platform constant,
     * is in ascending numeric order. In the usual Android styleable pattern, an array is passed to
     * obtainStyledAttributes and the returned TypedArray is read with the matching Set_Attr
     * constants. Inserting or removing an entry therefore shifts every later position and requires
     * renumbering those constants.
     */
    public static final int[] ActionItemView = {2130968576, 2130968577, 2130968578};
    public static final int[] ActionView = {2130968732, 2130968789, 2130968794, 2130968884, 2130968904};
    /**
     * AlertBox has the 15 IDs its constants assume, so AlertBox_ComponentMarginTop = 14 reads
     * 2130968725.
     */
    public static final int[] AlertBox = {2130968579, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968722, 2130968723, 2130968724, 2130968725};
    public static final int[] AlertInlineView = {2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594};
    public static final int[] AppCardInternal = {2130968617};
    public static final int[] AppTextView = {2130969580};
    public static final int[] BottomSheet = {2130968619};
    /**
     * BrandPalette has 48 entries, matching indices 0 to 47. Its first two IDs, 2130968580 and
     * 2130968581, fall between AlertBox's first and second IDs, so the IDs of different sets
     * interleave.
     */
    public static final int[] BrandPalette = {2130968580, 2130968581, 2130968615, 2130968616, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968649, 2130968650, 2130968651, 2130968652, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968833};
    public static final int[] BtnTheme = {2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968726, 2130968868, 2130968907};
    public static final int[] DocumentInfoLabelView = {2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741};
    /**
     * Position 0 holds android.R.attr.enabled, so ElevatedButton_android_enabled = 0 reads the
     * framework's enabled attribute from the same TypedArray as the seven local ones.
     */
    public static final int[] ElevatedButton = {android.R.attr.enabled, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748};
    /**
     * FormInput's 19 IDs match indices 0 to 18. None of them is shared with FormInputControl or
     * the other capitalised form sets.
     */
    public static final int[] FormInput = {2130968981, 2130969004, 2130969112, 2130969113, 2130969138, 2130969366, 2130969510, 2130969525, 2130969526, 2130969532, 2130969618, 2130969619, 2130969719, 2130969720, 2130969992, 2130970059, 2130970060, 2130970061, 2130970336};
    /**
     * Entries 9 to 17 repeat, in order, the nine IDs of FormInputControl. This is what keeps the
     * nine-position offset between the two sets' shared constants.
     */
    public static final int[] FormInputCheckBox = {2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968729, 2130968730, 2130968732, 2130968749, 2130968880, 2130968881, 2130968883, 2130968885, 2130968924};
    /**
     * The second through fifth entries, 2130968732, 2130968733, 2130968749 and 2130968883, also
     * appear in FormInputRadioGroup. There they sit at 0, 1, 2 and 4, because that array has no
     * 2130968720 in front.
     */
    public static final int[] FormInputCheckBoxGroup = {2130968720, 2130968732, 2130968733, 2130968749, 2130968883};
    /**
     * Identical in content and order to FormInputRadio and FormInputSwitch below. The three must
     * change together for their identically named constants to stay interchangeable.
     */
    public static final int[] FormInputControl = {2130968729, 2130968730, 2130968732, 2130968749, 2130968880, 2130968881, 2130968883, 2130968885, 2130968924};
    public static final int[] FormInputDropDown = {2130969537};
    public static final int[] FormInputRadio = {2130968729, 2130968730, 2130968732, 2130968749, 2130968880, 2130968881, 2130968883, 2130968885, 2130968924};
    /**
     * The fourth entry, 2130968882, appears in no other array here; it is what
     * FormInputRadioGroup_ShouldShowDividerForOnlyOneItem = 3 reads.
     */
    public static final int[] FormInputRadioGroup = {2130968732, 2130968733, 2130968749, 2130968882, 2130968883};
    public static final int[] FormInputSwitch = {2130968729, 2130968730, 2130968732, 2130968749, 2130968880, 2130968881, 2130968883, 2130968885, 2130968924};
    public static final int[] Forms = {2130968630};
    /**
     * InfoLabelTickCrossView has 26 IDs for indices 0 to 25. 2130968813 at index 9 appears only
     * here, while InfoLabelView has 2130968815, 2130968817 and 2130968831, which this array lacks.
     */
    public static final int[] InfoLabelTickCrossView = {2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968813, 2130968814, 2130968816, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968832};
    /**
     * InfoLabelView has 28 IDs for indices 0 to 27, running without gaps from 2130968814 at index
     * 9 to 2130968832 at index 27.
     */
    public static final int[] InfoLabelView = {2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832};
    public static final int[] LargeIconItemView = {2130968795, 2130968796, 2130968797};
    /**
     * NavigationBar's second ID, 2130970283, is also the third entry of ProgressStepView.
     */
    public static final int[] NavigationBar = {2130970057, 2130970283};
    public static final int[] ProgressStepView = {2130969320, 2130969765, 2130970283, 2130970309};
    public static final int[] SectionHeader = {2130968871, 2130968872, 2130968873};
    public static final int[] SwitchItemView = {2130968898, 2130968899, 2130968900, 2130968901};
    /**
     * TabLayoutInternal holds seven IDs for indices 0 to 6.
     */
    public static final int[] TabLayoutInternal = {2130968648, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658};
    public static final int[] TableLayout = {2130969270, 2130970006, 2130970355};
    public static final int[] TableValueItemView = {2130968834, 2130968835, 2130968836, 2130968837};
    /**
     * ThemeInternal closes the list with 24 IDs for indices 0 to 23. As with every set, a
     * ThemeInternal constant is only valid against this array; for example,
     * ThemeInternal_TextColorInternal = 21 reads 2130968905.
     */
    public static final int[] ThemeInternal = {2130968721, 2130968731, 2130968750, 2130968762, 2130968781, 2130968790, 2130968791, 2130968793, 2130968798, 2130968799, 2130968805, 2130968810, 2130968846, 2130968847, 2130968865, 2130968867, 2130968869, 2130968886, 2130968887, 2130968902, 2130968903, 2130968905, 2130968909, 2130968925};
}
