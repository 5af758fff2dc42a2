/*
 * Shows a paged list of trade history filtered by a date range and product codes, with total
 * volume and profit above it. Pull-to-refresh, the loading view's retry, the time and type popups
 * and load-more each set page and isRefresh and then call getTradeHistory. That method asks
 * TradeHistoryViewModel for one page and applies it to the adapter, to the list copy and to the
 * totals. The range starts as the last seven days in before(). Every method here reads binding,
 * which dataBinding sets.
 */
package com.pelberen.app.trade.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTradeHistoryAllBinding;
import com.pelberen.app.mine.adapter.TradeHistoryAllAdapter;
import com.pelberen.app.trade.dialog.TipDialog;
import com.pelberen.app.trade.pop.FlowProductTypeFilterPopForTradeHis;
import com.pelberen.app.trade.pop.FlowTimeFilterPopForTradeHis;
import com.pelberen.entity.TradeHistory;
import com.pelberen.entity.TradeHistoryBundle;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 交易历史全订单
 */
public class TradeHistoryAllFragment extends BaseFragment {

  private FragmentTradeHistoryAllBinding binding;
  private TradeHistoryViewModel tradeHistoryViewModel;
  private TradeHistoryAllAdapter tradeHistoryAdapter;
  //是否是下拉
  private boolean isRefresh;
  private TradeHistoryBundle tradeHistoryBundle;
  /**
   * One-based page number. Each refresh and filter resets it to 1, load-more increments it, and a
   * failed later page decrements it.
   */
  public int page = 1;
  //流水开始时间
  private String startTime;
  //流水结束时间
  private String endTime;
  //筛选时间popwindow
  private FlowTimeFilterPopForTradeHis flowTimeFilterPop;
  private FlowProductTypeFilterPopForTradeHis flowProductTypeFilterPop;
  /**
   * Product codes chosen in the type popup, passed unchanged to every later query. Null until one
   * is picked.
   */
  private String codes;

  /**
   * Mirrors the rows handed to the adapter: cleared on page 1 and appended with each successful
   * page.
   */
  private List<TradeHistory> list = new ArrayList<>();

