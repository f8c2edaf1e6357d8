/*
 * Retrofit interface for two form-encoded POSTs, each returning a Call that the caller must
 * execute or enqueue. Both share the leading fields version, operation, timestamp, appid,
 * customerid and sign. They differ only in the last field: userid for the account call, orderid
 * for the order call.
 */
package com.lorsatec.partnermall.service;

import com.lorsatec.partnermall.model.AuthMallModel;
import com.lorsatec.partnermall.model.OrderModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The account and order calls of the mall server (base address: ZRetrofitUtil). Each is a
 * signed form POST; sign = BuyerSignUtil.getSign of the other fields.
 */
public interface ApiService {

    /**
     * The body is parsed by Gson into AuthMallModel. A null argument sends no field, matching how
     * getSign skips null values.
     */
    @FormUrlEncoded
    @POST("api.asmx/getAppUserInfo")
    Call<AuthMallModel> getAppUserInfo(@Field("version") String version, @Field("operation") String operation,
                                       @Field("timestamp") String timestamp, @Field("appid") String appid,
                                       @Field("customerid") String customerid, @Field("sign") String sign,
                                       @Field("userid") String userid);

    /**
     * The body is parsed into OrderModel, whose code and msg carry the outcome.
     */
    @FormUrlEncoded
    @POST("api.asmx/getOrderInfo")
    Call<OrderModel> getOrderInfo(@Field("version") String version, @Field("operation") String operation,
                                  @Field("timestamp") String timestamp, @Field("appid") String appid,
                                  @Field("customerid") String customerid, @Field("sign") String sign,
                                  @Field("orderid") String orderid);
}
