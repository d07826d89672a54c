/*
 * Turns a layout resource id plus the tag on a root view into the matching generated binding
 * object, and turns a tag string back into a layout resource id. A static table first maps each
 * R.layout id to a private number from 1 to 169. getDataBinder then switches on that number,
 * requires the view's tag to equal that layout's exact tag string, and constructs the binding.
 * getLayoutId works in the other direction through a tag-keyed map that is built on first use. Ids
 * and tags outside these tables give null or 0 rather than an error.
 */
package com.obsadex.drivingtest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.databinding.ActivityAboutBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityAnswerInfoBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityBindMobileBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityCallPreviewBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityCheckMobileBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityChooseCityBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityClassifyTestBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityCompensateBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityConfigurationSelectionBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityCustomerServiceBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolClassBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolCoachBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolDetailsBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolRoomBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSearchBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityExamScoresBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityFeedbackBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityFrontSplashBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityImageDetailBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityLoginBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityMainBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityMockExamBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityMockExamScroesBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityMustDoBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityNoticeBlurbBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityNoticeFlowBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityNoticeMatterBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityNoticeReservationBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityPersonBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityPractiseRecordBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySanLiAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySequentialExerciseBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySetBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySetPasswordBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySmsLoginBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySplashBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityStubBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityThreeForcesTestBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityTrafficDetailBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityTrafficSignBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityTrafficSignListBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityTranscriptsBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityVideoListBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityVipBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityVipProgrammeBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityVipVideoDetailBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityWebviewBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityWrongAndCollectBindingImpl;
import com.obsadex.drivingtest.databinding.BannerImageNumBindingImpl;
import com.obsadex.drivingtest.databinding.BottomSheetSbjMenuBindingImpl;
import com.obsadex.drivingtest.databinding.CommonFootViewBindingImpl;
import com.obsadex.drivingtest.databinding.DialogAgreementStrictModeBindingImpl;
import com.obsadex.drivingtest.databinding.DialogAnswerVipBindingImpl;
import com.obsadex.drivingtest.databinding.DialogAvatarBindingImpl;
import com.obsadex.drivingtest.databinding.DialogBuyVipBindingImpl;
import com.obsadex.drivingtest.databinding.DialogCommonUpdateInfoBindingImpl;
import com.obsadex.drivingtest.databinding.DialogExamResultBindingImpl;
import com.obsadex.drivingtest.databinding.DialogExamTipBindingImpl;
import com.obsadex.drivingtest.databinding.DialogExplainBindingImpl;
import com.obsadex.drivingtest.databinding.DialogFreeNumExplainBindingImpl;
import com.obsadex.drivingtest.databinding.DialogHomeLocationHintBindingImpl;
import com.obsadex.drivingtest.databinding.DialogLocationTipsBindingImpl;
import com.obsadex.drivingtest.databinding.DialogLoginRightsBindingImpl;
import com.obsadex.drivingtest.databinding.DialogLogoutBindingImpl;
import com.obsadex.drivingtest.databinding.DialogMemorySbjBindingImpl;
import com.obsadex.drivingtest.databinding.DialogNeverNoLocationBindingImpl;
import com.obsadex.drivingtest.databinding.DialogNicknameBindingImpl;
import com.obsadex.drivingtest.databinding.DialogOpenVipBindingImpl;
import com.obsadex.drivingtest.databinding.DialogOpenVipConfirmBindingImpl;
import com.obsadex.drivingtest.databinding.DialogPermissionLocationBindingImpl;
import com.obsadex.drivingtest.databinding.DialogPleaseReadXieyiBindingImpl;
import com.obsadex.drivingtest.databinding.DialogPremiumServicesBindingImpl;
import com.obsadex.drivingtest.databinding.DialogRewardVideoTipBindingImpl;
import com.obsadex.drivingtest.databinding.DialogSanLiExamResultBindingImpl;
import com.obsadex.drivingtest.databinding.DialogSanLiExamSubmitBindingImpl;
import com.obsadex.drivingtest.databinding.DialogSaveQrCodeBindingImpl;
import com.obsadex.drivingtest.databinding.DialogSexBindingImpl;
import com.obsadex.drivingtest.databinding.DialogShareScoreBindingImpl;
import com.obsadex.drivingtest.databinding.DialogUserLogoutConfirm2BindingImpl;
import com.obsadex.drivingtest.databinding.DialogUserLogoutConfirmBindingImpl;
import com.obsadex.drivingtest.databinding.DialogVipDurationBindingImpl;
import com.obsadex.drivingtest.databinding.DialogVipPayConfirmBindingImpl;
import com.obsadex.drivingtest.databinding.DialogWrongAndCollectBindingImpl;
import com.obsadex.drivingtest.databinding.DialogYinsiConfirmBindingImpl;
import com.obsadex.drivingtest.databinding.DialogYinsiNewBindingImpl;
import com.obsadex.drivingtest.databinding.EmptyDriversMatchBindingImpl;
import com.obsadex.drivingtest.databinding.EmptyDriversWrapBindingImpl;
import com.obsadex.drivingtest.databinding.EmptyExamTranscriptsBindingImpl;
import com.obsadex.drivingtest.databinding.EmptyTranscriptsBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentBlurbBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentDemoBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentDeviceInfoBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentDriversSchoolRoomBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentDrivingLicenseBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentExamBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentExerciseBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentHomeBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentKnowledgeBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentLightMockBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentLightOrderDetailBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentMineBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentNoticeBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentPracticeBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentPractiseBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentRuleSkillsBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSanLiKaoShiAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSanLiLianXiAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSignUpBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSkillBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSkillInnerBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSubjectBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentTakeNotebookBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentTiktokBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentTrafficDetailBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentVipProgramme1BindingImpl;
import com.obsadex.drivingtest.databinding.FragmentWrongAndCollectBindingImpl;
import com.obsadex.drivingtest.databinding.HomeTabLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBindingImpl;
import com.obsadex.drivingtest.databinding.ItemAgreementBindingImpl;
import com.obsadex.drivingtest.databinding.ItemBlurbTextBindingImpl;
import com.obsadex.drivingtest.databinding.ItemCalssifyItemBindingImpl;
import com.obsadex.drivingtest.databinding.ItemClassifyBindingImpl;
import com.obsadex.drivingtest.databinding.ItemClassifyList2BindingImpl;
import com.obsadex.drivingtest.databinding.ItemDialogVipBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDifficultyBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversClassBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversLicenseBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversSchoolLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversSiteBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversTrainerBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversTypeBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversVerticalTrainerBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDrivingLicenseBindingImpl;
import com.obsadex.drivingtest.databinding.ItemExerciseTitleBindingImpl;
import com.obsadex.drivingtest.databinding.ItemItemSubjectOneListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoCenterListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemItemVipLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.ItemMineToolsBindingImpl;
import com.obsadex.drivingtest.databinding.ItemMineVipBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSbjMenuBindingImpl;
import com.obsadex.drivingtest.databinding.ItemStudyCarStageBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectFourListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectItemBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectOneListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectOneTopBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectThreeCenterBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectTwoCenterBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectTwoListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectTwoTopBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTagBindingImpl;
import com.obsadex.drivingtest.databinding.ItemThreeForcesBindingImpl;
import com.obsadex.drivingtest.databinding.ItemToolsSeccretBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTrafficSignBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTrafficSignListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTrafficSignSimpleBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTranscriptsBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTranscriptsHeadviewBindingImpl;
import com.obsadex.drivingtest.databinding.ItemVipBindingImpl;
import com.obsadex.drivingtest.databinding.ItemVipVideoListBindingImpl;
import com.obsadex.drivingtest.databinding.PopupCompersensiveLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.PopupDriversLicenseBindingImpl;
import com.obsadex.drivingtest.databinding.PopupGearLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.PopupPriceLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.ViewSignUpHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, so every method reads only static tables. Those tables are filled in
 * static initializers, and nothing else in this class changes them afterward. Adding a layout
 * means keeping four places in step: a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch
 * case in getDataBinder, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of these layouts", so no real layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Numbers run without gaps in alphabetical order of the layout names, from 1 for activity_about
   * to 169 for view_sign_up_head. They are private and serve only as table values and switch
   * labels, so renumbering only has to keep those two uses matching.
   */
  private static final int LAYOUT_ACTIVITYANSWER = 2;

  private static final int LAYOUT_ACTIVITYANSWERINFO = 3;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 4;

  private static final int LAYOUT_ACTIVITYCALLPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYCHECKMOBILE = 6;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 7;

  private static final int LAYOUT_ACTIVITYCLASSIFYTEST = 8;

  private static final int LAYOUT_ACTIVITYCOMPENSATE = 9;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONSELECTION = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 11;

  private static final int LAYOUT_ACTIVITYDRIVERSSCHOOLCLASS = 12;

  private static final int LAYOUT_ACTIVITYDRIVERSSCHOOLCOACH = 13;

  private static final int LAYOUT_ACTIVITYDRIVERSSCHOOLDETAILS = 14;

  private static final int LAYOUT_ACTIVITYDRIVERSSCHOOLROOM = 15;

  private static final int LAYOUT_ACTIVITYDRIVERSSEARCH = 16;

  private static final int LAYOUT_ACTIVITYEXAMSCORES = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 19;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMOCKEXAM = 23;

  private static final int LAYOUT_ACTIVITYMOCKEXAMSCROES = 24;

  private static final int LAYOUT_ACTIVITYMUSTDO = 25;

  private static final int LAYOUT_ACTIVITYNOTICEBLURB = 26;

  private static final int LAYOUT_ACTIVITYNOTICEFLOW = 27;

  private static final int LAYOUT_ACTIVITYNOTICEMATTER = 28;

  private static final int LAYOUT_ACTIVITYNOTICERESERVATION = 29;

  private static final int LAYOUT_ACTIVITYPERSON = 30;

  private static final int LAYOUT_ACTIVITYPRACTISERECORD = 31;

  private static final int LAYOUT_ACTIVITYSANLIANSWER = 32;

  private static final int LAYOUT_ACTIVITYSANLILIANXIANSWER = 33;

  private static final int LAYOUT_ACTIVITYSEQUENTIALEXERCISE = 34;

  private static final int LAYOUT_ACTIVITYSET = 35;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 37;

  private static final int LAYOUT_ACTIVITYSPLASH = 38;

  private static final int LAYOUT_ACTIVITYSTUB = 39;

  private static final int LAYOUT_ACTIVITYTHREEFORCESTEST = 40;

  private static final int LAYOUT_ACTIVITYTRAFFICDETAIL = 41;

  private static final int LAYOUT_ACTIVITYTRAFFICSIGN = 42;

  private static final int LAYOUT_ACTIVITYTRAFFICSIGNLIST = 43;

  private static final int LAYOUT_ACTIVITYTRANSCRIPTS = 44;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 45;

  private static final int LAYOUT_ACTIVITYVIP = 46;

  private static final int LAYOUT_ACTIVITYVIPPROGRAMME = 47;

  private static final int LAYOUT_ACTIVITYVIPVIDEODETAIL = 48;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 49;

  private static final int LAYOUT_ACTIVITYWRONGANDCOLLECT = 50;

  private static final int LAYOUT_BANNERIMAGENUM = 51;

  private static final int LAYOUT_BOTTOMSHEETSBJMENU = 52;

  private static final int LAYOUT_COMMONFOOTVIEW = 53;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 54;

  private static final int LAYOUT_DIALOGANSWERVIP = 55;

  private static final int LAYOUT_DIALOGAVATAR = 56;

  private static final int LAYOUT_DIALOGBUYVIP = 57;

  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 58;

  private static final int LAYOUT_DIALOGEXAMRESULT = 59;

  private static final int LAYOUT_DIALOGEXAMTIP = 60;

  private static final int LAYOUT_DIALOGEXPLAIN = 61;

  private static final int LAYOUT_DIALOGFREENUMEXPLAIN = 62;

  private static final int LAYOUT_DIALOGHOMELOCATIONHINT = 63;

  private static final int LAYOUT_DIALOGLOCATIONTIPS = 64;

  private static final int LAYOUT_DIALOGLOGINRIGHTS = 65;

  private static final int LAYOUT_DIALOGLOGOUT = 66;

  private static final int LAYOUT_DIALOGMEMORYSBJ = 67;

  private static final int LAYOUT_DIALOGNEVERNOLOCATION = 68;

  private static final int LAYOUT_DIALOGNICKNAME = 69;

  private static final int LAYOUT_DIALOGOPENVIP = 70;

  private static final int LAYOUT_DIALOGOPENVIPCONFIRM = 71;

  private static final int LAYOUT_DIALOGPERMISSIONLOCATION = 72;

  private static final int LAYOUT_DIALOGPLEASEREADXIEYI = 73;

  private static final int LAYOUT_DIALOGPREMIUMSERVICES = 74;

  private static final int LAYOUT_DIALOGREWARDVIDEOTIP = 75;

  private static final int LAYOUT_DIALOGSANLIEXAMRESULT = 76;

  private static final int LAYOUT_DIALOGSANLIEXAMSUBMIT = 77;

  private static final int LAYOUT_DIALOGSAVEQRCODE = 78;

  private static final int LAYOUT_DIALOGSEX = 79;

  private static final int LAYOUT_DIALOGSHARESCORE = 80;

  private static final int LAYOUT_DIALOGUSERLOGOUTCONFIRM = 81;

  /**
   * Sorts directly after dialog_user_logout_confirm (81) because that name is a prefix of this
   * one. The two are separate layouts with separate numbers, tags and binding classes.
   */
  private static final int LAYOUT_DIALOGUSERLOGOUTCONFIRM2 = 82;

  private static final int LAYOUT_DIALOGVIPDURATION = 83;

  private static final int LAYOUT_DIALOGVIPPAYCONFIRM = 84;

  private static final int LAYOUT_DIALOGWRONGANDCOLLECT = 85;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 86;

  private static final int LAYOUT_DIALOGYINSINEW = 87;

  private static final int LAYOUT_EMPTYDRIVERSMATCH = 88;

  private static final int LAYOUT_EMPTYDRIVERSWRAP = 89;

  private static final int LAYOUT_EMPTYEXAMTRANSCRIPTS = 90;

  private static final int LAYOUT_EMPTYTRANSCRIPTS = 91;

  private static final int LAYOUT_FRAGMENTANSWER = 92;

  private static final int LAYOUT_FRAGMENTBLURB = 93;

  private static final int LAYOUT_FRAGMENTDEMO = 94;

  private static final int LAYOUT_FRAGMENTDEVICEINFO = 95;

  private static final int LAYOUT_FRAGMENTDRIVERSSCHOOLROOM = 96;

  private static final int LAYOUT_FRAGMENTDRIVINGLICENSE = 97;

  private static final int LAYOUT_FRAGMENTEXAM = 98;

  private static final int LAYOUT_FRAGMENTEXERCISE = 99;

  private static final int LAYOUT_FRAGMENTHOME = 100;

  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 101;

  private static final int LAYOUT_FRAGMENTLIGHTMOCK = 102;

  private static final int LAYOUT_FRAGMENTLIGHTORDERDETAIL = 103;

  private static final int LAYOUT_FRAGMENTMINE = 104;

  private static final int LAYOUT_FRAGMENTNOTICE = 105;

  private static final int LAYOUT_FRAGMENTPRACTICE = 106;

  /**
   * fragment_practice (106) and fragment_practise (107) are two distinct layouts whose names
   * differ by one letter. Each has its own number, case and binding class, so a change must target
   * the intended one.
   */
  private static final int LAYOUT_FRAGMENTPRACTISE = 107;

  private static final int LAYOUT_FRAGMENTRULESKILLS = 108;

  private static final int LAYOUT_FRAGMENTSANLIKAOSHIANSWER = 109;

  private static final int LAYOUT_FRAGMENTSANLILIANXIANSWER = 110;

  private static final int LAYOUT_FRAGMENTSIGNUP = 111;

  private static final int LAYOUT_FRAGMENTSKILL = 112;

  private static final int LAYOUT_FRAGMENTSKILLINNER = 113;

  private static final int LAYOUT_FRAGMENTSUBJECT = 114;

  private static final int LAYOUT_FRAGMENTTAKENOTEBOOK = 115;

  private static final int LAYOUT_FRAGMENTTIKTOK = 116;

  private static final int LAYOUT_FRAGMENTTRAFFICDETAIL = 117;

  private static final int LAYOUT_FRAGMENTVIPPROGRAMME1 = 118;

  private static final int LAYOUT_FRAGMENTWRONGANDCOLLECT = 119;

  private static final int LAYOUT_HOMETABLAYOUT = 120;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 121;

  private static final int LAYOUT_INCLUDETITLEBAR = 122;

  private static final int LAYOUT_ITEMAGREEMENT = 123;

  private static final int LAYOUT_ITEMBLURBTEXT = 124;

  private static final int LAYOUT_ITEMCALSSIFYITEM = 125;

  private static final int LAYOUT_ITEMCLASSIFY = 126;

  private static final int LAYOUT_ITEMCLASSIFYLIST2 = 127;

  private static final int LAYOUT_ITEMDIALOGVIP = 128;

  private static final int LAYOUT_ITEMDIFFICULTY = 129;

  private static final int LAYOUT_ITEMDRIVERSCLASS = 130;

  private static final int LAYOUT_ITEMDRIVERSLICENSE = 131;

  private static final int LAYOUT_ITEMDRIVERSSCHOOLLAYOUT = 132;

  private static final int LAYOUT_ITEMDRIVERSSITE = 133;

  private static final int LAYOUT_ITEMDRIVERSTRAINER = 134;

  private static final int LAYOUT_ITEMDRIVERSTYPE = 135;

  private static final int LAYOUT_ITEMDRIVERSVERTICALTRAINER = 136;

  private static final int LAYOUT_ITEMDRIVINGLICENSE = 137;

  private static final int LAYOUT_ITEMEXERCISETITLE = 138;

  private static final int LAYOUT_ITEMITEMSUBJECTONELIST = 139;

  private static final int LAYOUT_ITEMITEMSUBJECTTWOCENTERLIST = 140;

  private static final int LAYOUT_ITEMITEMSUBJECTTWOLIST = 141;

  private static final int LAYOUT_ITEMITEMVIPLAYOUT = 142;

  private static final int LAYOUT_ITEMMINETOOLS = 143;

  private static final int LAYOUT_ITEMMINEVIP = 144;

  private static final int LAYOUT_ITEMSBJMENU = 145;

  private static final int LAYOUT_ITEMSTUDYCARSTAGE = 146;

  private static final int LAYOUT_ITEMSUBJECTFOURLIST = 147;

  private static final int LAYOUT_ITEMSUBJECTITEM = 148;

  private static final int LAYOUT_ITEMSUBJECTONELIST = 149;

  private static final int LAYOUT_ITEMSUBJECTONETOP = 150;

  private static final int LAYOUT_ITEMSUBJECTTHREECENTER = 151;

  private static final int LAYOUT_ITEMSUBJECTTWOCENTER = 152;

  private static final int LAYOUT_ITEMSUBJECTTWOLIST = 153;

  private static final int LAYOUT_ITEMSUBJECTTWOTOP = 154;

  private static final int LAYOUT_ITEMTAG = 155;

  private static final int LAYOUT_ITEMTHREEFORCES = 156;

  private static final int LAYOUT_ITEMTOOLSSECCRET = 157;

  private static final int LAYOUT_ITEMTRAFFICSIGN = 158;

  private static final int LAYOUT_ITEMTRAFFICSIGNLIST = 159;

  private static final int LAYOUT_ITEMTRAFFICSIGNSIMPLE = 160;

  private static final int LAYOUT_ITEMTRANSCRIPTS = 161;

  private static final int LAYOUT_ITEMTRANSCRIPTSHEADVIEW = 162;

  private static final int LAYOUT_ITEMVIP = 163;

  private static final int LAYOUT_ITEMVIPVIDEOLIST = 164;

  private static final int LAYOUT_POPUPCOMPERSENSIVELAYOUT = 165;

  private static final int LAYOUT_POPUPDRIVERSLICENSE = 166;

  private static final int LAYOUT_POPUPGEARLAYOUT = 167;

  private static final int LAYOUT_POPUPPRICELAYOUT = 168;

  /**
   * 169 is both the highest local number and the entry count. It matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWSIGNUPHEAD = 169;

  /**
   * Keys are app resource ids and values are the local numbers above. The initial capacity of 169
   * equals the number of puts in the static block, so filling the table does not have to grow its
   * backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(169);

  static {
    // Runs once during class initialization, before any method of this class can run, so
    // getDataBinder never sees a partly filled table. Each put pairs a layout's resource id with
    // the constant of the same name. Resource ids are arbitrary ints rather than 1..169, which is
    // why this translation comes before the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_info, LAYOUT_ACTIVITYANSWERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_preview, LAYOUT_ACTIVITYCALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_mobile, LAYOUT_ACTIVITYCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_test, LAYOUT_ACTIVITYCLASSIFYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compensate, LAYOUT_ACTIVITYCOMPENSATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_selection, LAYOUT_ACTIVITYCONFIGURATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_school_class, LAYOUT_ACTIVITYDRIVERSSCHOOLCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_school_coach, LAYOUT_ACTIVITYDRIVERSSCHOOLCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_school_details, LAYOUT_ACTIVITYDRIVERSSCHOOLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_school_room, LAYOUT_ACTIVITYDRIVERSSCHOOLROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_search, LAYOUT_ACTIVITYDRIVERSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_scores, LAYOUT_ACTIVITYEXAMSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mock_exam, LAYOUT_ACTIVITYMOCKEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mock_exam_scroes, LAYOUT_ACTIVITYMOCKEXAMSCROES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_must_do, LAYOUT_ACTIVITYMUSTDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_blurb, LAYOUT_ACTIVITYNOTICEBLURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_flow, LAYOUT_ACTIVITYNOTICEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_matter, LAYOUT_ACTIVITYNOTICEMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_reservation, LAYOUT_ACTIVITYNOTICERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practise_record, LAYOUT_ACTIVITYPRACTISERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_san_li_answer, LAYOUT_ACTIVITYSANLIANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_san_li_lian_xi_answer, LAYOUT_ACTIVITYSANLILIANXIANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sequential_exercise, LAYOUT_ACTIVITYSEQUENTIALEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stub, LAYOUT_ACTIVITYSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_forces_test, LAYOUT_ACTIVITYTHREEFORCESTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_detail, LAYOUT_ACTIVITYTRAFFICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_sign, LAYOUT_ACTIVITYTRAFFICSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_sign_list, LAYOUT_ACTIVITYTRAFFICSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transcripts, LAYOUT_ACTIVITYTRANSCRIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_programme, LAYOUT_ACTIVITYVIPPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_video_detail, LAYOUT_ACTIVITYVIPVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_and_collect, LAYOUT_ACTIVITYWRONGANDCOLLECT);
    // From here the entries are layouts not named activity_*. The table does not distinguish
    // kinds. If the same resource id were put twice, the later put would replace the earlier
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_image_num, LAYOUT_BANNERIMAGENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sbj_menu, LAYOUT_BOTTOMSHEETSBJMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_foot_view, LAYOUT_COMMONFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_vip, LAYOUT_DIALOGANSWERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip, LAYOUT_DIALOGBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_result, LAYOUT_DIALOGEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_tip, LAYOUT_DIALOGEXAMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explain, LAYOUT_DIALOGEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_num_explain, LAYOUT_DIALOGFREENUMEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_location_hint, LAYOUT_DIALOGHOMELOCATIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_tips, LAYOUT_DIALOGLOCATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_rights, LAYOUT_DIALOGLOGINRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_memory_sbj, LAYOUT_DIALOGMEMORYSBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_never_no_location, LAYOUT_DIALOGNEVERNOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip_confirm, LAYOUT_DIALOGOPENVIPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_location, LAYOUT_DIALOGPERMISSIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_please_read_xieyi, LAYOUT_DIALOGPLEASEREADXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_services, LAYOUT_DIALOGPREMIUMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_video_tip, LAYOUT_DIALOGREWARDVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_san_li_exam_result, LAYOUT_DIALOGSANLIEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_san_li_exam_submit, LAYOUT_DIALOGSANLIEXAMSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_qr_code, LAYOUT_DIALOGSAVEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_score, LAYOUT_DIALOGSHARESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_logout_confirm, LAYOUT_DIALOGUSERLOGOUTCONFIRM);
    // The _2 layout gets 82 and the plain dialog_user_logout_confirm gets 81. Keeping them apart
    // here is what sends each layout id to its own case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_logout_confirm_2, LAYOUT_DIALOGUSERLOGOUTCONFIRM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_duration, LAYOUT_DIALOGVIPDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_pay_confirm, LAYOUT_DIALOGVIPPAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wrong_and_collect, LAYOUT_DIALOGWRONGANDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_drivers_match, LAYOUT_EMPTYDRIVERSMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_drivers_wrap, LAYOUT_EMPTYDRIVERSWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_exam_transcripts, LAYOUT_EMPTYEXAMTRANSCRIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_transcripts, LAYOUT_EMPTYTRANSCRIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blurb, LAYOUT_FRAGMENTBLURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drivers_school_room, LAYOUT_FRAGMENTDRIVERSSCHOOLROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_license, LAYOUT_FRAGMENTDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_mock, LAYOUT_FRAGMENTLIGHTMOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_order_detail, LAYOUT_FRAGMENTLIGHTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practise, LAYOUT_FRAGMENTPRACTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rule_skills, LAYOUT_FRAGMENTRULESKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_san_li_kao_shi_answer, LAYOUT_FRAGMENTSANLIKAOSHIANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_san_li_lian_xi_answer, LAYOUT_FRAGMENTSANLILIANXIANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill, LAYOUT_FRAGMENTSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_inner, LAYOUT_FRAGMENTSKILLINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, LAYOUT_FRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_notebook, LAYOUT_FRAGMENTTAKENOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic_detail, LAYOUT_FRAGMENTTRAFFICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_programme1, LAYOUT_FRAGMENTVIPPROGRAMME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_and_collect, LAYOUT_FRAGMENTWRONGANDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_layout, LAYOUT_HOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blurb_text, LAYOUT_ITEMBLURBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calssify_item, LAYOUT_ITEMCALSSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_list_2, LAYOUT_ITEMCLASSIFYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_vip, LAYOUT_ITEMDIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_difficulty, LAYOUT_ITEMDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drivers_class, LAYOUT_ITEMDRIVERSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drivers_license, LAYOUT_ITEMDRIVERSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drivers_school_layout, LAYOUT_ITEMDRIVERSSCHOOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drivers_site, LAYOUT_ITEMDRIVERSSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drivers_trainer, LAYOUT_ITEMDRIVERSTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drivers_type, LAYOUT_ITEMDRIVERSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drivers_vertical_trainer, LAYOUT_ITEMDRIVERSVERTICALTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driving_license, LAYOUT_ITEMDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_title, LAYOUT_ITEMEXERCISETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_subject_one_list, LAYOUT_ITEMITEMSUBJECTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_subject_two_center_list, LAYOUT_ITEMITEMSUBJECTTWOCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_subject_two_list, LAYOUT_ITEMITEMSUBJECTTWOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_vip_layout, LAYOUT_ITEMITEMVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_tools, LAYOUT_ITEMMINETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_vip, LAYOUT_ITEMMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sbj_menu, LAYOUT_ITEMSBJMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_car_stage, LAYOUT_ITEMSTUDYCARSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_four_list, LAYOUT_ITEMSUBJECTFOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_item, LAYOUT_ITEMSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_one_list, LAYOUT_ITEMSUBJECTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_one_top, LAYOUT_ITEMSUBJECTONETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_three_center, LAYOUT_ITEMSUBJECTTHREECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_two_center, LAYOUT_ITEMSUBJECTTWOCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_two_list, LAYOUT_ITEMSUBJECTTWOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_two_top, LAYOUT_ITEMSUBJECTTWOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_three_forces, LAYOUT_ITEMTHREEFORCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools_seccret, LAYOUT_ITEMTOOLSSECCRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_sign, LAYOUT_ITEMTRAFFICSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_sign_list, LAYOUT_ITEMTRAFFICSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_sign_simple, LAYOUT_ITEMTRAFFICSIGNSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transcripts, LAYOUT_ITEMTRANSCRIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transcripts_headview, LAYOUT_ITEMTRANSCRIPTSHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_video_list, LAYOUT_ITEMVIPVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_compersensive_layout, LAYOUT_POPUPCOMPERSENSIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_drivers_license, LAYOUT_POPUPDRIVERSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gear_layout, LAYOUT_POPUPGEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_price_layout, LAYOUT_POPUPPRICELAYOUT);
    // Closes the table at 169, so the table holds exactly the numbers 1 through 169, and
    // getDataBinder has one case for each of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_up_head, LAYOUT_VIEWSIGNUPHEAD);
  }

  /**
   * Builds a binding for a single root view. The layout id is first translated to a local number.
   * The view's tag must be non-null, and the chosen case compares it to that layout's exact tag
   * string before constructing the binding with the given component and view. Worked example:
   * R.layout.activity_main looks up to 22, so the LAYOUT_ACTIVITYMAIN case runs and a view tagged
   * "layout/activity_main_0" yields an ActivityMainBindingImpl. A layout id not in the table
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never put in the table yields SparseIntArray's default of 0. That includes
    // layouts from other modules and ints that are not layout ids at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table only ever yields positive numbers, so this test separates known layouts from
    // unknown ones. Unknown ones skip the tag check entirely and end at the null return.
    if(localizedLayoutId > 0) {
      // The strings the cases below compare against are also the keys of InnerLayoutIdLookup. A
      // tag accepted here therefore maps back through getLayoutId to the same layout id that
      // selected the case.
      final Object tag = view.getTag();
      // For a known layout, a missing tag fails here with a RuntimeException before any case runs.
      // For an unknown layout, an untagged view never reaches this check and gets null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are 169 cases, one per constant and in the same order. Each one either returns a new
      // binding or throws, so control never falls through from one case into the next.
      switch(localizedLayoutId) {
        // Every case follows this pattern: compare the tag against one exact string, construct the
        // matching BindingImpl class on a match, and otherwise throw IllegalArgumentException
        // naming the layout.
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a non-String tag such as an Integer
          // simply compares unequal. It then leads to the IllegalArgumentException below rather
          // than a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding is created fresh from the component and view passed in. Nothing here
            // caches it, so a second call for the same view builds a second object.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the tag is non-null but names another layout or another string. The
          // concatenation puts the tag's toString into the message so the received value is
          // visible.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // activity_answer (2) is a prefix of activity_answer_info (3). Because the comparison is
        // exact, a view tagged "layout/activity_answer_info_0" throws here and is accepted only by
        // the case for 3.
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERINFO: {
          if ("layout/activity_answer_info_0".equals(tag)) {
            return new ActivityAnswerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLPREVIEW: {
          if ("layout/activity_call_preview_0".equals(tag)) {
            return new ActivityCallPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKMOBILE: {
          if ("layout/activity_check_mobile_0".equals(tag)) {
            return new ActivityCheckMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFYTEST: {
          if ("layout/activity_classify_test_0".equals(tag)) {
            return new ActivityClassifyTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPENSATE: {
          if ("layout/activity_compensate_0".equals(tag)) {
            return new ActivityCompensateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compensate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURATIONSELECTION: {
          if ("layout/activity_configuration_selection_0".equals(tag)) {
            return new ActivityConfigurationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERSSCHOOLCLASS: {
          if ("layout/activity_drivers_school_class_0".equals(tag)) {
            return new ActivityDriversSchoolClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_school_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERSSCHOOLCOACH: {
          if ("layout/activity_drivers_school_coach_0".equals(tag)) {
            return new ActivityDriversSchoolCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_school_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERSSCHOOLDETAILS: {
          if ("layout/activity_drivers_school_details_0".equals(tag)) {
            return new ActivityDriversSchoolDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_school_details is invalid. Received: " + tag);
        }
        // activity_drivers_school_room (15) and fragment_drivers_school_room (96) share a suffix
        // but are different layouts. Each case accepts only the tag starting with its own prefix.
        case  LAYOUT_ACTIVITYDRIVERSSCHOOLROOM: {
          if ("layout/activity_drivers_school_room_0".equals(tag)) {
            return new ActivityDriversSchoolRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_school_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERSSEARCH: {
          if ("layout/activity_drivers_search_0".equals(tag)) {
            return new ActivityDriversSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMSCORES: {
          if ("layout/activity_exam_scores_0".equals(tag)) {
            return new ActivityExamScoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_scores is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRONTSPLASH: {
          if ("layout/activity_front_splash_0".equals(tag)) {
            return new ActivityFrontSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        // activity_login (21) and activity_sms_login (37) are unrelated entries. A tag containing
        // "login" matches only the case whose full string it equals.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked example: a layoutId of R.layout.activity_main gives 22 and lands here. The same
        // tagged view passed with any other known layout id throws, because every case accepts
        // only its own tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_mock_exam (23) is a prefix of activity_mock_exam_scroes (24). A view carrying
        // the longer tag throws here, since equals does not test prefixes.
        case  LAYOUT_ACTIVITYMOCKEXAM: {
          if ("layout/activity_mock_exam_0".equals(tag)) {
            return new ActivityMockExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOCKEXAMSCROES: {
          if ("layout/activity_mock_exam_scroes_0".equals(tag)) {
            return new ActivityMockExamScroesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_exam_scroes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSTDO: {
          if ("layout/activity_must_do_0".equals(tag)) {
            return new ActivityMustDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_must_do is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEBLURB: {
          if ("layout/activity_notice_blurb_0".equals(tag)) {
            return new ActivityNoticeBlurbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_blurb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEFLOW: {
          if ("layout/activity_notice_flow_0".equals(tag)) {
            return new ActivityNoticeFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMATTER: {
          if ("layout/activity_notice_matter_0".equals(tag)) {
            return new ActivityNoticeMatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_matter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICERESERVATION: {
          if ("layout/activity_notice_reservation_0".equals(tag)) {
            return new ActivityNoticeReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTISERECORD: {
          if ("layout/activity_practise_record_0".equals(tag)) {
            return new ActivityPractiseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practise_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSANLIANSWER: {
          if ("layout/activity_san_li_answer_0".equals(tag)) {
            return new ActivitySanLiAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_san_li_answer is invalid. Received: " + tag);
        }
        // The activity layout here (33) and fragment_san_li_lian_xi_answer (110) differ only in
        // their first word. Their tags, numbers and binding classes are all separate.
        case  LAYOUT_ACTIVITYSANLILIANXIANSWER: {
          if ("layout/activity_san_li_lian_xi_answer_0".equals(tag)) {
            return new ActivitySanLiLianXiAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_san_li_lian_xi_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEQUENTIALEXERCISE: {
          if ("layout/activity_sequential_exercise_0".equals(tag)) {
            return new ActivitySequentialExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sequential_exercise is invalid. Received: " + tag);
        }
        // The check is exact string equality, not a prefix test. "layout/activity_set_password_0"
        // begins with "layout/activity_set" but still throws here, and only the
        // LAYOUT_ACTIVITYSETPASSWORD case (36) accepts it.
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUB: {
          if ("layout/activity_stub_0".equals(tag)) {
            return new ActivityStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEFORCESTEST: {
          if ("layout/activity_three_forces_test_0".equals(tag)) {
            return new ActivityThreeForcesTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_forces_test is invalid. Received: " + tag);
        }
        // activity_traffic_detail (41) and fragment_traffic_detail (117) are distinct layouts. A
        // tag beginning "layout/fragment_" never equals this case's string.
        case  LAYOUT_ACTIVITYTRAFFICDETAIL: {
          if ("layout/activity_traffic_detail_0".equals(tag)) {
            return new ActivityTrafficDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_detail is invalid. Received: " + tag);
        }
        // activity_traffic_sign (42) is a prefix of activity_traffic_sign_list (43). The longer
        // tag fails this equality and is handled only by the next case.
        case  LAYOUT_ACTIVITYTRAFFICSIGN: {
          if ("layout/activity_traffic_sign_0".equals(tag)) {
            return new ActivityTrafficSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAFFICSIGNLIST: {
          if ("layout/activity_traffic_sign_list_0".equals(tag)) {
            return new ActivityTrafficSignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_sign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSCRIPTS: {
          if ("layout/activity_transcripts_0".equals(tag)) {
            return new ActivityTranscriptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transcripts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        // activity_vip (46) is a prefix of activity_vip_programme (47) and
        // activity_vip_video_detail (48). Only the bare "layout/activity_vip_0" tag is accepted
        // here.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPROGRAMME: {
          if ("layout/activity_vip_programme_0".equals(tag)) {
            return new ActivityVipProgrammeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_programme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPVIDEODETAIL: {
          if ("layout/activity_vip_video_detail_0".equals(tag)) {
            return new ActivityVipVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // This name also exists as dialog_wrong_and_collect (85) and fragment_wrong_and_collect
        // (119). Each of the three has its own case, and each case accepts only its own tag.
        case  LAYOUT_ACTIVITYWRONGANDCOLLECT: {
          if ("layout/activity_wrong_and_collect_0".equals(tag)) {
            return new ActivityWrongAndCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_and_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERIMAGENUM: {
          if ("layout/banner_image_num_0".equals(tag)) {
            return new BannerImageNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_image_num is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSBJMENU: {
          if ("layout/bottom_sheet_sbj_menu_0".equals(tag)) {
            return new BottomSheetSbjMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sbj_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFOOTVIEW: {
          if ("layout/common_foot_view_0".equals(tag)) {
            return new CommonFootViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_foot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERVIP: {
          if ("layout/dialog_answer_vip_0".equals(tag)) {
            return new DialogAnswerVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVATAR: {
          if ("layout/dialog_avatar_0".equals(tag)) {
            return new DialogAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYVIP: {
          if ("layout/dialog_buy_vip_0".equals(tag)) {
            return new DialogBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
          if ("layout/dialog_common_update_info_0".equals(tag)) {
            return new DialogCommonUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXAMRESULT: {
          if ("layout/dialog_exam_result_0".equals(tag)) {
            return new DialogExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXAMTIP: {
          if ("layout/dialog_exam_tip_0".equals(tag)) {
            return new DialogExamTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLAIN: {
          if ("layout/dialog_explain_0".equals(tag)) {
            return new DialogExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREENUMEXPLAIN: {
          if ("layout/dialog_free_num_explain_0".equals(tag)) {
            return new DialogFreeNumExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_num_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMELOCATIONHINT: {
          if ("layout/dialog_home_location_hint_0".equals(tag)) {
            return new DialogHomeLocationHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_location_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONTIPS: {
          if ("layout/dialog_location_tips_0".equals(tag)) {
            return new DialogLocationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINRIGHTS: {
          if ("layout/dialog_login_rights_0".equals(tag)) {
            return new DialogLoginRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_rights is invalid. Received: " + tag);
        }
        // dialog_logout (66) and dialog_user_logout_confirm (81) both contain "logout" but are
        // unrelated entries. Only a full-string match selects this binding.
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMORYSBJ: {
          if ("layout/dialog_memory_sbj_0".equals(tag)) {
            return new DialogMemorySbjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_memory_sbj is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEVERNOLOCATION: {
          if ("layout/dialog_never_no_location_0".equals(tag)) {
            return new DialogNeverNoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_never_no_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICKNAME: {
          if ("layout/dialog_nickname_0".equals(tag)) {
            return new DialogNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
        }
        // dialog_open_vip (70) is a prefix of dialog_open_vip_confirm (71). A view tagged for the
        // confirm layout throws here.
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIPCONFIRM: {
          if ("layout/dialog_open_vip_confirm_0".equals(tag)) {
            return new DialogOpenVipConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONLOCATION: {
          if ("layout/dialog_permission_location_0".equals(tag)) {
            return new DialogPermissionLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLEASEREADXIEYI: {
          if ("layout/dialog_please_read_xieyi_0".equals(tag)) {
            return new DialogPleaseReadXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_please_read_xieyi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREMIUMSERVICES: {
          if ("layout/dialog_premium_services_0".equals(tag)) {
            return new DialogPremiumServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_services is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDVIDEOTIP: {
          if ("layout/dialog_reward_video_tip_0".equals(tag)) {
            return new DialogRewardVideoTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_video_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSANLIEXAMRESULT: {
          if ("layout/dialog_san_li_exam_result_0".equals(tag)) {
            return new DialogSanLiExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_san_li_exam_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSANLIEXAMSUBMIT: {
          if ("layout/dialog_san_li_exam_submit_0".equals(tag)) {
            return new DialogSanLiExamSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_san_li_exam_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEQRCODE: {
          if ("layout/dialog_save_qr_code_0".equals(tag)) {
            return new DialogSaveQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEX: {
          if ("layout/dialog_sex_0".equals(tag)) {
            return new DialogSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARESCORE: {
          if ("layout/dialog_share_score_0".equals(tag)) {
            return new DialogShareScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_score is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERLOGOUTCONFIRM: {
          if ("layout/dialog_user_logout_confirm_0".equals(tag)) {
            return new DialogUserLogoutConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_logout_confirm is invalid. Received: " + tag);
        }
        // The tag ends in "_2_0": the layout name's own "_2" followed by the "_0" that every tag
        // in this class carries. It therefore cannot equal "layout/dialog_user_logout_confirm_0",
        // which the case just above accepts.
        case  LAYOUT_DIALOGUSERLOGOUTCONFIRM2: {
          if ("layout/dialog_user_logout_confirm_2_0".equals(tag)) {
            return new DialogUserLogoutConfirm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_logout_confirm_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPDURATION: {
          if ("layout/dialog_vip_duration_0".equals(tag)) {
            return new DialogVipDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPPAYCONFIRM: {
          if ("layout/dialog_vip_pay_confirm_0".equals(tag)) {
            return new DialogVipPayConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_pay_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWRONGANDCOLLECT: {
          if ("layout/dialog_wrong_and_collect_0".equals(tag)) {
            return new DialogWrongAndCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wrong_and_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSICONFIRM: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYDRIVERSMATCH: {
          if ("layout/empty_drivers_match_0".equals(tag)) {
            return new EmptyDriversMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_drivers_match is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYDRIVERSWRAP: {
          if ("layout/empty_drivers_wrap_0".equals(tag)) {
            return new EmptyDriversWrapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_drivers_wrap is invalid. Received: " + tag);
        }
        // empty_exam_transcripts (90) sorts before empty_transcripts (91). Their tags differ in
        // the middle rather than at the end, so neither can match the other's case.
        case  LAYOUT_EMPTYEXAMTRANSCRIPTS: {
          if ("layout/empty_exam_transcripts_0".equals(tag)) {
            return new EmptyExamTranscriptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_exam_transcripts is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYTRANSCRIPTS: {
          if ("layout/empty_transcripts_0".equals(tag)) {
            return new EmptyTranscriptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_transcripts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLURB: {
          if ("layout/fragment_blurb_0".equals(tag)) {
            return new FragmentBlurbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blurb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMO: {
          if ("layout/fragment_demo_0".equals(tag)) {
            return new FragmentDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEINFO: {
          if ("layout/fragment_device_info_0".equals(tag)) {
            return new FragmentDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERSSCHOOLROOM: {
          if ("layout/fragment_drivers_school_room_0".equals(tag)) {
            return new FragmentDriversSchoolRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drivers_school_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVINGLICENSE: {
          if ("layout/fragment_driving_license_0".equals(tag)) {
            return new FragmentDrivingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAM: {
          if ("layout/fragment_exam_0".equals(tag)) {
            return new FragmentExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISE: {
          if ("layout/fragment_exercise_0".equals(tag)) {
            return new FragmentExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGE: {
          if ("layout/fragment_knowledge_0".equals(tag)) {
            return new FragmentKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTMOCK: {
          if ("layout/fragment_light_mock_0".equals(tag)) {
            return new FragmentLightMockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_mock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTORDERDETAIL: {
          if ("layout/fragment_light_order_detail_0".equals(tag)) {
            return new FragmentLightOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        // fragment_practice (106), spelled with c; its near twin fragment_practise follows as 107.
        case  LAYOUT_FRAGMENTPRACTICE: {
          if ("layout/fragment_practice_0".equals(tag)) {
            return new FragmentPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
        }
        // fragment_practise (107), spelled with s. Its tag and binding class differ from the
        // previous case's by that single letter.
        case  LAYOUT_FRAGMENTPRACTISE: {
          if ("layout/fragment_practise_0".equals(tag)) {
            return new FragmentPractiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULESKILLS: {
          if ("layout/fragment_rule_skills_0".equals(tag)) {
            return new FragmentRuleSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSANLIKAOSHIANSWER: {
          if ("layout/fragment_san_li_kao_shi_answer_0".equals(tag)) {
            return new FragmentSanLiKaoShiAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_san_li_kao_shi_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSANLILIANXIANSWER: {
          if ("layout/fragment_san_li_lian_xi_answer_0".equals(tag)) {
            return new FragmentSanLiLianXiAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_san_li_lian_xi_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        // fragment_skill (112) is a prefix of fragment_skill_inner (113). Exact equality keeps the
        // inner layout's tag out of this case.
        case  LAYOUT_FRAGMENTSKILL: {
          if ("layout/fragment_skill_0".equals(tag)) {
            return new FragmentSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKILLINNER: {
          if ("layout/fragment_skill_inner_0".equals(tag)) {
            return new FragmentSkillInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skill_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT: {
          if ("layout/fragment_subject_0".equals(tag)) {
            return new FragmentSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKENOTEBOOK: {
          if ("layout/fragment_take_notebook_0".equals(tag)) {
            return new FragmentTakeNotebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_notebook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOK: {
          if ("layout/fragment_tiktok_0".equals(tag)) {
            return new FragmentTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAFFICDETAIL: {
          if ("layout/fragment_traffic_detail_0".equals(tag)) {
            return new FragmentTrafficDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traffic_detail is invalid. Received: " + tag);
        }
        // The "1" is part of the layout name, and the "_0" suffix follows it directly, giving
        // "fragment_vip_programme1_0" with no separator before the 1.
        case  LAYOUT_FRAGMENTVIPPROGRAMME1: {
          if ("layout/fragment_vip_programme1_0".equals(tag)) {
            return new FragmentVipProgramme1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_programme1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGANDCOLLECT: {
          if ("layout/fragment_wrong_and_collect_0".equals(tag)) {
            return new FragmentWrongAndCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_and_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABLAYOUT: {
          if ("layout/home_tab_layout_0".equals(tag)) {
            return new HomeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLURBTEXT: {
          if ("layout/item_blurb_text_0".equals(tag)) {
            return new ItemBlurbTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blurb_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALSSIFYITEM: {
          if ("layout/item_calssify_item_0".equals(tag)) {
            return new ItemCalssifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calssify_item is invalid. Received: " + tag);
        }
        // item_classify (126) sits between item_calssify_item (125) and item_classify_list_2
        // (127). Each of these similar names maps to a different binding class.
        case  LAYOUT_ITEMCLASSIFY: {
          if ("layout/item_classify_0".equals(tag)) {
            return new ItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
        }
        // As with dialog_user_logout_confirm_2, the name ends in "_2", so the tag ends in "_2_0".
        case  LAYOUT_ITEMCLASSIFYLIST2: {
          if ("layout/item_classify_list_2_0".equals(tag)) {
            return new ItemClassifyList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGVIP: {
          if ("layout/item_dialog_vip_0".equals(tag)) {
            return new ItemDialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIFFICULTY: {
          if ("layout/item_difficulty_0".equals(tag)) {
            return new ItemDifficultyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_difficulty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERSCLASS: {
          if ("layout/item_drivers_class_0".equals(tag)) {
            return new ItemDriversClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drivers_class is invalid. Received: " + tag);
        }
        // item_drivers_license (131), item_driving_license (137), fragment_driving_license (97)
        // and popup_drivers_license (166) are four separate layouts. Only the exact tag
        // "layout/item_drivers_license_0" is accepted here.
        case  LAYOUT_ITEMDRIVERSLICENSE: {
          if ("layout/item_drivers_license_0".equals(tag)) {
            return new ItemDriversLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drivers_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERSSCHOOLLAYOUT: {
          if ("layout/item_drivers_school_layout_0".equals(tag)) {
            return new ItemDriversSchoolLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drivers_school_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERSSITE: {
          if ("layout/item_drivers_site_0".equals(tag)) {
            return new ItemDriversSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drivers_site is invalid. Received: " + tag);
        }
        // item_drivers_trainer (134) and item_drivers_vertical_trainer (136) share their ending
        // but not their tag. The vertical variant has its own case.
        case  LAYOUT_ITEMDRIVERSTRAINER: {
          if ("layout/item_drivers_trainer_0".equals(tag)) {
            return new ItemDriversTrainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drivers_trainer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERSTYPE: {
          if ("layout/item_drivers_type_0".equals(tag)) {
            return new ItemDriversTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drivers_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERSVERTICALTRAINER: {
          if ("layout/item_drivers_vertical_trainer_0".equals(tag)) {
            return new ItemDriversVerticalTrainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drivers_vertical_trainer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVINGLICENSE: {
          if ("layout/item_driving_license_0".equals(tag)) {
            return new ItemDrivingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISETITLE: {
          if ("layout/item_exercise_title_0".equals(tag)) {
            return new ItemExerciseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_title is invalid. Received: " + tag);
        }
        // The doubled "item_item" prefix is part of the layout name. This layout (139) is distinct
        // from item_subject_one_list (149) further down.
        case  LAYOUT_ITEMITEMSUBJECTONELIST: {
          if ("layout/item_item_subject_one_list_0".equals(tag)) {
            return new ItemItemSubjectOneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_subject_one_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMSUBJECTTWOCENTERLIST: {
          if ("layout/item_item_subject_two_center_list_0".equals(tag)) {
            return new ItemItemSubjectTwoCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_subject_two_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMSUBJECTTWOLIST: {
          if ("layout/item_item_subject_two_list_0".equals(tag)) {
            return new ItemItemSubjectTwoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_subject_two_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMVIPLAYOUT: {
          if ("layout/item_item_vip_layout_0".equals(tag)) {
            return new ItemItemVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINETOOLS: {
          if ("layout/item_mine_tools_0".equals(tag)) {
            return new ItemMineToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEVIP: {
          if ("layout/item_mine_vip_0".equals(tag)) {
            return new ItemMineVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSBJMENU: {
          if ("layout/item_sbj_menu_0".equals(tag)) {
            return new ItemSbjMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sbj_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYCARSTAGE: {
          if ("layout/item_study_car_stage_0".equals(tag)) {
            return new ItemStudyCarStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_car_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTFOURLIST: {
          if ("layout/item_subject_four_list_0".equals(tag)) {
            return new ItemSubjectFourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_four_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTITEM: {
          if ("layout/item_subject_item_0".equals(tag)) {
            return new ItemSubjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_item is invalid. Received: " + tag);
        }
        // item_subject_one_list (149), the single-"item" counterpart of item_item_subject_one_list
        // (139).
        case  LAYOUT_ITEMSUBJECTONELIST: {
          if ("layout/item_subject_one_list_0".equals(tag)) {
            return new ItemSubjectOneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_one_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTONETOP: {
          if ("layout/item_subject_one_top_0".equals(tag)) {
            return new ItemSubjectOneTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_one_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTTHREECENTER: {
          if ("layout/item_subject_three_center_0".equals(tag)) {
            return new ItemSubjectThreeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_three_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTTWOCENTER: {
          if ("layout/item_subject_two_center_0".equals(tag)) {
            return new ItemSubjectTwoCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_two_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTTWOLIST: {
          if ("layout/item_subject_two_list_0".equals(tag)) {
            return new ItemSubjectTwoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_two_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTTWOTOP: {
          if ("layout/item_subject_two_top_0".equals(tag)) {
            return new ItemSubjectTwoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_two_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREEFORCES: {
          if ("layout/item_three_forces_0".equals(tag)) {
            return new ItemThreeForcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_three_forces is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLSSECCRET: {
          if ("layout/item_tools_seccret_0".equals(tag)) {
            return new ItemToolsSeccretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools_seccret is invalid. Received: " + tag);
        }
        // item_traffic_sign (158) is a prefix of item_traffic_sign_list (159) and
        // item_traffic_sign_simple (160). Only the bare tag is accepted here.
        case  LAYOUT_ITEMTRAFFICSIGN: {
          if ("layout/item_traffic_sign_0".equals(tag)) {
            return new ItemTrafficSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICSIGNLIST: {
          if ("layout/item_traffic_sign_list_0".equals(tag)) {
            return new ItemTrafficSignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_sign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICSIGNSIMPLE: {
          if ("layout/item_traffic_sign_simple_0".equals(tag)) {
            return new ItemTrafficSignSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_sign_simple is invalid. Received: " + tag);
        }
        // item_transcripts (161) is a prefix of item_transcripts_headview (162). The headview tag
        // throws here.
        case  LAYOUT_ITEMTRANSCRIPTS: {
          if ("layout/item_transcripts_0".equals(tag)) {
            return new ItemTranscriptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transcripts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSCRIPTSHEADVIEW: {
          if ("layout/item_transcripts_headview_0".equals(tag)) {
            return new ItemTranscriptsHeadviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transcripts_headview is invalid. Received: " + tag);
        }
        // item_vip (163) is distinct from item_vip_video_list (164), item_item_vip_layout (142),
        // item_mine_vip (144) and item_dialog_vip (128). Only "layout/item_vip_0" is accepted.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPVIDEOLIST: {
          if ("layout/item_vip_video_list_0".equals(tag)) {
            return new ItemVipVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMPERSENSIVELAYOUT: {
          if ("layout/popup_compersensive_layout_0".equals(tag)) {
            return new PopupCompersensiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_compersensive_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDRIVERSLICENSE: {
          if ("layout/popup_drivers_license_0".equals(tag)) {
            return new PopupDriversLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_drivers_license is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGEARLAYOUT: {
          if ("layout/popup_gear_layout_0".equals(tag)) {
            return new PopupGearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_gear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRICELAYOUT: {
          if ("layout/popup_price_layout_0".equals(tag)) {
            return new PopupPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_price_layout is invalid. Received: " + tag);
        }
        // Last case, for number 169, matching the final constant and the final table entry.
        case  LAYOUT_VIEWSIGNUPHEAD: {
          if ("layout/view_sign_up_head_0".equals(tag)) {
            return new ViewSignUpHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_up_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id outside the table. Every known number returns or throws inside
    // its case.
    return null;
  }

  /**
   * Variant of getDataBinder for an array of views. A null or empty array returns null before any
   * lookup. For a known layout, only the first view's tag is read, and a missing tag throws. The
   * switch below lists no cases, so a known layout whose first view is tagged still ends at the
   * null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before views[0] avoids an index error on an empty array. The null test comes
    // first, so length is never read on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unknown layout id gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. Tags on the other views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels exist, so every known layout number falls out of the switch and reaches the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id. Worked example: "layout/activity_main_0"
   * returns R.layout.activity_main, which INTERNAL_LAYOUT_ID_LOOKUP turns into 22 in
   * getDataBinder. Both a null tag and an unrecognised tag return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps the null key out of HashMap.get and leaves
    // InnerLayoutIdLookup uninitialized when only null tags have been seen.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer.
    // The 169-entry map is therefore built on the first non-null call, not when this class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, so it must be tested before unboxing. The conditional
    // turns null into 0 and otherwise unboxes the stored resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding property id. The only entry is 0 → "_all", so every
   * other id, including negative ones, gets null, because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys runs that holder's static initializer on the first call only.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists extra mappers to use alongside this one; here there is exactly one, the base adapters
   * mapper from the androidx data binding library. Each call builds a new list holding a new
   * mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl here would
    // refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding property names. It is abstract and never instantiated, and its static map
   * is created only when convertBrIdToString first reads it.
   */
  private abstract static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the initializer.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, named "_all". Any other id passed to convertBrIdToString finds
      // nothing and returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId, the reverse direction of
   * INTERNAL_LAYOUT_ID_LOOKUP. It sits in its own class so that the 169 string keys are built only
   * when a tag is first looked up.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 169 up to 256 buckets, with a resize threshold of
     * 256 × 0.75 = 192. The 169 puts below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(169);

    static {
      // Each key is the exact string that the matching getDataBinder case compares against, and
      // each value is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. A
      // spelling difference between these places breaks the round trip from tag to layout id to
      // binding.
      sKeys.put("layout/activity_about_0", com.obsadex.drivingtest.R.layout.activity_about);
      sKeys.put("layout/activity_answer_0", com.obsadex.drivingtest.R.layout.activity_answer);
      sKeys.put("layout/activity_answer_info_0", com.obsadex.drivingtest.R.layout.activity_answer_info);
      sKeys.put("layout/activity_bind_mobile_0", com.obsadex.drivingtest.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_call_preview_0", com.obsadex.drivingtest.R.layout.activity_call_preview);
      sKeys.put("layout/activity_check_mobile_0", com.obsadex.drivingtest.R.layout.activity_check_mobile);
      sKeys.put("layout/activity_choose_city_0", com.obsadex.drivingtest.R.layout.activity_choose_city);
      sKeys.put("layout/activity_classify_test_0", com.obsadex.drivingtest.R.layout.activity_classify_test);
      sKeys.put("layout/activity_compensate_0", com.obsadex.drivingtest.R.layout.activity_compensate);
      sKeys.put("layout/activity_configuration_selection_0", com.obsadex.drivingtest.R.layout.activity_configuration_selection);
      sKeys.put("layout/activity_customer_service_0", com.obsadex.drivingtest.R.layout.activity_customer_service);
      sKeys.put("layout/activity_drivers_school_class_0", com.obsadex.drivingtest.R.layout.activity_drivers_school_class);
      sKeys.put("layout/activity_drivers_school_coach_0", com.obsadex.drivingtest.R.layout.activity_drivers_school_coach);
      sKeys.put("layout/activity_drivers_school_details_0", com.obsadex.drivingtest.R.layout.activity_drivers_school_details);
      sKeys.put("layout/activity_drivers_school_room_0", com.obsadex.drivingtest.R.layout.activity_drivers_school_room);
      sKeys.put("layout/activity_drivers_search_0", com.obsadex.drivingtest.R.layout.activity_drivers_search);
      sKeys.put("layout/activity_exam_scores_0", com.obsadex.drivingtest.R.layout.activity_exam_scores);
      sKeys.put("layout/activity_feedback_0", com.obsadex.drivingtest.R.layout.activity_feedback);
      sKeys.put("layout/activity_front_splash_0", com.obsadex.drivingtest.R.layout.activity_front_splash);
      sKeys.put("layout/activity_image_detail_0", com.obsadex.drivingtest.R.layout.activity_image_detail);
      sKeys.put("layout/activity_login_0", com.obsadex.drivingtest.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.obsadex.drivingtest.R.layout.activity_main);
      sKeys.put("layout/activity_mock_exam_0", com.obsadex.drivingtest.R.layout.activity_mock_exam);
      sKeys.put("layout/activity_mock_exam_scroes_0", com.obsadex.drivingtest.R.layout.activity_mock_exam_scroes);
      sKeys.put("layout/activity_must_do_0", com.obsadex.drivingtest.R.layout.activity_must_do);
      sKeys.put("layout/activity_notice_blurb_0", com.obsadex.drivingtest.R.layout.activity_notice_blurb);
      sKeys.put("layout/activity_notice_flow_0", com.obsadex.drivingtest.R.layout.activity_notice_flow);
      sKeys.put("layout/activity_notice_matter_0", com.obsadex.drivingtest.R.layout.activity_notice_matter);
      sKeys.put("layout/activity_notice_reservation_0", com.obsadex.drivingtest.R.layout.activity_notice_reservation);
      sKeys.put("layout/activity_person_0", com.obsadex.drivingtest.R.layout.activity_person);
      sKeys.put("layout/activity_practise_record_0", com.obsadex.drivingtest.R.layout.activity_practise_record);
      sKeys.put("layout/activity_san_li_answer_0", com.obsadex.drivingtest.R.layout.activity_san_li_answer);
      sKeys.put("layout/activity_san_li_lian_xi_answer_0", com.obsadex.drivingtest.R.layout.activity_san_li_lian_xi_answer);
      sKeys.put("layout/activity_sequential_exercise_0", com.obsadex.drivingtest.R.layout.activity_sequential_exercise);
      sKeys.put("layout/activity_set_0", com.obsadex.drivingtest.R.layout.activity_set);
      sKeys.put("layout/activity_set_password_0", com.obsadex.drivingtest.R.layout.activity_set_password);
      sKeys.put("layout/activity_sms_login_0", com.obsadex.drivingtest.R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", com.obsadex.drivingtest.R.layout.activity_splash);
      sKeys.put("layout/activity_stub_0", com.obsadex.drivingtest.R.layout.activity_stub);
      sKeys.put("layout/activity_three_forces_test_0", com.obsadex.drivingtest.R.layout.activity_three_forces_test);
      sKeys.put("layout/activity_traffic_detail_0", com.obsadex.drivingtest.R.layout.activity_traffic_detail);
      sKeys.put("layout/activity_traffic_sign_0", com.obsadex.drivingtest.R.layout.activity_traffic_sign);
      sKeys.put("layout/activity_traffic_sign_list_0", com.obsadex.drivingtest.R.layout.activity_traffic_sign_list);
      sKeys.put("layout/activity_transcripts_0", com.obsadex.drivingtest.R.layout.activity_transcripts);
      sKeys.put("layout/activity_video_list_0", com.obsadex.drivingtest.R.layout.activity_video_list);
      sKeys.put("layout/activity_vip_0", com.obsadex.drivingtest.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_programme_0", com.obsadex.drivingtest.R.layout.activity_vip_programme);
      sKeys.put("layout/activity_vip_video_detail_0", com.obsadex.drivingtest.R.layout.activity_vip_video_detail);
      sKeys.put("layout/activity_webview_0", com.obsadex.drivingtest.R.layout.activity_webview);
      sKeys.put("layout/activity_wrong_and_collect_0", com.obsadex.drivingtest.R.layout.activity_wrong_and_collect);
      sKeys.put("layout/banner_image_num_0", com.obsadex.drivingtest.R.layout.banner_image_num);
      sKeys.put("layout/bottom_sheet_sbj_menu_0", com.obsadex.drivingtest.R.layout.bottom_sheet_sbj_menu);
      sKeys.put("layout/common_foot_view_0", com.obsadex.drivingtest.R.layout.common_foot_view);
      sKeys.put("layout/dialog_agreement_strict_mode_0", com.obsadex.drivingtest.R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_answer_vip_0", com.obsadex.drivingtest.R.layout.dialog_answer_vip);
      sKeys.put("layout/dialog_avatar_0", com.obsadex.drivingtest.R.layout.dialog_avatar);
      sKeys.put("layout/dialog_buy_vip_0", com.obsadex.drivingtest.R.layout.dialog_buy_vip);
      sKeys.put("layout/dialog_common_update_info_0", com.obsadex.drivingtest.R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_exam_result_0", com.obsadex.drivingtest.R.layout.dialog_exam_result);
      sKeys.put("layout/dialog_exam_tip_0", com.obsadex.drivingtest.R.layout.dialog_exam_tip);
      sKeys.put("layout/dialog_explain_0", com.obsadex.drivingtest.R.layout.dialog_explain);
      sKeys.put("layout/dialog_free_num_explain_0", com.obsadex.drivingtest.R.layout.dialog_free_num_explain);
      sKeys.put("layout/dialog_home_location_hint_0", com.obsadex.drivingtest.R.layout.dialog_home_location_hint);
      sKeys.put("layout/dialog_location_tips_0", com.obsadex.drivingtest.R.layout.dialog_location_tips);
      sKeys.put("layout/dialog_login_rights_0", com.obsadex.drivingtest.R.layout.dialog_login_rights);
      sKeys.put("layout/dialog_logout_0", com.obsadex.drivingtest.R.layout.dialog_logout);
      sKeys.put("layout/dialog_memory_sbj_0", com.obsadex.drivingtest.R.layout.dialog_memory_sbj);
      sKeys.put("layout/dialog_never_no_location_0", com.obsadex.drivingtest.R.layout.dialog_never_no_location);
      sKeys.put("layout/dialog_nickname_0", com.obsadex.drivingtest.R.layout.dialog_nickname);
      sKeys.put("layout/dialog_open_vip_0", com.obsadex.drivingtest.R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_open_vip_confirm_0", com.obsadex.drivingtest.R.layout.dialog_open_vip_confirm);
      sKeys.put("layout/dialog_permission_location_0", com.obsadex.drivingtest.R.layout.dialog_permission_location);
      sKeys.put("layout/dialog_please_read_xieyi_0", com.obsadex.drivingtest.R.layout.dialog_please_read_xieyi);
      sKeys.put("layout/dialog_premium_services_0", com.obsadex.drivingtest.R.layout.dialog_premium_services);
      sKeys.put("layout/dialog_reward_video_tip_0", com.obsadex.drivingtest.R.layout.dialog_reward_video_tip);
      sKeys.put("layout/dialog_san_li_exam_result_0", com.obsadex.drivingtest.R.layout.dialog_san_li_exam_result);
      sKeys.put("layout/dialog_san_li_exam_submit_0", com.obsadex.drivingtest.R.layout.dialog_san_li_exam_submit);
      sKeys.put("layout/dialog_save_qr_code_0", com.obsadex.drivingtest.R.layout.dialog_save_qr_code);
      sKeys.put("layout/dialog_sex_0", com.obsadex.drivingtest.R.layout.dialog_sex);
      sKeys.put("layout/dialog_share_score_0", com.obsadex.drivingtest.R.layout.dialog_share_score);
      sKeys.put("layout/dialog_user_logout_confirm_0", com.obsadex.drivingtest.R.layout.dialog_user_logout_confirm);
      // This key differs from the one above only by "_2". HashMap compares keys by full string
      // equality, so both entries coexist and map to their own resource ids.
      sKeys.put("layout/dialog_user_logout_confirm_2_0", com.obsadex.drivingtest.R.layout.dialog_user_logout_confirm_2);
      sKeys.put("layout/dialog_vip_duration_0", com.obsadex.drivingtest.R.layout.dialog_vip_duration);
      sKeys.put("layout/dialog_vip_pay_confirm_0", com.obsadex.drivingtest.R.layout.dialog_vip_pay_confirm);
      sKeys.put("layout/dialog_wrong_and_collect_0", com.obsadex.drivingtest.R.layout.dialog_wrong_and_collect);
      sKeys.put("layout/dialog_yinsi_confirm_0", com.obsadex.drivingtest.R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", com.obsadex.drivingtest.R.layout.dialog_yinsi_new);
      sKeys.put("layout/empty_drivers_match_0", com.obsadex.drivingtest.R.layout.empty_drivers_match);
      sKeys.put("layout/empty_drivers_wrap_0", com.obsadex.drivingtest.R.layout.empty_drivers_wrap);
      sKeys.put("layout/empty_exam_transcripts_0", com.obsadex.drivingtest.R.layout.empty_exam_transcripts);
      sKeys.put("layout/empty_transcripts_0", com.obsadex.drivingtest.R.layout.empty_transcripts);
      sKeys.put("layout/fragment_answer_0", com.obsadex.drivingtest.R.layout.fragment_answer);
      sKeys.put("layout/fragment_blurb_0", com.obsadex.drivingtest.R.layout.fragment_blurb);
      sKeys.put("layout/fragment_demo_0", com.obsadex.drivingtest.R.layout.fragment_demo);
      sKeys.put("layout/fragment_device_info_0", com.obsadex.drivingtest.R.layout.fragment_device_info);
      sKeys.put("layout/fragment_drivers_school_room_0", com.obsadex.drivingtest.R.layout.fragment_drivers_school_room);
      sKeys.put("layout/fragment_driving_license_0", com.obsadex.drivingtest.R.layout.fragment_driving_license);
      sKeys.put("layout/fragment_exam_0", com.obsadex.drivingtest.R.layout.fragment_exam);
      sKeys.put("layout/fragment_exercise_0", com.obsadex.drivingtest.R.layout.fragment_exercise);
      sKeys.put("layout/fragment_home_0", com.obsadex.drivingtest.R.layout.fragment_home);
      sKeys.put("layout/fragment_knowledge_0", com.obsadex.drivingtest.R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_light_mock_0", com.obsadex.drivingtest.R.layout.fragment_light_mock);
      sKeys.put("layout/fragment_light_order_detail_0", com.obsadex.drivingtest.R.layout.fragment_light_order_detail);
      sKeys.put("layout/fragment_mine_0", com.obsadex.drivingtest.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notice_0", com.obsadex.drivingtest.R.layout.fragment_notice);
      sKeys.put("layout/fragment_practice_0", com.obsadex.drivingtest.R.layout.fragment_practice);
      // Like its neighbour on the line above, this key differs by one letter ("practise" versus
      // "practice"). Each maps to its own resource id.
      sKeys.put("layout/fragment_practise_0", com.obsadex.drivingtest.R.layout.fragment_practise);
      sKeys.put("layout/fragment_rule_skills_0", com.obsadex.drivingtest.R.layout.fragment_rule_skills);
      sKeys.put("layout/fragment_san_li_kao_shi_answer_0", com.obsadex.drivingtest.R.layout.fragment_san_li_kao_shi_answer);
      sKeys.put("layout/fragment_san_li_lian_xi_answer_0", com.obsadex.drivingtest.R.layout.fragment_san_li_lian_xi_answer);
      sKeys.put("layout/fragment_sign_up_0", com.obsadex.drivingtest.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_skill_0", com.obsadex.drivingtest.R.layout.fragment_skill);
      sKeys.put("layout/fragment_skill_inner_0", com.obsadex.drivingtest.R.layout.fragment_skill_inner);
      sKeys.put("layout/fragment_subject_0", com.obsadex.drivingtest.R.layout.fragment_subject);
      sKeys.put("layout/fragment_take_notebook_0", com.obsadex.drivingtest.R.layout.fragment_take_notebook);
      sKeys.put("layout/fragment_tiktok_0", com.obsadex.drivingtest.R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_traffic_detail_0", com.obsadex.drivingtest.R.layout.fragment_traffic_detail);
      // The key keeps the "1" from the layout name directly before "_0", exactly as the
      // FragmentVipProgramme1 case compares it.
      sKeys.put("layout/fragment_vip_programme1_0", com.obsadex.drivingtest.R.layout.fragment_vip_programme1);
      sKeys.put("layout/fragment_wrong_and_collect_0", com.obsadex.drivingtest.R.layout.fragment_wrong_and_collect);
      sKeys.put("layout/home_tab_layout_0", com.obsadex.drivingtest.R.layout.home_tab_layout);
      sKeys.put("layout/include_splash_layout_loading_0", com.obsadex.drivingtest.R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", com.obsadex.drivingtest.R.layout.include_title_bar);
      sKeys.put("layout/item_agreement_0", com.obsadex.drivingtest.R.layout.item_agreement);
      sKeys.put("layout/item_blurb_text_0", com.obsadex.drivingtest.R.layout.item_blurb_text);
      sKeys.put("layout/item_calssify_item_0", com.obsadex.drivingtest.R.layout.item_calssify_item);
      sKeys.put("layout/item_classify_0", com.obsadex.drivingtest.R.layout.item_classify);
      sKeys.put("layout/item_classify_list_2_0", com.obsadex.drivingtest.R.layout.item_classify_list_2);
      sKeys.put("layout/item_dialog_vip_0", com.obsadex.drivingtest.R.layout.item_dialog_vip);
      sKeys.put("layout/item_difficulty_0", com.obsadex.drivingtest.R.layout.item_difficulty);
      sKeys.put("layout/item_drivers_class_0", com.obsadex.drivingtest.R.layout.item_drivers_class);
      sKeys.put("layout/item_drivers_license_0", com.obsadex.drivingtest.R.layout.item_drivers_license);
      sKeys.put("layout/item_drivers_school_layout_0", com.obsadex.drivingtest.R.layout.item_drivers_school_layout);
      sKeys.put("layout/item_drivers_site_0", com.obsadex.drivingtest.R.layout.item_drivers_site);
      sKeys.put("layout/item_drivers_trainer_0", com.obsadex.drivingtest.R.layout.item_drivers_trainer);
      sKeys.put("layout/item_drivers_type_0", com.obsadex.drivingtest.R.layout.item_drivers_type);
      sKeys.put("layout/item_drivers_vertical_trainer_0", com.obsadex.drivingtest.R.layout.item_drivers_vertical_trainer);
      sKeys.put("layout/item_driving_license_0", com.obsadex.drivingtest.R.layout.item_driving_license);
      sKeys.put("layout/item_exercise_title_0", com.obsadex.drivingtest.R.layout.item_exercise_title);
      sKeys.put("layout/item_item_subject_one_list_0", com.obsadex.drivingtest.R.layout.item_item_subject_one_list);
      sKeys.put("layout/item_item_subject_two_center_list_0", com.obsadex.drivingtest.R.layout.item_item_subject_two_center_list);
      sKeys.put("layout/item_item_subject_two_list_0", com.obsadex.drivingtest.R.layout.item_item_subject_two_list);
      sKeys.put("layout/item_item_vip_layout_0", com.obsadex.drivingtest.R.layout.item_item_vip_layout);
      sKeys.put("layout/item_mine_tools_0", com.obsadex.drivingtest.R.layout.item_mine_tools);
      sKeys.put("layout/item_mine_vip_0", com.obsadex.drivingtest.R.layout.item_mine_vip);
      sKeys.put("layout/item_sbj_menu_0", com.obsadex.drivingtest.R.layout.item_sbj_menu);
      sKeys.put("layout/item_study_car_stage_0", com.obsadex.drivingtest.R.layout.item_study_car_stage);
      sKeys.put("layout/item_subject_four_list_0", com.obsadex.drivingtest.R.layout.item_subject_four_list);
      sKeys.put("layout/item_subject_item_0", com.obsadex.drivingtest.R.layout.item_subject_item);
      sKeys.put("layout/item_subject_one_list_0", com.obsadex.drivingtest.R.layout.item_subject_one_list);
      sKeys.put("layout/item_subject_one_top_0", com.obsadex.drivingtest.R.layout.item_subject_one_top);
      sKeys.put("layout/item_subject_three_center_0", com.obsadex.drivingtest.R.layout.item_subject_three_center);
      sKeys.put("layout/item_subject_two_center_0", com.obsadex.drivingtest.R.layout.item_subject_two_center);
      sKeys.put("layout/item_subject_two_list_0", com.obsadex.drivingtest.R.layout.item_subject_two_list);
      sKeys.put("layout/item_subject_two_top_0", com.obsadex.drivingtest.R.layout.item_subject_two_top);
      sKeys.put("layout/item_tag_0", com.obsadex.drivingtest.R.layout.item_tag);
      sKeys.put("layout/item_three_forces_0", com.obsadex.drivingtest.R.layout.item_three_forces);
      sKeys.put("layout/item_tools_seccret_0", com.obsadex.drivingtest.R.layout.item_tools_seccret);
      sKeys.put("layout/item_traffic_sign_0", com.obsadex.drivingtest.R.layout.item_traffic_sign);
      sKeys.put("layout/item_traffic_sign_list_0", com.obsadex.drivingtest.R.layout.item_traffic_sign_list);
      sKeys.put("layout/item_traffic_sign_simple_0", com.obsadex.drivingtest.R.layout.item_traffic_sign_simple);
      sKeys.put("layout/item_transcripts_0", com.obsadex.drivingtest.R.layout.item_transcripts);
      sKeys.put("layout/item_transcripts_headview_0", com.obsadex.drivingtest.R.layout.item_transcripts_headview);
      sKeys.put("layout/item_vip_0", com.obsadex.drivingtest.R.layout.item_vip);
      sKeys.put("layout/item_vip_video_list_0", com.obsadex.drivingtest.R.layout.item_vip_video_list);
      sKeys.put("layout/popup_compersensive_layout_0", com.obsadex.drivingtest.R.layout.popup_compersensive_layout);
      sKeys.put("layout/popup_drivers_license_0", com.obsadex.drivingtest.R.layout.popup_drivers_license);
      sKeys.put("layout/popup_gear_layout_0", com.obsadex.drivingtest.R.layout.popup_gear_layout);
      sKeys.put("layout/popup_price_layout_0", com.obsadex.drivingtest.R.layout.popup_price_layout);
      // Final key, bringing the map to 169 entries: one for each case in getDataBinder and each
      // entry in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_sign_up_head_0", com.obsadex.drivingtest.R.layout.view_sign_up_head);
    }
  }
}
