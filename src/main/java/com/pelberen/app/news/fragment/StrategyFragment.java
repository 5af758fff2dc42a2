/*
 * Shows strategy analysis articles in a WebView, chosen through four tabs and a horizontal row of
 * categories, with a price line for the instrument that matches the chosen category. A tab click,
 * a retry or doAction sets up categoryId and calls requestCategory. That call fills the category
 * row, selects its first entry, then loads that entry's first article through requestStrategyList
 * and its quotation through getQuotation. Picking another category repeats those last two steps.
 * The field code ties the category to the quotation, to pushed price updates in onRecv and to the
 * trade buttons, while page scripts report height, description and title back through an injected
 * bridge object.
 */
package com.pelberen.app.news.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.api.JSApi;
import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.Constants;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.PhotoPreviewActivity;
import com.pelberen.app.databinding.FragmentStrategyBinding;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.news.adapter.StrategyCategoryAdapter;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.app.quotation.activity.QuotationDetailViewModel;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.New;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.AccountManager;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.DecimalUtils;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.NumberUtils;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.RedGreenColorUtils;
import com.pelberen.util.ShareUtil;
import com.pelberen.util.StrategyCategotyItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯-策略
 */

public class StrategyFragment extends BaseFragment {
    private FragmentStrategyBinding binding;
    private StrategyCategoryAdapter strategyCategoryAdapter;
    private NewsDataViewModel newsDataViewModel;
    private JSApi mJSApi;
    /**
     * First article of the current category, or null after an empty or failed list request; while
     * null the share button does nothing.
     */
    private New strategyNew;
    /**
     * Same object as this, set in initView and used as the share target from listeners and the web
     * client.
     */
    private StrategyFragment strategyFragment;
    /**
     * Filled by the JavaScript bridge after each page finishes loading, and used as share text
     * when the page's own share link is followed.
     */
    private String mDescription;
    private String mTitle;
    private QuotationDetailViewModel viewModel;
    /**
     * Quotation behind the price line; null when the category has no code, which also makes onRecv
     * ignore every push.
     */
    private QuotationInfo mQuotation;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_strategy, container, false);
        binding.setContext(this);
        return binding;
    }

    /**
     * The four tab labels in tab order, so an index here matches position and IDS.
     */
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * Indexed by position, which onClick sets from 0 to 3, so it must hold at least four ids.
     */
    private final String[] IDS = Constants.STRATEGY_TYPE_IDS;
    public int position = 0;
    public String categoryId = IDS[0];
    private String defaultShareImgUrl = "https://h5.newsapp.example/Public/xhb/images/new_img/hj1.jpg";
    /**
     * Instrument code of the selected category, looked up by its title; getQuotation treats an
     * empty value as no instrument and clears the price line.
     */
    private String code = "";

    @Override
    public void initView() {
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCategory.addItemDecoration(new StrategyCategotyItemDecoration());
        binding.wv.getSettings().setUserAgentString("Profit/" + AppUtil.getVersionName(getActivity()));
        mJSApi = new JSApi(getActivity(), binding.wv);
        // Paired with unregisterTickListener in onDestroy.
        mJSApi.registerTickListener();
        binding.wv.addJavascriptObject(mJSApi, null);
        // Page scripts reach this object as java_obj; onPageFinished calls its methods.
        binding.wv.addJavascriptInterface(new StrategyFragment.InJavaScriptLocalObj(), "java_obj");
        binding.wv.setWebViewClient(new MyWebClient());
        // A long press on an image opens it in the photo previewer; returning false for any other
        // target leaves the default long-press handling in place.
        binding.wv.setOnLongClickListener(v -> {
            WebView.HitTestResult result = binding.wv.getHitTestResult();
            if (result.getType() != WebView.HitTestResult.IMAGE_TYPE && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                return false;
            String url = result.getExtra();
            PhotoPreviewActivity.startActivity(getActivity(), url);
            return true;
        });

        // Retry from the error view shows the spinner again and restarts the whole chain from the
        // category request.
        binding.loadingview.setOnRefreshListener(() -> {
            binding.llRv.setVisibility(View.GONE);
            binding.loadingview.setVisibility(View.VISIBLE);
            binding.loadingview.showLoading();
            requestCategory();
        });

        strategyFragment = this;

        //4个tab
        textViewList.add(binding.tv1);
        textViewList.add(binding.tv2);
        textViewList.add(binding.tv3);
        textViewList.add(binding.tv4);

        // Highlights the tab for the current position, which is 0 on a fresh start.
        changeStatus(position);

        if (!MainActivity.showWh) binding.tv1.setVisibility(View.GONE);
        if (position == 0) {
            MobclickAgentUtil.onEvent(getActivity(), "80017");
        }


        // The share link is built from the article id, and defaultShareImgUrl is used when the
        // article has no image.
        binding.ivShare.setOnClickListener(v -> {
            if (strategyNew == null) {
                return;
            }
            String url = "https://m.newsapp.example/news/" + strategyNew.getId() + ".html?action=share";
            ShareUtil.shareWebForFragment(strategyFragment, strategyNew.getDescription(), strategyNew.getTitle(), url, TextUtils.isEmpty(strategyNew.getImgurl()) ? defaultShareImgUrl : strategyNew.getImgurl());
        });

        try {
            // Marks the second-level strategy screen as open and hides the main tab bar; if the
            // host is not MainActivity the cast throws, and the exception is only logged.
            TheApplication.isInStrategyLv2 = true;
            ((MainActivity) getActivity()).showTab(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //监听
        binding.tvHome.setOnClickListener(view -> {
            try {
                ((MainActivity) getActivity()).showTab(true);
                ((MainActivity) getActivity()).switchFragment(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.tvLong.setOnClickListener(view -> {
            jumpToTrade();
        });
        binding.tvShort.setOnClickListener(view -> {
            jumpToTrade();
        });

        if (MainActivity.isNewsTheme) {
            binding.layoutHome.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a logged-out user to login instead. Otherwise it stores the current code in the
     * app-wide field before switching MainActivity's fragment, so the trade screen can read which
     * instrument was chosen.
     */
    private void jumpToTrade() {
        if (!AccountManager.isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        try {
            TheApplication.code = code;
            ((MainActivity) getActivity()).showTab(true);
            ((MainActivity) getActivity()).switchFragmentForCurrent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        newsDataViewModel = new NewsDataViewModel();
        strategyCategoryAdapter = new StrategyCategoryAdapter();
        strategyCategoryAdapter.bindToRecyclerView(binding.rvCategory);
        // Choosing a category repeats the per-category part of requestCategory: code, name, first
        // article and quotation.
        strategyCategoryAdapter.setOnCategoryCheckListener(category -> {
            code = QuotationManager.getCodeByName(category.getTitle());
            binding.tvName.setText(category.getTitle());
            requestStrategyList(category.getId() + "");
            getQuotation();
        });

        requestCategory();

        viewModel = new QuotationDetailViewModel();
    }


    /**
     * Bound from the layout through setContext. Each tab view maps to a position from 0 to 3 and
     * logs its own analytics event; for example, tapping tv_3 sets position 2 and categoryId
     * IDS[2]. Any other view keeps the old position but still reloads.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_1) {
            position = 0;
            MobclickAgentUtil.onEvent(getActivity(), "80017");
        } else if (id == R.id.tv_2) {
            position = 1;
            MobclickAgentUtil.onEvent(getActivity(), "80018");
        } else if (id == R.id.tv_3) {
            position = 2;
            MobclickAgentUtil.onEvent(getActivity(), "80019");
        } else if (id == R.id.tv_4) {
            position = 3;
            MobclickAgentUtil.onEvent(getActivity(), "80020");
        }
        categoryId = IDS[position];
        changeStatus(position);

        binding.llRv.setVisibility(View.GONE);
        binding.loadingview.setVisibility(View.VISIBLE);
        binding.loadingview.showLoading();

        requestCategory();
    }


    /**
     * 改变按钮状态
     */
    public void changeStatus(int position) {
        // Resets every tab to normal style before bolding the chosen one. A position outside 0 to
        // 3 makes the list lookup throw.
        for (TextView textView : textViewList) {
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.f6));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        TextView textView = null;
        textView = textViewList.get(position);
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void requestCategory() {
        newsDataViewModel.getStrategyCategory(categoryId).compose(bindToLifecycle()).subscribe(result -> {
            // Success needs a non-empty list. The checked position is reset to 0 before the data
            // is replaced so that the first entry is highlighted, and the steps for that entry
            // mirror the category listener in initData.
            if (result.isSuccess() && result.getValue() != null && result.getValue().size() != 0) {
                binding.llRv.setVisibility(View.VISIBLE);
                binding.loadingview.setVisibility(View.GONE);
                strategyCategoryAdapter.setCheckedPosition(0);
                strategyCategoryAdapter.replaceData(result.getValue());
                int id = result.getValue().get(0).getId();
                code = QuotationManager.getCodeByName(result.getValue().get(0).getTitle());
                binding.tvName.setText(result.getValue().get(0).getTitle());
                requestStrategyList(id + "");
                getQuotation();
            } else {
                // Failure or an empty list shows the error state, whose retry calls
                // requestCategory again.
                binding.llRv.setVisibility(View.GONE);
                binding.loadingview.setVisibility(View.VISIBLE);
                binding.loadingview.showError();
            }
        });
    }

    private void requestStrategyList(String id) {
        newsDataViewModel.getStrategyList(id).compose(bindToLifecycle()).subscribe(result -> {
            if (result.isSuccess() && result.getValue() != null && result.getValue().size() != 0) {
                // Only the first article of the list is shown, loaded from its id with the user's
                // token sent as a request header.
                strategyNew = result.getValue().get(0);
                String url = "https://h5.newsapp.example/app/analyze/" + strategyNew.getId();
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("X-IDENTIFY-TOKEN", PreferenceUtil.getUserToken());
                binding.wv.loadUrl(url, extraHeaders);
            } else {
                // Clearing strategyNew stops the share button until a later list loads.
                strategyNew = null;
                binding.wv.loadUrl("");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        progressUtil.closeProgress();
    }

    /**
     * 重新加载数据
     */
    public void doAction() {
        changeStatus(position);
        binding.llRv.setVisibility(View.GONE);
        binding.loadingview.setVisibility(View.VISIBLE);
        binding.loadingview.showLoading();
        requestCategory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that results started from page scripts reach the bridge.
        mJSApi.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mJSApi.unregisterTickListener();
    }

    private void getQuotation() {
        // With no code the price line and arrow are cleared and mQuotation is dropped, so pushes
        // are ignored.
        if (TextUtils.isEmpty(code)) {
            mQuotation = null;
            binding.tvPrice.setText("");
            binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvIncreasePercent.setText("");
            return;
        }
        viewModel.getQuotation(code).compose(bindToLifecycle()).subscribe(listResult -> {
            if (listResult.isSuccess() && listResult.getValue() != null) {
                // Only a result with exactly one quotation is used; any other size leaves the
                // previous price on screen.
                if (listResult.getValue().size() == 1) {
                    mQuotation = listResult.getValue().get(0);
                    setQuotationData();
                }
            }
        });
    }

    /**
     * Change is last minus lastclose, as a percentage of lastclose. For example, lastclose 100 and
     * last 102 give d 2 and "+2.00%", while a fall keeps the minus sign from formatting. The price
     * is shown with the category's decimal count. A rise or a fall sets both the colour and the
     * arrow, with the arrow drawable picked by the red-green preference. No change leaves both as
     * they were. Any parse failure or missing category is swallowed, and the views keep their old
     * values.
     */
    private void setQuotationData() {
        if (mQuotation == null) return;
        try {
            CategoryInfo hqInfo = QuotationManager.getCategoryByCode(code);
            int decimal = Integer.parseInt(hqInfo.decimalCount);
            float last = Float.parseFloat(mQuotation.lastclose);
            float close = Float.parseFloat(mQuotation.last);
            float d = close - last;
            // A lastclose of 0 gives infinity or NaN here rather than an exception.
            float rate = (d / last) * 100f;

            String ie;
            if (d > 0) {
                ie = "+" + NumberUtils.format("0.00", rate);
            } else {
                ie = NumberUtils.format("0.00", rate);
            }
            ie += "%";

            binding.tvPrice.setText(DecimalUtils.format(decimal, mQuotation.last));
            binding.tvIncreasePercent.setText(ie);

            if (d > 0) {
                if (RedGreenColorUtils.getIsRedGreen()) {
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_up_red, 0);
                } else {
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_up_green, 0);
                }
                binding.tvIncreasePercent.setTextColor(getResources().getColor(RedGreenColorUtils.RED));
                binding.tvPrice.setTextColor(getResources().getColor(RedGreenColorUtils.RED));
            } else if (d < 0) {
                if (RedGreenColorUtils.getIsRedGreen()) {
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_down_green, 0);
                } else {
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_down_red, 0);
                }
                binding.tvIncreasePercent.setTextColor(getResources().getColor(RedGreenColorUtils.GREEN));
                binding.tvPrice.setTextColor(getResources().getColor(RedGreenColorUtils.GREEN));
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation) {
        // Pushes for other instruments are dropped; a match is merged into mQuotation and the
        // price line is redrawn.
        if (mQuotation == null) return;
        if (!quotation.code.equals(mQuotation.code)) return;
        QuotationManager.changeQuotationByMars(mQuotation, quotation);
        setQuotationData();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Event registration follows visibility, so onRecv only gets pushes while the fragment is
        // shown.
        if (isVisible) {
            EventBusReg();
        } else {
            EventBusUnreg();
        }
    }

    /**
     * The checks run in order: product link, share link, ad link, then off-site versus in-app
     * pages. Every branch returns true, so the WebView never navigates by itself.
     */
    class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The product id is the last path segment; for example, ".../app/product/123" opens
            // detail for "123". A query string would stay attached to that id.
            if (url.contains("h5.newsapp.example/app/product")) {
                try {
                    String[] array = url.split("/");
                    String productId = array[array.length - 1];
                    QuotationDetailActivity.startActivity(getActivity(), productId);
                } catch (Exception e) {
                }
                return true;
            } else if (url.contains("app/share")) {
                if (strategyNew != null) {
                    try {
                        // For example, "...app/share?id=55&channel=x" splits into three parts, and
                        // "55&channel" becomes article id "55". With fewer than three parts the
                        // index throws and nothing is shared.
                        String[] array = url.split("=");
                        String u = "https://m.newsapp.example/news/" + array[1].replace("&channel", "") + ".html?action=share";
                        String imgurl = array[2];
                        ShareUtil.shareWebForFragment(strategyFragment, mDescription, mTitle, u, TextUtils.isEmpty(strategyNew.getImgurl()) ? defaultShareImgUrl : strategyNew.getImgurl());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            } else if (url.contains("?ad")) {
                H5Activity.startActivityForHelpCenter(getActivity(), "", url);
                return true;
            }
            // Links that are not in-app pages go to the system as a view intent; a failure such as
            // no handling app is only logged.
            if (!isAppPage(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // In-app pages load in place, and the outer scroll view is moved back to the top 300
            // ms later.
            view.loadUrl(url);
            binding.sv.postDelayed(() -> binding.sv.scrollTo(0, 0), 300);
            return true;
        }

        /**
         * True only for http or https with one of the two app hosts, both compared
         * case-insensitively; a URL with no scheme or host gives false.
         */
        private boolean isAppPage(String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                    && ("h5.newsapp.example".equalsIgnoreCase(host) || "m.newsapp.example".equalsIgnoreCase(host));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each script reports back through the bridge: the page height to resize the WebView,
            // and the description and title for sharing. If a selector finds nothing, that script
            // throws inside the page and the value is not updated.
            binding.wv.loadUrl("javascript:java_obj.resize(document.body.getBoundingClientRect().height)");
            view.loadUrl("javascript:window.java_obj.getSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            view.loadUrl("javascript:window.java_obj.showDescription(document.querySelector('meta[name=\"Description\"]').getAttribute('content'));");
            view.loadUrl("javascript:window.java_obj.showTitle(document.querySelector(\".analysis-title h2\").innerHTML);");
            super.onPageFinished(view, url);
        }
    }

    /**
     * WebView calls these methods on its own bridge thread, not the main thread.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
        }

        @JavascriptInterface
        public void resize(final float height) {
            // The view change is posted to the UI thread because views may only be touched there.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Converts the CSS height to device pixels; for example, 1200 at density 3
                    // gives 3600 px, at full screen width.
                    binding.wv.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
                }
            });
        }

        @JavascriptInterface
        public void showDescription(String des) {
            mDescription = des;
        }

        @JavascriptInterface
        public void showTitle(String title) {
            mTitle = title;
        }
    }

}
