/*
 * Hosts three child screens (current, history and statistics) in one container, showing one at a
 * time, with an optional countdown that refreshes the current screen. before() finds the children
 * by tag after a restore. initView reuses them or creates the ones missing, shows index 0 and
 * starts a once-per-second scheduled task. While auto refresh is toggled on, that task counts down
 * from MAX_SECOND and, at zero, clicks the refresh icon. That spins the icon and reloads only the
 * Now child. onDestroyView shuts the executor down so the task stops touching the view.
 */
package com.pelberen.app.news.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTouhangBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TouhangFragment extends BaseFragment {

    private FragmentTouhangBinding binding;

    private TouhangNowFragment touhangNowFragment;
    private TouhangHistoryFragment touhangHistoryFragment;
    private TouhangStatisticFragment touhangStatisticFragment;

    private FragmentManager fm;

    /**
     * Index order 0 Now, 1 History, 2 Statistic must match tags and the indices onClick passes to
     * switchFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private String[] tags = {"Now", "History", "Statistic"};
    /**
     * Off by default; the countdown only ticks while this is true.
     */
    private boolean isAutoRefresh = false;
    private static int MAX_SECOND = 60;
    /**
     * Remaining seconds; toggling auto refresh off does not reset it, so re-enabling resumes from
     * where it paused.
     */
    private int maxSecond = MAX_SECOND;

    private ScheduledExecutorService scheduledThreadPool;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup colloectContainer) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_touhang, colloectContainer, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void before(Bundle savedInstance) {
        fm = getChildFragmentManager();
        // After a restore the child manager already holds these fragments under their tags;
        // reusing them avoids adding duplicates, and initView creates only those not found.
        if (savedInstance != null) {
            touhangNowFragment = (TouhangNowFragment) fm.findFragmentByTag(tags[0]);
            touhangHistoryFragment = (TouhangHistoryFragment) fm.findFragmentByTag(tags[1]);
            touhangStatisticFragment = (TouhangStatisticFragment) fm.findFragmentByTag(tags[2]);
        }
    }

    @Override
    public void initView() {
        binding.tvCounter.setText(MAX_SECOND + "秒后刷新");

        // The assignment inside add keeps each field and its list entry pointing at the same
        // instance.
        fragmentList.add(touhangNowFragment = (touhangNowFragment == null ? new TouhangNowFragment() : touhangNowFragment));
        fragmentList.add(touhangHistoryFragment = (touhangHistoryFragment == null ? new TouhangHistoryFragment() : touhangHistoryFragment));
        fragmentList.add(touhangStatisticFragment = (touhangStatisticFragment == null ? new TouhangStatisticFragment() : touhangStatisticFragment));

        switchFragment(0);

        // The null check stops a repeated initView from scheduling a second timer while the pool
        // is alive.
        if(scheduledThreadPool==null){
            scheduledThreadPool = Executors.newScheduledThreadPool(5);
            // Runs on a pool thread after 1 s, then every 1 s, pushing UI work through
            // runOnUiThread and skipping ticks while detached. Enabled from 60, the label reads 59
            // after one tick; on the tick that reaches 0 the count resets to 60 and a refresh
            // fires.
            scheduledThreadPool.scheduleAtFixedRate(() -> {
                if (isAutoRefresh) {
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    maxSecond--;
                    activity.runOnUiThread(() -> binding.tvCounter.setText(maxSecond + "秒后刷新"));
                    if (maxSecond == 0) {
                        maxSecond = MAX_SECOND;
                        // performClick triggers the icon's click handling, the same path as a
                        // manual tap, so automatic and manual refresh behave alike.
                        activity.runOnUiThread(() -> binding.ivRefresh.performClick());
                    }
                }
            }, 1, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        if (scheduledThreadPool != null) {
            // shutdownNow stops the pending ticks; clearing the field lets the next initView start
            // a fresh pool when the view is rebuilt.
            scheduledThreadPool.shutdownNow();
            scheduledThreadPool = null;
        }
        super.onDestroyView();
    }

    /**
     * Each tab hides its own label and shows the other two, so the label of the visible page is
     * the hidden one.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_history:
                binding.tvHistory.setVisibility(View.GONE);
                binding.tvNow.setVisibility(View.VISIBLE);
                binding.tvStatistics.setVisibility(View.VISIBLE);
                switchFragment(1);
                break;
            case R.id.tv_now:
                binding.tvHistory.setVisibility(View.VISIBLE);
                binding.tvNow.setVisibility(View.GONE);
                binding.tvStatistics.setVisibility(View.VISIBLE);
                switchFragment(0);
                break;
            case R.id.tv_statistics:
                binding.tvNow.setVisibility(View.VISIBLE);
                binding.tvHistory.setVisibility(View.VISIBLE);
                binding.tvStatistics.setVisibility(View.GONE);
                switchFragment(2);
                break;
            case R.id.iv_refresh_check:
                // The icon image mirrors the flag; the scheduled task reads the flag on its next
                // tick.
                isAutoRefresh=!isAutoRefresh;
                if(isAutoRefresh){
                    binding.ivRefreshCheck.setImageResource(R.drawable.refresh_selected);
                }else{
                    binding.ivRefreshCheck.setImageResource(R.drawable.refresh_normal);
                }
                break;
            case R.id.iv_refresh:
                // One full turn over 1000 ms as feedback, started together with the reload.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivRefresh,"rotation", 0f, 360f);
                animator.setDuration(1000);
                animator.start();
                refreshData();
                break;
        }
    }

    /**
     * Hides every child, then adds the selected one under its tag on first use and shows it, so
     * History and Statistic are only added when first chosen.
     */
    public void switchFragment(int i) {
        FragmentTransaction ft = fm.beginTransaction();

        for (Fragment fragment : fragmentList) {
            ft.hide(fragment);
        }

        Fragment fragment = fragmentList.get(i);
        if (fragment != null && !fragment.isAdded()) {
            ft.add(R.id.fl_container, fragment, tags[i]);
        }
        ft.show(fragment);

        // Allows switching even after state has been saved, at the risk that this change is not
        // kept across a restore.
        ft.commitAllowingStateLoss();
    }


    /**
     * Only the Now child reloads; History and Statistic keep their data.
     */
    private void refreshData(){
        if(touhangNowFragment!=null){
            touhangNowFragment.getTouhangNow();
        }
    }
}
