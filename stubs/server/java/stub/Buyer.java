/*
 * The replacement server's endpoints for a signed-in buyer's own things: purchase cart,
 * favourites, shipping addresses, invoice headers, profile changes, uploads, feedback and the
 * push switch.
 */
package stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets up the buyer endpoints on the server's app map. Most of them look up the caller with auth
 * and keep cart lines, favourites, addresses and invoice headers in that user's maps, with ids
 * taken from the server's nextId. The helpers save, owned and makeDefault hold the logic that
 * addresses and invoice headers share. cartLine joins a stored line to its catalogue combination
 * for display.
 */
class Buyer {
    static void register(final MallServer s) {
        // Cart
        s.app.put("index/joinShopping.do", p -> {
            MallServer.User user = s.auth(p);
            Map<String, Object> combination = Shop.combination(s, MallServer.required(p, "zuheid", "请选择规格"));
            int count = Integer.parseInt(MallServer.required(p, "count", "请选择数量"));
            if (count <= 0) throw new MallServer.Refusal("请选择数量");
            for (Map<String, Object> line : user.cart.values()) {
                if (line.get("zuheid").equals(combination.get("id"))) {
                    line.put("count", (Integer) line.get("count") + count);
                    return new LinkedHashMap<>();
                }
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", Integer.parseInt(s.nextId()));
            line.put("zuheid", combination.get("id"));
            line.put("count", count);
            user.cart.put(String.valueOf(line.get("id")), line);
            return new LinkedHashMap<>();
        });
        s.app.put("index/shoppingList.do", p -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> line : s.auth(p).cart.values()) rows.add(cartLine(s, line));
            return MallServer.one("shoppingArray", MallServer.page(rows, p));
        });
        s.app.put("index/shoppingEdit.do", p -> {
            Map<String, Object> line = cartLine(s, MallServer.required(p, "shoppingid", "商品不存在"));
            Map<String, Object> combination = Shop.combination(s, MallServer.required(p, "zuheid", "请选择规格"));
            int count = Integer.parseInt(MallServer.required(p, "count", "请选择数量"));
            if (count <= 0) throw new MallServer.Refusal("请选择数量");
            line.put("zuheid", combination.get("id"));
            line.put("count", count);
            return new LinkedHashMap<>();
        });
        s.app.put("index/shoppingDetele.do", p -> {
            for (String id : ids(p, "shoppingid")) {
                for (MallServer.User user : s.usersById.values()) user.cart.remove(id);
            }
            return null;
        });
        // Favourites
        s.app.put("index/collectGoods.do", p -> {
            MallServer.User user = s.auth(p);
            String goodsid = Shop.goods(s, MallServer.required(p, "goodsid", "商品错误")).get("id").getAsString();
            for (Iterator<Map.Entry<String, String>> it = user.collects.entrySet().iterator(); it.hasNext(); ) {
                if (it.next().getValue().equals(goodsid)) {
                    it.remove();
                    return "已取消收藏";
                }
            }
            user.collects.put(s.nextId(), goodsid);
            return "收藏成功";
        });
        s.app.put("index/mycollect.do", p -> {
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, String> collect : s.auth(p).collects.entrySet()) {
                JsonObject g = Shop.goods(s, collect.getValue());
                Map<String, Object> row = Shop.card(s, g);
                row.put("id", collect.getKey());
                row.put("goodsid", collect.getValue());
                row.put("isdelete", 0);
                row.put("number", g.get("number").getAsString());
                row.put("stock", g.get("stock").getAsString());
                rows.add(row);
            }
            return MallServer.one("collectArray", MallServer.page(rows, p));
        });
        s.app.put("index/removeCollect.do", p -> {
            for (String id : ids(p, "collectids")) {
                for (MallServer.User user : s.usersById.values()) user.collects.remove(id);
            }
            return null;
        });
        // Addresses
        s.app.put("index/addressManage.do", p -> {
            return MallServer.one("addressArray", new ArrayList<>(s.auth(p).addresses.values()));
        });
        s.app.put("index/addoreditAddress.do", p -> {
            MallServer.User user = s.auth(p);
            String id = save(s, user.addresses, p.get("addressid"), p, "name", "phone", "province", "city", "district", "address");
            if ("1".equals(p.get("isdefault")) || user.addresses.size() == 1) makeDefault(user.addresses, id);
            return "保存成功";
        });
        s.app.put("index/deleteAddress.do", p -> {
            MallServer.User user = s.auth(p);
            user.addresses.remove(owned(user.addresses, p.get("addressid")).get("id"));
            return "删除成功";
        });
        s.app.put("index/defaultAddress.do", p -> {
            MallServer.User user = s.auth(p);
            makeDefault(user.addresses, (String) owned(user.addresses, p.get("addressid")).get("id"));
            return "设置成功";
        });
        // Invoice headers: the default one first
        s.app.put("index/invoiceList.do", p -> {
            List<Map<String, Object>> rows = new ArrayList<>(s.auth(p).invoices.values());
            rows.sort((a, b) -> Integer.compare((Integer) b.get("isdefault"), (Integer) a.get("isdefault")));
            return MallServer.one("invoiceArray", MallServer.page(rows, p));
        });
        s.app.put("index/addoreditInvoice.do", p -> {
            MallServer.User user = s.auth(p);
            boolean unit = "2".equals(p.get("type"));
            String id = save(s, user.invoices, p.get("invoiceid"), p, unit
                    ? new String[]{"name", "unitname", "duty", "companyphone", "unitaddress", "account", "bank", "takerphone", "takeremail"}
                    : new String[]{"name", "takerphone", "takeremail"});
            user.invoices.get(id).put("type", unit ? 2 : 1);
            if ("1".equals(p.get("isdefault"))) makeDefault(user.invoices, id);
            return "保存成功";
        });
        s.app.put("index/deleteInvoice.do", p -> {
            String id = MallServer.required(p, "invoiceid", "发票不存在");
            for (MallServer.User user : s.usersById.values()) user.invoices.remove(id);
            return "删除成功";
        });
        s.app.put("index/defaultInvoice.do", p -> {
            MallServer.User user = s.auth(p);
            makeDefault(user.invoices, (String) owned(user.invoices, p.get("invoiceid")).get("id"));
            return "设置成功";
        });
        // Profile
        s.app.put("index/publicCommon.do", p -> {
            String img = MallServer.required(p, "imgs", "请选择图片");
            if (!s.uploads.containsKey(img)) throw new MallServer.Refusal("请选择图片");
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("img", img);
            List<Object> images = new ArrayList<>();
            images.add(image);
            return MallServer.one("imgArray", images);
        });
        s.app.put("index/updateImg.do", p -> {
            String img = MallServer.required(p, "img", "请选择图片");
            if (!s.uploads.containsKey(img)) throw new MallServer.Refusal("图片不存在");
            s.auth(p).headimg = s.baseUrl() + img;
            return null;
        });
        s.app.put("index/updateNickname.do", p -> {
            MallServer.User user = s.auth(p);
            user.nickname = MallServer.required(p, "nickname", "请输入昵称");
            return MallServer.one("nickname", user.nickname);
        });
        s.app.put("index/updatePhone.do", p -> {
            MallServer.User user = s.auth(p);
            String phone = MallServer.required(p, "phone", "请输入手机号");
            if (s.userByPhone(phone) != null) throw new MallServer.Refusal("该手机号已注册");
            s.useCode(phone, p);
            user.loginphone = phone;
            return "修改成功";
        });
        s.app.put("index/updatePassword.do", p -> {
            MallServer.User user = s.auth(p);
            s.useCode(user.loginphone, p);
            user.password = MallServer.required(p, "password", "请输入密码");
            return "修改成功";
        });
        s.app.put("index/updateAlipay.do", p -> {
            MallServer.User user = s.auth(p);
            user.zfaccount = MallServer.required(p, "alipay", "请输入支付宝账号");
            return MallServer.one("alipay", user.zfaccount);
        });
        s.app.put("index/updateWeChat.do", p -> {
            MallServer.User user = s.auth(p);
            user.wxaccount = MallServer.required(p, "wechat", "请先授权微信");
            return MallServer.one("wechat", user.wxaccount);
        });
        s.app.put("index/myFansList.do", p -> {
            MallServer.User user = s.auth(p);
            List<Object> rows = new ArrayList<>();
            for (MallServer.User fan : s.usersById.values()) {
                if (!user.loginphone.equals(fan.referrerphone)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("createtime", fan.createtime);
                row.put("username", fan.nickname);
                row.put("loginphone", fan.loginphone);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", String.valueOf(rows.size()));
            data.put("listArray", MallServer.page(rows, p));
            return data;
        });
        s.app.put("index/userFeedback.do", p -> {
            s.auth(p);
            s.feedback.add(MallServer.required(p, "content", "请输入反馈内容"));
            return null;
        });
        s.app.put("index/notification.do", p -> {
            s.auth(p).ispush = "1".equals(p.get("ispush")) ? 1 : 0;
            return new LinkedHashMap<>();
        });
    }

    /** The ids of a list such as "12" or "3,8," */
    static List<String> ids(Map<String, String> p, String key) {
        List<String> ids = new ArrayList<>();
        for (String id : MallServer.required(p, key, "请选择").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        return ids;
    }

    private static Map<String, Object> owned(Map<String, Map<String, Object>> items, String id) {
        Map<String, Object> item = id == null ? null : items.get(id);
        if (item == null) throw new MallServer.Refusal("记录不存在");
        return item;
    }

    /** Adds a record (or, given its id, changes it) with the required fields; it is not the default. Returns its id. */
    private static String save(MallServer s, Map<String, Map<String, Object>> items, String id, Map<String, String> p, String... keys) {
        Map<String, Object> item = id != null ? owned(items, id) : new LinkedHashMap<>();
        if (item.isEmpty()) item.put("id", s.nextId());
        for (String key : keys) item.put(key, MallServer.required(p, key, "请将信息填写完成"));
        item.put("isdefault", 0);
        items.put((String) item.get("id"), item);
        return (String) item.get("id");
    }

    private static void makeDefault(Map<String, Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items.values()) item.put("isdefault", item.get("id").equals(id) ? 1 : 0);
    }

    /** A cart line by its id, whoever's cart holds it. */
    static Map<String, Object> cartLine(MallServer s, String id) {
        for (MallServer.User user : s.usersById.values()) {
            if (user.cart.containsKey(id)) return user.cart.get(id);
        }
        throw new MallServer.Refusal("商品不存在");
    }

    /** A cart line as the cart and the order pages show it. */
    static Map<String, Object> cartLine(MallServer s, Map<String, Object> line) {
        Map<String, Object> combination = Shop.combination(s, String.valueOf(line.get("zuheid")));
        JsonObject g = (JsonObject) combination.get("goods");
        int count = (Integer) line.get("count");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", line.get("id"));
        row.put("goodsid", g.get("id").getAsInt());
        row.put("goodsname", g.get("goodsname").getAsString());
        row.put("goodsimg", combination.get("img"));
        row.put("number", combination.get("number"));
        row.put("price", combination.get("price"));
        row.put("totalprice", String.format("%.2f", count * Double.parseDouble((String) combination.get("price"))));
        row.put("count", count);
        row.put("specificationname", combination.get("goodsname"));
        row.put("zuhename", combination.get("goodsname"));
        row.put("fullsent", g.get("fullsent").getAsString());
        row.put("unitname", g.get("unitname").getAsString());
        row.put("zuheid", combination.get("id"));
        row.put("iskucun", count <= (Integer) combination.get("stock") ? 1 : 0);
        row.put("isdelete", 0);
        return row;
    }
}
