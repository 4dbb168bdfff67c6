/*
 * Stand-in under a shortened name: the image-loading library's DisplayImageOptions
 * (com.nostra13.universalimageloader), which it wraps.
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {

    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
