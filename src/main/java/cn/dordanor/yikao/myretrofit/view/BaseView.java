/*
 * Callbacks a presenter uses to report loading, a typed result or an error.
 */
package cn.dordanor.yikao.myretrofit.view;

public interface BaseView <T> {
    void showLoading();
    void hideLoading();
    void onSuccess(T response);
    void onFailed(String errorMsg);
}
