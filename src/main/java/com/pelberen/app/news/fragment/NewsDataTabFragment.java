/*
 * Builds a swipeable, tabbed pager of news categories, with one child fragment for each entry in
 * Constants.NEW_IDS, in the order of that array. Category "87" gets a StrategyListFragment, and
 * every other id gets a NewsDataFragment. The titles array is handed to VpAdapter with the
 * fragment list, so title and id are paired only by position.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.Constants;
import com.pelberen.app.base.VpAdapter;
import com.pelberen.app.databinding.FragmentInvestLearningTabBinding;

import java.util.ArrayList;
import java.util.List;

public class NewsDataTabFragment extends BaseFragment {
    private FragmentInvestLearningTabBinding binding;
    /**
     * Six labels paired with ids by index; reordering either array mislabels the tabs.
     */
    private String[] titles = new String[]{"市场动态", "机构观点", "国际财经", "媒体报道", "非农热点", "专题热点"};
    private String[] ids = Constants.NEW_IDS;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invest_learning_tab, viewGroup, false);
        return this.binding;
    }

    @Override
    public void initView() {
        // A limit of 10 is above the six titles, so every page stays alive and keeps its loaded
        // list while off screen.
        binding.vp.setOffscreenPageLimit(10);
        List<Fragment> fragments = new ArrayList<>();
        for (String id : ids) {
            // category 87 is shown as a strategy list
            if (id.equals("87")) {
                fragments.add(StrategyListFragment.newInstance(id));
            } else {
                fragments.add(NewsDataFragment.newInstance(id));
            }
        }
        VpAdapter investLearningAdapter = new VpAdapter(getChildFragmentManager(), fragments, this.titles);
        this.binding.vp.setAdapter(investLearningAdapter);
        // The tabs read their labels from the pager's adapter, so this call must follow
        // setAdapter.
        binding.tab.setupWithViewPager(binding.vp);
    }

    @Override
    public void initData() {

    }

}
