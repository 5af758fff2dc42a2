/*
 * Shows three web pages in one container behind a tab bar, opening on the tab given by the "index"
 * extra. Tapping a tab hides every page fragment, adds the chosen one the first time it is picked,
 * and shows it. Each page's fragment is therefore created once and kept while the activity lives.
 */
package com.pelberen.app.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityPrivacyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私
 */

public class PrivacyActivity extends BaseActivity {

    private ActivityPrivacyBinding binding;
    /**
     * The order here must match the three titles set on the tab bar, because a tab position is
     * used directly as an index into this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int index;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle b) {
        // This defaults to the first tab when the extra is absent; switchFragment expects a value
        // from 0 to 2.
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initView() {
        fragments.add(PrivacyFragment.newInstance("https://h5.broker.example/app/agreement.html"));
        fragments.add(PrivacyFragment.newInstance("https://h5.broker.example/app/risk.html"));
        fragments.add(PrivacyFragment.newInstance("https://h5.broker.example/app/disclaim.html"));

        binding.tb.setTitles(getString(R.string.privacy_2_0), getString(R.string.privacy_3_0), getString(R.string.privacy_4_0));
        binding.tb.setOnItemClickListener(pos -> switchFragment(pos));

        switchFragment(index);
    }

    private void switchFragment(int pos){
        binding.tb.changeStatus(pos);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        // Adding a fragment only on its first selection keeps it from being added to the container
        // twice.
        if (!fragments.get(pos).isAdded()) {
            transaction.add(R.id.fl_container, fragments.get(pos));
        }
        transaction.show(fragments.get(pos));
        transaction.commit();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) finish();
    }

    @Override
    public void initData() {
    }

    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
}
