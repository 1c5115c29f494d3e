/*
 * Callback for an API request: success model, failure code and message, completion.
 */
package cn.dordanor.yikao.myretrofit;

public interface ApiCallback<T> {
    void onSuccess(T model);

    void onFailure(int errorCode, String msg);

    void onCompleted();
}
