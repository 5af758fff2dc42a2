/*
 * Gets instant-info pages through a HomeRepository that Dagger injects into each instance at
 * construction.
 */
package com.pelberen.app.news.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.entity.InstantInfo;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class InstantInfoViewModel {
    @Inject
    HomeRepository homeRepository;

    public InstantInfoViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Result<List<InstantInfo>>> getInstantInfo(String maxId) {
        // Passes the cursor straight to the repository.
        return homeRepository.getInstantInfo(maxId);
    }
}
