/*
 * Shows a confirm dialog whose text and button label can be set before or after it is shown. Each
 * setter stores its value and, once onCreate has found the views, also writes it to them. initView
 * writes the stored values when the dialog is first created, so calling setContent before show()
 * works. The listener is read only at click time, so it can be set at any point.
 */
package cn.dordanor.yikao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.dordanor.yikao.R;

/**
 * Asks to confirm an action shown as a line of text, e.g. a phone number to call or a purchase.
 * Cancel closes it; confirm calls the OnConfirmListener and closes it.
 */
public class ContactTelDialog extends Dialog {

    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private String content;
    private String confirm;
    private OnConfirmListener mOnConfirmListener;

    public ContactTelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contacttel);
        setCancelable(true);
        // The back key still closes the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_content.setText(content);
        // A null label keeps the layout's own text.
        if (confirm != null) {
            tv_confirm.setText(confirm);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm just closes the dialog.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(v);
                }
                dismiss();
            }
        });
    }

    public void setContent(String content) {
        this.content = content;
        // tv_content stays null until onCreate; until then the text waits in content.
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    /**
     * Label of the confirm button; without it the button reads as in the layout.
     */
    public void setConfirm(String confirm) {
        this.confirm = confirm;
        if (tv_confirm != null) {
            tv_confirm.setText(confirm);
        }
    }

    public void setmOnConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(View view);
    }
}
