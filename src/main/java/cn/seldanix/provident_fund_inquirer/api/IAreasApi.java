/*
 * Retrofit interface with one form-encoded POST to gjj/areas, which returns an RxJava Observable
 * of a ServerResponse wrapping AreasData.
 */
package cn.seldanix.provident_fund_inquirer.api;

import cn.seldanix.provident_fund_inquirer.bean.ServerResponse;
import cn.seldanix.provident_fund_inquirer.bean.area.AreasData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IAreasApi {

    @FormUrlEncoded
    @POST("gjj/areas")
    Observable<ServerResponse<AreasData>> getAreas(@Field("platfrom") String platfrom, @Field("packageName") String packageName,
                                                   @Field("systime") String systime, @Field("clientVersion") String clientVersion,
                                                   @Field("deviceId") String deviceId);
}
