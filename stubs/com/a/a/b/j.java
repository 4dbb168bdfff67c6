/*
 * Stand-in under a shortened name: the image-loading library's ImageLoaderConfiguration.Builder
 * (com.nostra13.universalimageloader), to which every call is handed on.
 */
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j {

    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(d_2 options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public j a(int threadPoolSize) {
        builder.threadPoolSize(threadPoolSize);
        return this;
    }

    public j b(int threadPriority) {
        builder.threadPriority(threadPriority);
        return this;
    }

    public j a(com.a.a.b.a.h order) {
        builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        return this;
    }

    public j a(com.a.a.b.b.a decoder) {
        builder.imageDecoder(decoder);
        return this;
    }

    public j a(com.a.a.a.a.a.b diskCache) {
        builder.diskCache(diskCache);
        return this;
    }

    public h b() {
        return new h(builder.build());
    }
}
