/*
 * Maps attribute names to the integer identifiers Android uses for theme and layout attributes. A
 * view can read these attributes by passing identifiers like these to obtainStyledAttributes, and
 * Resources.Theme.resolveAttribute takes one to find the value the current theme sets. The class
 * holds only constants, so it keeps no state and needs no order of calls. Values rise in
 * declaration order, with the capitalised names first and the lowercase names after, but the
 * numbering has gaps.
 */
package au.com.welberia.android.components;

/**
 * Every field is a public static final int set from a literal, so javac copies the number into
 * each class that reads it. Such a class keeps the old value until it is recompiled, and the
 * constants can serve as switch case labels.
 */
public final class R$attr {
    /**
     * The three Action constants take 2130968576 to 2130968578, the lowest values in the class,
     * and the Alert constants follow directly from 2130968579.
     */
    public static final int ActionShowBottomDivider = 2130968576;
    public static final int ActionShowTopDivider = 2130968577;
    public static final int ActionText = 2130968578;
    /**
     * Alert constants run unbroken from 2130968579 to 2130968599, twenty-one values for twenty-one
     * names.
     */
    public static final int AlertBackgroundColor = 2130968579;
    public static final int AlertBoxTextLinkActionColor = 2130968580;
    public static final int AlertBoxTextLinkEnabledColor = 2130968581;
    public static final int AlertDescription = 2130968582;
    public static final int AlertIconBackgroundColor = 2130968583;
    public static final int AlertIconDescription = 2130968584;
    public static final int AlertIconFillingColor = 2130968585;
    public static final int AlertIconVector = 2130968586;
    public static final int AlertInlineBackgroundColor = 2130968587;
    public static final int AlertInlineIconBackgroundColor = 2130968588;
    public static final int AlertInlineIconFillingColor = 2130968589;
    public static final int AlertInlineIconSize = 2130968590;
    public static final int AlertInlineIconType = 2130968591;
    public static final int AlertInlineIconVector = 2130968592;
    public static final int AlertInlineTitle = 2130968593;
    public static final int AlertInlineTitleColor = 2130968594;
    public static final int AlertLink = 2130968595;
    public static final int AlertStyle = 2130968596;
    public static final int AlertTextColour = 2130968597;
    public static final int AlertTitle = 2130968598;
    public static final int AlertTitleMaxLines = 2130968599;
    /**
     * The numbering jumps here: AlertTitleMaxLines is 2130968599 but BodyBoldFontFamilyInternal is
     * 2130968609, a gap of 10, so no code may reach a neighbouring attribute by adding or
     * subtracting 1.
     */
    public static final int BodyBoldFontFamilyInternal = 2130968609;
    public static final int BodyFontFamilyInternal = 2130968610;
    public static final int BodyLetterSpaceInternal = 2130968611;
    public static final int BodyLineMultiplierInternal = 2130968612;
    /**
     * BodyTextSizeInternal is 2130968614, two above BodyLineMultiplierInternal at 2130968612, and
     * 2130968613 belongs to no name in this class.
     */
    public static final int BodyTextSizeInternal = 2130968614;
    /**
     * The Brand constants span 2130968615 to 2130968672, which is 58 values for 56 names, because
     * 2130968645 and 2130968647 are skipped.
     */
    public static final int BrandActionColor = 2130968615;
    public static final int BrandAltInterActionColor = 2130968616;
    public static final int BrandAppCardBackgroundColor = 2130968617;
    public static final int BrandBackgroundColor = 2130968618;
    public static final int BrandBottomSheetBackground = 2130968619;
    public static final int BrandBtnColorActive = 2130968620;
    public static final int BrandBtnColorInactive = 2130968621;
    public static final int BrandBtnColorLight = 2130968622;
    public static final int BrandBtnColorNormal = 2130968623;
    public static final int BrandComponentsWhiteBackground = 2130968624;
    public static final int BrandContainerCornerRadius = 2130968625;
    public static final int BrandErrorColor = 2130968626;
    public static final int BrandErrorStatusColor = 2130968627;
    public static final int BrandFontHeavy = 2130968628;
    public static final int BrandFontLight = 2130968629;
    public static final int BrandFormHintTextColor = 2130968630;
    public static final int BrandFormInputReadOnlyColor = 2130968631;
    public static final int BrandHighlight1Color = 2130968632;
    public static final int BrandHighlight2Color = 2130968633;
    public static final int BrandInactiveColor = 2130968634;
    public static final int BrandInfoColor = 2130968635;
    public static final int BrandInfoStatusColor = 2130968636;
    public static final int BrandNavigationTabBackground = 2130968637;
    public static final int BrandNavigationTabStroke = 2130968638;
    public static final int BrandNeutralDarkColor = 2130968639;
    public static final int BrandNeutralDisabledColor = 2130968640;
    public static final int BrandNeutralLightColor = 2130968641;
    public static final int BrandNeutralLighterColor = 2130968642;
    public static final int BrandPrimaryColor = 2130968643;
    public static final int BrandPrimaryDarkColor = 2130968644;
    /**
     * BrandPrimaryLightColor at 2130968646 sits two above BrandPrimaryDarkColor at 2130968644, and
     * BrandRequiresCustomTabLayoutStyling skips another value to land on 2130968648.
     */
    public static final int BrandPrimaryLightColor = 2130968646;
    public static final int BrandRequiresCustomTabLayoutStyling = 2130968648;
    public static final int BrandSecondaryColor = 2130968649;
    public static final int BrandSecondaryLighten = 2130968650;
    public static final int BrandSuccessColor = 2130968651;
    public static final int BrandSuccessStatusColor = 2130968652;
    public static final int BrandTabBackground = 2130968653;
    public static final int BrandTabIndicatorColor = 2130968654;
    public static final int BrandTabLayoutIndicatorHeight = 2130968655;
    public static final int BrandTabSelectedBackground = 2130968656;
    public static final int BrandTabSelectedTextColor = 2130968657;
    public static final int BrandTabTextColor = 2130968658;
    public static final int BrandTertiaryColor = 2130968659;
    public static final int BrandTertiaryLighten = 2130968660;
    public static final int BrandTextDarkColor = 2130968661;
    public static final int BrandTextTint02Color = 2130968662;
    public static final int BrandTextTintColor = 2130968663;
    public static final int BrandUiTint01Color = 2130968664;
    public static final int BrandUiTint02Color = 2130968665;
    public static final int BrandUiTint03Color = 2130968666;
    public static final int BrandUiTint04Color = 2130968667;
    public static final int BrandUiTint05Color = 2130968668;
    public static final int BrandUiTint06Color = 2130968669;
    public static final int BrandWarningColor = 2130968670;
    public static final int BrandWarningStatusColor = 2130968671;
    public static final int BrandWhiteColor = 2130968672;
    /**
     * Btn constants follow Brand with no gap, running from 2130968673 to 2130968686, fourteen
     * names for fourteen values.
     */
    public static final int BtnColorInternal = 2130968673;
    public static final int BtnCornerRadius = 2130968674;
    public static final int BtnDisabledColorInternal = 2130968675;
    public static final int BtnIsTextCallCaps = 2130968676;
    public static final int BtnPressedColorInternal = 2130968677;
    public static final int BtnRippleColorInternal = 2130968678;
    public static final int BtnSingleChoiceIconColorInternal = 2130968679;
    public static final int BtnSingleChoiceTxtColorInternal = 2130968680;
    public static final int BtnThinStrokeColorInternal = 2130968681;
    public static final int BtnTxtColorInternal = 2130968682;
    public static final int BtnTxtDisabledColorInternal = 2130968683;
    public static final int BtnTxtPressedColorInternal = 2130968684;
    public static final int BtnTxtRippleColorInternal = 2130968685;
    public static final int BtnTxtSelectedColorInternal = 2130968686;
    /**
     * Each Button text style is a set of four constants sharing a prefix, with FontFamilyInternal,
     * LetterSpaceInternal, LineMultiplierInternal and TextSizeInternal in that order. For
     * ButtonContent that is 2130968687 to 2130968690, and the four prefixes together cover
     * 2130968687 to 2130968702.
     */
    public static final int ButtonContentFontFamilyInternal = 2130968687;
    public static final int ButtonContentLetterSpaceInternal = 2130968688;
    public static final int ButtonContentLineMultiplierInternal = 2130968689;
    public static final int ButtonContentTextSizeInternal = 2130968690;
    public static final int ButtonHeadlineFontFamilyInternal = 2130968691;
    public static final int ButtonHeadlineLetterSpaceInternal = 2130968692;
    public static final int ButtonHeadlineLineMultiplierInternal = 2130968693;
    public static final int ButtonHeadlineTextSizeInternal = 2130968694;
    public static final int ButtonHeroFontFamilyInternal = 2130968695;
    public static final int ButtonHeroLetterSpaceInternal = 2130968696;
    public static final int ButtonHeroLineMultiplierInternal = 2130968697;
    public static final int ButtonHeroTextSizeInternal = 2130968698;
    public static final int ButtonTextLinkFontFamilyInternal = 2130968699;
    public static final int ButtonTextLinkLetterSpaceInternal = 2130968700;
    public static final int ButtonTextLinkLineMultiplierInternal = 2130968701;
    public static final int ButtonTextLinkTextSizeInternal = 2130968702;
    /**
     * Caption1 takes 2130968703 to 2130968706 and CaptionError 2130968707 to 2130968710, each a
     * set of four in the same suffix order.
     */
    public static final int Caption1FontFamilyInternal = 2130968703;
    public static final int Caption1LetterSpaceInternal = 2130968704;
    public static final int Caption1LineMultiplierInternal = 2130968705;
    public static final int Caption1TextSizeInternal = 2130968706;
    public static final int CaptionErrorFontFamilyInternal = 2130968707;
    public static final int CaptionErrorLetterSpaceInternal = 2130968708;
    public static final int CaptionErrorLineMultiplierInternal = 2130968709;
    public static final int CaptionErrorTextSizeInternal = 2130968710;
    /**
     * The ten CheckBox constants run from 2130968711 to 2130968720 with no gap.
     */
    public static final int CheckBoxAlignment = 2130968711;
    public static final int CheckBoxAllowDynamicAlignment = 2130968712;
    public static final int CheckBoxCheckedColorInternal = 2130968713;
    public static final int CheckBoxDefaultColorInternal = 2130968714;
    public static final int CheckBoxDisabledFillColorInternal = 2130968715;
    public static final int CheckBoxDisabledStrokeColorInternal = 2130968716;
    public static final int CheckBoxEnabled = 2130968717;
    public static final int CheckBoxErrorColorInternal = 2130968718;
    public static final int CheckBoxFocusedStrokeColorInternal = 2130968719;
    public static final int CheckBoxGroupAlignment = 2130968720;
    /**
     * ChevronIconColorInternal is 2130968721, and the four ComponentMargin constants follow at
     * 2130968722 to 2130968725.
     */
    public static final int ChevronIconColorInternal = 2130968721;
    public static final int ComponentMarginBottom = 2130968722;
    public static final int ComponentMarginLeft = 2130968723;
    public static final int ComponentMarginRight = 2130968724;
    public static final int ComponentMarginTop = 2130968725;
    /**
     * ContentBtnStrokeWidth and the two Content button style constants take 2130968726 to
     * 2130968728, just before Description at 2130968729 and Details at 2130968730.
     */
    public static final int ContentBtnStrokeWidth = 2130968726;
    public static final int ContentPrimaryButtonStyle = 2130968727;
    public static final int ContentSecondaryButtonStyle = 2130968728;
    public static final int Description = 2130968729;
    public static final int Details = 2130968730;
    /**
     * The Divider and Document constants continue without a gap from 2130968731 to 2130968741.
     */
    public static final int DividerColorInternal = 2130968731;
    public static final int DividerType = 2130968732;
    public static final int DividerTypeItems = 2130968733;
    public static final int DocumentDividerType = 2130968734;
    public static final int DocumentLabelAlertInfoText = 2130968735;
    public static final int DocumentLabelDetailsText = 2130968736;
    public static final int DocumentLabelTitleText = 2130968737;
    public static final int DocumentShouldShowDivider = 2130968738;
    public static final int DocumentShouldShowInfoAlert = 2130968739;
    public static final int DocumentTrailingIcon = 2130968740;
    public static final int DocumentTrailingIconContentDescription = 2130968741;
    /**
     * The Elevated constants occupy 2130968742 to 2130968748.
     */
    public static final int ElevatedButtonIcon = 2130968742;
    public static final int ElevatedButtonIconContentDescription = 2130968743;
    public static final int ElevatedButtonText = 2130968744;
    public static final int ElevatedPaddingBottom = 2130968745;
    public static final int ElevatedPaddingEnd = 2130968746;
    public static final int ElevatedPaddingStart = 2130968747;
    public static final int ElevatedPaddingTop = 2130968748;
    /**
     * Error at 2130968749 and ErrorTextColorInternal at 2130968750 are separate attributes one
     * apart.
     */
    public static final int Error = 2130968749;
    public static final int ErrorTextColorInternal = 2130968750;
    /**
     * ExtraSmallBody has five constants from 2130968751 to 2130968755 with no gap, unlike the five
     * Body constants above, where TextSize sits at 2130968614 after a skipped value.
     */
    public static final int ExtraSmallBodyBoldFontFamilyInternal = 2130968751;
    public static final int ExtraSmallBodyFontFamilyInternal = 2130968752;
    public static final int ExtraSmallBodyLetterSpaceInternal = 2130968753;
    public static final int ExtraSmallBodyLineMultiplierInternal = 2130968754;
    public static final int ExtraSmallBodyTextSizeInternal = 2130968755;
    /**
     * FieldLabel is another set of four, 2130968756 to 2130968759.
     */
    public static final int FieldLabelFontFamilyInternal = 2130968756;
    public static final int FieldLabelLetterSpaceInternal = 2130968757;
    public static final int FieldLabelLineMultiplierInternal = 2130968758;
    public static final int FieldLabelTextSizeInternal = 2130968759;
    /**
     * The FormInput constants run unbroken from 2130968760 to 2130968781, twenty-two names for
     * twenty-two values.
     */
    public static final int FormInputBkgColorInternal = 2130968760;
    public static final int FormInputBkgReadOnlyColorInternal = 2130968761;
    public static final int FormInputCheckBoxThemeInternal = 2130968762;
    public static final int FormInputDateThemeInternal = 2130968763;
    public static final int FormInputEmailThemeInternal = 2130968764;
    public static final int FormInputEndIconColorInternal = 2130968765;
    public static final int FormInputErrorIconColor = 2130968766;
    public static final int FormInputHintTextColorInternal = 2130968767;
    public static final int FormInputInactiveColourInternal = 2130968768;
    public static final int FormInputLabelActiveColorInternal = 2130968769;
    public static final int FormInputLabelBrandInactiveColorInternal = 2130968770;
    public static final int FormInputMobileThemeInternal = 2130968771;
    public static final int FormInputPasswordThemeInternal = 2130968772;
    public static final int FormInputPhoneThemeInternal = 2130968773;
    public static final int FormInputReadOnlyThemeInternal = 2130968774;
    public static final int FormInputStrokeActiveColorInternal = 2130968775;
    public static final int FormInputStrokeBrandErrorColorInternal = 2130968776;
    public static final int FormInputStrokeBrandInactiveColorInternal = 2130968777;
    public static final int FormInputStrokeReadOnlyColorInternal = 2130968778;
    public static final int FormInputTextActiveColorInternal = 2130968779;
    public static final int FormInputTextThemeInternal = 2130968780;
    public static final int FormInputThemeInternal = 2130968781;
    /**
     * Headline is a set of four at 2130968782 to 2130968785, followed by the three Hero button
     * styles at 2130968786 to 2130968788.
     */
    public static final int HeadlineFontFamilyInternal = 2130968782;
    public static final int HeadlineLetterSpaceInternal = 2130968783;
    public static final int HeadlineLineMultiplierInternal = 2130968784;
    public static final int HeadlineTextSizeInternal = 2130968785;
    public static final int HeroPrimaryButtonStyle = 2130968786;
    public static final int HeroSecondaryButtonStyle = 2130968787;
    public static final int HeroTertiaryButtonStyle = 2130968788;
    /**
     * The eleven Icon constants run from 2130968789 to 2130968799.
     */
    public static final int Icon = 2130968789;
    public static final int IconActionColorInternal = 2130968790;
    public static final int IconBtnThemeInternal = 2130968791;
    public static final int IconButtonStyle = 2130968792;
    public static final int IconColorInternal = 2130968793;
    public static final int IconContentDescription = 2130968794;
    public static final int IconItemImage = 2130968795;
    public static final int IconItemMessage = 2130968796;
    public static final int IconItemTitle = 2130968797;
    public static final int IconStrongColorInternal = 2130968798;
    public static final int IconWeakColorInternal = 2130968799;
    /**
     * InfoAlertType is 2130968802, three above IconWeakColorInternal at 2130968799, and 2130968800
     * and 2130968801 belong to no name here. The Info block then runs unbroken to 2130968832,
     * thirty-one names in all.
     */
    public static final int InfoAlertType = 2130968802;
    public static final int InfoDividerType = 2130968803;
    public static final int InfoLabelActionText = 2130968804;
    public static final int InfoLabelActiveColorInternal = 2130968805;
    public static final int InfoLabelAlertInfoText = 2130968806;
    public static final int InfoLabelDescriptionText = 2130968807;
    public static final int InfoLabelDetailsText = 2130968808;
    public static final int InfoLabelFootnoteText = 2130968809;
    public static final int InfoLabelInactiveColorInternal = 2130968810;
    public static final int InfoLabelLinkActionText = 2130968811;
    public static final int InfoLabelOverlineText = 2130968812;
    public static final int InfoLabelTickCrossType = 2130968813;
    public static final int InfoLabelTitleText = 2130968814;
    public static final int InfoLeadingIcon = 2130968815;
    public static final int InfoLeadingIconColor = 2130968816;
    public static final int InfoLeadingIconContentDescription = 2130968817;
    public static final int InfoShouldShowActionText = 2130968818;
    public static final int InfoShouldShowDescription = 2130968819;
    public static final int InfoShouldShowDetails = 2130968820;
    public static final int InfoShouldShowDivider = 2130968821;
    public static final int InfoShouldShowFootnote = 2130968822;
    public static final int InfoShouldShowInfoAlert = 2130968823;
    public static final int InfoShouldShowLeadingIcon = 2130968824;
    public static final int InfoShouldShowLinkAction = 2130968825;
    public static final int InfoShouldShowOverline = 2130968826;
    public static final int InfoShouldShowTitle = 2130968827;
    public static final int InfoShouldShowTrailingIcon = 2130968828;
    public static final int InfoShouldUseThemeColorForIcon = 2130968829;
    public static final int InfoTrailingIcon = 2130968830;
    public static final int InfoTrailingIconColor = 2130968831;
    public static final int InfoTrailingIconContentDescription = 2130968832;
    /**
     * InputFieldCornerRadius is 2130968833, and the four Item constants follow at 2130968834 to
     * 2130968837.
     */
    public static final int InputFieldCornerRadius = 2130968833;
    public static final int ItemName = 2130968834;
    public static final int ItemStyle = 2130968835;
    public static final int ItemValue = 2130968836;
    public static final int ItemWidthPriority = 2130968837;
    /**
     * LargeTitle takes 2130968838 to 2130968841 and MiscText 2130968842 to 2130968845, each a set
     * of four.
     */
    public static final int LargeTitleFontFamilyInternal = 2130968838;
    public static final int LargeTitleLetterSpaceInternal = 2130968839;
    public static final int LargeTitleLineMultiplierInternal = 2130968840;
    public static final int LargeTitleTextSizeInternal = 2130968841;
    public static final int MiscTextFontFamilyInternal = 2130968842;
    public static final int MiscTextLetterSpaceInternal = 2130968843;
    public static final int MiscTextLineMultiplierInternal = 2130968844;
    public static final int MiscTextTextSizeInternal = 2130968845;
    /**
     * The two NavigationBar constants are 2130968846 and 2130968847.
     */
    public static final int NavigationBarColorInternal = 2130968846;
    public static final int NavigationBarTextColorInternal = 2130968847;
    /**
     * PinEntryDashedThemeInternal is 2130968862, fifteen above NavigationBarTextColorInternal at
     * 2130968847, the widest gap between neighbouring capitalised names.
     */
    public static final int PinEntryDashedThemeInternal = 2130968862;
    public static final int PinEntryMaskedThemeInternal = 2130968863;
    /**
     * PrimBtnThemeInternal is 2130968865, skipping 2130968864 after PinEntryMaskedThemeInternal at
     * 2130968863.
     */
    public static final int PrimBtnThemeInternal = 2130968865;
    public static final int PrimaryTheme = 2130968866;
    public static final int RadioBtnThemeInternal = 2130968867;
    public static final int SecBtnDisabledStrokeColorInternal = 2130968868;
    public static final int SecBtnThemeInternal = 2130968869;
    public static final int SecondaryTheme = 2130968870;
    /**
     * The three SectionHeader constants take 2130968871 to 2130968873, and SectionLabel is a set
     * of four at 2130968874 to 2130968877.
     */
    public static final int SectionHeaderDescription = 2130968871;
    public static final int SectionHeaderHeader = 2130968872;
    public static final int SectionHeaderIcon = 2130968873;
    public static final int SectionLabelFontFamilyInternal = 2130968874;
    public static final int SectionLabelLetterSpaceInternal = 2130968875;
    public static final int SectionLabelLineMultiplierInternal = 2130968876;
    public static final int SectionLabelTextSizeInternal = 2130968877;
    /**
     * The ShouldShow constants start at 2130968880, leaving 2130968878 and 2130968879 unassigned,
     * and run to 2130968885.
     */
    public static final int ShouldShowDescription = 2130968880;
    public static final int ShouldShowDetails = 2130968881;
    public static final int ShouldShowDividerForOnlyOneItem = 2130968882;
    public static final int ShouldShowError = 2130968883;
    public static final int ShouldShowIcon = 2130968884;
    public static final int ShouldShowTitle = 2130968885;
    /**
     * The SingleChoice constants are 2130968886 to 2130968888. SmallBody follows with five at
     * 2130968889 to 2130968893, and SubLabel with four at 2130968894 to 2130968897.
     */
    public static final int SingleChoiceBtnSetThemeInternal = 2130968886;
    public static final int SingleChoiceBtnThemeInternal = 2130968887;
    public static final int SingleChoiceButtonStyle = 2130968888;
    public static final int SmallBodyBoldFontFamilyInternal = 2130968889;
    public static final int SmallBodyFontFamilyInternal = 2130968890;
    public static final int SmallBodyLetterSpaceInternal = 2130968891;
    public static final int SmallBodyLineMultiplierInternal = 2130968892;
    public static final int SmallBodyTextSizeInternal = 2130968893;
    public static final int SubLabelFontFamilyInternal = 2130968894;
    public static final int SubLabelLetterSpaceInternal = 2130968895;
    public static final int SubLabelLineMultiplierInternal = 2130968896;
    public static final int SubLabelTextSizeInternal = 2130968897;
    /**
     * The Switch constants take 2130968898 to 2130968901, and the names that follow run without a
     * gap to TextLinkButtonUnderlined at 2130968907.
     */
    public static final int SwitchDividerStyle = 2130968898;
    public static final int SwitchItemIcon = 2130968899;
    public static final int SwitchItemTitle = 2130968900;
    public static final int SwitchShowDivider = 2130968901;
    public static final int TabLayoutStyleInternal = 2130968902;
    public static final int TerBtnThemeInternal = 2130968903;
    public static final int Text = 2130968904;
    public static final int TextColorInternal = 2130968905;
    public static final int TextLinkButtonStyle = 2130968906;
    public static final int TextLinkButtonUnderlined = 2130968907;
    /**
     * TintTextColorInternal is 2130968909, skipping 2130968908.
     */
    public static final int TintTextColorInternal = 2130968909;
    /**
     * Title1, Title2 and Title3 are three sets of four covering 2130968910 to 2130968921.
     */
    public static final int Title1FontFamilyInternal = 2130968910;
    public static final int Title1LetterSpaceInternal = 2130968911;
    public static final int Title1LineMultiplierInternal = 2130968912;
    public static final int Title1TextSizeInternal = 2130968913;
    public static final int Title2FontFamilyInternal = 2130968914;
    public static final int Title2LetterSpaceInternal = 2130968915;
    public static final int Title2LineMultiplierInternal = 2130968916;
    public static final int Title2TextSizeInternal = 2130968917;
    public static final int Title3FontFamilyInternal = 2130968918;
    public static final int Title3LetterSpaceInternal = 2130968919;
    public static final int Title3LineMultiplierInternal = 2130968920;
    public static final int Title3TextSizeInternal = 2130968921;
    /**
     * TitleText is 2130968924, skipping 2130968922 and 2130968923, and TxtLnkBtnThemeInternal at
     * 2130968925 is the last capitalised name.
     */
    public static final int TitleText = 2130968924;
    public static final int TxtLnkBtnThemeInternal = 2130968925;
    /**
     * The lowercase names start at alertText, 2130968981, which is 56 above
     * TxtLnkBtnThemeInternal. From here the gaps between neighbours vary, for example 23 from
     * alertText to assistantText at 2130969004.
     */
    public static final int alertText = 2130968981;
    public static final int assistantText = 2130969004;
    /**
     * captionText and captionTextAppearance are one apart at 2130969112 and 2130969113, and
     * helpText and labelText pair with their Appearance constants the same way.
     */
    public static final int captionText = 2130969112;
    public static final int captionTextAppearance = 2130969113;
    public static final int charCounterLimit = 2130969138;
    public static final int columns = 2130969270;
    public static final int currentStep = 2130969320;
    /**
     * dividerType at 2130969366 and DividerType at 2130968732 are separate constants with
     * different values. Java names are case-sensitive, so using one where the other is meant reads
     * a different attribute; the same holds for title and Text beside TitleText and Text.
     */
    public static final int dividerType = 2130969366;
    public static final int formType = 2130969510;
    public static final int helpText = 2130969525;
    public static final int helpTextAppearance = 2130969526;
    /**
     * hideError at 2130969532 is distinct from Error at 2130968749 and ShouldShowError at
     * 2130968883.
     */
    public static final int hideError = 2130969532;
    public static final int hint = 2130969537;
    public static final int isMidContrast = 2130969580;
    public static final int labelText = 2130969618;
    public static final int labelTextAppearance = 2130969619;
    public static final int lines = 2130969719;
    public static final int linkText = 2130969720;
    public static final int marginBetweenSteps = 2130969765;
    public static final int readOnly = 2130969992;
    public static final int rows = 2130970006;
    /**
     * The four should constants use 2130970057 and 2130970059 to 2130970061, with 2130970058
     * unnamed.
     */
    public static final int shouldKeepStatusBarMargin = 2130970057;
    public static final int shouldShowAlert = 2130970059;
    public static final int shouldShowAssistant = 2130970060;
    public static final int shouldShowLinkText = 2130970061;
    public static final int title = 2130970283;
    public static final int totalSteps = 2130970309;
    public static final int truncateLabel = 2130970336;
    /**
     * verticalMargin, at 2130970355, is the highest value in the class. It lies 1779 above the
     * lowest, 2130968576, while only 345 constants are declared, so most values in that range have
     * no name here.
     */
    public static final int verticalMargin = 2130970355;
}
