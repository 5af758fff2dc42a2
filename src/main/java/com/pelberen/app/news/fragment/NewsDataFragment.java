/*
 * Shows one news category as a vertical article list, with a horizontal strip of videos in the
 * list header. Requests go through NewsDataViewModel, are tied to the fragment lifecycle, and
 * their results fill the two adapters. The fields page and isRefresh are shared by
 * pull-to-refresh, error retry, load-more and the article response handler. getNewsList and
 * getVideoList use the view model and adapters created in initData, so they must not run before
 * it.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentRvRefreshBinding;
import com.pelberen.app.learning.adapter.InvestLearningVideoAdapter;
import com.pelberen.app.news.NewsDetailActivity;
import com.pelberen.app.news.adapter.ArticleAdapter;
import com.pelberen.app.view.CustomLoadMoreView;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Collections;
import java.util.HashMap;

public class NewsDataFragment extends BaseFragment {

    /**
     * 1-based page number of the last article request. Refresh and retry reset it to 1, load-more
     * increments it, and a failed later page rolls it back.
     */
    private int page = 1;
    /**
     * True only when the current load was started by pull-to-refresh. A failed first page then
     * keeps the content already shown instead of switching to the error view.
     */
    private boolean isRefresh;
    private String catId;
    /**
     * Falls back to "0" when not supplied. It is used both as the catid of the video request and
     * as the video adapter's argument.
     */
    private String videoId;
    private NewsDataViewModel newsDataViewModel;
    private FragmentRvRefreshBinding binding;
    private ArticleAdapter articleAdapter;
    private InvestLearningVideoAdapter videoAdapter;

    /**
     * Sets only "id", so initView falls back to "0" for videoId.
     */
    public static NewsDataFragment newInstance(String catId) {
        NewsDataFragment newsWithTimeFragment = new NewsDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", catId);
        newsWithTimeFragment.setArguments(bundle);
        return newsWithTimeFragment;
    }

    public static NewsDataFragment newInstance(String catId, String videoId) {
        NewsDataFragment newsWithTimeFragment = new NewsDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", catId);
        bundle.putString("videoId", videoId);
        newsWithTimeFragment.setArguments(bundle);
        return newsWithTimeFragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rv_refresh, viewGroup, false);
        return this.binding;
    }

    @Override
    public void initView() {
        // Needs the arguments Bundle set by newInstance; either key falls back to "0" when it is
        // absent.
        this.catId = getArguments().getString("id", "0");
        this.videoId = getArguments().getString("videoId", "0");

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Horizontal drags, such as scrolling the header video strip, do not start a pull.
        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page to 1 makes the article response replace the list rather than
                // append to it.
                NewsDataFragment.this.isRefresh = true;
                NewsDataFragment.this.page = 1;
                getNewsList();
                getVideoList();
            }
        });

        // retry from the error view, not a pull-to-refresh
        binding.loadingview.setOnRefreshListener(() -> {
            // isRefresh is false here, so if the retried first page fails again the error view
            // reappears.
            NewsDataFragment.this.isRefresh = false;
            NewsDataFragment.this.page = 1;
            getNewsList();
            getVideoList();
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("catid", catId);
        MobclickAgentUtil.onEvent(getActivity(), "40002", map);

    }

    @Override
    public void initData() {
        this.newsDataViewModel = new NewsDataViewModel();

        // The header becomes the article adapter's header view, so the video strip scrolls away
        // with the list.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_invest_learning, null, false);
        RecyclerView headerRv = (RecyclerView) header.findViewById(R.id.rv);
        headerRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        this.videoAdapter = new InvestLearningVideoAdapter(this.videoId);
        this.videoAdapter.bindToRecyclerView(headerRv);

        this.articleAdapter = new ArticleAdapter();
        this.articleAdapter.bindToRecyclerView(binding.rv);
        this.articleAdapter.addHeaderView(header);
        this.articleAdapter.setLoadMoreView(new CustomLoadMoreView());
        this.articleAdapter.setOnItemClickListener((adapter, view, position) -> NewsDetailActivity.startActivity(getActivity(), this.articleAdapter.getItem(position).getId()));

        // page is advanced before the request; getNewsList undoes this if the request fails.
        this.articleAdapter.setOnLoadMoreListener(() -> {
            this.page = this.page + 1;
            getNewsList();
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getNewsList();
        getVideoList();
    }

    private void getNewsList() {
        // page is sent as a string, for example page 3 becomes "3"; the view model asks for 20
        // items per page.
        this.newsDataViewModel.getNewsList("" + page, this.catId)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Only an empty first page shows the no-data view. An empty later page
                        // falls through: it appends nothing and, since 0 < 10, ends load-more.
                        if (this.page == 1 && result.getValue().size() == 0) {
                            binding.loadingview.showNoData();
                        } else {
                            binding.loadingview.showContent();
                            if (this.page == 1) {
                                this.articleAdapter.replaceData(result.getValue());
                            } else {
                                this.articleAdapter.addData(result.getValue());
                            }
                            // With 20 requested per page, a page of 15 items still allows another
                            // load-more, while a page of 7 marks the end.
                            if (result.getValue().size() < 10) {
                                articleAdapter.loadMoreEnd();
                            } else {
                                articleAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // A first-page failure shows the error view only when it was not a
                        // pull-to-refresh; a refresh failure shows just the toast.
                        if (page == 1 && !isRefresh) {
                            binding.loadingview.showError();
                        }
                        // Example: if page 3 fails, page goes back to 2, so the next load-more
                        // asks for 3 again.
                        if (page > 1) {
                            this.page = this.page - 1;
                            articleAdapter.loadMoreFail();
                        }
                        ToastUtil.show(result.getMessage());
                    }
                    // Runs after every article response, success or failure, so the pull header
                    // always closes.
                    this.binding.ptr.refreshComplete();
                });
    }

    private void getVideoList() {
        // Always asks for page "1" and passes videoId as the category. Failed or empty responses
        // leave the strip as it was.
        this.newsDataViewModel.getVideoList("1", this.videoId).compose(bindToLifecycle()).subscribe(result -> {
            if (result.isSuccess()) {
                if (result.getValue().size() != 0) {
                    // Reverses the received list in place, so the strip shows the server's order
                    // backwards.
                    Collections.reverse(result.getValue());
                    this.videoAdapter.replaceData(result.getValue());
                }
            }
        });
    }
}
