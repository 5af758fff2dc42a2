/*
 * Collects the real name and ID number for identity verification and hands them to the hosting
 * IdentificationActivity.
 */
package com.pelberen.app.mine.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentFillIdNumberBinding;
import com.pelberen.app.mine.activity.IdentificationActivity;
import com.pelberen.util.ToastUtil;

public class FillIdNumberFragment extends BaseFragment {

    private FragmentFillIdNumberBinding binding;
    private IdentificationActivity activity;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fill_id_number, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        // Assumes the host is an IdentificationActivity; the cast throws otherwise.
        activity = (IdentificationActivity) getActivity();




    }

    public void onClick(View view) {

        String realName = binding.etRealname.getText().toString().trim();
        String idCard = binding.etIdcard.getText().toString().trim();

        // Only emptiness after trimming is checked. The format of the ID number is not validated
        // here.
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show("请输入真实姓名");
            return;
        }

        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.show("请输入身份证号");
            return;
        }

        // Stored on the activity so that FillIdEmailFragment can submit them later.
        // switchFragment(1) then moves the host to its fragment at index 1.
        activity.realname=realName;
        activity.idCard=idCard;

        activity.switchFragment(1);


    }

    @Override
    public void initData() {

    }
}
