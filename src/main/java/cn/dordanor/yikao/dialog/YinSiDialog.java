/*
 * Shows a fixed notice text in which two bracketed terms become tappable links, plus a confirm
 * button. Each link opens MyWebViewActivity with its own title and page URL. initView builds one
 * SpannableString and finds each term with a regex run over an identical copy of the text. It then
 * lays a ClickableSpan and a colour span over each matched range. The confirm button passes its
 * view to the listener set through setmOnConfirmListener and then dismisses the dialog.
 */
package cn.dordanor.yikao.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.MyWebViewActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("InflateParams")
public class YinSiDialog extends Dialog {

    private Context mContext;
    private TextView tv_content;
    private TextView tv_confirm;
    private OnConfirmListener mOnConfirmListener;
    private String content;


    public YinSiDialog(@NonNull Context context) {
        super(context);
        mContext=context;
    }


    /**
     * Span taps and the colour lookup use mContext, which both constructors set.
     */
    public YinSiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first; otherwise initView's lookups of tv_content and
        // tv_confirm return null.
        setContentView(R.layout.dialog_yinsi);
        initData();
        initView();
    }

    private void initData() {
        // The back key may cancel but taps outside do not, so the notice stays up until confirm or
        // back.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        tv_content=findViewById(R.id.tv_content);
        tv_confirm=findViewById(R.id.tv_confirm);

        // This text receives the spans. It must stay character-for-character equal to the strings
        // the matchers scan, because the span offsets come from those matches.
        SpannableString spannableString=new SpannableString("3.\u00a0\u4f60\u53ef\u4ee5\u67e5\u770b\u5b8c\u6574\u7248\u7684\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u4ee5\u4fbf\u4e86\u89e3\u6211\u4eec\u6536\u96c6\u3001\u4f7f\u7528\u3001\u5171\u4eab\u3001\u5b58\u50a8\u4fe1\u606f\u7684\u60c5\u51b5\uff0c\u4ee5\u53ca\u5bf9\u4fe1\u606f\u7684\u4fdd\u62a4\u63aa\u65bd\u3002");
        // The first pattern is a plain bracketed term with no regex metacharacters, so each find()
        // yields one exact occurrence, and its start and end become the span range.
        Matcher matcher = Pattern.compile("\u300a\u7528\u6237\u534f\u8bae\u300b").matcher("3.\u00a0\u4f60\u53ef\u4ee5\u67e5\u770b\u5b8c\u6574\u7248\u7684\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u4ee5\u4fbf\u4e86\u89e3\u6211\u4eec\u6536\u96c6\u3001\u4f7f\u7528\u3001\u5171\u4eab\u3001\u5b58\u50a8\u4fe1\u606f\u7684\u60c5\u51b5\uff0c\u4ee5\u53ca\u5bf9\u4fe1\u606f\u7684\u4fdd\u62a4\u63aa\u65bd\u3002");
        while (matcher.find()) {
            // Tapping this span starts MyWebViewActivity with title and url extras, the URL being
            // Constant.Html_Url plus a fixed path.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent=new Intent(mContext,MyWebViewActivity.class);
                    intent.putExtra("title","用户协议");
                    intent.putExtra("url", Constant.Html_Url+"/App/PageIndex/2");
                    mContext.startActivity(intent);

                }
            },matcher.start(),matcher.end(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //覆盖单击事件之后，颜色也会被覆盖掉，所以在此更改颜色
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)),matcher.start(),matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Setting the text inside the loop reapplies the whole string after each match.
            // setMovementMethod is what routes taps to the ClickableSpan; without it the links are
            // drawn but do nothing.
            tv_content.setText(spannableString);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        }
        // The second pattern scans another copy of the same text. Its spans go onto the same
        // SpannableString, so after both loops the text carries both links.
        Matcher matcher1 = Pattern.compile("\u300a\u9690\u79c1\u653f\u7b56\u300b").matcher("3.\u00a0\u4f60\u53ef\u4ee5\u67e5\u770b\u5b8c\u6574\u7248\u7684\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u4ee5\u4fbf\u4e86\u89e3\u6211\u4eec\u6536\u96c6\u3001\u4f7f\u7528\u3001\u5171\u4eab\u3001\u5b58\u50a8\u4fe1\u606f\u7684\u60c5\u51b5\uff0c\u4ee5\u53ca\u5bf9\u4fe1\u606f\u7684\u4fdd\u62a4\u63aa\u65bd\u3002");
        while (matcher1.find()) {
            // Handled the same way as the first link, but with the other title and a URL made of
            // Constant.Html_Url with a page name appended.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent=new Intent(mContext,MyWebViewActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", Constant.Html_Url+"yszc.html");
                    mContext.startActivity(intent);

                }
            },matcher1.start(),matcher1.end(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //覆盖单击事件之后，颜色也会被覆盖掉，所以在此更改颜色
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)),matcher1.start(),matcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_content.setText(spannableString);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the dialog stays open. With one,
                // the listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(v);
                    dismiss();
                }
            }
        });
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public void setmOnConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }



    /**
     * Callback for the confirm button. It receives the tapped view, and the dialog dismisses
     * itself right after it returns.
     */
    public interface OnConfirmListener {
        void onConfirm(View view);
    }
}
