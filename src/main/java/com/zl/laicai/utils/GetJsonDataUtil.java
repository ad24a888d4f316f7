/*
 * Reads a whole text asset, such as a JSON file, into one string.
 */
package com.zl.laicai.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取assets中的json文件
 */

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // The reader, and with it the asset stream, is closed however the read ends.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {//访问想要的获取的json文件
            String line;
            while ((line = bf.readLine()) != null) {//当有下行读取的时候就继续输入stringBuilder里
                // Line breaks are dropped, so the lines "{" and "\"a\":1}" become "{\"a\":1}".
                // This is harmless for JSON but changes any other text.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the method returns what was read
            // before the failure.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
}
