package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityMsgBinding;
import com.pelberen.entity.Msg;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgActivity extends BaseActivity {
    private ActivityMsgBinding binding;

    private MsgViewModel msgViewModel;

    List<Msg> activityList;
    List<Msg> tradeList; // 策略提醒
    List<Msg> quoList;   // 行情提醒
    List<Msg> todayList; // 今夕净
    List<Msg> sysList;   // 系统消息

    private int allCount = 0;


    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }


    @Override
    public void initView() {

        binding.topbar.setOnRightTvClickListener(() -> onKeyRead());
    }

    /**
     * 一键已读
     */
    private void onKeyRead() {
        if (null != activityList) {
            for (Msg msg : activityList) {
                PreferenceUtil.addReadMsgIds(msg.getId() + "");
            }
        }
        if (null != tradeList) {
            for (Msg msg : tradeList) {
                PreferenceUtil.addReadMsgIds(msg.getId() + "");
            }
        }
        if (null != quoList) {
            for (Msg msg : quoList) {
                PreferenceUtil.addReadMsgIds(msg.getId() + "");
            }
        }
        if (null != todayList) {
            for (Msg msg : todayList) {
                PreferenceUtil.addReadMsgIds(msg.getId() + "");
            }
        }
        if (null != sysList) {
            for (Msg msg : sysList) {
                PreferenceUtil.addReadMsgIds(msg.getId() + "");
            }
        }
        binding.tvCountActivity.setVisibility(View.GONE);
        binding.tvCountStrategy.setVisibility(View.GONE);
        binding.tvCountQuo.setVisibility(View.GONE);
        binding.tvCountToday.setVisibility(View.GONE);
        binding.tvCountSys.setVisibility(View.GONE);

        binding.topbar.setRightTvText("");

    }

    @Override
    public void initData() {
        msgViewModel = new MsgViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        allCount = 0;
        getMsgBundle();
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            //已打开
            binding.llOpenPush.setVisibility(View.GONE);
        } else {
            //未打开
            binding.llOpenPush.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            //活动消息
            case R.id.ll_activity:
                MsgListActivity.startActivity(this, 3);
                break;
            //策略提醒
            case R.id.ll_strategy:
                MsgListActivity.startActivity(this, 4);
                break;
            //行情推送
            case R.id.ll_quo:
                MsgListActivity.startActivity(this, 1);
                break;
            //今夕净是非
            case R.id.ll_today:
                MsgListActivity.startActivity(this, 6);
                break;
            //系统消息
            case R.id.ll_sys:
                MsgListActivity.startActivity(this, 0);
                break;
            case R.id.tv_open_push:
                AppUtil.goPushSetting(this);
                break;
        }
    }


    private void getMsgBundle() {
        msgViewModel.getMsgBundle().compose(bindToLifecycle()).subscribe(msgBundle -> {

                //活动消息
                activityList = new ArrayList<>();
                if (null != msgBundle.getActivityList()) {
                    activityList.addAll(msgBundle.getActivityList());
                }
                if (null != msgBundle.getSysYouhuiList()) {
                     activityList.addAll(msgBundle.getSysYouhuiList());
                }
                if (null != activityList && activityList.size() != 0 && activityList.get(0) != null) {
                    Collections.sort(activityList);
                    binding.tvActivityContent.setText(activityList.get(0).getTitle());
                    int count = 0;
                    for (Msg msg : activityList) {
                        if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                            count++;
                            allCount++;
                        }
                    }
                    if (count > 0) {
                        binding.tvCountActivity.setText(count + "");
                        binding.tvCountActivity.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCountActivity.setVisibility(View.GONE);
                    }
                }

                //策略提醒
                tradeList = msgBundle.getTradeList();
                if (null != tradeList && tradeList.size() != 0 && tradeList.get(0) != null) {
                    Collections.sort(tradeList);
                    binding.tvTradeContent.setText(tradeList.get(0).getTitle());
                    int count = 0;
                    for (Msg msg : tradeList) {
                        if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                            count++;
                            allCount++;
                        }
                    }
                    if (count > 0) {
                        binding.tvCountStrategy.setText(count + "");
                        binding.tvCountStrategy.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCountStrategy.setVisibility(View.GONE);
                    }
                }

                //行情推送
                quoList = msgBundle.getQuoList();
                if (null != quoList && quoList.size() != 0 && quoList.get(0) != null) {
                    Collections.sort(quoList);
                    binding.tvQuoContent.setText(quoList.get(0).getTitle());
                    int count = 0;
                    for (Msg msg : quoList) {
                        if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                            count++;
                            allCount++;
                        }
                    }
                    if (count > 0) {
                        binding.tvCountQuo.setText(count + "");
                        binding.tvCountQuo.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCountQuo.setVisibility(View.GONE);
                    }
                }

                //今夕净消息
                 todayList = msgBundle.getTodayList();
                if (todayList != null && todayList.size() != 0 && todayList.get(0) != null) {
                    Collections.sort(todayList);
                    binding.tvTodayContent.setText(todayList.get(0).getTitle());
                    int count = 0;
                    for (Msg msg : todayList) {
                        if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                            count++;
                            allCount++;
                        }
                    }
                    if (count > 0) {
                        binding.tvCountToday.setText(count + "");
                        binding.tvCountToday.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCountToday.setVisibility(View.GONE);
                    }
                }

                //系统消息
                sysList = msgBundle.getSysList();
                if (sysList != null && sysList.size() != 0 && sysList.get(0) != null) {
                    Collections.sort(sysList);
                    binding.tvSysContent.setText(sysList.get(0).getTitle());
                    int count = 0;
                    for (Msg msg : sysList) {
                        if (!PreferenceUtil.getReadMsgIds().contains("," + msg.getId() + ",")) {
                            count++;
                            allCount++;
                        }
                    }
                    if (count > 0) {
                        binding.tvCountSys.setText(count + "");
                        binding.tvCountSys.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCountSys.setVisibility(View.GONE);
                    }
                }
                if (allCount > 0) {
                    binding.topbar.setRightTvText(getString(R.string.msg_one_key));
                } else {

                    binding.topbar.setRightTvText("");
                }

        });
    }


}
