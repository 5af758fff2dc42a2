/*
 * Hosts two fragments, titled from the video_center and invest_class strings, and picks which one
 * opens first from an optional action string in the launching intent. before reads the action, and
 * initView builds both fragments with that action as an argument. initView then wires the title
 * bar's taps to switchFragment and chooses the first tab. switchFragment keeps both fragments in
 * one container, adding each one lazily and then showing or hiding it rather than replacing it.
 * Static helpers launch the screen from a push and list the action strings tied to it.
 */
package com.pelberen.app.learning.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityInvestLearningBinding;
import com.pelberen.app.learning.fragment.InvestLearningTabFragment;
import com.pelberen.app.learning.fragment.VideoCenterFragment;

import java.util.ArrayList;
import java.util.List;

public class InvestLearningActivity extends BaseActivity {
    private ActivityInvestLearningBinding binding;
    /**
     * Order matters: position 0 is the VideoCenterFragment and 1 is the InvestLearningTabFragment,
     * matching the title order given to tb and the indexes switchFragment receives.
     */
    private List<Fragment>fragments = new ArrayList<>();
    private String action;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invest_learning);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // This is null when no action extra was sent; initView treats null and empty alike and
        // opens tab 0.
        action = getIntent().getStringExtra("action");
    }

    @Override
    public void initView() {
        VideoCenterFragment videoCenterFragment = new VideoCenterFragment();
        InvestLearningTabFragment course = new InvestLearningTabFragment();
        // One Bundle holding the action is set on both fragments, so each sees the same launch
        // action.
        Bundle bundle = new Bundle();
        bundle.putString("action",action);
        videoCenterFragment.setArguments(bundle);
        course.setArguments(bundle);
        fragments.add(videoCenterFragment);
        fragments.add(course);
        binding.tb.setTitles(getString(R.string.video_center),getString(R.string.invest_class));
        binding.tb.setOnItemClickListener(position -> switchFragment(position));
        if(!TextUtils.isEmpty(action)){
            if(action.contains("81")){
                switchFragment(0);
            }else if(action.contains("93")){
                switchFragment(1);
            }else {
                switchFragment(0);
            }
        }else{
            switchFragment(0);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Updates the title bar highlight, then hides every fragment and shows only the one at index.
     * Each fragment is added to fl_container the first time it is chosen, so it is created once
     * and keeps its state while hidden. index must be 0 or 1, or fragments.get throws.
     */
    private void switchFragment(int index){
        binding.tb.changeStatus(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for(Fragment fragment : fragments){
            transaction.hide(fragment);
        }
        if(!fragments.get(index).isAdded()){
            transaction.add(R.id.fl_container,fragments.get(index));
        }
        transaction.show(fragments.get(index));
        transaction.commit();
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_service:
                break;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as where
     * a push is handled; the action is passed unchanged for initView to route.
     */
    public static void startActivityForPush(Context context,String action){
        Intent intent = new Intent(context,InvestLearningActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("action",action);
        context.startActivity(intent);
    }

    public static List<String>getVideoActions(){
        List<String>list = new ArrayList<>();
        list.add("ui://81");
        list.add("ui://93");
        list.add("ui://81/82");
        list.add("ui://81/83");
        list.add("ui://81/84");
        list.add("ui://81/85");
        list.add("ui://81/86");
        list.add("ui://81/87");
        list.add("ui://81/88");
        list.add("ui://81/89");
        list.add("ui://81/90");
        list.add("ui://81/91");
        list.add("ui://81/92");
        list.add("ui://93/94");
        list.add("ui://93/95");
        list.add("ui://93/96");
        list.add("ui://93/97");
        return list;
    }
}
