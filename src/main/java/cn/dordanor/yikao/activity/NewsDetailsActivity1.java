/*
 * Shows a web page full-screen. onCreate loads the "url" extra into the WebView with JavaScript
 * on, UTF-8 as the default encoding and text zoom at 100. getContent returns the URL-decoded
 * "title" extra.
 */
package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;

public class NewsDetailsActivity1 extends BaseActivty {
    @BindView(R.id.web_dataurl)
    WebView web_dataurl;
    private String url;
    private String titles;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        web_dataurl.getSettings().setJavaScriptEnabled(true);
        web_dataurl.getSettings().setDefaultTextEncodingName("UTF-8");
        web_dataurl.setWebViewClient(new MyWebViewClient());
        web_dataurl.setWebChromeClient(new WebChromeClient());
        web_dataurl.getSettings().setTextZoom(100);
        web_dataurl.loadUrl(url);
    }

    private class MyWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps followed links inside this WebView instead of handing them to
            // another app.
            return false;
        }
    }
    @Override
    protected String getContent() {
        // The title is read and decoded each time the base class asks for content.
        titles = getIntent().getStringExtra("title");
        return Uri.decode(titles);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_newsdetails1;
    }

}
