/*
 * Shows one post with its comments beneath it. onCreate inflates a header with the post itself and
 * a tab row with two sort buttons, then requests the post details. initData requests a page of
 * comments for the post id from the intent, ordered by sort and paged by currentPage. Every reply
 * arrives in onSuccess, which tells them apart by bean type: details fill the header, comment
 * pages fill or extend the list, and a plain BaseBean answers a like, collect or new comment,
 * which http_stste distinguishes. collet_state and like_state hold the action to send next, so
 * each success flips them.
 */
package cn.dordanor.yikao.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.CommentsAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.PostCommentBean;
import cn.dordanor.yikao.myretrofit.bean.PostDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帖子详情页
 */
public class PostDetailsActivity extends BaseRecyclerActivity implements BaseView, RadioGroup.OnCheckedChangeListener {

    /**
     * Hidden in onCreate and not otherwise used here.
     */
    @BindView(R.id.titleRight)
    ImageView titleRight;

    /**
     * Comment input; its hint shows who the next comment replies to.
     */
    @BindView(R.id.et_commentcontent)
    EditText et_commentcontent;


    private MyPresenter myPresenter = new MyPresenter(this);
    private View headerView;
    private View tabView;
    private NineGridView gv_img;
    private ImageView iv_head;
    private TextView tv_title;
    private TextView tv_date;
    private LinearLayout click_like;
    private TextView tv_content;
    private TextView tv_commentnum;
    private TextView tv_num;
    private TextView tv_likenum;
    private RadioGroup rg;
    private RadioButton rb0;
    private RadioButton rb1;
    private ImageView iv_likenum;
    private TextView tv_identity;
    /**
     * Post id read from the intent extra "pid" in initData; PostDetails sends whatever value this
     * holds at the time of the call.
     */
    private String pid = "";
    /**
     * Comment order sent with each page request: "0" for the first tab, "1" for the second, set in
     * onCheckedChanged.
     */
    private String sort = "0";
    /**
     * Comments loaded so far across pages, replaced on a refresh and extended on load-more, and
     * read by click position in onItemChildClick.
     */
    private List<PostCommentBean.Data> data;
    private String action = "";
    /**
     * Holds the action for the next collect request, not the current state: "0" when the post is
     * already collected, "1" when it is not.
     */
    private String collet_state = "";
    /**
     * Like counterpart of collet_state: "0" when already liked, "1" when not, and sent as the
     * action of the next like request.
     */
    private String like_state = "";
    /**
     * Must be set before each request, because a BaseBean reply carries nothing that says which
     * request it answers.
     */
    private int http_stste = -1;//1是收藏、取消收藏 2是点赞 3是写评论 默认为-1
    /**
     * Like count shown in the header. It is parsed from the details reply, then moved up or down
     * by one after each like or unlike success so the display changes without a reload.
     */
    private int likenum = -1;
    private ImageView iv_operation;
    /**
     * Kept as a field so onSuccess can dismiss it once a collect succeeds; a new dialog replaces
     * it each time the collect icon is tapped.
     */
    private OperationDialog operationDialog;
    /**
     * Trimmed text of the last submitted comment.
     */
    private String content = "";
    private String higherID = "";//所回复评论的id


    @Override
    protected int setLayoutId() {
        return R.layout.activity_postdetails;
    }

