/*
 * Collects a new email address, checks it and submits it through UserInfoViewModel, showing
 * SendEmailResultDialog when the server accepts it. An optional prefill arrives as the "email"
 * extra that startActivity puts on the intent and before reads back. While the user types, a text
 * watcher opens EmailChoosePop under the field whenever the text ends in "@", and picking an entry
 * writes it back into the field. The submit button goes through onClick, which rejects empty or
 * badly formed input before updateEmail sends the request.
 */
package com.pelberen.app.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityEmailStep1Binding;
import com.pelberen.app.mine.dialog.SendEmailResultDialog;
import com.pelberen.app.mine.pop.EmailChoosePop;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

public class EmailStep1Activity extends BaseActivity {
    private ActivityEmailStep1Binding binding;
    private UserInfoViewModel viewModel;
    private String email;
    private SendEmailResultDialog sendEmailResultDialog;
    private EmailChoosePop emailChoosePop;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_step1);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        email = getIntent().getStringExtra("email");
    }

    @Override
    public void initView() {
        sendEmailResultDialog = new SendEmailResultDialog(this);
        // A null or empty extra leaves the field blank; otherwise the cursor goes after the
        // prefilled text so the user can keep typing.
        if(!TextUtils.isEmpty(email)){
            binding.etEmail.setText(email);
            binding.etEmail.setSelection(binding.etEmail.length());
        }

        emailChoosePop=new EmailChoosePop(this);
        // Writing the chosen address into the field fires the text watcher again, and that call
        // dismisses the popup unless the address still ends in "@".
        emailChoosePop.setOnItemClickListener(email -> {
            binding.etEmail.setText(email);
            binding.etEmail.setSelection(binding.etEmail.length());
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Example: typing "abc@" hands "abc@" to the popup and shows it below the field;
                // the next character, as in "abc@g", no longer ends in "@", so the popup is
                // dismissed.
                if(text.endsWith("@")){
                    emailChoosePop.setEmail(text);
                    emailChoosePop.showAsDropDown(binding.etEmail);
                }else {
                    emailChoosePop.dismiss();
                }

            }
        });

    }

    @Override
    public void initData() {
        viewModel = new UserInfoViewModel();
    }

    public void onClick(View view) {

        // The value is trimmed, so input of only spaces counts as empty and gets the email_type
        // toast before any format check runs.
        String email = binding.etEmail.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            ToastUtil.show(getString(R.string.email_type));
            return;
        }

        if (!StringUtils.isEmail(email)) {
            ToastUtil.show(getString(R.string.email_re));
            return;
        }
        updateEmail(email);

    }

    private void updateEmail(String email){
        progressUtil.showProgress();
        viewModel.updateEmail(email)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The dialog is given the address that was submitted, not whatever the
                        // field holds when the reply arrives.
                        sendEmailResultDialog.setEmail(email);
                        sendEmailResultDialog.show();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                    progressUtil.closeProgress();
                });
    }

    public static void startActivity(Context context,String email) {
        Intent intent = new Intent(context, EmailStep1Activity.class);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }


}
