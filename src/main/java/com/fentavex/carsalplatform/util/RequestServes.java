/*
 * Declares the app's HTTP calls as a Retrofit interface: each method binds an endpoint path from
 * URLManager and returns an RxJava Observable that emits a BaseResponse wrapping the parsed
 * payload. Login sends form fields and yields a Token, while every other call passes a string in
 * the "token" header.
 */
package com.fentavex.carsalplatform.util;

import com.fentavex.carsalplatform.vo.Empty;
import com.fentavex.carsalplatform.vo.GoodParent;
import com.fentavex.carsalplatform.vo.Store;
import com.fentavex.carsalplatform.vo.Token;
import com.fentavex.carsalplatform.vo.UserInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Form-encoded calls put their map into the request body, getGoods puts its map into the URL
 * query, and saveCount does both: query parameters plus a caller-built raw RequestBody.
 */
public interface RequestServes<T> {
    /**
     * 登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(URLManager.LOGIN)
    Observable<BaseResponse<Token>> login(@FieldMap Map<String, String> map);

    /**
     * 门店列表
     * @return
     */
    @GET(URLManager.STORE)
    Observable<BaseResponse<List<Store>>> getStore(@Header("token") String token);

    /**
     * 客户列表
     * @return
     */
    @GET(URLManager.CUSTOMER)
    Observable<BaseResponse<List<Store>>> getCustomer(@Header("token") String token);

    /**
     * 商品种类
     * @return
     */
    @GET(URLManager.GOODS)
    Observable<BaseResponse<GoodParent>> getGoods(@Header("token") String token, @QueryMap Map<String, String> maps);

    /**
     * 修改密码
     * @return
     */
    @FormUrlEncoded
    @POST(URLManager.PASSWORD)
    Observable<BaseResponse<Empty>> setPassWord(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * 保存商品数量
     * @return
     */
    @POST(URLManager.SAVE)
    Observable<BaseResponse<Empty>> saveCount(@Header("token") String token,@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 获取个人信息
     * @return
     */
    @GET(URLManager.USERINFO)
    Observable<BaseResponse<UserInfo>> getUserInfo(@Header("token") String token);
}
