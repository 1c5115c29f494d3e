/*
 * Shows and hides one transit-layout dialog that every instance shares through a static field. A
 * second show() while one is open does nothing, and hide() clears the field so the next show()
 * builds a fresh dialog.
 */
package cn.dordanor.yikao.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.dordanor.yikao.R;

/**
 * 类描述：自定义界面弹窗
 */
@SuppressLint("InflateParams")
public class AlertDialogUtil {
	public static AlertDialog alertDialog;
	private Context context;

	public AlertDialogUtil(Context context) {
		this.context = context;
	}

	public void show() {
		// Any exception while inflating or showing is printed and swallowed, and alertDialog stays
		// null.
		try {
			if (alertDialog == null) {
				View view = LayoutInflater.from(context).inflate(R.layout.layout_view_transit, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setView(view);
				alertDialog = builder.show();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void hide() {
		try {
			if (alertDialog != null) {
				alertDialog.dismiss();
				alertDialog = null;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
