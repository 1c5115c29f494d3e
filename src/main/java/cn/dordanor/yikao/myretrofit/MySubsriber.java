package cn.dordanor.yikao.myretrofit;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands a request's result to its ApiCallback: the bean to onSuccess, an error to onFailure with
 * the HTTP status (or -1 when no reply came), and the end of the request to onCompleted.
 */
public class MySubsriber<T> extends Subscriber<T> {

    private final ApiCallback<T> apiCallback;

    public MySubsriber(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onNext(T t) {
        apiCallback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            apiCallback.onFailure(((HttpException) e).code(), e.getMessage());
        } else {
            apiCallback.onFailure(-1, e.getMessage());
        }
        apiCallback.onCompleted();
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }
}
