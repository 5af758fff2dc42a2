package com.pelberen.app.mine.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.base.HelpCenterActivity;
import com.pelberen.app.databinding.FragmentMineBinding;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.login.OpenPanActivity;
import com.pelberen.app.mine.activity.AnnouncementActivity;
import com.pelberen.app.mine.activity.MsgActivity;
import com.pelberen.app.mine.activity.MsgViewModel;
import com.pelberen.app.mine.activity.SettingActivity;
import com.pelberen.app.mine.activity.UserinfoActivity;
import com.pelberen.app.mine.dialog.ExclusiveServiceDialog;
import com.pelberen.app.trade.activity.TradeQueryActivity;
import com.pelberen.app.trade.dialog.TipDialog;
import com.pelberen.app.trade.fragment.MoneyFlowActivity;
import com.pelberen.entity.Msg;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.event.LogOutEvent;
import com.pelberen.entity.tradebean.TradingAccountData;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.websocket.NetUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment{
    private FragmentMineBinding binding;
    private MineViewModel mineViewModel;
    private MsgViewModel msgViewModel;
    private TipDialog tipDialog;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_mine,container,false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        tipDialog = new TipDialog(getActivity());
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!NetUtils.getNetWorkEnable(MineFragment.this.getActivity())){
                    binding.ptr.refreshComplete();
                    return;
                }
                getUserInfo();
                getAccountAsset();
            }
        });

        MobclickAgentUtil.onEvent(getActivity(),"50001");
    }

    @Override
    public void initData() {
        msgViewModel = new MsgViewModel();
        mineViewModel = new MineViewModel();
        getUserInfo();
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.iv_service:// 在线客服
                H5ForServiceActivity.startActivity(getActivity(),getString(R.string.service_online), "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID");
                MobclickAgentUtil.onEvent(getActivity(),"80016");
                break;
            case R.id.ll_info://个人中心
                startActivity(UserinfoActivity.class);
                break;
            case R.id.tv_login://未登录，登录
                startActivity(LoginActivity.class);
                break;
            case R.id.tv_open://未登录/未开户，开户
                startActivity(OpenPanActivity.class);
                break;
            case R.id.tv_asset_question:
                tipDialog.setTitle(getString(R.string.asset_detail_value1));
                tipDialog.setContent(getString(R.string.mine_net_tip));
                tipDialog.show();
                break;
            case R.id.tv_advance_question:
                tipDialog.setTitle(getString(R.string.asset_detail_usable2));
                tipDialog.setContent(getString(R.string.mine_promise_tip));
                tipDialog.show();
                break;
            case R.id.tv_profit_question:
                tipDialog.setTitle(getString(R.string.asset_detail_float));
                tipDialog.setContent(getString(R.string.mine_float_tip));
                tipDialog.show();
                break;
            case R.id.tv_deposit:
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                AccountManager.getInstance().toChurujin(getActivity(), 2);
                MobclickAgentUtil.onEvent(getActivity(),"50002");
                break;
            case R.id.tv_out_cash:
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                AccountManager.getInstance().toChurujin(getActivity(), 1);
                MobclickAgentUtil.onEvent(getActivity(),"50003");
                break;
            case R.id.tv_flow:
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(MoneyFlowActivity.class);
                MobclickAgentUtil.onEvent(getActivity(),"50004");
                break;
            case R.id.tv_trade_query:
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(TradeQueryActivity.class);
                MobclickAgentUtil.onEvent(getActivity(),"50005");
                break;
            case R.id.tv_logout:
                mineViewModel.deleteRegistrationId(JPushInterface.getRegistrationID(getActivity()), AppUtil.getMetaDataValue("JPUSH_APPKEY"))
                        .compose(bindToLifecycle())
                        .subscribe(res -> logout());
                MobclickAgentUtil.onEvent(getActivity(),"80015");
                break;
            case R.id.tv_invite: //我的奖励
                H5Activity.startActivity(getActivity(),getString(R.string.mine_invite),"https://h5.appsite.example/app/invit2.html", "我的奖励");
                MobclickAgentUtil.onEvent(getActivity(),"80012");
                break;
            case R.id.tv_point: //我的积分
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                H5Activity.startActivity(getActivity(),getString(R.string.my_point),"https://h5.appsite.example/app/integral.html");
                MobclickAgentUtil.onEvent(getActivity(),"80013");
                break;
            case R.id.tv_announcement: //平台公告
                startActivity(AnnouncementActivity.class);
                MobclickAgentUtil.onEvent(getActivity(),"70008");
                break;
            case R.id.tv_about: //帮助中心
                startActivity(HelpCenterActivity.class);
                MobclickAgentUtil.onEvent(getContext(),"10005");
                break;
            case R.id.tv_msg: //消息中心
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(MsgActivity.class);
                break;
            case R.id.iv_shiming: //实名认证
                AccountManager.getInstance().toChurujin(getActivity(), 2);
                break;
            case R.id.iv_exclusive_service:
                new ExclusiveServiceDialog(getActivity()).show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAccountAsset();
        mineViewModel.getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    if (!res.isSuccess() || res.getValue() == null) {
                        return;
                    }
                    updateUserInfoView(res.getValue());
                });
        getMsgBundle();
    }

    private void logout() {
        mineViewModel.logout()
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    if (res.isSuccess()){
                        binding.llLogin.setVisibility(View.VISIBLE);
                        binding.llInfo.setVisibility(View.GONE);
                        binding.tvLogout.setVisibility(View.GONE);
                        updateAsset(null);
                        EventBus.getDefault().post(new LogOutEvent());
                        TheApplication.user = null;
                        PreferenceUtil.setAuthToken("");
                    }
                });
    }

    private void getUserInfo() {
        mineViewModel.getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    if (!res.isSuccess() || res.getValue() == null) {
                        binding.llLogin.setVisibility(View.VISIBLE);
                        binding.llInfo.setVisibility(View.GONE);
                        binding.tvLogout.setVisibility(View.GONE);
                    } else {
                        updateUserInfoView(res.getValue());
                    }
                    binding.ptr.refreshComplete();
                });
    }

    // 获取交易账户数据
    private void getAccountAsset() {
        mineViewModel.getAccount()
                .compose(bindToLifecycle())
                .subscribe(res -> updateAsset(res.getValue()));
    }


    private void updateAsset(TradingAccountData tradingAccountData) {
        if(tradingAccountData != null){
            binding.tvAsset.setText("$" + FloatUtils.formatWithComma(tradingAccountData.equity));
            binding.tvAdvance.setText("$" + FloatUtils.formatWithComma(tradingAccountData.prevMonthBalance));
            binding.tvProfit.setText("$" + FloatUtils.formatWithComma(tradingAccountData.fL));
        }else{
            binding.tvAsset.setText("$0.00");
            binding.tvAdvance.setText("$0.00");
            binding.tvProfit.setText("$0.00");
        }
    }

    // 用户登录
    private void updateUserInfoView(UserInfo res) {
        binding.llLogin.setVisibility(View.GONE);
        binding.llInfo.setVisibility(View.VISIBLE);
        binding.tvNickname.setText(getString(R.string.nickname) + res.getNickname());
        binding.tvType.setText(res.getAccountLevel());
        if (TextUtils.isEmpty(res.getPhone())){
            binding.tvPhone.setVisibility(View.GONE);
        }else {
            binding.tvPhone.setVisibility(View.VISIBLE);
            binding.tvPhone.setText("(" + res.getPhone() + ")");
        }
        binding.tvMt4.setText(getString(R.string.mine_mt4_account) + res.getTranAccount());
        GlideUtil.loadAvatar(getActivity(), binding.ivAvatar, res.getAvatar());
        binding.tvLogout.setVisibility(View.VISIBLE);
        if (res.getCertStatus() == 0||res.getCertStatus() == -1){
            binding.ivShiming.setImageResource(R.drawable.shiming);
        }else {
            binding.ivShiming.setImageResource(R.drawable.rujin);
        }
    }

    private int allCount;

    /**
     * 获取消息列表数据
     */
    private void getMsgBundle() {
        allCount = 0;
        msgViewModel.getMsgBundle()
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    //获取优惠消息未读个数
                    List<Msg> list = new ArrayList<>();
                    if (res.getActivityList() != null) {
                        list.addAll(res.getActivityList());
                    }
                    if (res.getSysYouhuiList() != null) {
                        list.addAll(res.getSysYouhuiList());
                    }
                    if (!(list.size() == 0 || list.get(0) == null)) {
                        for (Msg msg : list) {
                            if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                                allCount++;
                            }
                        }
                    }

                    //获取下单消息未读个数
                    List<Msg> tradeList = res.getTradeList();
                    if (!(tradeList == null || tradeList.size() == 0 || tradeList.get(0) == null)) {
                        for (Msg msg : tradeList) {
                            if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                                allCount++;
                            }
                        }
                    }
                    //获取行情消息未读个数
                    List<Msg> quoList = res.getQuoList();
                    if (!(quoList == null || quoList.size() == 0 || quoList.get(0) == null)) {
                        for (Msg msg : quoList) {
                            if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                                allCount++;
                            }
                        }
                    }
                    //获取今日市场未读个数
                    List<Msg> todayList = res.getTodayList();
                    if (!(todayList == null || todayList.size() == 0 || todayList.get(0) == null)) {
                        for (Msg msg : todayList) {
                            if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                                allCount++;
                            }
                        }
                    }
                    //获取系统未读个数
                    List<Msg> sysList = res.getSysList();
                    if (!(sysList == null || sysList.size() == 0 || sysList.get(0) == null)) {
                        Collections.sort(sysList);
                        for (Msg msg : sysList) {
                            if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                                allCount++;
                            }
                        }
                    }
                    if (allCount > 0){
                        binding.tvCountMsg.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvCountMsg.setVisibility(View.GONE);
                    }
                });
    }
}
