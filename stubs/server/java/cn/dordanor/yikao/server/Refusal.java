package cn.dordanor.yikao.server;

/**
 * Thrown by a handler to refuse a request: the reply carries this code (never "200") and the
 * message, which the screens show as it is.
 */
public class Refusal extends RuntimeException {

    public final String code;

    public Refusal(String code, String message) {
        super(message);
        this.code = code;
    }

    /** A refusal of a bad request ("400"). */
    public Refusal(String message) {
        this("400", message);
    }
}
