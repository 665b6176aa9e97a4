package cn.seldanix.provident_fund_inquirer.bean.login;

/**
 * Response body of gjj/loginImage: the verify-code image's path on the backend, starting with "/".
 */
public class LoginImagePathBean {

    private String randomCodePath;

    public String getRandomCodePath() {
        return randomCodePath;
    }
}
