/*
 * Translates between Android layout resource ids, view tag strings and binding classes for this
 * app's 89 data-bound layouts. A static SparseIntArray turns each R.layout id into a local number
 * from 1 to 89. getDataBinder switches on that number, checks the root view's tag against the one
 * exact tag string for that layout, and constructs the matching binding class. getLayoutId goes
 * the other way, from tag string to R.layout id, through a HashMap built the first time it is
 * used, and convertBrIdToString names the two binding variable ids. Every table is filled once in
 * a static initializer and only read afterwards, and collectDependencies returns one further
 * mapper from the library's base adapters package.
 */
package com.pelberen.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.databinding.ActivityAccountAnalyseBindingImpl;
import com.pelberen.app.databinding.ActivityAccountSaftyBindingImpl;
import com.pelberen.app.databinding.ActivityActivitiesBindingImpl;
import com.pelberen.app.databinding.ActivityAddSelfChooseTabBindingImpl;
import com.pelberen.app.databinding.ActivityAnnouncementBindingImpl;
import com.pelberen.app.databinding.ActivityAnswerBindingImpl;
import com.pelberen.app.databinding.ActivityAssetsDetailBindingImpl;
import com.pelberen.app.databinding.ActivityChangePwdBindingImpl;
import com.pelberen.app.databinding.ActivityChooseWithdrawDepositBindingImpl;
import com.pelberen.app.databinding.ActivityDepositBindingImpl;
import com.pelberen.app.databinding.ActivityDepositNativeBindingImpl;
import com.pelberen.app.databinding.ActivityEmailStep1BindingImpl;
import com.pelberen.app.databinding.ActivityEmailStep2BindingImpl;
import com.pelberen.app.databinding.ActivityFingerLoginBindingImpl;
import com.pelberen.app.databinding.ActivityForgetPwdBindingImpl;
import com.pelberen.app.databinding.ActivityGestureLoginBindingImpl;
import com.pelberen.app.databinding.ActivityGestureOptionBindingImpl;
import com.pelberen.app.databinding.ActivityGestureSetBindingImpl;
import com.pelberen.app.databinding.ActivityGuideBindingImpl;
import com.pelberen.app.databinding.ActivityH5BindingImpl;
import com.pelberen.app.databinding.ActivityHelpCenterBindingImpl;
import com.pelberen.app.databinding.ActivityIdentificationBindingImpl;
import com.pelberen.app.databinding.ActivityIdentifyFailBindingImpl;
import com.pelberen.app.databinding.ActivityIdentifySuccessBindingImpl;
import com.pelberen.app.databinding.ActivityInvestLearningBindingImpl;
import com.pelberen.app.databinding.ActivityLoginBindingImpl;
import com.pelberen.app.databinding.ActivityMainBindingImpl;
import com.pelberen.app.databinding.ActivityMoneyFlowBindingImpl;
import com.pelberen.app.databinding.ActivityMsgBindingImpl;
import com.pelberen.app.databinding.ActivityMsgListBindingImpl;
import com.pelberen.app.databinding.ActivityNewsBindingImpl;
import com.pelberen.app.databinding.ActivityNewsDetailBindingImpl;
import com.pelberen.app.databinding.ActivityOpenPanBindingImpl;
import com.pelberen.app.databinding.ActivityOrderDetailBindingImpl;
import com.pelberen.app.databinding.ActivityPhotoPreviewBindingImpl;
import com.pelberen.app.databinding.ActivityPrivacyBindingImpl;
import com.pelberen.app.databinding.ActivityQuotationDetailBindingImpl;
import com.pelberen.app.databinding.ActivityRegisterBindingImpl;
import com.pelberen.app.databinding.ActivityRegisterSuccessBindingImpl;
import com.pelberen.app.databinding.ActivitySetStopBindingImpl;
import com.pelberen.app.databinding.ActivitySettingBindingImpl;
import com.pelberen.app.databinding.ActivitySplashBindingImpl;
import com.pelberen.app.databinding.ActivityTradeGuideBindingImpl;
import com.pelberen.app.databinding.ActivityTradeQueryBindingImpl;
import com.pelberen.app.databinding.ActivityTransHistoryBindingImpl;
import com.pelberen.app.databinding.ActivityUpdateBankcardBindingImpl;
import com.pelberen.app.databinding.ActivityUpdateMt4BindingImpl;
import com.pelberen.app.databinding.ActivityUpdatePhoneBindingImpl;
import com.pelberen.app.databinding.ActivityUserinfoBindingImpl;
import com.pelberen.app.databinding.ActivityVideoPlayBindingImpl;
import com.pelberen.app.databinding.ActivityWechatQrcodeBindingImpl;
import com.pelberen.app.databinding.ActivityWithdrawNativeBindingImpl;
import com.pelberen.app.databinding.FragmentAddSelfChooseDataBindingImpl;
import com.pelberen.app.databinding.FragmentCalendarBindingImpl;
import com.pelberen.app.databinding.FragmentDataCenterBindingImpl;
import com.pelberen.app.databinding.FragmentFillEmailBindingImpl;
import com.pelberen.app.databinding.FragmentFillIdNumberBindingImpl;
import com.pelberen.app.databinding.FragmentHeldBindingImpl;
import com.pelberen.app.databinding.FragmentHomeNew1BindingImpl;
import com.pelberen.app.databinding.FragmentHomeNewBindingImpl;
import com.pelberen.app.databinding.FragmentHomeQuotationTabBindingImpl;
import com.pelberen.app.databinding.FragmentInvestLearningTabBindingImpl;
import com.pelberen.app.databinding.FragmentMineBindingImpl;
import com.pelberen.app.databinding.FragmentNews2TabBindingImpl;
import com.pelberen.app.databinding.FragmentNewsBindingImpl;
import com.pelberen.app.databinding.FragmentPendingBindingImpl;
import com.pelberen.app.databinding.FragmentPrivacyBindingImpl;
import com.pelberen.app.databinding.FragmentQuotationBindingImpl;
import com.pelberen.app.databinding.FragmentQuotationDataBindingImpl;
import com.pelberen.app.databinding.FragmentQuotationDataTabBindingImpl;
import com.pelberen.app.databinding.FragmentRvRefreshBindingImpl;
import com.pelberen.app.databinding.FragmentSelfChooseBindingImpl;
import com.pelberen.app.databinding.FragmentStrategyBindingImpl;
import com.pelberen.app.databinding.FragmentTouhangBindingImpl;
import com.pelberen.app.databinding.FragmentTouhangHistoryBindingImpl;
import com.pelberen.app.databinding.FragmentTouhangNowBindingImpl;
import com.pelberen.app.databinding.FragmentTouhangStatisticBindingImpl;
import com.pelberen.app.databinding.FragmentTradeAssetsBindingImpl;
import com.pelberen.app.databinding.FragmentTradeBindingImpl;
import com.pelberen.app.databinding.FragmentTradeCurrentPriceBindingImpl;
import com.pelberen.app.databinding.FragmentTradeHistoryAllBindingImpl;
import com.pelberen.app.databinding.FragmentTradeHistoryBindingImpl;
import com.pelberen.app.databinding.FragmentTradePendingBindingImpl;
import com.pelberen.app.databinding.FragmentUploadIdcardBindingImpl;
import com.pelberen.app.databinding.FragmentVideoCenterBindingImpl;
import com.pelberen.app.databinding.FragmentVideoDataBindingImpl;
import com.pelberen.app.databinding.HeaderAssetsBindingImpl;
import com.pelberen.app.databinding.HeaderHome1BindingImpl;
import com.pelberen.app.databinding.HeaderHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. It has no instance fields and answers
 * every call from static tables, so any number of instances behave the same. Adding a data-bound
 * layout takes four matching edits: a LAYOUT_ constant, a put in the static block, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. If the case is left out, the
 * layout still gets a local number, but the switch matches nothing and getDataBinder returns null
 * for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run densely from 1 to 89, and none is 0 or below. SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder reads a result that is not positive as a
   * layout this mapper does not know. Giving any layout 0 would make it look the same as an
   * unknown one.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTANALYSE = 1;

  /**
   * Only two properties of these values matter: they are distinct and they are positive. The put
   * calls and the switch labels both refer to the constants by name, so renumbering does no harm.
   * Two layouts sharing a number would produce duplicate case labels, which Java rejects at
   * compile time.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFTY = 2;

  private static final int LAYOUT_ACTIVITYACTIVITIES = 3;

  private static final int LAYOUT_ACTIVITYADDSELFCHOOSETAB = 4;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 5;

  private static final int LAYOUT_ACTIVITYANSWER = 6;

  private static final int LAYOUT_ACTIVITYASSETSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 8;

  private static final int LAYOUT_ACTIVITYCHOOSEWITHDRAWDEPOSIT = 9;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 10;

  private static final int LAYOUT_ACTIVITYDEPOSITNATIVE = 11;

  private static final int LAYOUT_ACTIVITYEMAILSTEP1 = 12;

  private static final int LAYOUT_ACTIVITYEMAILSTEP2 = 13;

  private static final int LAYOUT_ACTIVITYFINGERLOGIN = 14;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 15;

  private static final int LAYOUT_ACTIVITYGESTURELOGIN = 16;

  private static final int LAYOUT_ACTIVITYGESTUREOPTION = 17;

  private static final int LAYOUT_ACTIVITYGESTURESET = 18;

  private static final int LAYOUT_ACTIVITYGUIDE = 19;

  /**
   * The numbering follows the alphabetical order of the layout names, so activity_h5 sits between
   * activity_guide (19) and activity_help_center (21). No lookup depends on that order, so a new
   * layout can simply take 90.
   */
  private static final int LAYOUT_ACTIVITYH5 = 20;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 21;

  private static final int LAYOUT_ACTIVITYIDENTIFICATION = 22;

  private static final int LAYOUT_ACTIVITYIDENTIFYFAIL = 23;

  private static final int LAYOUT_ACTIVITYIDENTIFYSUCCESS = 24;

  private static final int LAYOUT_ACTIVITYINVESTLEARNING = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMONEYFLOW = 28;

  private static final int LAYOUT_ACTIVITYMSG = 29;

  private static final int LAYOUT_ACTIVITYMSGLIST = 30;

  private static final int LAYOUT_ACTIVITYNEWS = 31;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 32;

  private static final int LAYOUT_ACTIVITYOPENPAN = 33;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 35;

  private static final int LAYOUT_ACTIVITYPRIVACY = 36;

  private static final int LAYOUT_ACTIVITYQUOTATIONDETAIL = 37;

  private static final int LAYOUT_ACTIVITYREGISTER = 38;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYSETSTOP = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSPLASH = 42;

  private static final int LAYOUT_ACTIVITYTRADEGUIDE = 43;

  private static final int LAYOUT_ACTIVITYTRADEQUERY = 44;

  private static final int LAYOUT_ACTIVITYTRANSHISTORY = 45;

  private static final int LAYOUT_ACTIVITYUPDATEBANKCARD = 46;

  private static final int LAYOUT_ACTIVITYUPDATEMT4 = 47;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 48;

  private static final int LAYOUT_ACTIVITYUSERINFO = 49;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 50;

  private static final int LAYOUT_ACTIVITYWECHATQRCODE = 51;

  private static final int LAYOUT_ACTIVITYWITHDRAWNATIVE = 52;

  /**
   * Fragment layouts continue the same sequence instead of starting a new range. Activity,
   * fragment and header layouts therefore share one table and one switch, and 53 follows directly
   * after the last activity number, 52.
   */
  private static final int LAYOUT_FRAGMENTADDSELFCHOOSEDATA = 53;

  private static final int LAYOUT_FRAGMENTCALENDAR = 54;

  private static final int LAYOUT_FRAGMENTDATACENTER = 55;

  private static final int LAYOUT_FRAGMENTFILLEMAIL = 56;

  private static final int LAYOUT_FRAGMENTFILLIDNUMBER = 57;

  private static final int LAYOUT_FRAGMENTHELD = 58;

  /**
   * fragment_home_new and fragment_home_new1 are separate layouts, each with its own number (59
   * and 60), tag string and binding class. If a put call paired one resource with the other's
   * constant, the switch would reach the wrong case. The exact tag comparison there would then
   * reject the view with IllegalArgumentException, so the wrong binding is never built.
   */
  private static final int LAYOUT_FRAGMENTHOMENEW = 59;

  private static final int LAYOUT_FRAGMENTHOMENEW1 = 60;

  private static final int LAYOUT_FRAGMENTHOMEQUOTATIONTAB = 61;

  private static final int LAYOUT_FRAGMENTINVESTLEARNINGTAB = 62;

  private static final int LAYOUT_FRAGMENTMINE = 63;

  private static final int LAYOUT_FRAGMENTNEWS = 64;

  /**
   * The constant name drops the underscore between NEWS and 2. The resource, the tag string and
   * the error text all use the layout name fragment_news_2_tab, so search for this layout by that
   * name, not by the constant.
   */
  private static final int LAYOUT_FRAGMENTNEWS2TAB = 65;

  private static final int LAYOUT_FRAGMENTPENDING = 66;

  private static final int LAYOUT_FRAGMENTPRIVACY = 67;

  private static final int LAYOUT_FRAGMENTQUOTATION = 68;

  private static final int LAYOUT_FRAGMENTQUOTATIONDATA = 69;

  private static final int LAYOUT_FRAGMENTQUOTATIONDATATAB = 70;

  private static final int LAYOUT_FRAGMENTRVREFRESH = 71;

  private static final int LAYOUT_FRAGMENTSELFCHOOSE = 72;

  private static final int LAYOUT_FRAGMENTSTRATEGY = 73;

  private static final int LAYOUT_FRAGMENTTOUHANG = 74;

  private static final int LAYOUT_FRAGMENTTOUHANGHISTORY = 75;

  private static final int LAYOUT_FRAGMENTTOUHANGNOW = 76;

  private static final int LAYOUT_FRAGMENTTOUHANGSTATISTIC = 77;

  private static final int LAYOUT_FRAGMENTTRADE = 78;

  private static final int LAYOUT_FRAGMENTTRADEASSETS = 79;

  private static final int LAYOUT_FRAGMENTTRADECURRENTPRICE = 80;

  private static final int LAYOUT_FRAGMENTTRADEHISTORY = 81;

  private static final int LAYOUT_FRAGMENTTRADEHISTORYALL = 82;

  private static final int LAYOUT_FRAGMENTTRADEPENDING = 83;

  private static final int LAYOUT_FRAGMENTUPLOADIDCARD = 84;

  private static final int LAYOUT_FRAGMENTVIDEOCENTER = 85;

  private static final int LAYOUT_FRAGMENTVIDEODATA = 86;

  /**
   * The three header layouts, 87 to 89, are handled exactly like activity and fragment layouts.
   * Nothing in this mapper depends on the activity_, fragment_ or header_ prefix, apart from the
   * prefix appearing in the tag strings and class names.
   */
  private static final int LAYOUT_HEADERASSETS = 87;

  private static final int LAYOUT_HEADERHOME = 88;

  /**
   * The highest local number, 89, equals the initial capacity of both the SparseIntArray and the
   * HashMap below. Nothing in the code ties these three values together. Both collections grow as
   * needed, so a capacity that falls behind the layout count still works, just with some resizing.
   */
  private static final int LAYOUT_HEADERHOME1 = 89;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. The initial capacity
   * of 89 equals the number of put calls in the static block below, so filling the table needs no
   * array growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Runs once, when the class is initialized, which is before any instance method can read the
    // table, so the table is complete before its first use. The keys are whatever ints the
    // resource table assigns to these layouts; only their mapping to local numbers is fixed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_analyse, LAYOUT_ACTIVITYACCOUNTANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safty, LAYOUT_ACTIVITYACCOUNTSAFTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities, LAYOUT_ACTIVITYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_self_choose_tab, LAYOUT_ACTIVITYADDSELFCHOOSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_detail, LAYOUT_ACTIVITYASSETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_withdraw_deposit, LAYOUT_ACTIVITYCHOOSEWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_native, LAYOUT_ACTIVITYDEPOSITNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_step1, LAYOUT_ACTIVITYEMAILSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_step2, LAYOUT_ACTIVITYEMAILSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_login, LAYOUT_ACTIVITYFINGERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_login, LAYOUT_ACTIVITYGESTURELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_option, LAYOUT_ACTIVITYGESTUREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_set, LAYOUT_ACTIVITYGESTURESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identification, LAYOUT_ACTIVITYIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_fail, LAYOUT_ACTIVITYIDENTIFYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_success, LAYOUT_ACTIVITYIDENTIFYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invest_learning, LAYOUT_ACTIVITYINVESTLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked example: whatever int R.layout.activity_main holds becomes a key with the value 27.
    // getDataBinder called with that id then enters the LAYOUT_ACTIVITYMAIN case and expects the
    // tag layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_flow, LAYOUT_ACTIVITYMONEYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_list, LAYOUT_ACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_pan, LAYOUT_ACTIVITYOPENPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_detail, LAYOUT_ACTIVITYQUOTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_stop, LAYOUT_ACTIVITYSETSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_guide, LAYOUT_ACTIVITYTRADEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_query, LAYOUT_ACTIVITYTRADEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_history, LAYOUT_ACTIVITYTRANSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_bankcard, LAYOUT_ACTIVITYUPDATEBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mt4, LAYOUT_ACTIVITYUPDATEMT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_qrcode, LAYOUT_ACTIVITYWECHATQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_native, LAYOUT_ACTIVITYWITHDRAWNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_self_choose_data, LAYOUT_FRAGMENTADDSELFCHOOSEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_center, LAYOUT_FRAGMENTDATACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_email, LAYOUT_FRAGMENTFILLEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_id_number, LAYOUT_FRAGMENTFILLIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_held, LAYOUT_FRAGMENTHELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new1, LAYOUT_FRAGMENTHOMENEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_quotation_tab, LAYOUT_FRAGMENTHOMEQUOTATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invest_learning_tab, LAYOUT_FRAGMENTINVESTLEARNINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_2_tab, LAYOUT_FRAGMENTNEWS2TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending, LAYOUT_FRAGMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotation, LAYOUT_FRAGMENTQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotation_data, LAYOUT_FRAGMENTQUOTATIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotation_data_tab, LAYOUT_FRAGMENTQUOTATIONDATATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rv_refresh, LAYOUT_FRAGMENTRVREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_choose, LAYOUT_FRAGMENTSELFCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategy, LAYOUT_FRAGMENTSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touhang, LAYOUT_FRAGMENTTOUHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touhang_history, LAYOUT_FRAGMENTTOUHANGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touhang_now, LAYOUT_FRAGMENTTOUHANGNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touhang_statistic, LAYOUT_FRAGMENTTOUHANGSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_assets, LAYOUT_FRAGMENTTRADEASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_current_price, LAYOUT_FRAGMENTTRADECURRENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_history, LAYOUT_FRAGMENTTRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_history_all, LAYOUT_FRAGMENTTRADEHISTORYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_pending, LAYOUT_FRAGMENTTRADEPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_idcard, LAYOUT_FRAGMENTUPLOADIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_center, LAYOUT_FRAGMENTVIDEOCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_data, LAYOUT_FRAGMENTVIDEODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_assets, LAYOUT_HEADERASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home, LAYOUT_HEADERHOME);
    // Last of the 89 entries. A SparseIntArray put on a key that is already present replaces the
    // old value, so if two lines ever used the same R.layout key, the later line would win without
    // any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home1, LAYOUT_HEADERHOME1);
  }

  /**
   * Builds the binding object for a layout with a single root view, with three possible outcomes.
   * It returns null when layoutId is not one of the 89 layouts in the table. It returns a new
   * binding when the root view's tag equals that layout's exact tag string, and it throws
   * otherwise. Nothing is cached, so two calls on the same view produce two separate binding
   * objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the resource id into the local number from 1 to 89. Any id never put into the
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With a result of 0 the method skips the tag check entirely and returns null at the end.
    // Views of layouts outside the table therefore need no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is the root view's plain View tag. It is read once, and the same object is used
      // both in the comparison and in the error message.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before the
      // switch. This is the only failure in the method whose message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same two steps: compare the tag with that layout's fixed string, then
      // either construct the layout's binding class or throw. Each case ends in a return or a
      // throw, so control never falls through into the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTANALYSE: {
          // The literal sits on the left of equals, so a tag of another type, for example an
          // Integer, simply compares unequal and leads to IllegalArgumentException rather than
          // ClassCastException. The comparison is exact and case-sensitive, so a tag without the
          // _0 suffix, or with _1 in its place, is rejected.
          if ("layout/activity_account_analyse_0".equals(tag)) {
            // The binding receives the caller's component and the root view unchanged; this method
            // neither inspects nor replaces either one.
            return new ActivityAccountAnalyseBindingImpl(bindingComponent, view);
          }
          // The message quotes both the layout name and the tag actually found. A log line reading
          // "Received: layout/activity_login_0" for activity_account_analyse therefore shows at
          // once that the view was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_account_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFTY: {
          if ("layout/activity_account_safty_0".equals(tag)) {
            return new ActivityAccountSaftyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITIES: {
          if ("layout/activity_activities_0".equals(tag)) {
            return new ActivityActivitiesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSELFCHOOSETAB: {
          if ("layout/activity_add_self_choose_tab_0".equals(tag)) {
            return new ActivityAddSelfChooseTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_self_choose_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETSDETAIL: {
          if ("layout/activity_assets_detail_0".equals(tag)) {
            return new ActivityAssetsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEWITHDRAWDEPOSIT: {
          if ("layout/activity_choose_withdraw_deposit_0".equals(tag)) {
            return new ActivityChooseWithdrawDepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_withdraw_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        // activity_deposit and activity_deposit_native have separate cases, 10 and 11. The check
        // uses equals, not a prefix match, so this case rejects layout/activity_deposit_0 even
        // though one layout name begins with the other.
        case  LAYOUT_ACTIVITYDEPOSITNATIVE: {
          if ("layout/activity_deposit_native_0".equals(tag)) {
            return new ActivityDepositNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSTEP1: {
          if ("layout/activity_email_step1_0".equals(tag)) {
            return new ActivityEmailStep1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSTEP2: {
          if ("layout/activity_email_step2_0".equals(tag)) {
            return new ActivityEmailStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERLOGIN: {
          if ("layout/activity_finger_login_0".equals(tag)) {
            return new ActivityFingerLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_finger_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTURELOGIN: {
          if ("layout/activity_gesture_login_0".equals(tag)) {
            return new ActivityGestureLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTUREOPTION: {
          if ("layout/activity_gesture_option_0".equals(tag)) {
            return new ActivityGestureOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTURESET: {
          if ("layout/activity_gesture_set_0".equals(tag)) {
            return new ActivityGestureSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFICATION: {
          if ("layout/activity_identification_0".equals(tag)) {
            return new ActivityIdentificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYFAIL: {
          if ("layout/activity_identify_fail_0".equals(tag)) {
            return new ActivityIdentifyFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYSUCCESS: {
          if ("layout/activity_identify_success_0".equals(tag)) {
            return new ActivityIdentifySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVESTLEARNING: {
          if ("layout/activity_invest_learning_0".equals(tag)) {
            return new ActivityInvestLearningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invest_learning is invalid. Received: " + tag);
        }
        // Trace: getLayoutId("layout/activity_login_0") returns R.layout.activity_login. Passing
        // that id here gives local number 26 and reaches this case. Because the view's tag is that
        // same string, an ActivityLoginBindingImpl is returned.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // If a view inflated from another layout arrives with the tag layout/activity_msg_0 while
        // layoutId is R.layout.activity_main, the lookup still gives 27 and lands here. The check
        // then fails and throws "The tag for activity_main is invalid. Received:
        // layout/activity_msg_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYFLOW: {
          if ("layout/activity_money_flow_0".equals(tag)) {
            return new ActivityMoneyFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSG: {
          if ("layout/activity_msg_0".equals(tag)) {
            return new ActivityMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGLIST: {
          if ("layout/activity_msg_list_0".equals(tag)) {
            return new ActivityMsgListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENPAN: {
          if ("layout/activity_open_pan_0".equals(tag)) {
            return new ActivityOpenPanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_pan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTATIONDETAIL: {
          if ("layout/activity_quotation_detail_0".equals(tag)) {
            return new ActivityQuotationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
          if ("layout/activity_register_success_0".equals(tag)) {
            return new ActivityRegisterSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETSTOP: {
          if ("layout/activity_set_stop_0".equals(tag)) {
            return new ActivitySetStopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEGUIDE: {
          if ("layout/activity_trade_guide_0".equals(tag)) {
            return new ActivityTradeGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEQUERY: {
          if ("layout/activity_trade_query_0".equals(tag)) {
            return new ActivityTradeQueryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSHISTORY: {
          if ("layout/activity_trans_history_0".equals(tag)) {
            return new ActivityTransHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEBANKCARD: {
          if ("layout/activity_update_bankcard_0".equals(tag)) {
            return new ActivityUpdateBankcardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEMT4: {
          if ("layout/activity_update_mt4_0".equals(tag)) {
            return new ActivityUpdateMt4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_mt4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            return new ActivityUpdatePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new ActivityUserinfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATQRCODE: {
          if ("layout/activity_wechat_qrcode_0".equals(tag)) {
            return new ActivityWechatQrcodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWNATIVE: {
          if ("layout/activity_withdraw_native_0".equals(tag)) {
            return new ActivityWithdrawNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_native is invalid. Received: " + tag);
        }
        // Fragment layouts use the identical pattern. Their binding classes are built from the
        // component and the root view in the same way, with no fragment-specific handling in this
        // mapper.
        case  LAYOUT_FRAGMENTADDSELFCHOOSEDATA: {
          if ("layout/fragment_add_self_choose_data_0".equals(tag)) {
            return new FragmentAddSelfChooseDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_self_choose_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATACENTER: {
          if ("layout/fragment_data_center_0".equals(tag)) {
            return new FragmentDataCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLEMAIL: {
          if ("layout/fragment_fill_email_0".equals(tag)) {
            return new FragmentFillEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLIDNUMBER: {
          if ("layout/fragment_fill_id_number_0".equals(tag)) {
            return new FragmentFillIdNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_id_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELD: {
          if ("layout/fragment_held_0".equals(tag)) {
            return new FragmentHeldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_held is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        // This case accepts only layout/fragment_home_new1_0. A root view tagged
        // layout/fragment_home_new_0, which belongs to the case above with number 59, is rejected
        // here although the two names differ by a single character.
        case  LAYOUT_FRAGMENTHOMENEW1: {
          if ("layout/fragment_home_new1_0".equals(tag)) {
            return new FragmentHomeNew1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEQUOTATIONTAB: {
          if ("layout/fragment_home_quotation_tab_0".equals(tag)) {
            return new FragmentHomeQuotationTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_quotation_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTLEARNINGTAB: {
          if ("layout/fragment_invest_learning_tab_0".equals(tag)) {
            return new FragmentInvestLearningTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_learning_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // The expected tag keeps both underscores of the layout name:
        // layout/fragment_news_2_tab_0. A tag spelled after the constant, such as
        // layout/fragment_news2tab_0, would be rejected.
        case  LAYOUT_FRAGMENTNEWS2TAB: {
          if ("layout/fragment_news_2_tab_0".equals(tag)) {
            return new FragmentNews2TabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_2_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDING: {
          if ("layout/fragment_pending_0".equals(tag)) {
            return new FragmentPendingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending is invalid. Received: " + tag);
        }
        // activity_privacy (36) and fragment_privacy (67) share a suffix but are distinct layouts.
        // The kind prefix is part of both the tag and the class built, so this case yields
        // FragmentPrivacyBindingImpl, never ActivityPrivacyBindingImpl.
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTATION: {
          if ("layout/fragment_quotation_0".equals(tag)) {
            return new FragmentQuotationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTATIONDATA: {
          if ("layout/fragment_quotation_data_0".equals(tag)) {
            return new FragmentQuotationDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quotation_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTATIONDATATAB: {
          if ("layout/fragment_quotation_data_tab_0".equals(tag)) {
            return new FragmentQuotationDataTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quotation_data_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRVREFRESH: {
          if ("layout/fragment_rv_refresh_0".equals(tag)) {
            return new FragmentRvRefreshBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rv_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFCHOOSE: {
          if ("layout/fragment_self_choose_0".equals(tag)) {
            return new FragmentSelfChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRATEGY: {
          if ("layout/fragment_strategy_0".equals(tag)) {
            return new FragmentStrategyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUHANG: {
          if ("layout/fragment_touhang_0".equals(tag)) {
            return new FragmentTouhangBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touhang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUHANGHISTORY: {
          if ("layout/fragment_touhang_history_0".equals(tag)) {
            return new FragmentTouhangHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touhang_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUHANGNOW: {
          if ("layout/fragment_touhang_now_0".equals(tag)) {
            return new FragmentTouhangNowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touhang_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUHANGSTATISTIC: {
          if ("layout/fragment_touhang_statistic_0".equals(tag)) {
            return new FragmentTouhangStatisticBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touhang_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADE: {
          if ("layout/fragment_trade_0".equals(tag)) {
            return new FragmentTradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEASSETS: {
          if ("layout/fragment_trade_assets_0".equals(tag)) {
            return new FragmentTradeAssetsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADECURRENTPRICE: {
          if ("layout/fragment_trade_current_price_0".equals(tag)) {
            return new FragmentTradeCurrentPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_current_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEHISTORY: {
          if ("layout/fragment_trade_history_0".equals(tag)) {
            return new FragmentTradeHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEHISTORYALL: {
          if ("layout/fragment_trade_history_all_0".equals(tag)) {
            return new FragmentTradeHistoryAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_history_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEPENDING: {
          if ("layout/fragment_trade_pending_0".equals(tag)) {
            return new FragmentTradePendingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADIDCARD: {
          if ("layout/fragment_upload_idcard_0".equals(tag)) {
            return new FragmentUploadIdcardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCENTER: {
          if ("layout/fragment_video_center_0".equals(tag)) {
            return new FragmentVideoCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODATA: {
          if ("layout/fragment_video_data_0".equals(tag)) {
            return new FragmentVideoDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_data is invalid. Received: " + tag);
        }
        // Header layouts need a tagged root view too; the null-tag check above applies to them as
        // it does to every other known layout.
        case  LAYOUT_HEADERASSETS: {
          if ("layout/header_assets_0".equals(tag)) {
            return new HeaderAssetsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOME: {
          if ("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        // Final case, local number 89.
        case  LAYOUT_HEADERHOME1: {
          if ("layout/header_home1_0".equals(tag)) {
            return new HeaderHome1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is not positive. Inside the if, every case returns or
    // throws, and the table stores no number outside 1 to 89.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. It shares the lookup table with the
   * single-view overload but has its own switch, which is empty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; a result of 0 means the layout is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws
      // RuntimeException here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so every known layout whose first view carries a tag falls
      // straight through to return null. Example: a first view tagged layout/activity_main_0 with
      // layoutId R.layout.activity_main gives local number 27, passes the tag check, matches
      // nothing and yields null.
      switch(localizedLayoutId) {
      }
    }
    // Common exit for this overload. With a non-empty array it either throws for a missing tag or
    // returns null.
    return null;
  }

  /**
   * Inverse of the tag check. It takes a tag such as layout/fragment_trade_0 and returns that
   * layout's R.layout id. It returns 0 when the tag is null or is not one of the 89 known strings.
   * The result can be passed straight back into getDataBinder, where 0 again means unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap.get(null) would also find nothing
    // here, since no null key is ever put.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class and fills
    // its map. The 89 string entries are therefore built only when the first tag lookup is made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent tag yields a null Integer, which is mapped to 0 instead of being unboxed, since
    // unboxing null would throw NullPointerException. Example: layout/activity_login_1 is not a
    // key, so it returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, read from InnerBrLookup. Id 0 gives _all and id 1
   * gives context. Any other id, for example 2 or -1, gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one. The list always holds exactly one entry,
   * a mapper from the library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; this class keeps no reference to it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys. Java
   * initializes a nested class on its first active use, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 equals the two entries put below. These are the only ids this mapper can name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with _all and id 1 with context. Any change here changes what
      // convertBrIdToString returns for those ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads; like InnerBrLookup, it is initialized
   * on first use. Each key must match, character for character, the string its switch case
   * compares against. Otherwise getLayoutId and getDataBinder would disagree about which tag
   * belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 89 makes HashMap allocate a 128-slot table. At the default load
     * factor of 0.75, its resize threshold is 96, so the 89 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Each key pairs a tag with the same layout that INTERNAL_LAYOUT_ID_LOOKUP numbers. Here
      // layout/activity_account_analyse_0 gives R.layout.activity_account_analyse, which that
      // table maps to 1, and case 1 accepts exactly this string.
      sKeys.put("layout/activity_account_analyse_0", R.layout.activity_account_analyse);
      sKeys.put("layout/activity_account_safty_0", R.layout.activity_account_safty);
      sKeys.put("layout/activity_activities_0", R.layout.activity_activities);
      sKeys.put("layout/activity_add_self_choose_tab_0", R.layout.activity_add_self_choose_tab);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_assets_detail_0", R.layout.activity_assets_detail);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_choose_withdraw_deposit_0", R.layout.activity_choose_withdraw_deposit);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/activity_deposit_native_0", R.layout.activity_deposit_native);
      sKeys.put("layout/activity_email_step1_0", R.layout.activity_email_step1);
      sKeys.put("layout/activity_email_step2_0", R.layout.activity_email_step2);
      sKeys.put("layout/activity_finger_login_0", R.layout.activity_finger_login);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_gesture_login_0", R.layout.activity_gesture_login);
      sKeys.put("layout/activity_gesture_option_0", R.layout.activity_gesture_option);
      sKeys.put("layout/activity_gesture_set_0", R.layout.activity_gesture_set);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_identification_0", R.layout.activity_identification);
      sKeys.put("layout/activity_identify_fail_0", R.layout.activity_identify_fail);
      sKeys.put("layout/activity_identify_success_0", R.layout.activity_identify_success);
      sKeys.put("layout/activity_invest_learning_0", R.layout.activity_invest_learning);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_money_flow_0", R.layout.activity_money_flow);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_msg_list_0", R.layout.activity_msg_list);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_open_pan_0", R.layout.activity_open_pan);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_quotation_detail_0", R.layout.activity_quotation_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_success_0", R.layout.activity_register_success);
      sKeys.put("layout/activity_set_stop_0", R.layout.activity_set_stop);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_trade_guide_0", R.layout.activity_trade_guide);
      sKeys.put("layout/activity_trade_query_0", R.layout.activity_trade_query);
      sKeys.put("layout/activity_trans_history_0", R.layout.activity_trans_history);
      sKeys.put("layout/activity_update_bankcard_0", R.layout.activity_update_bankcard);
      sKeys.put("layout/activity_update_mt4_0", R.layout.activity_update_mt4);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_wechat_qrcode_0", R.layout.activity_wechat_qrcode);
      sKeys.put("layout/activity_withdraw_native_0", R.layout.activity_withdraw_native);
      sKeys.put("layout/fragment_add_self_choose_data_0", R.layout.fragment_add_self_choose_data);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_data_center_0", R.layout.fragment_data_center);
      sKeys.put("layout/fragment_fill_email_0", R.layout.fragment_fill_email);
      sKeys.put("layout/fragment_fill_id_number_0", R.layout.fragment_fill_id_number);
      sKeys.put("layout/fragment_held_0", R.layout.fragment_held);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      // Worked pair: layout/fragment_home_new1_0 gives R.layout.fragment_home_new1, local number
      // 60. layout/fragment_home_new_0 on the line above gives R.layout.fragment_home_new, local
      // number 59. They never collide, because the keys differ.
      sKeys.put("layout/fragment_home_new1_0", R.layout.fragment_home_new1);
      sKeys.put("layout/fragment_home_quotation_tab_0", R.layout.fragment_home_quotation_tab);
      sKeys.put("layout/fragment_invest_learning_tab_0", R.layout.fragment_invest_learning_tab);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      // The key layout/fragment_news_2_tab_0 gives R.layout.fragment_news_2_tab, which the layout
      // table maps to 65, LAYOUT_FRAGMENTNEWS2TAB.
      sKeys.put("layout/fragment_news_2_tab_0", R.layout.fragment_news_2_tab);
      sKeys.put("layout/fragment_pending_0", R.layout.fragment_pending);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_quotation_0", R.layout.fragment_quotation);
      sKeys.put("layout/fragment_quotation_data_0", R.layout.fragment_quotation_data);
      sKeys.put("layout/fragment_quotation_data_tab_0", R.layout.fragment_quotation_data_tab);
      sKeys.put("layout/fragment_rv_refresh_0", R.layout.fragment_rv_refresh);
      sKeys.put("layout/fragment_self_choose_0", R.layout.fragment_self_choose);
      sKeys.put("layout/fragment_strategy_0", R.layout.fragment_strategy);
      sKeys.put("layout/fragment_touhang_0", R.layout.fragment_touhang);
      sKeys.put("layout/fragment_touhang_history_0", R.layout.fragment_touhang_history);
      sKeys.put("layout/fragment_touhang_now_0", R.layout.fragment_touhang_now);
      sKeys.put("layout/fragment_touhang_statistic_0", R.layout.fragment_touhang_statistic);
      sKeys.put("layout/fragment_trade_0", R.layout.fragment_trade);
      sKeys.put("layout/fragment_trade_assets_0", R.layout.fragment_trade_assets);
      sKeys.put("layout/fragment_trade_current_price_0", R.layout.fragment_trade_current_price);
      sKeys.put("layout/fragment_trade_history_0", R.layout.fragment_trade_history);
      sKeys.put("layout/fragment_trade_history_all_0", R.layout.fragment_trade_history_all);
      sKeys.put("layout/fragment_trade_pending_0", R.layout.fragment_trade_pending);
      sKeys.put("layout/fragment_upload_idcard_0", R.layout.fragment_upload_idcard);
      sKeys.put("layout/fragment_video_center_0", R.layout.fragment_video_center);
      sKeys.put("layout/fragment_video_data_0", R.layout.fragment_video_data);
      sKeys.put("layout/header_assets_0", R.layout.header_assets);
      sKeys.put("layout/header_home_0", R.layout.header_home);
      // Last of the 89 keys. A HashMap put with a repeated key replaces the earlier value, so a
      // duplicated tag string would quietly point getLayoutId at whichever line came later.
      sKeys.put("layout/header_home1_0", R.layout.header_home1);
    }
  }
}
