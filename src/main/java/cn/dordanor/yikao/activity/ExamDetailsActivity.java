package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.util.EmptyUtil;

/**
 * One news page of an academy (admissions, scores): the "title" extra in the title bar and the
 * page at the "url" extra; the button at the foot asks the academy or unified exam ("gid") a question.
 */
public class ExamDetailsActivity extends BaseActivty {

    private WebView web_dataurl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_examdetails;
    }

    @Override
    protected String getContent() {
        return Uri.decode(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        super.initView();
        web_dataurl = findViewById(R.id.web_dataurl);
        web_dataurl.getSettings().setJavaScriptEnabled(true);
        web_dataurl.getSettings().setDefaultTextEncodingName("UTF-8");
        web_dataurl.setWebViewClient(new WebViewClient());
        web_dataurl.setWebChromeClient(new WebChromeClient());
        web_dataurl.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.click_askquestions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GRAskQuestionActivity.class);
                intent.putExtra("gid", getIntent().getStringExtra("gid"));
                intent.putExtra("type", getAskType());
                startActivity(intent);
            }
        });
    }

    /**
     * The kind of what "gid" names, as GRAskQuestion takes it: "1" a unified exam, whose pages pass
     * its "provinceId", "2" an academy, whose pages pass an empty one.
     */
    protected String getAskType() {
        return EmptyUtil.isEmpty(getIntent().getStringExtra("provinceId")) ? "2" : "1";
    }
}
