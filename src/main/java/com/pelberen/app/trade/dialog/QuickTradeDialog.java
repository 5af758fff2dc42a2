/*
 * A dialog anchored to the bottom of the screen for opening a position with one tap. setData
 * stores the code and cmd, passes the code to the volume view, sets the button price from a quote
 * and reads the category's slippage. Tapping the buy button sends the code, the last computed
 * price, cmd, the volume view's volume and the slippage to the listener, with stop-loss and
 * take-profit as 0. setData and setCurrentPrice use volumeView and tvBuy, so initView must have
 * bound them first.
 */
package com.pelberen.app.trade.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.view.VolumeView;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.DecimalUtils;

/**
 * 一键快捷开仓
 */

public class QuickTradeDialog extends BaseDialog implements View.OnClickListener {

  private String code;
  /**
   * cmd 0 takes the quote's sell price and a red button; any other value takes the buy price and a
   * green button.
   */
  private int cmd;
  /**
   * Adjusted price from the last setCurrentPrice call; the buy tap sends this value without
   * refreshing it.
   */
  private float price;

  VolumeView volumeView;
  TextView tvBuy;
  TextView tv_cancel;
  private OnTradeListener onTradeListener;
  /**
   * Defaults to 2. If a later category has an empty or unparsable slippage, the value parsed for
   * an earlier code is kept, because the field is never reset.
   */
  private double slippage = 2;

  public QuickTradeDialog(Context context) {
    super(context, R.layout.dialog_quick_trade);
    // -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT layout constants.
    setWindowParam(-1, -2, Gravity.BOTTOM, R.style.style_dialog_anim);
  }

  public void setOnTradeListener(OnTradeListener onTradeListener) {
    this.onTradeListener = onTradeListener;
  }

  @Override
  public void initView() {
    volumeView = (VolumeView) findViewById(R.id.volume_view);
    tvBuy = (TextView) findViewById(R.id.tv_buy);
    tv_cancel = (TextView) findViewById(R.id.tv_cancel);
    tvBuy.setOnClickListener(this);
    tv_cancel.setOnClickListener(this);
  }

  public void setRootView(View rootView) {
    // Calls made before initView binds volumeView are ignored.
    if (volumeView != null){
      volumeView.setRootView(rootView);
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_cancel) {
      dismiss();
    } else if (v.getId() == R.id.tv_buy) {
      if (onTradeListener != null) {
        // The volume is narrowed from double to float. The dialog stays open after the listener
        // call.
        onTradeListener.open(code, price, cmd, (float) volumeView.getVolume(), 0, 0, (float) slippage);
      }
    }
  }

  public void setData(String code, int cmd, QuotationInfo quotationInfo) {
    // cmd must be set before setCurrentPrice, because that method branches on it.
    this.cmd = cmd;
    this.code = code;
    volumeView.setCode(code);
    setCurrentPrice(quotationInfo);
    try {
      // A null category or a non-numeric string throws here, and the catch leaves slippage
      // unchanged. For example, "3" gives 3.0.
      if (!TextUtils.isEmpty(QuotationManager.getCategoryByCode(code).slippage)) {
        slippage = Double.parseDouble(QuotationManager
          .getCategoryByCode(code).slippage);
      }
    } catch (Exception e) {
    }
  }

  public void setCurrentPrice(QuotationInfo quotationInfo) {
    // The category comes from the quote's own code. If it is unknown, price and button text are
    // left as they were.
    CategoryInfo category = QuotationManager.getCategoryByCode(quotationInfo.code);
    if (category == null) {
      return;
    }
    // decimalCount sets how many decimals DecimalUtils shows on the button.
    int digit = Integer.parseInt(category.decimalCount);
    if (quotationInfo != null) {
      if (cmd == 0) {
        // Starts from the raw sell price, then subtracts the category offset for the user's
        // account level. A null user or an unlisted level keeps the raw price. For example, sell
        // "1.2345" with mininSell 0.0003 gives about 1.2342 in float arithmetic.
        price = Float.parseFloat(quotationInfo.sell);
        if(TheApplication.user != null){
          if (TheApplication.user.getAccountLevel().equals("迷你账户")) {
            price = Float.parseFloat(quotationInfo.sell) - category.mininSell;
          } else if (TheApplication.user.getAccountLevel().equals("标准账户")) {
            price = Float.parseFloat(quotationInfo.sell) - category.normalSell;
          } else if (TheApplication.user.getAccountLevel().equals("高端账户")) {
            price = Float.parseFloat(quotationInfo.sell) - category.seniorSell;
          }
        }

        tvBuy.setText(mContext.getString(R.string.buy_up) + "    " + DecimalUtils.format(digit,
          String.valueOf(price)));
        tvBuy.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
      } else {
        // Mirrors the sell branch, using the buy quote and the category's *Buy offsets.
        price = Float.parseFloat(quotationInfo.buy);
        if(TheApplication.user != null){
          if (TheApplication.user.getAccountLevel().equals("迷你账户")) {
            price = Float.parseFloat(quotationInfo.buy) - category.mininBuy;
          } else if (TheApplication.user.getAccountLevel().equals("标准账户")) {
            price = Float.parseFloat(quotationInfo.buy) - category.normalBuy;
          } else if (TheApplication.user.getAccountLevel().equals("高端账户")) {
            price = Float.parseFloat(quotationInfo.buy) - category.seniorBuy;
          }
        }

        tvBuy.setText(mContext.getString(R.string.buy_down) + "    " + DecimalUtils.format(digit,
          String.valueOf(price)));
        tvBuy.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
      }
    }
  }

  public void setUseablePromiseMoney(String useablePromiseMoney) {
    volumeView.setUseablePromiseMoney(useablePromiseMoney);
  }


  /**
   * The dialog fills stopPrice with its computed price.
   */
  public interface OnTradeListener {
    void open(String symbol, float stopPrice, int command, float volume, float sl, float tp,
      float slippage);
  }
}
