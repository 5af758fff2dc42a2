/*
 * Shows a paged list of strategy articles for one category id passed in the arguments, with a
 * fixed header, pull-to-refresh and load-more. Pull-to-refresh, retry and load-more each set page
 * and isRefresh, then call getNewsList. The callback from getNewsList replaces the data on page 1
 * and appends it on later pages. The first request runs when the fragment first becomes visible.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentRvRefreshBinding;
import com.pelberen.app.news.NewsDetailActivity;
import com.pelberen.app.news.adapter.StrategyAdapter;
import com.pelberen.app.view.CustomLoadMoreView;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class StrategyListFragment extends BaseFragment {

    /**
     * True only for a pull-to-refresh, so that a failed refresh keeps the current list instead of
     * showing the full error view.
     */
    private boolean isRefresh;
    private FragmentRvRefreshBinding binding;
    private NewsDataViewModel newsDataViewModel;
    private StrategyAdapter strategyAdapter;
    /**
     * One-based page number, rolled back when a load-more fails.
     */
    private int page = 1;
    private String id;

    public static StrategyListFragment newInstance(String id) {
        StrategyListFragment fragment = new StrategyListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rv_refresh, container, false);
        return binding;
    }

    @Override
    public void initView() {
        // Falls back to "0" when no id was passed in.
        id = getArguments().getString("id", "0");
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Keeps horizontal swipes from being taken as a pull.
        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = true;
                page = 1;
                getNewsList();
            }
        });
        binding.loadingview.setOnRefreshListener(() -> {
            // Retry from the error view clears isRefresh, so another failure shows the error
            // again.
            isRefresh = false;
            page = 1;
            getNewsList();
        });
    }

    @Override
    public void initData() {
        newsDataViewModel = new NewsDataViewModel();
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_strategy, null, false);
        strategyAdapter = new StrategyAdapter();
        strategyAdapter.bindToRecyclerView(binding.rv);
        strategyAdapter.addHeaderView(headerView);
        strategyAdapter.setLoadMoreView(new CustomLoadMoreView());
        strategyAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsDetailActivity.startActivityForStrategy(getActivity(),strategyAdapter.getItem(position).getId());
        });
        strategyAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request and stepped back in getNewsList if it fails.
            page ++;
            getNewsList();
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getNewsList();
    }

    private void getNewsList() {
        newsDataViewModel.getNewsList(page + "", id).compose(bindToLifecycle()).subscribe(listResult -> {
            if (listResult.isSuccess()) {
                // An empty first page shows the no-data view. Otherwise a page of fewer than 10
                // items ends load-more, and 10 or more allows another page.
                if (page == 1 && listResult.getValue().size() == 0) {
                    binding.loadingview.showNoData();
                } else {
                    binding.loadingview.showContent();
                    if (page == 1) {
                        strategyAdapter.replaceData(listResult.getValue());
                    } else {
                        strategyAdapter.addData(listResult.getValue());
                    }
                    if (listResult.getValue().size()<10) {
                        strategyAdapter.loadMoreEnd();
                    }  else {
                        strategyAdapter.loadMoreComplete();
                    }
                }
            } else {
                // On failure the message is toasted. Only a non-refresh first page shows the error
                // view, and a failed later page rolls back and marks load-more as failed.
                if (page == 1 && !isRefresh) binding.loadingview.showError();
                if (page > 1) {
                    page--;
                    strategyAdapter.loadMoreFail();
                }
                ToastUtil.show(listResult.getMessage());
            }
            // Runs after both success and failure so the pull header always closes.
            binding.ptr.refreshComplete();
        });
    }
}
