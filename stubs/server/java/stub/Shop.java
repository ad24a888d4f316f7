/*
 * The replacement server's catalogue endpoints: home page, categories, goods lists and search,
 * goods details with their spec combinations, rules, stores and service numbers, from
 * catalogue.json. A goods' spec options are numbered goods id * 100 + group * 10 + option, and its
 * combinations (every pick of one option per group) goods id * 100 + their index.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Shop {
    static void register(final MallServer s) {
        s.app.put("index/indexAdvertising", p -> {
            List<Object> ads = new ArrayList<>();
            for (JsonElement e : s.catalogue.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (!ad.get("type").getAsString().equals(p.get("type"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                int urltype = ad.get("urltype").getAsInt();
                row.put("urltype", urltype);
                // a web page (1) or a video (3) is a file this server serves
                row.put("adurl", (urltype == 1 || urltype == 3 ? s.baseUrl() : "") + ad.get("adurl").getAsString());
                row.put("adimg", s.img("ad" + p.get("type") + p.getOrDefault("classid", "")));
                ads.add(row);
            }
            return MallServer.one("data", ads);
        });
        s.app.put("index/classList.do", p -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalogue.getAsJsonArray("categories")) rows.add(category(s, e.getAsJsonObject()));
            return MallServer.one("data", rows);
        });
        s.app.put("index/tagList.do", p -> MallServer.one("data", named(s, "tags", "img", "tag")));
        s.app.put("index/brandList.do", p -> MallServer.one("data", named(s, "brands", "brandimg", "brand")));
        s.app.put("index/announcement.do", p -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalogue.getAsJsonArray("announcements")) rows.add(s.gson.fromJson(e, Map.class));
            return MallServer.one("data", MallServer.page(rows, p));
        });
        s.app.put("index/recommendation.do", p -> MallServer.one("data", MallServer.page(cards(s, "", ""), p)));
        s.app.put("index/classArray.do", p -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalogue.getAsJsonArray("categories")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", e.getAsJsonObject().get("id").getAsString());
                row.put("classname", e.getAsJsonObject().get("classname").getAsString());
                rows.add(row);
            }
            return MallServer.one("data", rows);
        });
        s.app.put("index/secondLevel.do", p -> {
            JsonObject first = find(s.catalogue.getAsJsonArray("categories"), MallServer.required(p, "pid", "分类不存在"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : first.getAsJsonArray("children")) {
                Map<String, Object> row = category(s, e.getAsJsonObject());
                List<Object> thirds = new ArrayList<>();
                for (JsonElement third : e.getAsJsonObject().getAsJsonArray("children")) thirds.add(category(s, third.getAsJsonObject()));
                row.put("classdataArray", thirds);
                rows.add(row);
            }
            return MallServer.one("data", rows);
        });
        s.app.put("index/threeLevel.do", p -> MallServer.one("data", list(s, "classid", MallServer.required(p, "classid", "分类不存在"), p)));
        s.app.put("index/brandGoods.do", p -> MallServer.one("data", list(s, "brandid", MallServer.required(p, "brandid", "品牌不存在"), p)));
        s.app.put("index/tagGoods.do", p -> MallServer.one("data", list(s, "tagid", MallServer.required(p, "tagid", "标签不存在"), p)));
        s.app.put("index/goodsSerach.do", p -> MallServer.one("data", list(s, "", "", p)));
        s.app.put("index/youLike.do", p -> {
            JsonObject first = find(s.catalogue.getAsJsonArray("categories"), MallServer.required(p, "classid", "分类不存在"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement second : first.getAsJsonArray("children")) {
                for (JsonElement third : second.getAsJsonObject().getAsJsonArray("children")) {
                    rows.addAll(cards(s, "classid", third.getAsJsonObject().get("id").getAsString()));
                }
            }
            sort(rows, "xl");
            return MallServer.one("data", MallServer.page(rows, p));
        });
        s.app.put("index/goodsDetails.do", p -> details(s, goods(s, MallServer.required(p, "goodsid", "商品错误")), p.get("userid")));
        s.app.put("index/richScan.do", p -> {
            String barcode = MallServer.required(p, "barcode", "商品错误");
            for (JsonElement e : s.catalogue.getAsJsonArray("goods")) {
                if (e.getAsJsonObject().get("number").getAsString().equals(barcode)) return details(s, e.getAsJsonObject(), p.get("userid"));
            }
            throw new MallServer.Refusal("商品错误，未找到该商品");
        });
        s.app.put("index/goodsDetailsimg.do", p -> {
            JsonObject g = goods(s, MallServer.required(p, "goodsid", "商品错误"));
            return MallServer.one("goodsimglist", images(s, g, "detail"));
        });
        s.app.put("index/goodsCombination.do", p -> {
            JsonObject g = goods(s, MallServer.required(p, "goodsid", "商品错误"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bigArray", bigArray(g));
            data.put("combinationArray", combinations(s, g));
            return data;
        });
        s.app.put("index/showRule.do", p -> {
            JsonElement rules = s.catalogue.getAsJsonObject("rules").get(p.getOrDefault("type", ""));
            if (rules == null) throw new MallServer.Refusal("规则不存在");
            return MallServer.one("rules", "<html><body>" + rules.getAsString() + "</body></html>");
        });
        s.app.put("index/customerService.do", p -> {
            return MallServer.one("payArray", s.gson.fromJson(s.catalogue.get("customerService"), Map.class));
        });
        s.app.put("index/viewStore.do", p -> {
            String find = p.getOrDefault("findContent", "");
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalogue.getAsJsonArray("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (store.get("name").getAsString().contains(find) || store.get("code").getAsString().contains(find)) rows.add(s.gson.fromJson(store, Map.class));
            }
            return MallServer.page(rows, p);
        });
        s.app.put("index/app_version.api", p -> s.gson.fromJson(s.catalogue.get("version"), Map.class));
    }

    static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new MallServer.Refusal("分类不存在");
    }

    static JsonObject goods(MallServer s, String id) {
        for (JsonElement e : s.catalogue.getAsJsonArray("goods")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new MallServer.Refusal("商品错误，未找到该商品");
    }

    /** Goods cards whose field key equals value, with the name filter and sort the lists send. */
    private static List<Object> list(MallServer s, String key, String value, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        String content = p.getOrDefault("searchcontent", "");
        for (Object row : cards(s, key, value)) {
            if (((Map<?, ?>) row).get("goodsname").toString().contains(content)) rows.add(row);
        }
        sort(rows, p.getOrDefault("searchtype", "mr"));
        return MallServer.page(rows, p);
    }

    /** mr: as listed, zx: newest first, xl: best selling first, jg: cheapest first. */
    private static void sort(List<Object> rows, final String searchtype) {
        rows.sort((a, b) -> {
            Map<?, ?> x = (Map<?, ?>) a, y = (Map<?, ?>) b;
            switch (searchtype) {
                case "zx": return Integer.compare(number(y, "id"), number(x, "id"));
                case "xl": return Integer.compare(number(y, "sales"), number(x, "sales"));
                case "jg": return Double.compare(Double.parseDouble(x.get("salesprice").toString()), Double.parseDouble(y.get("salesprice").toString()));
                default: return Integer.compare(number(x, "id"), number(y, "id"));
            }
        });
    }

    private static int number(Map<?, ?> row, String key) {
        return Integer.parseInt(row.get(key).toString());
    }

    private static List<Object> images(MallServer s, JsonObject g, String kind) {
        List<Object> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("goodsimg", s.img(kind + g.get("id").getAsString() + "_" + i));
            images.add(image);
        }
        return images;
    }

    static List<Object> bigArray(JsonObject g) {
        List<Object> groups = new ArrayList<>();
        JsonArray specs = g.getAsJsonArray("specs");
        for (int i = 0; i < specs.size(); i++) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("bigname", specs.get(i).getAsJsonObject().get("bigname").getAsString());
            List<Object> small = new ArrayList<>();
            JsonArray options = specs.get(i).getAsJsonObject().getAsJsonArray("small");
            for (int j = 0; j < options.size(); j++) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("smallid", String.valueOf(g.get("id").getAsInt() * 100 + (i + 1) * 10 + j));
                option.put("smallname", options.get(j).getAsString());
                small.add(option);
            }
            group.put("smallArray", small);
            groups.add(group);
        }
        return groups;
    }

    /** Every pick of one option per spec group; the price rises 20% with each later option picked. */
    static List<Map<String, Object>> combinations(MallServer s, JsonObject g) {
        List<Map<String, Object>> rows = new ArrayList<>();
        JsonArray specs = g.getAsJsonArray("specs");
        int count = 1;
        for (JsonElement spec : specs) count *= spec.getAsJsonObject().getAsJsonArray("small").size();
        int gid = g.get("id").getAsInt();
        for (int index = 0; index < count; index++) {
            List<String> ids = new ArrayList<>(), names = new ArrayList<>();
            int rest = index, steps = 0;
            for (int i = specs.size() - 1; i >= 0; i--) {
                JsonArray options = specs.get(i).getAsJsonObject().getAsJsonArray("small");
                int option = rest % options.size();
                rest /= options.size();
                steps += option;
                ids.add(0, String.valueOf(gid * 100 + (i + 1) * 10 + option));
                names.add(0, options.get(option).getAsString());
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", gid * 100 + index);
            row.put("zuheid", String.join("_", ids));
            row.put("price", String.format("%.2f", g.get("salesprice").getAsDouble() * (1 + 0.2 * steps)));
            row.put("stock", g.get("stock").getAsInt());
            row.put("goodsname", String.join(" ", names));
            row.put("number", g.get("number").getAsString() + "-" + (index + 1));
            row.put("zuheminbuy", "1");
            row.put("zuhelimit", "99");
            row.put("img", s.img("goods" + gid + "_" + index));
            rows.add(row);
        }
        return rows;
    }

    /** The combination with that id, with its goods under "goods". */
    static Map<String, Object> combination(MallServer s, String id) {
        int gid = Integer.parseInt(id) / 100;
        for (Map<String, Object> row : combinations(s, goods(s, String.valueOf(gid)))) {
            if (String.valueOf(row.get("id")).equals(id)) {
                row.put("goods", goods(s, String.valueOf(gid)));
                return row;
            }
        }
        throw new MallServer.Refusal("商品规格不存在");
    }

    private static Map<String, Object> details(MallServer s, JsonObject g, String userid) {
        Map<String, Object> data = card(s, g);
        for (String key : new String[]{"number", "unitname", "des"}) data.put(key, g.get(key).getAsString());
        data.put("stock", g.get("stock").getAsString());
        MallServer.User user = userid == null ? null : s.usersById.get(userid);
        data.put("iscollect", user != null && user.collects.containsValue(g.get("id").getAsString()) ? "1" : "0");
        data.put("goodsimglist", images(s, g, "goods"));
        data.put("bigArray", bigArray(g));
        data.put("combinationArray", combinations(s, g));
        List<Object> recommend = new ArrayList<>();
        for (Object row : cards(s, "classid", g.get("classid").getAsString())) {
            if (!((Map<?, ?>) row).get("id").equals(data.get("id"))) recommend.add(row);
        }
        data.put("recommendArray", recommend);
        return data;
    }

    static Map<String, Object> category(MallServer s, JsonObject c) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", c.get("id").getAsString());
        row.put("classname", c.get("classname").getAsString());
        row.put("classimg", s.img("class" + c.get("id").getAsString()));
        return row;
    }

    private static List<Object> named(MallServer s, String list, String imageKey, String prefix) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : s.catalogue.getAsJsonArray(list)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", e.getAsJsonObject().get("id").getAsString());
            row.put("name", e.getAsJsonObject().get("name").getAsString());
            row.put(imageKey, s.img(prefix + row.get("id")));
            rows.add(row);
        }
        return rows;
    }

    /** Goods cards whose field key equals value (all goods for an empty key). */
    static List<Object> cards(MallServer s, String key, String value) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : s.catalogue.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!key.isEmpty() && !g.get(key).getAsString().equals(value)) continue;
            rows.add(card(s, g));
        }
        return rows;
    }

    static Map<String, Object> card(MallServer s, JsonObject g) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"id", "goodsname", "sales", "salesprice", "fullsent"}) row.put(key, g.get(key).getAsString());
        row.put("goodsimg", s.img("goods" + g.get("id").getAsString()));
        return row;
    }
}
