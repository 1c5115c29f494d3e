package cn.dordanor.yikao.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.dordanor.yikao.R;

/**
 * Loading dialog like AlertDialogUtil, but each instance has its own dialog, so one screen's
 * hide() does not close another screen's dialog.
 */
@SuppressLint("InflateParams")
public class AlertDialogUtil1 {
	private AlertDialog alertDialog;
	private Context context;

	public AlertDialogUtil1(Context context) {
		this.context = context;
	}

	public void show() {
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
