/*
 * Shows a list of held orders whose contents come through setHeldList; the fragment loads nothing
 * itself. The adapter wraps mHeldList, so every update clears and refills that same list and then
 * notifies the adapter. Quote updates reach the rows through setMarsQuotation, which passes the
 * same list and adapter to QuotationManager. A tap on a row opens the order detail screen, and
 * refresh in the error state asks the parent AssetsFragment to reload.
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
import com.pelberen.app.databinding.FragmentHeldBinding;
import com.pelberen.app.trade.activity.OrderDetailActivity;
import com.pelberen.app.trade.adapter.HeldAdapter;
import com.pelberen.entity.OrderDataBean;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.QuotationManager;

import java.util.ArrayList;
import java.util.List;

public class HeldFragment extends BaseFragment {
    private FragmentHeldBinding binding;
    private HeldAdapter heldAdapter;
    /**
     * Created once and never replaced, because the adapter keeps this exact list; a new list would
     * not reach the adapter.
     */
    private List<OrderData> mHeldList;
    private View emptyVIew;

    public HeldFragment() {
        mHeldList = new ArrayList<>();
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_held, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        emptyVIew = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null);
        TextView tv_noDate = (TextView) emptyVIew.findViewById(R.id.tv_noDate);
        tv_noDate.setText(getString(R.string.no_hold));

        ((SimpleItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        heldAdapter = new HeldAdapter(mHeldList);
        heldAdapter.bindToRecyclerView(binding.rv);
        heldAdapter.setEmptyView(emptyVIew);
        heldAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns on an empty list, so get(position) is never called on it.
            if (mHeldList.size() == 0) {
                return;
            }
            OrderDataBean orderDataBean = new OrderDataBean(mHeldList.get(position));
            OrderDetailActivity.startActivity(getActivity(), orderDataBean);
        });
    }

    @Override
    public void initData() {

    }

    public void setHeldList(List<OrderData> list) {
        // A null list, or a call before initView, is ignored and leaves the loading or error state
        // as it is.
        if (list == null || heldAdapter == null) {
            return;
        }
        // Refilled in place so the adapter sees the new rows. Then the loading and error views
        // hide and the list shows.
        mHeldList.clear();
        mHeldList.addAll(list);
        heldAdapter.notifyDataSetChanged();
        binding.llLoading.setVisibility(View.GONE);
        binding.llError.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the list and loading views and shows the error view with its refresh button.
     */
    public void setError() {
        binding.llLoading.setVisibility(View.GONE);
        binding.llError.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
    }

    public void setMarsQuotation(Quotation quotation) {
        // Changes the held rows in place from the update and refreshes them through the same
        // adapter.
        QuotationManager.changeOrderByMarsForHeld(quotation, mHeldList, heldAdapter);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refresh:
                // Loading stays shown until setHeldList or setError is called again.
                binding.llLoading.setVisibility(View.VISIBLE);
                binding.llError.setVisibility(View.GONE);
                //通知外层fragment刷新列表
                ((AssetsFragment) getParentFragment()).reloadData();
                break;
        }
    }
}
