/*
 * Each choice row opens ChooseListActivity with a type number. onActivityResult files the returned
 * id under that type in ids and shows the returned name in the matching label. Submit needs a
 * nickname and one id for every label, then sends them through PerfectInfo. onSuccess marks the
 * stored profile as filled before handing over to the chat sign-in. The type numbers are the only
 * link between labels, ids, the choose calls and the request keys, so they must agree across all
 * of them.
 */
package cn.dordanor.yikao.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.HXCheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 完善资料: on the first login (isWrite "0") the user gives a nickname and picks sex, art
 * direction, grade, training and province in ChooseListActivity; PerfectInfo stores them, then the
 * stored login counts as complete and the chat sign-in opens MainActivity.
 */
public class PerfectDataActivity extends BaseActivty implements BaseView, View.OnClickListener {

    /** ChooseListActivity answers this request with result code 1 and the chosen "type". */
    private static final int REQUEST_TYPE = 1;

    private EditText et_username;
    /** Labels of the choices by ChooseListActivity type: 0 sex, 1 art direction, 2 grade, 3 training, 7 province. */
    private final Map<Integer, TextView> labels = new HashMap<>();
    /** The chosen ids by type. */
    private final Map<Integer, String> ids = new HashMap<>();
    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_perfectdata;
    }

    @Override
    protected String getContent() {
        return "完善资料";
    }

    /**
     * Only the five types put into labels count toward completeness and are accepted back from
     * ChooseListActivity; the numbers jump from 3 to 7.
     */
    @Override
    protected void initView() {
        et_username = findViewById(R.id.et_username);
        labels.put(0, (TextView) findViewById(R.id.tv_sex));
        labels.put(1, (TextView) findViewById(R.id.tv_artdirectionids));
        labels.put(2, (TextView) findViewById(R.id.tv_gradeid));
        labels.put(3, (TextView) findViewById(R.id.tv_trainexperience));
        labels.put(7, (TextView) findViewById(R.id.tv_provinceid));
        // The activity is the single listener for all six click views, and onClick tells them
        // apart by id.
        for (int id : new int[]{R.id.click_sex, R.id.click_artdirectionids, R.id.click_gradeid,
                R.id.click_trainexperience, R.id.click_provinceid, R.id.click_submit}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.click_sex:
                choose("性别选择", 0);
                break;
            case R.id.click_artdirectionids:
                choose("艺考方向", 1);
                break;
            case R.id.click_gradeid:
                choose("年级选择", 2);
                break;
            case R.id.click_trainexperience:
                choose("培训经历", 3);
                break;
            case R.id.click_provinceid:
                choose("省份选择", 7);
                break;
            case R.id.click_submit:
                String name = et_username.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToolUtil.showTip("请输入昵称");
                    return;
                }
                // ids only ever holds keys that are also in labels, so equal sizes mean every
                // choice was made. For example, four of five picked gives 4 < 5 and the tip is
                // shown. Choosing the same type twice overwrites its entry rather than adding one.
                if (ids.size() < labels.size()) {
                    ToolUtil.showTip("请完善资料");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("name", name);
                map.put("sex", ids.get(0));
                map.put("artDirectionIds", ids.get(1));
                map.put("gradeId", ids.get(2));
                map.put("trainedExperienceId", ids.get(3));
                map.put("provinceId", ids.get(7));
                myPresenter.PerfectInfo(map);
                break;
        }
    }

    /**
     * All types share one request code. The type travels in the intent and is expected back in the
     * result, which is how the answer is matched to its row.
     */
    private void choose(String title, int type) {
        Intent intent = new Intent(this, ChooseListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivityForResult(intent, REQUEST_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent, or for another request, is ignored.
        if (requestCode != REQUEST_TYPE || data == null) {
            return;
        }
        int type = data.getIntExtra("type", 0);
        String id = data.getStringExtra("id");
        // getIntExtra defaults to 0, so a result missing "type" would be filed as sex. The label
        // check only rejects unknown types. An empty id is refused so it cannot count as a choice.
        if (!labels.containsKey(type) || EmptyUtil.isEmpty(id)) {
            ToolUtil.showTip("选择参数异常,请重新选择");
            return;
        }
        ids.put(type, id);
        labels.get(type).setText(data.getStringExtra("name"));
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof BaseBean) {
            BaseBean bean = (BaseBean) o;
            ToolUtil.showTip(bean.getMessage());
            if (bean.getCode().equals("200")) {
                // commit() writes synchronously, so the flag is on disk before the sign-in
                // switches screens.
                SharedPreferences.Editor edit = getSharedPreferences("config", Context.MODE_PRIVATE).edit();
                edit.putString("isWrite", "1");
                edit.commit();
                // Signs in to the chat service; "1" opens MainActivity and closes this screen.
                new HXCheckLogin().signUp1(this, Constant.UserPhone, "1");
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
    public void onFailed(String message) {

    }
}
