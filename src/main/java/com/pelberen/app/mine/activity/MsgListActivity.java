package com.pelberen.app.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityMsgListBinding;
import com.pelberen.app.mine.adapter.MsgAdapter;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MsgListActivity extends BaseActivity {
    private ActivityMsgListBinding binding;
    private MsgViewModel msgViewModel;
    private MsgAdapter msgAdapter;
    private int msgTypeId; //0系统消息 1行情 3活动 4策略 6今夕净
    private int page = 1;


    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg_list);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        msgTypeId = getIntent().getIntExtra("msgTypeId", 0);
    }


    @Override
    public void initView() {

        switch (msgTypeId) {
            case 0:
                binding.topbar.setTitle(getString(R.string.msg_sys));
                break;
            case 1:
                binding.topbar.setTitle(getString(R.string.msg_quo));
                break;
            case 6:
                binding.topbar.setTitle(getString(R.string.msg_today));
                break;
            case 3:
                binding.topbar.setTitle(getString(R.string.msg_ac));
                break;
            case 4:
                binding.topbar.setTitle(getString(R.string.msg_st));
                break;
        }

        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getMsgList();
            }

        });

        binding.loadingview.setOnRefreshListener(() -> {
            page = 1;
            getMsgList();
        });
    }

    @Override
    public void initData() {
        msgViewModel = new MsgViewModel();

        msgAdapter = new MsgAdapter(msgTypeId);
        msgAdapter.bindToRecyclerView(binding.rv);

        msgAdapter.setOnLoadMoreListener(() -> {
            page++;
            getMsgList();
        });


        msgAdapter.setOnMsgHitListener(msgId -> {
            msgViewModel.msgHit(msgId).compose(bindToLifecycle()).subscribe(s -> {
            });
        });


        getMsgList();
    }

    private void getMsgList() {
        if (msgTypeId == 0) {
            msgViewModel.findMessages2(page).compose(bindToLifecycle()).subscribe(listResult -> {
                if (listResult.isSuccess()) {

                    if (listResult.getValue() == null || listResult.getValue().getDataList() == null) {
                        if (page == 1) {
                            binding.loadingview.showNoData();
                        } else {
                            msgAdapter.loadMoreEnd();
                        }
                    } else {
                        binding.loadingview.showContent();

                        if (page == 1) {
                            msgAdapter.replaceData(listResult.getValue().getDataList());
                        } else {
                            msgAdapter.addData(listResult.getValue().getDataList());
                        }

                        if (listResult.getValue().getDataList().size() < 10) {
                            msgAdapter.loadMoreEnd();
                        } else {
                            msgAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    if (page == 1) {
                        binding.loadingview.showError();
                    } else {
                        msgAdapter.loadMoreEnd();
                    }
                    ToastUtil.show(listResult.getMessage());
                }

                binding.ptr.refreshComplete();

            });
        } else {
            msgViewModel.getMsgListByTypePage(msgTypeId, page).compose(bindToLifecycle()).subscribe(listResult -> {
                if (listResult.isSuccess()) {

                    if (listResult.getValue() == null) {
                        if (page == 1) {
                            binding.loadingview.showNoData();
                        } else {
                            msgAdapter.loadMoreEnd();
                        }
                    } else {
                        binding.loadingview.showContent();

                        if (page == 1) {
                            msgAdapter.replaceData(listResult.getValue());
                        } else {
                            msgAdapter.addData(listResult.getValue());
                        }

                        if (listResult.getValue().size() < 10) {
                            msgAdapter.loadMoreEnd();
                        } else {
                            msgAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    if (page == 1) {
                        binding.loadingview.showError();
                    } else {
                        msgAdapter.loadMoreEnd();
                    }
                    ToastUtil.show(listResult.getMessage());
                }

                binding.ptr.refreshComplete();

            });
        }

    }


    public static void startActivity(Context context, int msgTypeId) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("msgTypeId", msgTypeId);
        context.startActivity(intent);
    }

}
