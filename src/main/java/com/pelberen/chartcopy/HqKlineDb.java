/*
 * Stores K-line chart settings in the private "hqIndexSetting" SharedPreferences: which indicators
 * are chosen for the top and bottom charts, the period parameters for MA, BOLL, MACD, KDJ and RSI,
 * and a few selection indexes. Each parameter setter commits at once and then copies the value
 * into the matching static field of HqDefaultValue, so code reading that class sees the change
 * without a reload. initIndexSet fills those static fields from storage and should run before they
 * are read. setAllRestore writes the defaults to both places and raises the changeIndex flag.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.content.SharedPreferences;

public class HqKlineDb {

	private SharedPreferences mSharedPreferences;
	/**
	 * One editor is shared by every setter; each setter commits its own change at once.
	 */
	private SharedPreferences.Editor et;

	private Context context;

	public HqKlineDb(Context context) {
		mSharedPreferences = context.getSharedPreferences("hqIndexSetting",
				Context.MODE_PRIVATE);
		et = mSharedPreferences.edit();
	}

	public int getTabIndex() {
		// Returns the fixed value of getDefaultTabIndex, 1, not the value saved by setTabIndex.
		return HqKlineDb.getDefaultTabIndex();
	}

	public void setTabIndex(int tabIndex) {
		et.putInt("tabIndex", tabIndex);
		et.commit();
	}

	public void setClearIndex() {
		// The values written here are the same defaults that getTopIndex and getBottomIndex return
		// when nothing is stored.
		et.putString("topIndex", "MA");

		et.putString("bottomIndex", "MACD");

		et.commit();
	}

	public String getTopIndex() {
		return mSharedPreferences.getString("topIndex", "MA");
	}

	public void setTopIndex(String topIndexFlag) {
		et.putString("topIndex", topIndexFlag);
		et.commit();
	}

	public String getBottomIndex() {

		return mSharedPreferences.getString("bottomIndex", "MACD");
	}

	public void setBottomIndex(String bottomIndexFlag) {
		et.putString("bottomIndex", bottomIndexFlag);
		et.commit();
	}

	public int getMA1() {
		return mSharedPreferences.getInt("MA1", 5);
	}

	public void setMA1(int ma1) {
		et.putInt("MA1", ma1);
		et.commit();
		// The static copy is updated only after commit has written the value, so storage and
		// HqDefaultValue agree again once this returns.
		HqDefaultValue.MA1 = ma1;
	}

	public int getMA2() {
		return mSharedPreferences.getInt("MA2", 10);
	}

	public void setMA2(int ma2) {
		et.putInt("MA2", ma2);
		et.commit();
		HqDefaultValue.MA2 = ma2;
	}

	public int getMA3() {
		return mSharedPreferences.getInt("MA3", 20);
	}

	public void setMA3(int ma3) {
		et.putInt("MA3", ma3);
		et.commit();
		HqDefaultValue.MA3 = ma3;
	}

	public int getBOLL1() {
		return mSharedPreferences.getInt("BOLL1", 20);
	}

	public void setBOLL1(int boll1) {
		et.putInt("BOLL1", boll1);
		et.commit();
		HqDefaultValue.BOLL1 = boll1;
	}

	public int getBOLL2() {
		return mSharedPreferences.getInt("BOLL2", 2);
	}

	public void setBOLL2(int boll2) {
		et.putInt("BOLL2", boll2);
		et.commit();
		HqDefaultValue.BOLL2 = boll2;
	}

	public int getMACD1() {
		return mSharedPreferences.getInt("MACD1", 12);
	}

	public void setMACD1(int macd1) {
		et.putInt("MACD1", macd1);
		et.commit();
		HqDefaultValue.MACD1 = macd1;
	}

	public int getMACD2() {
		return mSharedPreferences.getInt("MACD2", 26);
	}

	public void setMACD2(int macd2) {
		et.putInt("MACD2", macd2);
		et.commit();
		HqDefaultValue.MACD2 = macd2;
	}

	public int getMACD3() {
		return mSharedPreferences.getInt("MACD3", 9);
	}

	public void setMACD3(int macd3) {
		et.putInt("MACD3", macd3);
		et.commit();
		HqDefaultValue.MACD3 = macd3;
	}

	public int getK() {
		return mSharedPreferences.getInt("K", 9);
	}

	public void setK(int k) {
		et.putInt("K", k);
		et.commit();
		HqDefaultValue.K = k;
	}

	public int getD() {
		return mSharedPreferences.getInt("D", 3);
	}

	public void setD(int d) {
		et.putInt("D", d);
		et.commit();
		HqDefaultValue.D = d;
	}

	public int getJ() {
		return mSharedPreferences.getInt("J", 3);
	}

	public void setJ(int j) {
		et.putInt("J", j);
		et.commit();
		HqDefaultValue.J = j;
	}

	public int getRSI1() {
		return mSharedPreferences.getInt("RSI1", 6);
	}

	public void setRSI1(int rsi1) {
		et.putInt("RSI1", rsi1);
		et.commit();
		HqDefaultValue.RSI1 = rsi1;
	}

	public int getRSI2() {
		return mSharedPreferences.getInt("RSI2", 12);
	}

	public void setRSI2(int rsi2) {
		et.putInt("RSI2", rsi2);
		et.commit();
		HqDefaultValue.RSI2 = rsi2;
	}

	public int getRSI3() {
		return mSharedPreferences.getInt("RSI3", 24);
	}

	public void setRSI3(int rsi3) {
		et.putInt("RSI3", rsi3);
		et.commit();
		HqDefaultValue.RSI3 = rsi3;
	}

	public int getSelectAverageIndex() {
		return mSharedPreferences.getInt("averageIndex", 0);
	}

	public void setSelectAverageIndex(int averageIndex) {
		et.putInt("averageIndex", averageIndex);
		et.commit();
	}

	public int getSelectDataIndex() {
		return mSharedPreferences.getInt("selectDataIndex", 3);
	}

	public void setSelectDataIndex(int selectDataIndex) {
		et.putInt("selectDataIndex", selectDataIndex);
		et.commit();
	}

	/**
	 * 一键还原
	 *
	 */
	public void setAllRestore() {
		// The defaults below must match the defaults in the getters, for example MA1 5, MACD2 26
		// and RSI3 24, so a reset gives the same values as a fresh install.
		et.putInt("MA1", 5);
		et.putInt("MA2", 10);
		et.putInt("MA3", 20);

		et.putInt("BOLL1", 20);
		et.putInt("BOLL2", 2);

		et.putInt("MACD1", 12);
		et.putInt("MACD2", 26);
		et.putInt("MACD3", 9);

		et.putInt("K", 9);
		et.putInt("D", 3);
		et.putInt("J", 3);

		et.putInt("RSI1", 6);
		et.putInt("RSI2", 12);
		et.putInt("RSI3", 24);

		// All fourteen values go to storage in one commit, and only then are the static copies
		// overwritten.
		et.commit();

		HqDefaultValue.MA1 = 5;
		HqDefaultValue.MA2 = 10;
		HqDefaultValue.MA3 = 20;

		HqDefaultValue.BOLL1 = 20;
		HqDefaultValue.BOLL2 = 2;

		HqDefaultValue.MACD1 = 12;
		HqDefaultValue.MACD2 = 26;
		HqDefaultValue.MACD3 = 9;

		HqDefaultValue.K = 9;
		HqDefaultValue.D = 3;
		HqDefaultValue.J = 3;

		HqDefaultValue.RSI1 = 6;
		HqDefaultValue.RSI2 = 12;
		HqDefaultValue.RSI3 = 24;
		// Raises the changeIndex flag so that code reading getChangeIndex can tell the parameters
		// were reset.
		changeIndex(true);
	}

	/**
	 * Loads each stored parameter into HqDefaultValue, using the getter defaults for keys that
	 * were never saved.
	 */
	public void initIndexSet() {
		HqDefaultValue.MA1 = getMA1();
		HqDefaultValue.MA2 = getMA2();
		HqDefaultValue.MA3 = getMA3();

		HqDefaultValue.BOLL1 = getBOLL1();
		HqDefaultValue.BOLL2 = getBOLL2();

		HqDefaultValue.MACD1 = getMACD1();
		HqDefaultValue.MACD2 = getMACD2();
		HqDefaultValue.MACD3 = getMACD3();

		HqDefaultValue.K = getK();
		HqDefaultValue.D = getD();
		HqDefaultValue.J = getJ();

		HqDefaultValue.RSI1 = getRSI1();
		HqDefaultValue.RSI2 = getRSI2();
		HqDefaultValue.RSI3 = getRSI3();
	}

	public static int getDefaultTabIndex() {
		return 1;
	}

	public void changeIndex(boolean isChangeIndex) {
		et.putBoolean("changeIndex", isChangeIndex);
		et.commit();
	}

	public boolean getChangeIndex() {
		// Reads false until changeIndex has been called.
		return mSharedPreferences.getBoolean("changeIndex", false);
	}
}
