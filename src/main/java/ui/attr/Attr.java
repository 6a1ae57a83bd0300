/*
 * Holds a flat table of named int constants with no methods, which other code reads as plain
 * static fields. Most get their value at the declaration. A subset are declared blank and assigned
 * in the static initializer at the end, and this changes how Java treats them. The inline ones are
 * compile-time constants copied into their readers. The others are read from this class at run
 * time, after it has been initialized.
 */
package ui.attr;

/**
 * Only static fields and a static initializer appear here, so there is no instance state and the
 * class serves purely as a namespace for these values.
 */
public final class Attr {
    /**
     * Inline-initialized fields such as actionBarDivider are constant variables, so javac copies
     * 2130903041 into every class that reads them. Changing the number here reaches those readers
     * only after they are recompiled too.
     */
    public static final int actionBarDivider = 2130903041;
    public static final int actionBarItemBackground = 2130903042;
    /**
     * actionBarPopupTheme is a blank final that gets 2130903043 in the static block. Together with
     * actionBarSize at 2130903044, it fills the step between actionBarItemBackground at 2130903042
     * and actionBarSplitStyle at 2130903045.
     */
    public static final int actionBarPopupTheme;
    /**
     * Reading a blank final such as actionBarSize from another class is not inlined. It forces
     * Attr to be initialized, which runs the static block, and only then yields 2130903044.
     */
    public static final int actionBarSize;
    public static final int actionBarSplitStyle = 2130903045;
    /**
     * actionBarStyle is not a constant expression, so it cannot serve as a switch case label or an
     * annotation element value. actionBarTabBarStyle, just below, can.
     */
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle = 2130903047;
    public static final int actionBarTabStyle = 2130903048;
    public static final int actionBarTabTextStyle = 2130903049;
    /**
     * actionBarTheme and actionBarWidgetTheme take 2130903050 and 2130903051 from the static
     * block. From actionBarTabTextStyle at 2130903049 to actionButtonStyle at 2130903052, the
     * values therefore climb by one per declaration.
     */
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 2130903052;
    public static final int actionDropDownStyle = 2130903053;
    public static final int actionLayout = 2130903054;
    public static final int actionMenuTextAppearance = 2130903055;
    public static final int actionMenuTextColor = 2130903056;
    public static final int actionModeBackground = 2130903057;
    public static final int actionModeCloseButtonStyle = 2130903058;
    public static final int actionModeCloseDrawable = 2130903059;
    public static final int actionModeCopyDrawable = 2130903060;
    public static final int actionModeCutDrawable = 2130903061;
    public static final int actionModeFindDrawable = 2130903062;
    public static final int actionModePasteDrawable = 2130903063;
    /**
     * actionModePopupWindowStyle receives 2130903064 in the static block, between inline
     * neighbours at 2130903063 and 2130903065. Moving that value into this declaration would make
     * it a compile-time constant and change how readers bind to it.
     */
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = 2130903065;
    public static final int actionModeShareDrawable = 2130903066;
    public static final int actionModeSplitBackground = 2130903067;
    public static final int actionModeStyle;
    public static final int actionModeWebSearchDrawable = 2130903069;
    /**
     * actionOverflowButtonStyle and actionOverflowMenuStyle take 2130903070 and 2130903071,
     * continuing the run from actionModeWebSearchDrawable at 2130903069 up to actionProviderClass
     * at 2130903072.
     */
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass = 2130903072;
    /**
     * The value steps from 2130903072 to 2130903074 here, and no field in this class, inline or in
     * the static block, holds 2130903073. Subtracting 2130903041 from these values therefore does
     * not give a gap-free index.
     */
    public static final int actionViewClass = 2130903074;
    public static final int activityChooserViewStyle = 2130903075;
    public static final int alertDialogButtonGroupStyle = 2130903077;
    /**
     * alertDialogCenterButtons, alertDialogStyle and alertDialogTheme are blank finals assigned
     * 2130903078, 2130903079 and 2130903080 in that order. They follow alertDialogButtonGroupStyle
     * at 2130903077 and precede the jump to allowStacking at 2130903086.
     */
    public static final int alertDialogCenterButtons;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking = 2130903086;
    public static final int alpha = 2130903087;
    public static final int alphabeticModifiers = 2130903088;
    /**
     * After alphabeticModifiers at 2130903088 the next value is 2130903096, a step of eight with
     * no field in between. Declarations follow the alphabetical order of the names, and in the
     * runs traced here the values rise with them.
     */
    public static final int arrowHeadLength = 2130903096;
    public static final int arrowShaftLength = 2130903097;
    public static final int autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize = 2130903100;
    public static final int autoSizeMinTextSize = 2130903101;
    public static final int autoSizePresetSizes = 2130903102;
    public static final int autoSizeStepGranularity = 2130903103;
    public static final int autoSizeTextType = 2130903104;
    /**
     * background at 2130903106 is followed by backgroundSplit at 2130903113, a step of seven
     * between adjacent declarations.
     */
    public static final int background = 2130903106;
    public static final int backgroundSplit = 2130903113;
    public static final int backgroundStacked = 2130903114;
    public static final int backgroundTint = 2130903115;
    public static final int backgroundTintMode = 2130903116;
    public static final int barLength = 2130903120;
    public static final int borderlessButtonStyle = 2130903136;
    public static final int buttonBarButtonStyle = 2130903153;
    public static final int buttonBarNegativeButtonStyle = 2130903154;
    public static final int buttonBarNeutralButtonStyle = 2130903155;
    public static final int buttonBarPositiveButtonStyle = 2130903156;
    public static final int buttonBarStyle = 2130903157;
    public static final int buttonCompat = 2130903158;
    public static final int buttonGravity = 2130903159;
    public static final int buttonIconDimen = 2130903160;
    public static final int buttonPanelSideLayout = 2130903161;
    /**
     * buttonStyle is 2130903162 from the static block, between buttonPanelSideLayout at 2130903161
     * and buttonStyleSmall at 2130903163. Code that compares against it reads the field at run
     * time rather than a copied literal.
     */
    public static final int buttonStyle;
    public static final int buttonStyleSmall = 2130903163;
    public static final int buttonTint = 2130903164;
    public static final int buttonTintMode = 2130903165;
    /**
     * checkboxStyle, assigned 2130903176 later, and checkedTextViewStyle at 2130903183 are
     * adjacent here yet differ by seven.
     */
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle = 2130903183;
    public static final int closeIcon = 2130903206;
    public static final int closeItemLayout = 2130903213;
    public static final int collapseContentDescription = 2130903214;
    public static final int collapseIcon = 2130903215;
    public static final int color = 2130903218;
    /**
     * The color entries mix both kinds. colorAccent at 2130903219, colorButtonNormal at 2130903221
     * and the three colorControl fields from 2130903222 to 2130903224 come from the static block.
     * They are interleaved with the inline colorBackgroundFloating at 2130903220 and colorError at
     * 2130903225.
     */
    public static final int colorAccent;
    public static final int colorBackgroundFloating = 2130903220;
    public static final int colorButtonNormal;
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorError = 2130903225;
    /**
     * colorPrimary is 2130903232 from the static block, one below the inline colorPrimaryDark at
     * 2130903233. colorSwitchThumbNormal then takes 2130903239, one below commitIcon at
     * 2130903240.
     */
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 2130903233;
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon = 2130903240;
    public static final int contentDescription = 2130903247;
    public static final int contentInsetEnd = 2130903248;
    public static final int contentInsetEndWithActions = 2130903249;
    public static final int contentInsetLeft = 2130903250;
    public static final int contentInsetRight = 2130903251;
    public static final int contentInsetStart = 2130903252;
    public static final int contentInsetStartWithNavigation = 2130903253;
    public static final int controlBackground = 2130903261;
    public static final int customNavigationLayout = 2130903289;
    public static final int defaultQueryHint = 2130903300;
    public static final int dialogCornerRadius = 2130903308;
    public static final int dialogPreferredPadding = 2130903313;
    public static final int dialogTheme;
    public static final int displayOptions = 2130903317;
    public static final int divider = 2130903318;
    public static final int dividerHorizontal = 2130903322;
    public static final int dividerPadding = 2130903323;
    public static final int dividerVertical = 2130903324;
    public static final int drawableBottomCompat = 2130903329;
    public static final int drawableEndCompat = 2130903330;
    public static final int drawableLeftCompat = 2130903331;
    public static final int drawableRightCompat = 2130903332;
    public static final int drawableSize = 2130903333;
    public static final int drawableStartCompat = 2130903334;
    public static final int drawableTint = 2130903335;
    public static final int drawableTintMode = 2130903336;
    public static final int drawableTopCompat = 2130903337;
    public static final int drawerArrowStyle = 2130903338;
    /**
     * dropDownListViewStyle at 2130903340 and dropdownListPreferredItemHeight at 2130903341 differ
     * in name only by letter case. Java identifiers are case-sensitive, so they are distinct
     * fields, and a slip in case selects the other value.
     */
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = 2130903341;
    public static final int editTextBackground = 2130903344;
    public static final int editTextColor = 2130903345;
    /**
     * editTextStyle is 2130903347 from the static block. The value 2130903346 is skipped after
     * editTextColor at 2130903345, and elevation follows at 2130903348.
     */
    public static final int editTextStyle;
    public static final int elevation = 2130903348;
    public static final int expandActivityOverflowButtonDrawable = 2130903373;
    public static final int firstBaselineToTopHeight = 2130903396;
    public static final int font = 2130903419;
    public static final int fontFamily = 2130903420;
    public static final int fontProviderAuthority = 2130903421;
    public static final int fontProviderCerts = 2130903422;
    public static final int fontProviderFetchStrategy = 2130903423;
    public static final int fontProviderFetchTimeout = 2130903424;
    public static final int fontProviderPackage = 2130903425;
    public static final int fontProviderQuery = 2130903426;
    public static final int fontStyle = 2130903427;
    public static final int fontVariationSettings = 2130903428;
    public static final int fontWeight = 2130903429;
    public static final int gapBetweenBars = 2130903433;
    public static final int goIcon = 2130903435;
    public static final int height = 2130903440;
    public static final int hideOnContentScroll = 2130903446;
    public static final int homeAsUpIndicator = 2130903452;
    public static final int homeLayout = 2130903453;
    public static final int icon = 2130903456;
    public static final int iconTint = 2130903463;
    public static final int iconTintMode = 2130903464;
    public static final int iconifiedByDefault = 2130903465;
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle = 2130903467;
    public static final int initialActivityCount = 2130903468;
    public static final int isLightTheme = 2130903471;
    public static final int itemPadding = 2130903482;
    public static final int lastBaselineToBottomHeight = 2130903505;
    public static final int layout = 2130903507;
    public static final int lineHeight = 2130903585;
    public static final int listChoiceBackgroundIndicator = 2130903587;
    public static final int listChoiceIndicatorMultipleAnimated = 2130903588;
    public static final int listChoiceIndicatorSingleAnimated = 2130903589;
    public static final int listDividerAlertDialog = 2130903590;
    public static final int listItemLayout = 2130903591;
    public static final int listLayout = 2130903592;
    /**
     * listMenuViewStyle and listPopupWindowStyle take 2130903593 and 2130903594 from the static
     * block, between listLayout at 2130903592 and listPreferredItemHeight at 2130903595.
     */
    public static final int listMenuViewStyle;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeight = 2130903595;
    public static final int listPreferredItemHeightLarge = 2130903596;
    public static final int listPreferredItemHeightSmall = 2130903597;
    public static final int listPreferredItemPaddingEnd = 2130903598;
    public static final int listPreferredItemPaddingLeft = 2130903599;
    public static final int listPreferredItemPaddingRight = 2130903600;
    public static final int listPreferredItemPaddingStart = 2130903601;
    public static final int logo = 2130903602;
    public static final int logoDescription = 2130903603;
    public static final int maxButtonHeight = 2130903626;
    public static final int measureWithLargestChild = 2130903634;
    public static final int menu = 2130903635;
    public static final int multiChoiceItemLayout = 2130903656;
    public static final int navigationContentDescription = 2130903658;
    public static final int navigationIcon = 2130903659;
    public static final int navigationMode = 2130903660;
    public static final int numericModifiers = 2130903666;
    public static final int overlapAnchor = 2130903675;
    public static final int paddingBottomNoButtons = 2130903677;
    public static final int paddingEnd = 2130903679;
    public static final int paddingStart = 2130903682;
    public static final int paddingTopNoTitle = 2130903683;
    public static final int panelBackground = 2130903684;
    /**
     * panelMenuListTheme is 2130903685 from the static block, flanked by panelBackground at
     * 2130903684 and panelMenuListWidth at 2130903686.
     */
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth = 2130903686;
    public static final int popupMenuStyle = 2130903710;
    public static final int popupTheme = 2130903711;
    public static final int popupWindowStyle = 2130903712;
    public static final int preserveIconSpacing = 2130903726;
    public static final int progressBarPadding = 2130903729;
    public static final int progressBarStyle = 2130903730;
    public static final int queryBackground = 2130903731;
    public static final int queryHint = 2130903732;
    /**
     * radioButtonStyle is 2130903733 and ratingBarStyle is 2130903735, both from the static block;
     * no field here holds 2130903734.
     */
    public static final int radioButtonStyle;
    public static final int ratingBarStyle;
    public static final int ratingBarStyleIndicator = 2130903736;
    public static final int ratingBarStyleSmall = 2130903737;
    public static final int searchHintIcon = 2130903751;
    public static final int searchIcon = 2130903752;
    /**
     * searchViewStyle at 2130903753 and seekBarStyle at 2130903756 come from the static block,
     * with selectableItemBackground following at 2130903758.
     */
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground = 2130903758;
    public static final int selectableItemBackgroundBorderless = 2130903759;
    public static final int showAsAction = 2130903767;
    public static final int showDividers = 2130903771;
    public static final int showText = 2130903777;
    public static final int showTitle = 2130903778;
    public static final int singleChoiceItemLayout = 2130903780;
    public static final int spinBars = 2130903790;
    public static final int spinnerDropDownItemStyle = 2130903791;
    /**
     * spinnerStyle takes 2130903792 from the static block, between spinnerDropDownItemStyle at
     * 2130903791 and splitTrack at 2130903793.
     */
    public static final int spinnerStyle;
    public static final int splitTrack = 2130903793;
    public static final int srcCompat = 2130903794;
    public static final int state_above_anchor = 2130903803;
    public static final int subMenuArrow = 2130903814;
    public static final int submitBackground = 2130903815;
    public static final int subtitle = 2130903816;
    public static final int subtitleTextAppearance = 2130903817;
    public static final int subtitleTextColor = 2130903818;
    public static final int subtitleTextStyle = 2130903819;
    public static final int suggestionRowLayout = 2130903823;
    public static final int switchMinWidth = 2130903827;
    public static final int switchPadding = 2130903828;
    public static final int switchStyle;
    public static final int switchTextAppearance = 2130903832;
    /**
     * After textAllCaps at 2130903866 the next value is 2130903877, a step of eleven between
     * adjacent declarations.
     */
    public static final int textAllCaps = 2130903866;
    public static final int textAppearanceLargePopupMenu = 2130903877;
    public static final int textAppearanceListItem = 2130903879;
    public static final int textAppearanceListItemSecondary = 2130903880;
    public static final int textAppearanceListItemSmall = 2130903881;
    public static final int textAppearancePopupMenuHeader = 2130903883;
    public static final int textAppearanceSearchResultSubtitle = 2130903884;
    public static final int textAppearanceSearchResultTitle = 2130903885;
    public static final int textAppearanceSmallPopupMenu = 2130903886;
    public static final int textColorAlertDialogListItem = 2130903889;
    public static final int textColorSearchUrl;
    public static final int textLocale = 2130903894;
    public static final int theme = 2130903896;
    public static final int thickness = 2130903898;
    public static final int thumbTextPadding = 2130903902;
    public static final int thumbTint = 2130903903;
    public static final int thumbTintMode = 2130903904;
    public static final int tickMark = 2130903908;
    public static final int tickMarkTint = 2130903909;
    public static final int tickMarkTintMode = 2130903910;
    public static final int tint = 2130903911;
    public static final int tintMode = 2130903912;
    public static final int title = 2130903913;
    public static final int titleMargin = 2130903915;
    public static final int titleMarginBottom = 2130903916;
    public static final int titleMarginEnd = 2130903917;
    public static final int titleMarginStart = 2130903918;
    public static final int titleMarginTop = 2130903919;
    public static final int titleMargins = 2130903920;
    public static final int titleTextAppearance = 2130903922;
    public static final int titleTextColor = 2130903923;
    public static final int titleTextStyle = 2130903924;
    /**
     * toolbarNavigationButtonStyle and toolbarStyle are the last blank finals. The static block
     * gives them 2130903926 and 2130903927, just below tooltipForegroundColor at 2130903928.
     */
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int tooltipForegroundColor = 2130903928;
    public static final int tooltipFrameBackground = 2130903929;
    public static final int tooltipText = 2130903931;
    public static final int track = 2130903935;
    public static final int trackTint = 2130903940;
    public static final int trackTintMode = 2130903941;
    public static final int ttcIndex = 2130903950;
    public static final int viewInflaterClass = 2130903958;
    public static final int voiceIcon = 2130903960;
    /**
     * The window entries from windowActionBar at 2130903968 to windowNoTitle at 2130903977 form an
     * unbroken run of ten values, one per declaration.
     */
    public static final int windowActionBar = 2130903968;
    public static final int windowActionBarOverlay = 2130903969;
    public static final int windowActionModeOverlay = 2130903970;
    public static final int windowFixedHeightMajor = 2130903971;
    public static final int windowFixedHeightMinor = 2130903972;
    public static final int windowFixedWidthMajor = 2130903973;
    public static final int windowFixedWidthMinor = 2130903974;
    public static final int windowMinWidthMajor = 2130903975;
    public static final int windowMinWidthMinor = 2130903976;
    /**
     * windowNoTitle, at 2130903977, is the last declaration. It and the first value, 2130903041,
     * both lie below Integer.MAX_VALUE of 2147483647, so the literals fit an int with no suffix
     * and no sign change.
     */
    public static final int windowNoTitle = 2130903977;

