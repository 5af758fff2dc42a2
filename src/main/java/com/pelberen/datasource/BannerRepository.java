/*
 * Serves banner lists by category, combining the local BannerDao cache with BannerHttpService.
 * getBannerByCatId emits the cached list first and then the network result. A successful network
 * result replaces that category's cached rows. The home and video variants only pass fixed
 * category ids, and clear() emits every stored banner and then deletes them.
 */
package com.pelberen.datasource;

import com.pelberen.app.base.Constants;
import com.pelberen.datasource.dao.BannerDao;
import com.pelberen.datasource.http.BannerHttpService;
import com.pelberen.entity.Banner;
import com.pelberen.entity.Result;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BannerRepository implements BannerDataSource {
    private BannerHttpService mBannerHttpService;
    private BannerDao mBannerDao;

    @Inject
    public BannerRepository(BannerHttpService bannerHttpService, BannerDao bannerDao) {
        this.mBannerHttpService = bannerHttpService;
        this.mBannerDao = bannerDao;
    }

    @Override
    public Flowable<Result<List<Banner>>> getBannerByCatId(String catId) {
        // concat subscribes to the network call only after the cache read completes, so the cached
        // list, possibly empty, always comes first. The trailing onErrorReturn covers both parts:
        // if the cache read throws, a failed Result is emitted and the request is never made.
        return Flowable.concat(
                Flowable.create((FlowableEmitter<List<Banner>> emitter) -> {
                    emitter.onNext(mBannerDao.findBannerByCatId(catId));
                    emitter.onComplete();
                }, BackpressureStrategy.BUFFER)
                        .map(list -> Result.success(list)),
                mBannerHttpService.getBannerByCatId(catId)
                        .doOnNext(
                                result -> {
                                    // On success the old rows are removed even when the fresh list
                                    // is null or empty, so the next cache read returns nothing
                                    // rather than stale banners. Each fresh banner is stamped with
                                    // catId before insert because the cache is looked up by that
                                    // field.
                                    if (result.isSuccess()) {
                                        List<Banner> cached = mBannerDao.findBannerByCatId(catId);
                                        if (!cached.isEmpty()) {
                                            mBannerDao.deleteAll(cached);
                                        }
                                        List<Banner> banners = result.getValue();
                                        if (banners != null && !banners.isEmpty()) {
                                            for (Banner banner : banners) {
                                                banner.setCatId(catId);
                                            }
                                            mBannerDao.insertAll(banners);
                                        }
                                    }
                                })
        ).onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable clear() {
        // The list is emitted before its rows are deleted, so subscribers receive the banners that
        // are about to be removed.
        return Flowable.create((FlowableEmitter<List<Banner>> emitter) -> {
            List<Banner> list = mBannerDao.findAll();
            emitter.onNext(list);
            mBannerDao.deleteAll(list);
        },BackpressureStrategy.LATEST);
    }

    @Override
    public Flowable<Result<List<Banner>>> getHomeBanner() {
        return getBannerByCatId(Constants.HOME_BANNER_ID);
    }

    @Override
    public Flowable<Result<List<Banner>>> getVideoBanner() {
        // Passes a literal category id, whereas getHomeBanner takes its id from Constants.
        return getBannerByCatId("179");
    }
}
