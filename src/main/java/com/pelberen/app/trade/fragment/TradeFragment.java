/*
 * Hosts three child fragments, CurrentPriceTradeFragment, PendingTradeFragment and AssetsFragment,
 * as tabs, and switches by hiding all of them and showing one. before() reattaches the children
 * that the fragment manager kept across recreation, looking them up by tag. initView() creates any
 * that are still missing, so the fragments list and the tags share the index order 0, 1, 2.
 * switchFragment() keeps currentItemIndex, the tab bar and the refresh icon in step, and
 * onFragmentVisibleChange() uses that index to start or stop work in the visible child.
 */
package com.pelberen.app.trade.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTradeBinding;
import com.pelberen.app.mine.dialog.AskIdentifyDialog;
import com.pelberen.util.MyRectLightShape;
import com.pelberen.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.RectLightShape;

public class TradeFragment extends BaseFragment {
    private FragmentManager fm;
    private List<Fragment> fragments = new ArrayList<>();
    private CurrentPriceTradeFragment currentPriceTradeFragment;
    private PendingTradeFragment pendingTradeFragment;
    private AssetsFragment assetsFragment;
    private FragmentTradeBinding binding;
    private TradeFragmentViewModel viewModel;

    /**
     * These tags match the indexes of fragments and of the tab titles; changing the order of one
     * means changing the others too.
     */
    private String[] tags = new String[]{
            "CurrentPriceTradeFragment",
            "PendingTradeFragment",
            "AssetsFragment"};
    /**
     * Starts on the assets tab (index 2); this field is the only record of which tab is shown.
     */
    public int currentItemIndex = 2;
    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_trade,container,false);
        return binding;
    }

    @Override
    public void before(Bundle savedInstanceState) {
        fm = getChildFragmentManager();
        // Runs only after recreation. Reusing the found children stops a duplicate from being
        // added over the ones the manager restored.
        if(savedInstanceState!=null){
            currentPriceTradeFragment = (CurrentPriceTradeFragment) fm.findFragmentByTag(tags[0]);
            pendingTradeFragment = (PendingTradeFragment) fm.findFragmentByTag(tags[1]);
            assetsFragment = (AssetsFragment) fm.findFragmentByTag(tags[2]);
        }
    }

    @Override
    public void initView() {
        // Each slot takes the restored instance if one was found, or else a new one, keeping the
        // index order.
        fragments.add(currentPriceTradeFragment==null?(currentPriceTradeFragment=new CurrentPriceTradeFragment()):currentPriceTradeFragment);
        fragments.add(pendingTradeFragment==null?(pendingTradeFragment=new PendingTradeFragment()):pendingTradeFragment);
        fragments.add(assetsFragment==null?(assetsFragment=new AssetsFragment()):assetsFragment);
        binding.tb.setTitles(getString(R.string.trade),getString(R.string.pending_trade),getString(R.string.asset));
        binding.tb.setOnItemClickListener(position->switchFragment(position));
        // The refresh icon acts only while the assets tab is current; switchFragment also shows
        // the icon only for that tab.
        binding.ivRefresh.setOnClickListener(view->{
            if(assetsFragment!=null){
                if(currentItemIndex==2) {
                    assetsFragment.reloadData();
                }
            }
        });
        switchFragment(currentItemIndex);
    }

    @Override
    public void initData() {
        viewModel = new TradeFragmentViewModel();
        viewModel.getUserInfoLocal().compose(bindToLifecycle()).subscribe(userInfo -> {
            // Shows AskIdentifyDialog when the stored cert status is 0 or -1; a null user or any
            // other status shows nothing.
            if(userInfo!=null&&(userInfo.getCertStatus()==0||userInfo.getCertStatus()==-1)){
                AskIdentifyDialog dialog = new AskIdentifyDialog(getActivity());
                dialog.show();
            }
        });
    }

    public void switchFragment(int position){
        if(position==2){
            binding.ivRefresh.setVisibility(View.VISIBLE);
        }else{
            binding.ivRefresh.setVisibility(View.GONE);
        }
        currentItemIndex = position;
        binding.tb.changeStatus(currentItemIndex);
        // Hides every child first so that at most one stays visible, then shows the chosen one.
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }
        Fragment switchFragment = fragments.get(position);
        // Adds the child only when it is neither added nor found by its tag, so repeated switches
        // or a restored child never add a second copy.
        if (!switchFragment.isAdded() && fm.findFragmentByTag(tags[position])==null) {
            ft.add(R.id.fl_container, switchFragment, tags[position]);
        }
        ft.show(switchFragment);
        // A state-loss commit lets the switch run even after state was saved, but the change can
        // then be lost if the host is recreated.
        ft.commitAllowingStateLoss();
        // The preference flag is set straight away, before the delayed guide runs, so the guide is
        // tried only once even if the fragment detaches during the 500 ms delay.
        if(position==1&&!PreferenceUtil.getShowPendingGuide()){
            binding.tb.postDelayed(()->{
                if(isAdded()&&getActivity()!=null)guide();
            },500);
            PreferenceUtil.setShowedPendingGuide();
        }
    }

    /**
     * Opens the assets tab, then 200 ms later switches the assets fragment to its child 1 and
     * requests pending orders. This work is posted rather than run right after the commit.
     */
    public void switchPending(){
        switchFragment(2);
        AssetsFragment fragment  = (AssetsFragment) fragments.get(2);
        binding.tb.postDelayed(()->{
            if(fragment!=null){fragment.switchFragment(1);fragment.getMyPending();}
        },200);
    }

    /**
     * Same path as switchPending, but it selects child 0 and does not reload.
     */
    public void switchHold(){
        switchFragment(2);
        AssetsFragment fragment  = (AssetsFragment) fragments.get(2);
        binding.tb.postDelayed(()->{
            if(fragment!=null)fragment.switchFragment(0);
        },200);
    }

    /**
     * On becoming visible, only the child for the current tab is reloaded and re-registered. On
     * hiding, both trade children stop their event bus and chart whatever the tab, and assets is
     * marked not visible.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            if(assetsFragment!=null){
                if(currentItemIndex==2){
                    assetsFragment.isVisible = true;
                    assetsFragment.judgeNetwork();
                }
            }
            if(currentPriceTradeFragment!=null) {
                if(currentItemIndex==0) {
                    currentPriceTradeFragment.reloadData();
                    currentPriceTradeFragment.EventBusReg();
                    currentPriceTradeFragment.setChartActive(true);
                    currentPriceTradeFragment.judgeNetwork();
                }
            }
            if(pendingTradeFragment!=null) {
                if(currentItemIndex==1) {
                    pendingTradeFragment.reloadData();
                    pendingTradeFragment.EventBusReg();
                    pendingTradeFragment.setChartActive(true);
                    pendingTradeFragment.judgeNetwork();
                }
            }
        } else {
            if(assetsFragment!=null)assetsFragment.isVisible = false;
            if(currentPriceTradeFragment!=null) {
                currentPriceTradeFragment.EventBusUnreg();
                currentPriceTradeFragment.setChartActive(false);
            }
            if(pendingTradeFragment!=null) {
                pendingTradeFragment.EventBusUnreg();
                pendingTradeFragment.setChartActive(false);
            }
        }
    }

    /**
     * Builds a two-part overlay anchored to the activity content, both parts on the tab bar's
     * centre tab: a tip placed below it and a skip layout to its right. Next removes the overlay
     * and continues with PendingTradeFragment.guide2(); skip only removes it.
     */
    private void guide(){
        HighLight highLight = new HighLight(getActivity())
                .autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(binding.tb.getTvCenter(), R.layout.guide_pending_1, new OnBottomPosCallback(0) {
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.rightMargin = 0f;
                        // Puts the tip just below the highlighted view plus the callback's offset,
                        // which is 0 here; rightMargin is forced to 0.
                        marginInfo.topMargin = rectF.top+rectF.height()+offset;
                    }
                },new MyRectLightShape())
                .addHighLight(binding.tb.getTvCenter(), R.layout.guide_skip, new OnRightPosCallback( 100), new RectLightShape());
        highLight.show();
        View tipView = highLight.getHightLightView();
        TextView tvNext = (TextView) tipView.findViewById(R.id.tv_next);
        TextView tvSkip = (TextView) tipView.findViewById(R.id.tv_skip);
        tvNext.setOnClickListener((view)->{
            highLight.remove();
            if(pendingTradeFragment!=null){
                pendingTradeFragment.guide2();
            }
        });

        tvSkip.setOnClickListener((view)-> {
            highLight.remove();
        });
    }
}
