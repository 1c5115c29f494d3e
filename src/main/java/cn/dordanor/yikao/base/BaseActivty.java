package cn.dordanor.yikao.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.dordanor.yikao.R;

/**
 * Base of the screens with a title bar: the bar (titbar) shows getContent() with a back button
 * (titleLeft) that closes the screen, and the subclass layout from setLayoutId() is placed in
 * fl_content below it. onCreate binds the subclass with ButterKnife, then calls initView() and
 * initData(), so views are bound when super.onCreate returns.
 */
public abstract class BaseActivty extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(baseLayoutId());
        ViewGroup fl_content = findViewById(R.id.fl_content);
        getLayoutInflater().inflate(setLayoutId(), fl_content, true);

        TextView titleContent = findViewById(R.id.titleContent);
        titleContent.setText(getContent());
        findViewById(R.id.titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The layout holding the title bar and fl_content. The refreshing bases of this package use
     * one with a pull-to-refresh layout around fl_content.
     */
    int baseLayoutId() {
        return R.layout.activity_base;
    }

    /** The screen's own layout, placed in fl_content. */
    protected abstract int setLayoutId();

    /** The title shown in the title bar. */
    protected abstract String getContent();

    /** Sets up views after binding, before the first initData(). */
    protected void initView() {
    }

    /** Loads the screen's data; called once from onCreate, and again by the subclass as needed. */
    protected void initData() {
    }
}
