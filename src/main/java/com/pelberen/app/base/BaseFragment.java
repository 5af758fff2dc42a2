/*
 * Creates the fragment view through subclass hooks and turns the framework's visibility signals
 * into two callbacks. setUserVisibleHint (used by a pager), onHiddenChanged (used by show/hide)
 * and onViewCreated all feed changeVisible, which holds the state in isFirstVisible and
 * isFragmentVisible. Signals that arrive before onCreateView has set rootView are dropped, and
 * onViewCreated catches up on them. The progress helper is closed when the view is destroyed, and
 * the EventBus registration lasts until the fragment itself is destroyed.
 */
package com.pelberen.app.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.util.ProgressUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. The view comes from dataBinding, then before, initView and
 * initData run. Visibility changes (pager page or show/hide) reach onFragmentVisibleChange, and
 * the first time the fragment becomes visible onFragmentFirstVisible runs before it.
 */
public abstract class BaseFragment extends RxFragment {

    protected View rootView;
    protected ProgressUtil progressUtil;
    /**
     * Cleared on the first visible signal and never set back, so onFragmentFirstVisible runs once
     * per fragment instance, even if the view is recreated.
     */
    private boolean isFirstVisible = true;
    /**
     * Last visibility reported to onFragmentVisibleChange, which starts as false.
     */
    private boolean isFragmentVisible;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressUtil = new ProgressUtil(getActivity());
        ViewDataBinding binding = dataBinding(inflater, container);
        rootView = binding.getRoot();
        before(savedInstanceState);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A hint set to true before the view existed was dropped by the rootView guard, so the
        // current state is applied here.
        if (getUserVisibleHint() && !isHidden()) {
            changeVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView is null until onCreateView runs, and changeVisible would otherwise call
        // subclass code that touches views that do not exist yet.
        if (rootView != null) {
            changeVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView != null) {
            changeVisible(!hidden);
        }
    }

    private void changeVisible(boolean visible) {
        // The first-visible hook runs before the change callback, so one-time loading can happen
        // before the first visible pass.
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        // Only real transitions are reported. For example, a hint of true followed by
        // onHiddenChanged(false) calls onFragmentVisibleChange(true) once.
        if (visible != isFragmentVisible) {
            isFragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    public abstract ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container);

    public void before(Bundle savedInstanceState) {
    }

    public abstract void initView();

    public abstract void initData();

    /** Called once, the first time the fragment becomes visible. */
    public void onFragmentFirstVisible() {
    }

    public void onFragmentVisibleChange(boolean isVisible) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void EventBusReg() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void EventBusUnreg() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Closed along with the view, because a fragment can outlive its view while it sits in a
        // pager.
        if (progressUtil != null) {
            progressUtil.closeProgress();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistered here, not in onDestroyView, so a registered fragment keeps receiving events
        // while its view is gone.
        EventBusUnreg();
        super.onDestroy();
    }
}
