// Stand-in for the BaseRecyclerViewAdapterHelper library's LoadMoreView: the list footer that shows
// loading / failed / no-more states; a subclass names its layout and the three state views.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    /** Builds the footer view; by default inflates {@link #getLayoutId()}. */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Shows the child view matching the current status. */
    public void convert(View view) {
        show(view, getLoadingViewId(), status == STATUS_LOADING || status == STATUS_DEFAULT);
        show(view, getLoadFailViewId(), status == STATUS_FAIL);
        show(view, getLoadEndViewId(), status == STATUS_END);
    }

    private static void show(View root, int id, boolean visible) {
        View child = id == 0 ? null : root.findViewById(id);
        if (child != null) child.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
