/*
 * Shows a paged news list for one of four hot-news categories, with a header holding a banner
 * carousel, four category tabs and an inline loading view. Pull-to-refresh, the full-screen retry,
 * the header retry, a tab click and doAction each reset page to 1 and call getNewsList; load-more
 * increments page first. getNewsList replaces the adapter data on page 1 and appends otherwise,
 * using page, id_2 and isRefresh, which these entry points set just before calling it. initData
 * must run before any of them, because it creates newsDataViewModel and hotAdapter.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.Constants;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.databinding.FragmentRvRefreshBinding;
import com.pelberen.app.news.NewsDetailActivity;
import com.pelberen.app.news.adapter.HotAdapter;
import com.pelberen.app.view.LoadingView;
import com.pelberen.entity.Result;
import com.pelberen.util.BannerImageLoader;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseFragment implements View.OnClickListener {
    private FragmentRvRefreshBinding binding;
    private NewsDataViewModel newsDataViewModel;
    private HotAdapter hotAdapter;
    private LoadingView listLoadingview;

    private Banner banner;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private List<TextView> textViewList = new ArrayList<>();

    public final String[] IDS = Constants.HOT_NEW_IDS;
    /**
     * Index of the selected category tab, 0 to 3. News2TabFragment may set it together with id_2
     * before calling doAction.
     */
    public int position = 0;
    /**
     * Category id sent with each list request. Reading IDS[0] here works because IDS is declared,
     * and so initialized, on an earlier line.
     */
    public String id_2 = IDS[0];
    /**
     * 1-based page number. Every page-1 result replaces the list and every later page appends.
     */
    private int page = 1;
    private List<com.pelberen.entity.Banner> banners;
    /**
     * True for pull, tab or header-driven reloads. A page-1 failure then shows only the header
     * error view, not the full-screen one.
     */
    private boolean isRefresh;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rv_refresh, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Keeps horizontal swipes, such as on the header banner, from starting a pull.
        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Leaves the banner alone, unlike the full-screen retry below.
                isRefresh = true;
                page = 1;
                getNewsList();
            }
        });
        binding.loadingview.setOnRefreshListener(() -> {
            // Clearing isRefresh lets another page-1 failure show the full-screen error again.
            // This retry also reloads the banner.
            isRefresh = false;
            page = 1;
            getNewsList();
            requestBanner();
        });
    }

    @Override
    public void initData() {
        newsDataViewModel = new NewsDataViewModel();

        // The header is inflated without a parent and attached to the list by addHeaderView below,
        // so it scrolls with the items.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_hot, null, false);

        banner = (Banner) headerView.findViewById(R.id.banner);
        tv_1 = (TextView) headerView.findViewById(R.id.tv_1);
        tv_2 = (TextView) headerView.findViewById(R.id.tv_2);
        tv_3 = (TextView) headerView.findViewById(R.id.tv_3);
        tv_4 = (TextView) headerView.findViewById(R.id.tv_4);
        listLoadingview = (LoadingView) headerView.findViewById(R.id.listLoadingview);

        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);

        textViewList.add(tv_1);
        textViewList.add(tv_2);
        textViewList.add(tv_3);
        textViewList.add(tv_4);

        // Needs textViewList filled first, since changeStatus indexes into it.
        changeStatus(position);

        // The header retry empties the list and shows the inline spinner, so the old category's
        // items are not visible while page 1 reloads.
        listLoadingview.setOnRefreshListener(() -> {
            listLoadingview.setVisibility(View.VISIBLE);
            listLoadingview.showLoading();
            hotAdapter.replaceData(new ArrayList<>());
            page = 1;
            isRefresh = true;
            getNewsList();
        });

        banner.setImageLoader(new BannerImageLoader());
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (banners == null || banners.size() == 0) {
                    return;
                }
                H5Activity.startActivity(getActivity(), banners.get(position).getName(),
                        banners.get(position).getClickurl());
                MobclickAgentUtil.onEvent(getActivity(), "80026");
            }
        });

        // The adapter exists only from here on. Any getNewsList result that arrives earlier would
        // have no adapter to fill.
        hotAdapter = new HotAdapter();
        hotAdapter.bindToRecyclerView(binding.rv);
        hotAdapter.addHeaderView(headerView);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳新闻详情
                NewsDetailActivity.startActivityForStrategy(getActivity(), hotAdapter.getItem(position).getId());
            }
        });
        hotAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. For example, after pages 1 and 2 have
                // loaded, a scroll to the end requests "3", and its items are appended.
                page++;
                getNewsList();
            }
        });
        getNewsList();
        requestBanner();
    }

    private void getNewsList() {
        newsDataViewModel.getNewsList(page + "", id_2)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // An empty first page shows no-data in both the full-screen and the header
                        // loading views.
                        if (page == 1 && result.getValue().size() == 0) {
                            binding.loadingview.showNoData();
                            listLoadingview.setVisibility(View.VISIBLE);
                            listLoadingview.showNoData();
                        } else {
                            listLoadingview.setVisibility(View.GONE);
                            binding.loadingview.showContent();
                            if (page == 1) {
                                // Page 1 replaces, so a reload after switching categories drops
                                // the old items.
                                hotAdapter.replaceData(result.getValue());
                            } else {
                                hotAdapter.addData(result.getValue());
                            }
                            // A page shorter than 10 items ends paging. For example, 7 items on
                            // page 3 are appended and then loadMoreEnd stops further requests. An
                            // empty later page also takes this path.
                            if (result.getValue().size() < 10) {
                                hotAdapter.loadMoreEnd();
                            } else {
                                hotAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // The full-screen error appears only for a first page that no pull, tab or
                        // header retry started.
                        if (page == 1 && !isRefresh) {
                            binding.loadingview.showError();
                        }
                        ToastUtil.show(result.getMessage());
                        listLoadingview.setVisibility(View.VISIBLE);
                        listLoadingview.showError();
                        // Every failure, including a failed load-more page, empties the list and
                        // leaves the header error view showing.
                        hotAdapter.replaceData(new ArrayList<>());
                    }
                    // Runs on both success and failure, so a pull always ends its spinner.
                    binding.ptr.refreshComplete();
                });
    }

    private void requestBanner() {
        newsDataViewModel.getBanner()
                .compose(this.<Result<List<com.pelberen.entity.Banner>>>bindToLifecycle())
                .subscribe(new Consumer<Result<List<com.pelberen.entity.Banner>>>() {
                    @Override
                    public void accept(Result<List<com.pelberen.entity.Banner>> result) {
                        if (result.isSuccess()) {
                            // An empty or null result hides the carousel without replacing
                            // banners.
                            if (result.getValue() == null || result.getValue().size() == 0) {
                                banner.setVisibility(View.GONE);
                                return;
                            }
                            banner.setVisibility(View.VISIBLE);
                            List<String> imgUrlList = new ArrayList<>();

                            banners = result.getValue();

                            // The loop variable shadows the field. After the loop, banner again
                            // refers to the carousel view.
                            for (com.pelberen.entity.Banner banner : banners) {
                                imgUrlList.add(banner.getImgurl());
                            }
                            banner.setImages(imgUrlList);
                            banner.start();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // A view with none of the four ids keeps the current position and just reloads that
        // category.
        int id = v.getId();
        if (id == R.id.tv_1) {
            position = 0;
            MobclickAgentUtil.onEvent(getActivity(), "80023");
        } else if (id == R.id.tv_2) {
            position = 1;
            MobclickAgentUtil.onEvent(getActivity(), "80024");
        } else if (id == R.id.tv_3) {
            position = 2;
            MobclickAgentUtil.onEvent(getActivity(), "80025");
        } else if (id == R.id.tv_4) {
            position = 3;
            MobclickAgentUtil.onEvent(getActivity(), "80027");
        }
        id_2 = IDS[position];
        changeStatus(position);
        listLoadingview.setVisibility(View.VISIBLE);
        listLoadingview.showLoading();
        hotAdapter.replaceData(new ArrayList<>());
        page = 1;
        isRefresh = true;
        getNewsList();
    }

    /**
     * position must be 0 to 3. textViewList has exactly four entries, and any other value throws
     * from get. Every tab is reset to normal style before the selected one is bolded and colored.
     */
    public void changeStatus(int position) {
        for (TextView textView : textViewList) {
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        TextView selected = textViewList.get(position);
        selected.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        selected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Reloads page 1 using whatever position and id_2 the caller has set, and re-highlights the
     * matching tab.
     */
    public void doAction() {
        changeStatus(position);
        listLoadingview.setVisibility(View.VISIBLE);
        listLoadingview.showLoading();
        hotAdapter.replaceData(new ArrayList<>());
        page = 1;
        isRefresh = true;
        getNewsList();
    }
}
