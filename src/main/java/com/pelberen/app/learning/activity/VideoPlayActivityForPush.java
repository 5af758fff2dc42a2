/*
 * Plays a video known only by its id, as when opened from a push, and lists related videos beneath
 * it. before reads the id, and initView builds the same header as VideoPlayActivity. initData
 * first fetches the Video by id and fills the header, then loads the related list from the video's
 * menu_id. The second request therefore starts only after the first succeeds, and a progress
 * indicator covers the first. Player lifecycle handling matches VideoPlayActivity, except that
 * fullscreen stays portrait while this screen is resumed.
 */
package com.pelberen.app.learning.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityVideoPlayBinding;
import com.pelberen.app.learning.adapter.RelativeVideoAdapter;
import com.pelberen.app.learning.fragment.VideoCenterViewModel;
import com.pelberen.app.login.RegisterActivity;
import com.pelberen.entity.Result;
import com.pelberen.entity.Video;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.MobclickAgentUtil;

import java.util.List;

public class VideoPlayActivityForPush extends BaseActivity {
    private ActivityVideoPlayBinding binding;
    private Video video;
    private String videoId;
    private View headerView;
    private RelativeVideoAdapter videoAdapter;
    private JzvdStd jzvdStd;
    private TextView tv_type, tv_title, tv_reg, tv_author;
    private VideoCenterViewModel videoCenterViewModel;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Only the id is read here; video stays null until the lookup in initData succeeds.
        videoId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Inflated without a parent because the adapter attaches it in initData; initData and
        // onResume use the views looked up here.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_video_play, null, false);
        jzvdStd = headerView.findViewById(R.id.jz_video);
        tv_reg = headerView.findViewById(R.id.tv_reg);
        tv_type = headerView.findViewById(R.id.tv_type);
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_author = headerView.findViewById(R.id.tv_author);
        headerView.findViewById(R.id.tv_reg).setOnClickListener(v -> {
            startActivity(RegisterActivity.class);
        });

        // Same fixed analytics event as the regular play page.
        MobclickAgentUtil.onEvent(this,"40003");
    }

    @Override
    public void initData() {
        // The adapter gets the pushed video id before menu_id is known; setCatId supplies the
        // category once the video arrives.
        videoAdapter = new RelativeVideoAdapter(videoId);
        videoAdapter.bindToRecyclerView(binding.rv);
        videoAdapter.addHeaderView(headerView);

        videoCenterViewModel = new VideoCenterViewModel();

        // Shown before the lookup and closed at the end of its callback whether or not a video
        // came back, so an unsuccessful or empty result still removes the indicator.
        progressUtil.showProgress();
        videoCenterViewModel.getVideo(videoId).compose(this.<Result<Video>>bindToLifecycle()).subscribe(result -> {
            // Both success and a non-null value are required; otherwise the header stays unfilled
            // and no related list is requested.
            if (result.isSuccess() && result.getValue() != null) {
                video = result.getValue();
                String introtext = video.getIntrotext();
                if (!introtext.contains("https"))
                    introtext = introtext.replace("http", "https");
                jzvdStd.setUp(introtext, video.getTitle());
                jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(this).load(video.getImgurl()).into(jzvdStd.posterImageView);
                tv_type.setVisibility(View.GONE);
                tv_author.setVisibility(View.GONE);
                tv_title.setText(video.getTitle());

                String menu_id = video.getMenu_id();
                // Related videos open with the category, as on the regular play page.
                videoAdapter.setCatId(menu_id);
                // Nested in the first callback because menu_id exists only after the video is
                // fetched; it asks for page "1", and a failed result leaves the list empty.
                videoCenterViewModel.getVideoCenterList("1", menu_id).compose(this.<Result<List<Video>>>bindToLifecycle()).subscribe(result1 -> {
                    if (result1.isSuccess()) {
                        videoAdapter.setNewData(result1.getValue());
                    }
                });
            }

            progressUtil.closeProgress();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AccountManager.isLogin()) {
            tv_reg.setVisibility(View.GONE);
        } else {
            tv_reg.setVisibility(View.VISIBLE);
        }
        // Unlike VideoPlayActivity, fullscreen is set to portrait here, so entering fullscreen
        // does not rotate the screen; these static fields affect every player until onPause
        // changes them.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, for instance to leave fullscreen; the screen closes only
        // when it does not.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback when leaving the foreground and restores sensor landscape fullscreen
        // for other players.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity; only the id
     * travels, and initData fetches the video.
     */
    public static void startActivity(Context context, String videoId) {
        Intent intent = new Intent(context, VideoPlayActivityForPush.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", videoId);
        context.startActivity(intent);
    }
}
