// Stand-in for the NetEase NERtc SDK (com.netease.yunxin.lite): engine internals, no media.
package com.netease.yunxin.lite.util.catcher.sdk;

/** A component of the crash catcher. */
public class YXCatcherComponent {
}
