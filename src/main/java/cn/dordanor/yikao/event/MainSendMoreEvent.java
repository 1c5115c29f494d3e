/*
 * Wraps two strings for a bus event: a message and a second value read through getStringUrlData.
 * Either may be null.
 */
package cn.dordanor.yikao.event;

public class MainSendMoreEvent {
    protected String mstrMsg = null;
    protected String urlMsg = null;

    public MainSendMoreEvent(String strMsg, String strMsg1) {
        this.mstrMsg = strMsg;
        this.urlMsg = strMsg1;
    }

    public String getStringMsgData() {
        return mstrMsg;
    }
    public String getStringUrlData() {
        return urlMsg;
    }


}
