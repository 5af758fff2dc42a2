/*
 * Gives typed access to the views of R.layout.fragment_mine through 35 final view fields, plus one
 * bindable MineFragment held in mContext. The abstract setContext is where a subclass must store
 * the fragment and start a rebind; getContext only reads the stored value. Every static inflate
 * and bind overload resolves to a ViewDataBinding helper keyed on R.layout.fragment_mine. The
 * shorter overloads fill in DataBindingUtil's default component, and the overloads without a
 * parent inflate the view unattached.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.mine.fragment.MineFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final ImageView ivAvatar;

  public final ImageView ivExclusiveService;

  public final ImageView ivService;

  public final ImageView ivSetting;

  public final ImageView ivShiming;

  public final ImageView ivToUserinfo;

  public final LinearLayout llAdvance;

  public final LinearLayout llAsset;

  public final LinearLayout llInfo;

  public final LinearLayout llLogin;

  public final LinearLayout llProfit;

  /**
   * This is the root of the layout, at index 0 of the bindings array in FragmentMineBindingImpl.
   */
  public final PtrClassicFrameLayout ptr;

  public final TextView tvAbout;

  public final TextView tvAdvance;

  public final TextView tvAdvanceQuestion;

  public final TextView tvAnnouncement;

  public final TextView tvAsset;

  public final TextView tvAssetQuestion;

  public final TextView tvCountMsg;

  public final TextView tvDeposit;

  public final TextView tvFlow;

  /**
   * Declared as a LinearLayout despite its tv prefix, so code that casts it to TextView would
   * throw.
   */
  public final LinearLayout tvInvite;

  public final TextView tvLogin;

  public final TextView tvLogout;

  public final TextView tvMsg;

  public final TextView tvMt4;

  public final TextView tvNickname;

  public final TextView tvOpen;

  public final TextView tvOutCash;

  public final TextView tvPhone;

  public final TextView tvPoint;

  public final TextView tvProfit;

  public final TextView tvProfitQuestion;

  public final TextView tvTradeQuery;

  public final TextView tvType;

  @Bindable
  protected MineFragment mContext;

  /**
   * Parameters arrive in alphabetical field order, not layout order. A subclass must cast each
   * bindings entry into its matching slot, or a field gets the wrong view or the cast throws.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivExclusiveService, ImageView ivService, ImageView ivSetting,
      ImageView ivShiming, ImageView ivToUserinfo, LinearLayout llAdvance, LinearLayout llAsset,
      LinearLayout llInfo, LinearLayout llLogin, LinearLayout llProfit,
      PtrClassicFrameLayout ptr, TextView tvAbout, TextView tvAdvance, TextView tvAdvanceQuestion,
      TextView tvAnnouncement, TextView tvAsset, TextView tvAssetQuestion, TextView tvCountMsg,
      TextView tvDeposit, TextView tvFlow, LinearLayout tvInvite, TextView tvLogin,
      TextView tvLogout, TextView tvMsg, TextView tvMt4, TextView tvNickname, TextView tvOpen,
      TextView tvOutCash, TextView tvPhone, TextView tvPoint, TextView tvProfit,
      TextView tvProfitQuestion, TextView tvTradeQuery, TextView tvType) {
    // The view fields are final and set only here, so they point at the same views for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivExclusiveService = ivExclusiveService;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.ivShiming = ivShiming;
    this.ivToUserinfo = ivToUserinfo;
    this.llAdvance = llAdvance;
    this.llAsset = llAsset;
    this.llInfo = llInfo;
    this.llLogin = llLogin;
    this.llProfit = llProfit;
    this.ptr = ptr;
    this.tvAbout = tvAbout;
    this.tvAdvance = tvAdvance;
    this.tvAdvanceQuestion = tvAdvanceQuestion;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAsset = tvAsset;
    this.tvAssetQuestion = tvAssetQuestion;
    this.tvCountMsg = tvCountMsg;
    this.tvDeposit = tvDeposit;
    this.tvFlow = tvFlow;
    this.tvInvite = tvInvite;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvMsg = tvMsg;
    this.tvMt4 = tvMt4;
    this.tvNickname = tvNickname;
    this.tvOpen = tvOpen;
    this.tvOutCash = tvOutCash;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvProfit = tvProfit;
    this.tvProfitQuestion = tvProfitQuestion;
    this.tvTradeQuery = tvTradeQuery;
    this.tvType = tvType;
  }

  /**
   * An implementation must store the fragment and schedule a rebind. In FragmentMineBindingImpl,
   * passing null removes the click listeners from every view that had one.
   */
  public abstract void setContext(MineFragment context);

  public MineFragment getContext() {
    return mContext;
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way the returned
    // binding refers to the fragment_mine views, not to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false creates the views detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for
    // R.layout.fragment_mine when given this view.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
