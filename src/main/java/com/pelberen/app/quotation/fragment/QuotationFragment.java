/*
 * Hosts two child fragments in one container, the self-chosen list and QuotationDataTabFragment,
 * and a custom tab bar switches between them. before recovers existing children by tag after a
 * state restore. initView then fills the fragments list and shows currentPosition. switchFragment
 * hides every child and shows the chosen one. currentPosition also decides which child registers
 * for EventBus when this fragment becomes visible, and QuotationDataTabFragment reads it in
 * onResume.
 */
package com.pelberen.app.quotation.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentQuotationBinding;
import com.pelberen.util.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.List;

public class QuotationFragment extends BaseFragment {
    private FragmentQuotationBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index-aligned with fragments: 0 is the self-choose child and 1 is the quotation tab.
     */
    private String[] tags = new String[]{"MySelfChooseFragment", "QuotationDataTabFragment"};
    /**
     * Selected child index, 0 or 1; public because QuotationDataTabFragment checks it.
     */
    public int currentPosition = 0;
    private MySelfChooseFragment mySelfChooseFragment;
    private QuotationDataTabFragment quotationDataTabFragment;
    private FragmentManager fm;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quotation, container, false);
        return binding;
    }

    @Override
    public void before(Bundle savedInstanceState) {
        fm = getChildFragmentManager();
        // After recreation the manager has already restored the children, so reusing them by tag
        // avoids building second copies.
        if (savedInstanceState != null) {
            mySelfChooseFragment = (MySelfChooseFragment) fm.findFragmentByTag(tags[0]);
            quotationDataTabFragment = (QuotationDataTabFragment) fm.findFragmentByTag(tags[1]);
        }
    }

    @Override
    public void initView() {
        if (mySelfChooseFragment == null) {
            mySelfChooseFragment = new MySelfChooseFragment();
        }
        fragments.add(mySelfChooseFragment);
        if (quotationDataTabFragment == null) {
            quotationDataTabFragment = new QuotationDataTabFragment();
        }
        fragments.add(quotationDataTabFragment);
        binding.tb.setTitles(getString(R.string.my_self), getString(R.string.quo));
        binding.tb.setOnItemClickListener(position -> {
            currentPosition = position;
            switchFragment(position);
            if(currentPosition==0){
                MobclickAgentUtil.onEvent(getContext(),"20001");
            }
        });
        switchFragment(currentPosition);
    }

    @Override
    public void initData() {
    }

    private void switchFragment(int position) {
        binding.tb.changeStatus(position);
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment mFragment : fragments) {
            transaction.hide(mFragment);
        }
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            // Skips the add when the manager already holds a fragment under this tag, so a
            // restored instance is not added twice.
            if (fm.findFragmentByTag(tags[position]) == null) {
                transaction.add(R.id.fl_container, fragment, tags[position]);
            }
        }
        // Every child was hidden above, so after this show only the chosen one is visible.
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (mySelfChooseFragment != null && quotationDataTabFragment != null) {
            if (isVisible) {   //注册Eventbus
                // Only the child on screen registers, so pushes reach it alone, while both
                // children refresh their network banner.
                if (currentPosition == 0) {
                    mySelfChooseFragment.EventBusReg();
                } else if (currentPosition == 1) {
                    quotationDataTabFragment.EventBusReg();
                }
                mySelfChooseFragment.judgeNetwork();
                quotationDataTabFragment.judgeNetwork();

            } else {                 //注销Eventbus
                mySelfChooseFragment.EventBusUnreg();
                quotationDataTabFragment.EventBusUnreg();
            }
        }
    }

    //重新加载列表
    public void reloadQuotation() {
        if (mySelfChooseFragment != null) {
            mySelfChooseFragment.requestData();
        }
        if (quotationDataTabFragment != null) {
            quotationDataTabFragment.requestData();
        }
    }
    public void toTab(int position){
        currentPosition = 1;
        switchFragment(1);
        // Waits 200 ms after switching to the quotation child, which waits another 500 ms, so the
        // inner page changes about 700 ms after the call.
        binding.tb.postDelayed(()->{
                if(quotationDataTabFragment!=null){
                    quotationDataTabFragment.toTab(position);
                }
        },200);
    }
}
