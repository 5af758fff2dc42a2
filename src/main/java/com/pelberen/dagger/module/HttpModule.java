package com.pelberen.dagger.module;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.pelberen.app.TheApplication;
import com.pelberen.datasource.http.ServerUrl;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;

import dagger.Provides;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@dagger.Module
public class HttpModule {

    /**
     * One client is shared by every Retrofit service, so each request from any of them passes
     * through AccessTokenInterceptor.
     */
    @Provides
    @Singleton
    OkHttpClient provideHttpClient() {
        final OkHttpClient.Builder hb = new OkHttpClient.Builder();
        // Redirects are not followed, so a 3xx status reaches the caller as the final response.
        hb.connectTimeout(30, TimeUnit.SECONDS)
                .followRedirects(false);
        hb.addInterceptor(new AccessTokenInterceptor());
        return hb.build();
    }

    /**
     * Adds app and token headers to every outgoing request, and stores the auth token and server
     * clock from every response.
     */
    static class AccessTokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Headers.Builder builder = request.headers().newBuilder();

            String channel = PreferenceUtil.getChannel();
            PackageInfo pi = AppUtil.getPackageInfo();
            String appName = AppUtil.getContext().getString(pi.applicationInfo.labelRes);
            // OkHttp rejects non-ASCII header values, so the app label, which may be localized, is
            // percent-encoded first.
            appName = URLEncoder.encode(appName, "utf8");
            String version = pi.versionName;
            String userToken = PreferenceUtil.getUserToken();
            String authToken = PreferenceUtil.getAuthToken();
            String deviceToken = PreferenceUtil.getDeviceToken();

            builder.set("channel", channel);
            builder.set("appName", appName);
            builder.set("system", "Android");
            builder.set("version", version);
            // Token headers are set only when a value is stored. On null, whatever the request
            // already carried is left as it is.
            if (userToken != null) {
                builder.set("X-IDENTIFY-TOKEN", userToken);
            }
            if (authToken != null) {
                builder.set("x-auth-token", authToken);
            }
            if (deviceToken != null) {
                builder.set("device-token", deviceToken);
            }
            // Replaces the default User-Agent with an empty value.
            builder.set("User-Agent", "");
            builder.set("Accept-Language", "zh-Hans");

            request = request.newBuilder().url(ServerUrl.of(request.url().toString())).headers(builder.build()).build();
            Response response = chain.proceed(request);

            String newToken = response.header("x-auth-token");
            String theDate = response.header("date");

            transform(theDate);

            // A response with x-auth-token overwrites the stored token; one without it keeps it.
            if (newToken != null) {
                PreferenceUtil.setAuthToken(newToken);
            }
            return response;
        }
    }

    /**
     * Converts the HTTP Date header to whole seconds for TheApplication.serverTime, e.g.
     * 1700000000999 ms becomes 1700000000. Empty or unparsable input keeps the previous value.
     */
    private static void transform(String mydate) {
        if(TextUtils.isEmpty(mydate)) {
            return;
        }
        // Locale.ENGLISH lets day and month names parse on devices set to other locales. A fresh
        // format per call avoids sharing the non-thread-safe SimpleDateFormat.
        DateFormat gmtFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        try {
            Date d = gmtFormat.parse(mydate);
            TheApplication.serverTime = d.getTime()/1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
