package cn.dordanor.yikao;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the context for the helpers that have none of their own.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
