/*
 * Paged list of announcements, fetched through NewsDataViewModel with the fixed category argument
 * "79". The page field is shared state: pull-to-refresh and the loading view's retry reset it to
 * 1, load-more raises it by one, and getNewsList always requests its current value. Page 1
 * replaces the list and later pages append to it. The size of each batch decides whether more
 * pages may exist.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityAnnouncementBinding;
import com.pelberen.app.mine.adapter.AnnouncementAdapter;
import com.pelberen.app.news.fragment.NewsDataViewModel;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class AnnouncementActivity extends BaseActivity {

    private ActivityAnnouncementBinding binding;
    private NewsDataViewModel newsDataViewModel;
    /**
     * 1-based number of the page most recently requested. The failure branch in getNewsList steps
     * it back, so a failed load-more does not skip a page.
     */
    private int page = 1;
    private AnnouncementAdapter adapter;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_announcement);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getNewsList();
            }
        });

        binding.loadingview.setOnRefreshListener(()->{
            page = 1;
            getNewsList();
        });
    }

    @Override
    public void initData() {
        newsDataViewModel = new NewsDataViewModel();

        adapter = new AnnouncementAdapter();
        adapter.bindToRecyclerView(binding.rv);

        adapter.setOnLoadMoreListener(()->{
            page++;
            getNewsList();
        });

        getNewsList();
    }

    /**
     * The page goes out as a string. bindToLifecycle ties the subscription to this activity, so
     * results arriving after it is destroyed are dropped.
     */
    private void getNewsList() {
        newsDataViewModel.getNewsList(page + "","79")
                .compose(bindToLifecycle())
                .subscribe(result -> {

                    if (result.isSuccess()) {
                        // A null or empty first page shows the no-data view. A null value on a
                        // later page just ends paging, and an empty non-null later page falls
                        // through to the else branch, where its size of 0 also ends paging.
                        if (page == 1 && (result.getValue() == null || result.getValue().isEmpty())) {
                            binding.loadingview.showNoData();
                        } else if (result.getValue() == null) {
                            adapter.loadMoreEnd();
                        } else {
                            binding.loadingview.showContent();
                            if (page == 1)
                                adapter.replaceData(result.getValue());
                            else
                                adapter.addData(result.getValue());

                            // A batch shorter than 20 rows counts as the last page. Page 3
                            // returning 12 rows calls loadMoreEnd, while exactly 20 rows keeps
                            // load-more active.
                            if (result.getValue().size() < 20) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                    }else {
                        // On failure, only the first page swaps in the error view. Later pages
                        // keep the rows already loaded, show the toast and let load-more retry the same page.
                        if(page == 1)
                            binding.loadingview.showError();
                        else {
                            page--;
                            adapter.loadMoreFail();
                        }
                        ToastUtil.show(result.getMessage());
                    }
                    // Runs after success and failure alike, so the pull-to-refresh header is
                    // always released.
                    binding.ptr.refreshComplete();
                });
    }
}
