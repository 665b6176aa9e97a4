package cn.seldanix.provident_fund_inquirer.bean.gjj;

/**
 * Response body of gjj/infos: the fresh record of one account.
 */
public class UserGjjInfo {

    private UserGjjBaseInfo.UserGjjInfoBean userGjjInfo;

    public UserGjjBaseInfo.UserGjjInfoBean getUserGjjInfo() {
        return userGjjInfo;
    }
}
