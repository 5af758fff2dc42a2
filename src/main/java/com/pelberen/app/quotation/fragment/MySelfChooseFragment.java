/*
 * Shows the quotes the user has stored through SelfSpUtil, followed by an add row that opens
 * AddSelfChooseActivity. initData builds the adapter and view model and subscribes to
 * quotationFlowable. Each successful result is kept in allQuotationList and filterHq rebuilds the
 * rows from it, also on every onResume, so changes made in the add screen appear on return. Pushed
 * Quotation and NetState events arrive only while registered, which follows visibility, onResume
 * and onStop.
 */
package com.pelberen.app.quotation.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentSelfChooseBinding;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.quotation.activity.AddSelfChooseActivity;
import com.pelberen.app.quotation.adapter.QuotationMySelfChooseAdapter;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.MyItemAnimator;
import com.pelberen.util.QuotationItemDecoration;
import com.pelberen.util.SelfSpUtil;
import com.pelberen.util.ToastUtil;
import com.pelberen.websocket.NetState;
import com.pelberen.websocket.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySelfChooseFragment extends BaseFragment {

    private FragmentSelfChooseBinding binding;
    private QuotationMySelfChooseAdapter quotationAdapter;
    private QuotationDataTabViewModel viewModel;


    /**
     * Last full quote list from the server. While it is null or empty, filterHq leaves the rows
     * untouched.
     */
    private List<QuotationInfo> allQuotationList;


    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_choose, container, false);
        binding.setContext(this);

        return binding;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        MyItemAnimator animator = new MyItemAnimator();
        animator.setChangeDuration(800);
        binding.rv.setItemAnimator(animator);
        binding.rv.addItemDecoration(new QuotationItemDecoration());

        binding.loadingview.setOnRefreshListener(() -> {
            requestData();
        });


    }

    /**
     * Registration follows visibility, so pushes stop when another tab is shown. The network
     * banner is rechecked either way.
     */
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
    public void initData() {
        quotationAdapter = new QuotationMySelfChooseAdapter();
        quotationAdapter.bindToRecyclerView(binding.rv);
        quotationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the last row, the add placeholder, reacts to clicks.
            if (position == quotationAdapter.getData().size() - 1) {
                startActivity(AddSelfChooseActivity.class);
            }

        });


        viewModel = new QuotationDataTabViewModel();
        requestData();


    }

    public void onClick(View view) {
        startActivity(AddSelfChooseActivity.class);


    }

    public void requestData() {
        viewModel.quotationFlowable.compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The full list is kept before filtering so onResume can filter it again
                        // without a new request.
                        allQuotationList = result.getValue();
                        filterHq();
                        binding.loadingview.showContent();

                    } else {
                        ToastUtil.show(result.getMessage());
                        binding.loadingview.showError();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        judgeNetwork();
        filterHq();

        // Registers only when MainActivity's currentPosition is 1 and the parent
        // QuotationFragment's currentPosition is 0. Otherwise registration waits for
        // onFragmentVisibleChange.
        QuotationFragment quotationFragment = (QuotationFragment) getParentFragment();
        if (quotationFragment!=null){
            MainActivity mainActivity = (MainActivity) quotationFragment.getActivity();
            if (mainActivity!=null&&mainActivity.currentPosition == 1&&quotationFragment.currentPosition == 0){
                EventBusReg();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registrations made in onResume and onFragmentVisibleChange.
        EventBusUnreg();
    }

    private void filterHq() {

        if (allQuotationList == null || allQuotationList.size() == 0)
            return;

        List<QuotationInfo> list = new ArrayList<>();

        if (!MainActivity.showWh) {
            for (QuotationInfo quotationInfo : allQuotationList) {
                // With showWh false, codes in WAIHUI_PRODUCT_CODES are hidden even if stored.
                if (SelfSpUtil.isAdded(quotationInfo.code) && !QuotationManager.WAIHUI_PRODUCT_CODES.contains(quotationInfo.code)) {
                    list.add(quotationInfo);
                }
            }
        } else {

            for (QuotationInfo quotationInfo : allQuotationList) {
                if (SelfSpUtil.isAdded(quotationInfo.code)) {
                    list.add(quotationInfo);
                }

            }
        }
        // Moves these seven currency-pair codes to the end in this order. For example, [EURUSD, X,
        // USDJPY] becomes [X, USDJPY, EURUSD] after the first call and [X, EURUSD, USDJPY] after
        // the second. These calls run before the placeholder is appended, so the placeholder stays
        // last.
        setToLast(list, "EURUSD");
        setToLast(list, "USDJPY");
        setToLast(list, "GBPUSD");
        setToLast(list, "USDCHF");
        setToLast(list, "AUDUSD");
        setToLast(list, "NZDUSD");
        setToLast(list, "USDCAD");
        // With no stored quotes, the layout's own llAdd view is shown and no placeholder is added,
        // so the adapter gets an empty list.
        if (list.size() != 0) {
            binding.llAdd.setVisibility(View.GONE);
            // empty trailing item renders as the "add" row
            list.add(new QuotationInfo());
        } else {
            binding.llAdd.setVisibility(View.VISIBLE);
        }

        quotationAdapter.replaceData(list);

    }

    /**
     * Moves the first item with this code to the end, and a code not in the list changes nothing.
     * The break is required because the list was changed inside the for-each, and continuing would
     * throw ConcurrentModificationException.
     */
    private static void setToLast(List<QuotationInfo> list, String code) {
        for (QuotationInfo quotationInfo : list) {
            if (quotationInfo.code.equals(code)) {
                list.remove(quotationInfo);
                list.add(quotationInfo);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation) {
        if (binding.rv == null) {
            return;
        }
        // Pushes are dropped while the list scrolls. Only a stored code gets its returned row
        // redrawn.
        if (binding.rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (quotationAdapter != null && quotation != null) {

            if (SelfSpUtil.isAdded(quotation.code)) {
                int position = QuotationManager.changeQuotationByMars(quotationAdapter.getData(), quotation);
                quotationAdapter.notifyItemChanged(position);

                Log.i("Push", "Self_PUSH");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(NetState event) {
        if (binding != null && binding.netView != null) {
            // Hides the netView banner when the event reports a network and shows it otherwise.
            if (event.isEnable()) {
                binding.netView.setVisibility(View.GONE);
            } else {
                binding.netView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same banner update as onRecv(NetState), but read directly from NetUtils, so changes that
     * happened while unregistered are still reflected.
     */
    public void judgeNetwork() {
        if (binding != null && binding.netView != null) {
            if (NetUtils.getNetWorkEnable(getActivity())) {
                binding.netView.setVisibility(View.GONE);
            } else {
                binding.netView.setVisibility(View.VISIBLE);
            }
        }

    }


}
