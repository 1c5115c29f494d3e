/*
 * Lifecycle contract letting a presenter attach to and detach from a view.
 */
package cn.dordanor.yikao.myretrofit.present;

public interface Presenter<V> {
    void attachView(V view);
    void detachView();
}
