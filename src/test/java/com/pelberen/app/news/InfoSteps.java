package com.pelberen.app.news;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.start.AppHost;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/** Steps of the info and learning tests: reaching a screen from the start, list rows, paging. */
public final class InfoSteps {
    private InfoSteps() {
    }

    /** From the start through the guide to the main screen (the server started in @BeforeClass). */
    public static AppHost toMain() {
        AppHost host = new AppHost();
        host.launch(null);
        host.tap("tv_start");
        return host;
    }

    /** The stand-in server's data file. */
    public static JsonObject data() throws Exception {
        try (Reader in = new FileReader("stubs/server/data.json")) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** The shown RecyclerView with this id that holds rows (the first when several). */
    public static RecyclerView list(AppHost host, String idName) {
        return (RecyclerView) host.find(idName);
    }

    /** The shown RecyclerView whose adapter is of this class and that is on screen (a pager's current page). */
    public static RecyclerView listWith(AppHost host, Class<?> adapterClass) {
        RecyclerView rv = findList(host.current().getWindow().getDecorView(), adapterClass);
        if (rv == null) throw new IllegalArgumentException("no list with " + adapterClass.getSimpleName());
        return rv;
    }

    private static RecyclerView findList(View v, Class<?> adapterClass) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) v).getAdapter())
                && v.getGlobalVisibleRect(new Rect())) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView rv = findList(((ViewGroup) v).getChildAt(i), adapterClass);
                if (rv != null) return rv;
            }
        }
        return null;
    }

    /** Texts of the row at adapter position pos (scrolled into view first). */
    public static List<String> row(AppHost host, RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        host.waitFor(100);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(pos);
        return vh == null ? new ArrayList<>() : AppHost.textsUnder(vh.itemView);
    }

    public static void tapRow(AppHost host, RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        host.waitFor(100);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        host.settle();
    }

    /** Scrolls to the list's end, which asks for the next page, and waits for it. */
    public static void loadMore(AppHost host, RecyclerView rv, long ms) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        host.waitFor(ms);
    }

    /**
     * A pull on the shown list's pull-to-refresh frame, at the list's top: the frame's handler is
     * asked as a pull would ask it (the frame's scroll animation never ends on Robolectric's clock).
     */
    public static void pullToRefresh(AppHost host, RecyclerView rv, long ms) throws Exception {
        rv.scrollToPosition(0);
        host.waitFor(100);
        PtrFrameLayout ptr = (PtrFrameLayout) rv.getParent();
        Field f = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        f.setAccessible(true);
        PtrHandler handler = (PtrHandler) f.get(ptr);
        if (handler.checkCanDoRefresh(ptr, ptr.getContentView(), ptr.getHeaderView())) handler.onRefreshBegin(ptr);
        host.waitFor(ms);
    }
}
