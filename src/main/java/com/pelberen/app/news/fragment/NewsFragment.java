/*
 * Top-level news screen with three child fragments: instant info, news and strategy tabs, and
 * calendar. They share one container, and a tab bar switches between them by hiding all of them
 * and showing one. The fragments list, the tags and the tab titles share the indices 0 to 2. After
 * the state is restored, before() finds existing children by tag, so initView reuses them instead
 * of creating duplicates. Each to* method first shows a top-level tab, then after 200 ms forwards
 * a sub-tab or position to that child.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentNewsBinding;
import com.pelberen.app.home.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {

    /**
     * Index i is what switchFragment(i) shows, so this list's order must match tags and the tab
     * titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * The tag for each position, used to add a child and to find it again after restore.
     */
    private String[] tags = new String[]{"InstantInfoFragment", "NewsDataTabFragment", "CalendarFragment"};
    private InstantInfoFragment instantInfoFragment;
    private News2TabFragment news2TabFragment;
    private CalendarFragment calendarFragment;
    private FragmentNewsBinding binding;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, viewGroup, false);
        return this.binding;
    }

    @Override
    public void before(Bundle savedInstanceState) {
        this.fragmentManager = getChildFragmentManager();
        // reuse fragments the system restored instead of stacking new ones
        if (savedInstanceState != null) {
            // Any tag not found leaves its field null, and initView then creates a fresh fragment.
            this.instantInfoFragment = (InstantInfoFragment) fragmentManager.findFragmentByTag(tags[0]);
            this.news2TabFragment = (News2TabFragment) fragmentManager.findFragmentByTag(tags[1]);
            this.calendarFragment = (CalendarFragment) fragmentManager.findFragmentByTag(tags[2]);
        }
    }

    @Override
    public void initView() {
        if (this.instantInfoFragment == null) {
            this.instantInfoFragment = new InstantInfoFragment();
        }
        this.fragments.add(this.instantInfoFragment);
        if (this.news2TabFragment == null) {
            this.news2TabFragment = new News2TabFragment();
        }
        this.fragments.add(this.news2TabFragment);
        if (this.calendarFragment == null) {
            this.calendarFragment = new CalendarFragment();
        }
        this.fragments.add(this.calendarFragment);

        this.instantInfoFragment.canRefresh=true;

        binding.tb.setTitles(getString(R.string.instant), getString(R.string.new_strategy), getString(R.string.new_calendar));
        // Tab 1 sets the level-one strategy flag; MainActivity's tabs are hidden only if the
        // level-two flag is also set. Other tabs clear the flag and show the tabs. If the activity
        // cast fails, the exception is printed and the fragment switch has already happened.
        binding.tb.setOnItemClickListener(i -> {
            switchFragment(i);
            try {
                if (i != 1) {
                    TheApplication.isInStrategylv1 = false;
                    ((MainActivity) getActivity()).showTab(true);
                } else {
                    TheApplication.isInStrategylv1 = true;
                    if (TheApplication.isInStrategylv1 && TheApplication.isInStrategyLv2) {
                        ((MainActivity) getActivity()).showTab(false);
                    } else {
                        ((MainActivity) getActivity()).showTab(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Starts on the instant info tab.
        switchFragment(0);
    }

    @Override
    public void initData() {

    }

    public void switchFragment(int position) {
        // Also updates the bar's highlight when called from the to* methods, keeping bar and
        // content in step.
        binding.tb.changeStatus(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        Fragment fragment = fragments.get(position);
        // A child already added, or restored under its tag, is only shown and never added a second
        // time.
        if (!fragment.isAdded() && fragmentManager.findFragmentByTag(tags[position]) == null) {
            transaction.add(R.id.fl_container, fragment, tags[position]);
        }
        transaction.show(fragment);
        // Allows switching even after the state has been saved, though such a change may be lost
        // if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens tab 1, then sub-tab 2 of News2TabFragment.
     */
    public void toHot() {
        switchFragment(1);
        // The commit is scheduled rather than executed immediately, so forwarding waits 200 ms for
        // the child to be ready.
        binding.tb.postDelayed(() -> {
            if (news2TabFragment != null) {
                news2TabFragment.switchFragment(2);
            }
        }, 200);
    }

    public void toStrategy() {
        switchFragment(1);
        binding.tb.postDelayed(() -> {
            if (news2TabFragment != null) {
                news2TabFragment.switchFragment(0);
            }
        }, 200);
    }

    /**
     * Opens tab 1, then sub-tab 1.
     */
    public void toTouHang() {
        switchFragment(1);
        binding.tb.postDelayed(() -> {
            if (news2TabFragment != null) {
                news2TabFragment.switchFragment(1);
            }
        }, 200);
    }

    /**
     * Opens tab 1, then passes position to the strategy view unchanged.
     */
    public void toStrategyWithPosition(int position) {
        switchFragment(1);
        binding.tb.postDelayed(() -> {
            if (news2TabFragment != null) {
                news2TabFragment.switchStrategyWithPosition(position);
            }
        }, 200);
    }

    public void toHotWithPosition(int position) {
        switchFragment(1);
        binding.tb.postDelayed(() -> {
            if (news2TabFragment != null) {
                news2TabFragment.switchHotWithPosition(position);
            }
        }, 200);
    }

    /**
     * Same pattern for the calendar: top-level tab 2, then the position goes to CalendarFragment.
     */
    public void toCalendarWithPosition(int position) {
        switchFragment(2);
        binding.tb.postDelayed(() -> {
            if (calendarFragment != null) {
                calendarFragment.switchWithPosition(position);
            }
        }, 200);
    }
}
