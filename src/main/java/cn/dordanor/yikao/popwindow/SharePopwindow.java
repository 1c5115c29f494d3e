/*
 * Full-width popup inflated from popwindow_share that reuses the photo popup's button ids and
 * message codes. btnTakePhoto sends 110 and btnChooseFromAlbum sends 111 to the caller's Handler,
 * and every button, cancel included, dismisses the popup.
 */
package cn.dordanor.yikao.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dordanor.yikao.R;

import com.blankj.utilcode.util.ScreenUtils;

public class SharePopwindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private Handler mHandler;

    /**
     * handler must be non-null, since both action buttons send to it.
     */
    public SharePopwindow(Context context, Handler handler) {
        mContext = context;
        mHandler=handler;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout buttonll = new LinearLayout(context);
        View rootView = inflater.inflate(R.layout.popwindow_share, buttonll, false);
        setContentView(rootView);
        TextView takePhotoView = (TextView) rootView.findViewById(R.id.btnTakePhoto);
        TextView albumView = (TextView) rootView.findViewById(R.id.btnChooseFromAlbum);
        TextView cancelView = (TextView) rootView.findViewById(R.id.btnCancle);
        takePhotoView.setOnClickListener(this);
        albumView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.take_photo_anim);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTakePhoto:
                // Carries only the what value 110, the same as PhotoPopwindow, so a Handler
                // receiving from both popups sees identical messages.
                mHandler.sendEmptyMessage(110);
                dismiss();
                break;
            case R.id.btnChooseFromAlbum:
                mHandler.sendEmptyMessage(111);
                dismiss();
                break;
            case R.id.btnCancle:
                dismiss();
                break;
        }
    }
}
