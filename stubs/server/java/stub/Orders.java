/*
 * The replacement server's order endpoints: check-out, payment, order list and details, cancel,
 * receipt, shipment, invoice image, reviews, after-sale returns, and points with their conversion
 * to cash. No merchant works here, so the server plays its part at once: an order paid with points
 * or cash on delivery ships as soon as it is paid (status 3); a bank transfer
 * waits for review (status 6). Alipay and WeChat Pay are billing services that are not rebuilt:
 * their orders stay unpaid. 100 points are worth 1 yuan, points may pay for the goods (not the
 * carriage), every yuan of goods earns a point when the buyer confirms receipt, and goods of 199 yuan
 * or more ship free (10 yuan otherwise; nothing for pick-up at a store).
 */
package stub;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Orders {
    static void register(final MallServer s) {
        s.app.put("index/closeAnAccount.do", p -> {
            MallServer.User user = s.auth(p);
            List<Map<String, Object>> lines = lines(s, user, p);
            double goods = goodsTotal(lines);
            int usable = Math.min(user.score, (int) Math.round(goods * 100));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodsArray", lines);
            data.put("totalprice", money(goods + carriage(goods)));
            data.put("carriage", money(carriage(goods)));
            data.put("xjfjifen", String.valueOf(usable));
            data.put("xjfmoney", money(usable / 100.0));
            data.put("sjfjifen", String.valueOf((int) Math.floor(goods)));
            data.put("totalnumber", String.valueOf(count(lines)));
            Map<String, Object> address = new LinkedHashMap<>();
            for (Map<String, Object> a : user.addresses.values()) {
                if ((Integer) a.get("isdefault") == 1) {
                    address.putAll(a);
                    address.put("addressid", a.get("id"));
                }
            }
            data.put("defaultAddress", address);
            return data;
        });
        s.app.put("index/closeAnPayment.do", p -> {
            MallServer.User user = s.auth(p);
            List<Map<String, Object>> lines = lines(s, user, p);
            boolean store = "2".equals(p.get("isStore"));
            Map<String, Object> address = user.addresses.get(p.get("addressid"));
            if (address == null) throw new MallServer.Refusal("请选择收货地址");
            double goods = goodsTotal(lines);
            double carriage = store ? 0 : carriage(goods);
            int pointsOut = "1".equals(p.get("isuse")) ? Math.min(user.score, (int) Math.round(goods * 100)) : 0;
            String id = s.nextId();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderid", Integer.parseInt(id));
            order.put("userid", user.id);
            order.put("orderno", "LC" + MallServer.now().replaceAll("\\D", "").substring(0, 8) + String.format("%06d", Integer.parseInt(id)));
            order.put("status", 1);
            order.put("createtime", MallServer.now());
            order.put("shname", address.get("name"));
            order.put("shphone", address.get("phone"));
            order.put("shaddress", "" + address.get("province") + address.get("city") + address.get("district") + address.get("address"));
            if (store) {
                Map<?, ?> shop = store(s, MallServer.required(p, "afhalenid", "请选择自提门店"));
                order.put("afhalenname", shop.get("name"));
                order.put("afhalencode", shop.get("code"));
                order.put("afhalenlinkman", shop.get("linkman"));
                order.put("afhalenphone", shop.get("phone"));
                order.put("afhalenaddress", shop.get("address"));
            }
            boolean invoice = "1".equals(p.get("isinvoice"));
            Map<String, Object> header = invoice ? user.invoices.get(p.get("invoiceid")) : null;
            if (invoice && header == null) throw new MallServer.Refusal("请选择发票抬头");
            order.put("isinvoice", invoice ? 1 : 0);
            order.put("invoicestatus", invoice ? Integer.parseInt(p.getOrDefault("invoicestatus", "1")) : 0);
            order.put("invoicetype", header == null ? 0 : header.get("type"));
            String[] remarks = p.getOrDefault("remark", "").split("##", -1);
            List<Object> goodsLines = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) {
                Map<String, Object> line = lines.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", Integer.parseInt(s.nextId()));
                for (String key : new String[]{"goodsid", "goodsname", "goodsimg", "specificationname", "zuhename", "number", "count"}) row.put(key, line.get(key));
                row.put("oprice", line.get("price"));
                row.put("remark", i < remarks.length ? remarks[i].trim() : "");
                row.put("iscomment", 0);
                goodsLines.add(row);
                user.cart.remove(String.valueOf(line.get("id")));
            }
            order.put("orderGoodsArray", goodsLines);
            order.put("totalcount", count(lines));
            order.put("carriage", money(carriage));
            order.put("jifenmoney", money(pointsOut / 100.0));
            order.put("integralout", String.valueOf(pointsOut));
            order.put("integralin", String.valueOf((int) Math.floor(goods)));
            order.put("orderprice", money(goods + carriage - pointsOut / 100.0));
            order.put("paytype", "");
            order.put("returnremark", "");
            order.put("give_explain", "");
            order.put("logistics", new ArrayList<Map<String, Object>>());
            if (pointsOut > 0) user.points(-pointsOut, "订单" + order.get("orderno") + "积分抵扣");
            s.orders.put(id, order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalprice", order.get("orderprice"));
            data.put("orderid", id);
            return data;
        });
        s.app.put("index/paymentMethod.do", p -> {
            return MallServer.one("payArray", s.gson.fromJson(s.catalogue.get("payments"), List.class));
        });
        s.app.put("index/payZeroYuan.do", p -> {
            Map<String, Object> order = order(s, p, 1);
            if (Double.parseDouble((String) order.get("orderprice")) != 0) throw new MallServer.Refusal("订单金额不为0，请选择支付方式");
            ship(s, order, "qezf");
            return null;
        });
        s.app.put("index/payOrder.do", p -> {
            Map<String, Object> order = order(s, p, 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderno", order.get("orderno"));
            data.put("payprice", order.get("orderprice"));
            switch (p.getOrDefault("type", "")) {
                case "1":
                    // The order string carries only the trade number, amount and subject, and it
                    // is unsigned. Alipay's app payment expects a signed string that also names
                    // the app id and method, so Alipay would not accept this one.
                    data.put("aliParams", "out_trade_no=" + order.get("orderno") + "&total_amount=" + order.get("orderprice") + "&subject=" + order.get("orderno"));
                    break;
                case "2":
                    Map<String, Object> wx = new LinkedHashMap<>();
                    wx.put("appid", "YOUR_WX_APP_ID");
                    wx.put("partnerid", "0000000000");
                    // The prepay id is built from the order number. Real WeChat Pay issues it from
                    // its own unified order call, so this id names no prepay session there.
                    wx.put("prepayid", "wx" + order.get("orderno"));
                    wx.put("package", "Sign=WXPay");
                    wx.put("noncestr", Integer.toHexString(order.get("orderno").hashCode()));
                    wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    // The sign is the hex Java hashCode of the map's text. WeChat Pay checks an
                    // MD5 or HMAC-SHA256 signature made with the merchant's key, so the WeChat app
                    // would reject these parameters.
                    wx.put("sign", Integer.toHexString(wx.toString().hashCode()));
                    data.put("wxParams", wx);
                    break;
                case "4":
                    ship(s, order, "hdfk");
                    break;
                default:
                    throw new MallServer.Refusal("请选择支付方式");
            }
            return data;
        });
        s.app.put("index/account.do", p -> {
            return MallServer.one("payArray", s.gson.fromJson(s.catalogue.get("accounts"), List.class));
        });
        s.app.put("index/contraryPay.do", p -> {
            Map<String, Object> order = order(s, p, 1);
            for (String key : new String[]{"account", "accountname", "bank"}) MallServer.required(p, key, "请将付款信息填写完成");
            if (uploaded(s, p.get("imgs")).isEmpty()) throw new MallServer.Refusal("请上传转账凭证");
            order.put("status", 6);
            order.put("paytype", "dgzf");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderno", order.get("orderno"));
            data.put("payprice", order.get("orderprice"));
            data.put("content", "转账凭证已提交，我们将在1个工作日内审核");
            return data;
        });
        s.app.put("index/myOrderList.do", p -> {
            MallServer.User user = s.auth(p);
            String status = p.getOrDefault("status", "0");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> order : s.orders.values()) {
                if (!order.get("userid").equals(user.id) || !("0".equals(status) || status.equals(String.valueOf(order.get("status"))))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(order.get("orderid")));
                for (String key : new String[]{"orderno", "orderprice", "orderGoodsArray"}) row.put(key, order.get(key));
                row.put("status", String.valueOf(order.get("status")));
                row.put("totalcount", String.valueOf(order.get("totalcount")));
                rows.add(0, row);
            }
            return MallServer.one("orderArray", MallServer.page(rows, p));
        });
        s.app.put("index/orderDetails.do", p -> {
            Map<String, Object> data = new LinkedHashMap<>(order(s, p));
            data.remove("logistics");
            return data;
        });
        s.app.put("index/cancelOrder.do", p -> {
            Map<String, Object> order = order(s, p, 1, 6);
            int pointsOut = Integer.parseInt((String) order.get("integralout"));
            if (pointsOut > 0) s.usersById.get(order.get("userid")).points(pointsOut, "订单" + order.get("orderno") + "取消，退还积分");
            order.put("status", 0);
            return null;
        });
        s.app.put("index/deleteOrder.do", p -> {
            Map<String, Object> order = order(s, p, 0, 4, 5, 7, 8);
            s.orders.remove(String.valueOf(order.get("orderid")));
            return null;
        });
        s.app.put("index/confirmReceipt.do", p -> {
            Map<String, Object> order = order(s, p, 3);
            order.put("status", 4);
            track(order, "买家已确认收货");
            MallServer.User user = s.usersById.get(order.get("userid"));
            user.points(Integer.parseInt((String) order.get("integralin")), "订单" + order.get("orderno") + "返利");
            user.message("ddxx", "订单已完成", "订单" + order.get("orderno") + "已确认收货，返利积分已到账。");
            return null;
        });
        s.app.put("index/logisticsDetails.do", p -> {
            Map<String, Object> order = order(s, p);
            if (((List<?>) order.get("logistics")).isEmpty()) throw new MallServer.Refusal("暂无物流信息");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("company", "示例快递");
            result.put("no", "SL" + order.get("orderno"));
            result.put("list", order.get("logistics"));
            return MallServer.one("result", result);
        });
        s.app.put("index/viewInvoice.do", p -> {
            Map<String, Object> order = order(s, p, 4);
            if ((Integer) order.get("isinvoice") != 1) throw new MallServer.Refusal("该订单未开发票");
            return MallServer.one("invoiceImg", s.img("invoice" + order.get("orderid")));
        });
        s.app.put("index/evaluate.do", p -> {
            MallServer.User user = s.auth(p);
            Map<String, Object> line = null;
            for (Map<String, Object> order : s.orders.values()) {
                for (Object row : (List<?>) order.get("orderGoodsArray")) {
                    @SuppressWarnings("unchecked") Map<String, Object> goodsLine = (Map<String, Object>) row;
                    if (order.get("userid").equals(user.id) && (Integer) order.get("status") == 4
                            && String.valueOf(goodsLine.get("id")).equals(p.get("orderdetailsid"))) line = goodsLine;
                }
            }
            if (line == null) throw new MallServer.Refusal("订单商品不存在");
            if ((Integer) line.get("iscomment") == 1) throw new MallServer.Refusal("该商品已评价");
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("servestar", Integer.parseInt(MallServer.required(p, "describestar", "请评分")));
            review.put("nickname", user.nickname);
            review.put("content", MallServer.required(p, "content", "请填写评价内容"));
            review.put("createtime", MallServer.now());
            review.put("headimg", user.headimg);
            review.put("commentid", "");
            List<Object> images = new ArrayList<>();
            for (String img : uploaded(s, p.get("img"))) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("img", s.baseUrl() + img);
                images.add(image);
            }
            review.put("img", images);
            line.put("iscomment", 1);
            s.reviews.computeIfAbsent(String.valueOf(line.get("goodsid")), k -> new ArrayList<>()).add(0, review);
            return null;
        });
        s.app.put("index/evaluateList.do", p -> {
            return MallServer.one("evaluateArray", MallServer.page(s.reviews.getOrDefault(MallServer.required(p, "goodsid", "商品错误"), new ArrayList<>()), p));
        });
        s.app.put("index/afterSales.do", p -> {
            MallServer.User user = s.auth(p);
            Map<String, Object> order = order(s, p, 3);
            if (!order.get("userid").equals(user.id)) throw new MallServer.Refusal("订单不存在");
            if (uploaded(s, p.get("img")).isEmpty()) throw new MallServer.Refusal("请上传图片");
            String remark = MallServer.required(p, "remark", "请填写退货说明");
            order.put("status", 7);
            order.put("returnstatus", 0);
            order.put("returnremark", remark);
            user.message("ddxx", "售后申请已提交", "订单" + order.get("orderno") + "的售后申请已提交，等待审核。");
            return null;
        });
        s.app.put("index/returnList.do", p -> {
            MallServer.User user = s.auth(p);
            String status = p.getOrDefault("status", "all");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> order : s.orders.values()) {
                if (!order.get("userid").equals(user.id) || !order.containsKey("returnstatus")) continue;
                if (!"all".equals(status) && !status.equals(String.valueOf(order.get("returnstatus")))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderid", String.valueOf(order.get("orderid")));
                row.put("orderno", order.get("orderno"));
                row.put("status", order.get("returnstatus"));
                row.put("returnmoney", order.get("orderprice"));
                row.put("orderGoodsArray", order.get("orderGoodsArray"));
                rows.add(0, row);
            }
            return MallServer.one("returnArray", MallServer.page(rows, p));
        });
        s.app.put("index/nonPayment.do", p -> {
            MallServer.User user = s.auth(p);
            int count = 0;
            for (Map<String, Object> order : s.orders.values()) {
                if (order.get("userid").equals(user.id) && (Integer) order.get("status") == 1) count++;
            }
            return MallServer.one("nonPaymentCount", count);
        });
        // WeChat mini-program code: WeChat's service is not rebuilt; the picture is drawn from the scene.
        s.plain.put("/app/index/getWXACodeUnlimit.do", p -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("result", "success");
            reply.put("twoCode", Base64.getEncoder().encodeToString(MallServer.png(MallServer.required(p, "scene", "scene"))));
            return reply;
        });
        // Points
        s.app.put("index/integralSubsidiary.do", p -> {
            return MallServer.one("recordArray", MallServer.page(s.auth(p).points, p));
        });
        s.app.put("index/stipulation.do", p -> stipulation(s.auth(p)));
        s.app.put("index/confirmConversion.do", p -> {
            MallServer.User user = s.auth(p);
            int points = (int) Double.parseDouble(MallServer.required(p, "jifen", "请输入兑换积分"));
            s.useCode(user.loginphone, p);
            String type = p.getOrDefault("type", "");
            if (points <= 0 || points > user.score) throw new MallServer.Refusal("积分不足");
            if (points > MAX_POINTS) throw new MallServer.Refusal("每次最多兑换" + MAX_POINTS + "积分");
            if (used(user) >= TIMES) throw new MallServer.Refusal("本月兑换次数已用完");
            if ("1".equals(type) && user.zfaccount.isEmpty() || "2".equals(type) && user.wxaccount.isEmpty()) throw new MallServer.Refusal("请先绑定收款账号");
            if ("3".equals(type)) {
                for (String key : new String[]{"cardnumber", "bank", "username"}) MallServer.required(p, key, "请将收款信息填写完成");
            }
            double cash = points * 0.01;
            Map<String, Object> conversion = new LinkedHashMap<>();
            conversion.put("createtime", MallServer.now());
            conversion.put("type", "1".equals(type) ? "支付宝" : "2".equals(type) ? "微信" : "银行卡");
            conversion.put("status", "待审核");
            conversion.put("jifen", String.valueOf(points));
            conversion.put("money", money(cash));
            conversion.put("actualmoney", money(cash * (1 - rate(points))));
            conversion.put("month", MallServer.now().substring(0, 7));
            user.conversions.add(0, conversion);
            user.points(-points, "积分兑现");
            return null;
        });
        s.app.put("index/conversionList.do", p -> {
            String[] states = {"", "待审核", "处理中", "兑现成功"};
            int status = Integer.parseInt(p.getOrDefault("status", "0"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> conversion : s.auth(p).conversions) {
                if (status == 0 || states[status].equals(conversion.get("status"))) rows.add(conversion);
            }
            return MallServer.one("cashArray", MallServer.page(rows, p));
        });
    }

    static final int TIMES = 3, MAX_POINTS = 5000;
    static final double[][] RATES = {{0, 1000, 0}, {1000, 5000, 0.1}};

    private static double rate(int points) {
        for (double[] rate : RATES) if (rate[0] <= points && points <= rate[1]) return rate[2];
        return 0;
    }

    private static int used(MallServer.User user) {
        int used = 0;
        for (Map<String, Object> conversion : user.conversions) if (conversion.get("month").equals(MallServer.now().substring(0, 7))) used++;
        return used;
    }

    private static Map<String, Object> stipulation(MallServer.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("score", String.valueOf(user.score));
        data.put("sumnumber", String.valueOf(TIMES));
        data.put("surplusnumber", used(user));
        data.put("maxmoney", String.valueOf(MAX_POINTS));
        data.put("money", "0.01");
        List<Object> rates = new ArrayList<>();
        for (int i = 0; i < RATES.length; i++) {
            Map<String, Object> rate = new LinkedHashMap<>();
            rate.put("id", i + 1);
            rate.put("startrate", String.valueOf((int) RATES[i][0]));
            rate.put("endrate", String.valueOf((int) RATES[i][1]));
            rate.put("rate", String.valueOf(RATES[i][2]));
            rates.add(rate);
        }
        data.put("rateArray", rates);
        return data;
    }


    /** The pictures of a comma list; each must be one uploaded before. */
    private static List<String> uploaded(MallServer s, String list) {
        List<String> images = new ArrayList<>();
        if (list != null) for (String img : list.split(",")) {
            if (img.trim().isEmpty()) continue;
            if (!s.uploads.containsKey(img.trim())) throw new MallServer.Refusal("图片不存在");
            images.add(img.trim());
        }
        return images;
    }

    /** The cart lines that shippingids names, as the order pages show them. */
    private static List<Map<String, Object>> lines(MallServer s, MallServer.User user, Map<String, String> p) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (String id : Buyer.ids(p, "shippingids")) {
            Map<String, Object> line = user.cart.get(id);
            if (line == null) throw new MallServer.Refusal("购物车商品不存在");
            Map<String, Object> row = Buyer.cartLine(s, line);
            if ((Integer) row.get("iskucun") != 1) throw new MallServer.Refusal(row.get("goodsname") + "库存不足");
            lines.add(row);
        }
        return lines;
    }

    private static double goodsTotal(List<Map<String, Object>> lines) {
        double total = 0;
        for (Map<String, Object> line : lines) total += Double.parseDouble((String) line.get("totalprice"));
        return total;
    }

    private static int count(List<Map<String, Object>> lines) {
        int count = 0;
        for (Map<String, Object> line : lines) count += (Integer) line.get("count");
        return count;
    }

    private static double carriage(double goods) {
        return goods >= 199 ? 0 : 10;
    }

    static String money(double value) {
        return String.format("%.2f", value + 0.0);
    }

    private static Map<?, ?> store(MallServer s, String id) {
        for (JsonElement e : s.catalogue.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return s.gson.fromJson(e, Map.class);
        }
        throw new MallServer.Refusal("自提门店不存在");
    }

    /** The order that orderid names, which must be in one of the given states (any if none given). */
    private static Map<String, Object> order(MallServer s, Map<String, String> p, int... states) {
        Map<String, Object> order = s.orders.get(MallServer.required(p, "orderid", "订单不存在"));
        if (order == null) throw new MallServer.Refusal("订单不存在");
        for (int state : states) if ((Integer) order.get("status") == state) return order;
        if (states.length > 0) throw new MallServer.Refusal("订单状态已变更，请刷新");
        return order;
    }

    @SuppressWarnings("unchecked")
    private static void track(Map<String, Object> order, String remark) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("datetime", MallServer.now());
        step.put("remark", remark);
        ((List<Object>) order.get("logistics")).add(step);
    }

    /** Paid: the stand-in merchant ships at once. */
    private static void ship(MallServer s, Map<String, Object> order, String paytype) {
        order.put("paytype", paytype);
        order.put("status", 3);
        track(order, "订单已支付");
        track(order, "商家已发货");
        s.usersById.get(order.get("userid")).message("ddxx", "订单已发货", "订单" + order.get("orderno") + "已发货，请注意查收。");
    }
}
