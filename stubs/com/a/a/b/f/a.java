/* Stand-in under a shortened name: the image-loading library's ImageLoadingListener. */
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public interface a {

    void a(String imageUri, View view);

    void a(String imageUri, View view, Bitmap loadedImage);

    void a(String imageUri, View view, com.a.a.b.a.b failReason);

    void b(String imageUri, View view);
}
