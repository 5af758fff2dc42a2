/*
 * Shows five fixed video tabs in a ViewPager linked to a TabLayout, and each page is a
 * NewsDataFragment built from the matching entries of two category id arrays. initView builds the
 * titles, picks the starting tab from the "action" argument and then sets up the pager. The inner
 * adapter reads titles, ids and video_ids by the same position.
 */
package com.pelberen.app.learning.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.Constants;
import com.pelberen.app.databinding.FragmentInvestLearningTabBinding;
import com.pelberen.app.news.fragment.NewsDataFragment;
import com.pelberen.util.MobclickAgentUtil;

import java.util.HashMap;

/**
 * 投资学院 --> 视频tab
 */

public class InvestLearningTabFragment extends BaseFragment {

    private FragmentInvestLearningTabBinding binding;

    private String[] titles;

    private int index = 0;  // 0：全部 1：入门篇 2：基本面 3：技术面 4：技巧篇

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invest_learning_tab, container, false);
        return binding;
    }

    @Override
    public void initView() {
        titles = new String[]{getString(R.string.all),
                getString(R.string.invest_start),
                getString(R.string.jbm),
                getString(R.string.jsm),
                getString(R.string.invest_skill)};
        // The fragment must be created with an arguments bundle. A missing or empty action keeps
        // index at 0.
        getIndexByAction(getArguments().getString("action"));

        // A limit of 10 is more than the five tabs, so once a page is created it stays alive and
        // is not rebuilt when swiping.
        binding.vp.setOffscreenPageLimit(10);
        VpAdapter adapter = new VpAdapter(getChildFragmentManager());
        binding.vp.setAdapter(adapter);
        binding.tab.setupWithViewPager(binding.vp);
        binding.vp.setCurrentItem(index);
    }

    /**
     * This array is indexed by pager position, so both it and video_ids need at least as many
     * entries as titles.
     */
    private String ids[] = Constants.VIDEO_NEW_IDS;

    private String[] video_ids = Constants.VIDEO_TOP_VIDEO_IDS;

    @Override
    public void initData() {

    }

    public void getIndexByAction(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }

        int which = -1;
        // Only these four action strings are recognised. Any other string leaves which at -1 and
        // falls to the default.
        switch (action) {
            case "ui://93/94":
                which = 0;
                break;
            case "ui://93/95":
                which = 1;
                break;
            case "ui://93/96":
                which = 2;
                break;
            case "ui://93/97":
                which = 3;
                break;
        }
        switch (which) {
            case 0:
                index = 1;
                break;
            case 1:
                index = 2;
                break;
            case 2:
                index = 3;
                break;
            case 3:
                index = 4;
                break;
            default:
                index = 0;
                break;
        }
    }

    class VpAdapter extends FragmentPagerAdapter {

        VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when a page's fragment does not exist yet,
            // so this event fires once per created tab, not on every swipe.
            HashMap<String, String> map = new HashMap<>();
            map.put("catid", ids[position]);
            map.put("catName", titles[position]);
            MobclickAgentUtil.onEvent(getActivity(), "10010", map);

            return NewsDataFragment.newInstance(ids[position], video_ids[position]);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
