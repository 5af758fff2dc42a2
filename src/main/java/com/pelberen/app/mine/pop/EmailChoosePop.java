/*
 * Shows a popup list of email addresses built from a typed prefix and a fixed list of domains.
 * setEmail rebuilds the list, and a tap passes the chosen string to the listener and closes the
 * popup.
 */
package com.pelberen.app.mine.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.pelberen.app.R;
import com.pelberen.app.mine.adapter.EmailChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmailChoosePop extends PopupWindow {
    private EmailChooseAdapter emailChooseAdapter;
    /**
     * Fixed domain list, shown in the order added.
     */
    private List<String> datas = new ArrayList<>();
    View view;
    RecyclerView rv;
    private OnItemClickListener onItemClickListener;

    public EmailChoosePop(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_email_choose, null);
        this.setContentView(view);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        // Gives the popup a background so that setOutsideTouchable can dismiss it on outside taps.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        emailChooseAdapter = new EmailChooseAdapter();
        emailChooseAdapter.bindToRecyclerView(rv);
        datas.add("qq.com");
        datas.add("163.com");
        datas.add("sina.com");
        datas.add("126.com");
        datas.add("vip.sina.com");
        datas.add("hotmail.com");
        datas.add("gmail.com");
        datas.add("sohu.com");
        datas.add("139.com");
        datas.add("wo.cim.cn");
        datas.add("189.com");

        // Without a listener, a tap does nothing and the popup stays open.
        emailChooseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(emailChooseAdapter.getItem(position));
                dismiss();
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setEmail(String suffix) {
        List<String> list = new ArrayList<>();
        for (String suffix1 : datas) {
            list.add(suffix + suffix1);
        }
        emailChooseAdapter.replaceData(list);
    }

    public interface OnItemClickListener {
        void onItemClick(String result);
    }
}
