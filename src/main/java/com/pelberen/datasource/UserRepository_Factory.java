/*
 * Dagger factory for UserRepository built from providers of its two dependencies. get() and
 * provideInstance call each provider and construct a new repository on every call, while create
 * wraps the providers in a factory.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.dao.UserDao;
import com.pelberen.datasource.http.UserHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
    private final Provider<UserHttpService> userHttpServiceProvider;
    private final Provider<UserDao> userDaoProvider;

    public UserRepository_Factory(Provider<UserHttpService> userHttpServiceProvider, Provider<UserDao> userDaoProvider) {
        this.userHttpServiceProvider = userHttpServiceProvider;
        this.userDaoProvider = userDaoProvider;
    }

    @Override
    public UserRepository get() {
        return provideInstance(userHttpServiceProvider, userDaoProvider);
    }

    public static UserRepository provideInstance(Provider<UserHttpService> userHttpServiceProvider, Provider<UserDao> userDaoProvider) {
        // Providers are read at construction time, so each repository holds whatever service and
        // DAO the providers return then.
        return new UserRepository(userHttpServiceProvider.get(), userDaoProvider.get());
    }

    public static UserRepository_Factory create(Provider<UserHttpService> userHttpServiceProvider, Provider<UserDao> userDaoProvider) {
        return new UserRepository_Factory(userHttpServiceProvider, userDaoProvider);
    }

    /**
     * Builds a repository from ready instances, bypassing the providers.
     */
    public static UserRepository newUserRepository(UserHttpService userHttpService, UserDao userDao) {
        return new UserRepository(userHttpService, userDao);
    }
}
