/*
 * Shows a paged list of cash-flow records for one flow type and date range, with pull-to-refresh,
 * load-more and two dropdown filters. before() reads the type from the launching intent and sets
 * both date bounds to today. initView() wires the refresh gestures and the filter popups, and each
 * of them resets the offset and calls getFlow(). initData() creates the view model and adapter and
 * sends the first request. The shared page field is a record offset stepped by 20, and getFlow()
 * uses it both to build the request and to decide whether a response replaces the list or is
 * appended to it.
 */
package com.pelberen.app.trade.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityMoneyFlowBinding;
import com.pelberen.app.mine.adapter.MoneyFlowAdapter;
import com.pelberen.app.trade.pop.FlowTimeFilterPop;
import com.pelberen.app.trade.pop.FlowTypeFilterPop;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MoneyFlowActivity extends BaseActivity {

    private MoneyFlowViewModel moneyFlowViewModel;

    private ActivityMoneyFlowBinding binding;
    @Override
    public void dataBinding() {
        // before() writes to binding.tvType, so this binding has to exist by the time before()
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_flow);
        binding.setContext(this);
    }

    /**
     * Date bounds in yyyy-MM-dd form; both start as today and are replaced together by the time
     * filter.
     */
    private String startTime,endTime;
    /**
     * Sent as cashType. It stays "Deposit" unless the intent carries a non-empty "type" extra, and
     * the type filter can replace it. Any value other than "Withdraw" or "Deposit" is labelled as
     * reward.
     */
    private String type = "Deposit";
    private FlowTimeFilterPop flowTimeFilterPop;
    private FlowTypeFilterPop flowTypeFilterPop;
    /**
     * True only for a pull-to-refresh request; a failed first page then keeps what is on screen
     * instead of switching to the error view.
     */
    private boolean isRefresh;

    @Override
    public void before(Bundle savedInstanceState) {
        if(getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            type = getIntent().getStringExtra("type");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        endTime = simpleDateFormat.format(calendar.getTime());
        // Both bounds get the same day string, so the first query covers a single day; the view
        // model shifts the end bound before sending it.
        startTime = simpleDateFormat.format(calendar.getTime());
        // The same three-way label choice is repeated in the type filter callback, so the two must
        // be kept in step.
        if (type.equals("Withdraw")){
            binding.tvType.setText(getString(R.string.withdraw));
        } else if(type.equals("Deposit")){
            binding.tvType.setText(getString(R.string.deposit));
        } else {
            binding.tvType.setText(getString(R.string.money_flow_reward));
        }
    }

    @Override
    public void initView() {
        flowTimeFilterPop = new FlowTimeFilterPop(this);
        flowTypeFilterPop = new FlowTypeFilterPop(this);
        flowTypeFilterPop.setDefaultType(type);

        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = true;
                // An offset of 0 makes getFlow() replace the adapter data rather than append to
                // it.
                page = 0;
                getFlow();
            }
        });

        // Retry from the loading view; isRefresh is false, so a second failure shows the error
        // view again.
        binding.loadingview.setOnRefreshListener(() -> {
            isRefresh = false;
            page = 0;
            getFlow();
        });

        // The third lambda parameter shadows the type field and is only used as the label text for
        // tvTime; it does not change the flow type sent to the server.
        flowTimeFilterPop.setOnSureClick((startTime,endTime,type)->{
            progressUtil.showProgress();
            isRefresh = false;
            this.startTime = startTime;
            this.endTime = endTime;
            page = 0;
            getFlow();
            this.binding.tvTime.setText(type);
        });

        // Here the lambda parameter is the new flow type; it is stored in this.type before
        // getFlow() so the request uses it.
        flowTypeFilterPop.setOnSureClick(type -> {
            progressUtil.showProgress();
            isRefresh = false;
            this.type = type;
            page = 0;
            getFlow();
            if (type.equals("Withdraw")){
                this.binding.tvType.setText(getString(R.string.withdraw));
            } else if(type.equals("Deposit")){
                this.binding.tvType.setText(getString(R.string.deposit));
            } else {
                this.binding.tvType.setText(getString(R.string.money_flow_reward));
            }
        });

        // Restores the normal colour and arrow when the popup closes, undoing what onClick set
        // when it was opened.
        flowTimeFilterPop.setOnDismissListener(()->{
            binding.tvTime.setTextColor(ContextCompat.getColor(this,R.color.f6));
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flow_arrow_normal, 0);
        });

        flowTypeFilterPop.setOnDismissListener(()->{
            binding.tvType.setTextColor(ContextCompat.getColor(this,R.color.f6));
            binding.tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flow_arrow_normal, 0);
        });
    }

    private MoneyFlowAdapter adapter;
    /**
     * A record offset, not a page number. Load-more adds 20, a failed load-more subtracts 20, and
     * every reset sets it to 0. Example: after two successful load-mores it is 40, and getFlow()
     * sends "40" with a size of "20".
     */
    public int page = 0;
    @Override
    public void initData() {
        moneyFlowViewModel = new MoneyFlowViewModel();
        adapter = new MoneyFlowAdapter();
        adapter.bindToRecyclerView(binding.rv);
        adapter.setOnLoadMoreListener(() -> {
            // Steps by the fixed size of 20 that the view model requests.
            page = page+20;
            getFlow();
        });
        getFlow();
    }

    public void getFlow() {
        // Captures the offset this request was made for. If a reset or another load-more changes
        // page before the response arrives, the response is dropped, so stale rows are not added.
        final int requestPage = page;
        moneyFlowViewModel.getCashFlow(page + "",startTime,endTime,type,"0").compose(bindToLifecycle()).subscribe(result -> {
            if (requestPage != page) {
                return;
            }
            if(result.isSuccess()){
                // Only an empty first page shows the no-data view; an empty later page falls
                // through and ends load-more.
                if(page==0&&result.getValue().list.size()==0){
                    binding.loadingview.showNoData(getString(R.string.money_flow_no_data));
                } else {
                    binding.loadingview.showContent();
                    if (page == 0) {
                        //下拉刷新或者切换界面，重置数据
                        adapter.replaceData(result.getValue().list);
                    } else {
                        //加载更多
                        adapter.addData(result.getValue().list);
                    }
                    // Fewer than 20 rows is taken as the last page. Example: 13 rows at offset 40
                    // calls loadMoreEnd, while exactly 20 rows leaves load-more enabled even if
                    // nothing follows.
                    if (result.getValue().list.size() < 20) {
                        //数据已全部加载
                        adapter.loadMoreEnd();
                    } else {
                        //成功获取更多数据
                        adapter.loadMoreComplete();
                    }
                }
            } else {
                // A failed first page shows the error view unless the request came from
                // pull-to-refresh.
                if (page == 0 && !isRefresh) {
                    binding.loadingview.showError();
                }
                // A failed load-more rolls the offset back by 20, so the next attempt asks for the
                // same rows again.
                if (page != 0) {
                    page = page - 20;
                    adapter.loadMoreFail();
                }
                ToastUtil.show(result.getMessage());
            }
            // Runs after both success and failure, so the progress dialog and the refresh header
            // are cleared either way.
            progressUtil.closeProgress();
            binding.ptr.refreshComplete();
        });
    }

    /**
     * Handles clicks on the ll_time and ll_type rows. Each one highlights its label and arrow and
     * opens its popup below llFilter.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                binding.tvTime.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flow_arrow_selected, 0);
                flowTimeFilterPop.showAsDropDown(binding.llFilter);
                break;
            case R.id.ll_type:
                binding.tvType.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                binding.tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flow_arrow_selected, 0);
                flowTypeFilterPop.showAsDropDown(binding.llFilter);
                break;
        }
    }

    /**
     * Launch helper; a null or empty type leaves the default "Deposit" in place in before().
     */
    public static void startActivity(Context context,String type) {
        Intent i = new Intent(context, MoneyFlowActivity.class);
        i.putExtra("type",type);
        context.startActivity(i);
    }
}
