/*
 * Wraps the selector's view in a Dialog pinned to the bottom edge, full width and 300 dp tall,
 * with its own style and window animation. The selector starts loading provinces when it is
 * constructed. show asks again through load, which does nothing while the list is present or still
 * on its way. Closing is not automatic: the close area only calls the listener passed to
 * setDialogDismisListener.
 */
package cn.dordanor.yikao.popwindow.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import cn.dordanor.yikao.R;

/**
 * Dialog at the bottom of the screen holding an AddressSelector (province → city); the setters
 * pass through to the selector.
 */
public class BottomDialog extends Dialog {

    private final AddressSelector selector;

    public BottomDialog(Context context) {
        super(context, R.style.CustomDialog);
        selector = new AddressSelector(context);
        setContentView(selector.getView());
        Window window = getWindow();
        if (window != null) {
            // Converts 300 dp to pixels; on a density of 3.0 the height is 900 px, cast down to an
            // int.
            int height = (int) (300 * context.getResources().getDisplayMetrics().density);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.take_photo_anim);
        }
    }

    /**
     * Shows the dialog, asking the server again if the provinces did not arrive before.
     */
    @Override
    public void show() {
        // Runs before super.show, so any retry starts as the dialog opens.
        selector.load();
        super.show();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        selector.setOnDialogCloseListener(listener);
    }

    public void setSelectorAreaPositionListener(
            AddressSelector.onSelectorAreaPositionListener listener) {
        selector.setOnSelectorAreaPositionListener(listener);
    }

    public void setTextSize(int textSize) {
        selector.setTextSize(textSize);
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        selector.setIndicatorBackgroundColor(colorRes);
    }

    public void setTextSelectedColor(int colorRes) {
        selector.setTextSelectedColor(colorRes);
    }

    public void setTextUnSelectedColor(int colorRes) {
        selector.setTextUnSelectedColor(colorRes);
    }
}
