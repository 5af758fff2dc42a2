/*
 * One page of AddSelfChooseActivity, listing the quotes of one type with add toggles. newInstance
 * stores the type in the arguments. initView reads it and registers with EventBus, and initData
 * builds the adapter. setQuotation replaces the rows with QuotationManager.filterHq(type, list),
 * and pushed Quotation events update single rows until onDestroy unregisters.
 */
package com.pelberen.app.quotation.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentAddSelfChooseDataBinding;
import com.pelberen.app.quotation.adapter.QuotationAddSelfChooseAdapter;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.MyItemAnimator;
import com.pelberen.util.QuotationItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddSelfChooseDataFragment extends BaseFragment {

    private FragmentAddSelfChooseDataBinding binding;

    private int type;

    private QuotationAddSelfChooseAdapter quotationAdapter;

    public static AddSelfChooseDataFragment newInstance(int type){
        AddSelfChooseDataFragment fragment = new AddSelfChooseDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Called by the activity for each successful response. Before initData has built the adapter
     * the list is dropped, so the page stays empty until the next response.
     */
    public void setQuotation(List<QuotationInfo> quotationList){
        if (quotationAdapter!=null){
            quotationAdapter.replaceData(QuotationManager.filterHq(type,quotationList));
        }
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_self_choose_data, container,false);
        return binding;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the argument is absent.
        type = getArguments().getInt("type",0);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        MyItemAnimator animator = new MyItemAnimator();
        animator.setChangeDuration(800);
        binding.rv.setItemAnimator(animator);
        binding.rv.addItemDecoration(new QuotationItemDecoration());

        // Registration lasts until onDestroy, so pushes keep arriving while the page is off screen
        // but still exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

        quotationAdapter = new QuotationAddSelfChooseAdapter();
        quotationAdapter.bindToRecyclerView(binding.rv);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation) {
        // Pushes are skipped while the list scrolls, so that price stays stale until the next push
        // for the code or the next setQuotation.
        if (binding.rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (quotationAdapter != null&&quotation!=null) {

            // The row at the position that changeQuotationByMars returns for this quote is redrawn
            // with the change animation set in initView.
            int position = QuotationManager.changeQuotationByMars(quotationAdapter.getData(), quotation);
            quotationAdapter.notifyItemChanged(position);

        }
    }
}
