/*
 * Dialog that lists the quotation products from QuotationManager, minus the USDX entry, so the
 * trade screen can switch products. initData builds a filtered copy, binds it to a ProductAdapter
 * and reports a clicked row's position and code through OnItemClick. getIndexByCode maps a code
 * back to a position in that same filtered list.
 */
package com.pelberen.app.trade.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.trade.adapter.ProductAdapter;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易界面中的选择产品弹框
 */

public class ChooseProductDialog extends BaseDialog {
    RecyclerView rv;
    private OnItemClick onItemClick;
    private ProductAdapter productAdapter;
    private List<QuotationInfo> list;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public ChooseProductDialog(Context context) {
        super(context, R.layout.dialog_choose_product);
        setWindowParam(0.6f, 0.8f, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public List<QuotationInfo> getList() {
        return list;
    }

    @Override
    public void initData() {
        // A copy of QuotationManager.quotationInfoList, so the removal below leaves the shared list
        // whole. The trade pages index this list.
        list = QuotationManager.quotationInfoList;
        // With no shared list the method stops before the adapter is created and list stays null,
        // so getList returns null and getIndexByCode returns 0.
        if (list == null) {
            return;
        }
        list = new ArrayList<>(list);
        //从产品列表中过滤掉美元指数(USDX)
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).code.equals("USDX")) {
                list.remove(i);
                break;
            }
        }
        productAdapter = new ProductAdapter(list);
        productAdapter.bindToRecyclerView(rv);
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onItemClick != null) {
                // The position refers to the filtered list, so it can differ from the same
                // product's index in the shared list.
                onItemClick.onItem(position, list.get(position).code);
            }
            dismiss();
        });
    }

    /**
     * Returns 0 for a null or empty list and for an unknown code, which cannot be told apart from
     * a real match at index 0. Example: for [A, USDX, B] the list becomes [A, B], so B gives 1 and
     * USDX gives 0.
     */
    public int getIndexByCode(String code) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).code.equals(code)) {
                return i;
            }
        }
        return 0;
    }

    public interface OnItemClick {
        void onItem(int position, String code);
    }
}
