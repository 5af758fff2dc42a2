/*
 * Volume input: an EditText holds the volume, the minus and plus buttons step it by volumeBase,
 * and four preset items set it to the number shown on them. Each change goes through updateEt,
 * which rewrites the text, moves the cursor to the end and refreshes tvUsedPromiseMoney from
 * QuotationManager using the stored code. The account level read from the local user info picks
 * the preset labels, the starting volume and the step. Text typed by hand is read back only when
 * the soft keyboard closes, which needs setRootView to have been called.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.Arith;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.SoftKeyboardStateWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 点手控件
 */
public class VolumeView extends LinearLayout implements View.OnClickListener {

    TextView tvMinus;
    EditText etVolume;
    TextView tvPlus;
    TextView tvUsedPromiseMoney;
    TextView tvUseablePromiseMoney;

    TextView tvVolume001;
    TextView tvVolume01;
    TextView tvVolume05;
    TextView tvVolume1;

    /**
     * Presets in on-screen order. changeVolumeTextView indexes this list, so index 0 is always
     * tvVolume001, even after its label is replaced.
     */
    private List<TextView> volumeTvList = new ArrayList<>();

    /**
     * These defaults hold until user info arrives, or for good if the account level matches none
     * of the three strings. The float literals widen to double.
     */
    private double volume = 0.01f;
    /**
     * Step that the plus and minus buttons add or remove.
     */
    private double volumeBase = 0.01f;

