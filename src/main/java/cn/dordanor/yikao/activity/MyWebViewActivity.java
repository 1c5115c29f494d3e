package cn.dordanor.yikao.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;

/**
 * Shows a web page: the "url" extra in a WebView, the "title" extra in the title bar. Links on the
 * page open in the same view.
 */
public class MyWebViewActivity extends BaseActivty {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mywebview;
    }

    @Override
    protected String getContent() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
