/*
 * Checks the catalogue endpoints that need no sign-in, through their presenters and against the
 * MallServer started once for the class. Each test calls a presenter and reads the bean delivered
 * to the named view callback through Calls.first. Some tests feed an id from one answer into the
 * next request, as the category tree does from the first level down to the third. Sort orders are
 * checked on the first two rows only, and failures through Calls.error.
 */
package com.zl.laicai.jobs;

import com.zl.laicai.bean.CategoriesHomeClassBean;
import com.zl.laicai.bean.CategoriesHomeGoods;
import com.zl.laicai.bean.CategoriesShopListBean;
import com.zl.laicai.bean.GoodsClassifyBean;
import com.zl.laicai.bean.GoodsListFragmentBean;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.bean.SalesPromotionBean;
import com.zl.laicai.bean.SearchListBean;
import com.zl.laicai.bean.StrengthBrandBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.fragment.presenter.GoodsListFragmentPresenter;
import com.zl.laicai.fragment.view.GoodsListFragmentView;
import com.zl.laicai.testing.Calls;
import com.zl.laicai.ui.brand.presenter.StrengthBrandPresenter;
import com.zl.laicai.ui.brand.view.StrengthBrandView;
import com.zl.laicai.ui.categories.presenter.CategoriesHomePresenter;
import com.zl.laicai.ui.categories.view.CategoriesView;
import com.zl.laicai.ui.details.persenter.GraphicDetailsPresenter;
import com.zl.laicai.ui.details.view.GraphicDetailsView;
import com.zl.laicai.ui.home.presenter.CollectionPresenter;
import com.zl.laicai.ui.home.view.CollectionView;
import com.zl.laicai.ui.promotion.presenter.SalesPromotionPresenter;
import com.zl.laicai.ui.promotion.view.SalesPromotionView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.MallServer;