    private String code;

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_volume, this, true);
        tvMinus = findViewById(R.id.tv_minus);
        etVolume = findViewById(R.id.et_volume);
        tvPlus = findViewById(R.id.tv_plus);
        tvUsedPromiseMoney = findViewById(R.id.tv_used_promise_money);
        tvUseablePromiseMoney = findViewById(R.id.tv_useable_promise_money);
        tvVolume001 = findViewById(R.id.tv_volume_001);
        tvVolume01 = findViewById(R.id.tv_volume_01);
        tvVolume05 = findViewById(R.id.tv_volume_05);
        tvVolume1 = findViewById(R.id.tv_volume_1);
        tvMinus.setOnClickListener(this);
        tvPlus.setOnClickListener(this);
        tvVolume001.setOnClickListener(this);
        tvVolume01.setOnClickListener(this);
        tvVolume05.setOnClickListener(this);
        tvVolume1.setOnClickListener(this);
        volumeTvList.add(tvVolume001);
        volumeTvList.add(tvVolume01);
        volumeTvList.add(tvVolume05);
        volumeTvList.add(tvVolume1);
        // Selects the first preset and writes the default volume into the field before any user
        // info is known.
        changeVolumeTextView(0);
        //用户信息
        new MineViewModel().getUserInfoLocal()
                .subscribe(userInfo -> {
                    // Each known account level sets the volume, the step and all four labels
                    // together, then selects the preset whose label equals the new volume. For
                    // example, the level that sets volume 2 has 2手 at index 1, so index 1 is
                    // selected. An unknown level or null info keeps the defaults.
                    if (userInfo != null) {
                        if (userInfo.getAccountLevel().equals("迷你账户")) {
                            volume = 0.05f;
                            volumeBase = 0.01f;
                            tvVolume001.setText("0.05手");
                            tvVolume01.setText("0.1手");
                            tvVolume05.setText("0.5手");
                            tvVolume1.setText("1手");
                            changeVolumeTextView(0);
                        } else if (userInfo.getAccountLevel().equals("标准账户")) {
                            volume = 0.5;
                            volumeBase = 0.1f;
                            tvVolume001.setText("0.5手");
                            tvVolume01.setText("1手");
                            tvVolume05.setText("5手");
                            tvVolume1.setText("10手");
                            changeVolumeTextView(0);
                        } else if (userInfo.getAccountLevel().equals("高端账户")) {
                            volume = 2;
                            volumeBase = 1;
                            tvVolume001.setText("1手");
                            tvVolume01.setText("2手");
                            tvVolume05.setText("5手");
                            tvVolume1.setText("10手");
                            changeVolumeTextView(1);
                        }
                    }
                });
    }

    public void setCode(String code) {
        this.code = code;
        // Recomputes the used amount at once with the current volume; otherwise the text would
        // change only on the next volume change.
        tvUsedPromiseMoney.setText(QuotationManager.calculateUsedPromiseMoney(code, volume));
    }

    public void setUseablePromiseMoney(String money) {
        tvUseablePromiseMoney.setText(money);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_minus) {
            try {
                // Steps from the field's text, not from the volume field, so hand-typed values are
                // the starting point. The result is floored at 0, and text that is not a number
                // resets the volume to 0.
                volume = Arith.sub(Double.parseDouble(etVolume.getText().toString()),volumeBase);
                if(volume < 0) {
                    volume = 0;
                }
            }catch (Exception e) {
                volume = 0;
            }
            updateEt();
        }else if(id == R.id.tv_plus) {
            try {
                // Capped at 10: a step that would give 10.5 becomes 10, and text that is not a
                // number sets the volume straight to 10.
                volume = Arith.add(Double.parseDouble(etVolume.getText().toString()),volumeBase);
                if(volume > 10) {
                    volume = 10;
                }
            }catch (Exception e) {
                volume = 10;
            }
            updateEt();
        }else if(id == R.id.tv_volume_001) {
            // Each preset takes its value by stripping the 手 suffix from its own label, so the
            // label set from the account level is the value applied.
            volume = Double.parseDouble(tvVolume001.getText().toString().replace("手",""));
            changeVolumeTextView(0);
        }else if(id == R.id.tv_volume_01) {
            volume = Double.parseDouble(tvVolume01.getText().toString().replace("手",""));
            changeVolumeTextView(1);
        }else if(id == R.id.tv_volume_05) {
            volume = Double.parseDouble(tvVolume05.getText().toString().replace("手",""));
            changeVolumeTextView(2);
        }else if(id == R.id.tv_volume_1) {
            volume = Double.parseDouble(tvVolume1.getText().toString().replace("手",""));
            changeVolumeTextView(3);
        }
    }

    /**
     * Reads hand-typed text into volume, clamped to 0..10, and falls back to the 0.01 default when
     * the text is not a number. The caller then runs updateEt to show the clamped value.
     */
    private void getCurrentVolume() {
        try {
            volume = Double.parseDouble(etVolume.getText().toString());
            if(volume < 0) {
                volume = 0;
            }
            if(volume > 10) {
                volume = 10;
            }
        }catch (Exception e) {
            volume = 0.01f;
        }
    }

    /**
     * 改变样式
     */
    private void changeVolumeTextView(int pos) {
        // Only the tapped preset stays selected; updateEt then shows the volume the caller already
        // set.
        for(TextView textView : volumeTvList) {
            textView.setSelected(false);
        }
        volumeTvList.get(pos).setSelected(true);
        updateEt();
    }

    private void updateEt() {
        etVolume.setText(FloatUtils.format(volume));
        etVolume.setSelection(etVolume.length());
        tvUsedPromiseMoney.setText(QuotationManager.calculateUsedPromiseMoney(code, volume));
    }

    /**
     * Reads the text rather than the volume field, so a value that was typed but not yet clamped
     * by a keyboard close is returned as typed. Text that is not a number gives 0.01.
     */
    public double getVolume() {
        try {
            return Double.parseDouble(etVolume.getText().toString());
        }catch (Exception e) {
            return 0.01;
        }

    }

    /**
     * A null root falls back to this view. Each call registers a new watcher; when the keyboard
     * closes, the typed value is clamped and redrawn, and keyboard opening is ignored.
     */
    public void setRootView(View rootView) {
        if(rootView == null) {
            rootView = this;
        }
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(rootView, getContext());
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {}

            @Override
            public void onSoftKeyboardClosed() {
                getCurrentVolume();
                updateEt();
            }
        });
    }
}
