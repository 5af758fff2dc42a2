/*
 * Sends Glide image requests that resolve to a GlideUrl through ServerUrl, so images come from the
 * configured server when one is set. It swaps Glide's GlideUrl-to-stream loader for one that
 * rewrites the address just before the fetch starts.
 */
package com.pelberen.datasource.http;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

//图片地址同样经过 ServerUrl: 设置了服务器时图片从该服务器取 (manifest 中注册的 Glide 模块)
public class ServerGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace removes the loaders registered so far for GlideUrl to InputStream, leaving this
        // factory as the only source of loaders for that pair.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                return new HttpGlideUrlLoader() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        String to = ServerUrl.of(url.toStringUrl());
                        // When the address is unchanged, the original GlideUrl is passed on as is
                        // and keeps its headers; otherwise a new GlideUrl is built from the
                        // rewritten text.
                        return super.buildLoadData(to.equals(url.toStringUrl()) ? url : new GlideUrl(to), width, height, options);
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
