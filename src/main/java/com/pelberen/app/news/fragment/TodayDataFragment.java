/*
 * Shows one of three date-keyed lists in a pull-to-refresh list, picked by the "type" argument
 * that newInstance stores. initView reads that argument and wires both refresh gestures to
 * getTodayData, and initData branches on it to attach only the matching adapter. getTodayData runs
 * on first visibility and on each refresh. It re-reads the date from a parent CalendarFragment, or
 * else the current date, and calls one of three loaders. Each loader subscribes through the view
 * model, bound to the fragment lifecycle, and maps the Result to the loading view's no-data,
 * content or error state.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentRvRefreshBinding;
import com.pelberen.app.home.adapter.CJRLAdapter;
import com.pelberen.app.home.adapter.CJSJAdapter;
import com.pelberen.app.home.adapter.HolidayAdapter;
import com.pelberen.app.news.activity.AnswerActivity;
import com.pelberen.entity.Cjrl;
import com.pelberen.util.DateUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class TodayDataFragment extends BaseFragment {
    private FragmentRvRefreshBinding binding;
    /**
     * This "1" lasts only until initView overwrites it; a missing argument there yields "0", which
     * matches no branch, so no adapter is bound and getTodayData loads nothing.
     */
    private String type = "1";
    private TodayDataViewModel viewModel;
    /**
     * Recomputed on every getTodayData call, so a refresh picks up a date changed in the parent
     * calendar meanwhile.
     */
    private String date;
    private CJRLAdapter cjrlAdapter;
    private CJSJAdapter cjsjAdapter;
    private HolidayAdapter holidayAdapter;

    public static TodayDataFragment newInstance(String type) {
        TodayDataFragment fragment = new TodayDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rv_refresh, container, false);
        return binding;
    }

    @Override
    public void initView() {
        // Needs arguments to be set, as newInstance does; getArguments() returning null would
        // throw here.
        type = getArguments().getString("type", "0");
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        // The loading view's retry and the pull gesture both rerun getTodayData, so either one
        // reloads with a freshly resolved date.
        binding.loadingview
                .setOnRefreshListener(() -> getTodayData());
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getTodayData();
            }
        });
    }

    @Override
    public void initData() {
        viewModel = new TodayDataViewModel();

        // All three adapters are built whatever the type, but only the one matching type is
        // attached to the list below.
        cjrlAdapter = new CJRLAdapter();
        cjsjAdapter = new CJSJAdapter();
        holidayAdapter = new HolidayAdapter();
        if (type.equals("1")) {
            cjrlAdapter.bindToRecyclerView(binding.rv);
        } else if (type.equals("2")) {
            cjsjAdapter.bindToRecyclerView(binding.rv);
        } else if (type.equals("3")) {
            holidayAdapter.bindToRecyclerView(binding.rv);
        }


        // Registered for every type but reachable only for type "1", the only case where
        // cjrlAdapter is on screen; it opens AnswerActivity with the tapped row's dataId.
        cjrlAdapter.setOnItemClickListener((adapter, view, position) -> {
            AnswerActivity.startActivity(getActivity(), cjrlAdapter.getData().get(position).getDataId());
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getTodayData();
    }

    public void getTodayData() {
        // The instanceof test alone already rejects a null parent.
        if (getParentFragment() != null && getParentFragment() instanceof CalendarFragment) {
            CalendarFragment calendarFragment = (CalendarFragment) getParentFragment();
            date = calendarFragment.date;
        } else {
            date = DateUtil.getCurrentDate();
        }

        if (type.equals("1")) {
            getCjrl();
        } else if (type.equals("2")) {
            getCjsj();
        } else if (type.equals("3")) {
            getJq();
        }
    }

    public void getCjrl() {
        // viewModel is created in initData, so a refresh fired before that returns without any
        // request.
        if (viewModel == null) {
            return;
        }
        // A null or empty list shows the no-data state; a non-empty list replaces the adapter
        // contents and scrolls to the top; a failed Result shows the error state.
        viewModel.getCjrl(date).compose(bindToLifecycle()).subscribe(cjrlResult -> {
            if (cjrlResult.isSuccess()) {
                if (cjrlResult.getValue() == null || cjrlResult.getValue().size() == 0) {
                    binding.loadingview.showNoData();
                } else {
                    binding.loadingview.showContent();
                    cjrlAdapter.replaceData(cjrlResult.getValue());
                    binding.rv.scrollToPosition(0);
                }
            } else {
                binding.loadingview.showError();
            }
            // Runs after every outcome so the pull-to-refresh header always collapses.
            binding.ptr.refreshComplete();
        });
    }

    public void getCjsj() {
        if (viewModel == null) {
            return;
        }
        // Same handling as getCjrl, feeding cjsjAdapter.
        viewModel.getCjsj(date).compose(bindToLifecycle()).subscribe(cjsjResult -> {
            if (cjsjResult.isSuccess()) {
                if (cjsjResult.getValue() == null || cjsjResult.getValue().size() == 0) {
                    binding.loadingview.showNoData();
                } else {
                    binding.loadingview.showContent();
                    cjsjAdapter.replaceData(cjsjResult.getValue());
                    binding.rv.scrollToPosition(0);
                }
            } else {
                binding.loadingview.showError();
            }
            binding.ptr.refreshComplete();
        });
    }

    public void getJq() {
        if (viewModel == null) {
            return;
        }
        // Same handling as getCjrl, feeding holidayAdapter.
        viewModel.getJq(date).compose(bindToLifecycle()).subscribe(jqResult -> {
            if (jqResult.isSuccess()) {
                if (jqResult.getValue() == null || jqResult.getValue().size() == 0) {
                    binding.loadingview.showNoData();
                } else {
                    binding.loadingview.showContent();
                    holidayAdapter.replaceData(jqResult.getValue());
                    binding.rv.scrollToPosition(0);
                }
            } else {
                binding.loadingview.showError();
            }
            binding.ptr.refreshComplete();
        });
    }
}
