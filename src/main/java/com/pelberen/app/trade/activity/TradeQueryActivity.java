/*
 * Shows three trade history tabs in one container and switches between fragments by hiding and
 * showing them, not replacing them, so each fragment keeps its state once created. The tab index
 * from the title bar maps directly to a position in the fragment list.
 */
package com.pelberen.app.trade.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityTradeQueryBinding;
import com.pelberen.app.trade.fragment.TradeHistoryAllFragment;
import com.pelberen.app.trade.fragment.TradeHistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeQueryActivity extends BaseActivity {

    private ActivityTradeQueryBinding binding;
    /**
     * The order must match the titles set in initView: index 0 is the full history, and 1 and 2
     * are TradeHistoryFragment instances created with those arguments.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_query);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle packBundle) {

    }

    @Override
    public void initView() {
        fragments.add(new TradeHistoryAllFragment());
        fragments.add(TradeHistoryFragment.newInstance(1));
        fragments.add(TradeHistoryFragment.newInstance(2));

        binding.tb.setTitles(
                getString(R.string.trade_his),
                getString(R.string.pending_query),
                getString(R.string.hold_query));
        binding.tb.setOnItemClickListener(i -> {
            switchFragment(i);
        });
        // The first tab is shown on launch.
        switchFragment(0);
    }

    @Override
    public void initData() {
    }

    /**
     * Every fragment is hidden first, and the chosen one is added to fl_container only on its
     * first visit; the isAdded check stops the same fragment from being added twice. index must be
     * 0 to 2.
     */
    private void switchFragment(int index) {
        binding.tb.changeStatus(index);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }
        if (!fragments.get(index).isAdded()) {
            ft.add(R.id.fl_container, fragments.get(index));
        }
        ft.show(fragments.get(index));
        ft.commit();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The left icon closes the screen.
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                break;

        }
    }
}
