/*
 * A centred error dialog. Its message text is built with HighlightStringBuilder, which makes one
 * part of the sentence clickable. Tapping that part opens a fixed web address with ACTION_VIEW and
 * closes the dialog. The dismiss view only closes it.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.util.highlighttext.HighlightStringBuilder;
import com.pelberen.util.highlighttext.MyClickableSpan;

public class ServerErrorDialog extends BaseDialog {

    TextView tv_web, tv_dismiss;

    public ServerErrorDialog(Context context) {
        super(context, R.layout.dialog_server_error);
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        tv_web = findViewById(R.id.tv_web);
        tv_dismiss = findViewById(R.id.tv_dismiss);
        // The highlight text is given as a substring of the content, and that portion gets the
        // clickable span in colorPrimary.
        new HighlightStringBuilder(getContext())
                .setTextView(tv_web)
                .setContent("系统繁忙，请重试，若仍无法正常使用，建议您前往网页版进行相应操作")
                .setHighlightContent("网页版", new MyClickableSpan(getContext(), R.color.colorPrimary) {
                    @Override
                    public void onClick(View widget) {
                        Uri uri = Uri.parse("https://m.webtrade.example");
                        // An implicit ACTION_VIEW intent leaves the choice of which app opens the
                        // address to the system.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        ServerErrorDialog.this.getContext().startActivity(intent);
                        ServerErrorDialog.this.dismiss();
                    }
                })
                .create();
        // Closes the dialog with no other action.
        tv_dismiss.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void initData() {
    }
}
