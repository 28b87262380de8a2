// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** A filter of conversations; the service reports no filtered counts. */
public class V2TIMConversationListFilter {
}
