/*
 * Turns any error from an RxJava subscription into an ApiException that carries a code and a
 * display message, then hands it to the subclass through doError. Subclasses supply doError and
 * onNext, and completion does nothing here.
 */
package com.fentavex.carsalplatform.util;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class BaseObserver<T> extends Subscriber<T> {

    //各异常状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    //异常信息
    private ApiException ex;

    protected BaseObserver() {
    }

    //重写onError，提供异常解析，显示错误等。
    @Override
    public void onError(Throwable e) {
        // HTTP failures keep the server status code, but every status, listed or not, falls
        // through to default and gets the same network-error text, so a 404 and a 503 read alike.
        if (e instanceof HttpException) {
            //httpException 对象解析
            HttpException httpException = (HttpException) e;

            ex = new ApiException(httpException.code(), httpException.message());
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.setMessage("网络错误");  //均视为 网络错误
                    break;
            }
        } else {
            // Non-HTTP failures use code 1, and the instanceof chain picks a message by exception
            // type. For example, a SocketTimeoutException gets the timeout text, while anything
            // unmatched keeps its own message, which may be null.
            ex = new ApiException(1, e.getMessage());
            if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                ex.setMessage("解析错误");
            } else if (e instanceof ConnectException) {
                ex.setMessage("连接失败");
            } else if (e instanceof SSLHandshakeException) {
                ex.setMessage("证书验证失败");
            } else if (e instanceof ConnectTimeoutException) {
                ex.setMessage("连接超时");
            } else if (e instanceof SocketTimeoutException) {
                ex.setMessage("连接超时");
            } else {
                ex.setMessage(e.getMessage());
            }
        }
        doError(ex);
    }

    @Override
    public void onCompleted() {

    }


    /**
     * Receives the mapped error once per onError call.
     */
    protected abstract void doError(ApiException e);
}
