/*
 * Checks two home-tab entries against the test server. The shop list is checked for its first
 * row's title and sold count and for paging from ten to twelve items. The wish tree is a web view
 * whose loaded URL is compared whole and whose fetched page must contain a known wish.
 */
package cn.dordanor.yikao.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Test;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.ShopActivity;
import cn.dordanor.yikao.activity.WishTreePayWebViewActivity;

/** The shop and the wish tree from the home tab. */
public class ShopAndWishTreeTest extends ServerTest {

    @Test
    public void shopListsItemsPageByPage() {
        signIn();
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.click_shop).performClick();
        ShopActivity shop = (ShopActivity) follow(main);
        assertEquals("商城", text(shop, R.id.titleContent));
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        rows(list, 10);
        assertEquals("素描铅笔套装", text(row(list, 0), R.id.tv_title));
        assertEquals("已售出200份", text(row(list, 0), R.id.tv_soldnum));
        // Reaching the tenth row loads the second page, two more items.
        row(list, 9);
        rows(list, 12);
    }

    @Test
    public void wishTreeFromHomeShowsTheWishes() throws Exception {
        signIn();
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.click_wishtree).performClick();
        WishTreePayWebViewActivity tree = (WishTreePayWebViewActivity) follow(main);
        assertEquals("许愿树", text(tree, R.id.titleContent));
        String url = shadowOf((WebView) tree.findViewById(R.id.web_dataurl)).getLastLoadedUrl();
        // The wish tree URL is built on Constant.Html_Url, and page() then fetches its content for
        // the text check.
        assertEquals(Constant.Html_Url + "App/WishTree/1/1", url);
        String page = page(url);
        assertTrue(page.contains("希望考上中央美术学院"));
    }
}
