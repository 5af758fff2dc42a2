/*
 * Lists money flow records page by page, with pull-to-refresh, load-more and a filter popup. The
 * query state lives in page, startTime, endTime and type. Each trigger sets these fields and calls
 * getFlow, whose result replaces the list when page is 0 and is appended to it otherwise.
 */
package com.pelberen.app.trade.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityTransHistoryBinding;
import com.pelberen.app.mine.adapter.MoneyFlowAdapter;
import com.pelberen.app.trade.fragment.MoneyFlowViewModel;
import com.pelberen.app.trade.pop.FlowFilterPop;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TransHistoryActivity extends BaseActivity {

    private ActivityTransHistoryBinding binding;
    /**
     * Zero-based page number sent to the server; every reset path sets it to 0 before calling
     * getFlow.
     */
    public int page = 0;
    private MoneyFlowViewModel moneyFlowViewModel;
    private MoneyFlowAdapter adapter;
    private FlowFilterPop flowFilterPop;

    /**
     * Flow type values passed to the query; WITHDRAW is the default set in before().
     */
    public static final String WITHDRAW = "Withdraw";
    public static final String DEPOSIT = "Deposit";

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trans_history);
    }

    private String startTime, endTime, type;

    @Override
    public void before(Bundle packBundle) {
        // The default range covers the last 12 months up to today, as yyyy-MM-dd strings.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        endTime = f.format(calendar.getTime());
        calendar.add(Calendar.MONTH, -12);
        startTime = f.format(calendar.getTime());
        type = WITHDRAW;
    }

    @Override
    public void initView() {
        flowFilterPop = new FlowFilterPop(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh and the retry on the loading view both reload from the first page.
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 0;
                getFlow();
            }
        });
        binding.loadingview.setOnRefreshListener(() -> {
            page = 0;
            getFlow();
        });
        binding.topbar.setOnRightTvClickListener(() -> {
            flowFilterPop.showAsDropDown(binding.topbar);
        });

        // Applying the filter shows a progress dialog, which getFlow closes when the result
        // arrives, and restarts at page 0 so the new results replace the old list.
        flowFilterPop.setOnSureClick((startTime, endTime, type) -> {
            progressUtil.showProgress();
            this.startTime = startTime;
            this.endTime = endTime;
            this.type = type;
            this.page = 0;
            getFlow();
        });

    }

    @Override
    public void initData() {
        moneyFlowViewModel = new MoneyFlowViewModel();
        adapter = new MoneyFlowAdapter();
        adapter.bindToRecyclerView(binding.rv);
        adapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the request. On failure it is stepped back.
            page++;
            getFlow();
        });
        // The first load uses the defaults from before().
        getFlow();
    }

    public void getFlow() {
        // Every result, success or failure, closes the progress dialog and ends the
        // pull-to-refresh animation, whether or not either was active.
        moneyFlowViewModel.getCashFlow(page + "", startTime, endTime, type, "0")
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // An empty first page shows the no-data view; an empty later page takes
                        // the content branch and ends load-more.
                        if (page == 0 && result.getValue().list.size() == 0) {
                            binding.loadingview.showNoData();
                        } else {
                            binding.loadingview.showContent();

                            if (page == 0) {
                                adapter.replaceData(result.getValue().list);
                            } else {
                                adapter.addData(result.getValue().list);
                            }
                            // Fewer than 20 rows is taken as the last page: e.g. 13 rows ends
                            // load-more, while exactly 20 leaves it enabled.
                            if (result.getValue().list.size() < 20) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }

                    } else {
                        // A failed later page keeps the rows already shown, steps the page back
                        // and marks load-more failed.
                        if (page == 0) {
                            // A failed first page replaces the list area with the error view.
                            binding.loadingview.showError();
                        } else {
                            page--;
                            adapter.loadMoreFail();
                        }
                        ToastUtil.show(result.getMessage());
                    }
                    progressUtil.closeProgress();
                    binding.ptr.refreshComplete();
                });
    }
}
