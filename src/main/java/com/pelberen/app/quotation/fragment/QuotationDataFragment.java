/*
 * One tab of quotes of a single type. setQuotation only stores the list. initView reads the type
 * from the arguments, fills the adapter with QuotationManager.filterHq(type, list) and reports a
 * per-type event. Live updates come through the public setMarsQuotation, which filters each quote
 * by type before redrawing one row.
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
import com.pelberen.app.databinding.FragmentQuotationDataBinding;
import com.pelberen.app.quotation.adapter.QuotationAdapter;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.MyItemAnimator;
import com.pelberen.util.QuotationItemDecoration;

import java.util.List;

public class QuotationDataFragment extends BaseFragment {

    private FragmentQuotationDataBinding binding;

    private QuotationAdapter quotationAdapter;

    /**
     * Read only once, in initView, so setQuotation must be called before the view is built. Later
     * calls do not change the rows.
     */
    private List<QuotationInfo> mQuotationInfos;

    private int type;

    public static QuotationDataFragment newInstance(int type){
        QuotationDataFragment fragment = new QuotationDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setQuotation(List<QuotationInfo> quotationList){
        mQuotationInfos = quotationList;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quotation_data, container,false);
        return binding;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the argument is absent. Types 0 to 3 select the event here and the
        // code set in setMarsQuotation.
        type = getArguments().getInt("type",0);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        MyItemAnimator animator = new MyItemAnimator();
        animator.setChangeDuration(800);
        binding.rv.setItemAnimator(animator);
        binding.rv.addItemDecoration(new QuotationItemDecoration());


        quotationAdapter = new QuotationAdapter();
        quotationAdapter.bindToRecyclerView(binding.rv);
        quotationAdapter.setNewData(QuotationManager.filterHq(type, mQuotationInfos));
        // Types 0 to 3 report events "20003" to "20006" each time initView runs. Any other type
        // reports nothing.
        if (type==0){
            MobclickAgentUtil.onEvent(getContext(),"20003");
        }else if (type==1){
            MobclickAgentUtil.onEvent(getContext(),"20004");
        }else if (type==2){
            MobclickAgentUtil.onEvent(getContext(),"20005");
        }else if (type==3){
            MobclickAgentUtil.onEvent(getContext(),"20006");

        }
    }

    @Override
    public void initData() {


    }

    public void setMarsQuotation(Quotation quotation) {
        // Quotes are ignored before the view exists and while the list scrolls.
        if (binding == null || binding.rv == null || binding.rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (quotationAdapter != null&&quotation!=null) {
            // Type 0 accepts only WAIHUI_CODES, 1 only GJS_CODES, 2 only YY_CODES and 3 only
            // GZ_CODES, while any other type accepts every code. For example, a type 1 tab drops a
            // quote whose code is not in GJS_CODES.
            if (type==0){
                if (!QuotationManager.WAIHUI_CODES.contains(quotation.code)){
                    return;
                }
            }else if (type==1){
                if (!QuotationManager.GJS_CODES.contains(quotation.code)){
                    return;
                }
            }else if (type==2){
                if (!QuotationManager.YY_CODES.contains(quotation.code)){
                    return;
                }
            }else if (type==3){
                if (!QuotationManager.GZ_CODES.contains(quotation.code)){
                    return;
                }
            }
            // The row at the position that changeQuotationByMars returns for this quote is redrawn
            // with the change animation set in initView.
            int position = QuotationManager.changeQuotationByMars(quotationAdapter.getData(), quotation);
            quotationAdapter.notifyItemChanged(position);

        }
    }
}
