/*
 * Parses OkGo responses with Gson using the generic argument of the subclass, which must itself be
 * a parameterized type. Results whose raw type is LjbResponse are checked by their result field,
 * and success returns the object. Failures post a MessageEvent on the default EventBus for the
 * token and login cases and then throw with a message, so the request fails instead of delivering
 * data.
 */
package com.zl.laicai.http;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // For example, JsonCallback<String> throws here, while JsonCallback<List<Foo>> passes and
        // is parsed as is.
        if (!(type instanceof ParameterizedType)){
            throw new IllegalStateException("没有填写泛型参数");
        }else {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();

            ResponseBody body = response.body();
            if (body == null) {
                return null;
            } else {
                Gson gson = new Gson();
                JsonReader jsonReader = new JsonReader(body.charStream());
                if (rawType != LjbResponse.class){
                    Object data = gson.fromJson(jsonReader, type);
                    // The value is already parsed, so the response is closed before returning or
                    // throwing.
                    response.close();
                    return (T) data;
                }else {
                    LjbResponse data1 = gson.fromJson(jsonReader, type);
                    response.close();
                    String result = data1.getResult();
                    if ("success".equals(result)) {
                        return (T) data1;
                    } else if ("error_token".equals(result)) {
                        EventBus.getDefault().post(new MessageEvent<String>(BuildConfig.ERROR_TOKEN));
                        throw new IllegalStateException("登录过时，请重新登录");
                    }else {
                        String msg = data1.getMsg();
                        // Other failures are told apart only by substrings of msg. The matching
                        // event is posted before throwing, and unmatched messages throw with msg
                        // alone.
                        if (msg.contains("userByIdcheck")){
                            EventBus.getDefault().post(new MessageEvent<String>(BuildConfig.LOGINOUT));
                            throw new IllegalStateException(msg);
                        }else if (msg.contains("用户id不能为空")){ //请登录
                            EventBus.getDefault().post(new MessageEvent<String>(BuildConfig.ERROR_LOGIN));
                            throw new IllegalStateException(msg);
                        }else {
                            throw new IllegalStateException(msg);
                        }
                    }
                }
            }
        }
    }
}
