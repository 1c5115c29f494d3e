/*
 * Shows channel and post search results as the user types. onCreate takes the "search" extra,
 * copies it into the box and sends a first query; after that, each edit sends a new query through
 * MyPresenter while CheckLogin passes. Replies arrive in onSuccess, which rebuilds both lists from
 * the reply and keeps its data in the data field, where the item-click listeners read it. The
 * search field carries the latest query to the two "more" screens.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ChannelSearchResultArticleListAdapter;
import cn.dordanor.yikao.adapter.ChannelSearchResultChannelListAdapter;
import cn.dordanor.yikao.base.NoTitleBaseActivty;
import cn.dordanor.yikao.myretrofit.bean.ChannelSearchBean;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

public class ChannelSearchActivity extends NoTitleBaseActivty implements BaseView {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_channel)
    LinearLayout ll_channel;
    @BindView(R.id.lv_channel)
    ListView lv_channel;
    @BindView(R.id.tv_morechannel)
    TextView tv_morechannel;
    @BindView(R.id.ll_article)
    LinearLayout ll_article;
    @BindView(R.id.lv_article)
    ListView lv_article;
    @BindView(R.id.tv_morearticle)
    TextView tv_morearticle;
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Data from the last successful reply. Item clicks index into its lists by row position, so it
     * must match the adapters built from that same reply.
     */
    private ChannelSearchBean.Data data;

    private ChannelSearchResultChannelListAdapter channelSearchResultChannelListAdapter;
    private ChannelSearchResultArticleListAdapter channelSearchResultArticleListAdapter;
    /**
     * Latest query text, set from the intent or by each edit that passes the login check; it is
     * null when the intent has no "search" extra. The "more" screens receive it as their "search"
     * extra.
     */
    private String search = "";
    public LinearLayoutManager layoutManager;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_searchchanelresult;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        et_search.setHint("搜索帖子、频道");
        search = getIntent().getStringExtra("search");
        // A missing or empty extra sends no query at start, so nothing is shown until the first
        // edit.
        if (!EmptyUtil.isEmpty(search)) {
            et_search.setText(search);
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("search", search);
            // Replies to earlier words are dropped: they may come after this one's.
            myPresenter.onUnsubscribe();
            myPresenter.ChannelSearch(map);
        }


        // The watcher is added after setText above, so filling the box from the intent does not
        // fire a second query.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits made while CheckLogin fails send nothing and leave search at its previous
                // value.
                if (CheckLogin.checkLogin(ChannelSearchActivity.this)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", Constant.UserId);
                    map.put("search", s.toString());
                    search = s.toString();
                    myPresenter.ChannelSearch(map);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // Both sections start hidden. onSuccess shows each one only when its list in a reply is
        // non-empty.
        ll_article.setVisibility(View.GONE);
        ll_channel.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_morearticle, R.id.click_cancel, R.id.tv_morechannel})
    public void onViewClicked(View view) {
        // Both more-links pass the current search text, so they follow the latest edit that passed
        // the login check.
        switch (view.getId()) {
            case R.id.tv_morearticle:
                Intent intent = new Intent(ChannelSearchActivity.this, MoreChannelArticleSearchActivity.class);
                intent.putExtra("search", search);
                startActivity(intent);
                break;
            case R.id.click_cancel:
                finish();
                break;
            case R.id.tv_morechannel:
                intent = new Intent(ChannelSearchActivity.this, MoreChannelListSearchActivity.class);
                intent.putExtra("search", search);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof ChannelSearchBean) {
            ChannelSearchBean model = (ChannelSearchBean) data;
            if (model.getCode().equals("200")) {
                this.data = new ChannelSearchBean.Data();
                this.data = model.getData();
                // Example: a reply with 3 channels shows the section and the more-channels link, 2
                // channels show the section without the link, and 0 hide the section. Only a count
                // of exactly 3 shows the link.
                if (this.data.channelList.size() > 0) {
                    ll_channel.setVisibility(View.VISIBLE);
                    if (this.data.channelList.size() == 3) {
                        tv_morechannel.setVisibility(View.VISIBLE);
                    } else {
                        tv_morechannel.setVisibility(View.GONE);
                    }
                    // A new adapter is built for each reply instead of updating the old one.
                    channelSearchResultChannelListAdapter = new ChannelSearchResultChannelListAdapter("频道", this.data.channelList, this);
                    lv_channel.setAdapter(channelSearchResultChannelListAdapter);
                    lv_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens the channel list with the tapped channel's id and name as the
                            // "cid" and "name" extras, reading data at click time.
                            Intent intent = new Intent(ChannelSearchActivity.this, ChannelListActivity.class);
                            intent.putExtra("cid", ChannelSearchActivity.this.data.channelList.get(position).id);
                            intent.putExtra("name", ChannelSearchActivity.this.data.channelList.get(position).name);
                            startActivity(intent);
                        }
                    });
                } else {
                    ll_channel.setVisibility(View.GONE);
                }

                // Posts follow the same rules as channels: a non-empty list shows the section, and
                // exactly 3 posts show the more-posts link.
                if (this.data.articleList.size() > 0) {
                    ll_article.setVisibility(View.VISIBLE);
                    if (this.data.articleList.size() == 3) {
                        tv_morearticle.setVisibility(View.VISIBLE);
                    } else {
                        tv_morearticle.setVisibility(View.GONE);
                    }
                    channelSearchResultArticleListAdapter = new ChannelSearchResultArticleListAdapter("帖子", this.data.articleList, this);
                    lv_article.setAdapter(channelSearchResultArticleListAdapter);
                    lv_article.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens the post detail with the tapped post's id as the "pid" extra.
                            Intent intent = new Intent(ChannelSearchActivity.this, PostDetailsActivity.class);
                            intent.putExtra("pid", ChannelSearchActivity.this.data.articleList.get(position).id);
                            startActivity(intent);
                        }
                    });

                } else {
                    ll_article.setVisibility(View.GONE);

                }
            } else {
                ToolUtil.showTip(((SearchBean) data).getMessage());
            }

        }
    }

    /**
     * Failures are ignored, and the screen keeps the last results it showed.
     */
    @Override
    public void onFailed(String errorMsg) {

    }
}
