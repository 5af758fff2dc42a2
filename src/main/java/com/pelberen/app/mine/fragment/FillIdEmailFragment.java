/*
 * Collects the email on the final step of identity verification and submits the whole form. The
 * host IdentificationActivity holds, in public fields, the name, ID number and images gathered
 * earlier. onClick validates the email, stores it there and sends everything through
 * FillEmailViewModel.identify, then routes the user to a success or failure screen. While the user
 * types, an EmailChoosePop drop-down is offered whenever the text ends with '@'.
 */
package com.pelberen.app.mine.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentFillEmailBinding;
import com.pelberen.app.mine.activity.IdentificationActivity;
import com.pelberen.app.mine.activity.IdentifyFailActivity;
import com.pelberen.app.mine.activity.IdentifySuccessActivity;
import com.pelberen.app.mine.pop.EmailChoosePop;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

public class FillIdEmailFragment extends BaseFragment {

    private FragmentFillEmailBinding binding;
    private IdentificationActivity activity;
    private FillEmailViewModel viewModel;

    private EmailChoosePop emailChoosePop;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fill_email, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        // The cast throws ClassCastException if this fragment is hosted in any other activity.
        activity = (IdentificationActivity) getActivity();

        emailChoosePop = new EmailChoosePop(getActivity());

        emailChoosePop.setOnItemClickListener(email -> {

            // setText fires the TextWatcher again, so the popup closes unless the chosen text
            // itself ends with '@'. The cursor is then moved to the end.
            binding.etEmail.setText(email);
            binding.etEmail.setSelection(binding.etEmail.length());
        });


        //控件值变化过滤器,填充提示
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // For example, typing "abc@" shows the list under the field, and typing one more
                // character, as in "abc@q", hides it.
                if (string.endsWith("@")) {
                    emailChoosePop.setEmail(string);
                    emailChoosePop.showAsDropDown(binding.etEmail);
                } else {
                    emailChoosePop.dismiss();
                }
            }
        });


    }

    @Override
    public void initData() {
        viewModel=new FillEmailViewModel();

        viewModel.getUserInfoLocal()
                .compose(bindToLifecycle())
                .subscribe(userInfo -> {

                    // A stored email is filled in only when present. The field is left as it is
                    // for null user info or an empty email.
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getEmail())) {
                        binding.etEmail.setText(userInfo.getEmail());
                        binding.etEmail.setSelection(binding.etEmail.length());
                    }
                });
    }

    public void onClick(View view) {

        String email = binding.etEmail.getText().toString().trim();

        // The trimmed text is checked first for emptiness and then for format. Each check has its
        // own toast and stops the submit.
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show(getString(R.string.email_type));
            return;
        }

        if (!StringUtils.isEmail(email)) {
            ToastUtil.show(getString(R.string.email_re));
            return;
        }

        activity.email=email;

        progressUtil.showProgress(getString(R.string.update_bank_submitting));
        viewModel.identify(activity.realname,activity.idCard,activity.idCardFrontImg,activity.idCardBehindImg,activity.email,activity.image)
                .compose(bindToLifecycle())
                .subscribe(result -> {

                    if (result.isSuccess()) {
                        startActivity(IdentifySuccessActivity.class);
                        getActivity().finish();
                    }else {

                        // These two error messages are shown as a toast, which keeps the user here
                        // to retry. Any other failure text opens IdentifyFailActivity with that
                        // message.
                        if (result.getMessage().equals("网络错误") || result.getMessage().equals("其他错误")) {
                            ToastUtil.show(result.getMessage());
                        }  else {

                            IdentifyFailActivity.startActivity(getActivity(), result.getMessage());
                        }
                    }

                    // Runs after either branch, so the progress shown before the request is closed
                    // whatever the outcome.
                    progressUtil.closeProgress();
                });
        // Logged right after subscribing, so it records each submit that passed validation, not
        // the result of that submit.
        MobclickAgentUtil.onEvent(getActivity(), "80006");
    }

}
