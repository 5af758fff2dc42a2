/*
 * Lists the user's pending orders inside AssetsFragment and lets each order be cancelled. The
 * parent AssetsFragment loads the data and pushes it in through setPendingList() or setError(),
 * and pushes prices through setMarsQuotation(). This fragment only owns the displayed copy in
 * mPendingList. A cancel goes through AssetsViewModel, and on success the fragment asks the parent
 * to reload, so the list is refreshed by the same push path. initView() casts both parents, so the
 * fragment must sit in AssetsFragment, which in turn sits in TradeFragment.
 */
package com.pelberen.app.trade.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentPendingBinding;
import com.pelberen.app.mine.dialog.AskOrderDialog;
import com.pelberen.app.trade.adapter.PendingAdapter;
import com.pelberen.app.trade.dialog.CancelOrderSuccessDialog;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂单记录
 */
public class MyPendingFragment extends BaseFragment {
    private View emptyVIew;
    private AssetsFragment assetsFragment;
    private CancelOrderSuccessDialog successDialog;
    private TradeFragment tradeFragment;
    private AssetsViewModel viewModel;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<OrderData> mPendingList = new ArrayList<>();
    private PendingAdapter pendingAdapter;

    private FragmentPendingBinding binding;
    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_pending,container,false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        // Both casts need AssetsFragment as the parent and TradeFragment as the grandparent; any
        // other parent throws ClassCastException.
        assetsFragment = (AssetsFragment) getParentFragment();
        tradeFragment = (TradeFragment) assetsFragment.getParentFragment();

        successDialog = new CancelOrderSuccessDialog(getActivity());
        // The dialog's buy action switches TradeFragment to tab 0; its flag argument is ignored.
        successDialog.setOnBuyClick((flag)->{
            tradeFragment.switchFragment(0);
        });
        emptyVIew = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty,null);
        TextView tvNoData = (TextView) emptyVIew.findViewById(R.id.tv_noDate);
        tvNoData.setText("您尚无商品挂单");

        ((SimpleItemAnimator)binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        pendingAdapter = new PendingAdapter(mPendingList);
        pendingAdapter.bindToRecyclerView(binding.rv);
        pendingAdapter.setEmptyView(emptyVIew);
        pendingAdapter.setOnItemChildClickListener((adapter,view,position)->{
            if(view.getId()==R.id.tv_cancel){
                // With quick trade on, the cancel runs at once; otherwise it waits for
                // confirmation in AskOrderDialog.
                if(PreferenceUtil.isQuickTrade()){
                    cancelOrder(position);
                }else{
                    AskOrderDialog dialog = new AskOrderDialog(getActivity());
                    dialog.setTips("是否确认撤单？");
                    dialog.setOnSureListener(()->{
                        cancelOrder(position);
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Uses the order's ticket number as the cancel id. The guard returns early only when the list
     * is empty.
     */
    private void cancelOrder(int position) {
        if (mPendingList == null || mPendingList.size() == 0) return;
        OrderData pendingData = mPendingList.get(position);
        progressUtil.showProgress();
        viewModel.cancel(pendingData.ticket + "").compose(bindToLifecycle()).subscribe(response -> {
            if (response.isSuccess()) {
                successDialog.show();
                // The list is not edited locally; the parent's reload replaces it through
                // setPendingList.
                assetsFragment.getMyPending();
            } else {
                ToastUtil.show(response.getMessage());
            }
            progressUtil.closeProgress();
        });
    }

    @Override
    public void initData() {
        viewModel = new AssetsViewModel();
    }

    /**
     * Does nothing until initView has created the adapter, so a push that arrives earlier is
     * dropped. A null list is also ignored and leaves the previous rows on screen.
     */
    public void setPendingList(List<OrderData> mList){
        if(mList==null)return;
        if(pendingAdapter==null)return;
        mPendingList.clear();
        mPendingList.addAll(mList);
        pendingAdapter.notifyDataSetChanged();
        // Switches from the loading or error layout to the list; an empty list then shows the
        // adapter's empty view.
        binding.llLoading.setVisibility(View.GONE);
        binding.llError.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
    }

    /**
     * Also does nothing before initView. It hides the list and shows the error layout, whose
     * tv_refresh button leads to onClick.
     */
    public void setError(){
        if(pendingAdapter==null)return;
        binding.llLoading.setVisibility(View.GONE);
        binding.llError.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_refresh:
                // The loading layout stays on screen until setPendingList or setError is called
                // again.
                binding.llLoading.setVisibility(View.VISIBLE);
                binding.llError.setVisibility(View.GONE);
                ((AssetsFragment) getParentFragment()).reloadData();
                break;
        }
    }

    /**
     * Updates closePrice on every order whose symbol equals the quotation code. cmd 2 or 4 takes
     * the sell price, and any other cmd takes the buy price. Example: a matching order with cmd 4
     * gets marsQuotation.sell.
     */
    public void setMarsQuotation(Quotation marsQuotation) {
        if(marsQuotation!=null&&mPendingList!=null&&pendingAdapter!=null){
            for(OrderData orderData : mPendingList){
                if(orderData.symbol.equals(marsQuotation.code)){
                    if(orderData.cmd==2||orderData.cmd==4){
                        orderData.closePrice = marsQuotation.sell;
                    } else {
                        orderData.closePrice = marsQuotation.buy;
                    }
                    // Only the changed row is redrawn, not the whole list.
                    pendingAdapter.notifyItemChanged(mPendingList.indexOf(orderData));
                }
            }
        }
    }
}
