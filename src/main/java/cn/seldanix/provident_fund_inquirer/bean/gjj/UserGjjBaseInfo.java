/*
 * Holds the Gjj login result: an asyncFlag, one UserGjjInfoBean and a list of UserGjjInfosBean.
 * The two nested classes carry the same eighteen fields and implement Android Parcelable. Each
 * writes its fields in writeToParcel and reads them back in its Parcel constructor, in one fixed
 * sequence. The outer class is not Parcelable, so only the nested beans can go into a Parcel. The
 * two nested types are distinct, so moving data between them means copying field by field.
 */
package cn.seldanix.provident_fund_inquirer.bean.gjj;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserGjjBaseInfo {

    /**
     * Only stored and returned; nothing in this class branches on it.
     */
    private boolean asyncFlag;
    /**
     * Single record kept apart from the list below; no code here keeps it in step with any entry
     * of userGjjInfos.
     */
    private UserGjjInfoBean userGjjInfo;
    /**
     * May be null if never set; the getter returns the stored list itself, so changes made through
     * it affect this object.
     */
    private List<UserGjjInfosBean> userGjjInfos;

    public boolean isAsyncFlag() {
        return asyncFlag;
    }

    public void setAsyncFlag(boolean asyncFlag) {
        this.asyncFlag = asyncFlag;
    }

    public UserGjjInfoBean getUserGjjInfo() {
        return userGjjInfo;
    }

    public void setUserGjjInfo(UserGjjInfoBean userGjjInfo) {
        this.userGjjInfo = userGjjInfo;
    }

    public List<UserGjjInfosBean> getUserGjjInfos() {
        return userGjjInfos;
    }

    public void setUserGjjInfos(List<UserGjjInfosBean> userGjjInfos) {
        this.userGjjInfos = userGjjInfos;
    }

    /**
     * CREATOR must stay public, static, final and named CREATOR, because Android looks it up by
     * that name when reading the bean back from a Parcel.
     */
    public static class UserGjjInfoBean implements Parcelable {
        /**
         * createFromParcel delegates to the Parcel constructor; newArray only allocates an array
         * of the given size, filled with nulls.
         */
        public static final Creator<UserGjjInfoBean> CREATOR = new Creator<UserGjjInfoBean>() {
            @Override
            public UserGjjInfoBean createFromParcel(Parcel in) {
                return new UserGjjInfoBean(in);
            }

            @Override
            public UserGjjInfoBean[] newArray(int size) {
                return new UserGjjInfoBean[size];
            }
        };

        /**
         * These eighteen fields are exactly the ones sent through the Parcel; a field added here
         * must also go into writeToParcel and the Parcel constructor, at the same position in
         * both.
         */
        private String areaCode;
        private int cityLoanStatus;
        private String companyDoType;
        private String gjjNo;
        private int hasCode;
        private int id;
        private long lastDoDate;
        private String loginType;
        private double nowAmount;
        private String realName;
        private String sex;
        private int topNumber;
        private double totalGet;
        private int totalOut;
        private long updateDate;
        private String userGjjType;
        private int userId;
        private double winNumber;

        /**
         * Creates an empty instance: strings start as null and numbers as 0 until the setters fill
         * them.
         */
        public UserGjjInfoBean(){

        }

        /**
         * Reads fields in the exact order writeToParcel writes them: areaCode as a string, then
         * cityLoanStatus as an int, then companyDoType as a string. Reading out of order or with a
         * different type would shift every later value.
         */
        protected UserGjjInfoBean(Parcel in) {
            // readString returns null when a null string was written, so null text fields survive
            // the round trip.
            areaCode = in.readString();
            cityLoanStatus = in.readInt();
            companyDoType = in.readString();
            gjjNo = in.readString();
            hasCode = in.readInt();
            id = in.readInt();
            lastDoDate = in.readLong();
            loginType = in.readString();
            nowAmount = in.readDouble();
            realName = in.readString();
            sex = in.readString();
            topNumber = in.readInt();
            totalGet = in.readDouble();
            totalOut = in.readInt();
            updateDate = in.readLong();
            userGjjType = in.readString();
            userId = in.readInt();
            winNumber = in.readDouble();
        }
        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setCityLoanStatus(int cityLoanStatus) {
            this.cityLoanStatus = cityLoanStatus;
        }

        public void setCompanyDoType(String companyDoType) {
            this.companyDoType = companyDoType;
        }

        public void setGjjNo(String gjjNo) {
            this.gjjNo = gjjNo;
        }

        public void setHasCode(int hasCode) {
            this.hasCode = hasCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastDoDate(long lastDoDate) {
            this.lastDoDate = lastDoDate;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public void setNowAmount(double nowAmount) {
            this.nowAmount = nowAmount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTopNumber(int topNumber) {
            this.topNumber = topNumber;
        }

        public void setTotalGet(double totalGet) {
            this.totalGet = totalGet;
        }

        public void setTotalOut(int totalOut) {
            this.totalOut = totalOut;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserGjjType(String userGjjType) {
            this.userGjjType = userGjjType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWinNumber(double winNumber) {
            this.winNumber = winNumber;
        }

        /**
         * Getters return the stored values directly, with no conversion; numeric fields read 0 if
         * never set.
         */
        public String getAreaCode() {
            return areaCode;
        }

        public int getCityLoanStatus() {
            return cityLoanStatus;
        }

        public String getCompanyDoType() {
            return companyDoType;
        }

        public String getGjjNo() {
            return gjjNo;
        }

        public int getHasCode() {
            return hasCode;
        }

        public int getId() {
            return id;
        }

        public long getLastDoDate() {
            return lastDoDate;
        }

        public String getLoginType() {
            return loginType;
        }

        public double getNowAmount() {
            return nowAmount;
        }

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public int getTopNumber() {
            return topNumber;
        }

        public double getTotalGet() {
            return totalGet;
        }

        public int getTotalOut() {
            return totalOut;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getUserGjjType() {
            return userGjjType;
        }

        public int getUserId() {
            return userId;
        }

        public double getWinNumber() {
            return winNumber;
        }

        /**
         * 0 means the parcelled form holds no file descriptors; every field is a plain string or
         * number.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eighteen fields in the order the Parcel constructor reads them, and flags is
         * not used. Changing a type here, for instance writing totalOut as a long, must be matched
         * in the reader.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(areaCode);
            dest.writeInt(cityLoanStatus);
            dest.writeString(companyDoType);
            dest.writeString(gjjNo);
            dest.writeInt(hasCode);
            dest.writeInt(id);
            dest.writeLong(lastDoDate);
            dest.writeString(loginType);
            dest.writeDouble(nowAmount);
            dest.writeString(realName);
            dest.writeString(sex);
            dest.writeInt(topNumber);
            dest.writeDouble(totalGet);
            dest.writeInt(totalOut);
            dest.writeLong(updateDate);
            dest.writeString(userGjjType);
            dest.writeInt(userId);
            dest.writeDouble(winNumber);
        }
    }

    /**
     * Has the same eighteen fields and Parcel layout as UserGjjInfoBean, but is a separate type
     * with its own CREATOR, so editing one class does not change the other.
     */
    public static class UserGjjInfosBean implements Parcelable {
        /**
         * Builds instances from a Parcel through the protected constructor below; newArray gives a
         * null-filled array of the requested size.
         */
        public static final Creator<UserGjjInfosBean> CREATOR = new Creator<UserGjjInfosBean>() {
            @Override
            public UserGjjInfosBean createFromParcel(Parcel in) {
                return new UserGjjInfosBean(in);
            }

            @Override
            public UserGjjInfosBean[] newArray(int size) {
                return new UserGjjInfosBean[size];
            }
        };

        /**
         * As in UserGjjInfoBean, the order of these fields in the Parcel calls must match between
         * writeToParcel and the constructor.
         */
        private String areaCode;
        private int cityLoanStatus;
        private String companyDoType;
        private String gjjNo;
        private int hasCode;
        private int id;
        private long lastDoDate;
        private String loginType;
        private double nowAmount;
        private String realName;
        private String sex;
        private int topNumber;
        private double totalGet;
        private int totalOut;
        private long updateDate;
        private String userGjjType;
        private int userId;
        private double winNumber;

        /**
         * Reads in declaration order, matching writeToParcel field for field; for example,
         * lastDoDate uses readLong because it was written with writeLong.
         */
        protected UserGjjInfosBean(Parcel in) {
            areaCode = in.readString();
            cityLoanStatus = in.readInt();
            companyDoType = in.readString();
            gjjNo = in.readString();
            hasCode = in.readInt();
            id = in.readInt();
            lastDoDate = in.readLong();
            loginType = in.readString();
            nowAmount = in.readDouble();
            realName = in.readString();
            sex = in.readString();
            topNumber = in.readInt();
            totalGet = in.readDouble();
            totalOut = in.readInt();
            updateDate = in.readLong();
            userGjjType = in.readString();
            userId = in.readInt();
            // winNumber is the last value read, matching the final writeDouble in writeToParcel.
            winNumber = in.readDouble();
        }

        /**
         * Empty instance whose fields keep their defaults until the setters fill them.
         */
        public UserGjjInfosBean(){

        }
        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setCityLoanStatus(int cityLoanStatus) {
            this.cityLoanStatus = cityLoanStatus;
        }

        public void setCompanyDoType(String companyDoType) {
            this.companyDoType = companyDoType;
        }

        public void setGjjNo(String gjjNo) {
            this.gjjNo = gjjNo;
        }

        public void setHasCode(int hasCode) {
            this.hasCode = hasCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastDoDate(long lastDoDate) {
            this.lastDoDate = lastDoDate;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public void setNowAmount(double nowAmount) {
            this.nowAmount = nowAmount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTopNumber(int topNumber) {
            this.topNumber = topNumber;
        }

        public void setTotalGet(double totalGet) {
            this.totalGet = totalGet;
        }

        public void setTotalOut(int totalOut) {
            this.totalOut = totalOut;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserGjjType(String userGjjType) {
            this.userGjjType = userGjjType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWinNumber(double winNumber) {
            this.winNumber = winNumber;
        }

        /**
         * These accessors mirror UserGjjInfoBean's and do no conversion or validation.
         */
        public String getAreaCode() {
            return areaCode;
        }

        public int getCityLoanStatus() {
            return cityLoanStatus;
        }

        public String getCompanyDoType() {
            return companyDoType;
        }

        public String getGjjNo() {
            return gjjNo;
        }

        public int getHasCode() {
            return hasCode;
        }

        public int getId() {
            return id;
        }

        public long getLastDoDate() {
            return lastDoDate;
        }

        public String getLoginType() {
            return loginType;
        }

        public double getNowAmount() {
            return nowAmount;
        }

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public int getTopNumber() {
            return topNumber;
        }

        public double getTotalGet() {
            return totalGet;
        }

        public int getTotalOut() {
            return totalOut;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getUserGjjType() {
            return userGjjType;
        }

        public int getUserId() {
            return userId;
        }

        public double getWinNumber() {
            return winNumber;
        }

        /**
         * 0: no file descriptors are placed in the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each write pairs with the read at the same position in the Parcel constructor, and flags
         * is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(areaCode);
            dest.writeInt(cityLoanStatus);
            dest.writeString(companyDoType);
            dest.writeString(gjjNo);
            dest.writeInt(hasCode);
            dest.writeInt(id);
            dest.writeLong(lastDoDate);
            dest.writeString(loginType);
            dest.writeDouble(nowAmount);
            dest.writeString(realName);
            dest.writeString(sex);
            dest.writeInt(topNumber);
            dest.writeDouble(totalGet);
            dest.writeInt(totalOut);
            dest.writeLong(updateDate);
            dest.writeString(userGjjType);
            dest.writeInt(userId);
            // This is the last write; anything appended after it must also be read last in the
            // constructor.
            dest.writeDouble(winNumber);
        }
    }
}
