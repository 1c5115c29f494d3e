/*
 * Offers three upgrade choices. The first two open ApplicationMaterialActivity with a String
 * "type" extra of "1" or "2", and the third opens ApplyInstitutionActivity with no extras. The
 * clicks reach onViewClicked through the listeners set by UpgradeChooseActivity_ViewBinding.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.util.AppManager;

public class UpgradeChooseActivity extends BaseActivty {


    @Override
    protected int setLayoutId() {
        return R.layout.activity_upgradchoose;
    }

    @Override
    protected String getContent() {
        return "升级选择";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared AppManager instance.
        AppManager.getInstance().addActivity(this);
    }

    @OnClick({R.id.click_level1, R.id.click_level2, R.id.click_level3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_level1:
                Intent AppPrimaryIntent = new Intent(this, ApplicationMaterialActivity.class);
                // The level is passed as the String "1", not as an int, so the receiving screen
                // must read it as a String extra.
                AppPrimaryIntent.putExtra("type", "1");
                startActivity(AppPrimaryIntent);
                break;
            case R.id.click_level2:

                Intent AppIntent = new Intent(this, ApplicationMaterialActivity.class);
                AppIntent.putExtra("type", "2");
                startActivity(AppIntent);
                break;
            case R.id.click_level3:
                Intent intent = new Intent(this, ApplyInstitutionActivity.class);
                startActivity(intent);
                break;
        }
    }
}
