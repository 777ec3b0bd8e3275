/*
 * Maps each style and theme name of the components package to a fixed int identifier, in public
 * static final fields read by name with no instance. Being compile-time constants, the values are
 * copied into the classes that read them, so changing one here needs those classes rebuilt. In
 * several places the listing order and the numeric order part ways. A value must therefore be
 * found by its name, never by its place in the list or by counting from a neighbour.
 */
package au.com.welberia.android.components;

/**
 * Final with only static members. Values run from 2132082688 at the first field to 2132084185 at
 * login_navigationbar, all below Integer.MAX_VALUE (2147483647), so none is negative as a signed
 * int.
 */
public final class R$style {
	/**
	 * The base name and its _Dark and _Light variants take three consecutive values, 2132082688 to
	 * 2132082690. The same base, Dark, Light run of three appears for two later prefixes, at
	 * 2132083257 and 2132083331.
	 */
	public static final int AMI = 2132082688;
	public static final int AMI_Dark = 2132082689;
	public static final int AMI_Light = 2132082690;
	/**
	 * The normal-size alert group fills 13 consecutive values, 2132082760 to 2132082772. They
	 * cover the base, five tones each with and without a _NoIcon variant, then _Text and
	 * _TextLink.
	 */
	public static final int AlertBox_Normal = 2132082760;
	public static final int AlertBox_Normal_Danger = 2132082761;
	public static final int AlertBox_Normal_Danger_NoIcon = 2132082762;
	public static final int AlertBox_Normal_Error = 2132082763;
	public static final int AlertBox_Normal_Error_NoIcon = 2132082764;
	public static final int AlertBox_Normal_Info = 2132082765;
	public static final int AlertBox_Normal_Info_NoIcon = 2132082766;
	public static final int AlertBox_Normal_Success = 2132082767;
	public static final int AlertBox_Normal_Success_NoIcon = 2132082768;
	public static final int AlertBox_Normal_Text = 2132082769;
	public static final int AlertBox_Normal_TextLink = 2132082770;
	public static final int AlertBox_Normal_Warning = 2132082771;
	public static final int AlertBox_Normal_Warning_NoIcon = 2132082772;
	/**
	 * The small-size group follows at once with 12 values, 2132082773 to 2132082784. It has _Text
	 * but no _TextLink, which is why it is one shorter than the normal group.
	 */
	public static final int AlertBox_Small = 2132082773;
	public static final int AlertBox_Small_Danger = 2132082774;
	public static final int AlertBox_Small_Danger_NoIcon = 2132082775;
	public static final int AlertBox_Small_Error = 2132082776;
	public static final int AlertBox_Small_Error_NoIcon = 2132082777;
	public static final int AlertBox_Small_Info = 2132082778;
	public static final int AlertBox_Small_Info_NoIcon = 2132082779;
	public static final int AlertBox_Small_Success = 2132082780;
	public static final int AlertBox_Small_Success_NoIcon = 2132082781;
	public static final int AlertBox_Small_Text = 2132082782;
	public static final int AlertBox_Small_Warning = 2132082783;
	public static final int AlertBox_Small_Warning_NoIcon = 2132082784;
	public static final int AlertDialogBodyStyle = 2132082787;
	public static final int AlertDialogButtonStyle = 2132082788;
	public static final int AlertDialogButtonStyle_Negative = 2132082789;
	public static final int AlertDialogButtonStyle_Neutral = 2132082790;
	public static final int AlertDialogButtonStyle_Positive = 2132082791;
	public static final int AlertDialogTheme = 2132082792;
	public static final int AlertDialogTitleStyle = 2132082794;
	public static final int AlertInlineView = 2132082795;
	public static final int AlertInlineView_Danger = 2132082796;
	public static final int AlertInlineView_Danger_NoIcon = 2132082797;
	public static final int AlertInlineView_Error = 2132082798;
	public static final int AlertInlineView_Error_NoIcon = 2132082799;
	public static final int AlertInlineView_Info = 2132082800;
	public static final int AlertInlineView_Info_NoIcon = 2132082801;
	public static final int AlertInlineView_Success = 2132082802;
	public static final int AlertInlineView_Success_NoIcon = 2132082803;
	public static final int AlertInlineView_Warning = 2132082804;
	public static final int AlertInlineView_Warning_NoIcon = 2132082805;
	public static final int AlertStatusView = 2132082806;
	public static final int AppBottomSheetDialogTheme = 2132082821;
	public static final int AppCardStyleInternal = 2132082822;
	/**
	 * The text appearances span 43 consecutive values, 2132082824 to 2132082866, listed in numeric
	 * order. A nested name such as _Button_Content_Primary sits directly after its parent
	 * _Button_Content.
	 */
	public static final int AppTextAppearance = 2132082824;
	public static final int AppTextAppearance_Body = 2132082825;
	public static final int AppTextAppearance_Body_Bold = 2132082826;
	public static final int AppTextAppearance_Body_FormInputControl = 2132082827;
	public static final int AppTextAppearance_Button = 2132082828;
	public static final int AppTextAppearance_Button_Content = 2132082829;
	public static final int AppTextAppearance_Button_Content_Primary = 2132082830;
	public static final int AppTextAppearance_Button_Content_Secondary = 2132082831;
	public static final int AppTextAppearance_Button_HeadlineAltInteraction = 2132082832;
	public static final int AppTextAppearance_Button_Hero = 2132082833;
	public static final int AppTextAppearance_Button_Hero_Primary = 2132082834;
	public static final int AppTextAppearance_Button_Hero_Secondary = 2132082835;
	public static final int AppTextAppearance_Button_Hero_Tertiary = 2132082836;
	public static final int AppTextAppearance_Button_TextLink = 2132082837;
	public static final int AppTextAppearance_Caption1 = 2132082838;
	public static final int AppTextAppearance_Caption1_MidConstrast = 2132082839;
	public static final int AppTextAppearance_CaptionError = 2132082840;
	public static final int AppTextAppearance_CaptionError_WithIcon = 2132082841;
	public static final int AppTextAppearance_CaptionError_WithIcon_Checkbox = 2132082842;
	public static final int AppTextAppearance_CaptionError_WithIcon_FormInputControl = 2132082843;
	public static final int AppTextAppearance_ExtraSmallBody = 2132082844;
	public static final int AppTextAppearance_ExtraSmallBody_Bold = 2132082845;
	public static final int AppTextAppearance_ExtraSmallBody_FormInputControl = 2132082846;
	public static final int AppTextAppearance_ExtraSmallBody_Tinted = 2132082847;
	public static final int AppTextAppearance_FieldLabel = 2132082848;
	public static final int AppTextAppearance_FieldLabel_MidConstrast = 2132082849;
	public static final int AppTextAppearance_Headline = 2132082850;
	public static final int AppTextAppearance_Headline_AsButton = 2132082851;
	public static final int AppTextAppearance_Headline_FormInputControl = 2132082852;
	public static final int AppTextAppearance_LargeTitle = 2132082853;
	public static final int AppTextAppearance_Misc = 2132082854;
	public static final int AppTextAppearance_Misc_SMS = 2132082855;
	public static final int AppTextAppearance_Misc_SMS_Code = 2132082856;
	public static final int AppTextAppearance_NavigationBar_EditText = 2132082857;
	public static final int AppTextAppearance_NavigationBar_EditText_Hint = 2132082858;
	public static final int AppTextAppearance_SectionLabel = 2132082859;
	public static final int AppTextAppearance_SmallBody = 2132082860;
	public static final int AppTextAppearance_SmallBody_Bold = 2132082861;
	public static final int AppTextAppearance_SmallBody_MidConstrast = 2132082862;
	public static final int AppTextAppearance_SubLabel = 2132082863;
	public static final int AppTextAppearance_Title1 = 2132082864;
	public static final int AppTextAppearance_Title2 = 2132082865;
	public static final int AppTextAppearance_Title3 = 2132082866;
	/**
	 * A wide jump follows: BaseTheme is 2132083163, 297 above the last text appearance at
	 * 2132082866, so the ranges between groups are not contiguous.
	 */
	public static final int BaseTheme = 2132083163;
	public static final int ButtonWithIconInternal = 2132083172;
	public static final int CounterText = 2132083178;
	public static final int CounterTextError = 2132083179;
	public static final int DefaultTheme = 2132083184;
	public static final int ElevatedButtonCardView = 2132083190;
	public static final int FlexiSingleChoiceButton = 2132083191;
	/**
	 * Four font style names take 2132083194 to 2132083197 in a row.
	 */
	public static final int FontStyleGraphik = 2132083194;
	public static final int FontStyleMuseoSansRounded = 2132083195;
	public static final int FontStylePoppins = 2132083196;
	public static final int FontStylesDefault = 2132083197;
	/**
	 * FormInput is 2132083198, and its underscore variants, listed further down, come straight
	 * after it in number (FormInput_Date at 2132083199). The FormInputCheckBox through
	 * FormInputThemeInternal_OnLight names listed in between run 2132083208 to 2132083219. This is
	 * the first place where list order and numeric order differ.
	 */
	public static final int FormInput = 2132083198;
	public static final int FormInputCheckBox = 2132083208;
	public static final int FormInputCheckBoxColorThemeOnDark = 2132083209;
	public static final int FormInputCheckBoxColorThemeOnLight = 2132083210;
	public static final int FormInputCheckBoxDisabledImageView = 2132083211;
	public static final int FormInputDropDown = 2132083212;
	public static final int FormInputEditText = 2132083213;
	public static final int FormInputRadio = 2132083214;
	public static final int FormInputSwitch = 2132083215;
	public static final int FormInputTextInputLayoutErrorTextAppearance = 2132083216;
	public static final int FormInputThemeInternal = 2132083217;
	public static final int FormInputThemeInternal_OnDark = 2132083218;
	public static final int FormInputThemeInternal_OnLight = 2132083219;
	/**
	 * Picks up the numbering right after FormInput: nine values in a row, 2132083199 to
	 * 2132083207, ending at FormInput_Text.
	 */
	public static final int FormInput_Date = 2132083199;
	public static final int FormInput_Email = 2132083200;
	public static final int FormInput_MobilePhone = 2132083201;
	public static final int FormInput_MultiLineText = 2132083202;
	public static final int FormInput_Number = 2132083203;
	public static final int FormInput_Password = 2132083204;
	public static final int FormInput_Phone = 2132083205;
	public static final int FormInput_ReadOnly = 2132083206;
	public static final int FormInput_Text = 2132083207;
	public static final int IconBtn = 2132083220;
	public static final int IconBtnColorThemeOnDark = 2132083221;
	public static final int IconBtnColorThemeOnLight = 2132083222;
	/**
	 * This run of 12 names sharing one prefix takes 2132083257 to 2132083268 in list order. Each
	 * of its colour theme pairs has its OnDark and OnLight values one apart.
	 */
	public static final int NRMA = 2132083257;
	public static final int NRMA_Dark = 2132083258;
	public static final int NRMA_Light = 2132083259;
	public static final int NRMA_PrimBtnColorThemeOnDark = 2132083260;
	public static final int NRMA_PrimBtnColorThemeOnLight = 2132083261;
	public static final int NRMA_SecBtnColorThemeOnDark = 2132083262;
	public static final int NRMA_SecBtnColorThemeOnLight = 2132083263;
	public static final int NRMA_TabLayoutStyle = 2132083264;
	public static final int NRMA_TerBtnColorThemeOnDark = 2132083265;
	public static final int NRMA_TerBtnColorThemeOnLight = 2132083266;
	public static final int NRMA_TxtLnkBtnColorThemeOnDark = 2132083267;
	public static final int NRMA_TxtLnkBtnColorThemeOnLight = 2132083268;
	public static final int PinEntry = 2132083279;
	public static final int PinEntry_Passcode = 2132083280;
	public static final int PinEntry_Pin = 2132083281;
	/**
	 * PrimBtn lists its underscore variants first and its ColorTheme variants after, and the
	 * numbers agree, 2132083303 to 2132083307. SecBtn below lists them the other way round.
	 */
	public static final int PrimBtn = 2132083303;
	public static final int PrimBtn_Content = 2132083304;
	public static final int PrimBtn_Hero = 2132083305;
	public static final int PrimBtnColorThemeOnDark = 2132083306;
	public static final int PrimBtnColorThemeOnLight = 2132083307;
	public static final int RadioBtn = 2132083309;
	public static final int RadioBtnColorThemeOnDark = 2132083310;
	public static final int RadioBtnColorThemeOnLight = 2132083311;
	public static final int STATE = 2132083331;
	public static final int STATE_Dark = 2132083332;
	public static final int STATE_Light = 2132083333;
	/**
	 * SecBtn is 2132083337, but 2132083338 belongs to SecBtn_Content, listed later, and 2132083339
	 * to SecBtn_Hero. The ColorTheme pair listed between them therefore takes 2132083340 and
	 * 2132083341.
	 */
	public static final int SecBtn = 2132083337;
	public static final int SecBtnColorThemeOnDark = 2132083340;
	public static final int SecBtnColorThemeOnLight = 2132083341;
	public static final int SecBtn_Content = 2132083338;
	public static final int SecBtn_Hero = 2132083339;
	public static final int SectionContentTxtLink = 2132083342;
	/**
	 * From here through TableValueItemView_Normal, nine names take 2132083406 to 2132083414 in
	 * list order.
	 */
	public static final int SingleChoiceBtn = 2132083406;
	public static final int SingleChoiceBtnColorThemeOnDark = 2132083407;
	public static final int SingleChoiceBtnColorThemeOnLight = 2132083408;
	public static final int SingleChoiceBtnSetColorThemeOnDark = 2132083409;
	public static final int SingleChoiceBtnSetColorThemeOnLight = 2132083410;
	public static final int SwitchItem = 2132083411;
	public static final int TabLayoutStyle = 2132083412;
	public static final int TableValueItemView_Large = 2132083413;
	public static final int TableValueItemView_Normal = 2132083414;
	/**
	 * Same split as SecBtn: TerBtn_Hero (2132083416) sits in number between TerBtn (2132083415)
	 * and the ColorTheme pair (2132083417, 2132083418), though it is listed after them.
	 */
	public static final int TerBtn = 2132083415;
	public static final int TerBtnColorThemeOnDark = 2132083417;
	public static final int TerBtnColorThemeOnLight = 2132083418;
	public static final int TerBtn_Hero = 2132083416;
	/**
	 * The two theme overlays are 106 apart, 2132083668 and 2132083774, and TxtLnkBtn follows the
	 * second at 2132083775.
	 */
	public static final int ThemeOverlay_FormInputSwitch = 2132083668;
	public static final int ThemeOverlay_SwitchItem = 2132083774;
	/**
	 * Same split again: TxtLnkBtn_LeftAligned is 2132083776, between TxtLnkBtn and its ColorTheme
	 * pair at 2132083777 and 2132083778, though it is listed last of the four.
	 */
	public static final int TxtLnkBtn = 2132083775;
	public static final int TxtLnkBtnColorThemeOnDark = 2132083777;
	public static final int TxtLnkBtnColorThemeOnLight = 2132083778;
	public static final int TxtLnkBtn_LeftAligned = 2132083776;
	/**
	 * The two lowercase names close both the list and the numbering, at 2132084184 and 2132084185.
	 * That is 406 above TxtLnkBtnColorThemeOnLight.
	 */
	public static final int app_navigationbar = 2132084184;
	public static final int login_navigationbar = 2132084185;

	/**
	 * Holds no state; every member is static.
	 */
	public R$style() {
	}
}
