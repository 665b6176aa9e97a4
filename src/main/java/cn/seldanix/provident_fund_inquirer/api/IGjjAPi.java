/*
 * Retrofit interface for the Gjj calls: a form-encoded login for an area with caller-supplied
 * extra fields, then info and detail lookups keyed by an integer userGjjId. Each call returns an
 * RxJava Observable of ServerResponse. Every method repeats the five client fields platfrom,
 * packageName, systime, clientVersion and deviceId.
 */
package cn.seldanix.provident_fund_inquirer.api;

import cn.seldanix.provident_fund_inquirer.bean.ServerResponse;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjDetail;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IGjjAPi {

    /**
     * loginGjj yields UserGjjBaseInfo; the params map is merged into the form alongside area and
     * the five client fields.
     */
    @FormUrlEncoded
    @POST("gjj/login")
    Observable<ServerResponse<UserGjjBaseInfo>> loginGjj(@Field("area") String areaCode, @FieldMap Map<String, String> params,
                                                         @Field("platfrom") String platfrom, @Field("packageName") String packageName,
                                                         @Field("systime") String systime, @Field("clientVersion") String clientVersion,
                                                         @Field("deviceId") String deviceId);

    /**
     * userGjjId is an int, so Retrofit sends its decimal text; for example 42 goes out as "42".
     */
    @FormUrlEncoded
    @POST("gjj/infos")
    Observable<ServerResponse<UserGjjInfo>> getGjjInfos(@Field("userGjjId") int userGjjId, @Field("platfrom") String platfrom,
                                                        @Field("packageName") String packageName, @Field("systime") String systime,
                                                        @Field("clientVersion") String clientVersion, @Field("deviceId") String deviceId);

    /**
     * Takes the same fields as getGjjInfos; only the path and the response type, UserGjjDetail,
     * differ.
     */
    @FormUrlEncoded
    @POST("gjj/loadDetails")
    Observable<ServerResponse<UserGjjDetail>> getGjjDetails(@Field("userGjjId") int userGjjId, @Field("platfrom") String platfrom,
                                                            @Field("packageName") String packageName, @Field("systime") String systime,
                                                            @Field("clientVersion") String clientVersion, @Field("deviceId") String deviceId);
}
