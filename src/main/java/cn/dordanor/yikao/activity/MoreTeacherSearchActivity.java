/*
 * Searches teachers page by page. The first request comes from the "search" extra in onCreate and
 * later ones from typing in the search box, where each non-empty edit resets to page 1; initData
 * asks for whatever page currentPage holds for the stored term. Replies reach onSuccess, which
 * uses the inherited refreshState to replace or extend both the adapter's list and the local data
 * copy, and which advances currentPage after any non-empty page. Tapping a row opens the teacher's
 * details using the item found in data at that position.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.TeacherSearchAdapter;
import cn.dordanor.yikao.base.NoTitleBaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.TeacherSearchBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreTeacherSearchActivity extends NoTitleBaseRecyclerActivity implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Local copy of the listed teachers, read by position when a row is tapped.
     */
    private List<TeacherSearchBean.Data> data;
    @BindView(R.id.tv_classification)
    TextView tv_classification;
    /**
     * Current term; the watcher overwrites it on each non-empty edit, and initData sends it.
     */
    private String search;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // tv_classification and et_search are written right after this call, so binding must be
        // done by the time it returns.
        super.onCreate(savedInstanceState);
        tv_classification.setText("老师");
        et_search.setHint("搜索老师");
        search = getIntent().getStringExtra("search");
        // An empty or missing extra sends no request, and the list stays empty until the user
        // types.
        if (!EmptyUtil.isEmpty(search)) {
            // The watcher is attached only afterwards, so this preset text does not trigger it.
            et_search.setText(search);
            currentPage = 1;
            refreshState = Constant.RefreshState.STATE_REFRESH;
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("search", search);
            map.put("page", currentPage);
            myPresenter.TeacherSearch(map);
        }

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CheckLogin.checkLogin(MoreTeacherSearchActivity.this)) {
                    // Empty text sends no request, and the list keeps the last reply.
                    if (s.length() > 0) {
                        // Resetting to page 1 in refresh state makes the reply replace the list
                        // rather than be appended to it.
                        currentPage = 1;
                        refreshState = Constant.RefreshState.STATE_REFRESH;
                        search = s.toString();
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        map.put("search", s.toString());
                        map.put("page", currentPage);
                        // Replies to earlier words are dropped: they may come after this one's.
                        myPresenter.onUnsubscribe();
                        myPresenter.TeacherSearch(map);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_moresearch;
    }

    /**
     * Sends page currentPage for the stored term. For example, once page 1 came back non-empty,
     * currentPage is 2 and this call fetches page 2.
     */
    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("search", search);
        map.put("page", currentPage);
        myPresenter.TeacherSearch(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.click_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.click_cancel) {
            finish();
        }
    }

    @Override
    @NonNull
    public BaseQuickAdapter getMineAdapter() {
        return new TeacherSearchAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.click_item) {
            Intent intent = new Intent(this, TeacherDetailsActivity.class);
            // Both extras come from the data entry at the tapped position, which lines up with the
            // adapter's list.
            intent.putExtra("name", data.get(position).name);
            intent.putExtra("tid", data.get(position).id);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(Object t) {
        if (t instanceof TeacherSearchBean) {
            TeacherSearchBean teacherSearchBean = (TeacherSearchBean) t;
            // Any code other than "200" only shows the server message.
            if (teacherSearchBean.getCode().equals("200")) {
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    // On refresh, data is rebuilt from this reply alone.
                    data = new ArrayList<>();
                    data.addAll(teacherSearchBean.getData());
                    mAdapter.setNewData(teacherSearchBean.getData());
                } else {
                    // On append, data keeps the earlier pages and adds this one after them, in the
                    // same order as the adapter.
                    data.addAll(teacherSearchBean.getData());
                    mAdapter.addData(teacherSearchBean.getData());
                }
                // For example, a reply of 8 items moves currentPage from 1 to 2, while a reply of
                // 0 items signals the end and keeps currentPage.
                if (teacherSearchBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(teacherSearchBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String t) {
        // Marks the load-more as failed before showing the error; currentPage does not change.
        mAdapter.loadMoreFail();
        ToolUtil.showTip(t);
    }
}
