// Stand-in for fj.dropdownmenu.lib.view.DropdownButton (dropdown menu library): the label that
// opens a dropdown column. Only what the app uses (setText, clicks).
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A one-line centred label with a down arrow; its DropdownColumnView opens and closes the column
 * when it is tapped and writes the picked row's text on it.
 */
public class DropdownButton extends TextView {

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
    }
}
