/*
 * Wraps the application's SharedPreferences for plain strings and for objects stored as Base64
 * text of Java serialization. getInitInfo must be called to get an instance, and it also points
 * the shared static field at MyApplication.sp. draftKey builds the per-day key under which order
 * drafts are saved and read.
 */
package com.fentavex.carsalplatform.common;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Base64;

import com.fentavex.carsalplatform.myapplication.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

//本地存储
public class MySharedPreferences {
    private static SharedPreferences sp;

    /**
     * Every instance works on the same static sp, refreshed on each call.
     */
    public static MySharedPreferences getInitInfo() {
        sp = MyApplication.sp;
        return new MySharedPreferences();
    }

    //当天某门店某客户的订单草稿的key
    @SuppressLint("SimpleDateFormat")
    public static String draftKey(int storeId, int customId) {
        // The date comes first, then storeId, then "_", then customId, with no separator between
        // date and store; storeId 3 and customId 7 give the day's eight digits followed by "3_7".
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + storeId + "_" + customId;
    }

    //存字符串数据
    public void saveStringData(String key, String content) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, content);
        // commit writes synchronously, unlike the apply used by the other writers.
        edit.commit();
    }

    //读出字符串数据
    public String getStringData(String key) {
        return sp.getString(key, "");
    }

    //存取复杂类型数据
    public void saveTData(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // An object that cannot be serialized throws here, before putString, so nothing is
            // saved and the exception is only printed.
            oos.writeObject(object);
            String storeData = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            editor.putString(key, storeData);
            editor.apply();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //读出复杂类型数据
    public Object getTData(String key) throws IOException, ClassNotFoundException {
        String savedData = sp.getString(key, "");
        // A missing key yields an empty string and no bytes, so the ObjectInputStream constructor
        // throws an IOException to the caller.
        byte[] bytes = Base64.decode(savedData, Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        return ois.readObject();
    }

    //清除所有value
    public void clearAll() {
        sp.edit().clear().apply();
    }

    //清除某个value
    @SuppressLint("CommitPrefEdits")
    public void clearKey(String key) {
        sp.edit().remove(key).apply();
    }

}
