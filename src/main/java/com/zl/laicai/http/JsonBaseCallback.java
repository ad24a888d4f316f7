/*
 * Turns an OkHttp response body into a T with Gson for OkGo callbacks. The target type is the Type
 * given to the constructor if there is one, else the Class, else the subclass's generic argument.
 */
package com.zl.laicai.http;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonBaseCallback<T> extends AbsCallback<T> {
    private Class<T> clazz;
    private Type type;

    public JsonBaseCallback() {
    }

    public JsonBaseCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonBaseCallback(Type type) {
        this.type = type;
    }


    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body yields null without parsing.
        if (body == null) return null;

        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        T result=null;
        if (type != null) result = gson.fromJson(jsonReader, type);
        else if (clazz != null) result = gson.fromJson(jsonReader, clazz);
        else {
            // Needs a subclass that names T directly: new JsonBaseCallback<Foo>(){} resolves to
            // Foo, while a subclass extending the raw type fails this cast.
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            result = gson.fromJson(jsonReader, type);
        }


        return result;
    }

}
