// Stand-in for the gongwen marqueen library's MarqueeFactory: turns each data item into the view
// that MarqueeView cycles; the app's subclass builds the item view.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<E> data = new ArrayList<>();
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        data.clear();
        views.clear();
        if (datas == null) return;
        data.addAll(datas);
        for (E item : datas) views.add(generateMarqueeItemView(item));
    }

    public List<E> getData() {
        return data;
    }

    public List<T> getMarqueeViews() {
        return views;
    }
}
