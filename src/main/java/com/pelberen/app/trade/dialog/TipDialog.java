/*
 * A centred info dialog with a title, body text and a dismiss button. Callers set the title and
 * content, then call show, reusing one instance.
 */
package com.pelberen.app.trade.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;

public class TipDialog extends BaseDialog {

  TextView tvTitle;
  TextView tvContent;
  TextView tvDismiss;

  public TipDialog(Context mContext) {
    super(mContext, R.layout.dialog_tip);
    setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
  }

  @Override
  public void initView() {
    tvTitle = (TextView) findViewById(R.id.tv_title);
    tvContent = (TextView) findViewById(R.id.tv_content);
    tvDismiss = (TextView) findViewById(R.id.tv_dismiss);
    // The dismiss button is the only control wired here; other closing follows the default Dialog
    // behaviour.
    tvDismiss.setOnClickListener(v -> dismiss());
  }

  @Override
  public void initData() {

  }

  public void setTitle(String title) {
    tvTitle.setText(title);
  }

  public void setContent(String content) {
    tvContent.setText(content);
  }


}
