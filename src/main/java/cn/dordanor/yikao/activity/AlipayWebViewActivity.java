package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;

/**
 * The server's payment pages (the VIP page, buying a course or paying an order) in a WebView:
 * the "title" extra in the title bar and the page at the "url" extra.
 */
public class AlipayWebViewActivity extends BaseActivty {

    private WebView web_dataurl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alipaywebview;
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
        // Links of the page open in this WebView.
        web_dataurl.setWebViewClient(new WebViewClient());
        web_dataurl.setWebChromeClient(new WebChromeClient());
        web_dataurl.loadUrl(getIntent().getStringExtra("url"));
    }
}
