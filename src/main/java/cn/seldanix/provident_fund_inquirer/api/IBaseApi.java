/*
 * Retrofit interface for three form-encoded POSTs: registering device info, fetching ready-login
 * data for an area, and fetching a login image path for an area. Every method ends with the same
 * five fields (platfrom, packageName, systime, clientVersion, deviceId), so callers supply those
 * on each request. Each result comes back as an RxJava Observable of ServerResponse, and the HTTP
 * call runs when that Observable is subscribed.
 */
package cn.seldanix.provident_fund_inquirer.api;

import cn.seldanix.provident_fund_inquirer.bean.ServerResponse;
import cn.seldanix.provident_fund_inquirer.bean.login.AppApiBaseParams;
import cn.seldanix.provident_fund_inquirer.bean.login.LoginImagePathBean;
import cn.seldanix.provident_fund_inquirer.bean.login.ReadyLoginDataBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IBaseApi {

    /**
     * Entries from parmas are added to the form beside the five named fields; a map key equal to
     * one of those names is sent twice rather than replacing it.
     */
    @FormUrlEncoded
    @POST("about/index")
    Observable<ServerResponse<AppApiBaseParams>> registerDeviceInfo(
            @FieldMap Map<String, String> parmas,
            @Field("platfrom") String platfrom, @Field("packageName") String packageName,
            @Field("systime") String systime, @Field("clientVersion") String clientVersion,
            @Field("deviceId") String deviceId
    );

    /**
     * areaCode is sent under the form key area, as in loginImage below.
     */
    @FormUrlEncoded
    @POST("gjj/readyLogin")
    Observable<ServerResponse<ReadyLoginDataBean>> getReadyLoginData(@Field("area") String areaCode,
                                                                     @Field("platfrom") String platfrom, @Field("packageName") String packageName,
                                                                     @Field("systime") String systime, @Field("clientVersion") String clientVersion,
                                                                     @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("gjj/loginImage")
    Observable<ServerResponse<LoginImagePathBean>> loginImage(@Field("area") String areaCode,
                                                              @Field("platfrom") String platfrom, @Field("packageName") String packageName,
                                                              @Field("systime") String systime, @Field("clientVersion") String clientVersion,
                                                              @Field("deviceId") String deviceId);
}
