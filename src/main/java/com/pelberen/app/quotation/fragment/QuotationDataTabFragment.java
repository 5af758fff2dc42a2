/*
 * Shows quotation data as a tabbed ViewPager of QuotationDataFragment pages, with a loading view
 * and a network banner. initView builds the tab titles and the start index i. initData then
 * creates the view model, and requestData subscribes to its quotation stream. On success one page
 * is built per title and handed to the inner adapter. While registered, the fragment listens on
 * EventBus for Quotation pushes, which go to the current page, and for NetState changes, which
 * toggle the banner. Registration follows visibility, onResume and onStop, and the parent
 * QuotationFragment's currentPosition decides when this tab counts as shown.
 */
package com.pelberen.app.quotation.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentQuotationDataTabBinding;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.util.ToastUtil;
import com.pelberen.websocket.NetState;
import com.pelberen.websocket.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationDataTabFragment extends BaseFragment {
    private FragmentQuotationDataTabBinding binding;
    private QuotationDataTabViewModel viewModel;
    /**
     * Pages in adapter order; pager position p maps to fragments.get(p), which onRecv relies on.
     */
    private List<QuotationDataFragment> fragments = new ArrayList<>();
    private VpQuoAdapter adapter;
    /**
     * Read by the adapter's getPageTitle, so its length must match the number of pages built.
     */
    private String[] titles;
    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quotation_data_tab, container, false);
        return binding;
    }
    @Override
    public void initView() {
        // Four labels in the order of the category indexes passed to
        // QuotationDataFragment.newInstance.
        titles = new String[]{getString(R.string.strategy_tv_1), getString(R.string.strategy_tv_3), getString(R.string.strategy_tv_2), getString(R.string.strategy_tv_5)};
        i=0;
        /**
        * showWh 关闭时不展示第一个标签
        */
        if(!MainActivity.showWh) {
            i=1;
            String[] str = new String[3];
            // Drops element 0, so the 4-entry array becomes entries 1 to 3; titles then has length
            // 3 while i starts at 1.
            System.arraycopy(titles, 1, str, 0,3);
            titles = str;
        }
        binding.tab.setupWithViewPager(binding.vp);
        // Retrying from the error state re-runs the same subscription.
        binding.loadingview.setOnRefreshListener(()->{
            requestData();
        });
    }
    /**
     * Next category index to build in requestData; it is never reset there, so pages are built on
     * the first successful result and later results leave the list unchanged.
     */
    int i ;
    @Override
    public void initData() {
        viewModel = new QuotationDataTabViewModel();
        requestData();
    }
    public void requestData() {
        viewModel.quotationFlowable
                .compose(bindToLifecycle())
                .subscribe(listResult -> {
                    if (listResult.isSuccess()) {
                        binding.loadingview.showContent();
                            if (!MainActivity.showWh) {
                                // With showWh off, i runs from 1 through titles.length inclusive:
                                // for 3 titles it builds pages 1, 2 and 3, which keeps each page's
                                // category index aligned with the full four-label list.
                                for (; i <= titles.length; i++) {
                                    QuotationDataFragment fragment = QuotationDataFragment.newInstance(i);
                                    fragment.setQuotation(listResult.getValue());
                                    fragments.add(fragment);
                                }
                            }else {
                                // With showWh on, i runs from 0 to 3, one page for each of the
                                // four titles.
                                for (; i < titles.length; i++) {
                                    QuotationDataFragment fragment = QuotationDataFragment.newInstance(i);
                                    fragment.setQuotation(listResult.getValue());
                                    fragments.add(fragment);
                                }
                            }
                            // A new adapter is set on every success; setNewFragments then removes
                            // any fragments whose tags it recorded and forces every page to
                            // rebuild.
                            adapter = new VpQuoAdapter(getChildFragmentManager(), fragments);
                            binding.vp.setAdapter(adapter);
                            // A limit of 10 exceeds the three or four pages, so no page is
                            // destroyed when the user swipes away from it.
                            binding.vp.setOffscreenPageLimit(10);
                            adapter.setNewFragments(fragments);

                    } else {
                        binding.loadingview.showError();
                        ToastUtil.show(listResult.getMessage());
                    }
                });
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            EventBusReg();
        } else {
            EventBusUnreg();
        }
        judgeNetwork();
    }

    @Override
    public void onResume() {
        super.onResume();
        judgeNetwork();
        QuotationFragment fragment = (QuotationFragment) getParentFragment();
        if (fragment != null) {
            MainActivity main = (MainActivity) fragment.getActivity();
            // Registers only when the activity's main tab and the parent's inner tab are both at
            // index 1, which is when this fragment is on screen.
            if (main != null && main.currentPosition == 1) {
                if (fragment.currentPosition == 1) {
                    EventBusReg();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUnreg();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation) {
        // Pushes can arrive before the first successful request has built any pages; those are
        // dropped.
        if (binding.vp == null || fragments == null || fragments.size() == 0) {
            return;
        }
        // Only the page currently shown receives the push; other pages are not updated here.
        QuotationDataFragment quotationFragment = fragments.get(binding.vp.getCurrentItem());
        if (null != quotationFragment) {
            quotationFragment.setMarsQuotation(quotation);
            Log.i("Push","QUO_PUSH");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(NetState state) {
        // binding is null until dataBinding runs, so events that arrive earlier are ignored.
        if (null == binding || null == binding.netView) {
            return;
        }
        if (state.isEnable()) {   //恢复
            binding.netView.setVisibility(View.GONE);
        } else {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }

    public void judgeNetwork() {
        if (null == binding || null == binding.netView) {
            return;
        }
        // Does the same as the NetState handler, but reads the current state directly, so the
        // banner is correct even with no event yet.
        if (NetUtils.getNetWorkEnable(getActivity())) {
            binding.netView.setVisibility(View.GONE);
        } else {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }
    public void toTab(int position){
        // Runs 500 ms later on the UI thread; position is a pager index, so with showWh off, index
        // 0 is the first shown title, not category 0.
        binding.vp.postDelayed(() -> binding.vp.setCurrentItem(position),500);
    }
    /**
     * Keeps pages that leave the pager in the child FragmentManager by hiding them, and records
     * each page's tag so that setNewFragments can remove all of them before swapping lists.
     */
    class VpQuoAdapter extends FragmentPagerAdapter {
        private List<QuotationDataFragment> mFragments;
        private FragmentManager fragmentManager;
        private List<String> tags = new ArrayList<>();

        public VpQuoAdapter(FragmentManager fragmentManager, List<QuotationDataFragment> fragments) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            this.mFragments = fragments;
        }

        public void setNewFragments(List<QuotationDataFragment> list) {
            if (tags != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tags.get(i));
                    transaction.remove(fragment);
                }
                transaction.commitAllowingStateLoss();
                // Runs the removals now, so the old fragments are gone before notifyDataSetChanged
                // has the pager instantiate pages; otherwise they would be found again under the
                // same tags and reused.
                fragmentManager.executePendingTransactions();
                tags.clear();
            }
            this.mFragments = list;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds the same tag the base class assigns; with the default getItemId, the id
            // equals the position, so container 7 at page 2 gives android:switcher:7:2.
            tags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Shows the fragment again in case destroyItem hid it earlier.
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = mFragments.get(position);
            // Hides rather than detaching, so the fragment and its view stay in the manager.
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged treat every page as changed and rebuild it.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