    @Override
    protected String getContent() {
        return "帖子详情";
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both views take layout params from the recycler's parent but are not attached to it;
        // they become adapter headers once the details arrive.
        headerView = getLayoutInflater().inflate(R.layout.item_channel, (ViewGroup) recyclerView.getParent(), false);
        tabView = getLayoutInflater().inflate(R.layout.item_t1, (ViewGroup) recyclerView.getParent(), false);
        iv_head = headerView.findViewById(R.id.iv_head);
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_date = headerView.findViewById(R.id.tv_date);
        tv_content = headerView.findViewById(R.id.tv_content);
        gv_img = headerView.findViewById(R.id.gv_img);
        tv_commentnum = headerView.findViewById(R.id.tv_commentnum);
        tv_likenum = headerView.findViewById(R.id.tv_likenum);


        rg = tabView.findViewById(R.id.rg);
        rb0 = tabView.findViewById(R.id.rb0);
        rb1 = tabView.findViewById(R.id.rb1);
        // iv_likenum, tv_identity, click_like and iv_operation come from the header view, while
        // the tab view holds only the radio group and the comment count.
        iv_likenum = headerView.findViewById(R.id.iv_likenum);
        tv_num = tabView.findViewById(R.id.tv_num);
        tv_identity = headerView.findViewById(R.id.tv_identity);
        click_like = headerView.findViewById(R.id.click_like);
        iv_operation = headerView.findViewById(R.id.iv_operation);


        titleRight.setVisibility(View.GONE);
        // The listener is set before rb0 is checked, so that checking it, if it was not already
        // checked, runs onCheckedChanged and loads page 1 with sort "0".
        rg.setOnCheckedChangeListener(this);
        rb0.setChecked(true);
        // An empty higherID means a reply to the post itself; this hint is restored after each
        // comment is sent.
        et_commentcontent.setHint("回复楼主");


        PostDetails();


    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new CommentsAdapter();
    }

