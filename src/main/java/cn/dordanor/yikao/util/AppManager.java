package cn.dordanor.yikao.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the activities of a multi-screen flow (e.g. choosing a course and ordering it, or
 * applying for certification) so the whole flow can be closed at once with finishAllActivity.
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity kept = iterator.next();
            if (kept == null || kept.isFinishing()) {
                iterator.remove();
            }
        }
        activities.add(activity);
    }

    /**
     * Finishes every kept activity that is still open and forgets them all.
     */
    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
