// Stand-in for fj.dropdownmenu.lib.ion.ViewUtils (dropdown menu library): fills the fields marked
// with ViewInject. Only the member the app calls.
package fj.dropdownmenu.lib.ion;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Field injection by id.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Sets every field of the activity (its class and superclasses) marked with ViewInject to the
     * view of that id found in the window that view belongs to (the activity's when view is null).
     * A field whose id is not found keeps its value.
     */
    public static void injectViews(Activity activity, View view) {
        View root = view != null ? view.getRootView() : activity.getWindow().getDecorView();
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View found = root.findViewById(inject.value());
                if (found == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(activity, found);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot inject " + field, e);
                }
            }
        }
    }
}
