package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;

/**
 * The map page that marks an academy's address: the "title" extra (the academy's name) in the
 * title bar and the map page at the "url" extra.
 */
public class MapWebViewActivity extends BaseActivty {

    private WebView web_dataurl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mapwebview;
    }

    @Override
    protected String getContent() {
        return Uri.decode(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        super.initView();
        web_dataurl = findViewById(R.id.web_dataurl);
        // The map page draws with scripts.
        web_dataurl.getSettings().setJavaScriptEnabled(true);
        web_dataurl.getSettings().setDomStorageEnabled(true);
        web_dataurl.setWebViewClient(new WebViewClient());
        web_dataurl.setWebChromeClient(new WebChromeClient());
        web_dataurl.loadUrl(getIntent().getStringExtra("url"));
    }
}
