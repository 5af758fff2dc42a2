/*
 * Plays one video handed over by the caller and lists related videos beneath it. before reads a
 * Video object and an id string from the intent, and initView inflates a header holding the
 * player, the text fields and a register prompt. initData fills that header from the Video, places
 * it above the adapter's rows and requests the related list. onResume and onPause write the player
 * library's static orientation fields and release playback, so their effect reaches every player
 * in the app, not only this one.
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

public class VideoPlayActivity extends BaseActivity {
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
        videoId = getIntent().getStringExtra("id");
        video = (Video) getIntent().getSerializableExtra("video");
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The header is inflated without a parent because the adapter attaches it in initData; its
        // views are looked up now so initData and onResume can reach them.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_video_play, null, false);
        jzvdStd = headerView.findViewById(R.id.jz_video);
        tv_reg = headerView.findViewById(R.id.tv_reg);
        tv_type = headerView.findViewById(R.id.tv_type);
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_author = headerView.findViewById(R.id.tv_author);
        // Opens the registration screen; onResume hides this prompt whenever the user is logged
        // in.
        headerView.findViewById(R.id.tv_reg).setOnClickListener(v -> {
            startActivity(RegisterActivity.class);
        });

        // Records an analytics event with a fixed event id each time the page is set up.
        MobclickAgentUtil.onEvent(this,"40003");
    }

    @Override
    public void initData() {
        // video may be null when no extra was sent; then the header stays unfilled and only the
        // related list loads.
        if (video != null) {
            String introtext = video.getIntrotext();
            if (!introtext.contains("https"))
                introtext = introtext.replace("http", "https");
            jzvdStd.setUp(introtext, video.getTitle());
            jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(video.getImgurl()).into(jzvdStd.posterImageView);
            // Type and author are hidden, leaving only the title visible.
            tv_type.setVisibility(View.GONE);
            tv_author.setVisibility(View.GONE);
            tv_title.setText(video.getTitle());
        }

        // The same id string goes to the adapter and is the second argument of the related list
        // request.
        videoAdapter = new RelativeVideoAdapter(videoId);
        videoAdapter.bindToRecyclerView(binding.rv);
        videoAdapter.addHeaderView(headerView);

        videoCenterViewModel = new VideoCenterViewModel();
        // bindToLifecycle ends the subscription at the matching lifecycle event of this activity;
        // only page "1" is requested, and a failed result leaves the list empty.
        videoCenterViewModel.getVideoCenterList("1", videoId).compose(this.<Result<List<Video>>>bindToLifecycle()).subscribe(result -> {
            if (result.isSuccess()) {
                videoAdapter.setNewData(result.getValue());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the prompt disappears once the user comes back logged in.
        if (AccountManager.isLogin()) {
            tv_reg.setVisibility(View.GONE);
        } else {
            tv_reg.setVisibility(View.VISIBLE);
        }
        // These are static fields of the player library, so these values apply to every player
        // until onPause overwrites them.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, for instance to leave fullscreen; the screen
        // closes only when the player does not consume it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the screen leaves the foreground, and fullscreen goes back to sensor
        // landscape so the device may use either landscape direction.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * The Video travels as a Serializable extra, so Video must stay serializable for before to
     * read it back.
     */
    public static void startActivity(Context context, Video video, String videoId) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video", video);
        intent.putExtra("id", videoId);
        context.startActivity(intent);
    }
}
