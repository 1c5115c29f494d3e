/*
 * Runs a search as the user types and shows the results in six sections: teachers, academies,
 * channels, institutions, articles and headlines. Each text change in et_search sends the text,
 * plus the user id when one is set, through a fresh MyPresenter. Only the response for the latest
 * text reaches onSuccess, which rebuilds each section's adapter and click listener from the
 * returned SearchBean.Data. The search and data fields are shared state: item clicks read data,
 * and the "more" buttons pass search on to a per-category activity. Every navigation first needs
 * CheckLogin.checkLogin to return true.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.HomeSearchResultAcademyListAdapter;
import cn.dordanor.yikao.adapter.HomeSearchResultArticleListAdapter;
import cn.dordanor.yikao.adapter.HomeSearchResultChannelListAdapter;
import cn.dordanor.yikao.adapter.HomeSearchResultHeadlineListAdapter;
import cn.dordanor.yikao.adapter.HomeSearchResultInstitutionListAdapter;
import cn.dordanor.yikao.adapter.HomeSearchResultTeacherListAdapter;
import cn.dordanor.yikao.base.NoTitleBaseActivty;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

//搜索结果
public class SearchActivity extends NoTitleBaseActivty implements BaseView {
    private MyPresenter myPresenter=new MyPresenter(this);
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.lv_teacher)
    ListView lv_teacher;
    @BindView(R.id.tv_moreteacher)
    TextView tv_moreteacher;
    public LinearLayoutManager layoutManager;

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
    /**
     * Visible at start and whenever a successful response has all six lists empty; hidden as soon
     * as any list has an entry.
     */
    @BindView(R.id.i1)
    ImageView i1;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.click_cancel)
    TextView click_cancel;
    /**
     * Text of the most recent edit, written on every change before its request is sent. Responses
     * whose query differs from it are dropped, and the "more" buttons forward it as the search
     * term.
     */
    private String search="";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_searchresult;
    }

    @Override
    protected void initData() {
        super.initData();

        // Only onTextChanged acts, because the before and after hooks are empty. A request goes
        // out on every change, including when the field is cleared, in which case an empty search
        // term is sent.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new map is built for each keystroke. userId is added only when EmptyUtil
                // reports Constant.UserId as non-empty; otherwise the map carries just the search
                // key.
                Map<String,Object> map=new HashMap<>();
                if (!EmptyUtil.isEmpty(Constant.UserId)){
                    map.put("userId",Constant.UserId);
                }
                map.put("search",s.toString());
                // search is updated before the request starts, and query captures this keystroke's
                // text, so the callbacks below can tell whether a newer edit has happened since.
                search=s.toString();
                final String query=s.toString();
                // A new presenter is created per keystroke, wrapping the activity in a filter that
                // forwards success and failure only while query still equals search. Example:
                // typing "a" then "ab" sends two requests; if the "a" response arrives after "ab"
                // was typed, "a" differs from "ab" and that response is discarded. Loading
                // callbacks pass through unfiltered.
                new MyPresenter(new BaseView() {
                    @Override
                    public void onSuccess(Object o) {
                        if (query.equals(search)){
                            SearchActivity.this.onSuccess(o);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (query.equals(search)){
                            SearchActivity.this.onFailed(msg);
                        }
                    }

                    @Override
                    public void showLoading() {
                        SearchActivity.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        SearchActivity.this.hideLoading();
                    }
                }).Search(map);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initView() {
        // Starting state: every section is hidden and i1 is shown until a successful response
        // reveals the sections that have entries.
        ll_headline.setVisibility(View.GONE);
        ll_article.setVisibility(View.GONE);
        ll_institution.setVisibility(View.GONE);
        ll_channel.setVisibility(View.GONE);
        ll_academy.setVisibility(View.GONE);
        ll_teacher.setVisibility(View.GONE);
        i1.setVisibility(View.VISIBLE);


    }

    private HomeSearchResultTeacherListAdapter  homeSearchResultTeacherListAdapter;
    private HomeSearchResultInstitutionListAdapter  homeSearchResultInstitutionListAdapter;
    private HomeSearchResultAcademyListAdapter   homeSearchResultAcademyListAdapter;
    private HomeSearchResultChannelListAdapter  homeSearchResultChannelListAdapter;
    private HomeSearchResultArticleListAdapter  homeSearchResultArticleListAdapter;
    private HomeSearchResultHeadlineListAdapter homeSearchResultHeadlineListAdapter;
    /**
     * Holds the lists of the last successful response. Item click listeners read it by position at
     * click time. It is replaced together with the adapters of the visible sections on each
     * successful response, so positions line up with what is displayed.
     */
    private SearchBean.Data data;
    /**
     * Only a SearchBean with code "200" changes the screen. Any other object is ignored. Any other
     * code shows the bean's message through ToolUtil.showTip and leaves the sections and data as
     * they were.
     */
    @Override
    public void onSuccess(Object o) {
        if (o instanceof SearchBean){
            SearchBean bean= (SearchBean) o;
            if (bean.getCode().equals("200")){
                data=new SearchBean.Data();
                data=bean.getData();
                // i1 is hidden when at least one of the six lists has an entry. For example, 0
                // teachers and 2 articles hides it, while all six lists empty shows it.
                if (data.teacherList.size()>0||data.headlineList.size()>0||data.articleList.size()>0||data.institutionList.size()>0||data.channelList.size()>0||data.academyList.size()>0){
                    i1.setVisibility(View.GONE);
                }else {
                    i1.setVisibility(View.VISIBLE);

                }
                // Every section follows the same pattern. When its list is non-empty, it is shown
                // with a new adapter (built from its heading label, its list and this activity)
                // and a fresh click listener. Otherwise it is hidden, so entries from an earlier
                // query disappear.
                if(data.teacherList.size()>0){
                    ll_teacher.setVisibility(View.VISIBLE);
                    homeSearchResultTeacherListAdapter = new HomeSearchResultTeacherListAdapter("老师",data.teacherList,SearchActivity.this);
                    lv_teacher.setAdapter(homeSearchResultTeacherListAdapter);
                    lv_teacher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A click does nothing unless CheckLogin.checkLogin returns true; the
                            // same guard comes before every item click and every "more" click.
                            if (!CheckLogin.checkLogin(SearchActivity.this)){
                                return;
                            }
                            Intent intent=new Intent(SearchActivity.this, TeacherDetailsActivity.class);
                            // The position indexes data.teacherList, the list the adapter was
                            // built from; the name and id go to TeacherDetailsActivity as "name"
                            // and "tid".
                            intent.putExtra("name",data.teacherList.get(position).name);
                            intent.putExtra("tid",data.teacherList.get(position).id);
                            startActivity(intent);
                        }
                    });

                }else  ll_teacher.setVisibility(View.GONE);

                //学校
                if( data.academyList.size()>0){
                    ll_academy.setVisibility(View.VISIBLE);
                    homeSearchResultAcademyListAdapter=new HomeSearchResultAcademyListAdapter("学校",data.academyList,SearchActivity.this);
                    lv_academy.setAdapter(homeSearchResultAcademyListAdapter);
                    lv_academy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (!CheckLogin.checkLogin(SearchActivity.this)){
                                return;
                            }
                            Intent intent=new Intent(SearchActivity.this, ExamGeneralRuleDetailsActivity.class);
                            intent.putExtra("gid",data.academyList.get(position).id);
                            // Only the academy name is passed through Uri.decode, which turns
                            // percent-escapes into plain characters, before it is sent as "name";
                            // the id goes as "gid".
                            intent.putExtra("name", Uri.decode(data.academyList.get(position).name));
                            startActivity(intent);
                        }
                    });

                }else ll_academy.setVisibility(View.GONE);


                //频道
                if(data.channelList.size()>0){
                    ll_channel.setVisibility(View.VISIBLE);
                    homeSearchResultChannelListAdapter=new HomeSearchResultChannelListAdapter("频道",data.channelList,SearchActivity.this);
                    lv_channel.setAdapter(homeSearchResultChannelListAdapter);
                    lv_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (!CheckLogin.checkLogin(SearchActivity.this)){
                                return;
                            }
                            Intent intent=new Intent(SearchActivity.this, ChannelListActivity.class);
                            // Channels pass only their id, under the key "cid".
                            intent.putExtra("cid",data.channelList.get(position).id);
                            startActivity(intent);
                        }
                    });
                }else ll_channel.setVisibility(View.GONE);

             //机构
                if(data.institutionList.size()>0){
                    ll_institution.setVisibility(View.VISIBLE);
                    homeSearchResultInstitutionListAdapter=new HomeSearchResultInstitutionListAdapter("机构",data.institutionList,SearchActivity.this);
                    lv_institution.setAdapter(homeSearchResultInstitutionListAdapter);
                    lv_institution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (!CheckLogin.checkLogin(SearchActivity.this)){
                                return;
                            }
                            Intent intent=new Intent(SearchActivity.this, OrganizationDetailsActivity.class);
                            // Institutions send their id under "iId", along with "name".
                            intent.putExtra("iId",data.institutionList.get(position).id);
                            intent.putExtra("name",data.institutionList.get(position).name);
                            startActivity(intent);
                        }
                    });
                }else ll_institution.setVisibility(View.GONE);


                //帖子
                if(data.articleList.size()>0){
                    ll_article.setVisibility(View.VISIBLE);
                    // articleList is shown under the label "帖子" and opens PostDetailsActivity with
                    // its id under "pid"; its "more" button is tv_morearticle.
                    homeSearchResultArticleListAdapter=new HomeSearchResultArticleListAdapter("帖子",data.articleList,SearchActivity.this);
                    lv_article.setAdapter(homeSearchResultArticleListAdapter);
                    lv_article.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (!CheckLogin.checkLogin(SearchActivity.this)){
                                return;
                            }
                            Intent intent=new Intent(SearchActivity.this, PostDetailsActivity.class);
                            intent.putExtra("pid",data.articleList.get(position).id);
                            startActivity(intent);
                        }
                    });
                }else ll_article.setVisibility(View.GONE);

                if (data.headlineList.size()>0){
                    ll_headline.setVisibility(View.VISIBLE);
                    // headlineList is shown under the label "文章"; its title field, not a name, is
                    // sent as "name" together with "articleId".
                    homeSearchResultHeadlineListAdapter=new HomeSearchResultHeadlineListAdapter("文章",data.headlineList,SearchActivity.this);
                    lv_headline.setAdapter(homeSearchResultHeadlineListAdapter);
                    lv_headline.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (!CheckLogin.checkLogin(SearchActivity.this)){
                                return;
                            }
                            Intent intent=new Intent(SearchActivity.this, NewsDetailsActivity.class);
                            intent.putExtra("articleId",data.headlineList.get(position).id);
                            intent.putExtra("name",data.headlineList.get(position).title);
                            startActivity(intent);
                        }
                    });
                }else ll_headline.setVisibility(View.GONE);

            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }

    }

    /**
     * Has no body, so a failed search forwarded by the filter leaves the current sections and i1
     * unchanged.
     */
    @Override
    public void onFailed(String s) {

    }

    /**
     * Loading callbacks arrive from every search request, stale or not, and have no effect here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    //展示更多
    @OnClick({R.id.tv_moreteacher, R.id.tv_moreinstitution, R.id.tv_moreacademy, R.id.tv_morechannel, R.id.tv_morearticle, R.id.tv_moreheadline,R.id.click_cancel})
    public void onViewClicked(View view) {
        // Bound by SearchActivity_ViewBinding to the six "more" TextViews and click_cancel. Each
        // "more" case checks login, then opens its list activity with the current search text
        // under "search". tv_morearticle (the "帖子" section) opens
        // MoreChannelArticleSearchActivity, and tv_moreheadline (the "文章" section) opens
        // MoreArticleSearchActivity.
        switch (view.getId()) {
            //更多老师
            case R.id.tv_moreteacher:
                if (!CheckLogin.checkLogin(SearchActivity.this)){
                    return;
                }
                Intent intent=new Intent(SearchActivity.this, MoreTeacherSearchActivity.class);
                intent.putExtra("search",search);
                startActivity(intent);
                break;
            //更多机构
            case R.id.tv_moreinstitution:
                if (!CheckLogin.checkLogin(SearchActivity.this)){
                    return;
                }
                Intent intentInsu=new Intent(SearchActivity.this, MoreInstitutionSearchActivity.class);
                intentInsu.putExtra("search",search);
                startActivity(intentInsu);
                break;
            //更多学校
            case R.id.tv_moreacademy:
                if (!CheckLogin.checkLogin(SearchActivity.this)){
                    return;
                }
                Intent intentAcademy=new Intent(SearchActivity.this, MoreAcademySearchActivity.class);
                intentAcademy.putExtra("search",search);
                startActivity(intentAcademy);
                break;
            //更多频道
            case R.id.tv_morechannel:
                if (!CheckLogin.checkLogin(SearchActivity.this)){
                    return;
                }
                Intent intentChannel=new Intent(SearchActivity.this, MoreChannelListSearchActivity.class);
                intentChannel.putExtra("search",search);
                startActivity(intentChannel);
                break;
            //更多帖子
            case R.id.tv_morearticle:
                if (!CheckLogin.checkLogin(SearchActivity.this)){
                    return;
                }
                Intent intentPost=new Intent(SearchActivity.this, MoreChannelArticleSearchActivity.class);
                intentPost.putExtra("search",search);
                startActivity(intentPost);
                break;
            //更多文章
            case R.id.tv_moreheadline:
                if (!CheckLogin.checkLogin(SearchActivity.this)){
                    return;
                }
                Intent intentWenzhang=new Intent(SearchActivity.this, MoreArticleSearchActivity.class);
                intentWenzhang.putExtra("search",search);
                startActivity(intentWenzhang);
                break;
            // click_cancel closes this screen through finish(), with no login check.
            case R.id.click_cancel:
                finish();
                break;
        }
    }
}
