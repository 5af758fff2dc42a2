/*
 * Shows a three-column grid of quotation rows and refreshes single rows as new prices arrive. The
 * owner passes the list in with setQuotationInfos before initView builds the adapter from it.
 * Later setMarsQuotation copies a price update onto the row with the same code and redraws only
 * that row. An event-bus RedGreenEvent redraws every row, and the bus registration made in
 * initView is undone in onDestroy.
 */
package com.pelberen.app.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentHomeQuotationTabBinding;
import com.pelberen.app.home.adapter.HomeQuotationAdapter;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.event.RedGreenEvent;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.util.MyHomeItemAnimator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeQuotationTabFg extends BaseFragment {
    /**
     * Set in dataBinding; initView reads binding.rv from it, so dataBinding must run first.
     */
    private FragmentHomeQuotationTabBinding binding;
    private HomeQuotationAdapter quotationAdapter;
    /**
     * Left null until setQuotationInfos is called; the adapter receives whatever this holds when
     * initView runs.
     */
    private List<QuotationInfo> mQuotationInfos;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_quotation_tab, container, false);
        return this.binding;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MyHomeItemAnimator animator = new MyHomeItemAnimator();
        // Each changed row animates for 800 ms, so frequent price ticks overlap their animations.
        animator.setChangeDuration(800);
        binding.rv.setItemAnimator(animator);
        quotationAdapter = new HomeQuotationAdapter();
        quotationAdapter.bindToRecyclerView(binding.rv);
        quotationAdapter.setNewData(mQuotationInfos);
        // Subscribes onRecv; this is paired with EventBusUnreg in onDestroy.
        EventBusReg();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUnreg();
    }

    /**
     * Call this before initView, because initView hands the list to the adapter only once.
     */
    public void setQuotationInfos(List<QuotationInfo> mQuotationInfos) {
        this.mQuotationInfos = mQuotationInfos;
    }

    public void setMarsQuotation(Quotation quotation) {
        handleQuotationData(quotation);
    }

    /**
     * Does nothing if the quote is null, no list was set, or initView has not yet created the
     * adapter. Numeric fields are stored as text through String.valueOf. Only the first row whose
     * code matches is updated, and a code with no matching row is ignored.
     */
    private void handleQuotationData(Quotation quotation) {
        if (quotation != null) {
            if (mQuotationInfos != null && quotationAdapter != null) {
                for (QuotationInfo quotationInfo : mQuotationInfos) {
                    if (quotationInfo.code.equals(quotation.code)) {
                        quotationInfo.buy = String.valueOf(quotation.buy);
                        quotationInfo.sell = String.valueOf(quotation.sell);
                        quotationInfo.code = quotation.code;
                        quotationInfo.last = String.valueOf(quotation.last);
                        quotationInfo.high = String.valueOf(quotation.high);
                        quotationInfo.low = String.valueOf(quotation.low);
                        quotationInfo.open = String.valueOf(quotation.open);
                        quotationInfo.lastclose = String.valueOf(quotation.lastClose);
                        quotationInfo.quoteTime = String.valueOf(quotation.quoteTime);
                        // Redraws just this one position instead of the whole grid, so the change
                        // animation plays only on the updated cell.
                        quotationAdapter.notifyItemChanged(mQuotationInfos.indexOf(quotationInfo));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread, so calling the adapter here is allowed; before initView the adapter
     * is null and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(RedGreenEvent event) {
        if (quotationAdapter != null) {
            quotationAdapter.notifyDataSetChanged();
        }
    }
}
