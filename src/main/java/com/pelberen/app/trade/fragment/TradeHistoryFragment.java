/*
 * Shows one of three order lists, chosen by the type argument: 0 is trade history with offset
 * paging, 1 is pending orders, and any other value is held positions. newInstance stores type in
 * the arguments. initView reads it and wires pull-to-refresh and retry, which reset offset and
 * call requestByType. initData builds the adapter with that type and makes the first request. Only
 * type 0 gets load-more; the other two lists are fetched whole and replaced on each request.
 */
package com.pelberen.app.trade.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTradeHistoryBinding;
import com.pelberen.app.mine.adapter.TradeHistoryAdapter;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 交易历史三大界面
 */

public class TradeHistoryFragment extends BaseFragment {

  private FragmentTradeHistoryBinding binding;
  private TradeHistoryViewModel tradeHistoryViewModel;
  private TradeHistoryAdapter tradeHistoryAdapter;
  /**
   * Read from the arguments in initView, and needed by initData to build the adapter and decide on
   * load-more.
   */
  private int type;
  /**
   * Row offset passed to the view model. It moves in steps of 20, matching the page size that
   * getTradeHistory checks.
   */
  public int offset;
  //是否是下拉
  private boolean isRefresh;

  public static TradeHistoryFragment newInstance(int type) {
    TradeHistoryFragment fra = new TradeHistoryFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fra.setArguments(bundle);
    return fra;
  }

  @Override
  public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade_history, container, false);
    return binding;
  }

  @Override
  public void initView() {
    type = getArguments().getInt("type", 0);
    binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    binding.ptr.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        isRefresh = true;
        offset = 0;
        requestByType();
      }
    });
    binding.loadingview.setOnRefreshListener(() -> {
      isRefresh = false;
      offset = 0;
      requestByType();
    });
  }

  @Override
  public void initData() {
    tradeHistoryViewModel = new TradeHistoryViewModel();
    tradeHistoryAdapter = new TradeHistoryAdapter(type);
    tradeHistoryAdapter.bindToRecyclerView(binding.rv);
    if (type == 0) {
      // Only the history list pages. Each load-more adds 20, so the offset goes 0, 20, 40.
      tradeHistoryAdapter.setOnLoadMoreListener(() -> {
        offset += 20;
        requestByType();
      });
    }
    requestByType();
  }

  /**
   * Any type other than 0 or 1 falls through to held positions.
   */
  private void requestByType() {
    if (type == 0) {
      getTradeHistory();
    } else if (type == 1) {
      getMyPending();
    } else {
      getMyHold();
    }
  }

  /**
   * Replaces the whole list on success. An empty result switches to the no-data view and leaves
   * the adapter as it was.
   */
  private void getMyHold() {
    tradeHistoryViewModel.getMyHold().compose(bindToLifecycle()).subscribe(result -> {
      if (result.isSuccess()) {
        if (result.getValue().size() == 0) {
          binding.loadingview.showNoData();
        } else {
          binding.loadingview.showContent();
          tradeHistoryAdapter.replaceData(result.getValue());
        }
      } else {
        // A failure during a pull keeps what is shown and only toasts; other failures show the
        // error view.
        if (!isRefresh) {
          binding.loadingview.showError();
        }
        ToastUtil.show(result.getMessage());
      }
      binding.ptr.refreshComplete();
    });
  }

  /**
   * Same flow as getMyHold, but for pending orders.
   */
  private void getMyPending() {
    tradeHistoryViewModel.getMyPending().compose(bindToLifecycle()).subscribe(result -> {
      if (result.isSuccess()) {
        if (result.getValue().size() == 0) {
          binding.loadingview.showNoData();
        } else {
          binding.loadingview.showContent();
          tradeHistoryAdapter.replaceData(result.getValue());
        }
      } else {
        if (!isRefresh) {
          binding.loadingview.showError();
        }
        ToastUtil.show(result.getMessage());
      }
      binding.ptr.refreshComplete();
    });
  }

  public void getTradeHistory() {
    tradeHistoryViewModel.getTradeHistory(offset).compose(bindToLifecycle()).subscribe(result -> {
      if (result.isSuccess()) {
        // An empty first page shows no-data, and later pages append. Fewer than 20 rows ends
        // load-more.
        if (offset == 0 && result.getValue().size() == 0) {
          binding.loadingview.showNoData();
        } else {
          binding.loadingview.showContent();
          if (offset == 0) {
            tradeHistoryAdapter.replaceData(result.getValue());
          } else {
            tradeHistoryAdapter.addData(result.getValue());
          }
          if (result.getValue().size() < 20) {
            tradeHistoryAdapter.loadMoreEnd();
          } else {
            tradeHistoryAdapter.loadMoreComplete();
          }
        }
      } else {
        // Only a non-pull failure at offset 0 shows the error view. All other failures just toast.
        if (offset == 0 && !isRefresh) {
          binding.loadingview.showError();
        }
        ToastUtil.show(result.getMessage());
      }
      binding.ptr.refreshComplete();
    });
  }
}
