package cn.seldanix.provident_fund_inquirer.bean.login;

/**
 * Response body of about/index: the key the login fields are encrypted with, and whether they
 * must be.
 */
public class AppApiBaseParams {

    private AboutBean about;

    public AboutBean getAbout() {
        return about;
    }

    public static class AboutBean {
        private String publicKey;
        /**
         * "1" asks for the fields marked encode to be RSA-encrypted.
         */
        private String isPass;

        public String getPublicKey() {
            return publicKey;
        }

        public String getIsPass() {
            return isPass;
        }
    }
}
