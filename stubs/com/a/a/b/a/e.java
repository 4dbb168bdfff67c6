/* Stand-in under a shortened name: the image-loading library's ImageScaleType. */
package com.a.a.b.a;

public enum e {
    IN_SAMPLE_POWER_OF_2
}
