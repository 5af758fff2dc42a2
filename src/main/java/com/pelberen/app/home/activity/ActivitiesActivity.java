/*
 * Screen that lists activity entries: it sets up a vertical RecyclerView with an ActivityAdapter,
 * then loads the entries through HomeViewModel and reports an analytics event.
 */
package com.pelberen.app.home.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityActivitiesBinding;
import com.pelberen.app.home.adapter.ActivityAdapter;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.util.MobclickAgentUtil;

public class ActivitiesActivity extends BaseActivity {
    private ActivityActivitiesBinding binding;
    private HomeViewModel homeViewModel;
    private ActivityAdapter activityAdapter;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activities);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // binding must already be set by dataBinding before this runs.
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityAdapter = new ActivityAdapter();
        activityAdapter.bindToRecyclerView(binding.rv);
    }

    @Override
    public void initData() {
        homeViewModel = new HomeViewModel();
        requestActivities();
        MobclickAgentUtil.onEvent(this, "80010");
    }

    private void requestActivities() {
        homeViewModel.getActivities()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Data is replaced only on a successful, non-empty result; a failure or an
                    // empty list leaves the current rows and shows nothing to the user.
                    if (result.isSuccess() && result.getValue() != null && result.getValue().size() > 0) {
                        activityAdapter.replaceData(result.getValue());
                    }
                });
    }
}
