/*
 * Plain data holders for the pre-login configuration. The outer bean carries two lists:
 * HelpersBean entries describe help links with a header, its URL and the area they belong to, and
 * ParamsBean entries describe the input fields a login form needs. Every class only stores values
 * through getters and setters, with no checks or derived state, so whatever the caller or a
 * bean-style mapper writes is returned unchanged.
 */
package cn.seldanix.provident_fund_inquirer.bean.login;

import java.util.List;

/**
 * Holds the two lists side by side. Nothing links a helper to a param except their shared area and
 * orderNumber fields, which callers must match themselves.
 */
public class ReadyLoginDataBean {

    /**
     * Stays null until setHelpers is called, so readers should not assume an empty list.
     */
    private List<HelpersBean> helpers;

    /**
     * Like helpers, this is null until it is set, and the list is stored by reference rather than
     * copied.
     */
    private List<ParamsBean> params;

    public List<HelpersBean> getHelpers() {
        return helpers;
    }

    public void setHelpers(List<HelpersBean> helpers) {
        this.helpers = helpers;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    /**
     * Describes one help entry: a header text and its link, a target url, the area it applies to,
     * and bookkeeping fields.
     */
    public static class HelpersBean {
        private String area;
        /**
         * A primitive int, so an entry that never had a click value reads as 0, not as missing.
         */
        private int click;
        /**
         * Stored as a long so values past the int range fit; an unset date reads as 0.
         */
        private long createDate;
        private String header;
        private String headerUrl;
        private int id;
        /**
         * Lets callers sort entries; the bean itself never sorts or compares them.
         */
        private int orderNumber;
        private long updateDate;
        private String url;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        public void setHeaderUrl(String headerUrl) {
            this.headerUrl = headerUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Describes one login-form field: its label (showText), a hint, the name it is submitted under
     * (submitName) and flags that shape how the field behaves.
     */
    public static class ParamsBean {
        private String area;
        /**
         * The boolean properties use is-prefixed getters, so under the JavaBeans convention they
         * are exposed as codeType, encode, password and showRegister, and they default to false
         * when unset.
         */
        private boolean codeType;
        private long createDate;
        private boolean encode;
        private String hint;
        private int id;
        private int orderNumber;
        /**
         * A flag for this field, not a stored credential: only true or false is held here.
         */
        private boolean password;
        private boolean showRegister;
        private String showText;
        /**
         * Holds the parameter name that the field's value is sent under. Empty or null values pass
         * through untouched.
         */
        private String submitName;
        private long updateDate;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public boolean isCodeType() {
            return codeType;
        }

        public void setCodeType(boolean codeType) {
            this.codeType = codeType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public boolean isEncode() {
            return encode;
        }

        public void setEncode(boolean encode) {
            this.encode = encode;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public boolean isPassword() {
            return password;
        }

        public void setPassword(boolean password) {
            this.password = password;
        }

        public boolean isShowRegister() {
            return showRegister;
        }

        public void setShowRegister(boolean showRegister) {
            this.showRegister = showRegister;
        }

        public String getShowText() {
            return showText;
        }

        public void setShowText(String showText) {
            this.showText = showText;
        }

        public String getSubmitName() {
            return submitName;
        }

        public void setSubmitName(String submitName) {
            this.submitName = submitName;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
