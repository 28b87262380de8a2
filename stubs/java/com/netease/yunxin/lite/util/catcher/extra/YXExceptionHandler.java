// Stand-in for the NetEase NERtc SDK (com.netease.yunxin.lite): engine internals, no media.
package com.netease.yunxin.lite.util.catcher.extra;

import com.netease.yunxin.lite.util.catcher.sdk.YXCatcherComponent;

/** The engine's crash catcher; it reports nothing. */
public class YXExceptionHandler {
    public static void a(String tag, String message) {
    }

    public static void b(YXExceptionHandler handler, Throwable throwable) {
    }

    public static void c(YXExceptionHandler handler, YXCatcherComponent component) {
    }
}
