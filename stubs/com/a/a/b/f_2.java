/*
 * Stand-in under a shortened name: the image-loading library's DisplayImageOptions.Builder
 * (com.nostra13.universalimageloader), to which every call is handed on.
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class f_2 {

    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public f_2 a(int imageOnLoading) {
        builder.showImageOnLoading(imageOnLoading);
        return this;
    }

    public f_2 a(com.a.a.b.a.e scaleType) {
        builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
        return this;
    }

    public f_2 a(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    public f_2 b(boolean cacheOnDisk) {
        builder.cacheOnDisk(cacheOnDisk);
        return this;
    }

    public f_2 b(int delayBeforeLoading) {
        builder.delayBeforeLoading(delayBeforeLoading);
        return this;
    }

    public f_2 a(com.a.a.b.c.b displayer) {
        builder.displayer(displayer);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
