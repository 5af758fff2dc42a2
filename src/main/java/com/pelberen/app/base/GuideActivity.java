/*
 * Runs the first-start guide: a pager of three pages built in code from PAGES and COLORS. Both the
 * start button and a tap on the last page call goHome. goHome clears the first-start flag, opens
 * the home screen through an intent action limited to this app, and closes the guide.
 */
package com.pelberen.app.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.databinding.ActivityGuideBinding;
import com.pelberen.util.PreferenceUtil;

/**
 * First-start guide: a few pages to swipe; the start button (or a tap on the last page) opens
 * the home screen.
 */
public class GuideActivity extends BaseActivity {

    private static final String[] PAGES = {"行情实时掌握", "交易随时随地", "资讯策略一手掌握"};
    /**
     * Indexed by the same position as PAGES. The two arrays must be the same length, or
     * instantiateItem fails on the shorter one.
     */
    private static final int[] COLORS = {R.color.colorPrimary, R.color.blue_common, R.color.colorAccent};

    private ActivityGuideBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    }

    @Override
    public void before(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        setStatusBarTransparent();
        binding.vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is the TextView itself, so the pager matches pages by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(24);
                page.setTextColor(ContextCompat.getColor(GuideActivity.this, R.color.white));
                page.setBackgroundColor(ContextCompat.getColor(GuideActivity.this, COLORS[position]));
                page.setText(PAGES[position]);
                // Only the last page (position 2 of 3) responds to a tap.
                if (position == PAGES.length - 1) {
                    page.setOnClickListener(v -> goHome());
                }
                // The page must be added to the container here, because destroyItem later removes
                // this same view.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.tvStart.setOnClickListener(v -> goHome());
    }

    @Override
    public void initData() {
    }

    private void goHome() {
        // The flag is written only while it is still set, so later visits to the guide do not
        // write it again.
        if (PreferenceUtil.isFirstStart()) {
            PreferenceUtil.setIsNotFirstStart();
        }
        Intent intent = new Intent("com.pelberen.app.HOME");
        // setPackage limits the match to this app's own activities, so no other app can handle the
        // home action.
        intent.setPackage(getPackageName());
        startActivity(intent);
        // Finishing removes the guide from the back stack, so back from the home screen does not
        // return to it.
        finish();
    }
}
