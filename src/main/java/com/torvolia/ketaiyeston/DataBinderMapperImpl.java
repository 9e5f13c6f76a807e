/*
 * Resolves layout resource ids and root-view tags to this module's binding classes for the
 * androidx data binding runtime. A static SparseIntArray first turns each R.layout id into a dense
 * internal id from 1 to 211. getDataBinder then reads the root view's tag and picks one of five
 * switch methods by (id - 1) / 50; that method compares the tag with a fixed string before
 * constructing the matching BindingImpl. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through a HashMap in a nested holder class, and convertBrIdToString turns a numeric
 * binding variable id into its name. Every table is filled in a static initializer when its class
 * is first used, and the shown code only reads the tables afterward.
 */
package com.torvolia.ketaiyeston;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.databinding.ActivityAboutBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityAddOrEditShippingAddressBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityAddbankinfoLayoutBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityAddressManageBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityAppSettingBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityApplyNoticeBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityBIH5BindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityBankListHistoryBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityBottleDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityBottleRecyclingBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityBoxRecordDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityCartonRecyclingBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityCgtAuthBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityClickLocationBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityCommodityChoiceBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityCouponCenterBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityDeclarationBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityDeleteCommodityBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityDisplayStandardBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityFingerLoginBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityFingerPasswordVerifyBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityGroupIntegralBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityGroupNewsletterBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityGroupPersonalCenterBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityGroupStyleBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityGroupStyleDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityHelpCenterBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityImageRecordBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityInfoCollectionBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityInfoManageBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityInfoManageDetailBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityInfoManageSearchBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityIntegralConvertBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityIntegralConvertRecordBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityIntegralDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityIntegralEvaluationBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityInvoiceBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityLoanBannerListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityLoanBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityLoanTestBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityMakeStockNewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityMaterialBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityMemberIdCodeBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityMyApplicationMessBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityMyImageBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityMyTerminalApplyBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityMyTerminalRejectedBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityNewAddImageBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityOnlineMallBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityOrderGoodsMainBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityPaySuccessBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityPaymentPasswordBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityPlayerPermissionSettingBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityPlayerRewardBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityPointMallBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityProdmanagelistNewLayoutBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityProductInfoBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityProductPublishBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityProfitAndLossBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityPublishStyleBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQNPlayerListNewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQNPlayerLotteryRecordListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQnPlayBackBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQnPlayerTopicBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQnplayerNewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQnplayerNewLandBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQuestionnaireAdviceBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQuestionnaireBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQuestionnaireCallbackBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityQuestionnaireResultBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivitySafeSettingBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityScanMonitoringBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityScanSettingsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityScanStockBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivitySelfDisciplineCreateGroupWorkBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivitySelfDisciplineGroupLedgerBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivitySelfDisciplineGroupWorkBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivitySelfDisciplineWorkDetailBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityShelfProductEditBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityShopExceptionListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityShopStoreInBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityShopStoreInDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityStandardViewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityStartBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityStatemengbankmanageLayoutBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityStockSpotCheckBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityStreamingBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivitySubmitRecordsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityTerminalApplicationBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityTerminalApplyPublicityBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityTerminalDeclareBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityTerminalImageBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityTreeBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityUserCouponBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityVMHistoryBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityVMShopHistoryBindingImpl;
import com.torvolia.ketaiyeston.databinding.ActivityWaitRecycledBindingImpl;
import com.torvolia.ketaiyeston.databinding.BannerGroupActivityBindingImpl;
import com.torvolia.ketaiyeston.databinding.CommodityChoiceItemLayoutBindingImpl;
import com.torvolia.ketaiyeston.databinding.CommonLeftTitleBgBindingImpl;
import com.torvolia.ketaiyeston.databinding.CommonLeftTitleBindingImpl;
import com.torvolia.ketaiyeston.databinding.CommonLeftTitleWhiteBindingImpl;
import com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogBottleRecyclelingConfirmBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogCgtMainBannerBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogCheckedInSuccessBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogConfirmWorkCloseBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogFingerNoticeBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogMakeScanStockBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogPhoneVerifyBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogPlayerPrizeBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogPreTaxBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogQnPlayerBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogQnPlayerChooseBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogQnPlayerStreamBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogQnStreamBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogTerminalRegisterSuccessBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogTerminalTypeTipsBindingImpl;
import com.torvolia.ketaiyeston.databinding.DialogUpdatePackageInfoBindingImpl;
import com.torvolia.ketaiyeston.databinding.EmptyViewBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentInfoCollectionBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentIntegralAllBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentIntegralSingleBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentInteractionBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentIntroduceBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentMainBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentMessageBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentMessageContainerBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentMyAttendedBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentMyRequestedBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentMypageBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentPaymentPasswordInputBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentPaymentPasswordOptionBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentPaymentPasswordVerificationCodeBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentPlayerListViewBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentStandardViewBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentUnionPayBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentUnionPayNewBindingImpl;
import com.torvolia.ketaiyeston.databinding.FragmentUserGuideBindingImpl;
import com.torvolia.ketaiyeston.databinding.IncludeTerminalApplyBaseMessBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemActivityCommentInfoBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemAppMenuPopupwindowBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemBankBannerBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemBottleRecyclingBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemBoxRecordDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemCartonRecyclingBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemCenterNewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemChooseTopicBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemCouponCenterListHeaderBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemDeleteCommodityBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemDisplayStandardBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemGoodsRecordBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemGroupNewsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemGroupNewsGroupBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemGroupNewsPreviewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemGroupStyleBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemHelpCenterListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemInfoManageDetailListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemInfoManageListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemInfoManageListVerticalBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemIntegralBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemIntegralConvertDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemIntegralDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemIntegralEvaluationBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemIntegralGoodsListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemIntegralMallGoodsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemMyApplyBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemMyImageBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemMyImageTypeBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemNavigationItemBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemNearbyShopBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemOnlineMallProductBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemPageRecordDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemPlayerRewardGoodsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemPointCouponBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemProductManageBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemQnPlayerListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemQnPlayerListNewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemQnPlayerLotteryRecordListBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemRecyclerviewLoadMoreBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemRequestedTimeLineContentBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemScanMonitoringBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemScanStockBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemSelfDisciplineCommentBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemSelfDisciplineWorkGroupBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemShippingAddressBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemShopExceptionBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemShopHistoryBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemShopStoreInBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemShopStoreInDetailsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemStandradViewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemSubmitRecordsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemTerminalApplyPublicityBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemTerminalMultRadioBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemTerminalQuestionsBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemWelcomeChatRowQaBigBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemWelcomeChatRowQaBindingImpl;
import com.torvolia.ketaiyeston.databinding.ItemWidgetPickedImagePreviewBindingImpl;
import com.torvolia.ketaiyeston.databinding.LayoutUpgradeDialogBindingImpl;
import com.torvolia.ketaiyeston.databinding.PartialPrimaryTitleBarBindingImpl;
import com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBindingImpl;
import com.torvolia.ketaiyeston.databinding.PartialSelfDisciplineWorkDetailBindingImpl;
import com.torvolia.ketaiyeston.databinding.PopRemindBindingImpl;
import com.torvolia.ketaiyeston.databinding.TabQnPlayerBindingImpl;
import com.torvolia.ketaiyeston.databinding.TabStandardViewBindingImpl;
import com.torvolia.ketaiyeston.databinding.ToolbarActionbarWithHeaderbarBindingImpl;
import com.torvolia.ketaiyeston.databinding.WidgetAppDialogBindingImpl;
import com.torvolia.ketaiyeston.databinding.WidgetItemTerminalConsBindingImpl;
import com.torvolia.ketaiyeston.databinding.WidgetNineRvBindingImpl;
import com.torvolia.ketaiyeston.databinding.WidgetTerminalConsBindingImpl;
import com.torvolia.ketaiyeston.databinding.WidgetUnionPayFuncItemGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way; each lookup reads the static
 * tables in this class. Three tables must stay in step for one layout: the internal-id constant
 * with its put into INTERNAL_LAYOUT_ID_LOOKUP, the switch case holding the tag string, and the
 * tag-to-resource entry in InnerLayoutIdLookup. A layout present in one table but missing from
 * another makes getDataBinder return null, or getLayoutId return 0, for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not a layout of this mapper" and returns null, so a real
   * layout given internal id 0 could never be reached through the switch methods.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The ids run consecutively with no gaps. The dispatcher only relies on this through the bucket
   * arithmetic (id - 1) / 50, so each run of 50 consecutive ids must have all its cases inside the
   * same internalGetViewDataBinding method. Moving a case to another method without renumbering
   * makes it unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDOREDITSHIPPINGADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDBANKINFOLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 4;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 5;

  private static final int LAYOUT_ACTIVITYAPPLYNOTICE = 6;

  /**
   * The layout resource behind this id is activity_b_i_h5 and its class is
   * ActivityBIH5BindingImpl. The underscores of the resource name are dropped from the constant
   * and class names, so only the tag string layout/activity_b_i_h5_0 in the switch and in
   * InnerLayoutIdLookup carries the exact resource spelling.
   */
  private static final int LAYOUT_ACTIVITYBIH5 = 7;

  private static final int LAYOUT_ACTIVITYBANKLISTHISTORY = 8;

  private static final int LAYOUT_ACTIVITYBOTTLEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYBOTTLERECYCLING = 10;

  private static final int LAYOUT_ACTIVITYBOXRECORDDETAILS = 11;

  private static final int LAYOUT_ACTIVITYCARTONRECYCLING = 12;

  private static final int LAYOUT_ACTIVITYCGTAUTH = 13;

  private static final int LAYOUT_ACTIVITYCLICKLOCATION = 14;

  private static final int LAYOUT_ACTIVITYCOMMODITYCHOICE = 15;

  private static final int LAYOUT_ACTIVITYCOUPONCENTER = 16;

  private static final int LAYOUT_ACTIVITYDECLARATION = 17;

  private static final int LAYOUT_ACTIVITYDELETECOMMODITY = 18;

  private static final int LAYOUT_ACTIVITYDISPLAYSTANDARD = 19;

  private static final int LAYOUT_ACTIVITYFINGERLOGIN = 20;

  private static final int LAYOUT_ACTIVITYFINGERPASSWORDVERIFY = 21;

  private static final int LAYOUT_ACTIVITYGROUPINTEGRAL = 22;

  private static final int LAYOUT_ACTIVITYGROUPNEWSLETTER = 23;

  private static final int LAYOUT_ACTIVITYGROUPPERSONALCENTER = 24;

  private static final int LAYOUT_ACTIVITYGROUPSTYLE = 25;

  private static final int LAYOUT_ACTIVITYGROUPSTYLEDETAILS = 26;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 27;

  private static final int LAYOUT_ACTIVITYIMAGERECORD = 28;

  private static final int LAYOUT_ACTIVITYINFOCOLLECTION = 29;

  private static final int LAYOUT_ACTIVITYINFOMANAGE = 30;

  private static final int LAYOUT_ACTIVITYINFOMANAGEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYINFOMANAGESEARCH = 32;

  private static final int LAYOUT_ACTIVITYINTEGRALCONVERT = 33;

  private static final int LAYOUT_ACTIVITYINTEGRALCONVERTRECORD = 34;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 35;

  private static final int LAYOUT_ACTIVITYINTEGRALEVALUATION = 36;

  private static final int LAYOUT_ACTIVITYINVOICE = 37;

  /**
   * ACTIVITYLOAN takes 38 and ACTIVITYLOANBANNERLIST takes 39, although the import list names the
   * banner-list class before the loan class. The numbering here therefore follows the layout
   * resource names (activity_loan before activity_loan_banner_list), not the order of the imports.
   */
  private static final int LAYOUT_ACTIVITYLOAN = 38;

  private static final int LAYOUT_ACTIVITYLOANBANNERLIST = 39;

  private static final int LAYOUT_ACTIVITYLOANTEST = 40;

  private static final int LAYOUT_ACTIVITYMAKESTOCKNEW = 41;

  private static final int LAYOUT_ACTIVITYMATERIAL = 42;

  private static final int LAYOUT_ACTIVITYMEMBERIDCODE = 43;

  private static final int LAYOUT_ACTIVITYMYAPPLICATIONMESS = 44;

  private static final int LAYOUT_ACTIVITYMYIMAGE = 45;

  private static final int LAYOUT_ACTIVITYMYTERMINALAPPLY = 46;

  private static final int LAYOUT_ACTIVITYMYTERMINALREJECTED = 47;

  private static final int LAYOUT_ACTIVITYNEWADDIMAGE = 48;

  private static final int LAYOUT_ACTIVITYONLINEMALL = 49;

  /**
   * 50 is the last id of the first bucket: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
   * activity_order_goods_main is therefore served by internalGetViewDataBinding0, and its case has
   * to stay in that method.
   */
  private static final int LAYOUT_ACTIVITYORDERGOODSMAIN = 50;

  /**
   * 51 opens the second bucket: (51 - 1) / 50 = 1. activity_pay_success and every id up to 100 are
   * served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 51;

  private static final int LAYOUT_ACTIVITYPAYMENTPASSWORD = 52;

  private static final int LAYOUT_ACTIVITYPLAYERPERMISSIONSETTING = 53;

  private static final int LAYOUT_ACTIVITYPLAYERREWARD = 54;

  private static final int LAYOUT_ACTIVITYPOINTMALL = 55;

  private static final int LAYOUT_ACTIVITYPRODMANAGELISTNEWLAYOUT = 56;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 57;

  private static final int LAYOUT_ACTIVITYPRODUCTPUBLISH = 58;

  private static final int LAYOUT_ACTIVITYPROFITANDLOSS = 59;

  private static final int LAYOUT_ACTIVITYPUBLISHSTYLE = 60;

  /**
   * The resource here is activity_q_n_player_list_new, while LAYOUT_ACTIVITYQNPLAYBACK below comes
   * from activity_qn_play_back. Both spellings collapse to the same QN run in the constant names,
   * so only the tag strings and the R.layout names tell the two families apart.
   */
  private static final int LAYOUT_ACTIVITYQNPLAYERLISTNEW = 61;

  private static final int LAYOUT_ACTIVITYQNPLAYERLOTTERYRECORDLIST = 62;

  private static final int LAYOUT_ACTIVITYQNPLAYBACK = 63;

  private static final int LAYOUT_ACTIVITYQNPLAYERTOPIC = 64;

  private static final int LAYOUT_ACTIVITYQNPLAYERNEW = 65;

  private static final int LAYOUT_ACTIVITYQNPLAYERNEWLAND = 66;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 67;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIREADVICE = 68;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECALLBACK = 69;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRERESULT = 70;

  private static final int LAYOUT_ACTIVITYSAFESETTING = 71;

  private static final int LAYOUT_ACTIVITYSCANMONITORING = 72;

  private static final int LAYOUT_ACTIVITYSCANSETTINGS = 73;

  private static final int LAYOUT_ACTIVITYSCANSTOCK = 74;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINECREATEGROUPWORK = 75;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEGROUPLEDGER = 76;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEGROUPWORK = 77;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEWORKDETAIL = 78;

  private static final int LAYOUT_ACTIVITYSHELFPRODUCTEDIT = 79;

  private static final int LAYOUT_ACTIVITYSHOPEXCEPTIONLIST = 80;

  private static final int LAYOUT_ACTIVITYSHOPSTOREIN = 81;

  private static final int LAYOUT_ACTIVITYSHOPSTOREINDETAILS = 82;

  private static final int LAYOUT_ACTIVITYSTANDARDVIEW = 83;

  private static final int LAYOUT_ACTIVITYSTART = 84;

  private static final int LAYOUT_ACTIVITYSTATEMENGBANKMANAGELAYOUT = 85;

  private static final int LAYOUT_ACTIVITYSTOCKSPOTCHECK = 86;

  private static final int LAYOUT_ACTIVITYSTREAMING = 87;

  private static final int LAYOUT_ACTIVITYSUBMITRECORDS = 88;

  private static final int LAYOUT_ACTIVITYTERMINALAPPLICATION = 89;

  private static final int LAYOUT_ACTIVITYTERMINALAPPLYPUBLICITY = 90;

  private static final int LAYOUT_ACTIVITYTERMINALDECLARE = 91;

  private static final int LAYOUT_ACTIVITYTERMINALIMAGE = 92;

  private static final int LAYOUT_ACTIVITYTREE = 93;

  private static final int LAYOUT_ACTIVITYUSERCOUPON = 94;

  private static final int LAYOUT_ACTIVITYVMHISTORY = 95;

  private static final int LAYOUT_ACTIVITYVMSHOPHISTORY = 96;

  private static final int LAYOUT_ACTIVITYWAITRECYCLED = 97;

  private static final int LAYOUT_BANNERGROUPACTIVITY = 98;

  private static final int LAYOUT_COMMODITYCHOICEITEMLAYOUT = 99;

  /**
   * 100 closes the second bucket: (100 - 1) / 50 = 99 / 50 = 1. common_left_title therefore
   * belongs to internalGetViewDataBinding1, while its closely named neighbour common_left_title_bg
   * at 101 does not.
   */
  private static final int LAYOUT_COMMONLEFTTITLE = 100;

  /**
   * 101 opens the third bucket: (101 - 1) / 50 = 2. This sends common_left_title_bg to
   * internalGetViewDataBinding2, one method later than common_left_title at 100, so cases for the
   * same family of title layouts are split across two methods.
   */
  private static final int LAYOUT_COMMONLEFTTITLEBG = 101;

  private static final int LAYOUT_COMMONLEFTTITLEWHITE = 102;

  private static final int LAYOUT_COMMONV2TITLEBAR = 103;

  private static final int LAYOUT_DIALOGBOTTLERECYCLELINGCONFIRM = 104;

  private static final int LAYOUT_DIALOGCGTMAINBANNER = 105;

  private static final int LAYOUT_DIALOGCHECKEDINSUCCESS = 106;

  private static final int LAYOUT_DIALOGCONFIRMWORKCLOSE = 107;

  private static final int LAYOUT_DIALOGFINGERNOTICE = 108;

  private static final int LAYOUT_DIALOGMAKESCANSTOCK = 109;

  private static final int LAYOUT_DIALOGPHONEVERIFY = 110;

  private static final int LAYOUT_DIALOGPLAYERPRIZE = 111;

  private static final int LAYOUT_DIALOGPRETAX = 112;

  private static final int LAYOUT_DIALOGQNPLAYER = 113;

  private static final int LAYOUT_DIALOGQNPLAYERCHOOSE = 114;

  private static final int LAYOUT_DIALOGQNPLAYERSTREAM = 115;

  private static final int LAYOUT_DIALOGQNSTREAM = 116;

  private static final int LAYOUT_DIALOGTERMINALREGISTERSUCCESS = 117;

  private static final int LAYOUT_DIALOGTERMINALTYPETIPS = 118;

  private static final int LAYOUT_DIALOGUPDATEPACKAGEINFO = 119;

  private static final int LAYOUT_EMPTYVIEW = 120;

  private static final int LAYOUT_FRAGMENTINFOCOLLECTION = 121;

  private static final int LAYOUT_FRAGMENTINTEGRALALL = 122;

  private static final int LAYOUT_FRAGMENTINTEGRALSINGLE = 123;

  private static final int LAYOUT_FRAGMENTINTERACTION = 124;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 125;

  private static final int LAYOUT_FRAGMENTMAIN = 126;

  private static final int LAYOUT_FRAGMENTMESSAGE = 127;

  private static final int LAYOUT_FRAGMENTMESSAGECONTAINER = 128;

  private static final int LAYOUT_FRAGMENTMYATTENDED = 129;

  private static final int LAYOUT_FRAGMENTMYREQUESTED = 130;

  private static final int LAYOUT_FRAGMENTMYPAGE = 131;

  private static final int LAYOUT_FRAGMENTPAYMENTPASSWORDINPUT = 132;

  private static final int LAYOUT_FRAGMENTPAYMENTPASSWORDOPTION = 133;

  private static final int LAYOUT_FRAGMENTPAYMENTPASSWORDVERIFICATIONCODE = 134;

  private static final int LAYOUT_FRAGMENTPLAYERLISTVIEW = 135;

  private static final int LAYOUT_FRAGMENTSTANDARDVIEW = 136;

  private static final int LAYOUT_FRAGMENTUNIONPAY = 137;

  private static final int LAYOUT_FRAGMENTUNIONPAYNEW = 138;

  private static final int LAYOUT_FRAGMENTUSERGUIDE = 139;

  private static final int LAYOUT_INCLUDETERMINALAPPLYBASEMESS = 140;

  private static final int LAYOUT_ITEMACTIVITYCOMMENTINFO = 141;

  private static final int LAYOUT_ITEMAPPMENUPOPUPWINDOW = 142;

  private static final int LAYOUT_ITEMBANKBANNER = 143;

  private static final int LAYOUT_ITEMBOTTLERECYCLING = 144;

  private static final int LAYOUT_ITEMBOXRECORDDETAILS = 145;

  private static final int LAYOUT_ITEMCARTONRECYCLING = 146;

  private static final int LAYOUT_ITEMCENTERNEW = 147;

  private static final int LAYOUT_ITEMCHOOSETOPIC = 148;

  private static final int LAYOUT_ITEMCOUPONCENTERLISTHEADER = 149;

  /**
   * 150 closes the third bucket: (150 - 1) / 50 = 149 / 50 = 2, so item_delete_commodity is the
   * last case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMDELETECOMMODITY = 150;

  /**
   * 151 opens the fourth bucket: (151 - 1) / 50 = 3, so item_display_standard and the ids up to
   * 200 are served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMDISPLAYSTANDARD = 151;

  private static final int LAYOUT_ITEMGOODSRECORD = 152;

  private static final int LAYOUT_ITEMGROUPNEWS = 153;

  private static final int LAYOUT_ITEMGROUPNEWSGROUP = 154;

  private static final int LAYOUT_ITEMGROUPNEWSPREVIEW = 155;

  private static final int LAYOUT_ITEMGROUPSTYLE = 156;

  private static final int LAYOUT_ITEMHELPCENTERLIST = 157;

  private static final int LAYOUT_ITEMINFOMANAGEDETAILLIST = 158;

  private static final int LAYOUT_ITEMINFOMANAGELIST = 159;

  private static final int LAYOUT_ITEMINFOMANAGELISTVERTICAL = 160;

  private static final int LAYOUT_ITEMINTEGRAL = 161;

  private static final int LAYOUT_ITEMINTEGRALCONVERTDETAILS = 162;

  private static final int LAYOUT_ITEMINTEGRALDETAILS = 163;

  private static final int LAYOUT_ITEMINTEGRALEVALUATION = 164;

  private static final int LAYOUT_ITEMINTEGRALGOODSLIST = 165;

  private static final int LAYOUT_ITEMINTEGRALMALLGOODS = 166;

  private static final int LAYOUT_ITEMMYAPPLY = 167;

  private static final int LAYOUT_ITEMMYIMAGE = 168;

  private static final int LAYOUT_ITEMMYIMAGETYPE = 169;

  private static final int LAYOUT_ITEMNAVIGATIONITEM = 170;

  private static final int LAYOUT_ITEMNEARBYSHOP = 171;

  private static final int LAYOUT_ITEMONLINEMALLPRODUCT = 172;

  private static final int LAYOUT_ITEMPAGERECORDDETAILS = 173;

  private static final int LAYOUT_ITEMPLAYERREWARDGOODS = 174;

  private static final int LAYOUT_ITEMPOINTCOUPON = 175;

  private static final int LAYOUT_ITEMPRODUCTMANAGE = 176;

  private static final int LAYOUT_ITEMQNPLAYERLIST = 177;

  private static final int LAYOUT_ITEMQNPLAYERLISTNEW = 178;

  private static final int LAYOUT_ITEMQNPLAYERLOTTERYRECORDLIST = 179;

  private static final int LAYOUT_ITEMRECYCLERVIEWLOADMORE = 180;

  private static final int LAYOUT_ITEMREQUESTEDTIMELINECONTENT = 181;

  private static final int LAYOUT_ITEMSCANMONITORING = 182;

  private static final int LAYOUT_ITEMSCANSTOCK = 183;

  private static final int LAYOUT_ITEMSELFDISCIPLINECOMMENT = 184;

  private static final int LAYOUT_ITEMSELFDISCIPLINEWORKGROUP = 185;

  private static final int LAYOUT_ITEMSHIPPINGADDRESS = 186;

  private static final int LAYOUT_ITEMSHOPEXCEPTION = 187;

  private static final int LAYOUT_ITEMSHOPHISTORY = 188;

  private static final int LAYOUT_ITEMSHOPSTOREIN = 189;

  private static final int LAYOUT_ITEMSHOPSTOREINDETAILS = 190;

  private static final int LAYOUT_ITEMSTANDRADVIEW = 191;

  private static final int LAYOUT_ITEMSUBMITRECORDS = 192;

  private static final int LAYOUT_ITEMTERMINALAPPLYPUBLICITY = 193;

  private static final int LAYOUT_ITEMTERMINALMULTRADIO = 194;

  private static final int LAYOUT_ITEMTERMINALQUESTIONS = 195;

  private static final int LAYOUT_ITEMWELCOMECHATROWQA = 196;

  private static final int LAYOUT_ITEMWELCOMECHATROWQABIG = 197;

  private static final int LAYOUT_ITEMWIDGETPICKEDIMAGEPREVIEW = 198;

  private static final int LAYOUT_LAYOUTUPGRADEDIALOG = 199;

  /**
   * 200 closes the fourth bucket: (200 - 1) / 50 = 199 / 50 = 3, so partial_primary_title_bar is
   * the last case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PARTIALPRIMARYTITLEBAR = 200;

  /**
   * 201 opens the fifth bucket: (201 - 1) / 50 = 4. partial_secondary_title_bar therefore lands in
   * internalGetViewDataBinding4, separated by one method from partial_primary_title_bar at 200.
   */
  private static final int LAYOUT_PARTIALSECONDARYTITLEBAR = 201;

  private static final int LAYOUT_PARTIALSELFDISCIPLINEWORKDETAIL = 202;

  private static final int LAYOUT_POPREMIND = 203;

  private static final int LAYOUT_TABQNPLAYER = 204;

  private static final int LAYOUT_TABSTANDARDVIEW = 205;

  private static final int LAYOUT_TOOLBARACTIONBARWITHHEADERBAR = 206;

  private static final int LAYOUT_WIDGETAPPDIALOG = 207;

  private static final int LAYOUT_WIDGETITEMTERMINALCONS = 208;

  private static final int LAYOUT_WIDGETNINERV = 209;

  private static final int LAYOUT_WIDGETTERMINALCONS = 210;

  /**
   * Highest internal id: (211 - 1) / 50 = 4. Ids up to 250 would still map to bucket 4. Id 251
   * would give (251 - 1) / 50 = 5, for which getDataBinder has no case, so such a layout would
   * come back as null until a case 5 and a matching method existed.
   */
  private static final int LAYOUT_WIDGETUNIONPAYFUNCITEMGROUP = 211;

  /**
   * Keys are R.layout values, which are large and scattered, so a SparseIntArray holds them with
   * sorted int keys and binary-search lookups, without boxing. The capacity of 211 matches the 211
   * puts in the static block below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(211);

  static {
    // Runs once, when the class is initialized, before any method here can read the table. Each
    // put pairs a resource id with its internal id. A layout left out of this block is unknown to
    // getDataBinder, which then returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_edit_shipping_address, LAYOUT_ACTIVITYADDOREDITSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addbankinfo_layout, LAYOUT_ACTIVITYADDBANKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_notice, LAYOUT_ACTIVITYAPPLYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b_i_h5, LAYOUT_ACTIVITYBIH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list_history, LAYOUT_ACTIVITYBANKLISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_details, LAYOUT_ACTIVITYBOTTLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_recycling, LAYOUT_ACTIVITYBOTTLERECYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_record_details, LAYOUT_ACTIVITYBOXRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carton_recycling, LAYOUT_ACTIVITYCARTONRECYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cgt_auth, LAYOUT_ACTIVITYCGTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_click_location, LAYOUT_ACTIVITYCLICKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_choice, LAYOUT_ACTIVITYCOMMODITYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_center, LAYOUT_ACTIVITYCOUPONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_declaration, LAYOUT_ACTIVITYDECLARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_commodity, LAYOUT_ACTIVITYDELETECOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_standard, LAYOUT_ACTIVITYDISPLAYSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_login, LAYOUT_ACTIVITYFINGERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_password_verify, LAYOUT_ACTIVITYFINGERPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_integral, LAYOUT_ACTIVITYGROUPINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_newsletter, LAYOUT_ACTIVITYGROUPNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_personal_center, LAYOUT_ACTIVITYGROUPPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_style, LAYOUT_ACTIVITYGROUPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_style_details, LAYOUT_ACTIVITYGROUPSTYLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_record, LAYOUT_ACTIVITYIMAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_collection, LAYOUT_ACTIVITYINFOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_manage, LAYOUT_ACTIVITYINFOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_manage_detail, LAYOUT_ACTIVITYINFOMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_manage_search, LAYOUT_ACTIVITYINFOMANAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_convert, LAYOUT_ACTIVITYINTEGRALCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_convert_record, LAYOUT_ACTIVITYINTEGRALCONVERTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_details, LAYOUT_ACTIVITYINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_evaluation, LAYOUT_ACTIVITYINTEGRALEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan, LAYOUT_ACTIVITYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_banner_list, LAYOUT_ACTIVITYLOANBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_test, LAYOUT_ACTIVITYLOANTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_stock_new, LAYOUT_ACTIVITYMAKESTOCKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_id_code, LAYOUT_ACTIVITYMEMBERIDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_application_mess, LAYOUT_ACTIVITYMYAPPLICATIONMESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_image, LAYOUT_ACTIVITYMYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_terminal_apply, LAYOUT_ACTIVITYMYTERMINALAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_terminal_rejected, LAYOUT_ACTIVITYMYTERMINALREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_add_image, LAYOUT_ACTIVITYNEWADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_mall, LAYOUT_ACTIVITYONLINEMALL);
    // Last put of the first bucket: R.layout.activity_order_goods_main resolves to 50, the highest
    // id internalGetViewDataBinding0 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_goods_main, LAYOUT_ACTIVITYORDERGOODSMAIN);
    // R.layout.activity_pay_success resolves to 51, the first id that getDataBinder routes to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_password, LAYOUT_ACTIVITYPAYMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_permission_setting, LAYOUT_ACTIVITYPLAYERPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_reward, LAYOUT_ACTIVITYPLAYERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_mall, LAYOUT_ACTIVITYPOINTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prodmanagelist_new_layout, LAYOUT_ACTIVITYPRODMANAGELISTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_publish, LAYOUT_ACTIVITYPRODUCTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit_and_loss, LAYOUT_ACTIVITYPROFITANDLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_style, LAYOUT_ACTIVITYPUBLISHSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_n_player_list_new, LAYOUT_ACTIVITYQNPLAYERLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_n_player_lottery_record_list, LAYOUT_ACTIVITYQNPLAYERLOTTERYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qn_play_back, LAYOUT_ACTIVITYQNPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qn_player_topic, LAYOUT_ACTIVITYQNPLAYERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qnplayer_new, LAYOUT_ACTIVITYQNPLAYERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qnplayer_new_land, LAYOUT_ACTIVITYQNPLAYERNEWLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_advice, LAYOUT_ACTIVITYQUESTIONNAIREADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_callback, LAYOUT_ACTIVITYQUESTIONNAIRECALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_result, LAYOUT_ACTIVITYQUESTIONNAIRERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_setting, LAYOUT_ACTIVITYSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_monitoring, LAYOUT_ACTIVITYSCANMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_settings, LAYOUT_ACTIVITYSCANSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_stock, LAYOUT_ACTIVITYSCANSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_discipline_create_group_work, LAYOUT_ACTIVITYSELFDISCIPLINECREATEGROUPWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_discipline_group_ledger, LAYOUT_ACTIVITYSELFDISCIPLINEGROUPLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_discipline_group_work, LAYOUT_ACTIVITYSELFDISCIPLINEGROUPWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_discipline_work_detail, LAYOUT_ACTIVITYSELFDISCIPLINEWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shelf_product_edit, LAYOUT_ACTIVITYSHELFPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_exception_list, LAYOUT_ACTIVITYSHOPEXCEPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_store_in, LAYOUT_ACTIVITYSHOPSTOREIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_store_in_details, LAYOUT_ACTIVITYSHOPSTOREINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standard_view, LAYOUT_ACTIVITYSTANDARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statemengbankmanage_layout, LAYOUT_ACTIVITYSTATEMENGBANKMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_spot_check, LAYOUT_ACTIVITYSTOCKSPOTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_streaming, LAYOUT_ACTIVITYSTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_records, LAYOUT_ACTIVITYSUBMITRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_application, LAYOUT_ACTIVITYTERMINALAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_apply_publicity, LAYOUT_ACTIVITYTERMINALAPPLYPUBLICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_declare, LAYOUT_ACTIVITYTERMINALDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_image, LAYOUT_ACTIVITYTERMINALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tree, LAYOUT_ACTIVITYTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coupon, LAYOUT_ACTIVITYUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_m_history, LAYOUT_ACTIVITYVMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_m_shop_history, LAYOUT_ACTIVITYVMSHOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_recycled, LAYOUT_ACTIVITYWAITRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_group_activity, LAYOUT_BANNERGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commodity_choice_item_layout, LAYOUT_COMMODITYCHOICEITEMLAYOUT);
    // R.layout.common_left_title resolves to 100, the top of the second bucket, so it is handled
    // by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_left_title, LAYOUT_COMMONLEFTTITLE);
    // R.layout.common_left_title_bg resolves to 101, so the lookup alone moves this layout into
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_left_title_bg, LAYOUT_COMMONLEFTTITLEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_left_title_white, LAYOUT_COMMONLEFTTITLEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_v2_title_bar, LAYOUT_COMMONV2TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottle_recycleling_confirm, LAYOUT_DIALOGBOTTLERECYCLELINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cgt_main_banner, LAYOUT_DIALOGCGTMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checked_in_success, LAYOUT_DIALOGCHECKEDINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_work_close, LAYOUT_DIALOGCONFIRMWORKCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finger_notice, LAYOUT_DIALOGFINGERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_make_scan_stock, LAYOUT_DIALOGMAKESCANSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_verify, LAYOUT_DIALOGPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_player_prize, LAYOUT_DIALOGPLAYERPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pre_tax, LAYOUT_DIALOGPRETAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qn_player, LAYOUT_DIALOGQNPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qn_player_choose, LAYOUT_DIALOGQNPLAYERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qn_player_stream, LAYOUT_DIALOGQNPLAYERSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qn_stream, LAYOUT_DIALOGQNSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terminal_register_success, LAYOUT_DIALOGTERMINALREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terminal_type_tips, LAYOUT_DIALOGTERMINALTYPETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_package_info, LAYOUT_DIALOGUPDATEPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_collection, LAYOUT_FRAGMENTINFOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_all, LAYOUT_FRAGMENTINTEGRALALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_single, LAYOUT_FRAGMENTINTEGRALSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interaction, LAYOUT_FRAGMENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_container, LAYOUT_FRAGMENTMESSAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_attended, LAYOUT_FRAGMENTMYATTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_requested, LAYOUT_FRAGMENTMYREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_password_input, LAYOUT_FRAGMENTPAYMENTPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_password_option, LAYOUT_FRAGMENTPAYMENTPASSWORDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_password_verification_code, LAYOUT_FRAGMENTPAYMENTPASSWORDVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_list_view, LAYOUT_FRAGMENTPLAYERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_view, LAYOUT_FRAGMENTSTANDARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_union_pay, LAYOUT_FRAGMENTUNIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_union_pay_new, LAYOUT_FRAGMENTUNIONPAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide, LAYOUT_FRAGMENTUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_terminal_apply_base_mess, LAYOUT_INCLUDETERMINALAPPLYBASEMESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_comment_info, LAYOUT_ITEMACTIVITYCOMMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_menu_popupwindow, LAYOUT_ITEMAPPMENUPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_banner, LAYOUT_ITEMBANKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottle_recycling, LAYOUT_ITEMBOTTLERECYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_record_details, LAYOUT_ITEMBOXRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carton_recycling, LAYOUT_ITEMCARTONRECYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_new, LAYOUT_ITEMCENTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_topic, LAYOUT_ITEMCHOOSETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_center_list_header, LAYOUT_ITEMCOUPONCENTERLISTHEADER);
    // R.layout.item_delete_commodity resolves to 150, the last id of the third bucket.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_commodity, LAYOUT_ITEMDELETECOMMODITY);
    // R.layout.item_display_standard resolves to 151; from here on, values route to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_standard, LAYOUT_ITEMDISPLAYSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_record, LAYOUT_ITEMGOODSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_news, LAYOUT_ITEMGROUPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_news_group, LAYOUT_ITEMGROUPNEWSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_news_preview, LAYOUT_ITEMGROUPNEWSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_style, LAYOUT_ITEMGROUPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_list, LAYOUT_ITEMHELPCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_manage_detail_list, LAYOUT_ITEMINFOMANAGEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_manage_list, LAYOUT_ITEMINFOMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_manage_list_vertical, LAYOUT_ITEMINFOMANAGELISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral, LAYOUT_ITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_convert_details, LAYOUT_ITEMINTEGRALCONVERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_details, LAYOUT_ITEMINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_evaluation, LAYOUT_ITEMINTEGRALEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_goods_list, LAYOUT_ITEMINTEGRALGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_mall_goods, LAYOUT_ITEMINTEGRALMALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_apply, LAYOUT_ITEMMYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_image, LAYOUT_ITEMMYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_image_type, LAYOUT_ITEMMYIMAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_item, LAYOUT_ITEMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_shop, LAYOUT_ITEMNEARBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_mall_product, LAYOUT_ITEMONLINEMALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_record_details, LAYOUT_ITEMPAGERECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_reward_goods, LAYOUT_ITEMPLAYERREWARDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_coupon, LAYOUT_ITEMPOINTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_manage, LAYOUT_ITEMPRODUCTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qn_player_list, LAYOUT_ITEMQNPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qn_player_list_new, LAYOUT_ITEMQNPLAYERLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qn_player_lottery_record_list, LAYOUT_ITEMQNPLAYERLOTTERYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_load_more, LAYOUT_ITEMRECYCLERVIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_requested_time_line_content, LAYOUT_ITEMREQUESTEDTIMELINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_monitoring, LAYOUT_ITEMSCANMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_stock, LAYOUT_ITEMSCANSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_discipline_comment, LAYOUT_ITEMSELFDISCIPLINECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_discipline_work_group, LAYOUT_ITEMSELFDISCIPLINEWORKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_address, LAYOUT_ITEMSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_exception, LAYOUT_ITEMSHOPEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_history, LAYOUT_ITEMSHOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_store_in, LAYOUT_ITEMSHOPSTOREIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_store_in_details, LAYOUT_ITEMSHOPSTOREINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standrad_view, LAYOUT_ITEMSTANDRADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_records, LAYOUT_ITEMSUBMITRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terminal_apply_publicity, LAYOUT_ITEMTERMINALAPPLYPUBLICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terminal_mult_radio, LAYOUT_ITEMTERMINALMULTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terminal_questions, LAYOUT_ITEMTERMINALQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_chat_row_qa, LAYOUT_ITEMWELCOMECHATROWQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_chat_row_qa_big, LAYOUT_ITEMWELCOMECHATROWQABIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_picked_image_preview, LAYOUT_ITEMWIDGETPICKEDIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upgrade_dialog, LAYOUT_LAYOUTUPGRADEDIALOG);
    // R.layout.partial_primary_title_bar resolves to 200, the last value routed to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_primary_title_bar, LAYOUT_PARTIALPRIMARYTITLEBAR);
    // R.layout.partial_secondary_title_bar resolves to 201, the first value routed to
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_secondary_title_bar, LAYOUT_PARTIALSECONDARYTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_self_discipline_work_detail, LAYOUT_PARTIALSELFDISCIPLINEWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_remind, LAYOUT_POPREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_qn_player, LAYOUT_TABQNPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_standard_view, LAYOUT_TABSTANDARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_actionbar_with_headerbar, LAYOUT_TOOLBARACTIONBARWITHHEADERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_app_dialog, LAYOUT_WIDGETAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_terminal_cons, LAYOUT_WIDGETITEMTERMINALCONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_nine_rv, LAYOUT_WIDGETNINERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_terminal_cons, LAYOUT_WIDGETTERMINALCONS);
    // Final put, internal id 211. If two puts ever shared one resource id, SparseIntArray.put
    // would overwrite the first value with the second, and the earlier layout's switch case would
    // become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_union_pay_func_item_group, LAYOUT_WIDGETUNIONPAYFUNCITEMGROUP);
  }

  /**
   * Serves internal ids 1 to 50, the bucket where (id - 1) / 50 = 0. Each case compares the tag
   * with one fixed string and then either constructs the binding for component and view or throws.
   * No case falls through to the next, because every branch ends in return or throw. getDataBinder
   * has already rejected a null tag, and a null tag would fail the string-first equals call here
   * anyway.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, so a case only matches ids that getDataBinder
    // took from INTERNAL_LAYOUT_ID_LOOKUP. The R.layout values themselves never appear in the
    // switch methods.
    switch(internalId) {
      // Worked path: R.layout.activity_about is looked up as 1, (1 - 1) / 50 = 0 selects this
      // method, and this case runs. The binding is built only if the root view's tag is exactly
      // the string below.
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal accepts any tag object: a non-String tag or a different
        // string is simply unequal and leads to the throw. The comparison is exact and
        // case-sensitive, including the layout/ prefix and the _0 suffix.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is built on every successful call. Nothing in this class caches
          // or reuses bindings, so two calls for the same view yield two distinct objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from activity_about even though the
        // caller asked for that layout. The message appends the received tag through string
        // concatenation, which prints "null" or the tag object's toString().
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOREDITSHIPPINGADDRESS: {
        if ("layout/activity_add_or_edit_shipping_address_0".equals(tag)) {
          return new ActivityAddOrEditShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_edit_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANKINFOLAYOUT: {
        if ("layout/activity_addbankinfo_layout_0".equals(tag)) {
          return new ActivityAddbankinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addbankinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGE: {
        if ("layout/activity_address_manage_0".equals(tag)) {
          return new ActivityAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSETTING: {
        if ("layout/activity_app_setting_0".equals(tag)) {
          return new ActivityAppSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYNOTICE: {
        if ("layout/activity_apply_notice_0".equals(tag)) {
          return new ActivityApplyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIH5: {
        if ("layout/activity_b_i_h5_0".equals(tag)) {
          return new ActivityBIH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b_i_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKLISTHISTORY: {
        if ("layout/activity_bank_list_history_0".equals(tag)) {
          return new ActivityBankListHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_list_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLEDETAILS: {
        if ("layout/activity_bottle_details_0".equals(tag)) {
          return new ActivityBottleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLERECYCLING: {
        if ("layout/activity_bottle_recycling_0".equals(tag)) {
          return new ActivityBottleRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_recycling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOXRECORDDETAILS: {
        if ("layout/activity_box_record_details_0".equals(tag)) {
          return new ActivityBoxRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTONRECYCLING: {
        if ("layout/activity_carton_recycling_0".equals(tag)) {
          return new ActivityCartonRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carton_recycling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCGTAUTH: {
        if ("layout/activity_cgt_auth_0".equals(tag)) {
          return new ActivityCgtAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cgt_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLICKLOCATION: {
        if ("layout/activity_click_location_0".equals(tag)) {
          return new ActivityClickLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_click_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODITYCHOICE: {
        if ("layout/activity_commodity_choice_0".equals(tag)) {
          return new ActivityCommodityChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONCENTER: {
        if ("layout/activity_coupon_center_0".equals(tag)) {
          return new ActivityCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECLARATION: {
        if ("layout/activity_declaration_0".equals(tag)) {
          return new ActivityDeclarationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_declaration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETECOMMODITY: {
        if ("layout/activity_delete_commodity_0".equals(tag)) {
          return new ActivityDeleteCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPLAYSTANDARD: {
        if ("layout/activity_display_standard_0".equals(tag)) {
          return new ActivityDisplayStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERLOGIN: {
        if ("layout/activity_finger_login_0".equals(tag)) {
          return new ActivityFingerLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finger_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERPASSWORDVERIFY: {
        if ("layout/activity_finger_password_verify_0".equals(tag)) {
          return new ActivityFingerPasswordVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finger_password_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINTEGRAL: {
        if ("layout/activity_group_integral_0".equals(tag)) {
          return new ActivityGroupIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPNEWSLETTER: {
        if ("layout/activity_group_newsletter_0".equals(tag)) {
          return new ActivityGroupNewsletterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_newsletter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPPERSONALCENTER: {
        if ("layout/activity_group_personal_center_0".equals(tag)) {
          return new ActivityGroupPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSTYLE: {
        if ("layout/activity_group_style_0".equals(tag)) {
          return new ActivityGroupStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSTYLEDETAILS: {
        if ("layout/activity_group_style_details_0".equals(tag)) {
          return new ActivityGroupStyleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_style_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGERECORD: {
        if ("layout/activity_image_record_0".equals(tag)) {
          return new ActivityImageRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOCOLLECTION: {
        if ("layout/activity_info_collection_0".equals(tag)) {
          return new ActivityInfoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOMANAGE: {
        if ("layout/activity_info_manage_0".equals(tag)) {
          return new ActivityInfoManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOMANAGEDETAIL: {
        if ("layout/activity_info_manage_detail_0".equals(tag)) {
          return new ActivityInfoManageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_manage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOMANAGESEARCH: {
        if ("layout/activity_info_manage_search_0".equals(tag)) {
          return new ActivityInfoManageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_manage_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALCONVERT: {
        if ("layout/activity_integral_convert_0".equals(tag)) {
          return new ActivityIntegralConvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_convert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALCONVERTRECORD: {
        if ("layout/activity_integral_convert_record_0".equals(tag)) {
          return new ActivityIntegralConvertRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_convert_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALDETAILS: {
        if ("layout/activity_integral_details_0".equals(tag)) {
          return new ActivityIntegralDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALEVALUATION: {
        if ("layout/activity_integral_evaluation_0".equals(tag)) {
          return new ActivityIntegralEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      // Worked path: ACTIVITYLOAN is 38, and (38 - 1) / 50 = 37 / 50 = 0, so the loan layout is
      // handled here. ACTIVITYLOANBANNERLIST (39) and ACTIVITYLOANTEST (40) follow in the same
      // method.
      case  LAYOUT_ACTIVITYLOAN: {
        if ("layout/activity_loan_0".equals(tag)) {
          return new ActivityLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANBANNERLIST: {
        if ("layout/activity_loan_banner_list_0".equals(tag)) {
          return new ActivityLoanBannerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_banner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANTEST: {
        if ("layout/activity_loan_test_0".equals(tag)) {
          return new ActivityLoanTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKESTOCKNEW: {
        if ("layout/activity_make_stock_new_0".equals(tag)) {
          return new ActivityMakeStockNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_stock_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATERIAL: {
        if ("layout/activity_material_0".equals(tag)) {
          return new ActivityMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERIDCODE: {
        if ("layout/activity_member_id_code_0".equals(tag)) {
          return new ActivityMemberIdCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_id_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAPPLICATIONMESS: {
        if ("layout/activity_my_application_mess_0".equals(tag)) {
          return new ActivityMyApplicationMessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_application_mess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYIMAGE: {
        if ("layout/activity_my_image_0".equals(tag)) {
          return new ActivityMyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTERMINALAPPLY: {
        if ("layout/activity_my_terminal_apply_0".equals(tag)) {
          return new ActivityMyTerminalApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_terminal_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTERMINALREJECTED: {
        if ("layout/activity_my_terminal_rejected_0".equals(tag)) {
          return new ActivityMyTerminalRejectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_terminal_rejected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWADDIMAGE: {
        if ("layout/activity_new_add_image_0".equals(tag)) {
          return new ActivityNewAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEMALL: {
        if ("layout/activity_online_mall_0".equals(tag)) {
          return new ActivityOnlineMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_mall is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. getDataBinder never routes 51 here, since (51 - 1) / 50 =
      // 1 sends it to the next method.
      case  LAYOUT_ACTIVITYORDERGOODSMAIN: {
        if ("layout/activity_order_goods_main_0".equals(tag)) {
          return new ActivityOrderGoodsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_goods_main is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder cannot cause this, because it
    // sends only ids 1 to 50 here, but a direct caller passing another id gets null rather than an
    // exception.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, the bucket where (id - 1) / 50 = 1. It has the same shape as
   * the first method: an exact tag comparison, then either a new binding or an
   * IllegalArgumentException that quotes the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the bucket. Worked path: R.layout.activity_pay_success is looked up as 51,
      // and (51 - 1) / 50 = 1 selects this method.
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTPASSWORD: {
        if ("layout/activity_payment_password_0".equals(tag)) {
          return new ActivityPaymentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERPERMISSIONSETTING: {
        if ("layout/activity_player_permission_setting_0".equals(tag)) {
          return new ActivityPlayerPermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_permission_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERREWARD: {
        if ("layout/activity_player_reward_0".equals(tag)) {
          return new ActivityPlayerRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTMALL: {
        if ("layout/activity_point_mall_0".equals(tag)) {
          return new ActivityPointMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODMANAGELISTNEWLAYOUT: {
        if ("layout/activity_prodmanagelist_new_layout_0".equals(tag)) {
          return new ActivityProdmanagelistNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prodmanagelist_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTINFO: {
        if ("layout/activity_product_info_0".equals(tag)) {
          return new ActivityProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTPUBLISH: {
        if ("layout/activity_product_publish_0".equals(tag)) {
          return new ActivityProductPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFITANDLOSS: {
        if ("layout/activity_profit_and_loss_0".equals(tag)) {
          return new ActivityProfitAndLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_and_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSTYLE: {
        if ("layout/activity_publish_style_0".equals(tag)) {
          return new ActivityPublishStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_style is invalid. Received: " + tag);
      }
      // The tag keeps the resource spelling activity_q_n_player_list_new even though the class is
      // ActivityQNPlayerListNewBindingImpl. This literal must match the key in InnerLayoutIdLookup
      // character for character, or getLayoutId and this check disagree about the same view.
      case  LAYOUT_ACTIVITYQNPLAYERLISTNEW: {
        if ("layout/activity_q_n_player_list_new_0".equals(tag)) {
          return new ActivityQNPlayerListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_n_player_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNPLAYERLOTTERYRECORDLIST: {
        if ("layout/activity_q_n_player_lottery_record_list_0".equals(tag)) {
          return new ActivityQNPlayerLotteryRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_n_player_lottery_record_list is invalid. Received: " + tag);
      }
      // Here the resource spelling is activity_qn_play_back, without the underscore that the cases
      // just above place between q and n. These tags cannot be derived from one another, so each
      // must be copied exactly from its layout name.
      case  LAYOUT_ACTIVITYQNPLAYBACK: {
        if ("layout/activity_qn_play_back_0".equals(tag)) {
          return new ActivityQnPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qn_play_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNPLAYERTOPIC: {
        if ("layout/activity_qn_player_topic_0".equals(tag)) {
          return new ActivityQnPlayerTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qn_player_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNPLAYERNEW: {
        if ("layout/activity_qnplayer_new_0".equals(tag)) {
          return new ActivityQnplayerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qnplayer_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNPLAYERNEWLAND: {
        if ("layout/activity_qnplayer_new_land_0".equals(tag)) {
          return new ActivityQnplayerNewLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qnplayer_new_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ActivityQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIREADVICE: {
        if ("layout/activity_questionnaire_advice_0".equals(tag)) {
          return new ActivityQuestionnaireAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_advice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIRECALLBACK: {
        if ("layout/activity_questionnaire_callback_0".equals(tag)) {
          return new ActivityQuestionnaireCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_callback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIRERESULT: {
        if ("layout/activity_questionnaire_result_0".equals(tag)) {
          return new ActivityQuestionnaireResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFESETTING: {
        if ("layout/activity_safe_setting_0".equals(tag)) {
          return new ActivitySafeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANMONITORING: {
        if ("layout/activity_scan_monitoring_0".equals(tag)) {
          return new ActivityScanMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_monitoring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANSETTINGS: {
        if ("layout/activity_scan_settings_0".equals(tag)) {
          return new ActivityScanSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANSTOCK: {
        if ("layout/activity_scan_stock_0".equals(tag)) {
          return new ActivityScanStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFDISCIPLINECREATEGROUPWORK: {
        if ("layout/activity_self_discipline_create_group_work_0".equals(tag)) {
          return new ActivitySelfDisciplineCreateGroupWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_discipline_create_group_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFDISCIPLINEGROUPLEDGER: {
        if ("layout/activity_self_discipline_group_ledger_0".equals(tag)) {
          return new ActivitySelfDisciplineGroupLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_discipline_group_ledger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFDISCIPLINEGROUPWORK: {
        if ("layout/activity_self_discipline_group_work_0".equals(tag)) {
          return new ActivitySelfDisciplineGroupWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_discipline_group_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFDISCIPLINEWORKDETAIL: {
        if ("layout/activity_self_discipline_work_detail_0".equals(tag)) {
          return new ActivitySelfDisciplineWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_discipline_work_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHELFPRODUCTEDIT: {
        if ("layout/activity_shelf_product_edit_0".equals(tag)) {
          return new ActivityShelfProductEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shelf_product_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPEXCEPTIONLIST: {
        if ("layout/activity_shop_exception_list_0".equals(tag)) {
          return new ActivityShopExceptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_exception_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSTOREIN: {
        if ("layout/activity_shop_store_in_0".equals(tag)) {
          return new ActivityShopStoreInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_store_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSTOREINDETAILS: {
        if ("layout/activity_shop_store_in_details_0".equals(tag)) {
          return new ActivityShopStoreInDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_store_in_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTANDARDVIEW: {
        if ("layout/activity_standard_view_0".equals(tag)) {
          return new ActivityStandardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_standard_view is invalid. Received: " + tag);
      }
      // Worked path: ACTIVITYSTART is 84, and (84 - 1) / 50 = 83 / 50 = 1 with integer division
      // truncating, so the start layout is handled in this method.
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATEMENGBANKMANAGELAYOUT: {
        if ("layout/activity_statemengbankmanage_layout_0".equals(tag)) {
          return new ActivityStatemengbankmanageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statemengbankmanage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKSPOTCHECK: {
        if ("layout/activity_stock_spot_check_0".equals(tag)) {
          return new ActivityStockSpotCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_spot_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTREAMING: {
        if ("layout/activity_streaming_0".equals(tag)) {
          return new ActivityStreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_streaming is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITRECORDS: {
        if ("layout/activity_submit_records_0".equals(tag)) {
          return new ActivitySubmitRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINALAPPLICATION: {
        if ("layout/activity_terminal_application_0".equals(tag)) {
          return new ActivityTerminalApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINALAPPLYPUBLICITY: {
        if ("layout/activity_terminal_apply_publicity_0".equals(tag)) {
          return new ActivityTerminalApplyPublicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_apply_publicity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINALDECLARE: {
        if ("layout/activity_terminal_declare_0".equals(tag)) {
          return new ActivityTerminalDeclareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_declare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINALIMAGE: {
        if ("layout/activity_terminal_image_0".equals(tag)) {
          return new ActivityTerminalImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTREE: {
        if ("layout/activity_tree_0".equals(tag)) {
          return new ActivityTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUPON: {
        if ("layout/activity_user_coupon_0".equals(tag)) {
          return new ActivityUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVMHISTORY: {
        if ("layout/activity_v_m_history_0".equals(tag)) {
          return new ActivityVMHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_m_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVMSHOPHISTORY: {
        if ("layout/activity_v_m_shop_history_0".equals(tag)) {
          return new ActivityVMShopHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_m_shop_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITRECYCLED: {
        if ("layout/activity_wait_recycled_0".equals(tag)) {
          return new ActivityWaitRecycledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_recycled is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERGROUPACTIVITY: {
        if ("layout/banner_group_activity_0".equals(tag)) {
          return new BannerGroupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_group_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMODITYCHOICEITEMLAYOUT: {
        if ("layout/commodity_choice_item_layout_0".equals(tag)) {
          return new CommodityChoiceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commodity_choice_item_layout is invalid. Received: " + tag);
      }
      // Id 100 is the top of this bucket: (100 - 1) / 50 = 1. The closely named
      // common_left_title_bg and common_left_title_white are in the next method.
      case  LAYOUT_COMMONLEFTTITLE: {
        if ("layout/common_left_title_0".equals(tag)) {
          return new CommonLeftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_left_title is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, which getDataBinder never passes here.
    // Such a call returns null without any tag check.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, the bucket where (id - 1) / 50 = 2. It covers the remaining
   * title bars, the dialog layouts, the fragment layouts and the first item layouts, with the same
   * check-then-construct-or-throw shape in each case.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the bucket, id 101: (101 - 1) / 50 = 2. Its sibling common_left_title sits
      // in the previous method, so a change to that family of title layouts touches two methods.
      case  LAYOUT_COMMONLEFTTITLEBG: {
        if ("layout/common_left_title_bg_0".equals(tag)) {
          return new CommonLeftTitleBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_left_title_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLEFTTITLEWHITE: {
        if ("layout/common_left_title_white_0".equals(tag)) {
          return new CommonLeftTitleWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_left_title_white is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONV2TITLEBAR: {
        if ("layout/common_v2_title_bar_0".equals(tag)) {
          return new CommonV2TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_v2_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTLERECYCLELINGCONFIRM: {
        if ("layout/dialog_bottle_recycleling_confirm_0".equals(tag)) {
          return new DialogBottleRecyclelingConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottle_recycleling_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCGTMAINBANNER: {
        if ("layout/dialog_cgt_main_banner_0".equals(tag)) {
          return new DialogCgtMainBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cgt_main_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKEDINSUCCESS: {
        if ("layout/dialog_checked_in_success_0".equals(tag)) {
          return new DialogCheckedInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checked_in_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMWORKCLOSE: {
        if ("layout/dialog_confirm_work_close_0".equals(tag)) {
          return new DialogConfirmWorkCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_work_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINGERNOTICE: {
        if ("layout/dialog_finger_notice_0".equals(tag)) {
          return new DialogFingerNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finger_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAKESCANSTOCK: {
        if ("layout/dialog_make_scan_stock_0".equals(tag)) {
          return new DialogMakeScanStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_make_scan_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONEVERIFY: {
        if ("layout/dialog_phone_verify_0".equals(tag)) {
          return new DialogPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYERPRIZE: {
        if ("layout/dialog_player_prize_0".equals(tag)) {
          return new DialogPlayerPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_player_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRETAX: {
        if ("layout/dialog_pre_tax_0".equals(tag)) {
          return new DialogPreTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_tax is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQNPLAYER: {
        if ("layout/dialog_qn_player_0".equals(tag)) {
          return new DialogQnPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qn_player is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQNPLAYERCHOOSE: {
        if ("layout/dialog_qn_player_choose_0".equals(tag)) {
          return new DialogQnPlayerChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qn_player_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQNPLAYERSTREAM: {
        if ("layout/dialog_qn_player_stream_0".equals(tag)) {
          return new DialogQnPlayerStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qn_player_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQNSTREAM: {
        if ("layout/dialog_qn_stream_0".equals(tag)) {
          return new DialogQnStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qn_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMINALREGISTERSUCCESS: {
        if ("layout/dialog_terminal_register_success_0".equals(tag)) {
          return new DialogTerminalRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terminal_register_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMINALTYPETIPS: {
        if ("layout/dialog_terminal_type_tips_0".equals(tag)) {
          return new DialogTerminalTypeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terminal_type_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEPACKAGEINFO: {
        if ("layout/dialog_update_package_info_0".equals(tag)) {
          return new DialogUpdatePackageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_package_info is invalid. Received: " + tag);
      }
      // Worked path: EMPTYVIEW is 120, and (120 - 1) / 50 = 119 / 50 = 2, so the tag
      // layout/empty_view_0 is checked here.
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOCOLLECTION: {
        if ("layout/fragment_info_collection_0".equals(tag)) {
          return new FragmentInfoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALALL: {
        if ("layout/fragment_integral_all_0".equals(tag)) {
          return new FragmentIntegralAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALSINGLE: {
        if ("layout/fragment_integral_single_0".equals(tag)) {
          return new FragmentIntegralSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_single is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACTION: {
        if ("layout/fragment_interaction_0".equals(tag)) {
          return new FragmentInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCE: {
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECONTAINER: {
        if ("layout/fragment_message_container_0".equals(tag)) {
          return new FragmentMessageContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYATTENDED: {
        if ("layout/fragment_my_attended_0".equals(tag)) {
          return new FragmentMyAttendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_attended is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYREQUESTED: {
        if ("layout/fragment_my_requested_0".equals(tag)) {
          return new FragmentMyRequestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_requested is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGE: {
        if ("layout/fragment_mypage_0".equals(tag)) {
          return new FragmentMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTPASSWORDINPUT: {
        if ("layout/fragment_payment_password_input_0".equals(tag)) {
          return new FragmentPaymentPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_password_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTPASSWORDOPTION: {
        if ("layout/fragment_payment_password_option_0".equals(tag)) {
          return new FragmentPaymentPasswordOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_password_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTPASSWORDVERIFICATIONCODE: {
        if ("layout/fragment_payment_password_verification_code_0".equals(tag)) {
          return new FragmentPaymentPasswordVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_password_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERLISTVIEW: {
        if ("layout/fragment_player_list_view_0".equals(tag)) {
          return new FragmentPlayerListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDARDVIEW: {
        if ("layout/fragment_standard_view_0".equals(tag)) {
          return new FragmentStandardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_view is invalid. Received: " + tag);
      }
      // Worked path: FRAGMENTUNIONPAY is 137, and (137 - 1) / 50 = 136 / 50 = 2.
      // FRAGMENTUNIONPAYNEW at 138 has a separate tag, so a view inflated from one of these two
      // layouts is rejected by the other's case.
      case  LAYOUT_FRAGMENTUNIONPAY: {
        if ("layout/fragment_union_pay_0".equals(tag)) {
          return new FragmentUnionPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNIONPAYNEW: {
        if ("layout/fragment_union_pay_new_0".equals(tag)) {
          return new FragmentUnionPayNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_pay_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGUIDE: {
        if ("layout/fragment_user_guide_0".equals(tag)) {
          return new FragmentUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETERMINALAPPLYBASEMESS: {
        if ("layout/include_terminal_apply_base_mess_0".equals(tag)) {
          return new IncludeTerminalApplyBaseMessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_terminal_apply_base_mess is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYCOMMENTINFO: {
        if ("layout/item_activity_comment_info_0".equals(tag)) {
          return new ItemActivityCommentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_comment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPMENUPOPUPWINDOW: {
        if ("layout/item_app_menu_popupwindow_0".equals(tag)) {
          return new ItemAppMenuPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_menu_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKBANNER: {
        if ("layout/item_bank_banner_0".equals(tag)) {
          return new ItemBankBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTLERECYCLING: {
        if ("layout/item_bottle_recycling_0".equals(tag)) {
          return new ItemBottleRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottle_recycling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXRECORDDETAILS: {
        if ("layout/item_box_record_details_0".equals(tag)) {
          return new ItemBoxRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTONRECYCLING: {
        if ("layout/item_carton_recycling_0".equals(tag)) {
          return new ItemCartonRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carton_recycling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCENTERNEW: {
        if ("layout/item_center_new_0".equals(tag)) {
          return new ItemCenterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_center_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSETOPIC: {
        if ("layout/item_choose_topic_0".equals(tag)) {
          return new ItemChooseTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONCENTERLISTHEADER: {
        if ("layout/item_coupon_center_list_header_0".equals(tag)) {
          return new ItemCouponCenterListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_center_list_header is invalid. Received: " + tag);
      }
      // Last case of this method, id 150: (150 - 1) / 50 = 2. Id 151 goes to
      // internalGetViewDataBinding3.
      case  LAYOUT_ITEMDELETECOMMODITY: {
        if ("layout/item_delete_commodity_0".equals(tag)) {
          return new ItemDeleteCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_commodity is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150; the result is null and no tag is
    // examined.
    return null;
  }

  /**
   * Serves internal ids 151 to 200, the bucket where (id - 1) / 50 = 3. It covers most item
   * layouts plus the upgrade dialog and the primary title bar, each with the same exact tag
   * comparison.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the bucket, id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMDISPLAYSTANDARD: {
        if ("layout/item_display_standard_0".equals(tag)) {
          return new ItemDisplayStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSRECORD: {
        if ("layout/item_goods_record_0".equals(tag)) {
          return new ItemGoodsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPNEWS: {
        if ("layout/item_group_news_0".equals(tag)) {
          return new ItemGroupNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPNEWSGROUP: {
        if ("layout/item_group_news_group_0".equals(tag)) {
          return new ItemGroupNewsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_news_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPNEWSPREVIEW: {
        if ("layout/item_group_news_preview_0".equals(tag)) {
          return new ItemGroupNewsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_news_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPSTYLE: {
        if ("layout/item_group_style_0".equals(tag)) {
          return new ItemGroupStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPCENTERLIST: {
        if ("layout/item_help_center_list_0".equals(tag)) {
          return new ItemHelpCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOMANAGEDETAILLIST: {
        if ("layout/item_info_manage_detail_list_0".equals(tag)) {
          return new ItemInfoManageDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_manage_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOMANAGELIST: {
        if ("layout/item_info_manage_list_0".equals(tag)) {
          return new ItemInfoManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_manage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOMANAGELISTVERTICAL: {
        if ("layout/item_info_manage_list_vertical_0".equals(tag)) {
          return new ItemInfoManageListVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_manage_list_vertical is invalid. Received: " + tag);
      }
      // Worked path: ITEMINTEGRAL is 161, and (161 - 1) / 50 = 160 / 50 = 3. The five integral
      // item layouts that follow (162 to 166) are handled in this same method, each with its own
      // tag.
      case  LAYOUT_ITEMINTEGRAL: {
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALCONVERTDETAILS: {
        if ("layout/item_integral_convert_details_0".equals(tag)) {
          return new ItemIntegralConvertDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_convert_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALDETAILS: {
        if ("layout/item_integral_details_0".equals(tag)) {
          return new ItemIntegralDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALEVALUATION: {
        if ("layout/item_integral_evaluation_0".equals(tag)) {
          return new ItemIntegralEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALGOODSLIST: {
        if ("layout/item_integral_goods_list_0".equals(tag)) {
          return new ItemIntegralGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALMALLGOODS: {
        if ("layout/item_integral_mall_goods_0".equals(tag)) {
          return new ItemIntegralMallGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_mall_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYAPPLY: {
        if ("layout/item_my_apply_0".equals(tag)) {
          return new ItemMyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYIMAGE: {
        if ("layout/item_my_image_0".equals(tag)) {
          return new ItemMyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYIMAGETYPE: {
        if ("layout/item_my_image_type_0".equals(tag)) {
          return new ItemMyImageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_image_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVIGATIONITEM: {
        if ("layout/item_navigation_item_0".equals(tag)) {
          return new ItemNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBYSHOP: {
        if ("layout/item_nearby_shop_0".equals(tag)) {
          return new ItemNearbyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEMALLPRODUCT: {
        if ("layout/item_online_mall_product_0".equals(tag)) {
          return new ItemOnlineMallProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_mall_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERECORDDETAILS: {
        if ("layout/item_page_record_details_0".equals(tag)) {
          return new ItemPageRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERREWARDGOODS: {
        if ("layout/item_player_reward_goods_0".equals(tag)) {
          return new ItemPlayerRewardGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_reward_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTCOUPON: {
        if ("layout/item_point_coupon_0".equals(tag)) {
          return new ItemPointCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTMANAGE: {
        if ("layout/item_product_manage_0".equals(tag)) {
          return new ItemProductManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_manage is invalid. Received: " + tag);
      }
      // ITEMQNPLAYERLIST (177) and ITEMQNPLAYERLISTNEW (178) differ only by the _new part of their
      // tags, so a view carrying one of these tags is accepted only by its own case and rejected
      // by the other.
      case  LAYOUT_ITEMQNPLAYERLIST: {
        if ("layout/item_qn_player_list_0".equals(tag)) {
          return new ItemQnPlayerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qn_player_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQNPLAYERLISTNEW: {
        if ("layout/item_qn_player_list_new_0".equals(tag)) {
          return new ItemQnPlayerListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qn_player_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQNPLAYERLOTTERYRECORDLIST: {
        if ("layout/item_qn_player_lottery_record_list_0".equals(tag)) {
          return new ItemQnPlayerLotteryRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qn_player_lottery_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERVIEWLOADMORE: {
        if ("layout/item_recyclerview_load_more_0".equals(tag)) {
          return new ItemRecyclerviewLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTEDTIMELINECONTENT: {
        if ("layout/item_requested_time_line_content_0".equals(tag)) {
          return new ItemRequestedTimeLineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requested_time_line_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANMONITORING: {
        if ("layout/item_scan_monitoring_0".equals(tag)) {
          return new ItemScanMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_monitoring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANSTOCK: {
        if ("layout/item_scan_stock_0".equals(tag)) {
          return new ItemScanStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELFDISCIPLINECOMMENT: {
        if ("layout/item_self_discipline_comment_0".equals(tag)) {
          return new ItemSelfDisciplineCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_discipline_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELFDISCIPLINEWORKGROUP: {
        if ("layout/item_self_discipline_work_group_0".equals(tag)) {
          return new ItemSelfDisciplineWorkGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_discipline_work_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPPINGADDRESS: {
        if ("layout/item_shipping_address_0".equals(tag)) {
          return new ItemShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPEXCEPTION: {
        if ("layout/item_shop_exception_0".equals(tag)) {
          return new ItemShopExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPHISTORY: {
        if ("layout/item_shop_history_0".equals(tag)) {
          return new ItemShopHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPSTOREIN: {
        if ("layout/item_shop_store_in_0".equals(tag)) {
          return new ItemShopStoreInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_store_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPSTOREINDETAILS: {
        if ("layout/item_shop_store_in_details_0".equals(tag)) {
          return new ItemShopStoreInDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_store_in_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTANDRADVIEW: {
        if ("layout/item_standrad_view_0".equals(tag)) {
          return new ItemStandradViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standrad_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITRECORDS: {
        if ("layout/item_submit_records_0".equals(tag)) {
          return new ItemSubmitRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMINALAPPLYPUBLICITY: {
        if ("layout/item_terminal_apply_publicity_0".equals(tag)) {
          return new ItemTerminalApplyPublicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terminal_apply_publicity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMINALMULTRADIO: {
        if ("layout/item_terminal_mult_radio_0".equals(tag)) {
          return new ItemTerminalMultRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terminal_mult_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMINALQUESTIONS: {
        if ("layout/item_terminal_questions_0".equals(tag)) {
          return new ItemTerminalQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terminal_questions is invalid. Received: " + tag);
      }
      // ITEMWELCOMECHATROWQA (196) and ITEMWELCOMECHATROWQABIG (197) differ only by the _big part
      // of their tags. The comparison is a whole-string equals, not a prefix test, so the shorter
      // tag never matches the longer layout.
      case  LAYOUT_ITEMWELCOMECHATROWQA: {
        if ("layout/item_welcome_chat_row_qa_0".equals(tag)) {
          return new ItemWelcomeChatRowQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome_chat_row_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELCOMECHATROWQABIG: {
        if ("layout/item_welcome_chat_row_qa_big_0".equals(tag)) {
          return new ItemWelcomeChatRowQaBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome_chat_row_qa_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETPICKEDIMAGEPREVIEW: {
        if ("layout/item_widget_picked_image_preview_0".equals(tag)) {
          return new ItemWidgetPickedImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_picked_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPGRADEDIALOG: {
        if ("layout/layout_upgrade_dialog_0".equals(tag)) {
          return new LayoutUpgradeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_dialog is invalid. Received: " + tag);
      }
      // Last case of this method, id 200: (200 - 1) / 50 = 3. partial_secondary_title_bar, at 201,
      // is in the next method.
      case  LAYOUT_PARTIALPRIMARYTITLEBAR: {
        if ("layout/partial_primary_title_bar_0".equals(tag)) {
          return new PartialPrimaryTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_primary_title_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 151 to 200, giving null without a tag check.
    return null;
  }

  /**
   * Serves internal ids 201 to 211, the bucket where (id - 1) / 50 = 4. It has only 11 cases, so
   * this bucket is the one with room for more ids, up to 250, before getDataBinder needs another
   * case.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the bucket, id 201: (201 - 1) / 50 = 4.
      case  LAYOUT_PARTIALSECONDARYTITLEBAR: {
        if ("layout/partial_secondary_title_bar_0".equals(tag)) {
          return new PartialSecondaryTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_secondary_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALSELFDISCIPLINEWORKDETAIL: {
        if ("layout/partial_self_discipline_work_detail_0".equals(tag)) {
          return new PartialSelfDisciplineWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_self_discipline_work_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPREMIND: {
        if ("layout/pop_remind_0".equals(tag)) {
          return new PopRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_TABQNPLAYER: {
        if ("layout/tab_qn_player_0".equals(tag)) {
          return new TabQnPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_qn_player is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSTANDARDVIEW: {
        if ("layout/tab_standard_view_0".equals(tag)) {
          return new TabStandardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_standard_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARACTIONBARWITHHEADERBAR: {
        if ("layout/toolbar_actionbar_with_headerbar_0".equals(tag)) {
          return new ToolbarActionbarWithHeaderbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_actionbar_with_headerbar is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETAPPDIALOG: {
        if ("layout/widget_app_dialog_0".equals(tag)) {
          return new WidgetAppDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETITEMTERMINALCONS: {
        if ("layout/widget_item_terminal_cons_0".equals(tag)) {
          return new WidgetItemTerminalConsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_item_terminal_cons is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETNINERV: {
        if ("layout/widget_nine_rv_0".equals(tag)) {
          return new WidgetNineRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_nine_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTERMINALCONS: {
        if ("layout/widget_terminal_cons_0".equals(tag)) {
          return new WidgetTerminalConsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_terminal_cons is invalid. Received: " + tag);
      }
      // Highest id, 211: (211 - 1) / 50 = 4.
      case  LAYOUT_WIDGETUNIONPAYFUNCITEMGROUP: {
        if ("layout/widget_union_pay_func_item_group_0".equals(tag)) {
          return new WidgetUnionPayFuncItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_union_pay_func_item_group is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 201 to 211, giving null.
    return null;
  }

  /**
   * Builds the binding for a single root view. A layout not in INTERNAL_LAYOUT_ID_LOOKUP yields
   * null. A known layout with an untagged view throws RuntimeException. A known layout whose tag
   * differs from the expected string throws IllegalArgumentException from the bucket method.
   * Otherwise a new BindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put. Example: a resource id from
    // another module's layout yields 0 here and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 211 come out of the lookup, so this test separates "ours" from "unknown" and
    // never sees negative values.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so an untagged view of some
      // unrelated layout gets null instead of the exception below.
      final Object tag = view.getTag();
      // An untagged root view cannot be checked against the expected tag string, so a known layout
      // without a tag is reported at once with a RuntimeException rather than passed on.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids 1 to 211 into buckets of 50: 1 to 50 give 0, 51 to 100 give 1,
      // 101 to 150 give 2, 151 to 200 give 3, and 201 to 211 give 4. Example: id 137 gives 136 /
      // 50 = 2. Subtracting 1 first keeps 50 in bucket 0 instead of 1.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 211. Any id of 251 or more would match no case and fall through to null.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for layouts missing from the lookup and for a bucket index outside 0 to 4,
    // which the current ids 1 to 211 cannot produce.
    return null;
  }

  /**
   * Overload for a binding built from several root views. A null or empty array gives null before
   * any lookup. Only the first view's tag is read. The switch below has no cases, so after the
   * same unknown-layout and null-tag checks as the single-view form, every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: without this test a null array would throw NullPointerException, and
    // an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is asked for its tag; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view is untagged throws the same RuntimeException as in the
      // single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id. The result can be passed to
   * getDataBinder, which turns it into an internal id. A null tag or an unknown tag gives 0 and
   * never an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag gives 0 without touching
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initializer, so
    // the tag map is built on the first getLayoutId call that gets past the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag it does not hold, and the null test keeps the unboxing of
    // tmpVal from throwing NullPointerException. Example: "layout/activity_about_1" is not a key,
    // so 0 is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a binding variable id in InnerBrLookup. Ids 0 to 80 return
   * their stored name. Any other id returns null, because SparseArray.get gives null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new instance of the baseAdapters
   * mapper. Callers receive their own list and dependency object every time, so adding to the list
   * does not change later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-id table, so the 81 names below are built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 80 are dense, so the SparseArray sorts and binary-searches them. The capacity of
     * 82 leaves room for all 81 entries without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 maps to "_all". The remaining ids 1 to 80 are put once each, with no repeats, so no
      // entry here overwrites another.
      sKeys.put(0, "_all");
      // Names are stored and returned exactly as written. A caller comparing a returned name must
      // match its spelling and case, for example "onClick" rather than "onclick".
      sKeys.put(1, "onClick");
      sKeys.put(2, "rightRes");
      sKeys.put(3, "item1");
      sKeys.put(4, "constant");
      sKeys.put(5, "visable2");
      sKeys.put(6, "data");
      sKeys.put(7, "onPositiveButtonClick");
      sKeys.put(8, "funcRight");
      sKeys.put(9, "num");
      sKeys.put(10, "titleInfo");
      sKeys.put(11, "goods");
      sKeys.put(12, "visable1");
      sKeys.put(13, "score");
      sKeys.put(14, "view");
      sKeys.put(15, "enable");
      // Some names use underscores (average_orders, average_sales, user_name) and others camel
      // case. convertBrIdToString returns whichever form is stored, with no conversion between the
      // two.
      sKeys.put(16, "average_orders");
      sKeys.put(17, "model");
      sKeys.put(18, "average_sales");
      sKeys.put(19, "activityDetails");
      sKeys.put(20, "onViewClick");
      sKeys.put(21, "info");
      sKeys.put(22, "totalShops");
      sKeys.put(23, "publishTime");
      sKeys.put(24, "item");
      sKeys.put(25, "shopInfo");
      sKeys.put(26, "average_amt");
      sKeys.put(27, "couponInfo");
      sKeys.put(28, "work");
      sKeys.put(29, "datas");
      sKeys.put(30, "average_times");
      sKeys.put(31, "sendCommentAction");
      sKeys.put(32, "isAdvice");
      sKeys.put(33, "goodShop");
      sKeys.put(34, "withoutLine");
      sKeys.put(35, "disableEdit");
      sKeys.put(36, "onClose");
      sKeys.put(37, "phoneNumber");
      sKeys.put(38, "visable");
      // Id 39 maps to "wdb", returned verbatim like every other name here.
      sKeys.put(39, "wdb");
      sKeys.put(40, "subtitle");
      sKeys.put(41, "viewModel");
      sKeys.put(42, "position");
      sKeys.put(43, "user_name");
      sKeys.put(44, "scan_orders");
      sKeys.put(45, "onValueTextViewClick");
      sKeys.put(46, "onContentClick");
      sKeys.put(47, "mess");
      sKeys.put(48, "title");
      sKeys.put(49, "valueHint");
      sKeys.put(50, "isJoin");
      sKeys.put(51, "dialog");
      sKeys.put(52, "total");
      sKeys.put(53, "integral");
      sKeys.put(54, "integralInfo");
      sKeys.put(55, "disabled");
      sKeys.put(56, "total_score");
      sKeys.put(57, "cust_name");
      sKeys.put(58, "workDetail");
      sKeys.put(59, "hideUnderLine");
      sKeys.put(60, "news");
      sKeys.put(61, "scan_times");
      sKeys.put(62, "valueText");
      sKeys.put(63, "address");
      sKeys.put(64, "scan_sales_amount");
      sKeys.put(65, "goodShops");
      sKeys.put(66, "mobile");
      sKeys.put(67, "refresh");
      sKeys.put(68, "activityTime");
      sKeys.put(69, "styleInfo");
      sKeys.put(70, "message");
      sKeys.put(71, "cust_code");
      sKeys.put(72, "commentInfo");
      sKeys.put(73, "subtitleColor");
      sKeys.put(74, "newsGroup");
      sKeys.put(75, "onItem1Click");
      sKeys.put(76, "scan_days");
      sKeys.put(77, "stateInfo");
      sKeys.put(78, "comment");
      sKeys.put(79, "img2");
      // Last entry, id 80 "img1". convertBrIdToString(81) and any larger or negative id return
      // null.
      sKeys.put(80, "img1");
    }
  }

  /**
   * Nested holder for the tag-to-resource map read by getLayoutId. It is the inverse of the tag
   * strings in the switch methods: for every layout, the key here must equal the literal its case
   * compares, or a tag resolved here would then be rejected in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Built once, in the static block below, and afterward only read through getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(211);

    static {
      // Keys are full tag strings and values are R.layout ids, the same resource ids that are keys
      // of INTERNAL_LAYOUT_ID_LOOKUP. The fully qualified com.torvolia.ketaiyeston.R is the same
      // class that the outer static block names as plain R, since both sit in that package.
      sKeys.put("layout/activity_about_0", com.torvolia.ketaiyeston.R.layout.activity_about);
      sKeys.put("layout/activity_add_or_edit_shipping_address_0", com.torvolia.ketaiyeston.R.layout.activity_add_or_edit_shipping_address);
      sKeys.put("layout/activity_addbankinfo_layout_0", com.torvolia.ketaiyeston.R.layout.activity_addbankinfo_layout);
      sKeys.put("layout/activity_address_manage_0", com.torvolia.ketaiyeston.R.layout.activity_address_manage);
      sKeys.put("layout/activity_app_setting_0", com.torvolia.ketaiyeston.R.layout.activity_app_setting);
      sKeys.put("layout/activity_apply_notice_0", com.torvolia.ketaiyeston.R.layout.activity_apply_notice);
      // The key keeps the resource spelling activity_b_i_h5, matching the literal in its switch
      // case.
      sKeys.put("layout/activity_b_i_h5_0", com.torvolia.ketaiyeston.R.layout.activity_b_i_h5);
      sKeys.put("layout/activity_bank_list_history_0", com.torvolia.ketaiyeston.R.layout.activity_bank_list_history);
      sKeys.put("layout/activity_bottle_details_0", com.torvolia.ketaiyeston.R.layout.activity_bottle_details);
      sKeys.put("layout/activity_bottle_recycling_0", com.torvolia.ketaiyeston.R.layout.activity_bottle_recycling);
      sKeys.put("layout/activity_box_record_details_0", com.torvolia.ketaiyeston.R.layout.activity_box_record_details);
      sKeys.put("layout/activity_carton_recycling_0", com.torvolia.ketaiyeston.R.layout.activity_carton_recycling);
      sKeys.put("layout/activity_cgt_auth_0", com.torvolia.ketaiyeston.R.layout.activity_cgt_auth);
      sKeys.put("layout/activity_click_location_0", com.torvolia.ketaiyeston.R.layout.activity_click_location);
      sKeys.put("layout/activity_commodity_choice_0", com.torvolia.ketaiyeston.R.layout.activity_commodity_choice);
      sKeys.put("layout/activity_coupon_center_0", com.torvolia.ketaiyeston.R.layout.activity_coupon_center);
      sKeys.put("layout/activity_declaration_0", com.torvolia.ketaiyeston.R.layout.activity_declaration);
      sKeys.put("layout/activity_delete_commodity_0", com.torvolia.ketaiyeston.R.layout.activity_delete_commodity);
      sKeys.put("layout/activity_display_standard_0", com.torvolia.ketaiyeston.R.layout.activity_display_standard);
      sKeys.put("layout/activity_finger_login_0", com.torvolia.ketaiyeston.R.layout.activity_finger_login);
      sKeys.put("layout/activity_finger_password_verify_0", com.torvolia.ketaiyeston.R.layout.activity_finger_password_verify);
      sKeys.put("layout/activity_group_integral_0", com.torvolia.ketaiyeston.R.layout.activity_group_integral);
      sKeys.put("layout/activity_group_newsletter_0", com.torvolia.ketaiyeston.R.layout.activity_group_newsletter);
      sKeys.put("layout/activity_group_personal_center_0", com.torvolia.ketaiyeston.R.layout.activity_group_personal_center);
      sKeys.put("layout/activity_group_style_0", com.torvolia.ketaiyeston.R.layout.activity_group_style);
      sKeys.put("layout/activity_group_style_details_0", com.torvolia.ketaiyeston.R.layout.activity_group_style_details);
      sKeys.put("layout/activity_help_center_0", com.torvolia.ketaiyeston.R.layout.activity_help_center);
      sKeys.put("layout/activity_image_record_0", com.torvolia.ketaiyeston.R.layout.activity_image_record);
      sKeys.put("layout/activity_info_collection_0", com.torvolia.ketaiyeston.R.layout.activity_info_collection);
      sKeys.put("layout/activity_info_manage_0", com.torvolia.ketaiyeston.R.layout.activity_info_manage);
      sKeys.put("layout/activity_info_manage_detail_0", com.torvolia.ketaiyeston.R.layout.activity_info_manage_detail);
      sKeys.put("layout/activity_info_manage_search_0", com.torvolia.ketaiyeston.R.layout.activity_info_manage_search);
      sKeys.put("layout/activity_integral_convert_0", com.torvolia.ketaiyeston.R.layout.activity_integral_convert);
      sKeys.put("layout/activity_integral_convert_record_0", com.torvolia.ketaiyeston.R.layout.activity_integral_convert_record);
      sKeys.put("layout/activity_integral_details_0", com.torvolia.ketaiyeston.R.layout.activity_integral_details);
      sKeys.put("layout/activity_integral_evaluation_0", com.torvolia.ketaiyeston.R.layout.activity_integral_evaluation);
      sKeys.put("layout/activity_invoice_0", com.torvolia.ketaiyeston.R.layout.activity_invoice);
      sKeys.put("layout/activity_loan_0", com.torvolia.ketaiyeston.R.layout.activity_loan);
      sKeys.put("layout/activity_loan_banner_list_0", com.torvolia.ketaiyeston.R.layout.activity_loan_banner_list);
      sKeys.put("layout/activity_loan_test_0", com.torvolia.ketaiyeston.R.layout.activity_loan_test);
      sKeys.put("layout/activity_make_stock_new_0", com.torvolia.ketaiyeston.R.layout.activity_make_stock_new);
      sKeys.put("layout/activity_material_0", com.torvolia.ketaiyeston.R.layout.activity_material);
      sKeys.put("layout/activity_member_id_code_0", com.torvolia.ketaiyeston.R.layout.activity_member_id_code);
      sKeys.put("layout/activity_my_application_mess_0", com.torvolia.ketaiyeston.R.layout.activity_my_application_mess);
      sKeys.put("layout/activity_my_image_0", com.torvolia.ketaiyeston.R.layout.activity_my_image);
      sKeys.put("layout/activity_my_terminal_apply_0", com.torvolia.ketaiyeston.R.layout.activity_my_terminal_apply);
      sKeys.put("layout/activity_my_terminal_rejected_0", com.torvolia.ketaiyeston.R.layout.activity_my_terminal_rejected);
      sKeys.put("layout/activity_new_add_image_0", com.torvolia.ketaiyeston.R.layout.activity_new_add_image);
      sKeys.put("layout/activity_online_mall_0", com.torvolia.ketaiyeston.R.layout.activity_online_mall);
      sKeys.put("layout/activity_order_goods_main_0", com.torvolia.ketaiyeston.R.layout.activity_order_goods_main);
      sKeys.put("layout/activity_pay_success_0", com.torvolia.ketaiyeston.R.layout.activity_pay_success);
      sKeys.put("layout/activity_payment_password_0", com.torvolia.ketaiyeston.R.layout.activity_payment_password);
      sKeys.put("layout/activity_player_permission_setting_0", com.torvolia.ketaiyeston.R.layout.activity_player_permission_setting);
      sKeys.put("layout/activity_player_reward_0", com.torvolia.ketaiyeston.R.layout.activity_player_reward);
      sKeys.put("layout/activity_point_mall_0", com.torvolia.ketaiyeston.R.layout.activity_point_mall);
      sKeys.put("layout/activity_prodmanagelist_new_layout_0", com.torvolia.ketaiyeston.R.layout.activity_prodmanagelist_new_layout);
      sKeys.put("layout/activity_product_info_0", com.torvolia.ketaiyeston.R.layout.activity_product_info);
      sKeys.put("layout/activity_product_publish_0", com.torvolia.ketaiyeston.R.layout.activity_product_publish);
      sKeys.put("layout/activity_profit_and_loss_0", com.torvolia.ketaiyeston.R.layout.activity_profit_and_loss);
      sKeys.put("layout/activity_publish_style_0", com.torvolia.ketaiyeston.R.layout.activity_publish_style);
      sKeys.put("layout/activity_q_n_player_list_new_0", com.torvolia.ketaiyeston.R.layout.activity_q_n_player_list_new);
      sKeys.put("layout/activity_q_n_player_lottery_record_list_0", com.torvolia.ketaiyeston.R.layout.activity_q_n_player_lottery_record_list);
      sKeys.put("layout/activity_qn_play_back_0", com.torvolia.ketaiyeston.R.layout.activity_qn_play_back);
      sKeys.put("layout/activity_qn_player_topic_0", com.torvolia.ketaiyeston.R.layout.activity_qn_player_topic);
      sKeys.put("layout/activity_qnplayer_new_0", com.torvolia.ketaiyeston.R.layout.activity_qnplayer_new);
      sKeys.put("layout/activity_qnplayer_new_land_0", com.torvolia.ketaiyeston.R.layout.activity_qnplayer_new_land);
      sKeys.put("layout/activity_questionnaire_0", com.torvolia.ketaiyeston.R.layout.activity_questionnaire);
      sKeys.put("layout/activity_questionnaire_advice_0", com.torvolia.ketaiyeston.R.layout.activity_questionnaire_advice);
      sKeys.put("layout/activity_questionnaire_callback_0", com.torvolia.ketaiyeston.R.layout.activity_questionnaire_callback);
      sKeys.put("layout/activity_questionnaire_result_0", com.torvolia.ketaiyeston.R.layout.activity_questionnaire_result);
      sKeys.put("layout/activity_safe_setting_0", com.torvolia.ketaiyeston.R.layout.activity_safe_setting);
      sKeys.put("layout/activity_scan_monitoring_0", com.torvolia.ketaiyeston.R.layout.activity_scan_monitoring);
      sKeys.put("layout/activity_scan_settings_0", com.torvolia.ketaiyeston.R.layout.activity_scan_settings);
      sKeys.put("layout/activity_scan_stock_0", com.torvolia.ketaiyeston.R.layout.activity_scan_stock);
      sKeys.put("layout/activity_self_discipline_create_group_work_0", com.torvolia.ketaiyeston.R.layout.activity_self_discipline_create_group_work);
      sKeys.put("layout/activity_self_discipline_group_ledger_0", com.torvolia.ketaiyeston.R.layout.activity_self_discipline_group_ledger);
      sKeys.put("layout/activity_self_discipline_group_work_0", com.torvolia.ketaiyeston.R.layout.activity_self_discipline_group_work);
      sKeys.put("layout/activity_self_discipline_work_detail_0", com.torvolia.ketaiyeston.R.layout.activity_self_discipline_work_detail);
      sKeys.put("layout/activity_shelf_product_edit_0", com.torvolia.ketaiyeston.R.layout.activity_shelf_product_edit);
      sKeys.put("layout/activity_shop_exception_list_0", com.torvolia.ketaiyeston.R.layout.activity_shop_exception_list);
      sKeys.put("layout/activity_shop_store_in_0", com.torvolia.ketaiyeston.R.layout.activity_shop_store_in);
      sKeys.put("layout/activity_shop_store_in_details_0", com.torvolia.ketaiyeston.R.layout.activity_shop_store_in_details);
      sKeys.put("layout/activity_standard_view_0", com.torvolia.ketaiyeston.R.layout.activity_standard_view);
      sKeys.put("layout/activity_start_0", com.torvolia.ketaiyeston.R.layout.activity_start);
      sKeys.put("layout/activity_statemengbankmanage_layout_0", com.torvolia.ketaiyeston.R.layout.activity_statemengbankmanage_layout);
      sKeys.put("layout/activity_stock_spot_check_0", com.torvolia.ketaiyeston.R.layout.activity_stock_spot_check);
      sKeys.put("layout/activity_streaming_0", com.torvolia.ketaiyeston.R.layout.activity_streaming);
      sKeys.put("layout/activity_submit_records_0", com.torvolia.ketaiyeston.R.layout.activity_submit_records);
      sKeys.put("layout/activity_terminal_application_0", com.torvolia.ketaiyeston.R.layout.activity_terminal_application);
      sKeys.put("layout/activity_terminal_apply_publicity_0", com.torvolia.ketaiyeston.R.layout.activity_terminal_apply_publicity);
      sKeys.put("layout/activity_terminal_declare_0", com.torvolia.ketaiyeston.R.layout.activity_terminal_declare);
      sKeys.put("layout/activity_terminal_image_0", com.torvolia.ketaiyeston.R.layout.activity_terminal_image);
      sKeys.put("layout/activity_tree_0", com.torvolia.ketaiyeston.R.layout.activity_tree);
      sKeys.put("layout/activity_user_coupon_0", com.torvolia.ketaiyeston.R.layout.activity_user_coupon);
      sKeys.put("layout/activity_v_m_history_0", com.torvolia.ketaiyeston.R.layout.activity_v_m_history);
      sKeys.put("layout/activity_v_m_shop_history_0", com.torvolia.ketaiyeston.R.layout.activity_v_m_shop_history);
      sKeys.put("layout/activity_wait_recycled_0", com.torvolia.ketaiyeston.R.layout.activity_wait_recycled);
      sKeys.put("layout/banner_group_activity_0", com.torvolia.ketaiyeston.R.layout.banner_group_activity);
      sKeys.put("layout/commodity_choice_item_layout_0", com.torvolia.ketaiyeston.R.layout.commodity_choice_item_layout);
      sKeys.put("layout/common_left_title_0", com.torvolia.ketaiyeston.R.layout.common_left_title);
      sKeys.put("layout/common_left_title_bg_0", com.torvolia.ketaiyeston.R.layout.common_left_title_bg);
      sKeys.put("layout/common_left_title_white_0", com.torvolia.ketaiyeston.R.layout.common_left_title_white);
      sKeys.put("layout/common_v2_title_bar_0", com.torvolia.ketaiyeston.R.layout.common_v2_title_bar);
      sKeys.put("layout/dialog_bottle_recycleling_confirm_0", com.torvolia.ketaiyeston.R.layout.dialog_bottle_recycleling_confirm);
      sKeys.put("layout/dialog_cgt_main_banner_0", com.torvolia.ketaiyeston.R.layout.dialog_cgt_main_banner);
      sKeys.put("layout/dialog_checked_in_success_0", com.torvolia.ketaiyeston.R.layout.dialog_checked_in_success);
      sKeys.put("layout/dialog_confirm_work_close_0", com.torvolia.ketaiyeston.R.layout.dialog_confirm_work_close);
      sKeys.put("layout/dialog_finger_notice_0", com.torvolia.ketaiyeston.R.layout.dialog_finger_notice);
      sKeys.put("layout/dialog_make_scan_stock_0", com.torvolia.ketaiyeston.R.layout.dialog_make_scan_stock);
      sKeys.put("layout/dialog_phone_verify_0", com.torvolia.ketaiyeston.R.layout.dialog_phone_verify);
      sKeys.put("layout/dialog_player_prize_0", com.torvolia.ketaiyeston.R.layout.dialog_player_prize);
      sKeys.put("layout/dialog_pre_tax_0", com.torvolia.ketaiyeston.R.layout.dialog_pre_tax);
      sKeys.put("layout/dialog_qn_player_0", com.torvolia.ketaiyeston.R.layout.dialog_qn_player);
      sKeys.put("layout/dialog_qn_player_choose_0", com.torvolia.ketaiyeston.R.layout.dialog_qn_player_choose);
      sKeys.put("layout/dialog_qn_player_stream_0", com.torvolia.ketaiyeston.R.layout.dialog_qn_player_stream);
      sKeys.put("layout/dialog_qn_stream_0", com.torvolia.ketaiyeston.R.layout.dialog_qn_stream);
      sKeys.put("layout/dialog_terminal_register_success_0", com.torvolia.ketaiyeston.R.layout.dialog_terminal_register_success);
      sKeys.put("layout/dialog_terminal_type_tips_0", com.torvolia.ketaiyeston.R.layout.dialog_terminal_type_tips);
      sKeys.put("layout/dialog_update_package_info_0", com.torvolia.ketaiyeston.R.layout.dialog_update_package_info);
      sKeys.put("layout/empty_view_0", com.torvolia.ketaiyeston.R.layout.empty_view);
      sKeys.put("layout/fragment_info_collection_0", com.torvolia.ketaiyeston.R.layout.fragment_info_collection);
      sKeys.put("layout/fragment_integral_all_0", com.torvolia.ketaiyeston.R.layout.fragment_integral_all);
      sKeys.put("layout/fragment_integral_single_0", com.torvolia.ketaiyeston.R.layout.fragment_integral_single);
      sKeys.put("layout/fragment_interaction_0", com.torvolia.ketaiyeston.R.layout.fragment_interaction);
      sKeys.put("layout/fragment_introduce_0", com.torvolia.ketaiyeston.R.layout.fragment_introduce);
      // Worked round trip: getLayoutId("layout/fragment_main_0") returns R.layout.fragment_main.
      // getDataBinder looks that up as 126, (126 - 1) / 50 = 2 selects
      // internalGetViewDataBinding2, and its case compares the same tag and builds
      // FragmentMainBindingImpl.
      sKeys.put("layout/fragment_main_0", com.torvolia.ketaiyeston.R.layout.fragment_main);
      sKeys.put("layout/fragment_message_0", com.torvolia.ketaiyeston.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_container_0", com.torvolia.ketaiyeston.R.layout.fragment_message_container);
      sKeys.put("layout/fragment_my_attended_0", com.torvolia.ketaiyeston.R.layout.fragment_my_attended);
      sKeys.put("layout/fragment_my_requested_0", com.torvolia.ketaiyeston.R.layout.fragment_my_requested);
      sKeys.put("layout/fragment_mypage_0", com.torvolia.ketaiyeston.R.layout.fragment_mypage);
      sKeys.put("layout/fragment_payment_password_input_0", com.torvolia.ketaiyeston.R.layout.fragment_payment_password_input);
      sKeys.put("layout/fragment_payment_password_option_0", com.torvolia.ketaiyeston.R.layout.fragment_payment_password_option);
      sKeys.put("layout/fragment_payment_password_verification_code_0", com.torvolia.ketaiyeston.R.layout.fragment_payment_password_verification_code);
      sKeys.put("layout/fragment_player_list_view_0", com.torvolia.ketaiyeston.R.layout.fragment_player_list_view);
      sKeys.put("layout/fragment_standard_view_0", com.torvolia.ketaiyeston.R.layout.fragment_standard_view);
      sKeys.put("layout/fragment_union_pay_0", com.torvolia.ketaiyeston.R.layout.fragment_union_pay);
      sKeys.put("layout/fragment_union_pay_new_0", com.torvolia.ketaiyeston.R.layout.fragment_union_pay_new);
      sKeys.put("layout/fragment_user_guide_0", com.torvolia.ketaiyeston.R.layout.fragment_user_guide);
      sKeys.put("layout/include_terminal_apply_base_mess_0", com.torvolia.ketaiyeston.R.layout.include_terminal_apply_base_mess);
      sKeys.put("layout/item_activity_comment_info_0", com.torvolia.ketaiyeston.R.layout.item_activity_comment_info);
      sKeys.put("layout/item_app_menu_popupwindow_0", com.torvolia.ketaiyeston.R.layout.item_app_menu_popupwindow);
      sKeys.put("layout/item_bank_banner_0", com.torvolia.ketaiyeston.R.layout.item_bank_banner);
      sKeys.put("layout/item_bottle_recycling_0", com.torvolia.ketaiyeston.R.layout.item_bottle_recycling);
      sKeys.put("layout/item_box_record_details_0", com.torvolia.ketaiyeston.R.layout.item_box_record_details);
      sKeys.put("layout/item_carton_recycling_0", com.torvolia.ketaiyeston.R.layout.item_carton_recycling);
      sKeys.put("layout/item_center_new_0", com.torvolia.ketaiyeston.R.layout.item_center_new);
      sKeys.put("layout/item_choose_topic_0", com.torvolia.ketaiyeston.R.layout.item_choose_topic);
      sKeys.put("layout/item_coupon_center_list_header_0", com.torvolia.ketaiyeston.R.layout.item_coupon_center_list_header);
      sKeys.put("layout/item_delete_commodity_0", com.torvolia.ketaiyeston.R.layout.item_delete_commodity);
      sKeys.put("layout/item_display_standard_0", com.torvolia.ketaiyeston.R.layout.item_display_standard);
      sKeys.put("layout/item_goods_record_0", com.torvolia.ketaiyeston.R.layout.item_goods_record);
      sKeys.put("layout/item_group_news_0", com.torvolia.ketaiyeston.R.layout.item_group_news);
      sKeys.put("layout/item_group_news_group_0", com.torvolia.ketaiyeston.R.layout.item_group_news_group);
      sKeys.put("layout/item_group_news_preview_0", com.torvolia.ketaiyeston.R.layout.item_group_news_preview);
      sKeys.put("layout/item_group_style_0", com.torvolia.ketaiyeston.R.layout.item_group_style);
      sKeys.put("layout/item_help_center_list_0", com.torvolia.ketaiyeston.R.layout.item_help_center_list);
      sKeys.put("layout/item_info_manage_detail_list_0", com.torvolia.ketaiyeston.R.layout.item_info_manage_detail_list);
      sKeys.put("layout/item_info_manage_list_0", com.torvolia.ketaiyeston.R.layout.item_info_manage_list);
      sKeys.put("layout/item_info_manage_list_vertical_0", com.torvolia.ketaiyeston.R.layout.item_info_manage_list_vertical);
      sKeys.put("layout/item_integral_0", com.torvolia.ketaiyeston.R.layout.item_integral);
      sKeys.put("layout/item_integral_convert_details_0", com.torvolia.ketaiyeston.R.layout.item_integral_convert_details);
      sKeys.put("layout/item_integral_details_0", com.torvolia.ketaiyeston.R.layout.item_integral_details);
      sKeys.put("layout/item_integral_evaluation_0", com.torvolia.ketaiyeston.R.layout.item_integral_evaluation);
      sKeys.put("layout/item_integral_goods_list_0", com.torvolia.ketaiyeston.R.layout.item_integral_goods_list);
      sKeys.put("layout/item_integral_mall_goods_0", com.torvolia.ketaiyeston.R.layout.item_integral_mall_goods);
      sKeys.put("layout/item_my_apply_0", com.torvolia.ketaiyeston.R.layout.item_my_apply);
      sKeys.put("layout/item_my_image_0", com.torvolia.ketaiyeston.R.layout.item_my_image);
      sKeys.put("layout/item_my_image_type_0", com.torvolia.ketaiyeston.R.layout.item_my_image_type);
      sKeys.put("layout/item_navigation_item_0", com.torvolia.ketaiyeston.R.layout.item_navigation_item);
      sKeys.put("layout/item_nearby_shop_0", com.torvolia.ketaiyeston.R.layout.item_nearby_shop);
      sKeys.put("layout/item_online_mall_product_0", com.torvolia.ketaiyeston.R.layout.item_online_mall_product);
      sKeys.put("layout/item_page_record_details_0", com.torvolia.ketaiyeston.R.layout.item_page_record_details);
      sKeys.put("layout/item_player_reward_goods_0", com.torvolia.ketaiyeston.R.layout.item_player_reward_goods);
      sKeys.put("layout/item_point_coupon_0", com.torvolia.ketaiyeston.R.layout.item_point_coupon);
      sKeys.put("layout/item_product_manage_0", com.torvolia.ketaiyeston.R.layout.item_product_manage);
      sKeys.put("layout/item_qn_player_list_0", com.torvolia.ketaiyeston.R.layout.item_qn_player_list);
      sKeys.put("layout/item_qn_player_list_new_0", com.torvolia.ketaiyeston.R.layout.item_qn_player_list_new);
      sKeys.put("layout/item_qn_player_lottery_record_list_0", com.torvolia.ketaiyeston.R.layout.item_qn_player_lottery_record_list);
      sKeys.put("layout/item_recyclerview_load_more_0", com.torvolia.ketaiyeston.R.layout.item_recyclerview_load_more);
      sKeys.put("layout/item_requested_time_line_content_0", com.torvolia.ketaiyeston.R.layout.item_requested_time_line_content);
      sKeys.put("layout/item_scan_monitoring_0", com.torvolia.ketaiyeston.R.layout.item_scan_monitoring);
      sKeys.put("layout/item_scan_stock_0", com.torvolia.ketaiyeston.R.layout.item_scan_stock);
      sKeys.put("layout/item_self_discipline_comment_0", com.torvolia.ketaiyeston.R.layout.item_self_discipline_comment);
      sKeys.put("layout/item_self_discipline_work_group_0", com.torvolia.ketaiyeston.R.layout.item_self_discipline_work_group);
      sKeys.put("layout/item_shipping_address_0", com.torvolia.ketaiyeston.R.layout.item_shipping_address);
      sKeys.put("layout/item_shop_exception_0", com.torvolia.ketaiyeston.R.layout.item_shop_exception);
      sKeys.put("layout/item_shop_history_0", com.torvolia.ketaiyeston.R.layout.item_shop_history);
      sKeys.put("layout/item_shop_store_in_0", com.torvolia.ketaiyeston.R.layout.item_shop_store_in);
      sKeys.put("layout/item_shop_store_in_details_0", com.torvolia.ketaiyeston.R.layout.item_shop_store_in_details);
      // The key layout/item_standrad_view_0 has to stay identical to the literal in the switch
      // case for id 191; changing only one side makes this layout resolve here but fail the tag
      // check.
      sKeys.put("layout/item_standrad_view_0", com.torvolia.ketaiyeston.R.layout.item_standrad_view);
      sKeys.put("layout/item_submit_records_0", com.torvolia.ketaiyeston.R.layout.item_submit_records);
      sKeys.put("layout/item_terminal_apply_publicity_0", com.torvolia.ketaiyeston.R.layout.item_terminal_apply_publicity);
      sKeys.put("layout/item_terminal_mult_radio_0", com.torvolia.ketaiyeston.R.layout.item_terminal_mult_radio);
      sKeys.put("layout/item_terminal_questions_0", com.torvolia.ketaiyeston.R.layout.item_terminal_questions);
      sKeys.put("layout/item_welcome_chat_row_qa_0", com.torvolia.ketaiyeston.R.layout.item_welcome_chat_row_qa);
      sKeys.put("layout/item_welcome_chat_row_qa_big_0", com.torvolia.ketaiyeston.R.layout.item_welcome_chat_row_qa_big);
      sKeys.put("layout/item_widget_picked_image_preview_0", com.torvolia.ketaiyeston.R.layout.item_widget_picked_image_preview);
      sKeys.put("layout/layout_upgrade_dialog_0", com.torvolia.ketaiyeston.R.layout.layout_upgrade_dialog);
      sKeys.put("layout/partial_primary_title_bar_0", com.torvolia.ketaiyeston.R.layout.partial_primary_title_bar);
      sKeys.put("layout/partial_secondary_title_bar_0", com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar);
      sKeys.put("layout/partial_self_discipline_work_detail_0", com.torvolia.ketaiyeston.R.layout.partial_self_discipline_work_detail);
      sKeys.put("layout/pop_remind_0", com.torvolia.ketaiyeston.R.layout.pop_remind);
      sKeys.put("layout/tab_qn_player_0", com.torvolia.ketaiyeston.R.layout.tab_qn_player);
      sKeys.put("layout/tab_standard_view_0", com.torvolia.ketaiyeston.R.layout.tab_standard_view);
      sKeys.put("layout/toolbar_actionbar_with_headerbar_0", com.torvolia.ketaiyeston.R.layout.toolbar_actionbar_with_headerbar);
      sKeys.put("layout/widget_app_dialog_0", com.torvolia.ketaiyeston.R.layout.widget_app_dialog);
      sKeys.put("layout/widget_item_terminal_cons_0", com.torvolia.ketaiyeston.R.layout.widget_item_terminal_cons);
      sKeys.put("layout/widget_nine_rv_0", com.torvolia.ketaiyeston.R.layout.widget_nine_rv);
      sKeys.put("layout/widget_terminal_cons_0", com.torvolia.ketaiyeston.R.layout.widget_terminal_cons);
      // Last entry. Duplicate keys would be resolved by HashMap.put keeping the later value, so
      // two layouts must never share a tag string.
      sKeys.put("layout/widget_union_pay_func_item_group_0", com.torvolia.ketaiyeston.R.layout.widget_union_pay_func_item_group);
    }
  }
}
