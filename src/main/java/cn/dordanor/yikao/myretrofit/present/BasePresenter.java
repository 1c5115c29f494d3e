/*
 * Each attachView builds an OkHttp client with a 15 s connect timeout and a 30 s read timeout, and
 * a Retrofit MapApi on it that decodes with Gson and returns RxJava Observables. Subclasses pass
 * each request's Observable and Subscriber to addSubscription. That method runs the call on an io
 * thread, delivers the result on the main thread and keeps the subscription in one
 * CompositeSubscription. detachView clears the view and that container, so attachView must run
 * before any request.
 */
package cn.dordanor.yikao.myretrofit.present;

import java.util.concurrent.TimeUnit;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.myretrofit.MapApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the server API of a presenter; requests run on an io thread and answer on
 * the main thread until the view is detached.
 */
public class BasePresenter<V> implements Presenter<V> {

    public V mvpView;
    protected MapApi mMapApi;
    /**
     * Created by the first addSubscription; it is null until then.
     */
    private CompositeSubscription mCompositeSubscription;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        mMapApi = new Retrofit.Builder()
                .baseUrl(Constant.Server)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(MapApi.class);
    }

    @Override
    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }

    /** Drops the replies still on their way; later requests go out as before. */
    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            // clear() unsubscribes every pending request but leaves the container usable;
            // unsubscribe() would make every later add unsubscribe at once.
            mCompositeSubscription.clear();
        }
    }

    public <T> void addSubscription(Observable<? extends T> observable, Subscriber<T> subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
