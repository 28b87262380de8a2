// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** The text of a text message. */
public class V2TIMTextElem extends V2TIMElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
