/*
 * Holds a fixed table of int constants, one for each named text appearance, theme or widget style,
 * in the package com.jakewharton.rxbinding2.support.v17.leanback. The class has no state beyond
 * these constants and no behavior. It cannot be instantiated or subclassed, so the only way to use
 * it is to read its static fields. Each field is a static final int with a literal initializer, so
 * Java treats it as a compile-time constant and copies the value into every class that reads it.
 * Code that reads these fields must therefore be recompiled whenever a value here changes, or it
 * keeps the old number.
 */
package com.jakewharton.rxbinding2.support.v17.leanback;

/**
 * Values grow strictly from the first field to the last, but the sequence has gaps between groups.
 * Treat each field as an opaque identifier: never derive one value by adding an offset to another,
 * and never assume two fields are adjacent because their names look related.
 */
public final class R$style {
  /**
   * The ten TextAppearance_Compat_Notification entries run from 2131755315 to 2131755324 in steps
   * of one. Within this run, each value is its predecessor plus one; for example, Info at
   * 2131755316 follows the base entry at 2131755315.
   */
  public static final int TextAppearance_Compat_Notification = 2131755315;
  public static final int TextAppearance_Compat_Notification_Info = 2131755316;
  public static final int TextAppearance_Compat_Notification_Info_Media = 2131755317;
  public static final int TextAppearance_Compat_Notification_Line2 = 2131755318;
  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755319;
  public static final int TextAppearance_Compat_Notification_Media = 2131755320;
  public static final int TextAppearance_Compat_Notification_Time = 2131755321;
  public static final int TextAppearance_Compat_Notification_Time_Media = 2131755322;
  public static final int TextAppearance_Compat_Notification_Title = 2131755323;
  public static final int TextAppearance_Compat_Notification_Title_Media = 2131755324;
  /**
   * This is where the sequence breaks: it jumps from 2131755324 on the last Compat entry to
   * 2131755333 here, a gap of nine. The twenty-four TextAppearance_Leanback entries that follow
   * are consecutive, ending at 2131755356 on TextAppearance_LeanbackBase, since 2131755333 plus 23
   * gives 2131755356.
   */
  public static final int TextAppearance_Leanback = 2131755333;
  public static final int TextAppearance_Leanback_DetailsActionButton = 2131755334;
  public static final int TextAppearance_Leanback_DetailsDescriptionBody = 2131755335;
  public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 2131755336;
  public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 2131755337;
  public static final int TextAppearance_Leanback_ErrorMessage = 2131755338;
  public static final int TextAppearance_Leanback_Header = 2131755339;
  public static final int TextAppearance_Leanback_Header_Section = 2131755340;
  public static final int TextAppearance_Leanback_ImageCardView = 2131755341;
  public static final int TextAppearance_Leanback_ImageCardView_Content = 2131755342;
  public static final int TextAppearance_Leanback_ImageCardView_Title = 2131755343;
  public static final int TextAppearance_Leanback_PlaybackControlLabel = 2131755344;
  public static final int TextAppearance_Leanback_PlaybackControlsTime = 2131755345;
  public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 2131755346;
  public static final int TextAppearance_Leanback_PlaybackMediaItemName = 2131755347;
  public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 2131755348;
  public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 2131755349;
  public static final int TextAppearance_Leanback_Row_Header = 2131755350;
  public static final int TextAppearance_Leanback_Row_Header_Description = 2131755351;
  public static final int TextAppearance_Leanback_Row_HoverCardDescription = 2131755352;
  public static final int TextAppearance_Leanback_Row_HoverCardTitle = 2131755353;
  public static final int TextAppearance_Leanback_SearchTextEdit = 2131755354;
  public static final int TextAppearance_Leanback_Title = 2131755355;
  /**
   * The Base entry takes the last value of the text appearance run. The name sorts after the
   * underscore-separated Title entry here even though a plain character comparison would put it
   * earlier, so do not rely on name order to find a field.
   */
  public static final int TextAppearance_LeanbackBase = 2131755356;
  /**
   * The eleven Theme entries form their own consecutive run from 2131755402 to 2131755412,
   * starting 46 above the last text appearance value. The names with a Base suffix sit inside the
   * run like any other entry, with no separate numbering.
   */
  public static final int Theme_Leanback = 2131755402;
  public static final int Theme_Leanback_Browse = 2131755403;
  public static final int Theme_Leanback_Details = 2131755404;
  public static final int Theme_Leanback_Details_NoSharedElementTransition = 2131755405;
  public static final int Theme_Leanback_GuidedStep = 2131755406;
  public static final int Theme_Leanback_GuidedStep_Half = 2131755407;
  public static final int Theme_Leanback_GuidedStep_HalfBase = 2131755408;
  public static final int Theme_Leanback_GuidedStepBase = 2131755409;
  public static final int Theme_Leanback_Onboarding = 2131755410;
  public static final int Theme_Leanback_VerticalGrid = 2131755411;
  public static final int Theme_LeanbackBase = 2131755412;
  /**
   * The two Widget_Compat entries hold 2131755531 and 2131755532. The next entry, Widget_Leanback,
   * jumps to 2131755543, a gap of eleven, so the Compat and Leanback widget groups are not
   * contiguous with each other.
   */
  public static final int Widget_Compat_NotificationActionContainer = 2131755531;
  public static final int Widget_Compat_NotificationActionText = 2131755532;
  /**
   * There are seventy-six consecutive Widget_Leanback entries from 2131755543 to 2131755618,
   * because 2131755543 plus 75 gives 2131755618. Adding or removing a field in the middle of this
   * run would shift every later value by one. Any class compiled against the old numbers would
   * then silently refer to a different style.
   */
  public static final int Widget_Leanback = 2131755543;
  public static final int Widget_Leanback_BaseCardViewStyle = 2131755544;
  public static final int Widget_Leanback_DetailsActionButtonStyle = 2131755545;
  public static final int Widget_Leanback_DetailsActionButtonStyleBase = 2131755546;
  public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 2131755547;
  public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 2131755548;
  public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 2131755549;
  public static final int Widget_Leanback_ErrorMessageStyle = 2131755550;
  public static final int Widget_Leanback_GridItems = 2131755551;
  public static final int Widget_Leanback_GridItems_VerticalGridView = 2131755552;
  public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 2131755553;
  public static final int Widget_Leanback_GuidanceContainerStyle = 2131755554;
  public static final int Widget_Leanback_GuidanceDescriptionStyle = 2131755555;
  public static final int Widget_Leanback_GuidanceIconStyle = 2131755556;
  public static final int Widget_Leanback_GuidanceTitleStyle = 2131755557;
  public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 2131755558;
  public static final int Widget_Leanback_GuidedActionItemChevronStyle = 2131755559;
  public static final int Widget_Leanback_GuidedActionItemContainerStyle = 2131755560;
  public static final int Widget_Leanback_GuidedActionItemContentStyle = 2131755561;
  public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 2131755562;
  public static final int Widget_Leanback_GuidedActionItemIconStyle = 2131755563;
  public static final int Widget_Leanback_GuidedActionItemTitleStyle = 2131755564;
  public static final int Widget_Leanback_GuidedActionsContainerStyle = 2131755565;
  public static final int Widget_Leanback_GuidedActionsListStyle = 2131755566;
  public static final int Widget_Leanback_GuidedActionsSelectorStyle = 2131755567;
  public static final int Widget_Leanback_GuidedButtonActionsListStyle = 2131755568;
  public static final int Widget_Leanback_GuidedSubActionsListStyle = 2131755569;
  public static final int Widget_Leanback_Header = 2131755570;
  public static final int Widget_Leanback_Header_Section = 2131755571;
  public static final int Widget_Leanback_Headers = 2131755572;
  public static final int Widget_Leanback_Headers_VerticalGridView = 2131755573;
  public static final int Widget_Leanback_ImageCardView = 2131755574;
  public static final int Widget_Leanback_ImageCardView_BadgeStyle = 2131755575;
  public static final int Widget_Leanback_ImageCardView_ContentStyle = 2131755576;
  public static final int Widget_Leanback_ImageCardView_ImageStyle = 2131755577;
  public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 2131755578;
  public static final int Widget_Leanback_ImageCardView_TitleStyle = 2131755579;
  public static final int Widget_Leanback_ImageCardViewStyle = 2131755580;
  public static final int Widget_Leanback_OnboardingDescriptionStyle = 2131755581;
  public static final int Widget_Leanback_OnboardingHeaderStyle = 2131755582;
  public static final int Widget_Leanback_OnboardingLogoStyle = 2131755583;
  public static final int Widget_Leanback_OnboardingMainIconStyle = 2131755584;
  public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 2131755585;
  public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 2131755586;
  public static final int Widget_Leanback_OnboardingStartButtonStyle = 2131755587;
  public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 2131755588;
  public static final int Widget_Leanback_OnboardingTitleStyle = 2131755589;
  public static final int Widget_Leanback_PlaybackControlLabelStyle = 2131755590;
  public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 2131755591;
  public static final int Widget_Leanback_PlaybackControlsButtonStyle = 2131755592;
  public static final int Widget_Leanback_PlaybackControlsTimeStyle = 2131755593;
  public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 2131755594;
  public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 2131755595;
  public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 2131755596;
  public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 2131755597;
  public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 2131755598;
  public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 2131755599;
  public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 2131755600;
  public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 2131755601;
  public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 2131755602;
  public static final int Widget_Leanback_PlaybackRow = 2131755603;
  public static final int Widget_Leanback_Row = 2131755604;
  public static final int Widget_Leanback_Row_Header = 2131755605;
  public static final int Widget_Leanback_Row_Header_Description = 2131755606;
  public static final int Widget_Leanback_Row_HeaderDock = 2131755607;
  public static final int Widget_Leanback_Row_HorizontalGridView = 2131755608;
  public static final int Widget_Leanback_Row_HoverCardDescription = 2131755609;
  public static final int Widget_Leanback_Row_HoverCardTitle = 2131755610;
  public static final int Widget_Leanback_Rows = 2131755611;
  public static final int Widget_Leanback_Rows_VerticalGridView = 2131755612;
  public static final int Widget_Leanback_SearchOrbViewStyle = 2131755613;
  public static final int Widget_Leanback_Title = 2131755614;
  public static final int Widget_Leanback_Title_Icon = 2131755615;
  public static final int Widget_Leanback_Title_Text = 2131755616;
  public static final int Widget_Leanback_TitleView = 2131755617;
  /**
   * This Base widget entry closes the consecutive Leanback widget run at 2131755618, the largest
   * value in that run.
   */
  public static final int Widget_LeanbackBase = 2131755618;
  /**
   * This lone entry stands apart at 2131755655, thirty-seven above the end of the Leanback widget
   * run. It is the largest value in the class.
   */
  public static final int Widget_Support_CoordinatorLayout = 2131755655;

  /**
   * The private constructor stops Java from adding a public default constructor. Because every
   * member is static, an instance would carry nothing, and the final modifier together with this
   * constructor keeps the table from being subclassed or instantiated.
   */
  private R$style() {}
}
