/*
 * Checks the cart and favourites presenters against the server, with a shopper signed in before
 * each test and every presenter wired to a view made by one shared Calls recorder. A presenter
 * call is followed either by Calls.first, to read the bean handed to the view callback of that
 * name, or by Calls.await when only completion matters. Each result is read back through a
 * presenter (the goods and cartLines helpers), so every assertion checks what the server now
 * holds.
 */
package com.zl.laicai.jobs;

import com.zl.laicai.bean.CartListBean;
import com.zl.laicai.bean.CollectionListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.fragment.presenter.CartPresenter;
import com.zl.laicai.fragment.view.CartView;
import com.zl.laicai.testing.Calls;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.ui.details.persenter.GraphicDetailsPresenter;
import com.zl.laicai.ui.details.view.GraphicDetailsView;
import com.zl.laicai.ui.my.collection.presenter.CollectionListPresenter;
import com.zl.laicai.ui.my.collection.view.CollectionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.zl.laicai.testing.Shopper.form;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The purchase cart and favourites of a signed-in buyer. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * One recorder backs every view in a test, so callbacks are told apart only by method name.
     * JUnit builds a new instance for each test, so nothing recorded here carries over to the next
     * test.
     */
    private final Calls view = new Calls();
    private Shopper shopper;
    private GraphicDetailsPresenter details;
    private CartPresenter cart;

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each test uses the shopper signed in here and presenters
        // bound to this test's recorder.
        shopper = Shopper.signIn();
        details = new GraphicDetailsPresenter(view.of(GraphicDetailsView.View.class));
        cart = new CartPresenter(view.of(CartView.View.class));
    }

    private GraphicDetailsBean goods(String id) throws Exception {
        // Passing the shopper's id as userid makes the details carry this buyer's iscollect flag,
        // which favouriteTogglesAndListsThenRemoves reads.
        details.getGraphicDetails(form("goodsid", id, "userid", shopper.id), PCache.GOODSDETAILS);
        return view.first("getGraphicDetails");
    }

    private List<CartListBean.ShoppingArrayBean> cartLines() throws Exception {
        // Reads only page 1 with pageSize 10; the tests here keep their carts well under that.
        cart.getCart(shopper.params("pageIndex", "1", "pageSize", "10"));
        return view.first("getCart");
    }

    @Test
    public void addChosenSpecToCartTwiceAddsUp() throws Exception {
        GraphicDetailsBean goods = goods("1");
        // Index 1 picks the second combination, so goods 1 must offer at least two, and both saves
        // below use that same id.
        String combination = String.valueOf(goods.getCombinationArray().get(1).getId());
        // Saving the same goods and combination twice, with counts 2 and 3, must merge into one
        // line of 2 + 3 = 5 rather than make two lines.
        details.saveShopping(shopper.params("goodsid", goods.getId(), "zuheid", combination, "count", "2"));
        view.await("saveShopping");
        details.saveShopping(shopper.params("goodsid", goods.getId(), "zuheid", combination, "count", "3"));
        view.await("saveShopping");

        List<CartListBean.ShoppingArrayBean> lines = cartLines();
        assertEquals(1, lines.size());
        assertEquals(5, lines.get(0).getCount());
        assertEquals(goods.getCombinationArray().get(1).getGoodsname(), lines.get(0).getSpecificationname());
        // The expected line total is the combination price times 5, formatted to two decimals; a
        // price of "3.50" gives "17.50".
        assertEquals(String.format("%.2f", 5 * Double.parseDouble(goods.getCombinationArray().get(1).getPrice())), lines.get(0).getTotalprice());
    }

    @Test
    public void changeSpecAndCountOfCartLineThenDeleteIt() throws Exception {
        // Adds the line straight through the shopper's call, so only the update and the delete
        // below go through CartPresenter.
        shopper.call("index/joinShopping.do", "goodsid", "2", "zuheid", "200", "count", "1");
        CartListBean.ShoppingArrayBean line = cartLines().get(0);
        cart.goodsCombination(form("goodsid", "2"));
        GoodsCombinationBean combinations = view.first("goodsCombination");
        // Index 3 requires goods 2 to have at least four combinations; that combination's id
        // becomes the line's new zuheid.
        String other = String.valueOf(combinations.getCombinationArray().get(3).getId());

        cart.updateCart(form("shoppingid", String.valueOf(line.getId()), "zuheid", other, "count", "4"));
        view.await("updateCart");
        CartListBean.ShoppingArrayBean changed = cartLines().get(0);
        assertEquals(Integer.parseInt(other), changed.getZuheid());
        assertEquals(4, changed.getCount());

        // The shoppingid list ends with a comma, the same form used for shippingids and
        // collectids. Removing the only line must leave the first page empty.
        cart.removeCart(form("shoppingid", line.getId() + ","));
        view.await("removeCart");
        assertTrue(cartLines().isEmpty());
    }

    @Test
    public void favouriteTogglesAndListsThenRemoves() throws Exception {
        details.collectGoods(shopper.params("goodsid", "3"));
        view.await("collectGoods");
        // goods("3") is fetched with the shopper's id, so iscollect shows this buyer's state: "1"
        // after collecting and "0" after the delete below.
        assertEquals("1", goods("3").getIscollect());

        CollectionListPresenter favourites = new CollectionListPresenter(view.of(CollectionView.View.class));
        favourites.getCollectrecordList(shopper.params("pageIndex", "1", "pageSize", "10"));
        CollectionListBean list = view.first("getCollectrecordList");
        assertEquals("3", list.getCollectArray().get(0).getGoodsid());

        favourites.delCollects(form("collectids", list.getCollectArray().get(0).getId() + ","));
        view.await("delCollects");
        assertEquals("0", goods("3").getIscollect());
    }
}
