/*
 * Requests the "people helped" list from the server through MyPresenter, sending id, sourceType,
 * type and page as the parameters, with "帮助过的人" as the screen title on the activity_fans layout.
 * The presenter reports back through the BaseView callbacks. When onSuccess gets a
 * HelpOrFansListBean whose code is "200", it builds a FansAdapter from the returned data.
 */
package cn.dordanor.yikao.activity;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.FansAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.HelpOrFansListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpedActivity extends BaseActivty implements BaseView{
    /**
     * The presenter gets this activity as its BaseView, so its results come back here through
     * onSuccess and onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private String id = "";
    private String sourceType = "";
    private String type = "";
    private String page = "";//当前页
    private List<String> data;
    private FansAdapter fansAdapter;

    @Override
    public void initData() {
        // The keys are the request parameter names the presenter sends as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("sourceType", sourceType);
        map.put("type", type);
        map.put("page", page);
        myPresenter.HelpOrFansList(map);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected String getContent() {
        return "帮助过的人";
    }


    @Override
    public void onSuccess(Object o) {
        if (o instanceof HelpOrFansListBean) {
            HelpOrFansListBean bean = (HelpOrFansListBean) o;
            // The code is compared as text, and any value other than "200" is ignored without a
            // message.
            if (bean.getCode().equals("200")) {
                fansAdapter = new FansAdapter(bean.getData(), this);
            }
        }
    }

    @Override
    public void onFailed(String message) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
