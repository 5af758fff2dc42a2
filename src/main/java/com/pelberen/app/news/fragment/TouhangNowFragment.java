/*
 * Shows a list of order rows loaded once from TodayDataViewModel and keeps the full sorted set in
 * datas. Five tabs choose which part of that set the adapter shows. getTouhangNow fills datas,
 * keeping only rows whose currency code matches a quotation in QuotationManager when that list
 * exists, then sorts it and calls filterData. A tab click sets typeIndex, and switchType repaints
 * the tab indicators and filters again. While the fragment is registered for events, each
 * Quotation received on the main thread writes its price fields into the matching rows and
 * refreshes the list.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTouhangNowBinding;
import com.pelberen.app.news.adapter.TouhangNowAdapter;
import com.pelberen.entity.TouhangNow.DataBean;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.QuotationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投行数据今日实况
 */

public class TouhangNowFragment extends BaseFragment {
    private FragmentTouhangNowBinding binding;

    /**
     * Holds tv1..tv5 in that order, so list position equals typeIndex; switchType indexes it
     * directly and typeIndex must stay within 0..4.
     */
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * Full unfiltered result of the last successful load; filterData only reads it, while onRecv
     * changes its elements in place.
     */
    private List<DataBean> datas = new ArrayList<>();

    private TouhangNowAdapter adapter;

    private TodayDataViewModel viewModel;

    private int typeIndex = 0; //0全部，1美元，2非美元，3开仓，4挂单

    @Override
    public ViewDataBinding dataBinding(LayoutInflater mInflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(mInflater, R.layout.fragment_touhang_now, container, false);
        binding.setContext(this);
        return binding;
    }

    /**
     * Change animations are off so that each quote-driven refresh redraws the rows in
     * place instead of cross-fading them.
     */
    @Override
    public void initView() {
        ((SimpleItemAnimator)binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The order of these adds fixes the mapping from typeIndex to tab view.
        textViewList.add(binding.tv1);
        textViewList.add(binding.tv2);
        textViewList.add(binding.tv3);
        textViewList.add(binding.tv4);
        textViewList.add(binding.tv5);

        // switchType skips filtering while datas is empty or adapter is null, so here it may only
        // mark the current tab.
        switchType();
    }

    @Override
    public void initData() {
        adapter = new TouhangNowAdapter();
        binding.rv.setAdapter(adapter);

        viewModel = new TodayDataViewModel();
        // viewModel must exist before this call, because getTouhangNow dereferences it
        // immediately.
        getTouhangNow();
    }

    /**
     * An id outside the five tabs leaves typeIndex unchanged, but the tabs are still repainted and
     * the data filtered again.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv1: //全部
                typeIndex = 0;
                break;
            case R.id.tv2: //美元
                typeIndex = 1;
                break;
            case R.id.tv3: //非美元
                typeIndex = 2;
                break;
            case R.id.tv4: //开仓
                typeIndex = 3;
                break;
            case R.id.tv5: //挂单
                typeIndex = 4;
                break;
        }
        switchType();
    }

    /**
     * All five indicators are reset first, so exactly one tab shows the selected drawable
     * afterwards.
     */
    public void switchType(){
        for (TextView textView : textViewList) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_normal, 0, 0, 0);
        }

        textViewList.get(typeIndex).setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_selected, 0, 0, 0);

        if(datas != null && datas.size() != 0 && adapter != null) {
            filterData();
        }
    }

    /**
     * Each branch builds a new list, so datas keeps every row for the next tab change. Dollar rows
     * are matched by substring, so a code containing USD anywhere counts; tabs 3 and 4 drop rows
     * whose order status is null or empty.
     */
    private void filterData() {
        adapter.clearShow();

        if(typeIndex == 0){ //全部
            adapter.replaceData(datas);
        }else if(typeIndex == 1){ //美元
            List<DataBean> dollarList = new ArrayList<>();
            for (DataBean data : datas) {
                if (data.getCurrency_code().contains("USD")) {
                    dollarList.add(data);
                }
            }

            adapter.replaceData(dollarList);
        }else if(typeIndex == 2){ //非美元
            List<DataBean> notDollarList = new ArrayList<>();
            for (DataBean data : datas) {
                if (!data.getCurrency_code().contains("USD")) {
                    notDollarList.add(data);
                }
            }

            adapter.replaceData(notDollarList);
        }else if(typeIndex == 3){ //开仓
            List<DataBean> openList = new ArrayList<>();
            for (DataBean data : datas) {
                // The filtered lists hold the same DataBean objects as datas, so later price
                // updates in onRecv also reach the rows shown under this tab.
                if (!TextUtils.isEmpty(data.getOrder_status()) && data.getOrder_status().contains("开仓")) {
                    openList.add(data);
                }
            }
            adapter.replaceData(openList);
        }else if(typeIndex == 4){ //挂单
            List<DataBean> insteadList = new ArrayList<>();
            for (DataBean data : datas) {
                if (!TextUtils.isEmpty(data.getOrder_status()) && data.getOrder_status().contains("挂单")) {
                    insteadList.add(data);
                }
            }
            adapter.replaceData(insteadList);
        }

        // Jumps back to the first row, so a newly filtered list is not shown scrolled into the
        // middle.
        binding.rv.scrollToPosition(0);
    }

    public void getTouhangNow(){
        // A failed result or empty data leaves datas, the list and the update time exactly as they
        // were.
        viewModel.getTouhangNow()
                .compose(bindToLifecycle())
                .subscribe(touhangNowResult -> {
                    if(touhangNowResult.isSuccess()) {
                        if(touhangNowResult.getValue().getData() != null && touhangNowResult.getValue().getData().size() != 0) {
                            datas.clear();
                            // Only rows whose currency code equals some quotation code are kept;
                            // break stops at the first match, so each row is added once. For
                            // example, rows A and B with quotations for B only give datas = [B].
                            if (QuotationManager.quotationInfoList != null) {
                                for (int i = 0; i < touhangNowResult.getValue().getData().size(); i++) {
                                    for (int j = 0; j < QuotationManager.quotationInfoList.size(); j++) {
                                        if (touhangNowResult.getValue().getData().get(i).getCurrency_code().equals(QuotationManager.quotationInfoList.get(j).code)) {
                                            datas.add(touhangNowResult.getValue().getData().get(i));
                                            break;
                                        }
                                    }
                                }
                            } else {
                                datas.addAll(touhangNowResult.getValue().getData());
                            }
                            // Orders rows by DataBean's own compareTo before any filtering, so
                            // every tab shows that order.
                            Collections.sort(datas);
                            filterData();

                            binding.tvUpdateTime.setText("最后更新时间:" + touhangNowResult.getValue().getTime());
                        }
                    }
        });
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        // The subscription follows visibility here and also onResume/onPause, so quotes are
        // handled only while the fragment is both resumed and visible.
        if (isVisible) {
            EventBusReg();
        }else {
            EventBusUnreg();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBusReg();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusUnreg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotationInfo) {
        // Every row with the same code is updated, not just the first, and notifyDataSetChanged
        // runs once per matching row.
        if (datas != null && datas.size() != 0) {
            for (DataBean data : datas) {
                if (quotationInfo.code.equals(data.getCurrency_code())) {
                    data.setMarketPrice(quotationInfo.last);
                    data.setLastClose(quotationInfo.lastClose);

                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