import static com.zl.laicai.testing.Shopper.form;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browsing the catalogue: category tree, goods lists, search, brand and promotion pages, details. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * Shared by all presenters within a test; callbacks are looked up by method name.
     */
    private final Calls view = new Calls();

    @BeforeClass
    public static void server() throws Exception {
        // @BeforeClass runs once before all tests in the class, so every test talks to the same
        // running MallServer.
        MallServer.start();
    }

    @Test
    public void categoryTreeLeadsToThirdLevelGoods() throws Exception {
        GoodsListFragmentPresenter presenter = new GoodsListFragmentPresenter(view.of(GoodsListFragmentView.View.class));
        presenter.getGoodsClassify();
        GoodsClassifyBean firstLevel = view.first("getGoodsClassify");
        // The id of the first first-level category becomes the pid of the second-level request.
        // The first entry of that answer's first classdataArray then gives the third-level
        // classid.
        presenter.getGoodsList(form("pid", firstLevel.getData().get(0).getId()));
        GoodsListFragmentBean secondLevel = view.first("getGoodsList");
        String thirdLevel = secondLevel.getData().get(0).getClassdataArray().get(0).getId();

        CategoriesHomePresenter categories = new CategoriesHomePresenter(view.of(CategoriesView.View.class));
        categories.getThreeClassifyIntoGoodsList(form("classid", thirdLevel, "pageIndex", "1", "pageSize", "10", "searchtype", "mr", "searchcontent", ""));
        // The third-level goods arrive through the getCategoriesShopList callback, the same
        // callback getCategoriesShopList itself uses in the next test.
        CategoriesShopListBean goods = view.first("getCategoriesShopList");
        assertFalse(goods.getData().isEmpty());
    }

    @Test
    public void goodsListsSortByPriceAndSales() throws Exception {
        CategoriesHomePresenter presenter = new CategoriesHomePresenter(view.of(CategoriesView.View.class));
        presenter.getCategoriesShopList(form("classid", "4", "pageIndex", "1", "pageSize", "10", "searchtype", "jg", "searchcontent", ""));
        List<CategoriesShopListBean.DataBean> byPrice = ((CategoriesShopListBean) view.first("getCategoriesShopList")).getData();
        // Only the first two rows are compared, so this checks ascending salesprice for searchtype
        // "jg" at the head of the page only. Prices are strings parsed as doubles, e.g. "2.50" <=
        // "3.00".
        assertTrue(Double.parseDouble(byPrice.get(0).getSalesprice()) <= Double.parseDouble(byPrice.get(1).getSalesprice()));

        presenter.getCategoriesHomeGoods(form("classid", "1", "pageIndex", "1", "pageSize", "10"));
        List<CategoriesHomeGoods.DataBean> liked = view.first("getCategoriesHomeGoods");
        // Sales are strings parsed as ints and must not increase from the first row to the second.
        assertTrue(Integer.parseInt(liked.get(0).getSales()) >= Integer.parseInt(liked.get(1).getSales()));
    }

    @Test
    public void categoryLandingShowsSubCategories() throws Exception {
        new CategoriesHomePresenter(view.of(CategoriesView.View.class)).getCategoriesHomeClass(form("pid", "1"));
        List<CategoriesHomeClassBean.DataBean> classes = view.first("getCategoriesHomeClass");
        // For pid 1, the first sub-category must carry this name and exactly two entries in its
        // classdataArray.
        assertEquals("碳酸饮料", classes.get(0).getClassname());
        assertEquals(2, classes.get(0).getClassdataArray().size());
    }

    @Test
    public void searchFindsGoodsByName() throws Exception {
        // The userid is empty, so the search is made with no buyer.
        new CollectionPresenter(view.of(CollectionView.View.class))
                .getSearchList(form("userid", "", "searchtype", "zx", "pageIndex", "1", "pageSize", "10", "searchcontent", "绿茶"));
        SearchListBean found = view.first("getSearchList");
        assertFalse(found.getData().isEmpty());
        // Every returned name must contain the searched text, not just the first. An empty result
        // fails at the line above rather than passing this loop with nothing to check.
        for (SearchListBean.DataBean goods : found.getData()) assertTrue(goods.getGoodsname().contains("绿茶"));
    }

    @Test
    public void brandAndPromotionPagesListTheirGoods() throws Exception {
        new StrengthBrandPresenter(view.of(StrengthBrandView.View.class))
                .getStrengthBrand(form("brandid", "1", "searchtype", "mr", "pageIndex", "1", "pageSize", "10", "searchcontent", ""));
        List<StrengthBrandBean.DataBean> brand = view.first("getStrengthBrand");
        assertFalse(brand.isEmpty());

        // This request passes PCache.TAGGOODS as its cache key, as the details requests pass
        // GOODSDETAILS or RICHSCAN.
        new SalesPromotionPresenter(view.of(SalesPromotionView.View.class))
                .getSalesPromotion(form("pageSize", "10", "pageIndex", "1", "tagid", "2", "searchtype", "xl", "searchcontent", ""), PCache.TAGGOODS);
        SalesPromotionBean promotion = view.first("getSalesPromotion");
        assertFalse(promotion.getData().isEmpty());
    }

    @Test
    public void detailsByIdAndByBarcode() throws Exception {
        GraphicDetailsPresenter presenter = new GraphicDetailsPresenter(view.of(GraphicDetailsView.View.class));
        presenter.getGraphicDetails(form("goodsid", "1", "userid", ""), PCache.GOODSDETAILS);
        GraphicDetailsBean details = view.first("getGraphicDetails");
        // With an empty userid the goods is reported as not collected, and goods 1 is expected to
        // have four combinations.
        assertEquals("0", details.getIscollect());
        assertEquals(4, details.getCombinationArray().size());

        // Looks the same goods up again by its number, passed as barcode under the RICHSCAN key;
        // the answer must carry the same id.
        presenter.getGraphicDetails(form("barcode", details.getNumber(), "userid", ""), PCache.RICHSCAN);
        assertEquals(details.getId(), ((GraphicDetailsBean) view.first("getGraphicDetails")).getId());

        presenter.getGraphicDetails(form("goodsid", "999", "userid", ""), PCache.GOODSDETAILS);
        // Goods 999 is not known to the server, so the view receives an error whose text must
        // contain "错误".
        assertTrue(view.error().contains("错误"));
    }
}
