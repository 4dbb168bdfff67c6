/* Stand-in under a shortened name: the image-loading library's QueueProcessingType. */
package com.a.a.b.a;

public enum h {
    LIFO
}