    @Override
    public void initData() {
        // pid is read here, so every page request and any later PostDetails call uses the intent's
        // value.
        pid = getIntent().getStringExtra("pid");
        // When CheckLogin.checkLogin returns false, no request is sent and the comment list stays
        // as it was.
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("pid", pid);
            map.put("sort", sort);
            // currentPage moves on in onSuccess, and only when a page comes back non-empty.
            map.put("page", currentPage);
            myPresenter.PostComment(map);
        }

    }


    /**
     * The reply is handled in the PostDetailsBean branch of onSuccess. This is also called again
     * after a new comment, so the header counts refresh.
     */
    public void PostDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("pid", pid);
        myPresenter.PostDetails(map);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.click_item:
                // Picking a comment makes the next submit a reply to it: the comment's id becomes
                // higherID and the hint shows the author's name after Uri.decode.
                higherID = data.get(position).messageInfo.id;
                et_commentcontent.setHint("回复" + Uri.decode(data.get(position).userInfo.name));
                break;

            default:
                break;
        }


    }

    /**
     * Attaches the like and collect listeners; it runs after every successful details reply, each
     * time replacing the earlier listeners.
     */
    public void opreaclick() {
        click_like.setOnClickListener(new View.OnClickListener() {
            //点赞，取消点赞
            @Override
            public void onClick(View v) {
                http_stste = 2;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("id", pid);
                // like_state already holds the opposite of the current state, so this request asks
                // the server to toggle it.
                map.put("action", like_state);
                myPresenter.PostLike(map);
            }
        });


        iv_operation.setOnClickListener(new View.OnClickListener() {
            //收藏、取消收藏
            @Override
            public void onClick(View v) {
                // The dialog's fourth argument follows collet_state: 1 when the post is not
                // collected ("1"), and 0 when it is.
                if (collet_state.equals("1")) {
                    operationDialog = new OperationDialog(PostDetailsActivity.this, R.style.CustomDialog, pid, 1, 1);

                } else {
                    operationDialog = new OperationDialog(PostDetailsActivity.this, R.style.CustomDialog, pid, 0, 1);

                }
                operationDialog.show();

                // The request goes out only when the dialog reports a confirm, and the dialog is
                // dismissed only in onSuccess after a "200" reply.
                operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                    @Override
                    public void onClick() {
                        // Set at confirm time because a like request may have changed it
                        // while the dialog was open.
                        http_stste = 1;
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        map.put("id", pid);
                        map.put("action", collet_state);
                        myPresenter.PostCircleCollect(map);
                    }
                });



            }
        });


    }

    @OnClick({R.id.click_commentcommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.click_commentcommit:
                http_stste = 3;
                // After trim, input made only of whitespace counts as empty.
                content = et_commentcontent.getText().toString().trim();
                if (EmptyUtil.isEmpty(content)) {
                    ToolUtil.showTip("请输入评论内容");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("id", pid);
                // higherID is added only when a comment was picked, so a plain submit comments on
                // the post itself.
                if (!EmptyUtil.isEmpty(higherID)) {
                    map.put("higherID", higherID);
                }
                map.put("content", content);
                myPresenter.PostMakeComment(map);
                break;

            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // A details reply with a non-"200" code is ignored and shows no message.
        if (result instanceof PostDetailsBean) {

            PostDetailsBean postDetailsBean = (PostDetailsBean) result;
            if (postDetailsBean.getCode().equals("200")) {
                // The title and content go through Uri.decode before display, as comment author
                // names do.
                Glide.with(mContext).load(postDetailsBean.getData().header).into(iv_head);
                tv_title.setText(Uri.decode(postDetailsBean.getData().name));
                tv_date.setText(postDetailsBean.getData().date);
                tv_content.setText(Uri.decode(postDetailsBean.getData().content));
                // Stored inverted: an already collected post ("1") gives collet_state "0", the
                // action that uncollects it.
                if (postDetailsBean.getData().isCollect.equals("1")) {
                    collet_state = "0";
                } else {
                    collet_state = "1";
                }
                if (postDetailsBean.getData().isLike.equals("1")) {
                    like_state = "0";
                    Glide.with(mContext).load(R.drawable.yidianzan01).into(iv_likenum);
                    tv_likenum.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    like_state = "1";

                    Glide.with(mContext).load(R.drawable.weidianzan).into(iv_likenum);
                    tv_likenum.setTextColor(mContext.getResources().getColor(R.color.text2));
                }
                // identity picks the badge: "0" hides it, "1" shows 师哥 or 师姐 depending on sex, "2"
                // shows 老师, and any other value, null included, shows 机构.
                if ("0".equals(postDetailsBean.getData().identity)) {
                    tv_identity.setVisibility(View.GONE);
                } else if ("1".equals(postDetailsBean.getData().identity)) {
                    tv_identity.setVisibility(View.VISIBLE);
                    if (postDetailsBean.getData().sex.equals("1")) {
                        tv_identity.setText("师哥");
                        tv_identity.setVisibility(View.VISIBLE);
                        tv_identity.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_blue_btn));

                    } else {
                        tv_identity.setText("师姐");
                        tv_identity.setVisibility(View.VISIBLE);
                        tv_identity.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_red_btn));

                    }
                } else if ("2".equals(postDetailsBean.getData().identity)) {

                    tv_identity.setText("老师");
                    tv_identity.setVisibility(View.VISIBLE);
                    tv_identity.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_red_btn));


                } else {
                    tv_identity.setText("机构");
                    tv_identity.setVisibility(View.VISIBLE);
                    tv_identity.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_orange_btn));
                }

                tv_num.setText("全部评论" + postDetailsBean.getData().commentNum);

                // Each image URL serves as both thumbnail and full-size image in the grid preview;
                // with no images the grid is hidden.
                if (postDetailsBean.getData().imgUrl.size() > 0) {
                    gv_img.setVisibility(View.VISIBLE);
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < postDetailsBean.getData().imgUrl.size(); i++) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(postDetailsBean.getData().imgUrl.get(i));
                        info.setBigImageUrl(postDetailsBean.getData().imgUrl.get(i));
                        imageInfo.add(info);
                    }

                    gv_img.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));

                } else {
                    gv_img.setVisibility(View.GONE);
                }

                // Both counts are shown as the strings from the reply.
                tv_commentnum.setText(postDetailsBean.getData().commentNum);
                tv_likenum.setText(postDetailsBean.getData().likeNum);
                // An empty likeNum counts as 0, while a non-numeric one makes parseInt throw
                // NumberFormatException.
                if (!EmptyUtil.isEmpty(postDetailsBean.getData().likeNum)) {
                    likenum = Integer.parseInt(postDetailsBean.getData().likeNum);

                } else {
                    likenum = Integer.parseInt("0");
                }


                // Keeps the headers visible even while the comment list is empty.
                mAdapter.setHeaderAndEmpty(true);
                // Without this check, reloading the details after a comment would add the headers
                // again; on a second reply the count is already 2, so nothing is added.
                if (mAdapter.getHeaderLayoutCount() == 0) {
                    mAdapter.addHeaderView(headerView);
                    mAdapter.addHeaderView(tabView);
                }
                recyclerView.setAdapter(mAdapter);

                opreaclick();

            }
        } else if (result instanceof PostCommentBean) {
            PostCommentBean postCommentBean = (PostCommentBean) result;
            if (postCommentBean.getCode().equals("200")) {
                // A refresh rebuilds data and replaces the adapter items, while load-more appends
                // to both, so positions in data keep matching the adapter's items.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(postCommentBean.getData());
                    mAdapter.setNewData(postCommentBean.getData());

                } else {
                    data.addAll(postCommentBean.getData());
                    mAdapter.addData(postCommentBean.getData());
                }
                // An empty page ends load-more; otherwise currentPage moves on, so after page 1
                // returns comments the next request asks for page 2.
                if (postCommentBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        } else if (result instanceof BaseBean) {


            BaseBean baseBean = (BaseBean) result;
            if (baseBean.getCode().equals("200")) {


                // http_stste tells which request this reply answers; 3, and any value other than 1
                // or 2, falls to the comment branch.
                if (http_stste == 1) {
                    // "1" means this request collected the post, so the state becomes "0" for the
                    // next request, which uncollects.
                    if (collet_state.equals("1")) {
                        collet_state = "0";
                        ToolUtil.showTip("收藏成功");
                        operationDialog.dismiss();

                    } else {
                        collet_state = "1";
                        ToolUtil.showTip("取消收藏成功");
                        operationDialog.dismiss();

                    }


                } else if (http_stste == 2) {
                    // For example, likenum 5 with like_state "1" becomes 6 with like_state "0",
                    // and the next success brings it back to 5.
                    if (like_state.equals("1")) {
                        like_state = "0";
                        ToolUtil.showTip("点赞成功");
                        likenum++;
                        tv_likenum.setText(String.valueOf(likenum));
                        Glide.with(this).load(R.drawable.yidianzan01).into(iv_likenum);
                        tv_likenum.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        like_state = "1";
                        ToolUtil.showTip("取消点赞成功");
                        likenum--;
                        tv_likenum.setText(String.valueOf(likenum));
                        Glide.with(this).load(R.drawable.weidianzan).into(iv_likenum);
                        tv_likenum.setTextColor(getResources().getColor(R.color.text2));
                    }


                } else {

                    // After a new comment, the header reloads for the new count and the list
                    // reloads from page 1 in the current sort; then the input, the reply target
                    // and the hint are reset.
                    PostDetails();
                    refreshState = Constant.RefreshState.STATE_REFRESH;
                    currentPage = 1;
                    initData();
                    et_commentcontent.setText("");
                    higherID = "";
                    et_commentcontent.setHint("回复楼主");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method reports it as active, and
                    // the server's message is shown either way.
                    if (imm.isActive()) {
                        //强制隐藏键盘
                        imm.hideSoftInputFromWindow(et_commentcontent.getWindowToken(), 0);
                    }
                    ToolUtil.showTip(baseBean.getMessage());
                }


            } else {
                // Any non-"200" reply to a like, collect or comment only shows the server message
                // and leaves the state fields unchanged.
                ToolUtil.showTip(baseBean.getMessage());

            }


        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Both tabs switch to refresh mode on page 1 before reloading, so onSuccess replaces the
        // list instead of appending to it.
        switch (i) {
            case R.id.rb0:

                refreshState = Constant.RefreshState.STATE_REFRESH;
                currentPage = 1;
                sort = "0";
                initData();

                break;
            case R.id.rb1:

                refreshState = Constant.RefreshState.STATE_REFRESH;
                currentPage = 1;
                sort = "1";
                initData();
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailed(String message) {

    }
}
