package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;

/**
 * The wish tree ("许愿树") in a WebView: the "title" extra in the title bar and the server's
 * wish-tree page at the "url" extra, where wishes are made and paid for.
 */
public class WishTreePayWebViewActivity extends BaseActivty {

    private WebView web_dataurl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_wishtreepaywebview;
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
        // Links and forms of the page open in this WebView.
        web_dataurl.setWebViewClient(new WebViewClient());
        web_dataurl.setWebChromeClient(new WebChromeClient());
        web_dataurl.loadUrl(getIntent().getStringExtra("url"));
    }
}
