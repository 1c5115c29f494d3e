package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;

/**
 * The online sign-up form of an article: the web page from the "url" extra under the "title"
 * extra. The form is filled in and sent inside the page; the article shows the new state when
 * the user comes back to it.
 */
public class ReportWebViewActivity extends BaseActivty {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web_dataurl = findViewById(R.id.web_dataurl);
        web_dataurl.getSettings().setJavaScriptEnabled(true);
        web_dataurl.getSettings().setDefaultTextEncodingName("UTF-8");
        // Links and the form's answer open in this view.
        web_dataurl.setWebViewClient(new WebViewClient());
        web_dataurl.setWebChromeClient(new WebChromeClient());
        web_dataurl.getSettings().setTextZoom(100);
        web_dataurl.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected String getContent() {
        return Uri.decode(getIntent().getStringExtra("title"));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_reportwebview;
    }
}
