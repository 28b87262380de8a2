// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** Answers an operation that has no result. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
