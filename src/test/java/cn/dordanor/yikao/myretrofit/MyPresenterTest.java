/*
 * Runs the verification-code and login requests of MyPresenter against the test server and checks
 * the beans it hands to the view. The call helper sends one request and waits until the Replies
 * view has been given a reply or a failure, then returns the reply. The tests cover a good login,
 * a wrong code, and a request whose check value does not match what the presenter would compute
 * from the same inputs.
 */
package cn.dordanor.yikao.myretrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.LoginBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

/**
 * The data layer against the server replacement, as the login screen calls it: a signed request
 * goes out through MyPresenter and the parsed bean comes back to the view.
 */
public class MyPresenterTest extends ServerTest {

    /** A view that keeps the last reply. */
    static class Replies implements BaseView<Object> {
        /**
         * The bean from the last onSuccess; call clears it before each request.
         */
        Object reply;
        String failure;

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void onSuccess(Object response) {
            reply = response;
        }

        @Override
        public void onFailed(String errorMsg) {
            failure = errorMsg;
        }
    }

    private Object call(MyPresenter presenter, Replies view, String endpoint, Map<String, Object> map) {
        // Clearing the reply first means the wait can only end on the answer to this request.
        view.reply = null;
        // Any endpoint name other than VerifyCode is sent as a login.
        if (endpoint.equals("VerifyCode")) {
            presenter.VerifyCode(map);
        } else {
            presenter.Login(map);
        }
        assertTrue("no reply to " + endpoint, waitFor(() -> view.reply != null || view.failure != null));
        return view.reply;
    }

    /**
     * The arguments alternate key and value; an odd count throws on the last key.
     */
    private static Map<String, Object> map(String... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void verifyCodeThenLoginGivesTheUsersId() {
        Replies view = new Replies();
        MyPresenter presenter = new MyPresenter(view);
        BaseBean sent = (BaseBean) call(presenter, view, "VerifyCode", map("phone", "13800000001", "purpose", "1"));
        assertEquals("200", sent.getCode());

        // lastCode gives the code the server issued for that phone, which is then used to log in.
        String code = server.lastCode("13800000001");
        assertNotNull(code);
        LoginBean login = (LoginBean) call(presenter, view, "Login", map("phone", "13800000001", "code", code));
        assertEquals("200", login.getCode());
        assertEquals("1", login.getData().id);
    }

    @Test
    public void wrongCodeIsRefused() {
        Replies view = new Replies();
        MyPresenter presenter = new MyPresenter(view);
        call(presenter, view, "VerifyCode", map("phone", "13800000001", "purpose", "1"));
        // The wrong code is always different from the issued one: "1" if the server issued "0",
        // otherwise "0".
        String wrong = "0".equals(server.lastCode("13800000001")) ? "1" : "0";
        LoginBean login = (LoginBean) call(presenter, view, "Login", map("phone", "13800000001", "code", wrong));
        assertNotEquals("200", login.getCode());
    }

    @Test
    public void requestWithAWrongCheckIsRefused() {
        Replies view = new Replies();
        MyPresenter forger = new MyPresenter(view) {
            @Override
            public String encryptMD5ToString(Map<String, Object> stringMap, String timeMillis) {
                // The check is computed over the timestamp with "1" appended, so it no longer
                // matches the request's own inputs.
                return super.encryptMD5ToString(stringMap, timeMillis + "1");
            }
        };
        BaseBean sent = (BaseBean) call(forger, view, "VerifyCode", map("phone", "13800000001", "purpose", "1"));
        assertNotEquals("200", sent.getCode());
        // A request with a bad check is refused before any code is issued for the phone.
        assertEquals(null, server.lastCode("13800000001"));
    }
}
