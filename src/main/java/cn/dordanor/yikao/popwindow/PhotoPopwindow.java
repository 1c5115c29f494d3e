/*
 * Full-width popup with take-photo, choose-from-album and cancel buttons that reports the choice
 * to the caller's Handler instead of acting itself. Message 110 marks the take-photo button and
 * 111 the album button. Those two buttons and cancel all close the popup.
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

public class PhotoPopwindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private Handler mHandler;

    /**
     * handler must be non-null. The popup only sends empty messages, so the work runs on the
     * Handler's own looper thread.
     */
    public PhotoPopwindow(Context context, Handler handler) {
        mContext = context;
        mHandler=handler;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout buttonll = new LinearLayout(context);
        View rootView = inflater.inflate(R.layout.popwindow_takephoto, buttonll, false);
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
                // Queued before dismiss. The Handler's owner must switch on the same 110/111 what
                // values.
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
