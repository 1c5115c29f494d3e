/*
 * Shows the comments of one article, whose id arrives in the launching intent as "articleId", and
 * lets the user post a new comment or a reply. initData requests a page of comments through
 * MyPresenter, and onSuccess tells a comment page from a posting result by the reply's type.
 * Tapping a comment stores its commentId as the reply target. A successful post clears the input
 * and reloads from page 1.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ArticleCommentAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ArticleCommentBean;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleCommentActivity extends BaseRecyclerActivity implements BaseView {
    @BindView(R.id.et_commentcontent)
    EditText et_commentcontent;
    private MyPresenter myPresenter = new MyPresenter(this);
    private String content;
    @BindView(R.id.click_commentcommit)
    TextView click_commentcommit;
    /**
     * Reply target: empty means a top-level comment. It is set by tapping a comment and cleared
     * after a successful post.
     */
    private String commentId = "";
    /**
     * Mirror of the adapter's items, filled in the same order, so a click position indexes both.
     */
    private List<ArticleCommentBean.Data> data;

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new ArticleCommentAdapter();
    }

    /**
     * Sends the current page number, so a call made after a non-empty page asks for the next one;
     * the article id is read from the intent on every call.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        String articleId = intent.getStringExtra("articleId");
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Constant.UserId);
        params.put("articleId", articleId);
        params.put("page", currentPage);
        myPresenter.ArticleComment(params);
    }

    @Override
    protected String getContent() {
        return "全部评论";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_articlecomment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item://回复他
                // The author name is URL-decoded only for the hint; the stored reply target is the
                // comment's id.
                et_commentcontent.setHint("回复" + Uri.decode(data.get(position).name));
                commentId = data.get(position).commentId;
                break;
        }
    }

    @Override
    public void showLoading() {

    }


    /**
     * Trims the input and stops with a tip if nothing is left, so whitespace-only text is never
     * sent. The commentId key is added only when a reply target exists; without it the post is a
     * top-level comment.
     */
    public void MakeComment(String commentIds) {
        content = et_commentcontent.getText().toString().trim();
        Intent intent = getIntent();
        String articleId = intent.getStringExtra("articleId");
        if (EmptyUtil.isEmpty(content)) {
            ToolUtil.showTip("请输入评论内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Constant.UserId);
        params.put("articleId", articleId);
        if (!EmptyUtil.isEmpty(commentIds))
            params.put("commentId", commentIds); //评论id（评论别人的评论）
        params.put("content", content);//评论内容
        myPresenter.MakeComment(params);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object t) {
        // A comment page is checked before the generic BaseBean, so it reaches the list branch
        // even if its type also matches BaseBean.
        if (t instanceof ArticleCommentBean) {
            ArticleCommentBean articleCommentBean = (ArticleCommentBean) t;
            if (articleCommentBean.getCode().equals("200")) {
                // A refresh replaces both data and the adapter contents; otherwise the page is
                // appended to both.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(articleCommentBean.getData());
                    mAdapter.setNewData(articleCommentBean.getData());
                } else {
                    data.addAll(articleCommentBean.getData());
                    mAdapter.addData(articleCommentBean.getData());
                }
                // Example: a page of 10 comments for page 1 completes load-more and moves
                // currentPage to 2; an empty page calls loadMoreEnd and leaves the counter
                // unchanged.
                if (articleCommentBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(articleCommentBean.getMessage());
            }

        } else if (t instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) t;
            // The input, reply target and hint are reset, and paging restarts at page 1 in refresh
            // mode, so the reloaded first page replaces the list.
            if (baseBean.getCode().equals("200")) {
                et_commentcontent.setText("");
                commentId = "";
                et_commentcontent.setHint(R.string.ui_comment_hint);
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                initData();
                ToolUtil.showTip(baseBean.getMessage());
            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {

    }


    @OnClick({R.id.click_commentcommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_commentcommit://评论提交
                MakeComment(commentId);
                break;
        }
    }
}
