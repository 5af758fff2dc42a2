/*
 * Shows the quotes that can be added to the self-chosen list as tabbed pages. initView builds one
 * AddSelfChooseDataFragment per tab title. initData creates the view model and subscribes to its
 * quotationFlowable. Each successful result is pushed into every page, and each page filters it by
 * its own type. A failure shows the error view and a toast, and the error view's refresh listener
 * subscribes again.
 */
package com.pelberen.app.quotation.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.VpAdapter;
import com.pelberen.app.databinding.ActivityAddSelfChooseTabBinding;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.quotation.fragment.AddSelfChooseDataFragment;
import com.pelberen.app.quotation.fragment.QuotationDataTabViewModel;
import com.pelberen.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddSelfChooseActivity extends BaseActivity {


    private ActivityAddSelfChooseTabBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private QuotationDataTabViewModel viewModel;
    int i;


    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_self_choose_tab);
    }

    @Override
    public void initView() {
        // Four titles whose positions match the fragment types 0 to 3, since fragment i is paired
        // with titles[i].
        titles = new String[]{
                getString(R.string.strategy_tv_1),
                getString(R.string.strategy_tv_3),
                getString(R.string.strategy_tv_2),
                getString(R.string.strategy_tv_5)};


        // With showWh false, titles shrinks to three and i runs 1, 2, 3, so the pages get types 1
        // to 3 beside the last three titles. Otherwise i runs 0 to 3.
        i = 0;
        if (!MainActivity.showWh) {
            // first tab is dropped; the remaining tabs keep their original type index
            i = 1;
            titles = Arrays.copyOfRange(titles, 1, 4);
            while (i <= titles.length) {
                fragments.add(AddSelfChooseDataFragment.newInstance(i));
                i++;
            }
        } else {
            while (i < titles.length) {
                fragments.add(AddSelfChooseDataFragment.newInstance(i));
                i++;
            }
        }

        // A limit of 10 exceeds the three or four pages, so no page is destroyed when the user
        // swipes away from it.
        binding.vp.setOffscreenPageLimit(10);
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager(),fragments,titles);
        binding.vp.setAdapter(vpAdapter);
        binding.tab.setupWithViewPager(binding.vp);
        binding.loadingview.setOnRefreshListener(()->{
            requestData();
        });
    }

    @Override
    public void initData() {

        viewModel = new QuotationDataTabViewModel();
        requestData();
    }

    private void requestData(){
        viewModel.quotationFlowable.compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        binding.loadingview.showContent();
                        for (Fragment fragment :fragments){
                            // The cast holds because initView adds only AddSelfChooseDataFragment
                            // instances. A page whose adapter is not built yet ignores the list.
                            if (fragment!=null){
                                AddSelfChooseDataFragment dataFragment = (AddSelfChooseDataFragment) fragment;
                                dataFragment.setQuotation(result.getValue());
                            }
                        }


                    } else {
                        binding.loadingview.showError();
                        ToastUtil.show(result.getMessage());
                    }
                });
    }
}
