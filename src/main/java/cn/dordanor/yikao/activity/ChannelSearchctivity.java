/*
 * Search screen with six result sections, of which onSuccess fills only the channel and post
 * lists, each from a fresh adapter. initData attaches a watcher. On each edit that passes the
 * login check, the watcher records the text in search and calls MyPresenter.Search. onSuccess
 * handles only ChannelSearchBean replies. The more-links for teachers, institutions and academies
 * open their own screens with the current search text, and the other three links do nothing.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ArticleListAdapter;
import cn.dordanor.yikao.adapter.ChannelListAdapter;
import cn.dordanor.yikao.base.NoTitleBaseActivty;
import cn.dordanor.yikao.myretrofit.bean.ChannelSearchBean;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

public class ChannelSearchctivity extends NoTitleBaseActivty implements BaseView {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.lv_teacher)
    ListView lv_teacher;
    @BindView(R.id.tv_moreteacher)
    TextView tv_moreteacher;
    @BindView(R.id.ll_institution)
    LinearLayout ll_institution;
    @BindView(R.id.lv_institution)
    ListView lv_institution;
    @BindView(R.id.tv_moreinstitution)
    TextView tv_moreinstitution;
    @BindView(R.id.ll_academy)
    LinearLayout ll_academy;
    @BindView(R.id.lv_academy)
    ListView lv_academy;
    @BindView(R.id.tv_moreacademy)
    TextView tv_moreacademy;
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
    @BindView(R.id.ll_headline)
    LinearLayout ll_headline;
    @BindView(R.id.lv_headline)
    ListView lv_headline;
    @BindView(R.id.tv_moreheadline)
    TextView tv_moreheadline;
    private MyPresenter myPresenter = new MyPresenter(this);
    private ChannelSearchBean.Data data;
    private ChannelListAdapter channelListAdapter;

    private ArticleListAdapter articleListAdapter;
    /**
     * Latest query text from the watcher. It starts empty, so a more-link tapped before any edit
     * passes an empty string.
     */
    private String search="";
    public LinearLayoutManager layoutManager;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_searchresult;
    }

    @Override
    protected void initData() {
        super.initData();


        // No query is sent at start; the first request goes out on the first edit.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits made while the login check fails send nothing and leave search unchanged.
                if (CheckLogin.checkLogin(ChannelSearchctivity.this)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", Constant.UserId);
                    map.put("search", s.toString());
                    search = s.toString();
                    // Replies to earlier words are dropped: they may come after this one's.
                    myPresenter.onUnsubscribe();
                    myPresenter.Search(map);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initView() {
        // All six sections start hidden. In onSuccess, only ll_channel and ll_article are ever made visible.
        ll_headline.setVisibility(View.GONE);
        ll_article.setVisibility(View.GONE);
        ll_institution.setVisibility(View.GONE);
        ll_channel.setVisibility(View.GONE);
        ll_academy.setVisibility(View.GONE);
        ll_teacher.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_moreteacher, R.id.tv_moreinstitution, R.id.tv_moreacademy, R.id.tv_morechannel, R.id.tv_morearticle, R.id.tv_moreheadline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_moreteacher:
                Intent intent = new Intent(ChannelSearchctivity.this, MoreTeacherSearchActivity.class);
                intent.putExtra("search",search);
                startActivity(intent);
                break;
            case R.id.tv_moreinstitution:
                intent = new Intent(ChannelSearchctivity.this, MoreInstitutionSearchActivity.class);
                intent.putExtra("search",search);
                startActivity(intent);
                break;
            case R.id.tv_moreacademy:
                intent = new Intent(ChannelSearchctivity.this, MoreAcademySearchActivity.class);
                intent.putExtra("search",search);
                startActivity(intent);
                break;
            // The channel, post and headline links are consumed with no action.
            case R.id.tv_morechannel:
                break;
            case R.id.tv_morearticle:
                break;
            case R.id.tv_moreheadline:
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
        // Replies of any other type are ignored.
        if (data instanceof ChannelSearchBean) {
            ChannelSearchBean model = (ChannelSearchBean) data;
            if (model.getCode().equals("200")) {
                this.data = new ChannelSearchBean.Data();
                this.data = model.getData();
                // An empty channel list hides the channel section; otherwise a new adapter
                // replaces the old one.
                if (this.data.channelList.size() > 0) {
                    ll_channel.setVisibility(View.VISIBLE);
                    channelListAdapter=new ChannelListAdapter(this.data.channelList,this);
                    lv_channel.setAdapter(channelListAdapter);
                } else {
                    ll_channel.setVisibility(View.GONE);
                }

                // For posts, a non-empty list shows both the section and the list view. An empty
                // list hides only lv_article, not ll_article.
                if (this.data.articleList.size() > 0) {
                  ll_article.setVisibility(View.VISIBLE);
                  lv_article.setVisibility(View.VISIBLE);
                  articleListAdapter=new ArticleListAdapter(this.data.articleList,this);
                  lv_article.setAdapter(articleListAdapter);
                } else {
                    lv_article.setVisibility(View.GONE);
                }
            } else {
                // Any code other than the string "200" shows the reply's message as a tip and
                // leaves the sections as they were.
                ToolUtil.showTip(model.getMessage());
            }

        }
    }

    /**
     * Failures are ignored, and the last results stay on screen.
     */
    @Override
    public void onFailed(String errorMsg) {

    }
}