    static {
        // The static initializer runs once, when Attr is first initialized. The JVM makes other
        // threads wait until it finishes, so they never observe the default 0 in these fields.
        actionBarPopupTheme = 2130903043;
        actionBarSize = 2130903044;
        actionBarStyle = 2130903046;
        actionBarTheme = 2130903050;
        actionBarWidgetTheme = 2130903051;
        actionModePopupWindowStyle = 2130903064;
        actionModeStyle = 2130903068;
        actionOverflowButtonStyle = 2130903070;
        actionOverflowMenuStyle = 2130903071;
        alertDialogCenterButtons = 2130903078;
        alertDialogStyle = 2130903079;
        alertDialogTheme = 2130903080;
        autoCompleteTextViewStyle = 2130903099;
        // Java requires each blank final to be definitely assigned exactly once by the end of this
        // block. Dropping or repeating an assignment is a compile error rather than a silent 0.
        buttonStyle = 2130903162;
        checkboxStyle = 2130903176;
        colorAccent = 2130903219;
        colorButtonNormal = 2130903221;
        colorControlActivated = 2130903222;
        colorControlHighlight = 2130903223;
        colorControlNormal = 2130903224;
        // The assignments follow the declaration order of the blank finals above. None reads
        // another field, so their order here does not affect the resulting values.
        colorPrimary = 2130903232;
        colorSwitchThumbNormal = 2130903239;
        dialogTheme = 2130903314;
        dropDownListViewStyle = 2130903340;
        editTextStyle = 2130903347;
        imageButtonStyle = 2130903466;
        listMenuViewStyle = 2130903593;
        listPopupWindowStyle = 2130903594;
        panelMenuListTheme = 2130903685;
        radioButtonStyle = 2130903733;
        ratingBarStyle = 2130903735;
        searchViewStyle = 2130903753;
        seekBarStyle = 2130903756;
        spinnerStyle = 2130903792;
        switchStyle = 2130903831;
        textColorSearchUrl = 2130903890;
        toolbarNavigationButtonStyle = 2130903926;
        // This assignment closes the block. From then on each blank final keeps its value, because
        // final fields cannot be reassigned.
        toolbarStyle = 2130903927;
    }
}
