/*
 * Wraps each backend call: it builds the query map or JSON body, calls the Retrofit service
 * interface, maps the response through HttpResultFunc and subscribes the caller's Subscriber via
 * toSubscribe. One shared instance is handed out by newInstance, which also reloads the saved
 * token from shared preferences each time. Every call except login sends that static token.
 */
package com.fentavex.carsalplatform.util;

import android.content.Context;

import com.google.gson.Gson;
import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.vo.Empty;
import com.fentavex.carsalplatform.vo.Good;
import com.fentavex.carsalplatform.vo.GoodParent;
import com.fentavex.carsalplatform.vo.Store;
import com.fentavex.carsalplatform.vo.Token;
import com.fentavex.carsalplatform.vo.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;

public class HttpRequest extends RetrofitUtils {

    /**
     * Static so the private constructor can read it; only the value set before the first
     * newInstance call is used to build the services.
     */
    private static Context mContext;
    private RequestServes mServes;
    private static String token;

    private HttpRequest() {
        mServes = getServers(mContext);
    }

    //获取单例
    public static HttpRequest newInstance(Context context) {
        mContext = context;
        // Read here on every call, so a token saved after login only reaches requests made through
        // a later newInstance call.
        token = MySharedPreferences.getInitInfo().getStringData("token");
        // The holder class loads on this first access, after mContext has been set, so the
        // constructor sees that context.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 登陆
     *
     * @param userName
     * @param password
     * @param subscriber
     */

    public void login(String userName, String password, Subscriber<Token> subscriber) {
        // Credentials go as a string map, and login sends no token.
        Map<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", password);
        Observable observable = mServes.login(map)
                .map(new HttpResultFunc<Token>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取门店
     *
     * @param subscriber
     */

    public void getStore(int page, Subscriber<List<Store>> subscriber) {
        Observable observable = mServes.getStore(token)
                .map(new HttpResultFunc<List<Store>>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取客户
     *
     * @param subscriber
     */

    public void getCustomer(int page, Subscriber<List<Store>> subscriber) {
        Observable observable = mServes.getCustomer(token)
                .map(new HttpResultFunc<List<Store>>());
        toSubscribe(observable, subscriber);
    }


    /**
     * 获取产品列表
     *
     * @param page
     * @param storeId
     * @param customerId
     * @param subscriber
     */

    public void getGoods(int page, int storeId, int customerId, Subscriber<GoodParent> subscriber) {
        // Ids are sent as strings; for example, storeId 3 becomes "3".
        Map<String, String> map = new HashMap<>();
        map.put("storeId", String.valueOf(storeId));
        map.put("customerId", String.valueOf(customerId));

        Observable observable = mServes.getGoods(token, map)
                .map(new HttpResultFunc<GoodParent>());

        toSubscribe(observable, subscriber);
    }


    /**
     * 修改密码
     *
     * @param oldPsw
     * @param newPsw
     * @param subscriber
     */

    public void setPassWord(String oldPsw, String newPsw, Subscriber<Empty> subscriber) {
        Map<String, String> map = new HashMap<>();
        // The old password is sent under "password" and the new one under "newPassword".
        map.put("password", oldPsw);
        map.put("newPassword", newPsw);
        Observable observable = mServes.setPassWord(token, map)
                .map(new HttpResultFunc<Empty>());
        toSubscribe(observable, subscriber);
    }


    /**
     * 保存商品数量
     *
     * @param storeId
     * @param customerId
     * @param goods
     * @param subscriber
     */
    public void saveCount(int storeId, int customerId, List<Good> goods, Subscriber<Empty> subscriber) {
        // The ids travel in the map, while Gson serializes the goods list into the UTF-8 JSON
        // request body.
        Map<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("storeId", String.valueOf(storeId));
        map.put("customerId", String.valueOf(customerId));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(goods));
        Observable observable = mServes.saveCount(token, map, body)
                .map(new HttpResultFunc<Empty>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获个人信息
     *
     * @param subscriber
     */
    public void getUserInfo(Subscriber<UserInfo> subscriber) {
        Observable observable = mServes.getUserInfo(token)
                .map(new HttpResultFunc<UserInfo>());
        toSubscribe(observable, subscriber);
    }

    // 静态内部类单例
    private static class SingletonHolder {
        /**
         * Created once, when the holder class is first initialized; JVM class initialization keeps
         * it to a single instance.
         */
        private static final HttpRequest INSTANCE = new HttpRequest();
    }
}
