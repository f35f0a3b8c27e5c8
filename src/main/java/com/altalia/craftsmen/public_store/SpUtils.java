/*
 * Stores and reads app data in one private SharedPreferences file named by FILE_NAME. The typed
 * pairs (user info, submit flag, shopping cart, search history) turn objects into JSON with Gson,
 * reuse a lazily cached preferences instance and write with a blocking commit. The generic
 * put/get/remove/clear/contains/getAll methods look the file up on every call and write through
 * SharedPreferencesCompat.apply. Because Android gives one SharedPreferences instance per name
 * within a process, both groups read and write the same data.
 */
package com.altalia.craftsmen.public_store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpUtils {


    /**
     * Every method uses this one file name, so clear() also wipes the typed entries such as
     * UserInfo, the cart and the search history.
     */
    public static final String FILE_NAME = "share_data";

    /**
     * Set on the first typed call from whichever Context that call passes, then reused; the
     * generic methods use their own local lookup and never touch this field.
     */
    private static SharedPreferences sp;
    /**
     * 　保存用户对象
     */
    public static void putUserInfo(Context mContext, UserInfo userInfo) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, mContext.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        // The whole object is stored as one JSON string, and each call replaces the previous
        // value; commit writes to disk before the method returns.
        edit.putString("UserInfo", new Gson().toJson(userInfo));
        edit.commit();
    }

    /**
     * 　获取保存的用户对象
     */
    public static UserInfo getUserInfo(Context mContext) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, mContext.MODE_PRIVATE);
        }
        // When nothing was saved this is null, and Gson's fromJson returns null for a null string,
        // so the method returns null rather than an empty UserInfo.
        String string = sp.getString("UserInfo", null);


        Gson gson = new Gson();

        UserInfo userInfo =
                gson.fromJson(string, new TypeToken<UserInfo>() {
                }.getType());

        return userInfo;
    }

    /**
     * 是否提交
     */
    public static void putIsSubmit(Context mContext, Boolean isSubmit) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, mContext.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        // The Boolean is unboxed here, so passing null throws a NullPointerException.
        edit.putBoolean("isSubmit", isSubmit);
        edit.commit();
    }

    /**
     * 是否提交
     */
    public static Boolean getIsSubmit(Context mContext) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, mContext.MODE_PRIVATE);
        }

        // Returns false until putIsSubmit has stored a value.
        return sp.getBoolean("isSubmit", false);

    }

    /**
     * 　保存商城购物车数据
     */
    public static void putShoppingCartBean(Context mContext, List<ShoppingCartBean> list) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, mContext.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        // The full list is written as one JSON array, so the caller must pass the complete cart,
        // not just the changed items.
        edit.putString("ShoppingCartBean", new Gson().toJson(list));
        edit.commit();
    }

    /**
     * 　获取商城购物车数据数据
     */
    public static List<ShoppingCartBean> getShoppingCartBean(Context mContext) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, mContext.MODE_PRIVATE);
        }
        String string = sp.getString("ShoppingCartBean", null);


        Gson gson = new Gson();

        List<ShoppingCartBean> list =
                gson.fromJson(string, new TypeToken<List<ShoppingCartBean>>() {
                }.getType());
        // A missing key gives null from Gson; an empty list is returned instead, so callers can
        // iterate without a null check. Changes to the returned list are not saved until
        // putShoppingCartBean is called again.
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }

    }


    /**
     * 　保存商城-搜索 搜索历史
     */
    public static void setSearchHistory(Context mContext, List<String> list) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, mContext.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        // Same storage scheme as the cart: the full list is stored as one JSON string and each
        // call replaces the earlier history.
        edit.putString("SearchHistory", new Gson().toJson(list));
        edit.commit();
    }

    /**
     * 　获取商城-搜索 搜索历史
     */
    public static List<String> getSearchHistory(Context mContext) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, mContext.MODE_PRIVATE);
        }
        String string = sp.getString("SearchHistory", null);


        Gson gson = new Gson();

        List<String> list =
                gson.fromJson(string, new TypeToken<List<String>>() {
                }.getType());
        // No saved history gives an empty list instead of null.
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }

    }


    /**
     * 保存数据到sp
     */
    public static void put(Context mContext, String key, Object defaultObject) {
        // The runtime type picks the typed setter; any other type is stored as its toString(). For
        // example, a Double 1.5 is saved as the String "1.5", and a null value throws a
        // NullPointerException at toString().
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (defaultObject instanceof String) {
            editor.putString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            editor.putInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            editor.putBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            editor.putFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            editor.putLong(key, (Long) defaultObject);
        } else {
            editor.putString(key, defaultObject.toString());
        }

        // Writes asynchronously through apply when it can be found, otherwise with a blocking
        // commit.
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * 从sp获取数据
     */
    public static Object get(Context mContext, String key, Object defaultObject) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The type of the default picks the getter, so the default must match how put stored the
        // key; a default of any other type, or null, makes the method return null. If the stored
        // type differs, SharedPreferences throws a ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }


    /**
     * 移除数据
     */
    public static void remove(Context mContext, String key) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only the given key is removed; removing a key that is not there has no effect.
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清空所有数据
     */
    public static void clear(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every entry in the file, including the JSON entries written by the typed
        // methods.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context mContext, String key) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The returned map holds all the keys in the file, JSON strings included.
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first loaded; it stays null if Editor has no
         * public apply().
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // Any reflection failure falls through to commit(), so the edit is still saved,
                // but synchronously.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }

}
