// Stand-in for fj.dropdownmenu.lib.utils.DropdownUtils (dropdown menu library): ties a screen's
// mask (the shade behind an open column) to its dropdown columns. Own code; the member the app
// calls plus what the column stand-in uses.
package fj.dropdownmenu.lib.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import fj.dropdownmenu.lib.view.DropdownColumnView;

/**
 * The mask is hidden until a column opens; tapping it closes the open column.
 */
public final class DropdownUtils {
    /** Tag that marks a screen's mask, so its columns find it. */
    private static final Object MASK = new Object();

    private DropdownUtils() {
    }

    public static void init(Activity activity, View mask) {
        mask.setTag(MASK);
        mask.setVisibility(View.GONE);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAll(v.getRootView());
            }
        });
    }

    /** Opens column (closing any other in its window) and shows the mask behind it. */
    public static void open(DropdownColumnView column) {
        View root = column.getRootView();
        closeAll(root);
        column.setVisibility(View.VISIBLE);
        View mask = root.findViewWithTag(MASK);
        if (mask != null) {
            mask.setVisibility(View.VISIBLE);
        }
    }

    /** Closes every column in the window of root and hides the mask. */
    public static void closeAll(View root) {
        hideColumns(root);
        View mask = root.findViewWithTag(MASK);
        if (mask != null) {
            mask.setVisibility(View.GONE);
        }
    }

    private static void hideColumns(View view) {
        if (view instanceof DropdownColumnView) {
            view.setVisibility(View.GONE);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hideColumns(group.getChildAt(i));
            }
        }
    }
}
