/*
 * Builds the cash-flow request. It reads the locally stored user, then asks the trade repository
 * for that user's records using getTranAccount(). Both repositories are set by the injector
 * component inside the constructor, so they are present before getCashFlow can be called.
 */
package com.pelberen.app.trade.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.TradeRepository;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.FinanceInfoNew;
import com.pelberen.entity.Result;
import com.pelberen.util.DateUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class MoneyFlowViewModel {
    @Inject
    UserRepository userRepository;
    @Inject
    TradeRepository tradeRepository;

    public MoneyFlowViewModel(){
        DaggerViewModelComponent.create().inject(this);
    }

    /**
     * The page string is passed through as the offset, and the size is fixed at "20", which the
     * activity's paging and last-page checks depend on. The end bound sent is
     * DateUtil.addDay(endTime, 1) rather than endTime itself, and the trade call starts only after
     * the user lookup emits.
     */
    public Flowable<Result<FinanceInfoNew>> getCashFlow(String page, String startTime, String endTime,String cashType,String direction){
        return userRepository.getUserInfoLocal().flatMap(userInfo -> tradeRepository.getCashFlow(userInfo.getTranAccount(), page, "20", startTime, DateUtil.addDay(endTime,1),cashType,direction));
    }
}
