/*
 * Checks the wallet of a certified user against the test server: its balance, its paged records
 * and its withdrawals. A withdrawal form opened from the wallet is refused three times for bad
 * input and then accepted. Pausing and resuming the wallet's controller must then show the lower
 * balance and the new record at the top. A second withdrawal repeats this to check that the newest
 * record is listed first.
 */
package cn.dordanor.yikao.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ApplywithDrawcashActivity;
import cn.dordanor.yikao.activity.MyWalletActivity;

/** The wallet's balance and records, and a withdrawal that lowers the balance. */
public class WalletTest extends MeScreens {

    @Test
    public void recordsPageAndAWithdrawalLowersTheBalance() {
        signInAs("2", "13800000002");
        View tab = meTab("陈雨桐");
        tap(tab.findViewById(R.id.click_mywallet));
        ActivityController<MyWalletActivity> controller = launch((Activity) tab.getContext(), MyWalletActivity.class);
        MyWalletActivity wallet = controller.get();
        assertTrue(waitFor(() -> "268.50".equals(text(wallet, R.id.tv_total))));
        RecyclerView records = wallet.findViewById(R.id.recyclerView);
        // The first page holds 10 records; fetching row 9 must bring the list to 12.
        rows(records, 10);
        assertEquals("- ¥50.00", text(row(records, 3), R.id.tv_money));
        row(records, 9);
        rows(records, 12);

        tap(wallet.findViewById(R.id.click_applywithdrawcash));
        ApplywithDrawcashActivity apply = (ApplywithDrawcashActivity) open(started(wallet, ApplywithDrawcashActivity.class));
        assertEquals("268.50", text(apply, R.id.tv_total));
        assertEquals("50", text(apply, R.id.tv_limit));
        // Under the least amount, over the balance, or no account: refused.
        String[][] refused = {{"30", "", "提现金额不能低于最低提现金额50元"}, {"300", "", "提现金额不能超过可提现金额"},
                {"60", "", "请输入支付宝账号"}};
        for (String[] input : refused) {
            withdraw(apply, input[0], input[1]);
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
        }
        withdraw(apply, "60", "13800000002");
        assertTrue(waitFor(apply::isFinishing));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // The wallet reloads on resume: 268.50 less 60 leaves 208.50.
        controller.pause().resume();
        assertTrue(waitFor(() -> "208.50".equals(text(wallet, R.id.tv_total))));
        assertTrue(waitFor(() -> "提现到支付宝".equals(text(row(records, 0), R.id.tv_title))));
        assertEquals("- ¥60.00", text(row(records, 0), R.id.tv_money));

        // A second withdrawal in the same minute is listed above the first.
        tap(wallet.findViewById(R.id.click_applywithdrawcash));
        ApplywithDrawcashActivity again = (ApplywithDrawcashActivity) open(started(wallet, ApplywithDrawcashActivity.class));
        withdraw(again, "70", "13800000002");
        assertTrue(waitFor(again::isFinishing));
        controller.pause().resume();
        // 208.50 less 70 leaves 138.50, and the 70 record must sit above the 60 one.
        assertTrue(waitFor(() -> "138.50".equals(text(wallet, R.id.tv_total))));
        assertTrue(waitFor(() -> "- ¥70.00".equals(text(row(records, 0), R.id.tv_money))));
        assertEquals("- ¥60.00", text(row(records, 1), R.id.tv_money));
    }

    /**
     * Both fields are set on every call, so the text of an earlier attempt never carries over.
     */
    private static void withdraw(Activity apply, String money, String account) {
        ((EditText) apply.findViewById(R.id.et_money)).setText(money);
        ((EditText) apply.findViewById(R.id.et_account)).setText(account);
        tap(apply.findViewById(R.id.click_commit));
    }
}
