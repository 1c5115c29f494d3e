package cn.dordanor.yikao.hx;

import cn.dordanor.yikao.util.ToolUtil;

/**
 * Entry to the chat service's extras. Conference calls are a call service this app does not
 * carry, so joining one only tells the user so.
 */
public class DemoHelper {
    private static final DemoHelper INSTANCE = new DemoHelper();

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    /** Joins the conference confId with its password and extension: here, a tip. */
    public void goConference(String confId, String password, String extension) {
        ToolUtil.showTip("暂不支持多人会议");
    }
}
