/*
 * Opens browsing screens through ScreenTest and waits until they show the expected content. The
 * category tab must show a category that was chosen before its list loaded. Search must list
 * results in catalogue order under the tab shown and keep its twenty newest keywords. The search,
 * brand and promotion lists are each passed to retryFailedPage with a request name and a count.
 */
package com.zl.laicai.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zl.laicai.R;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.fragment.tab.ClassFragment;
import com.zl.laicai.testing.ScreenTest;
import com.zl.laicai.testing.Wait;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.brand.StrengthBrandActivity;
import com.zl.laicai.ui.home.SearchActivity;
import com.zl.laicai.ui.promotion.SalesPromotionActivity;
import com.zl.laicai.utils.SharePreUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browsing: the category tab, search, brand and promotion pages. */
public class BrowseScreensTest extends ScreenTest {

    @Test
    public void categoryChosenBeforeTheCategoriesArriveIsTheOneShown() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).create();
        // Only create() has run so far. The controller is added to started like the screens opened
        // through start.
        started.add(controller);
        // The home page's second category icon, tapped before the category tab has its list.
        EventBus.getDefault().post(new MessageEvent<String>(BuildConfig.GOODSLIST, "8", 1));
        // Finishing the lifecycle only after the post recreates the case where the choice arrives
        // before the tab has its categories.
        controller.start().postCreate(null).resume().visible();
        // Only a ClassFragment among the attached fragments is checked. If none is attached, the
        // loop checks nothing.
        for (android.support.v4.app.Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof ClassFragment) {
                RecyclerView goods = tab.getView().findViewById(R.id.recycler_view);
                // The tab must come to show 食用油 once its lists arrive.
                Wait.until(() -> shows(goods, "食用油"));
            }
        }
    }

    /** Searches a keyword as the buyer does: typed, then the keyboard's search key. */
    private static void search(SearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH reaches the box's editor listener as the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchSortsAsTheTabShownAndPagesAfterAFailedPage() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        search(search, "1号");
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // 综合 (the tab shown) lists goods in catalogue order.
        Wait.until(() -> results.getLayoutManager().findViewByPosition(0) != null && shows(results.getLayoutManager().findViewByPosition(0), "号"));
        assertTrue(shows(results.getLayoutManager().findViewByPosition(0), "可乐 1号"));
        retryFailedPage(results, "GOODSSERACH", 16);
    }

    @Test
    public void searchHistoryKeepsTheTwentyNewest() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        // flow_layout_hot starts with no children.
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.flow_layout_hot)).getChildCount());

        // The stored history is a comma-terminated list, newest first: 绿茶, 词1 to 词18, then 茶,
        // twenty entries in all.
        StringBuilder history = new StringBuilder("绿茶,");
        for (int i = 1; i < 19; i++) history.append("词").append(i).append(',');
        history.append("茶,");
        SharePreUtil.saveStringData(RuntimeEnvironment.getApplication(), "history", history.toString());
        // Searching 新 must put it first and drop the oldest entry, 茶, keeping twenty.
        search(search, "新");
        String saved = SharePreUtil.getStringData(RuntimeEnvironment.getApplication(), "history", "");
        // The expected value removes the trailing 茶, (two characters) and puts 新, in front.
        assertEquals("新," + history.substring(0, history.length() - "茶,".length()), saved);
    }

    @Test
    public void brandPagePagesAfterAFailedPage() throws Exception {
        StrengthBrandActivity brand = start(StrengthBrandActivity.class, new Intent().putExtra("brandId", "2"));
        // Each list screen is started with its id extra and checked with its own request name and
        // count.
        retryFailedPage(brand.findViewById(R.id.recycler_view), "BRANDGOODS", 11);
    }

    @Test
    public void promotionPagePagesAfterAFailedPage() throws Exception {
        SalesPromotionActivity promotion = start(SalesPromotionActivity.class, new Intent().putExtra("tagId", "2"));
        retryFailedPage(promotion.findViewById(R.id.recycler_view), "TAGGOODS", 16);
    }
}
