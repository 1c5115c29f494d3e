package cn.dordanor.yikao.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the screens that draw their own top bar: the layout from setLayoutId() is the whole
 * content. onCreate binds the subclass with ButterKnife, then calls initView() and initData(), so
 * views are bound when super.onCreate returns.
 */
public abstract class NoTitleBaseActivty extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /** The screen's layout. */
    protected abstract int setLayoutId();

    /** Sets up views after binding, before initData(). */
    protected void initView() {
    }

    /** Loads the screen's data; called once from onCreate. */
    protected void initData() {
    }
}
