package com.lorsatec.mall.mdrj;

import com.lorsatec.mall.mdrj.model.MDRJApplyInsurance;
import com.lorsatec.mall.mdrj.model.MDRJApplyLoan;
import com.lorsatec.mall.mdrj.model.MDRJGetCustomer;
import com.lorsatec.mall.mdrj.model.MDRJMyApply;
import com.lorsatec.mall.mdrj.model.MDRJMyApplyInsurance;
import com.lorsatec.mall.mdrj.model.MDRJSubmitCustomer;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 网站后台数据访问接口
 * PackageName : com.lorsatec.mall.mdrj
 */

public interface MDRJApiService {
    // 查询管理-@getMyApply
    @FormUrlEncoded
    @POST("/api.asmx/getMyApply")
    Call<MDRJMyApply> getMyApply(
            @FieldMap Map<String, String> mapParams
    );

    // 提交客人信息-@submitCustomerInfo
    @Multipart
    @POST("/api.asmx/submitCustomerInfo")
    Call<MDRJSubmitCustomer> submitCustomerInfo(
            @PartMap() Map<String, RequestBody> mapParams
    );

    // 申请车险-@submitApplyInsurance
    @FormUrlEncoded
    @POST("/api.asmx/submitApplyInsurance")
    Call<MDRJApplyInsurance> submitApplyInsurance(
            @FieldMap Map<String, String> mapParams
    );
    // 我的申请保险-@getMyApply
    @FormUrlEncoded
    @POST("/api.asmx/getMyApply")
    Call<MDRJMyApplyInsurance> getMyApplyInsurance(
            @FieldMap Map<String, String> mapParams
    );
    // 客人信息-@getCustomerInfo
    @FormUrlEncoded
    @POST("/api.asmx/getCustomerInfo")
    Call<MDRJGetCustomer> getCustomerInfo(
            @FieldMap Map<String, String> mapParams
    );

    // 贷款申请办理提交-@submitApplyLoan
    @FormUrlEncoded
    @POST("/api.asmx/submitApplyLoan")
    Call<MDRJApplyLoan> submitApplyLoan(@FieldMap Map<String, String> mapParams
    );
}
