/*
 * Wraps one string message posted on EventBus; subscribers match on its text.
 */
package cn.dordanor.yikao.event;

public class MainSendEvent {
    protected String mstrMsg = null;

    public MainSendEvent(String strMsg) {
        this.mstrMsg = strMsg;
    }

    public String getStringMsgData() {
        return mstrMsg;
    }
}
