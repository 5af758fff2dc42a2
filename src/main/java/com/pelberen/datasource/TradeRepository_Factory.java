/*
 * Creates TradeRepository instances for Dagger from three providers, for TradeMarsService,
 * TradeHttpService and TradeDao. get() delegates to provideInstance, which pulls one object from
 * each provider in constructor order and builds a new repository on every call, so nothing is
 * cached at this level. create only stores the providers, and newTradeRepository takes
 * already-built dependencies without involving providers.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.dao.TradeDao;
import com.pelberen.datasource.http.TradeHttpService;
import com.pelberen.datasource.http.TradeMarsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeRepository_Factory implements Factory<TradeRepository> {
    private final Provider<TradeMarsService> tradeMarsServiceProvider;
    private final Provider<TradeHttpService> tradeHttpServiceProvider;
    private final Provider<TradeDao> tradeDaoProvider;

    /**
     * The three providers are stored as given, with no null checks; get() is the first place they
     * are used.
     */
    public TradeRepository_Factory(Provider<TradeMarsService> tradeMarsServiceProvider
            , Provider<TradeHttpService> tradeHttpServiceProvider
            , Provider<TradeDao> tradeDaoProvider) {
        this.tradeMarsServiceProvider = tradeMarsServiceProvider;
        this.tradeHttpServiceProvider = tradeHttpServiceProvider;
        this.tradeDaoProvider = tradeDaoProvider;
    }

    @Override
    public TradeRepository get() {
        return provideInstance(tradeMarsServiceProvider, tradeHttpServiceProvider, tradeDaoProvider);
    }


    public static TradeRepository provideInstance(Provider<TradeMarsService> tradeMarsServiceProvider
            , Provider<TradeHttpService> tradeHttpServiceProvider
            , Provider<TradeDao> tradeDaoProvider) {
        // Each provider's get() runs once per built repository, left to right, so whether
        // dependencies are shared between repositories depends on what those providers return.
        return new TradeRepository(tradeMarsServiceProvider.get()
                , tradeHttpServiceProvider.get()
                , tradeDaoProvider.get());
    }

    public static TradeRepository_Factory create(Provider<TradeMarsService> tradeMarsServiceProvider
            , Provider<TradeHttpService> tradeHttpServiceProvider
            , Provider<TradeDao> tradeDaoProvider) {
        return new TradeRepository_Factory(tradeMarsServiceProvider, tradeHttpServiceProvider, tradeDaoProvider);
    }

    public static TradeRepository newTradeRepository(TradeMarsService tradeMarsService
            , TradeHttpService tradeHttpService
            , TradeDao tradeDao) {
        return new TradeRepository(tradeMarsService, tradeHttpService, tradeDao);
    }
}
