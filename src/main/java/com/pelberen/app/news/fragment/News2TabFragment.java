/*
 * Hosts three child fragments in fl_container and shows one at a time: index 0 is strategy, 1 is
 * touhang and 2 is hot. The tags array, the fragments list and changeStatus all use these indices.
 * before recovers existing children by tag after a state restore, initView fills the fragments
 * list, and switchFragment adds a child only the first time it is shown. The switch*WithPosition
 * methods select a tab, then hand a sub-position to that child and reload it after a short delay.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.Constants;
import com.pelberen.app.databinding.FragmentNews2TabBinding;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.util.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.List;

public class News2TabFragment extends BaseFragment {
    private FragmentNews2TabBinding binding;

    private StrategyFragment strategyFragment;
    private TouhangFragment touhangFragment;
    private HotFragment hotFragment;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Fragment tags by index. They let before find restored children and keep switchFragment from
     * adding a child twice.
     */
    private String[] tags = new String[]{"StrategyFragment", "TouhangFragment", "HotFragment"};

    private FragmentManager fm;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_2_tab, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // before runs with the saved state, and this fragment manager is then used by every
        // switch.
        fm = getChildFragmentManager();
        if (savedInstanceState != null) {
            strategyFragment = (StrategyFragment) fm.findFragmentByTag(tags[0]);
            touhangFragment = (TouhangFragment) fm.findFragmentByTag(tags[1]);
            hotFragment = (HotFragment) fm.findFragmentByTag(tags[2]);
        }
    }

    @Override
    public void initView() {
        // Restored children are reused and missing ones created. The list order must match tags.
        fragments.add(strategyFragment == null ? new StrategyFragment() : strategyFragment);
        fragments.add(touhangFragment == null ? new TouhangFragment() : touhangFragment);
        fragments.add(hotFragment == null ? new HotFragment() : hotFragment);

        switchFragment(0);
    }

    @Override
    public void initData() {

    }

    /**
     * The catch absorbs failures such as the cast when the host is not a MainActivity.
     */
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.ll_strategy) {
                switchFragment(0);
                // Only the strategy tab sets this application-wide flag to true and hides
                // MainActivity's tab bar. The other two tabs clear the flag and show the bar.
                TheApplication.isInStrategyLv2 = true;
                ((MainActivity)getActivity()).showTab(false);
            } else if (id == R.id.ll_touhang) {
                switchFragment(1);
                MobclickAgentUtil.onEvent(getActivity(), "80021");
                TheApplication.isInStrategyLv2 = false;
                ((MainActivity)getActivity()).showTab(true);
            } else if (id == R.id.ll_hot) {
                switchFragment(2);
                MobclickAgentUtil.onEvent(getActivity(), "80022");
                TheApplication.isInStrategyLv2 = false;
                ((MainActivity)getActivity()).showTab(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void switchFragment(int position) {
        changeStatus(position);
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            // Hides every child, so only the selected one stays visible after the transaction.
            ft.hide(fragment);
        }
        Fragment need2Show = fragments.get(position);
        // Checking the tag as well as isAdded keeps a restored child from being added a second
        // time.
        if (!need2Show.isAdded() && fm.findFragmentByTag(tags[position]) == null) {
            ft.add(R.id.fl_container, need2Show, tags[position]);
        }
        ft.show(need2Show);
        // The commit runs asynchronously and is allowed after the state is saved.
        ft.commitAllowingStateLoss();
    }

    /**
     * Any position other than 0 or 1 highlights the hot tab.
     */
    private void changeStatus(int position) {
        if (position == 0) {
            binding.tvStrategy.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            binding.tvTouhang.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
            binding.tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
            binding.viewStrategy.setVisibility(View.VISIBLE);
            binding.viewTouhang.setVisibility(View.INVISIBLE);
            binding.viewHot.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            binding.tvTouhang.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            binding.tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
            binding.tvStrategy.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
            binding.viewTouhang.setVisibility(View.VISIBLE);
            binding.viewHot.setVisibility(View.INVISIBLE);
            binding.viewStrategy.setVisibility(View.INVISIBLE);
        } else {
            binding.tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            binding.tvTouhang.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
            binding.tvStrategy.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
            binding.viewHot.setVisibility(View.VISIBLE);
            binding.viewTouhang.setVisibility(View.INVISIBLE);
            binding.viewStrategy.setVisibility(View.INVISIBLE);
        }
    }

    public void switchStrategyWithPosition(final int position) {
        final StrategyFragment fragment = (StrategyFragment) fragments.get(0);
        switchFragment(0);
        // The child's doAction runs 200 ms later, after the switch transaction has had time to
        // run. position must be a valid index into STRATEGY_TYPE_IDS.
        binding.tvStrategy.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    fragment.position = position;
                    fragment.categoryId = Constants.STRATEGY_TYPE_IDS[position];
                    fragment.doAction();
                }
            }
        }, 200);
    }

    public void switchHotWithPosition(final int position) {
        final HotFragment fragment = (HotFragment) fragments.get(2);
        switchFragment(2);
        // position must be 0 to 3, since it indexes HOT_NEW_IDS and the child's four tabs.
        binding.tvStrategy.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    fragment.position = position;
                    fragment.id_2 = Constants.HOT_NEW_IDS[position];
                    fragment.doAction();
                }
            }
        }, 200);
    }
}
