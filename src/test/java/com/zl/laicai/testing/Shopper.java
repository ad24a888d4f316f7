package com.zl.laicai.testing;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.utils.SharePreUtil;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.MallServer;

/**
 * A signed-in buyer for tests: registers on the replacement server and saves the log-in as the app
 * does; set-up steps that are not the job under test go to the server directly.
 */
public class Shopper {
    /** Test classes of other Robolectric settings load this class again: each copy starts elsewhere. */
    private static final AtomicInteger PHONES = new AtomicInteger(new java.util.Random().nextInt(90000000));
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final String phone;
    public final String id;
    public final String token;

    private Shopper(String phone, JsonObject user) {
        this.phone = phone;
        this.id = user.get("id").getAsString();
        this.token = user.get("token").getAsString();
    }

    public static Shopper signIn() throws IOException {
        MallServer.start();
        String phone = "137" + String.format("%08d", PHONES.incrementAndGet());
        String code = post("verifyCode.do", "loginphone", phone, "type", "1").getAsJsonObject().get("code").getAsString();
        Shopper shopper = new Shopper(phone, post("register.do", "loginphone", phone, "code", code, "password", "secret", "nickname", "买家").getAsJsonObject());
        SharePreUtil.saveStringData(BaseApplication.getInstance(), "user_id", shopper.id);
        SharePreUtil.saveStringData(BaseApplication.getInstance(), "token", shopper.token);
        SharePreUtil.saveStringData(BaseApplication.getInstance(), "loginphone", phone);
        return shopper;
    }

    /** HttpParams with this buyer's userid and token, then the given keys and values. */
    public HttpParams params(String... keyValues) {
        HttpParams params = new HttpParams();
        params.put("userid", id);
        params.put("token", token);
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        return params;
    }

    /** Calls the server as this buyer and returns the answer's data. */
    public JsonElement call(String path, String... keyValues) throws IOException {
        String[] all = new String[keyValues.length + 4];
        all[0] = "userid";
        all[1] = id;
        all[2] = "token";
        all[3] = token;
        System.arraycopy(keyValues, 0, all, 4, keyValues.length);
        return post(path, all);
    }

    /** Puts count of combination 100 (goods 1) in the cart; returns the cart line id. */
    public String cartLine(int count) throws IOException {
        call("index/joinShopping.do", "goodsid", "1", "zuheid", "100", "count", String.valueOf(count));
        return call("index/shoppingList.do").getAsJsonObject().getAsJsonArray("shoppingArray").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The id of the first of this buyer's addresses, adding one if there is none. */
    public String address() throws IOException {
        if (call("index/addressManage.do").getAsJsonObject().getAsJsonArray("addressArray").size() == 0) {
            call("index/addoreditAddress.do", "name", "张三", "phone", "13900000000", "province", "广东省",
                    "city", "广州市", "district", "天河区", "address", "体育西路1号", "isdefault", "1");
        }
        return call("index/addressManage.do").getAsJsonObject().getAsJsonArray("addressArray").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** An unpaid order of count pieces, delivered to this buyer's address; returns its id. */
    public String order(int count) throws IOException {
        String line = cartLine(count);
        return call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "0", "isinvoice", "0",
                "addressid", address()).getAsJsonObject().get("orderid").getAsString();
    }

    /** An order of count pieces, paid cash on delivery (shipped); returns its id. */
    public String shippedOrder(int count) throws IOException {
        String orderid = order(count);
        post("index/payOrder.do", "orderid", orderid, "type", "4");
        return orderid;
    }

    /** A picture uploaded as the app uploads one (file part imgs); returns its path on the server. */
    public static String photo() throws IOException {
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("imgs", "photo.jpg", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})).build();
        Request request = new Request.Builder().url(System.getProperty("laicai.server") + "app/index/publicCommon.do").post(body).build();
        try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            return answer.getAsJsonObject("data").getAsJsonArray("imgArray").get(0).getAsJsonObject().get("img").getAsString();
        }
    }

    /** A shipped order of one piece that this buyer asked to return, with photo; returns its id. */
    public String returnedOrder(String photo) throws IOException {
        String orderid = shippedOrder(1);
        call("index/afterSales.do", "orderid", orderid, "type", "1", "cause", "1", "remark", "包装破损", "img", photo);
        return orderid;
    }

    public static JsonElement post(String path, String... keyValues) throws IOException {
        JsonObject answer = plain(path, keyValues);
        if (!"success".equals(answer.get("result").getAsString())) throw new IOException(answer.get("msg").getAsString());
        return answer.get("data");
    }

    /** The server's whole answer to a form post. */
    public static JsonObject plain(String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        Request request = new Request.Builder().url(System.getProperty("laicai.server") + "app/" + path).post(form.build()).build();
        try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    public static HttpParams form(String... keyValues) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        return params;
    }
}