  @Override
  public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade_history_all, container,
        false);
    binding.setContext(this);
    return binding;
  }

  @Override
  public void before(Bundle savedInstanceState) {
    super.before(savedInstanceState);
    // Both ends are whole days: end is today and start is six days earlier. For example,
    // day-of-year 100 gives start 94. Calendar is lenient by default, so on day 3 the value -3
    // rolls back into the previous year.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Calendar endlCalendar = Calendar.getInstance();
    endTime = simpleDateFormat.format(endlCalendar.getTime());
    Calendar startCalendar = Calendar.getInstance();
    startCalendar.set(Calendar.DAY_OF_YEAR, startCalendar.get(Calendar.DAY_OF_YEAR) - 6);
    startTime = simpleDateFormat.format(startCalendar.getTime());
  }

  @Override
  public void initView() {
    binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // A pull-down sets isRefresh, so a failed page 1 only toasts and keeps the current content
    // instead of switching to the error view.
    binding.ptr.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        isRefresh = true;
        page = 1;
        getTradeHistory();
      }
    });
    // Retry from the loading view clears isRefresh, so a page-1 failure shows the error view
    // again.
    binding.loadingview.setOnRefreshListener(() -> {
      isRefresh = false;
      page = 1;
      getTradeHistory();
    });
    binding.loadingview.setNoDataDes(getString(R.string.no_data));

    //时间popwindow
    flowTimeFilterPop = new FlowTimeFilterPopForTradeHis(getActivity());
    //品种popwindow
    flowProductTypeFilterPop = new FlowProductTypeFilterPopForTradeHis(getActivity());

    // Applying a time range opens the progress dialog, which the response callback closes. It then
    // restarts at page 1 with isRefresh true, so a failure only toasts. The section text becomes
    // the time tab's label.
    flowTimeFilterPop.setOnSureClick((startTime, endTime, flowQueryTimeSection) -> {
      progressUtil.showProgress();
      this.startTime = startTime;
      this.endTime = endTime;
      isRefresh = true;
      page = 1;
      getTradeHistory();
      binding.tvTime.setText(flowQueryTimeSection);
    });
    // The chosen codes are stored before fetching, so later pages and refreshes keep the same
    // product filter.
    flowProductTypeFilterPop.setOnSureClick((flowProductType, codes) -> {
      progressUtil.showProgress();
      isRefresh = true;
      page = 1;
      this.codes = codes;
      getTradeHistory();
      binding.tvType.setText(flowProductType);
    });
    //timefilterPop消失
    flowTimeFilterPop.setOnDismissListener(() -> {
      binding.tvTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
      binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
          .flow_arrow_normal, 0);
    });
    flowProductTypeFilterPop.setOnDismissListener(() -> {
      binding.tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
      binding.tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
          .flow_arrow_normal, 0);
    });
  }

  @Override
  public void initData() {
    tradeHistoryViewModel = new TradeHistoryViewModel();
    tradeHistoryAdapter = new TradeHistoryAllAdapter(0);
    tradeHistoryAdapter.bindToRecyclerView(binding.rv);
    // Load-more advances page before fetching. If that page fails, the callback steps it back so
    // the next load-more asks for it again.
    tradeHistoryAdapter.setOnLoadMoreListener(() -> {
      page++;
      getTradeHistory();
    });
    // First load: page 1, the last seven days, no codes and isRefresh false, so a failure shows
    // the error view.
    getTradeHistory();
  }

  /**
   * Does nothing while TheApplication.user is null. Otherwise it requests the current page with
   * the current range and codes, and updates views only when the response belongs to the page
   * still wanted.
   */
  public void getTradeHistory() {
    if (TheApplication.user == null) {
      return;
    }
    // Snapshot of the page this request is for. Suppose a page-3 load-more is in flight when a
    // refresh resets page to 1: the page-3 response then fails this check and is dropped,
    // including the refreshComplete and closeProgress calls below.
    final int requestPage = page;
    tradeHistoryViewModel.getTradeHistoryWithTime(page, startTime,
        endTime, codes)
        .compose(bindToLifecycle()).subscribe(result -> {
      if (requestPage != page) {
        return;
      }
      if (result.isSuccess()) {
        tradeHistoryBundle = result.getValue();
        // An empty first page shows the no-data view and empties both the adapter and list. The
        // totals are still taken from this bundle.
        if (page == 1 && result.getValue().getResultList().size() == 0) {
          binding.loadingview.showNoData();
          list.clear();
          tradeHistoryAdapter.replaceData(result.getValue().getResultList());
          calculateAll();
        } else {
          binding.loadingview.showContent();
          // Page 1 replaces the rows; any later page appends to them.
          if (page == 1) {
            list.clear();
            tradeHistoryAdapter.replaceData(result.getValue().getResultList());
          } else {
            tradeHistoryAdapter.addData(result.getValue().getResultList());
          }
          list.addAll(result.getValue().getResultList());
          calculateAll();
          // A page with fewer than 20 rows ends load-more. A full last page of exactly 20 leads to
          // one more request, whose empty result then ends it.
          if (result.getValue().getResultList().size() < 20) {
            tradeHistoryAdapter.loadMoreEnd();
          } else {
            tradeHistoryAdapter.loadMoreComplete();
          }
        }
      } else {
        // A page-1 failure shows the error view unless it came from a pull or a filter. A later
        // page is undone so it can be retried. Every failure toasts the server message.
        if (page == 1 && !isRefresh) {
          binding.loadingview.showError();
        } else if (page > 1) {
          page--;
          tradeHistoryAdapter.loadMoreFail();
        }
        ToastUtil.show(result.getMessage());
      }
      // Runs for every response that passed the page check, success or failure, to stop the pull
      // indicator and the progress dialog.
      binding.ptr.refreshComplete();
      progressUtil.closeProgress();
    });
  }

  /**
   * Highlights the tapped filter tab and drops its popup below the filter bar; the popup's dismiss
   * listener undoes the highlight. The profit help id opens a tip dialog.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      //时间筛选
      case R.id.ll_time:
        binding.tvTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flow_arrow_selected, 0);
        flowTimeFilterPop.showAsDropDown(binding.llFilter);
        break;
      //品种筛选
      case R.id.ll_type:
        binding.tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        binding.tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flow_arrow_selected, 0);
        flowProductTypeFilterPop.showAsDropDown(binding.llFilter);
        break;
      case R.id.tvAllProfitQuestion:
        TipDialog tipDialog=new TipDialog(getActivity());
        tipDialog.setTitle(getString(R.string.warn));
        tipDialog.setContent(getString(R.string.not_include_interest));
        tipDialog.show();
        break;
    }
  }

  /**
   * Totals come from the last successful bundle, not from summing list. A non-negative profit gets
   * a plus sign: 12.5 shows "+12.5", while -3.2 shows "-3.2". Before any success the bundle is
   * null and both fields read "0.00".
   */
  private void calculateAll() {
    if (tradeHistoryBundle == null) {
      binding.tvAllProfit.setText("0.00");
      binding.tvAllVolume.setText("0.00");
    } else {
      binding.tvAllVolume.setText(tradeHistoryBundle.getVolume() + "");
      if (tradeHistoryBundle.getProfit() >= 0) {
        binding.tvAllProfit.setText("+" + tradeHistoryBundle.getProfit());
      } else {
        binding.tvAllProfit.setText(tradeHistoryBundle.getProfit() + "");
      }
    }
  }
}
