/*
 * Lists videos for one id passed in through newInstance. initView reads the id from the arguments
 * and uses it to build the adapter; getVideoList sends the same id in the request. The list is
 * first loaded when the fragment first becomes visible and again whenever the loading view is
 * refreshed. The result selects the no-data, content or error state of that view.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentVideoDataBinding;
import com.pelberen.app.learning.adapter.AllVideoAdapter;
import com.pelberen.app.learning.fragment.VideoCenterViewModel;

public class VideoCenterDataFragment extends BaseFragment {
    private FragmentVideoDataBinding binding;

    private String id;

    private AllVideoAdapter videoAdapter;

    private VideoCenterViewModel videoCenterViewModel;

    /**
     * The id is stored in the arguments Bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static VideoCenterDataFragment newInstance(String id) {
        VideoCenterDataFragment fragment = new VideoCenterDataFragment();
        Bundle arg = new Bundle();
        arg.putString("id",id);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_data, container, false);
        return binding;
    }

    @Override
    public void initView() {
        // Falls back to "0" when the arguments have no "id" key.
        id = getArguments().getString("id", "0");

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Refreshing calls the same getVideoList used for the first load.
        binding.loadingview.setOnRefreshListener(this::getVideoList);

        videoAdapter = new AllVideoAdapter(id);
        videoAdapter.bindToRecyclerView(binding.rv);
    }

    @Override
    public void initData() {
        videoCenterViewModel = new VideoCenterViewModel();
    }

    @Override
    public void onFragmentFirstVisible() {
        // The first request is made here, not in initData, so a fragment that is never shown sends
        // none.
        super.onFragmentFirstVisible();

        getVideoList();
    }

    private void getVideoList(){
        videoCenterViewModel.getVideoCenterList("1", id)
                .compose(bindToLifecycle())
                .subscribe(result -> {
            if (result.isSuccess()) {
                // A null or empty list on success shows the no-data state and keeps the old
                // adapter contents; only a non-empty list replaces them.
                if(result.getValue() == null || result.getValue().size() == 0){
                    binding.loadingview.showNoData();
                }else {
                    binding.loadingview.showContent();

                    videoAdapter.replaceData(result.getValue());
                }
            } else {
                binding.loadingview.showError();
            }
        });
    }
}
