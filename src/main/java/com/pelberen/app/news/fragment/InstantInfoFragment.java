/*
 * Shows an instant-info feed that pages by cursor: maxId "0" asks for the newest items. After each
 * non-empty page, maxId becomes the id of that page's last item, and the next load-more sends it.
 * Pull-to-refresh and the full-screen retry reset the cursor to "0". The response handler drops
 * results for cursors that are no longer current, and decides replace versus append from the
 * cursor the request used.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentRvRefreshBinding;
import com.pelberen.app.news.adapter.InstantInfoAdapter;
import com.pelberen.entity.InstantInfo;
import com.pelberen.entity.Result;
import com.pelberen.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.functions.Consumer;

import java.util.List;

public class InstantInfoFragment extends BaseFragment {
    private FragmentRvRefreshBinding binding;
    private InstantInfoViewModel instantInfoViewModel;
    private InstantInfoAdapter instantInfoAdapter;
    /**
     * Pull-to-refresh only starts while this is true. It starts false and nothing in this class
     * sets it.
     */
    public boolean canRefresh = false;

    /**
     * Cursor for the next load-more. "0" means start from the top.
     */
    private String maxId = "0";

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rv_refresh, container, false);
        return binding;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                maxId = "0";
                getInstantInfo(maxId);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Both the default scroll check and canRefresh must allow the pull.
                return super.checkCanDoRefresh(frame, content, header) && canRefresh;
            }
        });

        binding.loadingview.setOnRefreshListener(() -> {
            maxId = "0";
            getInstantInfo(maxId);
        });
    }

    @Override
    public void initData() {
        instantInfoViewModel = new InstantInfoViewModel();
        instantInfoAdapter = new InstantInfoAdapter();
        instantInfoAdapter.bindToRecyclerView(binding.rv);
        instantInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more sends the current cursor unchanged, so it depends on the last
                // successful page having advanced it.
                getInstantInfo(maxId);
            }
        });

        getInstantInfo(maxId);
    }

    public void getInstantInfo(String maxId) {
        // getInstantInfo is public and may be called before initData has created the view model.
        // In that case it does nothing.
        if (instantInfoViewModel == null) {
            return;
        }
        instantInfoViewModel.getInstantInfo(maxId)
                .compose(this.<Result<List<InstantInfo>>>bindToLifecycle())
                .subscribe(new Consumer<Result<List<InstantInfo>>>() {
                    @Override
                    public void accept(Result<List<InstantInfo>> result) throws Exception {
                        // A later page whose cursor is no longer current belongs to an older list.
                        if (!maxId.equals("0") && !maxId.equals(InstantInfoFragment.this.maxId)) {
                            return;
                        }
                        if (result.isSuccess()) {
                            List<InstantInfo> instantInfos = result.getValue();

                            // This reads the parameter, so the cursor the request was made with
                            // decides replace versus append.
                            if (maxId.equals("0") && instantInfos.size() == 0) {
                                binding.loadingview.showNoData();
                            } else {
                                binding.loadingview.showContent();
                                if (maxId.equals("0")) {
                                    instantInfoAdapter.replaceData(instantInfos);
                                    binding.rv.scrollToPosition(0);
                                } else {
                                    instantInfoAdapter.addData(instantInfos);
                                }
                                if (instantInfos.size() == 0) {
                                    instantInfoAdapter.loadMoreEnd();
                                } else {
                                    // Advances the cursor. For example, if the first page's last
                                    // item has id "57", the next load-more requests "57".
                                    InstantInfoFragment.this.maxId = instantInfos.get(instantInfos.size() - 1).getId();
                                    instantInfoAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // This reads the field, not the parameter. A failure while the cursor
                            // is "0" shows the full-screen error; any other failure marks
                            // load-more as failed so it can be retried.
                            if (InstantInfoFragment.this.maxId.equals("0")) {
                                binding.loadingview.showError();
                            } else {
                                instantInfoAdapter.loadMoreFail();
                            }
                            ToastUtil.show(result.getMessage());
                        }
                        binding.ptr.refreshComplete();
                    }
                });
    }
}
