/*
 * The replacement server's catalogue endpoints: home page, categories, goods lists and search,
 * from catalogue.json.
 */
package stub;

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
                row.put("urltype", ad.get("urltype").getAsInt());
                row.put("adurl", ad.get("adurl").getAsString());
                row.put("adimg", s.img("ad" + p.get("type") + p.getOrDefault("classid", "")));
                ads.add(row);
            }
            return data(ads);
        });
        s.app.put("index/classList.do", p -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalogue.getAsJsonArray("categories")) rows.add(category(s, e.getAsJsonObject()));
            return data(rows);
        });
        s.app.put("index/tagList.do", p -> data(named(s, "tags", "img", "tag")));
        s.app.put("index/brandList.do", p -> data(named(s, "brands", "brandimg", "brand")));
        s.app.put("index/announcement.do", p -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.catalogue.getAsJsonArray("announcements")) rows.add(s.gson.fromJson(e, Map.class));
            return data(MallServer.page(rows, p));
        });
        s.app.put("index/recommendation.do", p -> data(MallServer.page(cards(s, "", ""), p)));
    }

    static Map<String, Object> data(Object rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", rows);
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
