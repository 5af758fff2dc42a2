/*
 * The trade section's asset screen. It shows account figures and hosts two tabbed child fragments,
 * held positions and pending orders. reloadData makes three independent requests: account, held
 * and pending. Pull-to-refresh, CloseSuccess and UserInfo events call it; DepositEvent refreshes
 * only the account, and SetStopSuccess only the held list. Pushed quotes recompute floating profit
 * over the held list and update the figures and the current child's quotes. This happens only
 * while the socket is enabled, the held list is loaded, the last account request succeeded and the
 * screen is visible.
 */
package com.pelberen.app.trade.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.databinding.FragmentTradeAssetsBinding;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.trade.activity.AccountAnalysisActivity;
import com.pelberen.app.trade.activity.AssetsDetailActivity;
import com.pelberen.app.trade.activity.TradeQueryActivity;
import com.pelberen.app.trade.dialog.TipDialog;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.event.CloseSuccess;
import com.pelberen.entity.event.DepositEvent;
import com.pelberen.entity.event.SetStopSuccess;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.entity.tradebean.TradingAccountData;
import com.pelberen.manager.AccountManager;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.Arith;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.RedGreenColorUtils;
import com.pelberen.websocket.NetState;
import com.pelberen.websocket.NetUtils;
import com.pelberen.websocket.WebSocketUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资产
 */

public class AssetsFragment extends BaseFragment {

  private FragmentTradeAssetsBinding binding;
  private FragmentManager fm;
  private HeldFragment heldFragment;
  private MyPendingFragment pendingFragment;

  private AssetsViewModel assetsViewModel;
  private TradingAccountData tradingAccountData;

  private List<OrderData> mHeldList;
  private List<OrderData> mPendingList;
  private TipDialog tipDialog;

  /**
   * Index-aligned with fragmentList (0 held, 1 pending). Used as fragment tags so recreated
   * children can be found again.
   */
  private String[] tags = {"HeldFragment", "MyPendingFragment"};
  private List<Fragment> fragmentList = new ArrayList<>();
  /**
   * Outcome of the most recent account request. Quote pushes are ignored until one succeeds, and
   * again after one fails.
   */
  private boolean isSuccess;
  private ScheduledExecutorService scheduledThreadPool;
  /**
   * Symbols of the held orders, rebuilt on each successful held fetch. onRecv uses it to decide
   * whether a quote changes profit.
   */
  private List<String> mHeldCodeList = new ArrayList<>();

  /**
   * 0 selects held and 1 selects pending. It also decides which child receives pushed quotes.
   */
  public int currentItemIndex = 0;

