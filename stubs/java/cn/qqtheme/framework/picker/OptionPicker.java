// Stand-in for cn.qqtheme.framework.picker.OptionPicker (WheelPicker library). Plain: a dialog
// with the options as a single-choice list instead of a wheel; a tap on a row reports it. Only the
// members the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lets the user pick one of a list of strings; the pick goes to the OnOptionPickListener with its
 * index and text.
 */
public class OptionPicker {

    /** Told which option was picked. */
    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final List<String> options;
    private int selectedIndex;
    private int textSize = 16;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, List<String> options) {
        this.activity = activity;
        this.options = options;
    }

    /** Rows shown around the selection on a wheel; a list shows every row, so it has no effect. */
    public void setOffset(int offset) {
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /** Text size of the rows, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** Whether a wheel wraps round; a list never does, so it has no effect. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_single_choice, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                return view;
            }
        };
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(adapter, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onOptionPicked(which, options.get(which));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
