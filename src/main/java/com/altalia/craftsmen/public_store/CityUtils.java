/*
 * Reads a JSON asset file line by line, parses it into a CityList with Gson, and copies its list
 * into a shared static list, which it then returns.
 */
package com.altalia.craftsmen.public_store;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altalia.craftsmen.entity.CityList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class CityUtils {
    /**
     * This is one shared instance. Each call clears and refills it, so lists returned by earlier
     * calls change as well.
     */
    public static ArrayList<CityList.ListBean> listBeans = new ArrayList<>();

    public static ArrayList<CityList.ListBean> getCityBeas(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assets.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // Lines are joined without separators, which JSON parsing does not mind.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // A read failure is only printed, and parsing goes on with whatever text was read so
            // far.
            e.printStackTrace();
        }
        Type founderType = new TypeToken<CityList>() {
        }.getType();
        // Gson returns null for empty text, so the getList call two lines below then throws
        // NullPointerException.
        CityList cityList = new Gson().fromJson(stringBuilder.toString(), founderType);
        listBeans.clear();
        listBeans.addAll(cityList.getList());
        return listBeans;
    }
}
