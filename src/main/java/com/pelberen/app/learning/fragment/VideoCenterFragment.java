/*
 * Shows a rotating banner above a ViewPager of video categories whose tabs come from the server.
 * initData creates the view model and requests the categories and the banner list. When the
 * categories arrive, their sorted titles and ids fill two parallel lists, the starting tab is
 * resolved from the "action" argument, and only then is the pager adapter attached. The banner
 * subscription stores the banners list, which the click listener later reads by position.
 */
package com.pelberen.app.learning.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.databinding.FragmentVideoCenterBinding;
import com.pelberen.app.news.fragment.VideoCenterDataFragment;
import com.pelberen.entity.Banner;
import com.pelberen.entity.VideoCategory;
import com.pelberen.util.BannerImageLoader;
import com.pelberen.util.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 视频中心
 */

public class VideoCenterFragment extends BaseFragment {
    private FragmentVideoCenterBinding binding;

    /**
     * Stays null until the banner request succeeds, and the click listener checks it before
     * indexing.
     */
    private List<Banner> banners;

    private VideoCenterViewModel videoCenterViewModel;

    //视频中心数据
    private int index = 0; //第index个标签
    /**
     * titles and ids are parallel lists: position i in each describes the same category, and the
     * pager adapter reads both by position.
     */
    private List<String> titles = new ArrayList<>();//标签的标题
    private List<String> ids = new ArrayList<>();   //标签的id

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_center, container, false);
        return binding;
    }

    @Override
    public void initView() {
        binding.banner.setImageLoader(new BannerImageLoader());
        binding.banner.setDelayTime(3000);
        // Clicks before the banner data has arrived are ignored. Otherwise the clicked banner's
        // name and click url open in H5Activity.
        binding.banner.setOnBannerListener(position -> {
            if (banners != null && banners.size() != 0) {
                H5Activity.startActivity(getActivity(), banners.get(position).getName(), banners.get(position).getClickurl());
            }
        });

        binding.vp.setOffscreenPageLimit(10);
        // The pager has no adapter yet. setupWithViewPager also follows later adapter changes, so
        // the tabs appear once requestData attaches one.
        binding.tab.setupWithViewPager(binding.vp);

    }

    @Override
    public void initData() {
        videoCenterViewModel = new VideoCenterViewModel();
        // The category and banner requests run independently, and each subscription is bound to
        // this fragment's lifecycle.
        requestData();
        videoCenterViewModel.getBanner()
                .compose(bindToLifecycle())
                .subscribe(result -> { //视频中心banner
                    // A failed result or a null value leaves the banner empty and banners null.
                    if (result.isSuccess() && result.getValue() != null) {
                        banners = result.getValue();
                        List<String> images = new ArrayList<>();
                        for (Banner banner : banners) {
                            images.add(banner.getImgurl());
                        }
                        binding.banner.setImages(images);
                        binding.banner.start();
                    }
                });
        MobclickAgentUtil.onEvent(getActivity(), "10013");
    }

    private void requestData() {

        videoCenterViewModel.getVideoCategory()
                .compose(bindToLifecycle())
                .subscribe(result -> { //视频中心分类数据
                    if (result.isSuccess()) {
                        List<VideoCategory> list = result.getValue();

                        // Tab order follows VideoCategory's own ordering, not the order the server
                        // sent.
                        Collections.sort(list);  //排序

                        for (int i = 0; i < list.size(); i++) {
                            VideoCategory category = list.get(i);
                            titles.add(category.getTitle());  //获取所有标签
                            // Appending "" stores the id in its String form.
                            ids.add(category.getId() + "");   //获取所有标签的id
                        }

                        // This runs after the lists are filled because the lookup searches titles.
                        // With an empty list it returns early and index stays 0.
                        getIndexByAction(getArguments().getString("action"));

                        VpAdapter adapter = new VpAdapter(getChildFragmentManager());
                        binding.vp.setAdapter(adapter);
                        // The adapter is created only here, so the pager shows no pages until a
                        // category result succeeds.
                        binding.vp.setCurrentItem(index);
                    }
                });
    }

    public void getIndexByAction(String action) {
        if (TextUtils.isEmpty(action) || titles.size() == 0) {
            return;
        }

        int which = -1;
        switch (action) {
            case "ui://81/82": //教学视频
                which = 0;
                break;
            case "ui://81/83": //投资入门
                which = 1;
                break;
            case "ui://81/84": //基本面知识
                which = 2;
                break;
            case "ui://81/85": //技术面知识
                which = 3;
                break;
            case "ui://81/86": //投资技巧
                which = 4;
                break;
            case "ui://81/87": //机构观点
                which = 5;
                break;
            case "ui://81/88": //市场动态
                which = 6;
                break;
            case "ui://81/89": //媒体报道
                which = 7;
                break;
            case "ui://81/90": //国际财经
                which = 8;
                break;
            case "ui://81/91": //非农报道
                which = 9;
                break;
            case "ui://81/92": //EIA热点
                which = 10;
                break;
        }
        switch (which) {
            case 0:
                index = titles.indexOf("教学视频");
                break;
            case 1:
                index = titles.indexOf("投资入门");
                break;
            case 2:
                index = titles.indexOf("基本面知识");
                break;
            case 3:
                index = titles.indexOf("技术面知识");
                break;
            case 4:
                index = titles.indexOf("投资技巧");
                break;
            case 5:
                index = titles.indexOf("机构观点");
                break;
            case 6:
                index = titles.indexOf("市场动态");
                break;
            case 7:
                index = titles.indexOf("媒体报道");
                break;
            case 8:
                index = titles.indexOf("国际财经");
                break;
            case 9:
                index = titles.indexOf("非农报道");
                break;
            case 10:
                index = titles.indexOf("EIA热点");
                break;
            default:
                index = 0;
                break;
        }
    }


    class VpAdapter extends FragmentPagerAdapter {
        VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the category id at the same position as its title.
            return VideoCenterDataFragment.newInstance(ids.get(position));
        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }

}