  @Override
  public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
    binding = DataBindingUtil
      .inflate(inflater, R.layout.fragment_trade_assets, container, false);
    binding.setContext(this);
    return binding;
  }

  @Override
  public void before(Bundle savedInstanceState) {
    fm = getChildFragmentManager();
    // After recreation, the restored children are reused by tag instead of adding second copies.
    if (savedInstanceState != null) {
      heldFragment = (HeldFragment) fm.findFragmentByTag(tags[0]);
      pendingFragment = (MyPendingFragment) fm.findFragmentByTag(tags[1]);
    }
  }

  /**
   * True only while the app bar is fully expanded (offset 0). Pulling to refresh is allowed only
   * then.
   */
  private boolean canRefresh;
  @Override
  public void initView() {
    if (heldFragment == null) {
      heldFragment = new HeldFragment();
    }
    fragmentList.add(heldFragment);
    if (pendingFragment == null) {
      pendingFragment = new MyPendingFragment();
    }
    fragmentList.add(pendingFragment);
    binding.tvHold.setSelected(true);
    binding.tvPending.setSelected(false);
    switchFragment(currentItemIndex);
    tipDialog = new TipDialog(getActivity());
    MobclickAgentUtil.onEvent(getActivity(), "30011");

    binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
      if (verticalOffset == 0) {
        canRefresh = true;
      } else {
        canRefresh = false;
      }
    });

    binding.ptr.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        reloadData();
      }

      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Both the expanded app bar and the default content-scroll check must allow the pull.
        return (canRefresh)
          && super.checkCanDoRefresh(frame, content, header);
      }
    });
  }

  public boolean isVisible = true;
  @Override
  public void onFragmentVisibleChange(boolean isVisible) {
    super.onFragmentVisibleChange(isVisible);
    // Rechecking the network here keeps the banner correct for events missed while hidden.
    this.isVisible = isVisible;
    judgeNetwork();
  }

  @Override
  public void initData() {
    EventBusReg();
    assetsViewModel = new AssetsViewModel();
    reloadData();
  }

  public void onClick(View v) {
    if (v.getId() == R.id.tv_churujin) {
      AccountManager.getInstance().toChurujin(getActivity(), 2);
      MobclickAgentUtil.onEvent(getActivity(), "30012");
    } else if (v.getId() == R.id.tv_trade_churujin) {
      H5Activity.startActivity(getActivity(), getString(R.string.account_intro),
        "https://h5.brokerapp.example/app/spread.html");
      MobclickAgentUtil.onEvent(getActivity(), "50010");
    } else if (v.getId() == R.id.iv_account_detail) {
      startActivity(AssetsDetailActivity.class);
      MobclickAgentUtil.onEvent(getActivity(), "30013");
    } else if (v.getId() == R.id.tv_account_analysis) {
      startActivity(AccountAnalysisActivity.class);
      MobclickAgentUtil.onEvent(getActivity(), "30015");
    } else if (v.getId() == R.id.tv_trade_history) {
      startActivity(TradeQueryActivity.class);
      MobclickAgentUtil.onEvent(getActivity(), "30016");
    } else if (v.getId() == R.id.tv_trade_flow) {
      startActivity(MoneyFlowActivity.class);
      MobclickAgentUtil.onEvent(getActivity(), "30017");
    } else if (v.getId() == R.id.tv_hold) {
      currentItemIndex = 0;
      switchFragment(0);
      MobclickAgentUtil.onEvent(getActivity(), "30020");
    } else if (v.getId() == R.id.tv_pending) {
      currentItemIndex = 1;
      switchFragment(1);
      // Unlike the held tab, selecting pending also refetches its list.
      getMyPending();
      MobclickAgentUtil.onEvent(getActivity(), "30021");
    } else if (v.getId() == R.id.tv_question_useable_promise_money) {
      // Every question tap reuses the single TipDialog, overwriting its title and content before
      // showing it.
      tipDialog.setTitle(getString(R.string.asset_detail_usable2));
      tipDialog.setContent(getString(R.string.mine_promise_tip));
      tipDialog.show();
    } else if (v.getId() == R.id.tv_question_used_promise_money) {
      tipDialog.setTitle(getString(R.string.asset_detail_used_promise2));
      tipDialog.setContent(getString(R.string.asset_tip1));
      tipDialog.show();
    } else if (v.getId() == R.id.tv_question_promise_money_rate) {
      tipDialog.setTitle(getString(R.string.asset_detail_promise_money_2));
      tipDialog.setContent(getString(R.string.asset_detail_promise_money_2_des));
      tipDialog.show();
    } else if (v.getId() == R.id.tv_question_assets) {
      tipDialog.setTitle(getString(R.string.asset_detail_value1));
      tipDialog.setContent(getString(R.string.mine_net_tip));
      tipDialog.show();
    } else if (v.getId() == R.id.tv_question_balance) {
      tipDialog.setTitle(getString(R.string.asset_detail_balance));
      tipDialog.setContent(getString(R.string.asset_tip2));
      tipDialog.show();
    } else if (v.getId() == R.id.tv_question_credit1) {
      tipDialog.setTitle(getString(R.string.asset_tip3));
      tipDialog.setContent(getString(R.string.asset_tip4));
      tipDialog.show();
    }
  }


  public void switchFragment(int position) {
    // Hides every child, adds the target with its tag on first use, then shows it. position must
    // be 0 or 1, since fragmentList and tags hold two entries. commitAllowingStateLoss lets the
    // commit run even after state is saved.
    currentItemIndex = position;
    FragmentTransaction transaction = fm.beginTransaction();
    for (Fragment fragment : fragmentList) {
      transaction.hide(fragment);
    }
    if (fragmentList.get(position) != null) {
      if (!fragmentList.get(position).isAdded()) {
        transaction.add(R.id.fl_container, fragmentList.get(position), tags[position]);
      }
    }
    transaction.show(fragmentList.get(position));
    transaction.commitAllowingStateLoss();
    if (position == 0) {
      binding.tvHold.setSelected(true);
      binding.tvPending.setSelected(false);
    } else {
      binding.tvHold.setSelected(false);
      binding.tvPending.setSelected(true);
    }
  }

  private void getAccount() {
    if (assetsViewModel != null) {
      assetsViewModel.getAccount()
        .compose(bindToLifecycle())
        .subscribe(account -> {
          // Recorded before branching, so a failed request also stops profit updates from pushes.
          isSuccess = account.isSuccess();
          if (account.isSuccess()) {
            tradingAccountData = account.getValue();
            binding.include.tvBalance.setText(FloatUtils.formatWithComma(tradingAccountData.balance));
            binding.include.tvCredit1.setText(FloatUtils.formatWithComma(tradingAccountData.credit));
            // Uses the server's floating profit until pushes replace it.
            updateAccount(tradingAccountData.fL);
          } else {
            updateAccountError();
          }
          // Only the account request ends the pull indicator, on either outcome.
          binding.ptr.refreshComplete();
        });
    }
  }

  private void getMyHold() {
    if (assetsViewModel != null) {
      assetsViewModel.getMyHold()
        .compose(bindToLifecycle())
        .subscribe(result -> {
          // A success with a null value changes nothing. On failure the child shows an error while
          // mHeldList keeps its last value.
          if (result.isSuccess()) {
            if (result.getValue() != null) {
              mHeldList = result.getValue();
              // Three orders give the label plus "（3）".
              binding.tvHold.setText(getString(R.string.hold_01) + "（" + mHeldList.size() + "）");
              heldFragment.setHeldList(mHeldList);
              // Cleared first so symbols of closed orders stop matching. Duplicate symbols do not
              // affect contains.
              mHeldCodeList.clear();
              for (OrderData bean : mHeldList) {
                mHeldCodeList.add(bean.symbol);
              }
            }
          } else {
            heldFragment.setError();
          }
        });
    }
  }

  public void getMyPending() {
    if (assetsViewModel != null) {
      assetsViewModel.getMyPending()
        .compose(bindToLifecycle())
        .subscribe(result -> {
          if (result.isSuccess()) {
            if (result.getValue() != null) {
              mPendingList = result.getValue();
              binding.tvPending.setText(getString(R.string.pending_01) + "（" + mPendingList.size() + "）");
              pendingFragment.setPendingList(mPendingList);
            }
          } else {
            pendingFragment.setError();
          }
        });
    }
  }

  /**
   * The three requests run independently, so their completion order is not fixed.
   */
  public void reloadData() {
    getAccount();
    getMyHold();
    getMyPending();
  }

  /**
   * fL is the floating profit. Example: fL -50, balance 1000, credit 200 gives assets 1150. With
   * margin 300, usable margin is 850 and the rate is 1150/300*100, about 383.33%. Any exception
   * ends the update quietly, keeping the fields already set.
   */
  private void updateAccount(double fL) {
    if (tradingAccountData == null) {
      return;
    }
    try {
      double assets = Arith.add(Arith.add(fL, tradingAccountData.balance), tradingAccountData.credit);//资产
      double useablePromiseMoney = Arith
        .sub(assets, tradingAccountData.margin);//可用保证金=assets-已用保证金
      // A zero margin shows "0.00%" instead of dividing by zero.
      if (tradingAccountData.margin != 0) {
        double promiseMoneyRate = Arith
          .mul(assets / tradingAccountData.margin, 100);//保证金比例=assets/已用保证金

        binding.include.tvPromiseMoneyRate.setText(FloatUtils.format(promiseMoneyRate) + "%");
      } else {
        binding.include.tvPromiseMoneyRate.setText("0.00%");
      }
      // Zero counts as profit and gets the red colour and a "+" sign.
      if (fL >= 0) {
        binding.include.tvProfit.setTextColor(
          getContext().getResources().getColor(RedGreenColorUtils.RED));
        binding.include.tvProfit.setText("+" + FloatUtils.formatWithComma(fL));
      } else {
        binding.include.tvProfit.setTextColor(
          getContext().getResources().getColor(RedGreenColorUtils.GREEN));
        binding.include.tvProfit.setText(FloatUtils.formatWithComma(fL));
      }
      binding.include.tvAssets.setText(FloatUtils.formatWithComma(assets));
      binding.include.tvUseablePromiseMoney.setText(FloatUtils.formatWithComma(useablePromiseMoney));
      binding.include.tvUsedPromiseMoney.setText(FloatUtils.formatWithComma(tradingAccountData.margin));

    } catch (Exception e) {
    }

  }

  /**
   * All seven figures become "--" so no stale values remain.
   */
  private void updateAccountError() {
    binding.include.tvPromiseMoneyRate.setText("--");
    binding.include.tvProfit.setText("--");
    binding.include.tvAssets.setText("--");
    binding.include.tvUseablePromiseMoney.setText("--");
    binding.include.tvUsedPromiseMoney.setText("--");
    binding.include.tvBalance.setText("--");
    binding.include.tvCredit1.setText("--");
  }

  @Override
  public void onResume() {
    super.onResume();
    // isVisible becomes true only when MainActivity is at position 2 and the parent
    // TradeFragment's tab index is 2. Otherwise it keeps its value.
    TradeFragment tradeFragment = (TradeFragment) getParentFragment();
    if (tradeFragment != null){
      MainActivity activity = (MainActivity) tradeFragment.getActivity();
      if (activity != null){
        if (activity.currentPosition == 2){
          if (tradeFragment.currentItemIndex == 2){
            isVisible = true;
          }
        }
      }
    }
    Log.i("MyLog", "Asset onResume");
  }

  @Override
  public void onStop() {
    super.onStop();
    // Stops quote pushes from updating the screen while it is not shown.
    isVisible = false;
    Log.i("MyLog", "Asset onPause");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRecv(Quotation quotation) {
    // Each guard must pass: socket on, held list loaded, last account request succeeded, fragment
    // visible.
    if (!WebSocketUtil.socketEnable) {
      return;
    }
    if (mHeldList == null) {
      return;
    }
    if (!isSuccess) {
      return;
    }
    if (!isVisible){
      return;
    }
    // Only quotes for held symbols recompute profit. calculateAllProfit uses the whole held list
    // together with this quote.
    if (mHeldCodeList.contains(quotation.code)) {
      if (heldFragment != null && currentItemIndex == 0) {
        heldFragment.setMarsQuotation(quotation);
      }
      double fL = QuotationManager.calculateAllProfit(quotation, mHeldList);
      updateAccount(fL);
      Log.i("Push", "资产ASSET_PUSH");
    }
    // The pending child gets every quote while its tab is current, whatever the symbol, but only
    // once the earlier guards have passed.
    if (pendingFragment != null && currentItemIndex == 1) {
      pendingFragment.setMarsQuotation(quotation);
    }

  }

  /**
   * 交易成功
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRecv(CloseSuccess mClose) {
    reloadData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRecv(DepositEvent depositEvent) {
    // A deposit changes only the account figures, so the order lists are not refetched.
    getAccount();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRecv(SetStopSuccess success) {
    getMyHold();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRecv(NetState netState) {
    // Guards against events arriving before the binding exists.
    if (binding != null && binding.netView != null) {
      if (netState.isEnable()) {
        binding.netView.setVisibility(View.GONE);
      } else {
        binding.netView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(UserInfo userInfo) {
    reloadData();
  }

  /**
   * Polls connectivity directly; onRecv(NetState) handles changes that are pushed.
   */
  public void judgeNetwork() {
    if (binding != null && binding.netView != null) {
      if (NetUtils.getNetWorkEnable(getActivity())) {
        binding.netView.setVisibility(View.GONE);
      } else {
        binding.netView.setVisibility(View.VISIBLE);
      }
    }
  }

}
