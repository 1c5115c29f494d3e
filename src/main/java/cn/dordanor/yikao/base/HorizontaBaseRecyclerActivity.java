package cn.dordanor.yikao.base;

import android.support.v7.widget.GridLayoutManager;

/**
 * A paged list screen like BaseRecyclerActivity whose items (course and recommendation cards)
 * are laid out side by side, two to a row.
 */
public abstract class HorizontaBaseRecyclerActivity extends BaseRecyclerActivity {

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
